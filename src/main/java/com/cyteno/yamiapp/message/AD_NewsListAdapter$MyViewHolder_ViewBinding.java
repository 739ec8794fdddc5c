/*
 * Connects the nine view fields of a message-row holder to views looked up by id inside the row's
 * source view, and clears them again on unbind. The constructor fills every field. A second unbind
 * throws instead of doing nothing.
 */
package com.cyteno.yamiapp.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AD_NewsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. Unbind sets this to null, and that null is what marks the
   * binding as already cleared.
   */
  private AD_NewsListAdapter.MyViewHolder target;

  @UiThread
  public AD_NewsListAdapter$MyViewHolder_ViewBinding(AD_NewsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view has another type. The quoted string names the field in that error.
    target.mIvMsgAvatar = Utils.findRequiredViewAsType(source, R.id.iv_msg_avatar, "field 'mIvMsgAvatar'", DreamImageView.class);
    target.mTvMsgName = Utils.findRequiredViewAsType(source, R.id.tv_msg_name, "field 'mTvMsgName'", BaseTextView.class);
    target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", BaseTextView.class);
    target.mLlTags = Utils.findRequiredViewAsType(source, R.id.ll_user_tags, "field 'mLlTags'", AutoLinearLayout.class);
    target.mTvMsgAction = Utils.findRequiredViewAsType(source, R.id.tv_msg_action, "field 'mTvMsgAction'", BaseTextView.class);
    target.mTvMsgDetail = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail, "field 'mTvMsgDetail'", BaseTextView.class);
    target.mIvMsgImg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'mIvMsgImg'", DreamImageView.class);
    target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvMsgContent'", BaseTextView.class);
    target.mLlNewsAll = Utils.findRequiredViewAsType(source, R.id.ll_new_all, "field 'mLlNewsAll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AD_NewsListAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here rather than
    // nulling the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the holder no longer points at the row's views.
    target.mIvMsgAvatar = null;
    target.mTvMsgName = null;
    target.mTvMsgTime = null;
    target.mLlTags = null;
    target.mTvMsgAction = null;
    target.mTvMsgDetail = null;
    target.mIvMsgImg = null;
    target.mTvMsgContent = null;
    target.mLlNewsAll = null;
  }
}
