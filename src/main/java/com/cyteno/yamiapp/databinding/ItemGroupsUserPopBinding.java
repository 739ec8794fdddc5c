/*
 * Gives typed access to the views of the item_groups_user_pop layout: an image, its enclosing
 * frame, a divider view and three text views. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every child by id and builds an instance only when all six are found. The instance then
 * keeps fixed references to those views for its lifetime.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemGroupsUserPopBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView dvHead;

  @NonNull
  public final AutoFrameLayout flHead;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BaseTextView tvHead;

  @NonNull
  public final BaseTextView tvName;

  @NonNull
  public final BaseTextView tvTime;

  @NonNull
  public static ItemGroupsUserPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsUserPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // so bind receives the right view. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_groups_user_pop, parent, false);
    // Attaching is done by hand afterwards and appends the root as the parent's last child, so
    // parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private ItemGroupsUserPopBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView dvHead, @NonNull AutoFrameLayout flHead, @NonNull View line,
      @NonNull BaseTextView tvHead, @NonNull BaseTextView tvName, @NonNull BaseTextView tvTime) {
    this.rootView = rootView;
    this.dvHead = dvHead;
    this.flHead = flHead;
    this.line = line;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGroupsUserPopBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.dv_head;
      DreamImageView dvHead = ViewBindings.findChildViewById(rootView, id);
      if (dvHead == null) {
        break missingId;
      }

      id = R.id.fl_head;
      AutoFrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_head;
      BaseTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be an AutoRelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemGroupsUserPopBinding((AutoRelativeLayout) rootView, dvHead, flHead, line,
          tvHead, tvName, tvTime);
    }
    // Reached only when a lookup returned null. getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
