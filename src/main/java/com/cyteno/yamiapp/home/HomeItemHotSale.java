/*
 * Assembles the home-screen hot-sale block as a single-cell adapter holding a horizontal product
 * list. The constructor keeps at most amount products. getHotSaleAdapter appends an empty bean,
 * and the inner adapter draws any item without an image or goods id as a view-more cell, passing
 * the rest to setItemInfo. setItemInfo fills the image, title and prices and wires a tap that
 * reports to both analytics services and opens the product detail.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.CommonProductGoodsListBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class HomeItemHotSale {
    private ArrayList<CommonProductGoodsListBean> now = new ArrayList<>();
    private Context mContext;
    public HomeItemHotSale(Context context, ArrayList<CommonProductGoodsListBean> mList, String amount) {
        this.mContext = context;
        // Keeps the first sub products when the list is longer: with 8 products and amount "5",
        // indices 0 to 4 are kept. A sub of zero or less keeps none from a non-empty list.
        int sub = Converter.stringToInt(amount);
        if (mList.size() > sub) {
            for (int i = 0; i < mList.size(); i++) {
                if (i > sub - 1) continue;
                now.add(mList.get(i));
            }

        } else {
            now.addAll(mList);
        }
    }

    /**
     * Binds one product cell; position is the inner adapter position, reported one-based in
     * analytics.
     */
    private void setItemInfo(final ViewHolder helper, final CommonProductGoodsListBean item, final int position, final SectionBean sectionBean) {
        DreamImageView productIcon = helper.getView(R.id.home_new_arrivals_img);
        TextView originPriceText = helper.getView(R.id.tv_falsh_sale_origin_price);
        BaseTextView newPrice = helper.getView(R.id.tv_falsh_sale_promote_price);

        String productImageUrl = item.getItem_image();


        String productTitle = item.getItem_title();
        if (Validator.stringIsEmpty(productTitle)) {
            productTitle = item.getItem_title();
        }

        // Both prices get a "$" prefix. The market price fills the struck-through label, while the
        // price shown in tv_falsh_sale_promote_price comes from getCurrentPrice() further down.
        String promote_price = "$" + item.getPromotion_price();
        String market_price = "$" + item.getMarket_price();

        final long product_id = item.getGoods_id();
        final String item_numbers = item.getItem_number();

        // The image URL goes through the CDN helper before Fresco loads it.
        String url = PhotoUtils.getCdnServiceImage(productImageUrl, 0);
        if (!Validator.stringIsEmpty(promote_price + "")) {

            originPriceText.setVisibility(View.VISIBLE);

            originPriceText.setText(market_price);
            originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        } else {

            originPriceText.setVisibility(View.GONE);

        }
        productIcon.setMyScaleType(2);
        FrescoUtils.showThumb(productIcon, url, 0);
        helper.setText(R.id.home_new_arrivals_title, productTitle);

        helper.setText(R.id.tv_falsh_sale_promote_price, item.getCurrentPrice());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The tap is recorded with the item number as element id, then the detail page
                // opens by goods id.
                MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()), position + 1, item_numbers);
                SkipUitils.skipToDetail(mContext, product_id);
                SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(position + 1), sectionBean.getComponent_key(), item_numbers);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * No check for an existing marker is made here, so every call appends one more empty bean to
     * now and one more view-more cell.
     */
    public BaseDelegateAdapter getHotSaleAdapter(SectionBean sectionBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // an empty bean at the end is rendered as the "view more" cell
        CommonProductGoodsListBean bean = new CommonProductGoodsListBean();
        now.add(bean);
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.vlayout_home_new_arrivals, 1, 31) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView rv = holder.getView(R.id.home_new_arrivals_recycle_view);
                // A new horizontal layout manager and a new adapter over now are set on each bind.
                rv.setLayoutManager(new LinearLayoutManager(HomeItemHotSale.this.mContext, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(new CommonAdapter<CommonProductGoodsListBean>(HomeItemHotSale.this.mContext, R.layout.vlayout_home_new_arrivals_recycle_view, now) {
                    @Override
                    protected void convert(ViewHolder holder, final CommonProductGoodsListBean item, final int position) {
                        // Any item with a null image or a goods id of 0 is drawn as view-more
                        // instead of a product. Both branches set rl_content and tv_loadmore
                        // visibility because item views are reused.
                        if (item.getItem_image() == null
                                || item.getGoods_id() == 0) {
                            holder.getView(R.id.rl_content).setVisibility(View.GONE);
                            View textView = holder.getView(R.id.tv_loadmore);
                            textView.setVisibility(View.VISIBLE);

                            // This handler only makes analytics calls, reporting position + 1 with
                            // a localized element id.
                            textView.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    String elementId = Validator.isAppEnglishLocale() ? "View More" : "查看更多";
                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()),
                                            position + 1, elementId);
                                    SensorsDataUtils.getInstance(mContext).setbutypeModuleName("display", "0", sectionBean.getComponent_key(), elementId);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });

                        } else {
                            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_loadmore).setVisibility(View.GONE);
                            setItemInfo(holder, item, position,sectionBean);
                        }
                    }
                });


            }
        };
    }

}
