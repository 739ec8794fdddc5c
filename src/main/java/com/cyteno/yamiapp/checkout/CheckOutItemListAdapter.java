/*
 * Lists checkout items as fixed rows, one per entry of the list given at construction. Each row
 * shows an image, title, prices, quantity, a gift tag, a gift-price tag and a seller line. The
 * isGift flag from the constructor picks which price getter feeds the main price. The gift-price
 * tag also depends on a checkout-wide flag that is read from CheckOutInteractor on every bind.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class CheckOutItemListAdapter extends RecyclerView.Adapter<CheckOutItemListAdapter.ViewHolder> {

    private final CartInteractor mCartInteractor = CartInteractor.getInstance();
    /**
     * Held by reference, so getItemCount reflects later changes to this list, but nothing here
     * notifies the RecyclerView of them.
     */
    private final List<ItemDetailBean> mAllItemLists;
    private Context mContext;

    /**
     * When true, the main price comes from getCheckOutGiftCurrentPrice instead of
     * getCheckOutCurrentPrice.
     */
    private final boolean isGift;


    public CheckOutItemListAdapter(Context context, List<ItemDetailBean> allItemLists, boolean isGift) {
        mContext = context;
        this.isGift = isGift;
        mAllItemLists = allItemLists;
    }

    @Override
    public int getItemCount() {
        if (mAllItemLists == null) {
            return 0;
        } else {
            return mAllItemLists.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The last row gets 15dp side padding and 20dp bottom padding.
        if (position == mAllItemLists.size() - 1) {
            holder.itemView.setPadding(UiUtils.dp2px(15), 0, UiUtils.dp2px(15), UiUtils.dp2px(20));
        }
        ItemDetailBean item = mAllItemLists.get(position);
        // A null entry stops the bind right after the padding step.
        if (item == null) return;

        String title = item.getTitle();
        int number = item.getQtyX();
        String image = item.getImage();
        String originPrice;
        if (isGift) {
            originPrice = item.getCheckOutGiftCurrentPrice();
        } else {
            originPrice = item.getCheckOutCurrentPrice();
        }
        // This value, from getCheckOutOriginPrice, is the one shown struck through below.
        String current_price = item.getCheckOutOriginPrice();

        FrescoUtils.showMiddlePic(holder.mIvCartItemIcon, image);

        //店铺名
        String sellerName = item.getSellerName();

        // Non-gift items (flag 0) show the plain title and hide the gift tag. Any other value
        // shows the tag and prefixes the title with spacing characters, using a longer run for the
        // English locale.
        if (item.getIs_gift() == 0) {
            holder.mTvCartItemName.setText(title);
            holder.mGiftTag.setVisibility(View.GONE);
        } else {
            String newTitle;
            if (Validator.isAppEnglishLocale()) {
                newTitle = "　　　　" + title;
            } else {
                newTitle = "　　 " + title;
            }
            holder.mTvCartItemName.setText(newTitle);
            holder.mGiftTag.setVisibility(View.VISIBLE);
        }

        holder.mTvCartItemCurrentPrice.setText(originPrice);
        // The struck-through price is set only when present and cleared otherwise.
        if (!Validator.stringIsEmpty(current_price)) {
            holder.mTvCartItemOrignPrice.setText(current_price);
            holder.mTvCartItemOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mTvCartItemOrignPrice.setText("");
        }
        // Quantity reads "× " plus getQtyX, e.g. "× 2".
        holder.mEtShopCartNum.setText("× " + number);

        // The gift-price tag is shown in orange only when both the checkout-wide flag and the
        // item's own flag are true. Otherwise it is hidden and reset to dark grey, so a recycled
        // row does not keep the orange color.
        boolean canUseGiftCardFlag = CheckOutInteractor.getInstance(mContext).isCanUseGiftCardFlag();
        boolean giftPriceUsed = item.isGiftPriceUsed();

        if (canUseGiftCardFlag && giftPriceUsed) {
            holder.mGiftPriceTag.setVisibility(View.VISIBLE);
            holder.mGiftPriceTag.setTextColor(UiUtils.getColor(R.color.darker_orange));
        } else {
            holder.mGiftPriceTag.setVisibility(View.GONE);
            holder.mGiftPriceTag.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }

        //根据seller的不同，显示sellerName
        holder.tvCartItemSellerName.setVisibility(Validator.stringIsEmpty(sellerName)? View.GONE : View.VISIBLE);
        // The seller text is formatted even when the line is hidden; the visibility set above
        // decides whether it shows.
        holder.tvCartItemSellerName.setText(String.format(UiUtils.getString(mContext, R.string.checkout_new_ship_sale), sellerName));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.normal_item_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Holder for one row, filled by the generated binding in its constructor after AutoUtils
     * rescales the inflated view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cart_item_seller_name)
        BaseTextView tvCartItemSellerName;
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
        @BindView(R.id.tv_gift_price_tag)
        BaseTextView mGiftPriceTag;

        ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
