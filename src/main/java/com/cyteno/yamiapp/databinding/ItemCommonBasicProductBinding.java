/*
 * Holds typed references to the views of the item_common_basic_product layout, so callers can use
 * them without looking each one up again. A caller gets an instance in one of two ways: inflate
 * builds the layout and passes its root to bind, or the caller calls bind directly on a root that
 * is already inflated. bind finds each child id in a fixed order and passes every result to the
 * private constructor. The root is stored in both rootView and llAll, so those two fields always
 * refer to the same object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCommonBasicProductBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it with the same cast root that it passes as llAll.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseCheckBox cbProductListFavariteIcon;

  @NonNull
  public final AutoFrameLayout flListIcon;

  @NonNull
  public final ImageView ivProductAddCart;

  @NonNull
  public final DreamImageView ivProductIcon;

  @NonNull
  public final ImageView ivProductSoldOut;

  /**
   * No id lookup fills this field. bind sets it to the root view itself, so it only exists while
   * the layout's root is an AutoLinearLayout.
   */
  @NonNull
  public final AutoLinearLayout llAll;

  @NonNull
  public final AutoLinearLayout llProductListPrice;

  @NonNull
  public final AutoLinearLayout llProductListRating;

  @NonNull
  public final RatingBar rbProductListRating;

  @NonNull
  public final BaseTextView tvProductListCommentNum;

  @NonNull
  public final BaseTextView tvProductListVendor;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final BaseTextView tvProductPriceOriginal;

  @NonNull
  public final BaseTextView tvProductTitle;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ItemCommonBasicProductBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseCheckBox cbProductListFavariteIcon, @NonNull AutoFrameLayout flListIcon,
      @NonNull ImageView ivProductAddCart, @NonNull DreamImageView ivProductIcon,
      @NonNull ImageView ivProductSoldOut, @NonNull AutoLinearLayout llAll,
      @NonNull AutoLinearLayout llProductListPrice, @NonNull AutoLinearLayout llProductListRating,
      @NonNull RatingBar rbProductListRating, @NonNull BaseTextView tvProductListCommentNum,
      @NonNull BaseTextView tvProductListVendor, @NonNull BaseTextView tvProductPrice,
      @NonNull BaseTextView tvProductPriceOriginal, @NonNull BaseTextView tvProductTitle) {
    this.rootView = rootView;
    this.cbProductListFavariteIcon = cbProductListFavariteIcon;
    this.flListIcon = flListIcon;
    this.ivProductAddCart = ivProductAddCart;
    this.ivProductIcon = ivProductIcon;
    this.ivProductSoldOut = ivProductSoldOut;
    this.llAll = llAll;
    this.llProductListPrice = llProductListPrice;
    this.llProductListRating = llProductListRating;
    this.rbProductListRating = rbProductListRating;
    this.tvProductListCommentNum = tvProductListCommentNum;
    this.tvProductListVendor = tvProductListVendor;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOriginal = tvProductPriceOriginal;
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * Narrows the ViewBinding return type to AutoLinearLayout, so callers do not need to cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root gets no layout params
   * generated from its XML layout attributes, and the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemCommonBasicProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent still supplies layout params during inflation. If attachToParent is true,
   * parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ItemCommonBasicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind can search that root.
    View root = inflater.inflate(R.layout.item_common_basic_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so a lookup failure in bind throws while
    // the view is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommonBasicProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets each failed check leave through break. The constructor call is skipped, and
    // all failures reach the single error path after the block.
    missingId: {
      id = R.id.cb_product_list_favarite_icon;
      BaseCheckBox cbProductListFavariteIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbProductListFavariteIcon == null) {
        break missingId;
      }

      id = R.id.fl_list_icon;
      AutoFrameLayout flListIcon = ViewBindings.findChildViewById(rootView, id);
      if (flListIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_add_cart;
      ImageView ivProductAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAddCart == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      DreamImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_sold_out;
      ImageView ivProductSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSoldOut == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. If the root has another type, this
      // cast throws ClassCastException, and that happens only after the first five lookups have
      // succeeded.
      AutoLinearLayout llAll = (AutoLinearLayout) rootView;

      id = R.id.ll_product_list_price;
      AutoLinearLayout llProductListPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProductListPrice == null) {
        break missingId;
      }

      id = R.id.ll_product_list_rating;
      AutoLinearLayout llProductListRating = ViewBindings.findChildViewById(rootView, id);
      if (llProductListRating == null) {
        break missingId;
      }

      id = R.id.rb_product_list_rating;
      RatingBar rbProductListRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductListRating == null) {
        break missingId;
      }

      id = R.id.tv_product_list_comment_num;
      BaseTextView tvProductListCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_product_list_vendor;
      BaseTextView tvProductListVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListVendor == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      BaseTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_original;
      BaseTextView tvProductPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      BaseTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Every reference is non-null when control reaches this line. The root is cast again, so
      // rootView and llAll receive the same object.
      return new ItemCommonBasicProductBinding((AutoLinearLayout) rootView,
          cbProductListFavariteIcon, flListIcon, ivProductAddCart, ivProductIcon, ivProductSoldOut,
          llAll, llProductListPrice, llProductListRating, rbProductListRating,
          tvProductListCommentNum, tvProductListVendor, tvProductPrice, tvProductPriceOriginal,
          tvProductTitle);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. For example, if tv_product_price is missing, the ten earlier lookups succeed and the
    // message names that resource. getResourceName turns the number into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
