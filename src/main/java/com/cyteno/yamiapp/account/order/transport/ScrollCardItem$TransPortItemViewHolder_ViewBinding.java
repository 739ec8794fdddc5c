/*
 * Binds the eight view fields of a transport card's view holder to views found by id in an
 * inflated item layout, and clears them again on unbind. The constructor looks up each view and
 * checks its class, so it fails at once if the layout lacks an id or holds a different view type.
 * Call unbind at most once after binding, because a second call finds no target and throws.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ScrollCardItem$TransPortItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ScrollCardItem.TransPortItemViewHolder target;

  @UiThread
  public ScrollCardItem$TransPortItemViewHolder_ViewBinding(
      ScrollCardItem.TransPortItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitle'", BaseTextView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", BaseTextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.xrv_transport, "field 'mRecycleView'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.id_Container, "field 'mContainer'", AutoLinearLayout.class);
    target.tvDetailOthers = Utils.findRequiredViewAsType(source, R.id.tv_detail_others, "field 'tvDetailOthers'", BaseTextView.class);
    target.LineOthers = Utils.findRequiredViewAsType(source, R.id.line_others, "field 'LineOthers'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollCardItem.TransPortItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later unbind fails fast instead of
    // touching the holder again.
    this.target = null;

    // Nulling every bound field drops the holder's references to the inflated views.
    target.mDialogTitle = null;
    target.mIvTitle = null;
    target.mTvTitle = null;
    target.mTvDetail = null;
    target.mRecycleView = null;
    target.mContainer = null;
    target.tvDetailOthers = null;
    target.LineOthers = null;
  }
}
