/*
 * Binds the layout_post_item_more view: its root, a nested product item, and a view-more container
 * with its text. bind treats the root as llHeadListAll, finds ll_item_all and wraps it in its own
 * ItemCommonBasicProductBinding, then finds the view-more container and text. The first missing id
 * aborts with an exception. Callers reach that item's views through llItemAll rather than as
 * fields of this class.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutPostItemMoreBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llHeadListAll;

  /**
   * This field is a nested binding built from the ll_item_all child, not a view.
   */
  @NonNull
  public final ItemCommonBasicProductBinding llItemAll;

  @NonNull
  public final AutoLinearLayout llViewMore;

  @NonNull
  public final BaseTextView tvViewMore;

  private LayoutPostItemMoreBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llHeadListAll, @NonNull ItemCommonBasicProductBinding llItemAll,
      @NonNull AutoLinearLayout llViewMore, @NonNull BaseTextView tvViewMore) {
    this.rootView = rootView;
    this.llHeadListAll = llHeadListAll;
    this.llItemAll = llItemAll;
    this.llViewMore = llViewMore;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostItemMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an AutoLinearLayout throws
      // ClassCastException before any missing child is checked.
      AutoLinearLayout llHeadListAll = (AutoLinearLayout) rootView;

      id = R.id.ll_item_all;
      View llItemAll = ViewBindings.findChildViewById(rootView, id);
      if (llItemAll == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before ll_view_more and
      // tv_view_more are looked up.
      ItemCommonBasicProductBinding binding_llItemAll = ItemCommonBasicProductBinding.bind(llItemAll);

      id = R.id.ll_view_more;
      AutoLinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      BaseTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutPostItemMoreBinding((AutoLinearLayout) rootView, llHeadListAll,
          binding_llItemAll, llViewMore, tvViewMore);
    }
    // Only the three lookups in this method report through this message: a missing tv_view_more
    // after the others succeed names tv_view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
