/*
 * Binds product models into cells of a horizontal list. Each cell shows a cover image, a title and
 * a currency-prefixed price, and the original-price, sold-out and tag views are hidden. convert
 * passes each row to setItemInfo, which also sets two click listeners on every bind. Tapping the
 * cell opens the product detail for its goods id. Tapping the cart icon builds one parameter map
 * and either adds a single unit to the cart or, when the model is out of stock, adds a reminder
 * instead. The constructor's list is kept so getItemCount can report zero when it is null.
 */
package com.cyteno.yamiapp.post.essay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class CommonHoriPostItemAdapter extends XRecyclerViewCommonAdapter<ProductChildrenItemModel> {

    /**
     * This is the same list handed to the superclass, kept here so getItemCount can guard against
     * null.
     */
    private List<ProductChildrenItemModel> datas;

    public CommonHoriPostItemAdapter(Context context, List<ProductChildrenItemModel> datas) {
        super(context, R.layout.adapter_hori_item, datas);
        this.datas = datas;
    }

    /**
     * Runs on every bind, so each setOnClickListener call replaces the listener from the last
     * bind. The captured finals (goodsId, item_number, isOOS, model) tie each listener to the
     * model bound at that moment, so a recycled holder acts on its new item.
     */
    private void setItemInfo(ViewHolder holder, final ProductChildrenItemModel model) {
        DreamImageView ivCover = (DreamImageView) holder.getView(R.id.iv_item_icon);
        BaseTextView tvOriginPrice = holder.getView(R.id.tv_item_origin_price);
        TextView tvSalePrice = holder.getView(R.id.tv_item_price);
        String currency = model.getCurrency();
        String price = model.getCurrentPrice();
        String originPrice = model.getOriginPrice();
        final String title = model.getItem_title();
        String imgUrl = model.getSmallImage();
        boolean isPromoting = model.isPromoting();
        final long goodsId = model.getGoods_id();
        String unPromoPrice = model.getUnPromoOriginPrice();
        final boolean isOOS = model.isOOS();
        final String item_number = model.getItem_number();
        holder.setVisible(R.id.tv_item_sold_out, false);
        // The cart icon's glyph follows stock state, matching the branch the click handler takes
        // below.
        holder.setText(R.id.iv_item_add_to_cart, isOOS ? "\ue70e" : "\ue713");


        FrescoUtils.showMiddlePic(ivCover, imgUrl);


        // INVISIBLE hides the original price but keeps its space in the layout, unlike GONE.
        tvOriginPrice.setVisibility(View.INVISIBLE);
        // This is plain concatenation: currency "$" and price "3.99" give "$3.99".
        tvSalePrice.setText(currency + price);
        holder.setText(R.id.tv_item_title, title);

        holder.setVisible(R.id.ll_item_tags, false);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //直接调转商品详情
                SkipUitils.skipToDetail(mContext, goodsId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.getView(R.id.iv_item_add_to_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // One raw map carries every input, and both the cart branch and the reminder
                // branch receive the same map.
                HashMap parameters = new HashMap();
                parameters.put("param_context", mContext);
                parameters.put("cartType", 12);
                parameters.put("item_number", item_number);
                // Each tap asks for exactly one unit.
                parameters.put("param_qty", 1);
                parameters.put("goods_id", goodsId);
                parameters.put("scene", "sns_post.detail");
                // The cast requires the adapter's context to be a LifecycleProvider; any other
                // context throws ClassCastException on tap.
                parameters.put("lifecycle", (LifecycleProvider) mContext);
                // These prices are read from the model when the tap happens, not captured at bind
                // like the values above.
                parameters.put("market_price", model.getMarket_price());
                parameters.put("unit_price", model.getUnit_price());
                parameters.put("giftcard_price", model.getGiftcard_price());
                parameters.put("promotion_price", model.getPromotePriceDouble());
                parameters.put("seckill_price", model.getSeckill_price());
                parameters.put("current_price", model.getCurrent_price());
                // isOOS was captured at bind, so a stock change after binding is not seen until
                // the row is bound again.
                if (!isOOS) {
                    //添加到购物车
                    CartInteractor.getInstance().addToCart(parameters);
                } else {
                    // out of stock: subscribe to a restock reminder instead
                    ReminderInteractor.getInstance().addReminder(parameters);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        if (datas == null) return 0;
        return datas.size();
    }

    @Override
    protected void convert(ViewHolder holder, ProductChildrenItemModel model, int position) {
        setItemInfo(holder, model);
    }
}
