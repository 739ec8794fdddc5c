/*
 * Builds the home-screen headline block as a single-cell vlayout delegate adapter. The constructor
 * keeps the caller's list of source beans. On every bind, the adapter expands each source bean
 * into one or two marquee entries and hands them to setView, which groups them two per page. When
 * properties are supplied, showBackgroundStyle then picks a background image or a white fill.
 * Tapping the block records the tap in both analytics services and opens the headline screen.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.UPMarqueeView;
import com.cyteno.yamiapp.home.bean.DSHeadlineBean;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.bean.StyleBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeItemHeadLine {
    private Context mContext;
    private ArrayList<DSHeadlineBean.DSHeadlineItemBean> now = new ArrayList<>();

    public HomeItemHeadLine(Context context, ArrayList<DSHeadlineBean.DSHeadlineItemBean> now) {
        this.mContext = context;
        // Keeps the caller's list itself rather than the initial empty list, so later changes the
        // caller makes to it show up on the next bind; a null list would throw on the first bind
        // when now.size() is called.
        this.now = now;
    }

    /**
     * Groups entries two per marquee page, inflating a fresh view for each page with the first
     * title in tv_text1 and the second, if any, in tv_text2. For example, 3 entries give i = 0 and
     * i = 2, so two pages, the second holding one title. All page views are handed to the marquee
     * in one call.
     */
    private void setView(ArrayList<DSHeadlineBean.DSHeadlineItemBean> list, UPMarqueeView upMarqueeView) {
        ArrayList<View> views = new ArrayList<>();
        // each marquee page shows two headlines
        for (int i = 0; i < list.size(); i += 2) {
            AutoLinearLayout itemView = (AutoLinearLayout) UiUtils.inflate(mContext, R.layout.marquee_item_view);

            TextView tv1 = itemView.findViewById(R.id.tv_text1);
            TextView tv2 = itemView.findViewById(R.id.tv_text2);
            String text1 = list.get(i).getHeadlines_title();
            tv1.setText(text1);
            if (list.size() > i + 1) {
                String text2 = list.get(i + 1).getHeadlines_title();

                tv2.setText(text2);

            } else {
                // With an odd entry count the last page has no partner, so the second line is
                // removed from layout instead of being left blank.
                tv2.setVisibility(View.GONE);
            }

            views.add(itemView);

        }
        upMarqueeView.setViews(views);

    }

    /**
     * Chooses the block background from the style list. A null or empty list gives a white fill
     * with the image view GONE. Otherwise only styles with isShowStyle() true are applied, and
     * since the loop never stops early the last such style decides. A non-empty bgImage is loaded
     * and the container background is cleared so the image shows; an empty one hides the image
     * (INVISIBLE, keeping its space) and restores white.
     */
    private void showBackgroundStyle(List<StyleBean> mStyleList, DreamImageView dreamImageView, AutoLinearLayout autoLinearLayout) {
        if (mStyleList == null || mStyleList.size() == 0) {
            autoLinearLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
            dreamImageView.setVisibility(View.GONE);
        } else {
            boolean flag = true;
            for (StyleBean mStyleBean : mStyleList) {
                if (!mStyleBean.isShowStyle()) continue;
                mStyleBean.getStyle_type();
                String imgUrl = mStyleBean.getBgImage();

                if (!Validator.stringIsEmpty(imgUrl)) {
                    FrescoUtils.showThumb(dreamImageView, imgUrl, 2);
                    dreamImageView.setVisibility(View.VISIBLE);
                    autoLinearLayout.setBackground(null);
                } else {

                    dreamImageView.setVisibility(View.INVISIBLE);

                    autoLinearLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
                }
                // flag turns false once any shown style has been applied; if it stays true, no
                // style qualified and the white default below is used.
                flag = false;
            }
            if (flag) {
                dreamImageView.setVisibility(View.INVISIBLE);
                autoLinearLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
            }

        }

    }

    public BaseDelegateAdapter getHeadLineAdapter(PropertiesBean mPropertyBean, SectionBean sectionBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Everything is set up in onBindViewHolder, so the marquee entries, pages and click
        // handler are rebuilt each time the cell is bound.
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.vlayout_home_news, 1, 3) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AutoLinearLayout autoLinearLayout = holder.getView(R.id.ll_news);
                UPMarqueeView mUPMarqueeView = (UPMarqueeView) holder.getView(R.id.marqueeView1);
                // Created per bind so entries from an earlier bind are not carried over.
                ArrayList<DSHeadlineBean.DSHeadlineItemBean> marqueeList = new ArrayList<>();
                autoLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        String elementId = Validator.isAppEnglishLocale() ? "Headline" : "优品头条";
                        // The tap is reported with position 0 and a localized element id before
                        // navigating.
                        MixpanelCollectUtils.getInstance(HomeItemHeadLine.this.mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()), 0, elementId);
                        SkipUitils.skipToHeadline(HomeItemHeadLine.this.mContext);
                        SensorsDataUtils.getInstance(HomeItemHeadLine.this.mContext).setNotActivityBu("display", "0", sectionBean.getComponent_key(), "headline");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // split every source bean into up to two marquee entries
                for (int i = 0; i < now.size(); i++) {

                    DSHeadlineBean.DSHeadlineItemBean mostBean = new DSHeadlineBean.DSHeadlineItemBean();
                    DSHeadlineBean.DSHeadlineItemBean mostBean2 = new DSHeadlineBean.DSHeadlineItemBean();
                    DSHeadlineBean.DSHeadlineItemBean sourceBean = now.get(i);
                    String headlines_title = sourceBean.getHeadlines_title1();

                    int headlines_id = sourceBean.getHeadlines_id1();
                    String headlines_title2 = sourceBean.getHeadlines_title2();
                    int headlines_id2 = sourceBean.getHeadlines_id2();
                    mostBean.setHeadlines_id(headlines_id);
                    mostBean2.setHeadlines_id(headlines_id2);
                    mostBean.setHeadlines_title(headlines_title);
                    mostBean2.setHeadlines_title(headlines_title2);
                    marqueeList.add(mostBean);
                    // Each source bean carries two headlines: the first is always added, the
                    // second only when its id is non-zero. Source beans with id2 = 7 and id2 = 0
                    // give three entries, which setView lays out as two pages.
                    if (headlines_id2 != 0)
                        marqueeList.add(mostBean2);
                }
                setView(marqueeList, mUPMarqueeView);
                // Without a properties bean no style is applied and the background views are left
                // as they are.
                if (mPropertyBean != null){
                    DreamImageView dreamImageView=(DreamImageView) holder.getView(R.id.iv_headline_bg);
                    // Looks up the same ll_news view used as the click target above.
                    AutoLinearLayout autoLinearLayout1 =holder.getView(R.id.ll_news);

                    List<StyleBean> mStyle = mPropertyBean.getStyle();
                    showBackgroundStyle(mStyle, dreamImageView, autoLinearLayout1);
                }
            }
        };
    }
}
