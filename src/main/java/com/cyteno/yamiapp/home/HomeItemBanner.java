/*
 * Builds the home page's banner carousel as a one-item vlayout delegate adapter. At construction
 * it keeps only the slides whose time window contains the current time; that filtered list is
 * fixed for the life of the instance. On bind, the adapter sizes a `BGABanner` from the screen
 * width at a 0.48 aspect ratio. It applies the optional background and border style through
 * `showBackgroundStyle`, loads each slide with Glide, and on click adds a tracking parameter to
 * the slide's skip link before routing there with ARouter. The boolean that `showBackgroundStyle`
 * returns decides both the rounded image corners and whether the bottom strip may show.
 */
package com.cyteno.yamiapp.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.home.bean.DSComponentSlideBean;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.bean.StyleBean;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeItemBanner {
    private Context mContext;

    private String link_url;
    private final String uid;
    /**
     * Slides active at construction time; the time filter is never rerun, so a slide that expires
     * later stays until a new instance is built.
     */
    private ArrayList<DSComponentSlideBean.DSComponentSlideItemBean> now = new ArrayList<>();

    public HomeItemBanner(Context context, ArrayList<DSComponentSlideBean.DSComponentSlideItemBean> mList, String link_url) {
        this.mContext = context;
        now.clear();
        for (DSComponentSlideBean.DSComponentSlideItemBean item : mList
        ) {
            // Start and end come in seconds and are scaled to milliseconds to compare with
            // `currentTimeMillis`; the long literal keeps the product in long arithmetic. For
            // example, a start of 100 becomes 100000 ms.
            long startTime = item.getStart_time() * 1000L;
            long endTime = item.getEnd_time() * 1000L;
            long currentTime = System.currentTimeMillis();
            // Both bounds are strict, so a slide exactly at its start or end millisecond is
            // dropped.
            boolean isValid = currentTime > startTime && currentTime < endTime;
            if (isValid) {
                now.add(item);
            }
        }
        this.link_url = link_url;
        this.uid = Y.Auth.getUserData().getUid();
    }

    public BaseDelegateAdapter getBannerAdapter(final PropertiesBean mProperties,final SectionBean section) {
        return new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.vlayout_home_banner, 1, 1) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // The context is cast to an `Activity`, so this adapter requires an activity
                // context; binding stops when it is destroyed, because Glide refuses loads for a
                // destroyed activity.
                if(((Activity) mContext).isDestroyed()){
                    return;
                }

                // With no active slides, the banner view is left untouched, with no data, adapter
                // or click delegate.
                if (now.size() == 0) {
                    return;
                }

                boolean isNormal = true;
                final BGABanner bannerView = holder.getView(R.id.vlayout_banner);
                // Posted so the sizing runs after the current layout pass, when the wrapper's
                // margins set by `showBackgroundStyle` below are already in place.
                bannerView.post(new Runnable() {
                    @Override
                    public void run() {
                        AutoLinearLayout bannerWrapper = ((AutoLinearLayout) ((AutoLinearLayout) holder
                                .getView(R.id.ll_banner)));
                        FrameLayout.LayoutParams bannerLayoutParams = (FrameLayout.LayoutParams) bannerWrapper.getLayoutParams();

                        // Margin and padding are assumed symmetric, so both are doubled. For
                        // example, a 1080 px screen, 0 margin and 30 padding give a width of 1020
                        // and a height of (int)(1020 × 0.48) = 489.
                        int mWidth = UiUtils.getScreenWidth() - 2 * (bannerLayoutParams.leftMargin + bannerView.getPaddingLeft());
                        float ratio = 0.48f;
                        bannerView.setLayoutParams(new AutoLinearLayout.LayoutParams(mWidth, (int) (mWidth * ratio)));
                    }
                });

                // A single slide would only cycle onto itself, so autoplay is turned off.
                if (now.size() == 1) {
                    bannerView.setAutoPlayAble(false);
                }
                if (mProperties != null) {
                    DreamImageView iv_banner_bg = holder.getView(R.id.iv_banner_bg);
                    List<StyleBean> mStyle = mProperties.getStyle();
                    isNormal = showBackgroundStyle(mStyle, iv_banner_bg, holder);
                }

                bannerView.setData(now, null);
                // A final copy of `isNormal` lets the anonymous adapter capture the value decided
                // by the style step.
                final boolean copyIsNormal = isNormal;
                bannerView.setAdapter(new BGABanner.Adapter<ImageView, DSComponentSlideBean.DSComponentSlideItemBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, DSComponentSlideBean.DSComponentSlideItemBean model, int no) {
                        itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        if (copyIsNormal) {
                            // Absolute URLs starting with "http" are used as they are; any other
                            // URL gets the slide's prefix prepended, so "img/a.jpg" with prefix
                            // "p/" loads "p/img/a.jpg".
                            Glide.with(mContext)
                                    .load(model.getImageUrl().startsWith("http") ? model.getImageUrl() : model.getPrefix() + model.getImageUrl())
                                    .dontAnimate()
                                    .into(itemView);
                        } else {
                            // Styled banners sit inside a bordered frame, so their images get 5 dp
                            // rounded corners.
                            Glide.with(mContext)
                                    .load(model.getImageUrl().startsWith("http") ? model.getImageUrl() : model.getPrefix() + model.getImageUrl())
                                    .transform(new CornersTransform(mContext, UiUtils.dp2px(5)))
                                    .dontAnimate()
                                    .into(itemView);
                        }
                    }
                });

                bannerView.setDelegate(new BGABanner.Delegate<ImageView, DSComponentSlideBean.DSComponentSlideItemBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView imageView, DSComponentSlideBean.DSComponentSlideItemBean model, int position) {
                        String skipLink = model.getSkipLink();
                        // A slide with an empty skip link is not clickable: nothing is tracked and
                        // no navigation happens.
                        if(!Validator.stringIsEmpty(skipLink)) {

                            // Positions are reported one-based to the tracking calls, so the first
                            // slide is 1.
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",String.valueOf(section.getComponent_config_id()),position+1,String.valueOf(model.getObj_id()));
                            String track = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display",String.valueOf(section.getComponent_config_id()),position+1,-1,String.valueOf(model.getObj_id()));
                            String trackPath = "";
                            // The track is appended with the right separator: "/goods?id=7"
                            // becomes "/goods?id=7&track=T", while "/goods" becomes
                            // "/goods?track=T".
                            if (skipLink.contains("?")) {
                                trackPath = skipLink + "&track=" + track;
                            } else {
                                trackPath = skipLink + "?track=" + track;
                            }

                            // The target page also receives the resolved image URL, built with the
                            // same prefix rule as the loader.
                            ARouter.getInstance()
                                    .build(ArouterUtils.getFormalUri(trackPath))
                                    .withString("image",model.getImageUrl().startsWith("http") ? model.getImageUrl() : model.getPrefix() + model.getImageUrl())
                                    .withBoolean("show_cart_menu", true)
                                    .withBoolean("show_share_action", true)
                                    .navigation();
                            SensorsDataUtils.getInstance(mContext).setExtralPath("display",String.valueOf(position+1),section.getComponent_key(),trackPath);
                        }else{
                            return;
                        }
                    }
                });

                if (isNormal) {
                    // The bottom strip and divider show only for the "/" link, only with no style
                    // applied, and only while logged out; every other case hides them.
                    if (link_url.equals("/")) {
                        holder.getView(R.id.vlayout_banner_bottom).setVisibility(Validator.isLogin() ? View.GONE : View.VISIBLE);
                        holder.getView(R.id.line).setVisibility(Validator.isLogin() ? View.GONE : View.VISIBLE);
                    } else {
                        holder.getView(R.id.vlayout_banner_bottom).setVisibility(View.GONE);
                        holder.getView(R.id.line).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.vlayout_banner_bottom).setVisibility(View.GONE);
                    holder.getView(R.id.line).setVisibility(View.GONE);
                }
                if (!(holder.getView(R.id.vlayout_banner_bottom).getVisibility() == View.GONE)) {

                }
            }
        };
    }



    /**
     * Applies the component's style list to the banner wrapper and border and returns true when no
     * style with `isShowStyle` set was applied. Shown styles are processed in order, so the last
     * one decides the final look. The single `params` object is set on both the wrapper and the
     * border, so a later `setMargins` call also changes the margins of views it was already given
     * to.
     */
    private boolean showBackgroundStyle(List<StyleBean> mStyle, DreamImageView iv_banner_bg, BaseViewHolder holder) {
        // 是否为普通样式，true：未应用任何背景样式
        boolean isNormal = true;

        AutoLinearLayout ll_banner = (AutoLinearLayout) holder.getView(R.id.ll_banner);
        LinearLayout ll_banner_border = (LinearLayout) holder.getView(R.id.ll_banner_border);
        int dp15 = UiUtils.dp2px(15);
        int dp1 = UiUtils.dp2px(1);
        int dp6 = UiUtils.dp2px(6);
        int dp8 = UiUtils.dp2px(8);

        // -1 by -1 is MATCH_PARENT in both directions.
        FrameLayout.LayoutParams params = new AutoFrameLayout.LayoutParams(-1, -1);
        // No style at all: the banner fills its slot with no inset, and the background image is
        // hidden but still laid out (INVISIBLE).
        if (mStyle == null || mStyle.size() == 0) {
            // 没有样式时不显示背景图
            // 不显示背景图时，图片区域不留空间
            params.setMargins(0, 0, 0, 0);
            ll_banner.setLayoutParams(params);
            iv_banner_bg.setVisibility(View.INVISIBLE);
            ll_banner.setBackground(null);
            ll_banner.setPadding(0, 0, 0, 0);
            return true;
        }
        for (StyleBean style : mStyle) {
            if (style.isShowStyle()) {
                isNormal = false;
                int type = style.getStyle_type();
                String bgImage = style.getBgImage();
                // A background image gets a 15 dp inset on every side so the image shows around
                // the banner.
                if (!Validator.stringIsEmpty(bgImage)) {
                    FrescoUtils.showThumb(iv_banner_bg, bgImage, 2);
                    iv_banner_bg.setVisibility(View.VISIBLE);
                    params.setMargins(dp15, dp15, dp15, dp15);
                    ll_banner.setLayoutParams(params);
                    ll_banner_border.setLayoutParams(params);
                } else {
                    iv_banner_bg.setVisibility(View.INVISIBLE);
                    // 不显示时，图片区域不留空间
                    params.setMargins(0, 0, 0, 0);
                    ll_banner.setLayoutParams(params);
                    ll_banner_border.setLayoutParams(params);
                }

                ll_banner.setBackground(null);
                // Style type 3 draws a 1 dp outline whose color comes from the style. The alpha is
                // opacity × 255, so an opacity of 0.5 gives 127, and an opacity of 0 or less draws
                // no border. Any other type clears the border and resets the margins to zero, even
                // when a background image set 15 dp just above.
                if (type == 3) {
                    ll_banner.setPadding(dp1, dp1, dp1, dp1);
                    if (style.getOpacity() <= 0) {
                        ll_banner.setBackground(null);
                    } else {
                        ll_banner.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_button_bg_black_stroke));
                        // This cast requires the drawable resource to inflate to a
                        // `GradientDrawable`.
                        GradientDrawable gd_banner = (GradientDrawable) ll_banner.getBackground();
                        gd_banner.setStroke(UiUtils.dp2px(1), style.getIntColor());
                        gd_banner.setAlpha((int) (style.getOpacity() * 255));
                        gd_banner.setCornerRadius(UiUtils.dp2px(6));

                        ll_banner_border.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_button_bg_stroke));
                        GradientDrawable gd = (GradientDrawable) ll_banner_border.getBackground();
                        gd.setStroke(UiUtils.dp2px(1), style.getIntColor());
                        gd.setAlpha((int) (style.getOpacity() * 255));
                        // The radii are x,y pairs for top-left, top-right, bottom-right and
                        // bottom-left, giving 8 dp corners on the left side and 6 dp corners on
                        // the right.
                        gd.setCornerRadii(new float[]{
                                dp8, dp8, dp6, dp6,
                                dp6, dp6, dp8, dp8
                        });
                    }
                } else {
                    ll_banner.setPadding(0, 0, 0, 0);
                    ll_banner.setBackground(null);
                    params.setMargins(0, 0, 0, 0);
                    ll_banner.setLayoutParams(params);
                    ll_banner_border.setBackground(null);
                }
            }
        }
        // No style was shown: reset to the plain, full-size layout, as in the empty-list case.
        if (isNormal) {
            ll_banner.setPadding(0, 0, 0, 0);
            ll_banner.setBackground(null);
            iv_banner_bg.setVisibility(View.INVISIBLE);
            params.setMargins(0, 0, 0, 0);
            ll_banner.setLayoutParams(params);
        }
        return isNormal;
    }


}
