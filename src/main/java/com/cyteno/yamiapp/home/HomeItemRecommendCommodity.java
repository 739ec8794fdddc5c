/*
 * Builds the two-column vlayout grid of recommended products. The constructor copies the product
 * list and keeps the screen width and a show count. getRecommendCommodityAdapter derives the cell
 * count and the column gaps from these. Each bind fills the price, rating, image and gift-card
 * price, sets per-column padding and separator insets, and wires a tap that logs to Mixpanel and
 * Sensors Data before opening the product's detail page. The layout position of the first bound
 * cell is kept for callers.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.DSItemListCnBean;
import com.cyteno.yamiapp.home.bean.SectionBean;

import java.util.ArrayList;

public class HomeItemRecommendCommodity {
    private Context mContext;
    private ArrayList<DSItemListCnBean.DSItemListCnItemBean> result=new ArrayList<>();
    private String show_num;
    private int width;

    /**
     * Returns null until the adapter has bound its first cell; after that it stays at the layout
     * position recorded then.
     */
    public Integer getRecommandFiristPosition() {
        return recommandFiristPosition;
    }

    private Integer recommandFiristPosition;
    public HomeItemRecommendCommodity(Context context, ArrayList<DSItemListCnBean.DSItemListCnItemBean> data,int width,String show_num){
        mContext=context;
        // addAll copies the elements into this list, so later changes to the caller's list don't
        // alter what the grid shows.
        result.addAll(data);
        this.width=width;
        this.show_num = show_num;
        recommandFiristPosition = null;
    }
    /**
     * Each call makes a new full-width, one-pixel-high params object, so the left and right
     * separator insets below keep separate margins.
     */
    private RelativeLayout.LayoutParams getLayoutParams(){
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
    }
    public BaseDelegateAdapter getRecommendCommodityAdapter(final SectionBean section, final String pageType){
        int itemWidth = UiUtils.dp2px(165);
        // show_num must be a decimal integer string; otherwise, including when it is null,
        // parseInt throws NumberFormatException. The cell count is the smaller of show_num and the
        // list size, so show_num 10 with 6 products gives 6.
        int rNum = Integer.parseInt(this.show_num);
        int gNum;
        if(rNum >= result.size()){
            gNum=result.size();
        }else{
            gNum=rNum;
        }
        // space left over by the two columns, split into three gaps
        int divider = (width -itemWidth* 2) / 3;
        // This uses integer division. For example, a 1080 px width with 165 dp at 495 px leaves
        // 1080 - 990 = 90, so each gap is 30 px.
        RelativeLayout.LayoutParams paddingLeft = getLayoutParams();
        paddingLeft.setMargins(divider, 0, 0, 0);
        RelativeLayout.LayoutParams paddingRight = getLayoutParams();
        paddingRight.setMargins(0, 0, divider, 0);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        return  new BaseDelegateAdapter(mContext, gridLayoutHelper, R.layout.vlayout_home_recommend_goods, gNum, 21) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // Only the first bind records its position. getLayoutPosition counts cells across
                // the whole layout, unlike position, which counts only within this adapter.
                if(recommandFiristPosition == null){
                    int layoutPosition = holder.getLayoutPosition();
                    recommandFiristPosition = layoutPosition;
                    Y.Log.d("onBindViewHolder______________layoutPosition"+layoutPosition);
                }
                // The first row, positions 0 and 1, has no separator above it.
                if (position < 2) {
                    holder.getView(R.id.rl_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_line).setVisibility(View.VISIBLE);
                }
                // Even positions form the left column and pad both sides by divider; odd positions
                // form the right column and pad only the right side. Together these give three
                // equal gaps: left edge, between the columns, and right edge. The separator is
                // inset on the outer side of each column.
                switch (position % 2) {
                    case 0:
                        holder.getView(R.id.rl_content).setPadding(divider, UiUtils.dp2px(10), divider, 0);
                        holder.getView(R.id.rl_line).setLayoutParams(paddingLeft);
                        break;
                    case 1:
                        holder.getView(R.id.rl_content).setPadding(0, UiUtils.dp2px(10), divider, 0);
                        holder.getView(R.id.rl_line).setLayoutParams(paddingRight);
                        break;
                }
                final DSItemListCnBean.DSItemListCnItemBean bean=result.get(position);
                float rate= (float) bean.getRate();
                // INVISIBLE rather than GONE keeps the rating row's space, so unrated and rated
                // cards keep the same layout.
                if(rate==0){
                    holder.getView(R.id.ll_product_list_rating).setVisibility(View.INVISIBLE);
                }else{
                    holder.getView(R.id.ll_product_list_rating).setVisibility(View.VISIBLE);
                    holder.setRating(R.id.rb_product_list_rating, rate);
                }
                BaseTextView rating_num=holder.getView(R.id.tv_product_list_comment_num);
                rating_num.setText("(" + bean.getComment_count() + ")");
                holder.setText(R.id.tv_good_description,bean.getItem_title());
                holder.setText(R.id.tv_price,"$"+bean.getCurrentPrice());
                DreamImageView dreamImageView=holder.getView(R.id.iv_icon);
                dreamImageView.setMyScaleType(4);
                FrescoUtils.showThumb(dreamImageView, PhotoUtils.getCdnServiceImage(bean.getItem_image(),2), 1);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // An empty or "/" pageType is logged to Mixpanel with the section's config
                        // id; any other page type is logged as a branch page. Sensors Data gets
                        // the same call either way.
                        if("/".equals(pageType)||"".equals(pageType)){
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", section.getComponent_config_id()+"", position + 1, bean.getItem_number());
                            SensorsDataUtils.getInstance(mContext).setNotActivityBu("recommendation", position + 1 + "", "guess_your_preference", bean.getItem_number());
                        }else{
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("rec", "branchpage", position + 1, bean.getItem_number());
                            SensorsDataUtils.getInstance(mContext).setNotActivityBu("recommendation", position + 1 + "", "guess_your_preference", bean.getItem_number());
                        }
                        SkipUitils.skipToDetail(mContext, bean.getGoods_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The gift-price row is also hidden with INVISIBLE, which keeps its space when
                // there is no gift card.
                if(bean.getGiftcardStatus()){
                    holder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_gift_price,bean.getGiftcardPrice());
                }else{
                    holder.getView(R.id.ll_gift_price).setVisibility(View.INVISIBLE);
                }

            }
        };
    }
}
