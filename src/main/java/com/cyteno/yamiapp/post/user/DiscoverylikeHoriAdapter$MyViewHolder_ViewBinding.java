/*
 * Binds the four views of one DiscoverylikeHoriAdapter row: the constructor, run from
 * ButterKnife.bind in MyViewHolder's constructor, looks each id up in the row view and stores it
 * in the holder's field, and unbind nulls them again.
 */
package com.cyteno.yamiapp.post.user;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoLinearLayout;

public class DiscoverylikeHoriAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DiscoverylikeHoriAdapter.MyViewHolder target;

    @UiThread
    public DiscoverylikeHoriAdapter$MyViewHolder_ViewBinding(DiscoverylikeHoriAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the row layout lacks the id or holds a view of another
        // type, so all four ids must exist in layout_discovery_post_simple_like.
        target.mTvLikeTotal = Utils.findRequiredViewAsType(source, R.id.tv_like_total, "field 'mTvLikeTotal'", DrawableCenterText.class);
        target.mIvLikeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_like_avatar, "field 'mIvLikeAvatar'", DreamImageView.class);
        target.mIvLikeMore = Utils.findRequiredViewAsType(source, R.id.iv_like_more, "field 'mIvLikeMore'", ImageView.class);
        target.mLlHeadListAll = Utils.findRequiredViewAsType(source, R.id.ll_head_list_all, "field 'mLlHeadListAll'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverylikeHoriAdapter.MyViewHolder target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLikeTotal = null;
        target.mIvLikeAvatar = null;
        target.mIvLikeMore = null;
        target.mLlHeadListAll = null;
    }
}
