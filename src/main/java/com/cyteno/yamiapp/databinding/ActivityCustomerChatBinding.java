/*
 * Binds the views of the customer chat layout, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads end in bind, which looks up eight child views in a fixed order. The first one
 * absent stops the lookups and throws a NullPointerException naming its id. Otherwise the views go
 * to the private constructor, and every field stays final afterwards, so a binding always points
 * at one view tree.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class ActivityCustomerChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton btnReconnect;

  @NonNull
  public final DreamImageView divLoadingImg;

  @NonNull
  public final BaseEditText etSendContent;

  @NonNull
  public final ImageView itvPutAway;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final RecyclerView recycleviewContent;

  @NonNull
  public final BaseTextView tvChatCancel;

  @NonNull
  public final BaseTextView tvChatTitle;

  /**
   * Only bind calls this, so every field is guaranteed non-null once an instance exists.
   */
  private ActivityCustomerChatBinding(@NonNull LinearLayout rootView,
      @NonNull BaseButton btnReconnect, @NonNull DreamImageView divLoadingImg,
      @NonNull BaseEditText etSendContent, @NonNull ImageView itvPutAway,
      @NonNull ImageView ivUploadImg, @NonNull RecyclerView recycleviewContent,
      @NonNull BaseTextView tvChatCancel, @NonNull BaseTextView tvChatTitle) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.divLoadingImg = divLoadingImg;
    this.etSendContent = etSendContent;
    this.itvPutAway = itvPutAway;
    this.ivUploadImg = ivUploadImg;
    this.recycleviewContent = recycleviewContent;
    this.tvChatCancel = tvChatCancel;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through inflate, so parent is used here only for
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_customer_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerChatBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btn_reconnect;
      // The generic lookup is cast to BaseButton here. A view with this id but of another type
      // throws ClassCastException instead of being reported as missing.
      BaseButton btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.div_loading_img;
      DreamImageView divLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (divLoadingImg == null) {
        break missingId;
      }

      id = R.id.et_send_content;
      BaseEditText etSendContent = ViewBindings.findChildViewById(rootView, id);
      if (etSendContent == null) {
        break missingId;
      }

      id = R.id.itv_put_away;
      // Both image fields are plain ImageView, while the loading image is a DreamImageView, so
      // each assignment casts to its own declared type.
      ImageView itvPutAway = ViewBindings.findChildViewById(rootView, id);
      if (itvPutAway == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.recycleview_content;
      RecyclerView recycleviewContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_cancel;
      BaseTextView tvChatCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      BaseTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityCustomerChatBinding((LinearLayout) rootView, btnReconnect, divLoadingImg,
          etSendContent, itvPutAway, ivUploadImg, recycleviewContent, tvChatCancel, tvChatTitle);
    }
    // Names only the first missing view in lookup order. If tv_chat_cancel and tv_chat_title were
    // both absent, only tv_chat_cancel would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
