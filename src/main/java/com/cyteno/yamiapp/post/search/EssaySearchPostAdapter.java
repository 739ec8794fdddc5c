/*
 * Lists essay posts found for a search keyword, either as a short preview or as the full list,
 * depending on type. Callers supply the posts, keyword and type through setters, and getItemCount
 * and onBindViewHolder read these stored fields. Each post row shows an image and a text line, and
 * tapping it opens the post detail route with its id. In preview mode the third row becomes a
 * "view more" link that starts EssaySearchResultActivity with the keyword.
 */
package com.cyteno.yamiapp.post.search;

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
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class EssaySearchPostAdapter extends RecyclerView.Adapter<EssaySearchPostAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<PostListItemData> essayList;
    private String keyWord;
    /**
     * Zero selects preview mode. Any other value shows every post.
     */
    private int type;

    public EssaySearchPostAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_search_essay_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // type 0 is the preview: two posts plus a "view more" row
        if (essayList == null) {
            return 0;
        } else if (type == 0 && essayList.size() > 2) {
            // For example, with 5 posts and type 0 the count is 3: positions 0 and 1 are posts and
            // position 2 is the view-more row. With exactly 2 posts in type 0 the count is 2 and
            // no view-more row appears.
            return 3;
        }
        return essayList.size();
    }

    public void setData(ArrayList<PostListItemData> essayList) {
        this.essayList = essayList;
    }

    public void setKeyword(String keyword) {
        this.keyWord = keyword;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This branch never reads essayList, so the post at index 2 is not shown in preview mode.
        // Its slot carries the link instead.
        if (type == 0 && position == 2) {
            holder.mTvViewMore.setVisibility(View.VISIBLE);
            holder.mLlSearchAllItem.setVisibility(View.GONE);
            // A listener is set on every bind because recycled holders keep the listener from
            // whatever row they last showed.
            holder.mLlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Intent resultIntent = new Intent(mContext, EssaySearchResultActivity.class);
                    resultIntent.putExtra("search_keyword", keyWord);
                    resultIntent.putExtra("caller", "search_essay");
                    mContext.startActivity(resultIntent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // Both visibilities are reset on every bind, since a recycled holder may last have
            // been the view-more row.
            holder.mTvViewMore.setVisibility(View.GONE);
            holder.mLlSearchAllItem.setVisibility(View.VISIBLE);


            final PostListItemData item = essayList.get(position);

            if (item == null) {
                return;
            }

            ArrayList<CommentListBodyImages> imageList = item.getImageList();

            if (imageList != null && imageList.size() > 0) {
                // The first attached image is the fallback, and a non-empty primary image replaces
                // it. Both pass through getCdnServiceImage with the same second argument.
                String image = PhotoUtils.getCdnServiceImage(item.getImageList().get(0).getImage_url(), 1);
                if (!Validator.isEmpty(item.getPrimary_image())) {
                    image = PhotoUtils.getCdnServiceImage(item.getPrimary_image(), 1);
                }
                // Only URLs ending in ".gif" are played as animations. Any other URL is shown as a
                // still thumbnail.
                if (image.endsWith(".gif")) {
                    FrescoUtils.playGIfImage(holder.mIvSearchAllItemIcon, image);
                } else {
                    FrescoUtils.showThumb(holder.mIvSearchAllItemIcon, image, 0);
                }
                holder.mIvSearchAllItemIcon.setCornersRadius(UiUtils.dp2px(5));
            }

            String content = item.getSummary();
            String title;
            // The summary is preferred. The title is only used when the summary is empty, and a
            // null title is shown as an empty string.
            if (Validator.stringIsEmpty(content)) {
                title = item.getPost_title();
                if (title == null) {
                    title = "";
                }
            } else {
                title = content;
            }
            // U+FFFC, the Unicode object replacement character, becomes a space so that
            // embedded-object markers are not shown in the text.
            title = title.replaceAll("\\ufffc", " ");
            // The id is copied into a final local so the click listener keeps this row's post even
            // after the holder is bound to another item.
            final long postId = item.getPost_id();

            holder.mTvSearchAllItemTitle.setText(title);
            holder.mLlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The post id is passed to the ARouter route as the "post_id" extra.
                    ARouter.getInstance().build("/cn/share-detail.php")
                            .withLong("post_id", postId).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_search_all_item_icon)
        DreamImageView mIvSearchAllItemIcon;

        @BindView(R.id.tv_search_all_item_title)
        BaseTextView mTvSearchAllItemTitle;

        @BindView(R.id.ll_search_all_item)
        AutoLinearLayout mLlSearchAllItem;

        @BindView(R.id.tv_view_more)
        BaseTextView mTvViewMore;

        @BindView(R.id.ll_all)
        AutoLinearLayout mLlAll;

        public MyViewHolder(View view) {
            super(view);
            // The autolayout library scales the inflated row's sizes before ButterKnife binds its
            // views to the fields.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
