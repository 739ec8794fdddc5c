/*
 * Builds the home screen's shortcut row. getShortCutAdapter returns a delegate adapter whose bound
 * view holds a horizontal RecyclerView over the shortcut list. Each cell in that list is filled by
 * setView and then styled by showBackgroundStyle. setView gives each cell an equal share of the
 * screen width, loads its icon with Glide, shows a tag taken from the link's query parameters, and
 * shows a dot on the group-buying entry. A tap records analytics and then routes by the link: to
 * fixed ARouter pages for known suffixes, to a tab switch over the event bus, or to a web page
 * with tracking parameters added.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.SearchHinitEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.home.bean.DSNavigationBean;
import com.cyteno.yamiapp.home.bean.DSShortcutBean;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.bean.StyleBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 快捷菜单
 */

public class HomeItemShortCut {
    /**
     * Holds the shortcut items that the inner adapter shows. Its size divides the screen width in
     * setView; cells are bound only for existing items, so that division never sees an empty list.
     */
    private ArrayList<DSShortcutBean.DSShortcutItemBean> now = new ArrayList<>();
    private Context mContext;

    /**
     * list must not be null, because addAll is called on it; items added to list later do not
     * reach this row.
     */
    public HomeItemShortCut(Context mContext,  ArrayList<DSShortcutBean.DSShortcutItemBean> list) {
        this.mContext = mContext;
        now.addAll(list);
    }

    /**
     * Fills one cell: size, title, icon, local tag and indicator, then wires the click. position
     * is zero-based, and analytics report it as position + 1.
     */
    private void setView(ViewHolder holder, final DSShortcutBean.DSShortcutItemBean shortcutItemBean, final int position, SectionBean section) {
        String imageLink = shortcutItemBean.getIcon();
        if (!imageLink.startsWith("http")) {
            imageLink = "http:" + shortcutItemBean.getIcon();
        }

        PropertiesBean properties = section.getProperties();
        // Defaults to 1 when the section has no properties; only the value 2 selects the larger
        // icon below.
        int icon_size = 1;
        if (properties != null) {
            icon_size = properties.getIcon_size();
        }

        AutoRelativeLayout rlIcon = holder.getView(R.id.rl_short_cut_icon);
        // Each cell gets an equal width: on a 1080 px screen with 5 shortcuts, each cell is 216
        // px, and the title is capped to the same width.
        int screenWidth = UiUtils.getScreenWidth() / now.size();
        BaseTextView tvTips = holder.getView(R.id.tv_home_menu_title);
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(screenWidth, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        rlIcon.setLayoutParams(params);
        tvTips.setMaxWidth(screenWidth);
        final String imageKey = shortcutItemBean.getImage_link_key();
        final String uri = shortcutItemBean.getLink_url();
        // A comma in the title becomes a line break, so "Flash,Sale" shows on two lines; the
        // group-buying check below compares this converted title.
        String title = shortcutItemBean.getTitle().replace(",", "\n");
        holder.setText(R.id.tv_home_menu_title, title);
        ImageView imageView = holder.getView(R.id.tv_home_menu_icon);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Size 2 gives a 36x40 dp icon with a 16 dp left margin; any other value gives 24x29 dp
        // with a 23 dp left margin; both sit 10 dp from the top.
        if (icon_size == 2) {
            AutoRelativeLayout.LayoutParams params1 = new AutoRelativeLayout.LayoutParams(UiUtils.dp2px(36), UiUtils.dp2px(40));
            params1.leftMargin = UiUtils.dp2px(16);
            params1.topMargin = UiUtils.dp2px(10);
            imageView.setLayoutParams(params1);
        } else {
            AutoRelativeLayout.LayoutParams params1 = new AutoRelativeLayout.LayoutParams(UiUtils.dp2px(24), UiUtils.dp2px(29));
            params1.leftMargin = UiUtils.dp2px(23);
            params1.topMargin = UiUtils.dp2px(10);
            imageView.setLayoutParams(params1);
        }

        Glide.with(mContext).load(imageLink).into(imageView);

        // The tag text comes from the link's own query parameters, picked as icon_name_en or
        // icon_name_zh by the app locale.
        Map<String, String> maps = Converter.URLRequest(uri); //根据uri解析中文参数
        String localName;
        if (Validator.isAppEnglishLocale()) {
            localName = maps.get("icon_name_en");
        } else {
            localName = maps.get("icon_name_zh");
        }

        BaseTextView local_tags = holder.getView(R.id.tv_local_tags);

        // With no localized name, the tag is made INVISIBLE rather than GONE, so it still takes up
        // its space in the layout and its placeholder text is never seen.
        if (!Validator.stringIsEmpty(localName)) {
            local_tags.setVisibility(View.VISIBLE);
            local_tags.setText(localName);
        } else {
            local_tags.setVisibility(View.INVISIBLE);
            local_tags.setText("周边优惠");
        }

        // The dot shows when more than 24 hours (86,400,000 ms) have passed since the stored tap
        // time, or when the entry has not been marked as shown; it is hidden only within 24 hours
        // of a recorded tap.
        if (imageKey.equals("image_1515134345") || title.equals("拼团")) {
            boolean isOneDay = System.currentTimeMillis() - Y.Auth.getUserData().getIsShowGroupsIndicatorTime() > 24 * 60 * 60 * 1000;
            boolean isShowed = Y.Auth.getUserData().isShowGroupsIndicator();
            if (isOneDay) {
                holder.getView(R.id.iv_indicator).setVisibility(View.VISIBLE);
            } else if (isShowed) {
                holder.getView(R.id.iv_indicator).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.iv_indicator).setVisibility(View.VISIBLE);
            }
        } else {
            holder.getView(R.id.iv_indicator).setVisibility(View.INVISIBLE);
        }
        holder.getView(R.id.ll_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sets the tracking origin first, because the http branch below reads it back
                // through getTrackOrigin to build the track parameter.
                MixpanelCollectUtils.getInstance(mContext)
                        .updateTrackOrigin("display", String.valueOf(section.getComponent_config_id()), position + 1, shortcutItemBean.getTitle());

                // Routes by the link's ending, in this order. A link that matches no suffix and
                // does not start with http opens nothing, but it is still tracked below.
                if (uri.endsWith("footprints")) {

                    ARouter.getInstance().build("/footprint/FootprintActivity").navigation();
                } else if (uri.endsWith("favorite")) {
                    ARouter.getInstance().build("/center/favorite").navigation();
                } else if (uri.endsWith("top")) {

                    ARouter.getInstance().build("/home/HotListFragmentActivity").greenChannel().navigation();

                } else if (uri.endsWith("order")) {
                    ARouter.getInstance().build("/center/order").navigation();
                } else if (uri.endsWith("pin")) {
                    // Stores the tap and its time and saves them, then hides the dot at once; the
                    // check in setView keeps it hidden for the next 24 hours.
                    Y.Auth.getUserData().setShowGroupsIndicator(true);
                    Y.Auth.getUserData().setIsShowGroupsIndicatorTime(System.currentTimeMillis());
                    Y.Auth.getUserData().save();
                    holder.getView(R.id.iv_indicator).setVisibility(View.GONE);
                    ARouter.getInstance().build("/activity/WebContentActivity")
                            .withString("content_url", Y.Config.getH5ServicePath() + "/pin?language=" + UiUtils.languageString())
                            .withString("title", "")
                            .withBoolean("show_cart_menu", false)
                            .withBoolean("show_share_action",true)
                            .navigation();

                } else if (uri.startsWith("http")) {
                    String trackOrigin = MixpanelCollectUtils.getInstance(mContext).getTrackOrigin();
                    //如果是个人中心，那么带上caller
                    String finalUri = uri;
                    // Invitation links get a caller parameter, joined with ? or & depending on
                    // whether a query already exists. For example, "…/center/invitation" becomes
                    // "…/center/invitation?caller=…", so the track parameter below is then added
                    // with &.
                    if(finalUri.contains("/center/invitation")){
                        if (finalUri.contains("?")) {
                            finalUri += "&caller=cms_main.shortcut.invite_friends";
                        } else {
                            finalUri += "?caller=cms_main.shortcut.invite_friends";
                        }
                    }

                    if (finalUri.contains("?")) {

                        finalUri += "&track=" + Converter.toURLEncoded(trackOrigin);
                    } else {
                        finalUri += "?track=" + Converter.toURLEncoded(trackOrigin);
                    }

                    // Loads the cached navigation config as JSON. The path of the unmodified uri,
                    // not finalUri, is compared with each tab's link.
                    DSNavigationBean navigationBean = GsonUtils.fromJson(Y.Store.load("cms_component_navigation_data", ""), DSNavigationBean.class);

                    URL url = null;
                    try {
                        // A malformed link leaves url null, which skips the tab match and falls
                        // through to plain navigation.
                        url = new URL(uri);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    String path = url != null ? url.getPath() : null;
                    // This local now is the navigation tab list and hides the shortcut field of
                    // the same name.
                    ArrayList<DSNavigationBean.DSNavigationItemBean> now = navigationBean.getNow();
                    if (now != null && path != null) {
                        for (int i = 0; i < now.size(); i++) {
                            // A path ending in a tab's link switches to that tab instead of
                            // opening a page: the third tab sends "2" as extra data. The early
                            // return skips the SensorsDataUtils tracking below.
                            if (path.endsWith(now.get(i).getLink_url())) {
                                SearchHinitEvent event = new SearchHinitEvent("skip_to_new_tab");
                                event.setExtraData(i + "");
                                Y.Bus.emit(event);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                        }
                    }
                    // Otherwise opens the link, with caller and track parameters added, through
                    // the route that ArouterUtils.getFormalUri derives, with the cart menu and
                    // share action enabled.
                    ARouter.getInstance()
                            .build(ArouterUtils.getFormalUri(finalUri))
                            .withBoolean("show_cart_menu", true)
                            .withBoolean("show_share_action", true)
                            .navigation();
                }

                // Links that isActivity accepts are tracked by their URI and all others by their
                // title; both use the 1-based position and the section's component key.
                if (SensorsDataUtils.getInstance(mContext).isActivity(uri)) {
                    SensorsDataUtils.getInstance(mContext).setExtralPath("display", String.valueOf(position + 1), section.getComponent_key(), uri);
                } else {
                    SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(position + 1), section.getComponent_key(), shortcutItemBean.getTitle());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }


    /**
     * Applies the section's style to the row's background views and to one cell's title. An empty
     * or null list gives a white background, a GONE image and grey text. Otherwise, each style
     * with isShowStyle applied is used in list order, so the last one shown wins.
     */
    private void showBackgroundStyle(List<StyleBean> styleList, DreamImageView imageView, AutoFrameLayout frameLayout, ViewHolder holder) {

        BaseTextView title = holder.getView(R.id.tv_home_menu_title);
        // Stays true only when no style in the list is shown, which triggers the white fallback at
        // the end.
        boolean whileBackground = true;//默认白色背景
        if (styleList == null || styleList.size() == 0) {
            //白色
            frameLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
            imageView.setVisibility(View.GONE);
            //普通灰色
            title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            return;
        }

        for (StyleBean bean : styleList) {
            if (bean.isShowStyle()) {
                whileBackground = false;
                int style_type = bean.getStyle_type();
                String bgImage = bean.getBgImage();
                // A background image is drawn through Fresco, and the frame's own background is
                // cleared so the image can be seen. Without an image, the background is white and
                // the image is INVISIBLE.
                if (!Validator.stringIsEmpty(bgImage)) {
                    FrescoUtils.showThumb(imageView, bgImage, 2);
                    imageView.setVisibility(View.VISIBLE);
                    frameLayout.setBackground(null);
                } else {
                    frameLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
                    imageView.setVisibility(View.INVISIBLE);//需要占位，不能visibile
                }


                // Only style type 3 supplies a text color; every other type resets the title to
                // grey.
                if (3 == style_type) {
                    //font颜色
                    title.setTextColor(bean.getIntColor());
                } else {
                    //普通灰色
                    title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                }

            }
        }
        if (whileBackground) {
            imageView.setVisibility(View.INVISIBLE);//需要占位，不能visibile
            //白色
            frameLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
            //普通灰色
            title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }
    }

    /**
     * Every bind creates a new horizontal layout manager and a new adapter over now. Icon size
     * comes from section's properties inside setView, while the styles come from the properties
     * argument.
     */
    public BaseDelegateAdapter getShortCutAdapter(final PropertiesBean properties, final SectionBean section) {
        return new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.vlayout_home_shortcut, 1, 2) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                RecyclerView recyclerView = holder.getView(R.id.home_no_padding_recycleview);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new CommonAdapter<DSShortcutBean.DSShortcutItemBean>(mContext, R.layout.vlayout_home_menu, now) {
                    @Override
                    protected void convert(ViewHolder itemHolder, DSShortcutBean.DSShortcutItemBean shortcutItemBean, int itemPosition) {
                        setView(itemHolder, shortcutItemBean, itemPosition, section);
                        if (properties != null) {
                            // The background views belong to the outer row holder, so each cell's
                            // bind applies the same style to them again; only the title belongs to
                            // the cell.
                            DreamImageView imageView = holder.getView(R.id.iv_shortcut_bg);
                            AutoFrameLayout frameLayout = holder.getView(R.id.fl_shortcart);
                            List<StyleBean> styleList = properties.getStyle();
                            showBackgroundStyle(styleList, imageView, frameLayout, itemHolder);
                        }
                    }
                });
            }
        };
    }
}
