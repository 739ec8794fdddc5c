/*
 * Holds typed references to the views of the item_drafts layout, whose root is a SwipeMenuLayout
 * containing a delete button, an icon, an item row and summary and time texts. Both inflate
 * overloads create the layout and hand its root to bind, and callers may also call bind directly
 * with a view they inflated themselves. bind looks each child up by id in a fixed order and builds
 * the binding only when all are found, so every public field is non-null on any instance. getRoot
 * then returns the swipe layout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ItemDraftsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final BaseButton btnDelete;

  @NonNull
  public final SwipeMenuLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final BaseTextView tvSummary;

  @NonNull
  public final BaseTextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemDraftsBinding(@NonNull SwipeMenuLayout rootView, @NonNull BaseButton btnDelete,
      @NonNull SwipeMenuLayout itemView, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlItem,
      @NonNull BaseTextView tvSummary, @NonNull BaseTextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftsBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      BaseButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the itemView, so itemView and getRoot return
      // the same SwipeMenuLayout. A root of another type fails this cast with ClassCastException.
      SwipeMenuLayout itemView = (SwipeMenuLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      BaseTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDraftsBinding((SwipeMenuLayout) rootView, btnDelete, itemView, ivIcon, rlItem,
          tvSummary, tvTime);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, a missing iv_icon is reported even if rl_item and the later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
