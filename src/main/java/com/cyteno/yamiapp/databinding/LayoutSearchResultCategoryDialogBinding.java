/*
 * Binds the views of the search-result category dialog layout to typed fields. Either inflate
 * method inflates the layout and hands the root to bind; bind can also be called directly on a
 * view that is already inflated. bind looks up each required child by ID and builds an immutable
 * holder. A missing child stops the lookups and raises NullPointerException naming that ID's
 * resource, so callers get either a fully populated binding or an exception.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class LayoutSearchResultCategoryDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchResualtCateory;

  @NonNull
  public final LinearLayout llSearchResualtAll;

  @NonNull
  public final ExpandableListView lvSearchResultCategory;

  @NonNull
  public final BaseTextView tvSearchResualtCateory;

  private LayoutSearchResultCategoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchResualtCateory, @NonNull LinearLayout llSearchResualtAll,
      @NonNull ExpandableListView lvSearchResultCategory,
      @NonNull BaseTextView tvSearchResualtCateory) {
    this.rootView = rootView;
    this.ivSearchResualtCateory = ivSearchResualtCateory;
    this.llSearchResualtAll = llSearchResualtAll;
    this.lvSearchResultCategory = lvSearchResultCategory;
    this.tvSearchResualtCateory = tvSearchResualtCateory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultCategoryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and passes parent only so the inflater can build
   * layout params from it. Attaching is done afterwards by addView, so attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutSearchResultCategoryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_result_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultCategoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the failing ID. Lookups run in field order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_search_resualt_cateory;
      ImageView ivSearchResualtCateory = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResualtCateory == null) {
        break missingId;
      }

      id = R.id.ll_search_resualt_all;
      LinearLayout llSearchResualtAll = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResualtAll == null) {
        break missingId;
      }

      id = R.id.lv_search_result_category;
      ExpandableListView lvSearchResultCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchResultCategory == null) {
        break missingId;
      }

      id = R.id.tv_search_resualt_cateory;
      BaseTextView tvSearchResualtCateory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResualtCateory == null) {
        break missingId;
      }

      return new LayoutSearchResultCategoryDialogBinding((LinearLayout) rootView,
          ivSearchResualtCateory, llSearchResualtAll, lvSearchResultCategory,
          tvSearchResualtCateory);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
