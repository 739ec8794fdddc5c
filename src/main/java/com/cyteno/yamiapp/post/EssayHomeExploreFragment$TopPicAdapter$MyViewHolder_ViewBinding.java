/*
 * Attaches the five views of one hot-topic tile to a MyViewHolder. The constructor finds each view
 * by id inside the tile's root view and stores it, typed, in the holder's fields. unbind later
 * drops those references. The holder's own constructor starts this binding through
 * ButterKnife.bind.
 */
package com.cyteno.yamiapp.post;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EssayHomeExploreFragment$TopPicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EssayHomeExploreFragment.TopPicAdapter.MyViewHolder target;

  @UiThread
  public EssayHomeExploreFragment$TopPicAdapter$MyViewHolder_ViewBinding(
      EssayHomeExploreFragment.TopPicAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view has another
    // class, and the message names the field, so a layout change fails here and not later as a
    // null.
    target.mLlHotTopicAll = Utils.findRequiredViewAsType(source, R.id.ll_discovery_item_hot_topic_item, "field 'mLlHotTopicAll'", AutoRelativeLayout.class);
    target.mLlHeadAll = Utils.findRequiredViewAsType(source, R.id.ll_head_list_all, "field 'mLlHeadAll'", AutoLinearLayout.class);
    target.mTvHotTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_title, "field 'mTvHotTopicTitle'", BaseTextView.class);
    target.mTvHotTopicTitleBg = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_title_bg, "field 'mTvHotTopicTitleBg'", BaseTextView.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'topIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayHomeExploreFragment.TopPicAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHotTopicAll = null;
    target.mLlHeadAll = null;
    target.mTvHotTopicTitle = null;
    target.mTvHotTopicTitleBg = null;
    target.topIcon = null;
  }
}
