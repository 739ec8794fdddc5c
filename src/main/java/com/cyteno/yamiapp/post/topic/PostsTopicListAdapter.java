/*
 * Feeds a RecyclerView of topic cards, all inflated from one layout, in two modes chosen by type.
 * Mode 0, the default, shows at most ten topics followed by an eleventh "view more" row that opens
 * PostsLikeListActivity. Any other type shows every topic in a full-width style. setData and
 * setType only store values, so the caller must set both and refresh the adapter before rows
 * render. Each bind reads one PostTopicDetailData, styles the image and footer for the mode,
 * toggles the prize badge and routes a tap through ARouter with the topic id.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
import com.cyteno.yamiapp.post.user.PostsLikeListActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class PostsTopicListAdapter extends RecyclerView.Adapter<PostsTopicListAdapter.MyViewHolder> {
    /**
     * Rendering mode: 0 is the capped ranking list with a trailing "view more" row; any other
     * value lists every item.
     */
    private int type = 0;
    private Context mContext;
    private ArrayList<PostTopicDetailData> mListData;
    /**
     * These three LayoutParams objects are built once here and reused on every bind.
     */
    private final AutoLinearLayout.LayoutParams mLayoutParams;
    private final AutoFrameLayout.LayoutParams mLayoutParams2;
    private final AutoLinearLayout.LayoutParams mLayoutParams3;

    public PostsTopicListAdapter(Context context) {
        mContext = context;
        // Mode 0 header: wraps its content in width and is 190dp tall.
        mLayoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dp2px(190));
        mLayoutParams2 = new AutoFrameLayout.LayoutParams(UiUtils.dp2px(170), UiUtils.dp2px(115));
        mLayoutParams3 = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public int getItemCount() {
        // Before setData is called, the list is empty.
        if (mListData == null) {
            return 0;
        } else {
            // Worked cases for mode 0: 25 topics give 11 rows (topics at 0–9, "view more" at 10);
            // exactly 10 topics also give 11; 7 topics give 7 with no extra row.
            if (type == 0 && mListData.size() >= 10) {
                return 11;
            } else {
                return mListData.size();
            }
        }
    }

    /**
     * Stores the caller's list reference without notifying; the caller must trigger a refresh.
     */
    public void setData(ArrayList<PostTopicDetailData> listData) {
        mListData = listData;
    }

    //type表示是排名首页的信息流列表还是查看更多的点赞列表
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Position 10 exists only when getItemCount returned 11, that is, mode 0 with at least ten
        // items.
        if (type == 0 && position == 10) {
            holder.mLlViewMore.setVisibility(View.VISIBLE);
            holder.mLlHotTopicAll.setVisibility(View.GONE);
            holder.mLlViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PostsLikeListActivity.class);
                    intent.putExtra("caller", "more_hot_topic");
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Returning here keeps mListData.get(10) from being read for the extra row.
            return;
        }
        // A recycled holder may last have been the "view more" row, so both visibilities are reset
        // on every normal bind.
        holder.mLlViewMore.setVisibility(View.GONE);
        holder.mLlHotTopicAll.setVisibility(View.VISIBLE);
        holder.mLlHeadAll.setLayoutParams(type == 0 ? mLayoutParams : mLayoutParams3);
        PostTopicDetailData postTopicDetailData = mListData.get(position);
        // A null entry leaves the holder's text and image from its previous binding.
        if (postTopicDetailData == null) {
            return;
        }
        final long topicId = postTopicDetailData.getTopic_id();
        String title = postTopicDetailData.getResString(0);
        String image = postTopicDetailData.getImage();
        int isAward = postTopicDetailData.getIs_award();
        String postCount = postTopicDetailData.getPostCount();
        String pageView = postTopicDetailData.getReadCount();
        postTopicDetailData.getIn_user();
        // This local type is the topic's own type and shadows the field; the mode checks below use
        // this.type.
        int type = postTopicDetailData.getType();
        int status = postTopicDetailData.getStatus();
        int paddingLeft = UiUtils.dp2px(10);
        int paddingBottom = UiUtils.dp2px(15);
        // Mode 0 requests CDN image variant 5 into a fixed 170x115dp frame, with only the top
        // corners rounded and a grey footer. Other modes request variant 0 at a 500x250dp
        // thumbnail size, with all corners rounded and a white footer.
        if (this.type == 0) {
            image = PhotoUtils.getCdnServiceImage(image, 5);
            holder.mIvHotTopic.setLayoutParams(mLayoutParams2);
            holder.mLlHeadAll.setPadding(paddingLeft, 0, 0, paddingBottom);
            holder.mLlHotTopicFoot.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
            int mRadius = UiUtils.dp2px(5);
            holder.mIvHotTopic.setCornersRadius(mRadius, mRadius, 0, 0);
            FrescoUtils.showThumb(holder.mIvHotTopic, image, 167, 115);
        } else {
            holder.mLlHotTopicAll.setPadding(paddingLeft, paddingBottom, paddingLeft, 0);
            holder.mLlHotTopicFoot.setBackgroundColor(UiUtils.getColor(R.color.white));
            image = PhotoUtils.getCdnServiceImage(image, 0);
            holder.mIvHotTopic.setCornersRadius(UiUtils.dp2px(5));
            FrescoUtils.showThumb(holder.mIvHotTopic, image, UiUtils.dp2px(500), UiUtils.dp2px(250));
        }
        // The prize badge shows only when status is 1, the topic type is 0 and isAward is
        // non-zero; every other combination hides it.
        if (status == 1 && type == 0) {
            if (isAward == 0) {
                holder.mTvHotTopicPrize.setVisibility(View.GONE);
            } else {
                holder.mTvHotTopicPrize.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvHotTopicPrize.setVisibility(View.GONE);
        }
        holder.mTvHotTopicPageview.setText(pageView);
        // The title and post count are each placed into a format string resource that takes one
        // argument.
        holder.mTvHotTopicTitle.setText(String.format(UiUtils.getString(R.string.topic_title), title));
        holder.mTvHotTopicPostsNum.setText(String.format(UiUtils.getString(R.string.discovery_posts), postCount));
        // The listener is replaced on every bind and captures this row's final topicId, so
        // recycled rows open the right topic.
        holder.mLlHotTopicAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ARouter.getInstance().build("/cn/share-activity.php").withLong("topic_id", topicId).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_hot_topic, parent, false));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_discovery_item_hot_topic_item)
        AutoLinearLayout mLlHotTopicAll;
        @BindView(R.id.ll_view_more)
        AutoLinearLayout mLlViewMore;
        @BindView(R.id.ll_head_list_all)
        AutoLinearLayout mLlHeadAll;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding and then lets AutoUtils
            // rescale the row's sizes.
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
