/*
 * Shows checkout items grouped under seller headers in a single flat list, where each
 * ItemDetailBean is either a seller row or a product row. getItemViewType decides the row kind
 * from the bean and returns a layout resource id. onCreateViewHolder inflates that id directly,
 * and onBindViewHolder uses it to route the bean to handleItem or handleSellerData. Product rows
 * are drawn in grey with price, quantity, an optional struck-through original price and an
 * optional gift tag.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CheckOutVendorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * View types are layout ids, so onCreateViewHolder can inflate the type value itself. A new
     * type also needs a matching case there.
     */
    static final int VIEW_TYPE_ITEM = R.layout.normal_error_item_list;
    static final int VIEW_TYPE_SELLER_HEAD = R.layout.layout_check_out_error_vendor;

    private final CartInteractor mCartInteractor = CartInteractor.getInstance();

    /**
     * Held by reference, not copied. Changes to the caller's list show only after the adapter is
     * notified.
     */
    private final List<ItemDetailBean> mAllItemLists;

    public CheckOutVendorListAdapter(Context context, List<ItemDetailBean> allItemList) {
        this.mContext = context;
        this.mAllItemLists = allItemList;
    }

    @Override
    public int getItemCount() {

        // A null list is shown as empty, so getItemViewType and onBindViewHolder are never called
        // on it.
        if (this.mAllItemLists == null) {
            return 0;
        }
        return this.mAllItemLists.size();
    }

    @Override
    public int getItemViewType(int position) {

        final ItemDetailBean bean = this.mAllItemLists.get(position);

        // A null entry is typed as a seller header, but onBindViewHolder does not bind it.
        if (bean == null) {
            return VIEW_TYPE_SELLER_HEAD;
        }

        // Only itemType 0 is a product row. Any other value, for example 1, becomes a seller
        // header.
        return bean.getItemType() == 0 ? VIEW_TYPE_ITEM : VIEW_TYPE_SELLER_HEAD;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);
        final ItemDetailBean bean = this.mAllItemLists.get(position);

        // Null beans are not bound, and the holder is left as it is.
        if (bean == null) {
            return;
        }

        if (itemViewType == VIEW_TYPE_SELLER_HEAD) {
            handleSellerData((SellerViewHolder) holder, position, bean);
            return;
        }

        if (itemViewType == VIEW_TYPE_ITEM) {
            handleItem((ItemViewHolder) holder, position, bean);
            return;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type is the layout id from getItemViewType. It is inflated with attachToRoot
        // false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case VIEW_TYPE_SELLER_HEAD:
                return new SellerViewHolder(itemView);
            case VIEW_TYPE_ITEM:
                return new ItemViewHolder(itemView);
            default:
                // Not reached while getItemViewType returns only the two constants.
                return null;
        }
    }

    private void handleItem(ItemViewHolder holder, int position, final ItemDetailBean bean) {

        if (bean != null) {

            String name = bean.getTitle();
            int num = bean.getQtyX();
            String currentPrice = bean.getCheckOutCurrentPrice();
            String originPrice = bean.getCheckOutOriginPrice();
            String image = bean.getImage();

            FrescoUtils.showMiddlePic(holder.mIvCartItemIcon, image);

            // Is_gift 0 is an ordinary product. Any other value shows the gift tag and prefixes
            // the name with blank space: four ideographic spaces (U+3000) in the English locale,
            // otherwise two plus an ASCII space.
            if (bean.getIs_gift() == 0) {
                //普通商品
                holder.mTvCartItemName.setText(name);
                // Hidden explicitly because a recycled holder may have shown a gift row before.
                holder.mGiftTag.setVisibility(View.GONE);
            } else {
                //赠品
                if (Validator.isAppEnglishLocale()) {
                    name = "\u3000\u3000\u3000\u3000" + name;
                } else {
                    name = "\u3000\u3000 " + name;
                }
                holder.mTvCartItemName.setText(name);
                holder.mGiftTag.setVisibility(View.VISIBLE);
            }

            holder.mTvCartItemCurrentPrice.setText(currentPrice);

            //设置原价有才用
            if (!Validator.stringIsEmpty(originPrice)) {
                holder.mTvCartItemOrignPrice.setText(originPrice);
                holder.mTvCartItemOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.mTvCartItemOrignPrice.setText("");
            }

            // Quantity is shown as a multiplication sign and the count, for example 3 becomes "×
            // 3".
            holder.mEtShopCartNum.setText("\u00d7 " + num);

            holder.mTvCartItemName.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            holder.mTvCartItemCurrentPrice.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            holder.mTvCartItemOrignPrice.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            holder.mEtShopCartNum.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));

        }
    }

    private void handleSellerData(SellerViewHolder holder, int position, ItemDetailBean sellerDataBean) {

        holder.itvVendorName.setText(sellerDataBean.getSellerName());
        // The first header hides its divider with INVISIBLE, which keeps the line's space so
        // header heights match. Later headers show the divider.
        holder.viewLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

    }


    /**
     * Header holder. AutoUtils adjusts the row's sizes for the screen before ButterKnife binds its
     * two views.
     */
    static class SellerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_error_vendor_name)
        BaseTextView itvVendorName;

        @BindView(R.id.view_line)
        View viewLine;

        SellerViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_cart_item_icon)
        DreamImageView mIvCartItemIcon;
        @BindView(R.id.tv_cart_item_name)
        BaseTextView mTvCartItemName;
        @BindView(R.id.tv_cart_item_current_price)
        BaseTextView mTvCartItemCurrentPrice;
        @BindView(R.id.tv_cart_item_orign_price)
        BaseTextView mTvCartItemOrignPrice;
        @BindView(R.id.et_shop_cart_num)
        BaseTextView mEtShopCartNum;
        @BindView(R.id.rl_normal_item)
        AutoRelativeLayout mRlNormalItem;
        @BindView(R.id.id_gift_tag)
        BaseTextView mGiftTag;

        ItemViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
