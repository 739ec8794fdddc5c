/*
 * Builds a home-page section that shows a horizontal strip of linked tiles from a list of link
 * beans. The constructor copies the caller's beans into its own list. getLocalSpecialtyAdapter
 * returns one delegate-adapter cell whose bind step installs a horizontal RecyclerView and an
 * inner adapter over that list. Tapping a tile records click tracking, adds the returned track
 * value to the tile's skip link, routes to that link with ARouter, and reports the path to Sensors
 * analytics.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.home.bean.CommonLinkBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class HomeItemLocalSpecialty {
    /**
     * The instance's own list, filled by addAll in the constructor, so later adds or removals on
     * the caller's list are not seen. Every bind of the outer cell reads this same list.
     */
    private ArrayList<CommonLinkBean> items = new ArrayList<>();

    public HomeItemLocalSpecialty(Context context, ArrayList<CommonLinkBean> items) {
        mContext = context;
        this.items.addAll(items);
    }

    private Context mContext;

    /**
     * The click handlers capture sectionBean, so its component config id and component key are
     * read at tap time, not at build time.
     */
    public BaseDelegateAdapter getLocalSpecialtyAdapter(SectionBean sectionBean){
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter mAdapter = new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.vlayout_home_flash_sale, 1, 32 ) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView mRecyclerView = holder.getView(R.id.home_no_title_recycleview);
                // Each bind sets a fresh horizontal layout manager and inner adapter, so a
                // recycled outer cell is rebuilt from items every time.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                CommonAdapter adpater = new CommonAdapter<CommonLinkBean>(mContext, R.layout.vlayout_home_local_specialty_recycle_view, items) {
                    @Override
                    protected void convert(ViewHolder viewHolder, CommonLinkBean item, final int position) {
                        String title = item.getTitle();
                        String imageUrl = PhotoUtils.getCdnServiceImage(item.getIcon(), 4);
                        item.getLink_url();
                        DreamImageView image = (DreamImageView) viewHolder.getView(R.id.home_local_specialty_img);
                        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        FrescoUtils.showThumb(image,imageUrl,1);

                        viewHolder.setText(R.id.home_local_specialty_title,title);
                        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // position+1 gives a 1-based rank: the first tile is reported as
                                // 1.
                                MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()), position+1, title);
                                String track= MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display",String.valueOf(sectionBean.getComponent_config_id()),position+1,-1,title);
                                // Adds the track value as a query parameter with the matching
                                // separator: skip link "/p?id=5" becomes "/p?id=5&track=T", while
                                // "/p" becomes "/p?track=T". getSkipLink must not return null
                                // here.
                                String strUrl = item.getSkipLink().contains("?")?item.getSkipLink()+"&track="+track:item.getSkipLink()+"?track="+track;

                                // Navigates with the link that already carries the track
                                // parameter, passing the tile title and the cart-menu and
                                // share-action flags.
                                ARouter.getInstance().build(ArouterUtils.getFormalUri(strUrl))
                                        .withString("title", title)
                                        .withBoolean("show_cart_menu", true)
                                        .withBoolean("show_share_action", true)
                                        .withString("from", "home")
                                        .navigation();

                                // Sensors receives the same 1-based rank and the final URL, after
                                // navigation has been requested.
                                SensorsDataUtils.getInstance(mContext).setExtralPath("display", String.valueOf(position + 1), sectionBean.getComponent_key(), strUrl);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
                mRecyclerView.setAdapter(adpater);
            }
        };
        return mAdapter;
    }
}
