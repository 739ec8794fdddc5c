/*
 * Assembles the home-screen hot-post block: a title row from getTitle and a single-cell adapter
 * from getHotPostAdapter that holds a horizontal list of essays. The constructor keeps at most
 * amount essays from the given list. getHotPostAdapter then appends one empty marker bean, which
 * the inner adapter draws as a view-more cell. Essay taps open the essay detail. View-more and
 * title taps switch the main screen's page through an EventBus event, except that view-more can
 * instead route to a configured link carrying a track parameter. Every tap is recorded in both
 * analytics services.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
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
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.DSHotEssaysBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeItemHotPost {
    private Context mContext;
    private ArrayList<DSHotEssaysBean.DSHotEssaysItemBean> result = new ArrayList<>();
    /**
     * Target of the view-more cell, used only when link_style is not 1 and the string is
     * non-empty.
     */
    private String moreLink;
    /**
     * A value of 1 makes view-more switch pages whatever moreLink holds.
     */
    private int link_style;
    /**
     * Created once per instance so getHotPostAdapter can find it in result and not append it a
     * second time.
     */
    private final DSHotEssaysBean.DSHotEssaysItemBean loadmoreBean;
    public HomeItemHotPost(Context context, ArrayList<DSHotEssaysBean.DSHotEssaysItemBean> mList, String amount, String url, int link_type) {
        this.mContext = context;
        this.moreLink = url;
        this.link_style = link_type;
        // sub is the number of essays to keep; when the list is longer only indices 0 to sub - 1
        // are copied, so 10 essays with amount "6" keep the first 6. A sub of zero or less keeps
        // none from a non-empty list, and mList must not be null since size() is called on it.
        int sub = Converter.stringToInt(amount);
        loadmoreBean = new DSHotEssaysBean.DSHotEssaysItemBean();
        if (mList.size() > sub) {
            for (int i = 0; i < mList.size(); i++) {
                if (i > sub - 1) continue;
                result.add(mList.get(i));
            }

        } else {
            result.addAll(mList);
        }
    }


    /**
     * Runs after the constructor has filled result; the contains check means repeated calls still
     * leave a single marker at the end of result, which the inner adapter is given directly.
     */
    public BaseDelegateAdapter getHotPostAdapter(SectionBean sectionBean) {
        // an empty bean at the end is rendered as the "view more" cell
        if (!result.contains(loadmoreBean))
            result.add(loadmoreBean);
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return new BaseDelegateAdapter(mContext, helper, R.layout.vlayout_home_hot_share, 1, 28) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView rv = holder.getView(R.id.xrv_hot_share);

                // A new horizontal layout manager and a new adapter are set on every bind, both
                // working over the shared result list.
                rv.setLayoutManager(new LinearLayoutManager(HomeItemHotPost.this.mContext, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(new CommonAdapter<DSHotEssaysBean.DSHotEssaysItemBean>(HomeItemHotPost.this.mContext, R.layout.item_home_hot_share, result) {
                    @Override
                    protected void convert(ViewHolder holder, final DSHotEssaysBean.DSHotEssaysItemBean itemBean, final int index) {
                        // The marker is recognized by content, not identity: any item whose
                        // primary image and avatar are both empty is drawn as view-more. Both
                        // branches set the visibility of rl_content and tv_loadmore because item
                        // views are reused across positions.
                        if (Validator.isEmpty(itemBean.getPrimary_image()) && Validator.isEmpty(itemBean.getAvatar())) {
                            holder.getView(R.id.rl_content).setVisibility(View.GONE);

                            holder.getView(R.id.tv_loadmore).setVisibility(View.VISIBLE);

                            holder.getView(R.id.tv_loadmore).setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    String elementId = Validator.isAppEnglishLocale() ? "View More" : "查看更多";
                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()),
                                            index + 1, elementId);
                                    // Gets the track string for this tap, using index + 1 as the
                                    // one-based cell position; it is only appended to a URL in the
                                    // link branch below.
                                    String trackOrigin = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display", String.valueOf(sectionBean.getComponent_config_id()), index + 1, -1, elementId);

                                    // link_style 1 and an empty moreLink both fall back to posting
                                    // a switch_page event for position 2, the same event the title
                                    // row posts.
                                    if (link_style == 1) {
                                        MainActivityUpdateEvent event = new MainActivityUpdateEvent("switch_page");
                                        event.setPosition(2);
                                        EventBus.getDefault().post(event);
                                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", "0", sectionBean.getComponent_key(), "cms_essay");
                                    } else if (Validator.stringIsEmpty(moreLink)) {
                                        MainActivityUpdateEvent event = new MainActivityUpdateEvent("switch_page");
                                        event.setPosition(2);
                                        EventBus.getDefault().post(event);
                                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", "0", sectionBean.getComponent_key(), "cms_essay");
                                    } else {
                                        String url = moreLink;
                                        // Joins the track parameter with & when the link already
                                        // has a query and with ? otherwise: "a/b" becomes
                                        // "a/b?track=T", and "a?x=1" becomes "a?x=1&track=T".
                                        if (url.contains("?"))
                                            url += "&track=" + trackOrigin;
                                        else
                                            url += "?track=" + trackOrigin;
                                        // The full URL, track included, is routed through ARouter
                                        // and also reported to Sensors as extra info.
                                        ARouter.getInstance().build(ArouterUtils.getFormalUri(url)).navigation();
                                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", sectionBean.getComponent_key(), "0", url);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                }
                            });

                        } else {
                            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_loadmore).setVisibility(View.GONE);
                            DreamImageView ivIcon = holder.getView(R.id.iv_icon);
                            DreamImageView ivTitle = holder.getView(R.id.iv_title);
                            ivIcon.setCornersRadius(15);
                            ivIcon.setMyScaleType(1);
                            // The avatar is made circular, while the corner radius and scale type
                            // apply to the essay image.
                            ivTitle.makeCircular();
                            FrescoUtils.showThumb(ivIcon, PhotoUtils.getCdnServiceImage(itemBean.getPrimary_image(), 7), 0);
                            FrescoUtils.showThumb(ivTitle, itemBean.getAvatar(), 0);
                            // Calling equalsIgnoreCase on the constant means a null vip name gives
                            // false instead of throwing; any value other than gold hides the tag,
                            // which a reused view needs.
                            if ("gold".equalsIgnoreCase(itemBean.getVip_name())) {

                                holder.getView(R.id.iv_vip_tag).setVisibility(View.VISIBLE);

                                ImageView iv_vip_tag = holder.getView(R.id.iv_vip_tag);
                                iv_vip_tag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
                            } else {
                                holder.getView(R.id.iv_vip_tag).setVisibility(View.GONE);
                            }

                            String title = itemBean.getEssay_title();
                            String description = itemBean.getSummary();
                            // Shows the essay title, or the summary when the title is empty.
                            if (Validator.isEmpty(title)) {
                                holder.setText(R.id.tv_description, description);
                            } else {
                                holder.setText(R.id.tv_description, title);
                            }

                            String name = itemBean.getUser_name();
                            holder.setText(R.id.tv_name, name);
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // Essay taps report index + 1 and the essay id, then open the
                                    // essay detail for that id.
                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()),
                                            index + 1, String.valueOf(itemBean.getEssay_id()));
                                    SkipUitils.skipToEssayDetail(mContext, itemBean.getEssay_id());
                                    SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(index + 1), sectionBean.getComponent_key(), String.valueOf(itemBean.getEssay_id()));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                }
                            });


                        }

                    }
                });
            }
        };
    }


    /**
     * Builds the section header; tapping its text row posts the same page switch as the view-more
     * fallback and logs a page view named cms_hot-post.
     */
    public BaseDelegateAdapter getTitle(String titleName) {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        return new BaseDelegateAdapter(mContext, helper, R.layout.vlayout_home_new_arrivals_title, 1, 22) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView mTitle = holder.getView(R.id.tv_title);
                View rlText = holder.getView(R.id.rl_text);
                mTitle.setText(titleName);
                rlText.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        MainActivityUpdateEvent event = new MainActivityUpdateEvent("switch_page");
                        event.setPosition(2);
                        EventBus.getDefault().post(event);
                        MixpanelCollectUtils.getInstance(HomeItemHotPost.this.mContext).viewPage("cms_hot-post");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }
}
