/*
 * Lists cart items in a RecyclerView with an image, title, reason and quantity, over a list handed
 * in by the caller. onCreateViewHolder inflates a row and the ViewHolder binds its views with
 * ButterKnife. onBindViewHolder then fills those views from the item at that position.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CartErrorItemListAdapter extends RecyclerView.Adapter<CartErrorItemListAdapter.ViewHolder> {

    private final List<ItemDetailBean> mAllItemLists;
    private Context mContext;
    private final CartInteractor mCartInteractor = CartInteractor.getInstance();

    public CartErrorItemListAdapter(Context context, List<ItemDetailBean> items) {
        this.mContext = context;
        // The caller's list is stored by reference, and getItemCount shows a null list as empty.
        mAllItemLists = items;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cart_error_list_icon)
        DreamImageView mIvCartErrorListIcon;
        @BindView(R.id.tv_cart_error_list_name)
        BaseTextView mTvCartErrorListName;
        @BindView(R.id.tv_cart_error_list_reason)
        BaseTextView mTvCartErrorListReason;
        @BindView(R.id.tv_cart_error_list_qty)
        BaseTextView mTvCartErrorListQty;

        ViewHolder(View layoutView) {
            super(layoutView);
            // Scales the row for the screen, then ButterKnife fills the four annotated fields
            // through the matching _ViewBinding class.
            AutoUtils.autoSize(layoutView);
            ButterKnife.bind(this, layoutView);
        }
    }

    @Override
    public int getItemCount() {
        if (mAllItemLists == null) {
            return 0;
        }
        return mAllItemLists.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_cart_error_item_list, parent, false);

        ViewHolder vh = new ViewHolder(layout);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemDetailBean cartItemBean = mAllItemLists.get(position);
        if (cartItemBean != null) {
            // Uses getTitle for the name, where the gift and bottom-list adapters use
            // getGoodsName.
            String itemName = cartItemBean.getTitle();
            int itemQty = cartItemBean.getQtyX();
            String itemReason = cartItemBean.getReason();
            String image = cartItemBean.getImage();
            // Passes the image string to FrescoUtils.showMiddlePic with the icon view as its
            // target.
            FrescoUtils.showMiddlePic(holder.mIvCartErrorListIcon, image);
            holder.mTvCartErrorListName.setText(itemName);
            holder.mTvCartErrorListReason.setText(itemReason);
            // A quantity of 2 shows as "× 2".
            holder.mTvCartErrorListQty.setText("× " + itemQty);
        }
    }
}
