/*
 * Binds a list of flash-sale products to RecyclerView rows. Every row gets the same link settings
 * and section captured in the constructor. MyViewHolder receives the product and its position on
 * bind. Each row's countdown restarts from the product's promote end time when the row is attached
 * and stops when it is detached.
 */
package com.cyteno.yamiapp.home.flashsale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.home.bean.CommonProductGoodsListBean;
import com.cyteno.yamiapp.home.bean.SectionBean;

import java.util.ArrayList;

public class FlashSaleAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private Context mContext;
    private ArrayList<CommonProductGoodsListBean> mDatas;
    private String  link_url;
    private String objects_key;
    private int link_style;
    private String moreLink;
    private SectionBean sectionBean;

    public FlashSaleAdapter(Context mContext, ArrayList<CommonProductGoodsListBean> mDatas
            , String link_url
            , String objects_key
            , String moreLink
            , int link_style
            , SectionBean sectionBean) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.link_url = link_url;
        this.objects_key = objects_key;
        this.moreLink = moreLink;
        this.sectionBean=sectionBean;
        this.link_style = link_style;
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null. The list is kept by reference, so later changes to it need a
        // RecyclerView notify call before the row count and rows match again.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the product and position differ between rows; link_url, objects_key, moreLink,
        // link_style and sectionBean are shared.
        holder.bindData(mDatas.get(position), link_url, objects_key,moreLink, link_style,position,sectionBean);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vlayout_home_flash_sale_item, parent, false);
        return new MyViewHolder(view, mContext);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        // 当组件展示到屏幕上的时候，更新时间信息
        int position = holder.getAdapterPosition();
        // The countdown is restarted from the item's end time on every attach, so a recycled
        // holder never keeps an older item's timer. If getAdapterPosition returns NO_POSITION
        // (-1), the refresh is skipped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        holder.refreshTime(mDatas.get(position).getPromote_end());
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        // 当组件离开屏幕的时候，停止计时
        holder.getCvCountdownView().stop();
    }
}
