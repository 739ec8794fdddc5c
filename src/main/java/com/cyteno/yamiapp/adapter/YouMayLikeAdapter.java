/*
 * Feeds a RecyclerView of recommended goods, one image and price per cell, where tapping the image
 * opens the goods detail screen. The list passed to the constructor is kept by reference, so
 * getItemCount and binding read its current contents.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.flutter.goods.FlutterGoodsDetailActivity;
import com.cyteno.yamiapp.protocol._Goods;

import java.util.ArrayList;

public class YouMayLikeAdapter extends RecyclerView.Adapter<YouMayLikeAdapter.MyViewHolder> {
    /**
     * One shared loader instance serves all cells.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Context mContext;
	private ArrayList<_Goods> mRecommendData;

    public YouMayLikeAdapter(Context mContext, ArrayList<_Goods> mRecommendData) {
        this.mContext = mContext;
        this.mRecommendData = mRecommendData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_detail_recommed, parent,
                false));

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    	String img = mRecommendData.get(position).img.large;
    	imageLoader.displayImage(img, holder.iv);
    	int is_promote = mRecommendData.get(position).is_promote;
    	String promote_price= mRecommendData.get(position).promote_price;
    	String shop_price= mRecommendData.get(position).shop_price;
    	String currency= mRecommendData.get(position).currency;
    	final long gid= mRecommendData.get(position).goods_id;
    	// Price text is the currency plus promote_price when is_promote is nonzero, otherwise plus
    	// shop_price; a null currency becomes "$".
    	currency = currency==null?"$":currency;
		if (is_promote!=0) {
	    	holder.tv.setText(currency+promote_price);
    	}else{
	    	holder.tv.setText(currency+shop_price);
    	}
    	// gid is captured per bind, so a recycled holder's listener opens the goods last bound to
    	// it; the id is passed as the long extra goods_id.
    	holder.iv.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(mContext, FlutterGoodsDetailActivity.class);
				intent.putExtra("goods_id", gid);
				mContext.startActivity(intent);
			}
		});
    }

    @Override
    public int getItemCount() {
        return mRecommendData.size();
    }

    /**
     * Holds the price text and image views, looked up once per inflated cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
    	TextView tv;
    	ImageView iv;
        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_product_detail_recommend);
            iv = (ImageView) view.findViewById(R.id.iv_product_detail_recommend);
        }
    }


}
