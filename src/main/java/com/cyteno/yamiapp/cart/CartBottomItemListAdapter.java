/*
 * Adapts the cart's items for a list view, one row per item showing its name and quantity. The
 * list reference is fetched once from the CartInteractor singleton in the constructor. getCount
 * treats a null list as empty, and getView reuses recycled rows through a holder kept in the row's
 * tag.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CartBottomItemListAdapter extends BaseAdapter {

    private final ArrayList<ItemDetailBean> mAllItemLists;
    private Context mContext;
    private final CartInteractor mCartInteractor = CartInteractor.getInstance();

    public CartBottomItemListAdapter(Context context) {
        this.mContext = context;
        // The field is final, so this adapter keeps reading whichever list object getAllItemLists
        // returned here.
        mAllItemLists = this.mCartInteractor.getAllItemLists();
    }


    @Override
    public int getCount() {
        if (mAllItemLists == null) {
            return 0;
        }
        return mAllItemLists.size();
    }

    @Override
    public ItemDetailBean getItem(int position) {
        return mAllItemLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the item when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MiniCartItemViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so no layout params from the list are applied at
            // inflate time; AutoUtils.autoSize then scales the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_cart_item_mini_list, null);
            AutoUtils.autoSize(convertView);
            viewHolder = new MiniCartItemViewHolder();
            viewHolder.itemName = (BaseTextView) convertView.findViewById(R.id.tv_mini_shop_cart_name);
            viewHolder.itemQty = (BaseTextView) convertView.findViewById(R.id.tv_mini_shop_cart_num);
            // The holder is stored as the tag, so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MiniCartItemViewHolder) convertView.getTag();
        }
        ItemDetailBean cartItemBean = mAllItemLists.get(position);
        if (cartItemBean != null) {
            String itemName = cartItemBean.getGoodsName();
            int itemQty = cartItemBean.getQtyX();
            viewHolder.itemName.setText(itemName);
            // A quantity of 3 shows as "× 3".
            viewHolder.itemQty.setText("× " + itemQty);
        }
        return convertView;
    }


    static class MiniCartItemViewHolder {
        private BaseTextView itemName;
        private BaseTextView itemQty;
    }
}
