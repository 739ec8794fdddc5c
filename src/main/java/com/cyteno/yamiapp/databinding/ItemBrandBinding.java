/*
 * Maps the brand item layout onto typed fields: an icon, name, count and arrow text, two
 * FrameLayout containers, a line view and an inner AutoLinearLayout. inflate builds
 * R.layout.item_brand and passes it to bind. bind looks up eight children in declaration order,
 * stops at the first absent one and reports it by resource name. The root AutoLinearLayout is
 * stored twice, as the private rootView and as the public llDetailBrand.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FrameLayout flDetailBrandList;

  @NonNull
  public final FrameLayout flDetailVendorList;

  @NonNull
  public final DreamImageView ivDetailBrandIcon;

  @NonNull
  public final AutoLinearLayout llDetailBrand;

  /**
   * This is found by ID under the root, unlike llDetailBrand, which is the root. Both are
   * AutoLinearLayouts, so the field types do not tell them apart.
   */
  @NonNull
  public final AutoLinearLayout rlDetailBrand;

  @NonNull
  public final BaseTextView tvDetailBrandArrow;

  @NonNull
  public final BaseTextView tvDetailBrandName;

  @NonNull
  public final BaseTextView tvDetailBrandNum;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemBrandBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FrameLayout flDetailBrandList, @NonNull FrameLayout flDetailVendorList,
      @NonNull DreamImageView ivDetailBrandIcon, @NonNull AutoLinearLayout llDetailBrand,
      @NonNull AutoLinearLayout rlDetailBrand, @NonNull BaseTextView tvDetailBrandArrow,
      @NonNull BaseTextView tvDetailBrandName, @NonNull BaseTextView tvDetailBrandNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDetailBrandList = flDetailBrandList;
    this.flDetailVendorList = flDetailVendorList;
    this.ivDetailBrandIcon = ivDetailBrandIcon;
    this.llDetailBrand = llDetailBrand;
    this.rlDetailBrand = rlDetailBrand;
    this.tvDetailBrandArrow = tvDetailBrandArrow;
    this.tvDetailBrandName = tvDetailBrandName;
    this.tvDetailBrandNum = tvDetailBrandNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are dropped. It gets the
    // default params of the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on every call, and the addView below does the attaching, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order. If fl_detail_vendor_list and view_line were both absent, the
      // second lookup would break first and only fl_detail_vendor_list would be named.
      id = R.id.fl_detail_brand_list;
      FrameLayout flDetailBrandList = ViewBindings.findChildViewById(rootView, id);
      if (flDetailBrandList == null) {
        break missingId;
      }

      id = R.id.fl_detail_vendor_list;
      FrameLayout flDetailVendorList = ViewBindings.findChildViewById(rootView, id);
      if (flDetailVendorList == null) {
        break missingId;
      }

      id = R.id.iv_detail_brand_icon;
      DreamImageView ivDetailBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBrandIcon == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, after three lookups. A root of the wrong
      // type therefore throws ClassCastException only once those three views were found.
      AutoLinearLayout llDetailBrand = (AutoLinearLayout) rootView;

      id = R.id.rl_detail_brand;
      AutoLinearLayout rlDetailBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailBrand == null) {
        break missingId;
      }

      id = R.id.tv_detail_brand_arrow;
      BaseTextView tvDetailBrandArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBrandArrow == null) {
        break missingId;
      }

      id = R.id.tv_detail_brand_name;
      BaseTextView tvDetailBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBrandName == null) {
        break missingId;
      }

      id = R.id.tv_detail_brand_num;
      BaseTextView tvDetailBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBrandNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root cast here yields the same
      // object already stored in llDetailBrand.
      return new ItemBrandBinding((AutoLinearLayout) rootView, flDetailBrandList, flDetailVendorList,
          ivDetailBrandIcon, llDetailBrand, rlDetailBrand, tvDetailBrandArrow, tvDetailBrandName,
          tvDetailBrandNum, viewLine);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message identifies
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
