/*
 * Builds two vlayout delegate adapters for the home page's quick-category block: a three-column
 * grid of category tiles taken from the list given to the constructor, and a one-row header with a
 * title and a "more" link. Each grid tile loads its icon and shows its title. Tapping a tile
 * records the tap with Mixpanel and Sensors Data, then routes through ARouter to the tile's link
 * with a track value added. Tapping the header's link switches the main screen to the category tab
 * over EventBus and leaves a sticky category event for the category screen to pick up.
 */
package com.cyteno.yamiapp.home;

import android.net.Uri;
import android.content.Context;
import android.view.View;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.CategoryInfoUpdateEvent;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.home.bean.DSCategoryBean;
import com.cyteno.yamiapp.home.bean.SectionBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeItemQuickCategory {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy. The two-argument constructor replaces this empty
     * default, while the one-argument constructor keeps it, so a grid built from that instance has
     * zero cells.
     */
    private ArrayList<DSCategoryBean.DSCategoryItemBean> now=new ArrayList<>();
    public HomeItemQuickCategory(Context context, ArrayList<DSCategoryBean.DSCategoryItemBean> data){
        mContext=context;
        now=data;
    }

    public BaseDelegateAdapter getQuickCategoryAdapter(final SectionBean section){
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setBgColor(UiUtils.getColor(R.color.white));
        // only complete rows of three are shown
        int gNum=now.size()-now.size()%3;
        // For example, eight categories give 8 - 8 % 3 = 6 cells, so the last two items are never
        // bound; fewer than three categories give none.
        return  new BaseDelegateAdapter(mContext, gridLayoutHelper, R.layout.vlayout_home_quick_category, gNum, 7) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                DSCategoryBean.DSCategoryItemBean item=now.get(position);
                String img=item.getIcon();
                if(!item.getIcon().startsWith("http")){
                    img = "http:" + img;
                }
                final String title=item.getTitle();
                final Uri skipLink=item.getSkipLink();
                DreamImageView dreamImageView=holder.getView(R.id.home_quick_category_img);
                dreamImageView.setBackground(UiUtils.getDrawable(R.drawable.shape_round_home_quick_bg));
                FrescoUtils.showThumb(dreamImageView,img,0);
                holder.setText(R.id.home_quick_category_title,title);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Positions are reported one-based. The second Mixpanel call returns the
                        // track string that travels with the navigation below.
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",section.getComponent_config_id()+"",position+1,title);
                        String trackLast= MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display",section.getComponent_config_id()+"",position+1,-1,title);
                        String url=item.getLink_url();
                        // The track value joins an existing query with & or starts one with ?; for
                        // example a?x=1 becomes a?x=1&track=T, and a becomes a?track=T.
                        if(item.getLink_url().contains("?")){
                            url=url+"&track="+trackLast;
                        }else{
                            url=url+"?track="+trackLast;
                        }
                        ARouter.getInstance().build(ArouterUtils.getFormalUri(url)).withString("categoryName",title).navigation();
                        SensorsDataUtils.getInstance(mContext).setbutypeModuleName("display",position + 1 + "", section.getComponent_key(), title);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }
    /**
     * Builds the single-item header row; title and cateId are captured by the click handler, and
     * this adapter does not depend on the category list.
     */
    public BaseDelegateAdapter getTitle(final String title, final String cateId, final SectionBean section){
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        return new BaseDelegateAdapter(mContext, singleLayoutHelper, R.layout.vlayout_home_quick_category_title, 1, 22) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                BaseTextView titleView=holder.getView(R.id.tv_title);
                titleView.setText(title);
                BaseTextView right=holder.getView(R.id.tv_right);
                right.setText(mContext.getResources().getString(R.string.more_category));
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        String name;
                        // Mixpanel receives a fixed English or Chinese label chosen by app locale,
                        // whereas Sensors Data below receives the localized string resource.
                        if(Validator.isAppEnglishLocale()){
                            name = "View More";
                        }else{
                            name = "查看更多";
                        }
                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", "0", section.getComponent_key(), mContext.getResources().getString(R.string.more_category));
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",section.getComponent_config_id()+"",0,name);
                        // The tab switch is posted first. The category event is sticky, so a
                        // subscriber that registers after this post still receives the latest one
                        // when the category screen comes up.
                        EventBus.getDefault().post(new MainActivityUpdateEvent("tab.category"));
                        CategoryInfoUpdateEvent event=new CategoryInfoUpdateEvent(cateId);
                        event.setCatId(-10);
                        EventBus.getDefault().postSticky(event);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }
    /**
     * Leaves the category list empty, so getQuickCategoryAdapter on such an instance reports zero
     * cells.
     */
    public HomeItemQuickCategory(Context context){
        mContext=context;
    }
}
