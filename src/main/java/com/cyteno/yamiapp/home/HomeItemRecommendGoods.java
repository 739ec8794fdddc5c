/*
 * Builds three vlayout adapters that each render one recommended-goods card from the single
 * NowBean given to the constructor: one with a primary image at corner radius 10, one with a
 * primary image at radius 5, and one with up to three gallery images. Every card also shows a
 * circular avatar, the summary in quotes and the user name. Each adapter pairs a
 * LinearLayoutHelper with its own layout resource and trailing constant (23, 24 or 25). Tapping
 * any card reports the section to Mixpanel, opens the goods detail by goods id, then reports to
 * Sensors Data.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.DSItemPortraitBean;
import com.cyteno.yamiapp.home.bean.SectionBean;

public class HomeItemRecommendGoods {

    /**
     * The one item every adapter from this instance binds; it is read again on each bind and
     * click, so changes to this bean object show up on the next rebind.
     */
    DSItemPortraitBean.NowBean listBean;
    /**
     * Used for the adapters, the analytics singletons and navigation to the detail screen.
     */
    Context mContext;

    public HomeItemRecommendGoods(Context context, DSItemPortraitBean.NowBean nowBean) {
        mContext = context;
        listBean = nowBean;
    }


    /**
     * bean and i are captured by the bind and click code; i is reported 1-based, so section index
     * 0 is sent as 1.
     */
    public BaseDelegateAdapter getRecommendGoodsOneAdapter(SectionBean bean, int i) {
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        return new BaseDelegateAdapter(mContext, linearLayoutHelper1, R.layout.vlayout_home_recommend_goods_one, 1, 23) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The base binding runs first, then the card-specific views are filled.
                super.onBindViewHolder(holder, position);
                DreamImageView dv_productBanner = holder.getView(R.id.iv_icon);
                DreamImageView dreamImageView = holder.getView(R.id.iv_title);
                dv_productBanner.setCornersRadius(10);
                dv_productBanner.setMyScaleType(2);
                // The primary image goes through the CDN helper with arguments 4 and 1, which
                // differ from the 2 and 0 used by the other two layouts.
                FrescoUtils.showThumb(dv_productBanner, PhotoUtils.getCdnServiceImage(listBean.getPrimary_image(),
                        4), 1);
                dreamImageView.setMyScaleType(2);
                dreamImageView.makeCircular();

                FrescoUtils.showThumb(dreamImageView, PhotoUtils.getCdnServiceImage(listBean.getAvatar(),
                        1), 0);
                BaseTextView tv_content = ((BaseTextView) holder.getView(R.id.tv_description));
                // The summary is wrapped in literal double quotes; string concatenation turns a
                // null summary into the text "null" inside them.
                tv_content.setText( "\""+ listBean.getSummary() + "\"");

                BaseTextView tv_name = ((BaseTextView) holder.getView(R.id.tv_name));
                tv_name.setText(listBean.getUser_name());

                // The listener is replaced on every bind, so a recycled card view always acts on
                // this adapter's bean, section and index.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        // Order per tap: the Mixpanel origin is set, the detail screen is opened,
                        // the Sensors Data event is sent, then the click is reported. Mixpanel
                        // gets i+1 as an int, while Sensors Data gets the same number as a string,
                        // e.g. "3" for i = 2.
                        MixpanelCollectUtils.getInstance(mContext)
                                .updateTrackOrigin("display",String.valueOf(bean.getComponent_config_id()),i+1
                                        ,listBean.getItem_number());
                        SkipUitils.skipToDetail(mContext, listBean.getGoods_id());
                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", (i + 1) + "", bean.getComponent_key(), listBean.getItem_number());

                        // The click is reported by hand as the handler's last step.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };

    }

    /**
     * The three-image card takes images from getImageList() in order rather than from
     * primary_image.
     */
    public BaseDelegateAdapter getRecommendGoodsThreeAdapter(SectionBean bean, int i) {
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        return new BaseDelegateAdapter(mContext, linearLayoutHelper1, R.layout.vlayout_home_recommend_goods_three, 1, 25) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                DreamImageView dv_productBanner = holder.getView(R.id.iv_icon1);
                DreamImageView dv_productBanner2 = holder.getView(R.id.iv_icon2);
                DreamImageView dv_productBanner3 = holder.getView(R.id.iv_icon3);
                // All three slots share radius 5, half the single-image card's 10.
                dv_productBanner.setCornersRadius(5);
                dv_productBanner2.setCornersRadius(5);
                dv_productBanner3.setCornersRadius(5);
                DreamImageView dreamImageView = holder.getView(R.id.iv_title);
                dv_productBanner.setMyScaleType(2);
                // Each slot is loaded only if the list has that many entries. With two images,
                // iv_icon3 is not loaded and keeps whatever it last showed. With an empty list,
                // all three slots are skipped, though their scale type is still set.
                if(listBean.getImageList().size() >= 1){
                FrescoUtils.showThumb(dv_productBanner, PhotoUtils.getCdnServiceImage(listBean.getImageList().get(0).getImage_url(),
                        2), 0);
                }
                dv_productBanner2.setMyScaleType(2);
                if(listBean.getImageList().size()>=2){
                FrescoUtils.showThumb(dv_productBanner2, PhotoUtils.getCdnServiceImage(listBean.getImageList().get(1).getImage_url(),
                        2), 0);
                }
                dv_productBanner3.setMyScaleType(2);
                if(listBean.getImageList().size()>=3){
                FrescoUtils.showThumb(dv_productBanner3, PhotoUtils.getCdnServiceImage(listBean.getImageList().get(2).getImage_url(),
                        2), 0);
                }
                dreamImageView.setMyScaleType(2);
                dreamImageView.makeCircular();

                // The avatar uses the same CDN arguments (1, 0) and circular crop in all three
                // layouts.
                FrescoUtils.showThumb(dreamImageView, PhotoUtils.getCdnServiceImage(listBean.getAvatar(),
                        1), 0);
                BaseTextView tv_content = ((BaseTextView) holder.getView(R.id.tv_description));
                // Same quoting as the single-image card, so a null summary shows as "null" in
                // quotes.
                tv_content.setText( "\""+ listBean.getSummary() + "\"");
                BaseTextView tv_name = ((BaseTextView) holder.getView(R.id.tv_name));
                tv_name.setText(listBean.getUser_name());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // This tap handling repeats the single-image card exactly, so any change
                        // to the tracking keys must be made in all three.
                        MixpanelCollectUtils.getInstance(mContext)
                                .updateTrackOrigin("display",String.valueOf(bean.getComponent_config_id()),i+1,listBean.getItem_number());
                        SkipUitils.skipToDetail(mContext, listBean.getGoods_id());
                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", (i + 1) + "", bean.getComponent_key(), listBean.getItem_number());

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


            }
        };

    }


    /**
     * The primary image is shown with radius 5 and CDN arguments 2 and 0, the same values the
     * three-image card uses for each gallery slot.
     */
    public BaseDelegateAdapter getRecommendGoodsTwoAdapter(SectionBean bean, int i) {
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        return new BaseDelegateAdapter(mContext, linearLayoutHelper1, R.layout.vlayout_home_recommend_goods_two, 1, 24) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The base binding runs before the views are set.
                super.onBindViewHolder(holder, position);

                DreamImageView dv_productBanner = holder.getView(R.id.iv_icon);
                DreamImageView dreamImageView = holder.getView(R.id.iv_title);
                dv_productBanner.setMyScaleType(2);
                dv_productBanner.setCornersRadius(5);
                FrescoUtils.showThumb(dv_productBanner, PhotoUtils.getCdnServiceImage(listBean.getPrimary_image(),
                         2), 0);

                dreamImageView.setMyScaleType(2);
                dreamImageView.makeCircular();

                FrescoUtils.showThumb(dreamImageView, PhotoUtils.getCdnServiceImage(listBean.getAvatar(),
                        1), 0);
                BaseTextView tv_content = ((BaseTextView) holder.getView(R.id.tv_description));
                // Same quoting as the other two layouts, so the three cards render the summary
                // identically.
                tv_content.setText("\""+listBean.getSummary()+ "\"");
                BaseTextView tv_name = ((BaseTextView) holder.getView(R.id.tv_name));
                tv_name.setText(listBean.getUser_name());
                // Rebinding replaces the listener, as in the other two layouts.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The same sequence runs as in the other cards: Mixpanel origin,
                        // navigation by goods id, Sensors Data event with the 1-based index, then
                        // the manual click report.
                        MixpanelCollectUtils.getInstance(mContext)
                                .updateTrackOrigin("display",String.valueOf(bean.getComponent_config_id()),i+1,listBean.getItem_number());
                        SkipUitils.skipToDetail(mContext, listBean.getGoods_id());
                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", (i + 1) + "", bean.getComponent_key(), listBean.getItem_number());

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

    }
}
