/*
 * Binds the views of the hot-topic screen to an activity's fields and sends the clicks of nine of
 * them to the activity's onViewClicked, following the ButterKnife view-binding pattern.
 * Construction looks up each id under a root view, failing fast when one is missing or has the
 * wrong type, and keeps its own reference to each clickable view. unbind clears the activity's
 * bound fields and every click listener. It must run once only, because a second call throws.
 */
package com.cyteno.yamiapp.post.topic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DisInterceptNestedScrollView;
import com.cyteno.yamiapp.common.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotTopicActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null as its marker that the bindings
     * are already cleared.
     */
    private HotTopicActivity target;

    /**
     * The clickable views are kept here as well as in the activity. unbind nulls the activity's
     * fields first, and still needs these references to detach the listeners.
     */
    private View tvTopicDescriptionMoreView;
    private View tvTopicFollowView;
    private View ivTopicBackView;
    private View ivTopicShareView;
    private View tvTopicRuleView;
    private View ivTopicBackHeadView;
    private View ivTopicShareHeadView;
    private View tvTopicFollowSelfView;
    private View tvSendPostView;

    @UiThread
    public HotTopicActivity_ViewBinding(HotTopicActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found. The activity's content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotTopicActivity_ViewBinding(final HotTopicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent. It fails the same way if the view is not of the given class.
        target.ivTopicHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_topic_head_image, "field 'ivTopicHeadImage'", DreamImageView.class);
        target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", BaseTextView.class);
        target.tvTopicDescription = Utils.findRequiredViewAsType(source, R.id.tv_topic_description, "field 'tvTopicDescription'", BaseTextView.class);
        // Clickable views are found untyped first, so the one view can be cast into the activity's
        // field and also kept here for unbind. The description names the handler as well, for the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_topic_description_more, "field 'tvTopicDescriptionMore' and method 'onViewClicked'");
        target.tvTopicDescriptionMore = Utils.castView(view, R.id.tv_topic_description_more, "field 'tvTopicDescriptionMore'", BaseTextView.class);
        tvTopicDescriptionMoreView = view;
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // removes it. The debouncing base class ignores repeat clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views call this one handler with the clicked view. The
                // activity tells them apart only by the view it is passed.
                target.onViewClicked(p0);
            }
        });
        target.tvTopicData = Utils.findRequiredViewAsType(source, R.id.tv_topic_data, "field 'tvTopicData'", BaseTextView.class);
        target.llTopicJoiner = Utils.findRequiredViewAsType(source, R.id.ll_topic_joiner, "field 'llTopicJoiner'", AutoLinearLayout.class);
        target.tvTopicJoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_topic_join_number, "field 'tvTopicJoinNumber'", BaseTextView.class);
        // Follow button of the normal header. The self header has its own follow button, bound
        // further down, which calls the same handler.
        view = Utils.findRequiredView(source, R.id.tv_topic_follow, "field 'tvTopicFollow' and method 'onViewClicked'");
        target.tvTopicFollow = Utils.castView(view, R.id.tv_topic_follow, "field 'tvTopicFollow'", BaseTextView.class);
        tvTopicFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTopicHead = Utils.findRequiredViewAsType(source, R.id.ll_topic_head, "field 'llTopicHead'", AutoLinearLayout.class);
        target.flNormalTopic = Utils.findRequiredViewAsType(source, R.id.fl_normal_topic, "field 'flNormalTopic'", AutoFrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_topic_back, "field 'ivTopicBack' and method 'onViewClicked'");
        target.ivTopicBack = Utils.castView(view, R.id.iv_topic_back, "field 'ivTopicBack'", ImageView.class);
        ivTopicBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_topic_share, "field 'ivTopicShare' and method 'onViewClicked'");
        target.ivTopicShare = Utils.castView(view, R.id.iv_topic_share, "field 'ivTopicShare'", ImageView.class);
        ivTopicShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_topic_rule, "field 'tvTopicRule' and method 'onViewClicked'");
        target.tvTopicRule = Utils.castView(view, R.id.tv_topic_rule, "field 'tvTopicRule'", BaseTextView.class);
        tvTopicRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNormalTopicHead = Utils.findRequiredViewAsType(source, R.id.rl_normal_topic_head, "field 'rlNormalTopicHead'", AutoRelativeLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.indicatorTopicContainer = Utils.findRequiredViewAsType(source, R.id.indicator_topic_container, "field 'indicatorTopicContainer'", MagicIndicator.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", DisInterceptNestedScrollView.class);
        // The field name differs from the id here, and error messages use the field name.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_topic_detail, "field 'viewpager'", NoScrollViewPager.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
        // The head back and share buttons are separate views with their own ids, distinct from
        // ivTopicBack and ivTopicShare. Each pair gets its own listener, and all of them reach the
        // same handler.
        view = Utils.findRequiredView(source, R.id.iv_topic_back_head, "field 'ivTopicBackHead' and method 'onViewClicked'");
        target.ivTopicBackHead = Utils.castView(view, R.id.iv_topic_back_head, "field 'ivTopicBackHead'", ImageView.class);
        ivTopicBackHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopicTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_topic_title_head, "field 'tvTopicTitleHead'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_topic_share_head, "field 'ivTopicShareHead' and method 'onViewClicked'");
        target.ivTopicShareHead = Utils.castView(view, R.id.iv_topic_share_head, "field 'ivTopicShareHead'", ImageView.class);
        ivTopicShareHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views of the self-topic header, bound the same way as the normal header's views. Only
        // its follow button is clickable.
        target.rlTopicSelf = Utils.findRequiredViewAsType(source, R.id.rl_topic_self, "field 'rlTopicSelf'", AutoRelativeLayout.class);
        target.tvTopicTitleSelf = Utils.findRequiredViewAsType(source, R.id.tv_topic_title_self, "field 'tvTopicTitleSelf'", BaseTextView.class);
        target.ivTopicCreaterSelf = Utils.findRequiredViewAsType(source, R.id.iv_topic_creater_self, "field 'ivTopicCreaterSelf'", DreamImageView.class);
        target.llTopicJoinerSelf = Utils.findRequiredViewAsType(source, R.id.ll_topic_joiner_self, "field 'llTopicJoinerSelf'", AutoLinearLayout.class);
        target.tvTopicJoinNumberSelf = Utils.findRequiredViewAsType(source, R.id.tv_topic_join_number_self, "field 'tvTopicJoinNumberSelf'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_topic_follow_self, "field 'tvTopicFollowSelf' and method 'onViewClicked'");
        target.tvTopicFollowSelf = Utils.castView(view, R.id.tv_topic_follow_self, "field 'tvTopicFollowSelf'", BaseTextView.class);
        tvTopicFollowSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flTopicDetailMiddle = Utils.findRequiredViewAsType(source, R.id.fl_topic_detail_middle, "field 'flTopicDetailMiddle'", AutoFrameLayout.class);
        target.llTopicContent = Utils.findRequiredViewAsType(source, R.id.ll_topic_content, "field 'llTopicContent'", AutoLinearLayout.class);
        // This is the last binding. If any earlier lookup threw, construction stops at that point
        // and no binding object is returned, yet the fields and listeners set before the failure
        // stay on the activity.
        view = Utils.findRequiredView(source, R.id.tv_send_post, "field 'tvSendPost' and method 'onViewClicked'");
        target.tvSendPost = Utils.castView(view, R.id.tv_send_post, "field 'tvSendPost'", BaseTextView.class);
        tvSendPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the rest of the method can
        // still write to the activity.
        HotTopicActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Code that reads
        // them after unbind sees null.
        target.ivTopicHeadImage = null;
        target.tvTopicTitle = null;
        target.tvTopicDescription = null;
        target.tvTopicDescriptionMore = null;
        target.tvTopicData = null;
        target.llTopicJoiner = null;
        target.tvTopicJoinNumber = null;
        target.tvTopicFollow = null;
        target.llTopicHead = null;
        target.flNormalTopic = null;
        target.toolbar = null;
        target.ivTopicBack = null;
        target.ivTopicShare = null;
        target.tvTopicRule = null;
        target.rlNormalTopicHead = null;
        target.appbarLayout = null;
        target.indicatorTopicContainer = null;
        target.scroll = null;
        target.viewpager = null;
        target.container = null;
        target.ivTopicBackHead = null;
        target.tvTopicTitleHead = null;
        target.ivTopicShareHead = null;
        target.rlTopicSelf = null;
        target.tvTopicTitleSelf = null;
        target.ivTopicCreaterSelf = null;
        target.llTopicJoinerSelf = null;
        target.tvTopicJoinNumberSelf = null;
        target.tvTopicFollowSelf = null;
        target.flTopicDetailMiddle = null;
        target.llTopicContent = null;
        target.tvSendPost = null;

        // Listeners are removed through the saved views, because the activity's own fields were
        // nulled just above. Each listener holds target, so removing it cuts the reference from
        // the view back to the activity.
        tvTopicDescriptionMoreView.setOnClickListener(null);
        tvTopicDescriptionMoreView = null;
        tvTopicFollowView.setOnClickListener(null);
        tvTopicFollowView = null;
        ivTopicBackView.setOnClickListener(null);
        ivTopicBackView = null;
        ivTopicShareView.setOnClickListener(null);
        ivTopicShareView = null;
        tvTopicRuleView.setOnClickListener(null);
        tvTopicRuleView = null;
        ivTopicBackHeadView.setOnClickListener(null);
        ivTopicBackHeadView = null;
        ivTopicShareHeadView.setOnClickListener(null);
        ivTopicShareHeadView = null;
        tvTopicFollowSelfView.setOnClickListener(null);
        tvTopicFollowSelfView = null;
        tvSendPostView.setOnClickListener(null);
        tvSendPostView = null;
    }
}
