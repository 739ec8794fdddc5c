/*
 * Shows the users who liked a post as a strip of cells. The first cell holds the total like count,
 * followed by up to seven circular avatars. Once at least seven likers are present, an eighth cell
 * shows a more icon that opens PostsLikeListActivity for the post. The caller supplies the list,
 * the total and the post id through the setters, and onBindViewHolder picks the cell kind from the
 * position alone. Every cell uses the same layout with three views toggled.
 */
package com.cyteno.yamiapp.post.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class DiscoverylikeHoriAdapter extends RecyclerView.Adapter<DiscoverylikeHoriAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<PostNormalListItemData> mData;
    /**
     * Total shown in the first cell; it comes from setCount and can be larger than the list.
     */
    private long count;
    private long essayId;

    public DiscoverylikeHoriAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // One row for the total plus one per liker, capped at 9 with 7 or more likers. E.g. 3
        // likers give 4 rows; 7 or 12 likers give 9, with positions 1 to 7 as avatars and 8 as the
        // more cell.
        if (mData == null)
            return 0;
        else
            return mData.size() >= 7 ? 9 : mData.size() + 1;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Only stores the reference; nothing here calls notifyDataSetChanged.
     */
    public void setData(ArrayList<PostNormalListItemData> data) {
        mData = data;
    }

    public void setEssayId(long essayId) {
        this.essayId = essayId;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each branch sets all three visibilities because holders are recycled across positions.
        if (position == 0) {
            int size = mData.size();
            holder.mTvLikeTotal.setVisibility(View.VISIBLE);
            holder.mIvLikeAvatar.setVisibility(View.GONE);
            holder.mIvLikeMore.setVisibility(View.GONE);
            holder.mTvLikeTotal.setText(String.valueOf(count));
        } else if (position == 8) {
            holder.mTvLikeTotal.setVisibility(View.GONE);
            holder.mIvLikeAvatar.setVisibility(View.GONE);
            holder.mIvLikeMore.setVisibility(View.VISIBLE);
            holder.mIvLikeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PostsLikeListActivity.class);
                    intent.putExtra("caller", "more_L");
                    intent.putExtra("post_id", essayId);
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        } else {
            // Positions 1 to 7 map to list indices 0 to 6; a null entry returns early and leaves
            // the recycled holder's previous views.
            PostNormalListItemData data = mData.get(position - 1);
            if (data == null) return;
            String imgUrl = PhotoUtils.getAvatar(data.getAvatar());
            final long userId = data.getUser_id();
            holder.mTvLikeTotal.setVisibility(View.GONE);
            holder.mIvLikeAvatar.setVisibility(View.VISIBLE);
            holder.mIvLikeMore.setVisibility(View.GONE);
            holder.mIvLikeAvatar.setImageURI(Uri.parse(imgUrl));
            holder.mIvLikeAvatar.makeCircular();
            holder.mIvLikeAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A user id of 0 opens nothing, but the click is still reported to the
                    // tracker.
                    if (userId != 0) {
                        Intent intent = new Intent(mContext, PostHomePageActivity.class);
                        intent.putExtra("user_id", String.valueOf(userId));
                        mContext.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_post_simple_like, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_like_total)
        DrawableCenterText mTvLikeTotal;
        @BindView(R.id.iv_like_avatar)
        DreamImageView mIvLikeAvatar;
        @BindView(R.id.iv_like_more)
        ImageView mIvLikeMore;
        @BindView(R.id.ll_head_list_all)
        AutoLinearLayout mLlHeadListAll;

        public MyViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
