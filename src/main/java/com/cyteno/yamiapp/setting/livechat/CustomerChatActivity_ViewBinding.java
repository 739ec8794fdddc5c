/*
 * Wires CustomerChatActivity's fields to views in its layout and sends clicks on the cancel text,
 * put-away icon, upload image and reconnect button to the activity's onViewClicked, following
 * Butter Knife's binding pattern. The binding keeps the four clickable views so unbind can detach
 * their listeners and null every bound field once the activity no longer needs them.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public class CustomerChatActivity_ViewBinding implements Unbinder {
  private CustomerChatActivity target;

  private View tvChatCancelView;

  private View itvPutAwayView;

  private View ivUploadImgView;

  private View btnReconnectView;

  @UiThread
  public CustomerChatActivity_ViewBinding(CustomerChatActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerChatActivity_ViewBinding(final CustomerChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting its description, if the id is missing or the view has
    // the wrong type, so layout and field changes must stay in step.
    target.tvChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tvChatTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_cancel, "field 'tvChatCancel' and method 'onViewClicked'");
    target.tvChatCancel = Utils.castView(view, R.id.tv_chat_cancel, "field 'tvChatCancel'", BaseTextView.class);
    // Kept only so unbind can remove this view's listener later.
    tvChatCancelView = view;
    // The debouncing listener drops a click that comes before the main thread has finished with
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleviewContent = Utils.findRequiredViewAsType(source, R.id.recycleview_content, "field 'recycleviewContent'", RecyclerView.class);
    target.etSendContent = Utils.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendContent'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.itv_put_away, "field 'itvPutAway' and method 'onViewClicked'");
    target.itvPutAway = Utils.castView(view, R.id.itv_put_away, "field 'itvPutAway'", ImageView.class);
    itvPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    ivUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reconnect, "field 'btnReconnect' and method 'onViewClicked'");
    target.btnReconnect = Utils.castView(view, R.id.btn_reconnect, "field 'btnReconnect'", Button.class);
    btnReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.divLoadingImage = Utils.findRequiredViewAsType(source, R.id.div_loading_img, "field 'divLoadingImage'", DreamImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerChatActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used; the fields are then nulled so the activity
    // no longer holds its views.
    this.target = null;

    target.tvChatTitle = null;
    target.tvChatCancel = null;
    target.recycleviewContent = null;
    target.etSendContent = null;
    target.itvPutAway = null;
    target.ivUploadImg = null;
    target.btnReconnect = null;
    target.divLoadingImage = null;

    // Listeners are removed because each one captures the activity, and leaving them would keep it
    // reachable through the views.
    tvChatCancelView.setOnClickListener(null);
    tvChatCancelView = null;
    itvPutAwayView.setOnClickListener(null);
    itvPutAwayView = null;
    ivUploadImgView.setOnClickListener(null);
    ivUploadImgView = null;
    btnReconnectView.setOnClickListener(null);
    btnReconnectView = null;
  }
}
