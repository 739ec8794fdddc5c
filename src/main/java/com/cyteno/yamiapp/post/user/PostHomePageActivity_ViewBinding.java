/*
 * Connects PostHomePageActivity to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the matching activity field. Thirteen of those
 * views also get a debouncing listener that forwards taps to the activity's single onClick, and
 * each of these is also kept in a field of this object. The activity's content must already be in
 * place when the binding is built. unbind may run only once: it clears the activity's view fields
 * and every listener attached here, after which this object holds no reference to the activity.
 */
package com.cyteno.yamiapp.post.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the caller can keep this instance and release every binding made here
 * with one unbind call.
 */
public class PostHomePageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; non-null from construction until unbind, which relies on a null here to
     * detect a second call.
     */
    private PostHomePageActivity target;

    /**
     * Each view field below got a click listener in the constructor and is kept only so unbind can
     * remove it. Declaration order differs from assignment order: view7f080c86 is set before
     * view7f080c85.
     */
    private View view7f0804e4;
    private View view7f080c80;
    private View view7f080c81;
    private View view7f080c7f;
    private View view7f080c7a;
    private View view7f080c7b;
    private View view7f080c7c;
    private View view7f08072b;
    private View view7f080c85;
    private View view7f080340;
    private View view7f080c7d;
    private View view7f080d31;
    private View view7f080c86;

    /**
     * Binds an activity by searching from its window's decor view, so setContentView must have run
     * first or the first required lookup throws.
     */
    @UiThread
    public PostHomePageActivity_ViewBinding(PostHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field from the given root. A required ID that is absent makes Utils throw
     * IllegalStateException quoting the description string, and a view of the wrong class fails
     * the same way in the cast, so the layout and the field types must stay in step.
     */
    @UiThread
    public PostHomePageActivity_ViewBinding(final PostHomePageActivity target, View source) {
        // Stored before any lookup. If a lookup throws partway through, the fields assigned before
        // it stay set on the activity.
        this.target = target;

        // Reused for each clickable view: it is fetched untyped so the same reference can be cast
        // into the activity field, saved here for unbind and given a listener.
        View view;
        // The description names both the field and onClick because this view fills both roles;
        // that text appears in the exception if the ID is missing.
        view = Utils.findRequiredView(source, R.id.iv_my_post_avatar, "field 'mIvMyPostAvatar' and method 'onClick'");
        target.mIvMyPostAvatar = Utils.castView(view, R.id.iv_my_post_avatar, "field 'mIvMyPostAvatar'", DreamImageView.class);
        view7f0804e4 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before a runnable
        // it posts after an earlier click re-enables clicks, so a fast double tap here or on
        // another bound view reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen clickable views forward to the same target.onClick, so the activity
                // must tell them apart by the View passed in.
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener, so they need no
        // field in this class.
        target.mIvMyPostSexAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_post_sex_avatar, "field 'mIvMyPostSexAvatar'", DreamImageView.class);
        target.mTvMyPostName = Utils.findRequiredViewAsType(source, R.id.tv_my_post_name, "field 'mTvMyPostName'", BaseTextView.class);
        target.mTvMyPostLocation = Utils.findRequiredViewAsType(source, R.id.tv_my_post_location, "field 'mTvMyPostLocation'", DrawableCenterText.class);
        target.mRlMyPostInfo = Utils.findRequiredViewAsType(source, R.id.rl_my_post_info, "field 'mRlMyPostInfo'", AutoRelativeLayout.class);
        target.mTvMyPostLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_my_post_like_num, "field 'mTvMyPostLikeNum'", BaseTextView.class);
        // The follow, follower and favorite counts repeat the avatar's pattern: the same view is
        // bound to a field, saved for unbind and forwarded to onClick.
        view = Utils.findRequiredView(source, R.id.tv_my_post_follow_num, "field 'mTvMyPostFollowNum' and method 'onClick'");
        target.mTvMyPostFollowNum = Utils.castView(view, R.id.tv_my_post_follow_num, "field 'mTvMyPostFollowNum'", BaseTextView.class);
        view7f080c80 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_post_follower_num, "field 'mTvMyPostFollowerNum' and method 'onClick'");
        target.mTvMyPostFollowerNum = Utils.castView(view, R.id.tv_my_post_follower_num, "field 'mTvMyPostFollowerNum'", BaseTextView.class);
        view7f080c81 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_post_favorite_num, "field 'mTvMyPostFavoriteNum' and method 'onClick'");
        target.mTvMyPostFavoriteNum = Utils.castView(view, R.id.tv_my_post_favorite_num, "field 'mTvMyPostFavoriteNum'", BaseTextView.class);
        view7f080c7f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlMyPostOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_post_other_info, "field 'mLlMyPostOtherInfo'", AutoLinearLayout.class);
        target.mLlMyPostInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_post_info, "field 'mLlMyPostInfo'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_my_post_about_me, "field 'mTvMyPostAboutMe' and method 'onClick'");
        target.mTvMyPostAboutMe = Utils.castView(view, R.id.tv_my_post_about_me, "field 'mTvMyPostAboutMe'", BaseTextView.class);
        view7f080c7a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_post_about_me_content, "field 'mTvMyPostAboutMeContent' and method 'onClick'");
        target.mTvMyPostAboutMeContent = Utils.castView(view, R.id.tv_my_post_about_me_content, "field 'mTvMyPostAboutMeContent'", BaseTextView.class);
        view7f080c7b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_post_about_me_content_all, "field 'mTvMyPostAboutMeContentAll' and method 'onClick'");
        target.mTvMyPostAboutMeContentAll = Utils.castView(view, R.id.tv_my_post_about_me_content_all, "field 'mTvMyPostAboutMeContentAll'", BaseTextView.class);
        view7f080c7c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlMyPostSimpleInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_post_simple_info, "field 'mLlMyPostSimpleInfo'", AutoLinearLayout.class);
        // The toolbar back button is an ImageView; tapping it also goes through onClick rather
        // than a dedicated handler.
        view = Utils.findRequiredView(source, R.id.my_post_toolbar_back, "field 'mMyPostToolbarBack' and method 'onClick'");
        target.mMyPostToolbarBack = Utils.castView(view, R.id.my_post_toolbar_back, "field 'mMyPostToolbarBack'", ImageView.class);
        view7f08072b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mMyPostToolbarTopicTitle = Utils.findRequiredViewAsType(source, R.id.my_post_toolbar_topic_title, "field 'mMyPostToolbarTopicTitle'", BaseTextView.class);
        // This view is cast to ImageView, so the field it fills must be an ImageView or a
        // supertype of it.
        view = Utils.findRequiredView(source, R.id.tv_my_post_toolbar_share, "field 'mTvMyPostToolbarShare' and method 'onClick'");
        target.mTvMyPostToolbarShare = Utils.castView(view, R.id.tv_my_post_toolbar_share, "field 'mTvMyPostToolbarShare'", ImageView.class);
        // Saved in view7f080c86 although view7f080c85 is assigned just after; unbind clears this
        // one last.
        view7f080c86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_post_share_num, "field 'mTvMyPostShareNum' and method 'onClick'");
        target.mTvMyPostShareNum = Utils.castView(view, R.id.tv_my_post_share_num, "field 'mTvMyPostShareNum'", BaseTextView.class);
        view7f080c85 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_my_post_share, "field 'mFlMyPostShare' and method 'onClick'");
        target.mFlMyPostShare = Utils.castView(view, R.id.fl_my_post_share, "field 'mFlMyPostShare'", AutoFrameLayout.class);
        view7f080340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The toolbar, collapsing layout and app bar are bound by type only, with no listener
        // attached here.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mMyPostToolbarLayout = Utils.findRequiredViewAsType(source, R.id.my_post_toolbar_layout, "field 'mMyPostToolbarLayout'", CollapsingToolbarLayout.class);
        target.mMyPostAppBar = Utils.findRequiredViewAsType(source, R.id.my_post_app_bar, "field 'mMyPostAppBar'", AppBarLayout.class);
        target.mTvMyPostAllNum = Utils.findRequiredViewAsType(source, R.id.tv_my_post_all_num, "field 'mTvMyPostAllNum'", BaseTextView.class);
        target.mCbSwitchList = Utils.findRequiredViewAsType(source, R.id.cb_my_post_switch_list, "field 'mCbSwitchList'", BaseCheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_my_post_add_follow, "field 'mTvMyPostAddFollow' and method 'onClick'");
        target.mTvMyPostAddFollow = Utils.castView(view, R.id.tv_my_post_add_follow, "field 'mTvMyPostAddFollow'", BaseTextView.class);
        view7f080c7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_post, "field 'mTvSendPost' and method 'onClick'");
        target.mTvSendPost = Utils.castView(view, R.id.tv_send_post, "field 'mTvSendPost'", DrawableCenterText.class);
        view7f080d31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The result is assigned without a cast, so this field takes a plain View. The lookup
        // still throws if the ID is missing.
        target.mViewLineFavoriteNum = Utils.findRequiredView(source, R.id.view_line_for_favorite_num, "field 'mViewLineFavoriteNum'");
        target.mIvAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mIvAvatarBg'", DreamImageView.class);
        target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
        target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", BaseTextView.class);
        target.mLlNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'mLlNoContent'", LinearLayout.class);
        target.mLlUserTags = Utils.findRequiredViewAsType(source, R.id.ll_user_tags, "field 'mLlUserTags'", TagFlowLayout.class);
        target.mivToolBg = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_bg, "field 'mivToolBg'", DreamImageView.class);
        // After this last lookup the activity holds all thirty-five bound fields.
        target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        PostHomePageActivity target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same thirty-five fields the constructor set. After this, activity code that
        // reads them gets null.
        target.mIvMyPostAvatar = null;
        target.mIvMyPostSexAvatar = null;
        target.mTvMyPostName = null;
        target.mTvMyPostLocation = null;
        target.mRlMyPostInfo = null;
        target.mTvMyPostLikeNum = null;
        target.mTvMyPostFollowNum = null;
        target.mTvMyPostFollowerNum = null;
        target.mTvMyPostFavoriteNum = null;
        target.mLlMyPostOtherInfo = null;
        target.mLlMyPostInfo = null;
        target.mTvMyPostAboutMe = null;
        target.mTvMyPostAboutMeContent = null;
        target.mTvMyPostAboutMeContentAll = null;
        target.mLlMyPostSimpleInfo = null;
        target.mMyPostToolbarBack = null;
        target.mMyPostToolbarTopicTitle = null;
        target.mTvMyPostToolbarShare = null;
        target.mTvMyPostShareNum = null;
        target.mFlMyPostShare = null;
        target.mToolbar = null;
        target.mMyPostToolbarLayout = null;
        target.mMyPostAppBar = null;
        target.mTvMyPostAllNum = null;
        target.mCbSwitchList = null;
        target.mTvMyPostAddFollow = null;
        target.mTvSendPost = null;
        target.mViewLineFavoriteNum = null;
        target.mIvAvatarBg = null;
        target.mIvNoContent = null;
        target.mTvNoContent = null;
        target.mLlNoContent = null;
        target.mLlUserTags = null;
        target.mivToolBg = null;
        target.ivVipTag = null;

        // Each anonymous listener captures target, so removing it stops the view from reaching the
        // activity. The field is then cleared so this object drops the view as well.
        view7f0804e4.setOnClickListener(null);
        view7f0804e4 = null;
        view7f080c80.setOnClickListener(null);
        view7f080c80 = null;
        view7f080c81.setOnClickListener(null);
        view7f080c81 = null;
        view7f080c7f.setOnClickListener(null);
        view7f080c7f = null;
        view7f080c7a.setOnClickListener(null);
        view7f080c7a = null;
        view7f080c7b.setOnClickListener(null);
        view7f080c7b = null;
        view7f080c7c.setOnClickListener(null);
        view7f080c7c = null;
        view7f08072b.setOnClickListener(null);
        view7f08072b = null;
        view7f080c85.setOnClickListener(null);
        view7f080c85 = null;
        view7f080340.setOnClickListener(null);
        view7f080340 = null;
        view7f080c7d.setOnClickListener(null);
        view7f080c7d = null;
        view7f080d31.setOnClickListener(null);
        view7f080d31 = null;
        // The share icon is released last, although its listener was attached before
        // view7f080c85's. Each view is handled on its own, so the order here has no effect.
        view7f080c86.setOnClickListener(null);
        view7f080c86 = null;
    }
}
