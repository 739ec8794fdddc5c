/*
 * Binds a ProductEssayAdapter.MyViewHolder to the views in its item layout by id and clears those
 * references again on unbind. The constructor fills all six view fields at once, and unbind
 * succeeds only once per binding.
 */
package com.cyteno.yamiapp.product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductEssayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductEssayAdapter.MyViewHolder target;

  @UiThread
  public ProductEssayAdapter$MyViewHolder_ViewBinding(ProductEssayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type, so the layout must contain all six ids.
    target.mIvDetailEssayPic = Utils.findRequiredViewAsType(source, R.id.iv_detail_essay_pic, "field 'mIvDetailEssayPic'", DreamImageView.class);
    target.mTvDetailEssayContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_essay_content, "field 'mTvDetailEssayContent'", BaseTextView.class);
    target.mIvDetailEssayAvatar = Utils.findRequiredViewAsType(source, R.id.iv_detail_essay_avatar, "field 'mIvDetailEssayAvatar'", DreamImageView.class);
    target.mTvDetailEssayUserName = Utils.findRequiredViewAsType(source, R.id.tv_detail_essay_user_name, "field 'mTvDetailEssayUserName'", BaseTextView.class);
    target.mRlDetailEssay = Utils.findRequiredViewAsType(source, R.id.ll_detail_essay, "field 'mRlDetailEssay'", AutoRelativeLayout.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEssayAdapter.MyViewHolder target = this.target;
    // The target is cleared before its fields, so any later unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDetailEssayPic = null;
    target.mTvDetailEssayContent = null;
    target.mIvDetailEssayAvatar = null;
    target.mTvDetailEssayUserName = null;
    target.mRlDetailEssay = null;
    target.ivVipTag = null;
  }
}
