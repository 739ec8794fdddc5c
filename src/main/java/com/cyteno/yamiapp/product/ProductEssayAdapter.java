/*
 * Shows a product's related essays as list rows, each with a picture, a summary, the author's
 * avatar and name, and an optional VIP badge, and opens the essay's detail page when a row is
 * tapped. setData replaces the list and refreshes every row. getItemViewType picks the row layout,
 * and onCreateViewHolder inflates that layout directly because the view type is the layout
 * resource id. MyViewHolder fills its view fields through the generated binding.
 */
package com.cyteno.yamiapp.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ProductEssayAdapter extends RecyclerView.Adapter<ProductEssayAdapter.MyViewHolder> {
    /**
     * View types are layout ids, so onCreateViewHolder can pass viewType straight to the inflater.
     */
    public static final int VIEW_TYPE_ONE_ESSAY = R.layout.detail_essay_one;
    public static final int VIEW_TYPE_MULTI_ESSAY = R.layout.detail_essay_multi;
    private ArrayList<PostListItemData> essayList;
    private Context mContext;

    public ProductEssayAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Before setData is called, or after setData(null), the list shows no rows.
        if (essayList == null) {
            return 0;
        }
        return essayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout depends on the list size, not on the position: exactly one essay uses the
        // single-essay layout, while any other count, for example 3, uses the multi layout for
        // every row.
        int viewType=VIEW_TYPE_MULTI_ESSAY;
        if (essayList != null && essayList.size()==1) {
            viewType=VIEW_TYPE_ONE_ESSAY;
        }
        return viewType;
    }

    public void setData(ArrayList<PostListItemData> essayList) {
        // The list is kept by reference, not copied, so after changing it the caller must call
        // setData again for the rows to refresh.
        this.essayList = essayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        PostListItemData data = essayList.get(i);
        String avatar = data.getAvatar();
        String middle_primary_image = data.getMiddlePrimaryImage();
        String summary = data.getSummary();
        String user_name = data.getUser_name();
        long post_id = data.getPost_id();
        FrescoUtils.showCornerMiddle(holder.mIvDetailEssayPic, middle_primary_image);
        FrescoUtils.showAvatar(holder.mIvDetailEssayAvatar, avatar);
        // The match ignores case, so "Gold" or "GOLD" also shows the badge; any other value,
        // including null, hides it.
        if ("gold".equalsIgnoreCase(data.getVip_name())) {
            holder.ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
            holder.ivVipTag.setVisibility(View.VISIBLE);
        } else {
            // Hiding the badge here matters because holders are recycled and may still show a
            // badge from an earlier row.
            holder.ivVipTag.setVisibility(View.GONE);
        }
        holder.mTvDetailEssayContent.setText(summary);
        holder.mTvDetailEssayUserName.setText(user_name);
        holder.mRlDetailEssay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // post_id is captured at bind time, so a recycled holder opens the essay it was
                // last bound to.
                ARouter.getInstance().build("/cn/share-detail.php").withLong("post_id", post_id).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        MyViewHolder myViewHolder = null;
        // Both layouts use the same holder class because they share the bound view ids.
        switch (viewType) {
            case VIEW_TYPE_ONE_ESSAY:
                myViewHolder = new MyViewHolder(v);
                break;
            case VIEW_TYPE_MULTI_ESSAY:
                myViewHolder = new MyViewHolder(v);
                break;
        }
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_detail_essay_pic)
        DreamImageView mIvDetailEssayPic;
        @BindView(R.id.tv_detail_essay_content)
        BaseTextView mTvDetailEssayContent;
        @BindView(R.id.iv_detail_essay_avatar)
        DreamImageView mIvDetailEssayAvatar;
        @BindView(R.id.tv_detail_essay_user_name)
        BaseTextView mTvDetailEssayUserName;
        @BindView(R.id.ll_detail_essay)
        AutoRelativeLayout mRlDetailEssay;
        @BindView(R.id.iv_vip_tag)
        ImageView ivVipTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated views for the screen before ButterKnife looks up the six fields
            // by id.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
