/*
 * Builds a one-item vlayout adapter that shows a single billboard image, optional background
 * style, and a click that routes to the item's skip link with a tracking parameter. The item must
 * be supplied through `setData` before the adapter binds. Visibility depends on a per-component
 * setting: if it is empty or "0" the billboard always shows; otherwise it shows only when that
 * value is among the user's tags and collapses to zero height when it is not. Tags arrive through
 * `setTagList` or the asynchronous `getUserTags`, and each refreshes the adapter so visibility is
 * recomputed.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.home.bean.DSBillboardBean;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.bean.StyleBean;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeItemBillBoard {

    /**
     * The billboard item to show; it is read without a null check on every bind and click, so
     * `setData` must come first.
     */
    private DSBillboardBean.DSBillboardItemBean now;
    private static HomeItemBillBoard mInstance;
    private Context mContext;

    /**
     * URL of the last image loaded, used to skip reloading the same image on rebind.
     */
    private String image;
    private LifecycleProvider lifecycle;

    private ArrayList<String> tagList;

    public HomeItemBillBoard(Context context, LifecycleProvider mAutoDisposeEventRx) {
        this.mContext = context;
        this.lifecycle = mAutoDisposeEventRx;
    }

    /**
     * Tag value that gates visibility; empty or "0" means shown to everyone.
     */
    private String visibility_settings;
    private ViewGroup.LayoutParams layoutParams;


    /**
     * Kept so tag updates can trigger a rebind.
     */
    private BaseDelegateAdapter newsAdapter;

    public BaseDelegateAdapter getBillBoardAdapter(final PropertiesBean mProperties, final SectionBean section) {
        // `mProperties` is read here without a check, so this method needs non-null properties.
        this.visibility_settings = mProperties.getVisibility_settings();


        newsAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.vlayout_home_billboard, 1, 4) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // Examples: a setting of "" or "0" gives wrap-content height; "12" with "12" in
                // the tags also gives wrap content; "12" with null tags or without "12" gives
                // height 0, so the row takes no space.
                if (Validator.stringIsEmpty(visibility_settings) ||
                        Converter.stringToInt(visibility_settings) == 0) {
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                } else {
                    if (tagList != null && tagList.contains(visibility_settings)) {
                        layoutParams = new ViewGroup.LayoutParams(-1, -2);
                    } else {
                        layoutParams = new ViewGroup.LayoutParams(-1, 0);
                    }
                }

                final String aimUrl = now.getAimUrl();
                String imageUrl = now.getImageUrl();
                String imagePrefix = now.getPrefix();
                String title = now.getTitle();
                AutoFrameLayout fl_billboard_height = holder.getView(R.id.fl_billboard_height);
                fl_billboard_height.setLayoutParams(layoutParams);
                DreamImageView vlayout_billboard_image = holder.getView(R.id.vlayout_billboard_image);
                vlayout_billboard_image.setMyScaleType(4);
                // The image reloads only when the resolved URL differs, ignoring case, from the
                // last one loaded, so rebinds caused by tag refreshes do not refetch it.
                if (Validator.stringIsEmpty(image) || !image.equalsIgnoreCase(imagePrefix + imageUrl)) {
                    image = imagePrefix + imageUrl;
                    vlayout_billboard_image.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 3);
                    FrescoUtils.showThumb(vlayout_billboard_image, image, 3);
                }
                vlayout_billboard_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Either target URL being non-empty enables the click, but the route and
                        // tracking use the skip link. The Mixpanel position is 0, while the
                        // Sensors path is one-based.
                        if(!now.getAimUrl().equals("")||!now.getAppAimUrl().equals("")){
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",String.valueOf(section.getComponent_config_id()),0,now.getSkipLink());
                            String track = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display",String.valueOf(section.getComponent_config_id()),0,-1,now.getSkipLink().toString());
                            String trackPath = "";
                            if (now.getSkipLink().contains("?")) {
                                trackPath = now.getSkipLink() + "&track=" + track;
                            } else {
                                trackPath = now.getSkipLink() + "?track=" + track;
                            }
                            ARouter.getInstance()
                                    .build(ArouterUtils.getFormalUri(trackPath))
                                    .withBoolean("show_cart_menu", true)
                                    .withBoolean("show_share_action", true)
                                    .navigation();
                            SensorsDataUtils.getInstance(mContext).setExtralPath("display",String.valueOf(position+1),section.getComponent_key(),trackPath);
                        }
                        // The click is reported to the analytics helper every time, including
                        // clicks that do not navigate.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                if (mProperties != null) {
                    DreamImageView iv_billboard_bg = holder.getView(R.id.iv_billboard_bg);
                    List<StyleBean> mStyle = mProperties.getStyle();
                    showBackgroundStyle(mStyle, iv_billboard_bg);
                }

            }
        };
        return newsAdapter;
    }

    /**
     * Fetches the user's tags asynchronously, tied to the stored lifecycle provider. Success
     * replaces `tagList`; failure keeps the old list. Both refresh the adapter so visibility is
     * evaluated again.
     */
    public void getUserTags() {
        HomeItemInteractor.getInstance().getUserTags(lifecycle, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleSuccess(ArrayList<String> ret) {
                tagList = ret;
                if (newsAdapter != null) {
                    newsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleFailure(String message) {
                if (newsAdapter != null) {
                    newsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * With no styles, the background is removed from the layout (GONE). Otherwise each shown style
     * in turn sets it visible or invisible depending on whether it has an image, so the last shown
     * style wins; if none is shown, the background is invisible.
     */
    private void showBackgroundStyle(List<StyleBean> mStyle, DreamImageView iv_banner_bg) {
        if (mStyle == null || mStyle.size() == 0) {
            iv_banner_bg.setVisibility(View.GONE);
            return;
        }
        // 是否为普通样式，true：未应用任何背景样式
        boolean isNormal = true;
        for (StyleBean style : mStyle) {
            if (style.isShowStyle()) {
                isNormal = false;
                int type = style.getStyle_type();
                String bgImage = style.getBgImage();
                if (!Validator.stringIsEmpty(bgImage)) {
                    FrescoUtils.showThumb(iv_banner_bg, bgImage, 2);
                    iv_banner_bg.setVisibility(View.VISIBLE);
                } else {
                    iv_banner_bg.setVisibility(View.INVISIBLE);
                }
            }
        }
        if (isNormal) {
            iv_banner_bg.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * This does not refresh the adapter; a caller changing the item after binding must trigger a
     * rebind itself.
     */
    public void setData(DSBillboardBean.DSBillboardItemBean mL) {
        this.now = mL;
    }

    /**
     * Replaces the tag list and rebinds at once if the adapter already exists, which recomputes
     * the billboard's height.
     */
    public void setTagList(ArrayList<String> mTags) {
        this.tagList = mTags;
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
    }
}
