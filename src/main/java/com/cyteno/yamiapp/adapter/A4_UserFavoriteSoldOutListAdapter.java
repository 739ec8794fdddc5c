/*
 * Lists only the sold-out goods from a favorites list, with no header, no cart button and no swipe
 * handling. The constructor copies the matching goods into its own list once, and each bound row
 * shows the name, price, image and a sold-out badge.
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
import com.cyteno.yamiapp.protocol._Goods;

import java.util.ArrayList;

public class A4_UserFavoriteSoldOutListAdapter extends RecyclerView.Adapter<A4_UserFavoriteSoldOutListAdapter.A4_UserFavoriteCellViewHolder> {

    /**
     * The adapter's own list, filled once in the constructor; later changes to the source list do
     * not reach it.
     */
    private ArrayList<_Goods> mArrayList = new ArrayList<>();
    private final ImageLoader mInstance;

    /**
     * Keeps only goods whose is_oos is exactly 1, so other nonzero values are left out; for
     * example, is_oos values 0, 1 and 2 keep only the second goods. Elements are cast to _Goods,
     * so any other type throws ClassCastException.
     */
    public A4_UserFavoriteSoldOutListAdapter(ArrayList dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            _Goods goods = (_Goods) dataList.get(i);
            if (goods.is_oos == 1) {
                mArrayList.add(goods);
            }
        }
        mInstance = ImageLoader.getInstance();
    }

    @Override
    public A4_UserFavoriteCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the favorites cell layout, but its root is not cast and gets no SwipeLayout
        // listener.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a4_0_user_favorite_cell, parent, false);
        A4_UserFavoriteCellViewHolder cellViewHolder = new A4_UserFavoriteCellViewHolder(view);
        return cellViewHolder;
    }

    @Override
    public void onBindViewHolder(A4_UserFavoriteCellViewHolder holder, int position) {
        _Goods goods = mArrayList.get(position);
        // Every row here is sold out, so the badge is always shown and the buy button is always
        // hidden.
        holder.iv_favorite_cell_product_sold_out.setVisibility(View.VISIBLE);
        holder.iv_favorite_cell_product_buy.setVisibility(View.INVISIBLE);
        holder.tv_favorite_cell_product_name.setText(goods.getResString(0));
        int is_promote = goods.is_promote;
        // An is_promote of 0 shows shop_price, and any other value shows promote_price.
        if (is_promote == 0) {
            holder.tv_favorite_cell_product_price.setText("$" + goods.shop_price);
        } else {
            holder.tv_favorite_cell_product_price.setText("$" + goods.promote_price);
        }
        String img = goods.img.small;
        mInstance.displayImage(img, holder.iv_favorite_cell_product_image);

    }

    @Override
    public int getItemCount() {
        // There is no header row, so the count equals the size of the filtered list.
        return mArrayList.size();
    }

    public class A4_UserFavoriteCellViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_favorite_cell_product_image;
        ImageView iv_favorite_cell_product_buy;
        TextView tv_favorite_cell_product_name;
        TextView tv_favorite_cell_product_price;
        ImageView iv_favorite_cell_product_sold_out;

        public A4_UserFavoriteCellViewHolder(View itemView) {
            super(itemView);
            iv_favorite_cell_product_image = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_image);
            iv_favorite_cell_product_buy = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_buy);
            tv_favorite_cell_product_name = (TextView) itemView.findViewById(R.id.tv_favorite_cell_product_name);
            tv_favorite_cell_product_price = (TextView) itemView.findViewById(R.id.tv_favorite_cell_product_price);
            iv_favorite_cell_product_sold_out = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_image_sold_out);
        }
    }

}
