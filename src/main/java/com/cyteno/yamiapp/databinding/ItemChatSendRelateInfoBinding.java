/*
 * Binds the item_chat_send_relate_info layout, a RelativeLayout row with an image, three info text
 * views, a send text view and a divider kept as a plain View. Either inflate overload inflates
 * that layout and calls bind. bind resolves the six children one by one and builds the binding
 * only once all are present. A missing child ends in a NullPointerException carrying the resource
 * name of the first ID not found, so the lookup order decides which name a broken layout reports.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class ItemChatSendRelateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DreamImageView divItemImage;

  @NonNull
  public final BaseTextView tvInfo1;

  @NonNull
  public final BaseTextView tvInfo2;

  @NonNull
  public final BaseTextView tvInfo3;

  @NonNull
  public final BaseTextView tvSend;

  /**
   * Typed only as View, so any view class with ID view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemChatSendRelateInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull DreamImageView divItemImage, @NonNull BaseTextView tvInfo1,
      @NonNull BaseTextView tvInfo2, @NonNull BaseTextView tvInfo3, @NonNull BaseTextView tvSend,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.divItemImage = divItemImage;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendRelateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendRelateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params during inflation; attaching happens below, so
    // the result is always the inflated root.
    View root = inflater.inflate(R.layout.item_chat_send_relate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendRelateInfoBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups follow, in the same order as the fields: div_item_image, tv_info1, tv_info2,
    // tv_info3, tv_send, view_line.
    missingId: {
      id = R.id.div_item_image;
      DreamImageView divItemImage = ViewBindings.findChildViewById(rootView, id);
      if (divItemImage == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      BaseTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      BaseTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      BaseTextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BaseTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemChatSendRelateInfoBinding((RelativeLayout) rootView, divItemImage, tvInfo1,
          tvInfo2, tvInfo3, tvSend, viewLine);
    }
    // For example, if only tv_info3 is absent, the first three lookups pass, id holds tv_info3,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
