/*
 * Fills one cell of a flash-sale list, which shows either a product card or a view-more tile.
 * bindData picks the form from the goods id and image, then sets the image, texts and prices,
 * starts a countdown to the promotion end, and attaches a click handler that records tracking data
 * and navigates. When the countdown reaches zero, the bound goods bean is posted on the default
 * EventBus. refreshTime can be called again later to restart the timer from the current clock.
 */
package com.cyteno.yamiapp.home.flashsale;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.CommonProductGoodsListBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

class MyViewHolder extends RecyclerView.ViewHolder {


    /**
     * Used for the discount text, the tracking singletons and the detail-page jump.
     */
    private Context mContext;
    @BindView(R.id.iv_flash_sale_icon)
    DreamImageView mIvFlashSaleIcon;
    @BindView(R.id.tv_flash_sale_remiand)
    BaseTextView mTvFlashSaleRemiand;
    @BindView(R.id.tv_falsh_sale_promote_price)
    BaseTextView mTvFalshSalePromotePrice;
    @BindView(R.id.tv_falsh_sale_origin_price)
    BaseTextView mTvFalshSaleOriginPrice;
    @BindView(R.id.tv_flash_sale_name)
    BaseTextView mTvFlashSaleName;
    @BindView(R.id.tv_flash_sale_time)
    BaseTextView mTvFlashSaleTime;
    @BindView(R.id.tv_flash_sale_countdownview)
    CountdownView mTvFlashSaleCountdownview;

    /**
     * Set at the start of each bindData, and the rest of that call reads its values from here.
     */
    private CommonProductGoodsListBean commonProductGoodsListBean;
    @BindView(R.id.rl_content)
    AutoLinearLayout rl_content;
    @BindView(R.id.tv_loadmore)
    BaseTextView tv_loadmore;

    /**
     * Binding must run before AutoUtils.auto and before any bindData call, because every later
     * step uses the bound view fields.
     */
    public MyViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoUtils.auto(itemView);
        mContext = context;
    }

    public void bindData(CommonProductGoodsListBean goodsBean, String link_url, String objects_key,
                         String moreUrl, int hideMore, int size, SectionBean section) {

        this.commonProductGoodsListBean = goodsBean;
        // A nonzero goods id and a non-null image mean a real product; any other bean, such as id
        // 0, turns the cell into the view-more tile.
        if (goodsBean.getGoods_id() != 0 && commonProductGoodsListBean.getItem_image() != null) {
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other form.
            tv_loadmore.setVisibility(View.GONE);
            rl_content.setVisibility(View.VISIBLE);
            // Captured here so the click listener opens the detail page of the goods bound in this
            // call.
            long itemId = commonProductGoodsListBean.getGoods_id();

            String discountStr = commonProductGoodsListBean.getDiscountStr(mContext);
            String item_image = commonProductGoodsListBean.getItem_image();
            String item_number = commonProductGoodsListBean.getItem_number();
            String item_title = commonProductGoodsListBean.getItem_title();
            long promote_end = commonProductGoodsListBean.getPromote_end();
            FrescoUtils.showThumb(mIvFlashSaleIcon, PhotoUtils.getCdnServiceImage(item_image, 4), 1);
            mTvFlashSaleName.setText(item_title);
            mTvFalshSalePromotePrice.setText(commonProductGoodsListBean.getCurrentPrice());
            mTvFalshSaleOriginPrice.setText(commonProductGoodsListBean.getOriginPrice());
            // Draws the original price struck through, next to the promotion price.
            mTvFalshSaleOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvFlashSaleRemiand.setText(discountStr);

            // Days are folded into the hour field, so 26 hours left shows as 26 hours rather than
            // 1 day and 2 hours.
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            builder.setConvertDaysToHours(true);
            mTvFlashSaleCountdownview.dynamicShow(builder.build());
            // Runs after dynamicShow so that the timer starts with the new display settings.
            refreshTime(promote_end);
            mTvFlashSaleCountdownview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Posts the same bean that was bound in this call, so subscribers learn which
                    // item's sale ended.
                    EventBus.getDefault().post(goodsBean);
                }
            });

            // Each bind replaces the listener, so a recycled holder never keeps the previous
            // item's values.
            rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is reported as size + 1, so size 0 is tracked as 1.
                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", section.getComponent_config_id() + "", size + 1, item_number);
                    SkipUitils.skipToDetail(mContext, itemId);

                    SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", size + 1 + "", section.getComponent_key(), item_number);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tv_loadmore.setVisibility(View.VISIBLE);
            rl_content.setVisibility(View.GONE);
            tv_loadmore.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    String viewMore;
                    // The label depends on the app locale and is used only as the tracking label.
                    if (Validator.isAppEnglishLocale()) {
                        viewMore = "View More";
                    } else {
                        viewMore = "查看更多";
                    }
                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", section.getComponent_config_id() + "", size + 1, viewMore);
                    // The returned origin string is later appended to the more-link as its track
                    // parameter.
                    String origin = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display", section.getComponent_config_id() + "", size + 1, -1, viewMore);
                    // A hideMore of 1 or an empty more-link opens the fixed flash-sale list route;
                    // otherwise the cell follows the given link.
                    if (hideMore == 1 || Validator.stringIsEmpty(moreUrl)) {
                        ARouter.getInstance().build("/home/FlashSaleListActivity").withString("link_url", link_url).withString("objects_key", objects_key).navigation();
                        SensorsDataUtils.getInstance(mContext).setbutypeModuleName("display", "0", section.getComponent_key(), viewMore);
                    } else {
                        String mainUrl;
                        // The separator keeps the query valid: "a?x=1" becomes "a?x=1&track=…",
                        // while "a" becomes "a?track=…".
                        if (moreUrl.contains("?")) {
                            mainUrl = moreUrl + "&track=" + origin;
                        } else {
                            mainUrl = moreUrl + "?track=" + origin;
                        }
                        ARouter.getInstance().build(ArouterUtils.getFormalUri(mainUrl)).withString("link_url", link_url).withString("objects_key", objects_key).navigation();
                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", section.getComponent_key(), "0", moreUrl);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    public CountdownView getCvCountdownView() {
        return mTvFlashSaleCountdownview;
    }

    /**
     * endTime is in seconds and the clock in milliseconds; an end 3600 s after now gives 3,600,000
     * ms to count down.
     */
    public void refreshTime(long endTime) {
        LogUtils.i("tttttttttttttt endTime", endTime + "");
        long millisecond = endTime * 1000 - System.currentTimeMillis();
        if (millisecond > 0) {
            mTvFlashSaleCountdownview.start(millisecond);
        } else {
            mTvFlashSaleCountdownview.stop();
            mTvFlashSaleCountdownview.allShowZero();
        }
    }

}
