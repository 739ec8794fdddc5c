/*
 * Binds the activity_gift_card_balance layout: an ImageView, a BaseTextView, an inner
 * AutoRelativeLayout and an XRecyclerView, all found under an AutoRelativeLayout root. inflate
 * produces the view tree and passes its root to bind. bind resolves the four ids in a fixed order
 * and stores the views in final fields. The first absent id stops the lookup with a
 * NullPointerException naming it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityGiftCardBalanceBinding implements ViewBinding {
  /**
   * Same class as rlEmpty but a different view: rootView is the layout's top element, while
   * rlEmpty is found by id below it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final BaseTextView pointNoMore;

  @NonNull
  public final AutoRelativeLayout rlEmpty;

  @NonNull
  public final XRecyclerView rvGiftcardDetail;

  private ActivityGiftCardBalanceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull BaseTextView pointNoMore,
      @NonNull AutoRelativeLayout rlEmpty, @NonNull XRecyclerView rvGiftcardDetail) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.pointNoMore = pointNoMore;
    this.rlEmpty = rlEmpty;
    this.rvGiftcardDetail = rvGiftcardDetail;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent's layout params, while
    // the returned view stays the inflated root that bind casts.
    View root = inflater.inflate(R.layout.activity_gift_card_balance, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs only when attachToParent is true and
      // calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With iv_empty present but point_no_more absent, id equals point_no_more at the break, and
    // rl_empty and rv_giftcard_detail are never looked up.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.point_no_more;
      BaseTextView pointNoMore = ViewBindings.findChildViewById(rootView, id);
      if (pointNoMore == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      AutoRelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_giftcard_detail;
      XRecyclerView rvGiftcardDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftcardDetail == null) {
        break missingId;
      }

      // All four views were found; the root is cast to AutoRelativeLayout, so a different top
      // element fails here with ClassCastException.
      return new ActivityGiftCardBalanceBinding((AutoRelativeLayout) rootView, ivEmpty, pointNoMore,
          rlEmpty, rvGiftcardDetail);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
