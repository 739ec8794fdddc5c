/*
 * Supplies ViewPager pages for a list of topic details. Each page inflates a card layout and binds
 * its views onto this adapter's fields through ButterKnife. It then fills the title, post count,
 * read count, cover image and award marker from one PostTopicDetailData. The page view itself is
 * the key object the pager tracks, which isViewFromObject and destroyItem rely on. Tapping the
 * join text routes to a screen for that topic and records the click.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class PostTopicPageAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<PostTopicDetailData> mData;

    /**
     * These fields are bound again in every instantiateItem, so they point at the views of the
     * page created last.
     */
    @BindView(R.id.iv_hot_topic)
    DreamImageView mIvHotTopic;

    @BindView(R.id.tv_hot_topic_prize)
    BaseTextView mTvHotTopicPrize;

    @BindView(R.id.tv_hot_topic_pageview)
    DrawableCenterText mTvHotTopicPageview;

    @BindView(R.id.fl_hot_topic)
    AutoFrameLayout mFlHotTopic;

    @BindView(R.id.tv_hot_topic_title)
    BaseTextView mTvHotTopicTitle;

    @BindView(R.id.tv_hot_topic_posts_num)
    BaseTextView mTvHotTopicPostsNum;

    @BindView(R.id.ll_hot_topic_foot)
    AutoLinearLayout mLlHotTopicFoot;

    @BindView(R.id.tv_hot_topic_join)
    BaseTextView mTvHotTopicJoin;

    public PostTopicPageAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if(mData == null)
            return 0;
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = UiUtils.inflate(mContext, R.layout.layout_hot_topic_list_vp_item);
        ButterKnife.bind(this, view);

        PostTopicDetailData postTopic = mData.get(position);
        // For a null entry the inflated view is returned before addView, so it is not attached to
        // the container.
        if(postTopic == null){
            return view;
        }
        long topic_id = postTopic.getTopic_id();
        String topicTitle = postTopic.getResString(0);
        String topicHead = PhotoUtils.getCdnServiceImage(postTopic.getImage(), 6);
        int isCertificate = postTopic.getIs_award();
        String postsNum = postTopic.getPostCount();
        String pageview = postTopic.getReadCount();
        postTopic.getIn_user();

        // Only an is_award of 0 hides the prize label; any other value, negatives included, shows
        // it.
        if(isCertificate == 0){
            mTvHotTopicPrize.setVisibility(View.GONE);
        } else {
            mTvHotTopicPrize.setVisibility(View.VISIBLE);
        }

        mTvHotTopicPageview.setText(pageview);
        mTvHotTopicTitle.setText(topicTitle);
        // The post count string fills the placeholder in the discovery_posts format resource.
        mTvHotTopicPostsNum.setText(
                String.format(mContext.getResources()
                        .getString(R.string.discovery_posts), postsNum));
        // The thumbnail is requested at 500 by 250 dp converted to pixels, which is a 2:1 box.
        FrescoUtils.showThumb(mIvHotTopic, topicHead, UiUtils.dp2px(500), UiUtils.dp2px(250));

        // Rounds only the two top corners, by 5 dp each, and leaves the bottom corners square.
        int radiuPixel = UiUtils.dp2px(5);
        mIvHotTopic.setCornersRadius(radiuPixel, radiuPixel, 0, 0);

        // topic_id is captured per page, so each join button opens its own topic even though the
        // view fields are shared between pages.
        mTvHotTopicJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ARouter.getInstance().build("/cn/share-activity.php")
                        .withLong("topic_id", topic_id)
                        .navigation();
                // Reports the click to Sensors Data after navigation has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    /**
     * Keeps the given list reference without notifying the pager, so a new list only takes effect
     * when the pager next reads getCount.
     */
    public void setData(ArrayList<PostTopicDetailData> todoList) {
        this.mData = todoList;
    }
}
