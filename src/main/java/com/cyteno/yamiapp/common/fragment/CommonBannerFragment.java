/*
 * Fills a carousel from a list of banner entries in one static call: it skips empty input, turns
 * autoplay off for a single slide, loads each slide's image with Glide and routes taps through
 * ArouterUtils. No state is kept between calls; the adapter and delegate capture the context
 * passed in.
 */
package com.cyteno.yamiapp.common.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.Glide;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.home.flashsale.MktBannerInfo;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Fills a BGABanner with marketing banners: each slide shows its image, a tap opens its link.
 */
public class CommonBannerFragment {

    /**
     * @param source the page the banner sits on (e.g. "cart_purchase.invite_friends")
     */
    public static void initBanner(final Context context, String source, List<MktBannerInfo> bannerInfos, BGABanner banner) {
        // A null or empty list leaves the banner untouched, so any earlier data and adapter stay
        // in place.
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            return;
        }
        // With one slide there is nothing to rotate. With two or more slides the banner's own
        // autoplay setting stands.
        if (bannerInfos.size() == 1) {
            banner.setAutoPlayAble(false);
        }
        banner.setData(bannerInfos, null);
        banner.setAdapter(new BGABanner.Adapter<ImageView, MktBannerInfo>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, MktBannerInfo model, int position) {
                Glide.with(context).load(model.getImage_url()).dontAnimate().into(itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, MktBannerInfo>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, MktBannerInfo model, int position) {
                // navigateToUrl can return null for a link it cannot route; the tap then does
                // nothing.
                Postcard postcard = ArouterUtils.navigateToUrl(context, model.getSkipUrl());
                if (postcard != null) {
                    postcard.navigation(context);
                }
            }
        });
    }
}
