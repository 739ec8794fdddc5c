/*
 * Lists shipping groups at checkout, one row per CheckOutSellerItemDetailModel, showing its group
 * name, shipping fee, a free-shipping hint and a horizontal strip of product images. Each bind
 * builds a fresh horizontal LinearLayoutManager and a fresh inner CommonAdapter. The inner adapter
 * runs over a copy of the group's items with its gifts appended, so the strip reflects the model
 * as it was at bind time. Each text is chosen between English and Chinese by
 * Validator.isAppEnglishLocale.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckoutShippingItemListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Kept by reference, not copied.
     */
    private List<CheckOutSellerItemDetailModel> mList;

    public CheckoutShippingItemListAdapter(Context mContext, List<CheckOutSellerItemDetailModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        CheckOutSellerItemDetailModel model = mList.get(position);
        // Null models leave the holder unbound.
        if (model == null) {
            return;
        }
        ViewHolder shippingViewHolder = (ViewHolder) holder;
        shippingViewHolder.groupTitle.setText(mList.get(position).getGroup_name());
        // The fee gets a locale prefix, for example a fee of "5.99" shows "Shipping 5.99" in
        // English.
        shippingViewHolder.shippingFee.setText((Validator.isAppEnglishLocale() ? "Shipping " : "运费 ")+
                mList.get(position).getShipFee());

        // Only flag value 1 shows the hint. In English it reads like "12.00 to Free Shipping",
        // built from the remaining difference. The Chinese text states both the free-shipping
        // threshold and the amount still missing.
        if (mList.get(position).getIs_free_shipping() == 1) {

            String freeText;
            if (Validator.isAppEnglishLocale()){
                freeText = mList.get(position).getShipDiffFeeWithUs() + " to Free Shipping";
            } else {
                freeText = "满"+mList.get(position).getShipFreeShipAmountWithUs()+"包邮，还差"+
                        mList.get(position).getShipDiffFeeWithUs();
            }
            shippingViewHolder.shippingDesc.setText(freeText);

        } else {

            // Cleared otherwise, so a recycled row does not keep another group's hint.
            shippingViewHolder.shippingDesc.setText("");

        }

        // The consolidation label is hidden on every row.
        shippingViewHolder.consolidation.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
                false);
        shippingViewHolder.itemList.setLayoutManager(layoutManager);

        List<ItemDetailBean> item_list = mList.get(position).getItem_list();
        // A null item list stays null, and then no gifts are added either.
        final List<ItemDetailBean> list = item_list == null ? null : new ArrayList<>(item_list);
        List<ItemDetailBean> gift_list = model.getGift_list();
        // Gifts are appended to a copy of the model's item list, so the model keeps its items and
        // rebinding the same row shows the gifts once.
        if (list != null && gift_list != null){
            list.addAll(gift_list);
        }


        // The inner adapter captures the local copy, so later changes to the model's lists reach
        // an already bound row only when it is rebound.
        shippingViewHolder.itemList.setAdapter(new CommonAdapter<ItemDetailBean>(mContext,
                R.layout.layout_check_out_item, list) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder,
                                   ItemDetailBean bean, int position) {

                // Reads the item from the captured copy by position and skips null entries.
                ItemDetailBean item = list.get(position);
                if (item != null) {

                    String image = item.getImage();

                    DreamImageView imageview = holder.getView(R.id.iv_check_out_item_img);

                    FrescoUtils.showMiddlePic(imageview, image);

                }

            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_shipping_cart, null);

        return new ViewHolder(view);

    }

    /**
     * Views are found by id once per holder, with no binding library involved.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        BaseTextView groupTitle;
        BaseTextView shippingFee;
        BaseTextView consolidation;
        BaseTextView shippingDesc;
        RecyclerView itemList;

        public ViewHolder(View itemView) {
            super(itemView);

            groupTitle = (BaseTextView) itemView.findViewById(R.id.tv_checkout_order_title);
            shippingFee = (BaseTextView) itemView.findViewById(R.id.tv_order_title);
            consolidation = (BaseTextView) itemView.findViewById(R.id.tv_order_consolidation);
            shippingDesc = (BaseTextView) itemView.findViewById(R.id.tv_checkout_shipping_des);
            itemList = (RecyclerView) itemView.findViewById(R.id.recycleview_item_list);

        }

    }

}
