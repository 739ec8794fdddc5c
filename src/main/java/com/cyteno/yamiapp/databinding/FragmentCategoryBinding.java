/*
 * Binds the fragment_category layout, whose AutoRelativeLayout root holds a card, a toolbar frame,
 * a WebView and two included layouts. inflate inflates detached, optionally adds the root to the
 * parent, and calls bind. bind finds the three plain views first. For each included layout it then
 * finds the root view and passes it to that layout's own bind, so the holder carries nested
 * ViewInviteTipsBinding and LayoutLoadingBinding objects instead of raw views. The first missing
 * id ends the lookup with a NullPointerException naming it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CardView cardOrder;

  @NonNull
  public final FrameLayout flToolbarCategory;

  @NonNull
  public final WebView llCategoryContent;

  /**
   * A nested binding for the included layout; its own child views are reached through this object.
   */
  @NonNull
  public final ViewInviteTipsBinding viewInviteTips;

  @NonNull
  public final LayoutLoadingBinding viewLoading;

  private FragmentCategoryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CardView cardOrder, @NonNull FrameLayout flToolbarCategory,
      @NonNull WebView llCategoryContent, @NonNull ViewInviteTipsBinding viewInviteTips,
      @NonNull LayoutLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.cardOrder = cardOrder;
    this.flToolbarCategory = flToolbarCategory;
    this.llCategoryContent = llCategoryContent;
    this.viewInviteTips = viewInviteTips;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_order;
      CardView cardOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.fl_toolbar_category;
      FrameLayout flToolbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_content;
      WebView llCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContent == null) {
        break missingId;
      }

      id = R.id.view_invite_tips;
      // Found as a plain View because only its id is known here; its child views are resolved by
      // the nested bind below.
      View viewInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteTips == null) {
        break missingId;
      }
      // The nested bind runs right after the check, so a view missing inside the included layout
      // is reported by that call before view_loading is looked up.
      ViewInviteTipsBinding binding_viewInviteTips = ViewInviteTipsBinding.bind(viewInviteTips);

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewLoading);

      // Casts the root to AutoRelativeLayout; a different root type throws ClassCastException.
      return new FragmentCategoryBinding((AutoRelativeLayout) rootView, cardOrder,
          flToolbarCategory, llCategoryContent, binding_viewInviteTips, binding_viewLoading);
    }
    // id holds the last id tried: if view_loading is absent, the four earlier steps passed and its
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
