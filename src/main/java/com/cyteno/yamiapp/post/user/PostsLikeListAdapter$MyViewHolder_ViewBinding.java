/*
 * Finds each view that a row holder needs in the inflated row view, by id, and stores it in the
 * holder's fields. unbind later clears those fields. The constructor fills all fourteen fields.
 * unbind nulls them and drops the holder reference, so calling unbind a second time throws.
 */
package com.cyteno.yamiapp.post.user;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class PostsLikeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private PostsLikeListAdapter.MyViewHolder target;

  /**
   * Each lookup throws, naming the field, if source has no view with that id or the view is not of
   * the given class. The row layout must therefore contain every one of these ids with matching
   * widget types.
   */
  @UiThread
  public PostsLikeListAdapter$MyViewHolder_ViewBinding(PostsLikeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvPostsLikeListAvatar = Utils.findRequiredViewAsType(source, R.id.iv_posts_like_list_avatar, "field 'mIvPostsLikeListAvatar'", DreamImageView.class);
    target.mTvPostsLikeListName = Utils.findRequiredViewAsType(source, R.id.tv_posts_like_list_name, "field 'mTvPostsLikeListName'", BaseTextView.class);
    target.mTvPostsLikeListPost = Utils.findRequiredViewAsType(source, R.id.tv_posts_like_list_post, "field 'mTvPostsLikeListPost'", BaseTextView.class);
    target.mTvPostsLikeListTime = Utils.findRequiredViewAsType(source, R.id.tv_posts_like_list_time, "field 'mTvPostsLikeListTime'", BaseTextView.class);
    target.mTvPostsLikeListAddFollow = Utils.findRequiredViewAsType(source, R.id.tv_posts_like_list_add_follow, "field 'mTvPostsLikeListAddFollow'", BaseTextView.class);
    target.mTvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'mTvFollowName'", BaseTextView.class);
    target.mTvFollowPostsNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_posts_num, "field 'mTvFollowPostsNum'", BaseTextView.class);
    target.mTvAddFollow = Utils.findRequiredViewAsType(source, R.id.tv_add_follow, "field 'mTvAddFollow'", BaseTextView.class);
    target.mTvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'mTvViewMore'", BaseTextView.class);
    target.mIvFollowAvatar = Utils.findRequiredViewAsType(source, R.id.iv_follow_avatar, "field 'mIvFollowAvatar'", DreamImageView.class);
    // The field name and the id differ here: mLlFollowAll receives the follow-card frame, an
    // AutoFrameLayout, not a linear layout.
    target.mLlFollowAll = Utils.findRequiredViewAsType(source, R.id.ll_discovery_item_follow_item, "field 'mLlFollowAll'", AutoFrameLayout.class);
    target.mLlLikeList = Utils.findRequiredViewAsType(source, R.id.list_like, "field 'mLlLikeList'", AutoLinearLayout.class);
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", AutoLinearLayout.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
  }

  /**
   * The holder reference is cleared before the fields so that a second call reaches the null check
   * and throws. After this call, any code that still touches the holder's view fields will hit
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostsLikeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPostsLikeListAvatar = null;
    target.mTvPostsLikeListName = null;
    target.mTvPostsLikeListPost = null;
    target.mTvPostsLikeListTime = null;
    target.mTvPostsLikeListAddFollow = null;
    target.mTvFollowName = null;
    target.mTvFollowPostsNum = null;
    target.mTvAddFollow = null;
    target.mTvViewMore = null;
    target.mIvFollowAvatar = null;
    target.mLlFollowAll = null;
    target.mLlLikeList = null;
    target.mLlAll = null;
    target.ivVipTag = null;
  }
}
