/*
 * Lists the cart items that ran into a problem during ordering, showing each item's image, name
 * (resource string 0) and error description (resource string 1). setDataList must be called before
 * the RecyclerView asks for the count, because getItemCount reads the list directly. Replacing the
 * list does not notify the adapter; the caller has to do that.
 */
package com.cyteno.yamiapp.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.protocol._GoodsInCart;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * S1 订单过程中存在问题的项目
 */
public class S0_1_OrderErrorItemAdapter extends RecyclerView.Adapter<S0_1_OrderErrorItemAdapter.S1_1_OrderErrorItemViewHolder> {

    private ArrayList<_GoodsInCart> mArrayList;
    private ImageLoader mImageLoader = ImageLoader.getInstance();

    public void setDataList(ArrayList<_GoodsInCart> arrayList){
        mArrayList = arrayList;
    }

    @Override
    public S1_1_OrderErrorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.s1_goodsitem_cell_error_item, parent, false);
        return new S1_1_OrderErrorItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(S1_1_OrderErrorItemViewHolder holder, int position){
        _GoodsInCart goods = mArrayList.get(position);

        // A null entry leaves the recycled row showing whatever it held before.
        if (goods != null) {

            holder.s1_tv_cart_cell_goods_name.setText(goods.getResString(0));
            holder.s1_tv_cart_cell_goods_error_desc.setText(goods.getResString(1));
            // For a non-null item, img must be non-null too, because its middle URL is read here.
            mImageLoader.displayImage(goods.img.middle, holder.s1_iv_cart_cell_goods_img, YMApp.options);
        }
    }

    @Override
    public int getItemCount(){
        return this.mArrayList.size();
    }

    class S1_1_OrderErrorItemViewHolder extends RecyclerView.ViewHolder {
        ImageView s1_iv_cart_cell_goods_img;
        TextView s1_tv_cart_cell_goods_name;
        TextView s1_tv_cart_cell_goods_error_desc;
        public S1_1_OrderErrorItemViewHolder(View itemView){
            super(itemView);
            // Scaling happens in the holder's constructor, so each row is sized once when created
            // and not on every bind.
            AutoUtils.autoSize(itemView);
            s1_iv_cart_cell_goods_img =  (ImageView)itemView.findViewById(R.id.s1_iv_cart_cell_goods_img);
            s1_tv_cart_cell_goods_name = (TextView)itemView.findViewById(R.id.s1_tv_cart_cell_goods_name);
            s1_tv_cart_cell_goods_error_desc =  (TextView)itemView.findViewById(R.id.s1_tv_cart_cell_goods_error_desc);
        }
    }
}
