/*
 * Binds each later-buy item model to a horizontal product card and, on tap, records analytics for
 * the list the card sits in before calling SkipUitils.skipToDetail with the item's goods id and
 * item number. convert hands each row to setItemInfo, which fills in the image, name, sold-out
 * badge and prices, then attaches a click listener. The listener reads the adapter's type field
 * when the tap happens, not when the row is bound, so setType decides which tracking branch runs.
 * The per-click parameters go into the MixpanelCollectUtils and SensorsDataUtils instances fetched
 * with getInstance just before navigation.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.service.rest.exception.CommonItemModel;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.LaterBuyItemModel;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class HoriItemListAdapter extends CommonAdapter<LaterBuyItemModel> {

    //0是购物车推荐系列，1是购物车历史系列，2是物流子订单推荐系列
    private int type;
    private String scene = "";

    /**
     * Every row inflates the same card layout, and the list passed in is the adapter's data set.
     */
    public HoriItemListAdapter(Context context, List<LaterBuyItemModel> datas) {
        super(context, R.layout.vlayout_home_new_arrivals_recycle_view, datas);
    }

    /**
     * Needs itemModel.getBasic() to be non-null, because every displayed field and the click data
     * are read from it.
     */
    private void setItemInfo(ViewHolder holder, LaterBuyItemModel itemModel, int position) {

        DreamImageView dreamImageView = holder.getView(R.id.home_new_arrivals_img);
        TextView falsh_sale_origin_price = holder.getView(R.id.tv_falsh_sale_origin_price);
        TextView falsh_sale_promote_price = holder.getView(R.id.tv_falsh_sale_promote_price);
        BaseTextView tv_item_sold_out = holder.getView(R.id.tv_item_sold_out);

        CommonItemModel basic = itemModel.getBasic();

        String image = basic.getSmallImage();
        String name = basic.getItemName();
        int is_oos = basic.getIs_oos();//是否缺货
        final String itemNumber = basic.getItem_number();
        // The sold-out badge shows only when is_oos is exactly 1. Any other value hides it, which
        // also resets a recycled view that was showing it.
        tv_item_sold_out.setVisibility(is_oos == 1 ? View.VISIBLE : View.GONE);
        String shop_price = basic.getShopPrice();
        String marketPrice = basic.getMarketPrice();
        long goodsId = itemModel.getGid();
        String reTrackInfo = itemModel.getReTrackInfo();

        // The currency prefix from AFLocaleHelper is put in front of the raw price string, so the
        // price text is shown exactly as the model delivers it.
        falsh_sale_promote_price.setText(AFLocaleHelper.addUSDforCanada() + shop_price);

        // Numeric prices decide visibility, while the string prices are what gets displayed. For
        // example, market 12.99 against shop 9.99 shows a struck-through 12.99; equal prices hide
        // the original price.
        if (basic.getMarket_price() <= basic.getShop_price()) {
            falsh_sale_origin_price.setVisibility(View.GONE);
        } else {
            falsh_sale_origin_price.setVisibility(View.VISIBLE);
            falsh_sale_origin_price.setText(AFLocaleHelper.addUSDforCanada() + marketPrice);
            // setFlags replaces the paint's flags with the strike-through flag alone rather than
            // adding it to the existing ones.
            falsh_sale_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }
        dreamImageView.setMyScaleType(2);
        FrescoUtils.showThumb(dreamImageView, image, 1);
        holder.setText(R.id.home_new_arrivals_title, name);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // item_index is 1-based: the third card (position 2) reports 3. The position is
                // the one captured when the row was bound.
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("item_number", itemNumber);
                maps.put("goods_id", goodsId);
                maps.put("item_index", position + 1);
                //记录点击Item时需要进行我们的进行的埋点
                HashMap<String, String> trackParams = new HashMap<>();
                // re_track_info is added only when the model carries it. Otherwise an empty map is
                // still passed to setTrackParams in the recommendation branches.
                if (reTrackInfo != null) {
                    trackParams.put("re_track_info", reTrackInfo);
                }
                //购物车页面上方的推荐区域
                switch (type) {
                    case HoriItemListFragment.SHOP_CART_YOU_MAY_LIKE_ITEM:
                        MixpanelCollectUtils.getInstance(mContext).setTrackParams(trackParams);
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("rec", "cart", position + 1, itemNumber);
                        maps.put("scene", "cart_main");
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-recommendation", maps);
                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("recommendation", "guess_your_preference", String.valueOf(position + 1));
                        SensorsDataUtils.getInstance(mContext).setItemScene("cart_main");

                        break;
                    // Unlike the two recommendation branches, this history branch calls neither
                    // setTrackParams nor updateTrackOrigin; it only sends the history event and
                    // the Sensors fields.
                    case HoriItemListFragment.SHOP_CART_HISTORY_ITEM:
                        maps.put("scene", "cart_main");
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-history", maps);
                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("browsing_history", "cart_main", String.valueOf(position + 1));
                        SensorsDataUtils.getInstance(mContext).setItemScene("cart_main");

                        break;
                    case HoriItemListFragment.TRACKING_YOU_MAY_LIKE_ITEM:
                        maps.put("scene", "user_order.detail.tracking");
                        MixpanelCollectUtils.getInstance(mContext).setTrackParams(trackParams);
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("rec", "tracking", position + 1, itemNumber);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-recommendation", maps);
                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("recommendation", "recommend_for_you", String.valueOf(position + 1));
                        SensorsDataUtils.getInstance(mContext).setItemScene("user_order.detail.tracking");

                        break;
                }


                // Navigation follows the tracking calls in every case, including a type that
                // matches no branch.
                SkipUitils.skipToDetail(mContext, goodsId, itemNumber);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the price block and overrides it for gift-card items: the original price is
        // hidden and the gift price row is shown. Otherwise the gift row is INVISIBLE, so it keeps
        // its space, and the original price visibility is set again from the same
        // market-versus-shop comparison.
        if (basic.getGiftcardStatus()) {
            holder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_falsh_sale_origin_price, false);
            holder.setText(R.id.tv_gift_price, AFLocaleHelper.addUSDforCanada() + basic.getGiftcardPrice());

        } else {
            holder.getView(R.id.ll_gift_price).setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.tv_falsh_sale_origin_price, basic.getMarket_price() > basic.getShop_price());
        }
    }


    @Override
    protected void convert(ViewHolder holder, LaterBuyItemModel t, int position) {
        setItemInfo(holder, t, position);
    }

    public void setType(int type) {
        this.type = type;
    }
}
