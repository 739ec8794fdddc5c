/*
 * Builds the home-page new-arrivals section: a title cell and a horizontal strip of product cards,
 * optionally ending in a load-more cell. The constructor keeps at most morenum products.
 * getNewArrivalsAdapter appends an empty bean as a load-more placeholder unless link_url is
 * "/book", and binds each row either as that placeholder or through setItemInfo. getTitle stores
 * the strTitle that the load-more tap passes as page title, so it should run before that tap; both
 * cells map link_url to a cid and open an H5 new-arrivals page with a track parameter.
 */
package com.cyteno.yamiapp.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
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
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class HomeItemNewArrivals {
    private ArrayList<CommonProductGoodsListBean> items = new ArrayList<>();

    private Context mContext;
    private int link_style;
    /**
     * Category key that selects the cid: "snack" 1, "beauty" 2, "health" 7, "life" 10, anything
     * else 0. "/book" also suppresses the load-more cell. It must be non-null, since equals is
     * called on it.
     */
    private String link_url;
    /**
     * Set only by getTitle and read by both click handlers as the page title. It is null until
     * getTitle runs.
     */
    private String strTitle;
    /**
     * Load-more target. The first time it is empty at tap time, it is replaced by the default
     * new-arrivals path, and that replacement stays.
     */
    private String morelink;
    public HomeItemNewArrivals(Context mContext, ArrayList<CommonProductGoodsListBean> list, String link_url, String morenum, String morelink, int link_style) {
        this.mContext = mContext;
        this.link_url = link_url;
        this.morelink = morelink;
        this.link_style = link_style;
        // morenum caps the number of products shown. For example, a list of 8 with morenum "6"
        // keeps the first 6, and a list of 4 keeps all 4. A zero or negative cap takes the else
        // branch, and the loop adds nothing.
        int num = Converter.stringToInt(morenum);
        if (list.size() <= num) {
            items.addAll(list);
        } else {
            for (int i = 0; i < num; i++) {
                items.add(list.get(i));
            }
        }
    }

    /**
     * Fills one product card and sends its tap to the detail page. The price block shows either
     * the gift-card price, or a struck-through market price when that price is higher than the
     * current one.
     */
    private void setItemInfo(ViewHolder viewHolder, CommonProductGoodsListBean item, final int postion, SectionBean sectionBean) {
        DreamImageView image = viewHolder.getView(R.id.home_new_arrivals_img);
        TextView origin_price = (BaseTextView) viewHolder.getView(R.id.tv_falsh_sale_origin_price_new);
        BaseTextView promote_price = (BaseTextView) viewHolder.getView(R.id.tv_falsh_sale_promote_price);
        LinearLayout giftcard_LL = (AutoLinearLayout) viewHolder.getView(R.id.ll_gift_price);

        if (item.getGiftcardStatus()) {
            giftcard_LL.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_gift_price, item.getGiftcardPrice());
            origin_price.setVisibility(View.GONE);
        }else{
            // INVISIBLE rather than GONE keeps the gift-card row's space in the card layout.
            giftcard_LL.setVisibility(View.INVISIBLE);
            // getMarket_price must parse as a number, because Double.valueOf throws
            // NumberFormatException otherwise. Example: a market price of "5.99" against a current
            // price of 4.99 shows "$5.99" struck through, while an equal or lower market price
            // hides it.
            if(Double.valueOf(item.getMarket_price()) > item.getCurrentPrice2()){
                origin_price.setVisibility(View.VISIBLE);
                origin_price.setText("$"+  item.getMarket_price());
                origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                origin_price.setVisibility(View.GONE);
            }
        }
        final String strIcon = item.getItem_image();
        final String strTitle = item.getItem_title();
        final String str =Validator.stringIsEmpty(strTitle)?item.getItem_title():strTitle;
        final String real_price = "$"+item.getPromotion_price();
        final String origin = "$"+item.getMarket_price();
        final long goods_id=item.getGoods_id();
        final String itemNumber=item.getItem_number();
        String imageUrl = PhotoUtils.getCdnServiceImage(strIcon, 4);

        image.setMyScaleType(2);
        FrescoUtils.showThumb(image,imageUrl,1);
        viewHolder.setText(R.id.home_new_arrivals_title,str);
        viewHolder.setText(R.id.tv_falsh_sale_promote_price,item.getCurrentPrice());
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Click tracking uses the item number as its label and the 1-based position.
                MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(sectionBean.getComponent_config_id()),postion+1,itemNumber);

                // goods_id and itemNumber were captured as finals when the card was bound, so the
                // tap opens the product shown at bind time.
                SkipUitils.skipToDetail(mContext,goods_id,itemNumber);

                SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(postion+1), sectionBean.getComponent_key(), itemNumber);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public BaseDelegateAdapter getNewArrivalsAdapter(SectionBean sectionBean){
        // An empty bean is appended as the trailing "load more" cell
        final CommonProductGoodsListBean bean = new CommonProductGoodsListBean();
        // The "/book" key gets no placeholder. The contains check stops a second call from
        // appending another placeholder only if the bean's equality treats two empty beans as
        // equal.
        if (!link_url.equals("/book") && !items.contains(bean)) {
            items.add(bean);
        }
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter mAdapter = new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.vlayout_home_new_arrivals, 1, 31 ) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView mRecyclerView = holder.getView(R.id.home_new_arrivals_recycle_view);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                CommonAdapter adpater = new CommonAdapter<CommonProductGoodsListBean>(mContext, R.layout.vlayout_home_new_arrivals_recycle_view, items) {
                    @Override
                    protected void convert(ViewHolder viewHolder, CommonProductGoodsListBean bean, int position) {
                        CommonProductGoodsListBean item = bean;
                        // A row with no item number and a goods id of 0 is drawn as the load-more
                        // cell. This is how the placeholder appended above is recognized.
                        if (Validator.stringIsEmpty(item.getItem_number()) && item.getGoods_id() == (0L)) {
                            // Both branches set the visibility of the content block and of the
                            // load-more view, because rows are recycled: a row used once for
                            // load-more may next show a product.
                            viewHolder.getView(R.id.rl_content).setVisibility(View.GONE);
                            final View loadMore =  viewHolder.getView(R.id.tv_loadmore);
                            loadMore.setVisibility(View.VISIBLE);
                            loadMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    String moreText = Validator.isAppEnglishLocale()?"View More":"查看更多";
                                    String track= MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display",String.valueOf(sectionBean.getComponent_config_id()),position+1,-1,moreText);
                                    if (Validator.isEmpty(morelink)) {
                                        // Assigns the field, so this default is reused on later
                                        // taps.
                                        morelink = Y.Config.getH5ServicePath() + "/new-arrivals";
                                    }
                                    // Example: link_url "health" gives cid 7, and "/" or any
                                    // unlisted value gives 0.
                                    int cid = link_url.equals("snack") ? 1 : (link_url.equals("beauty") ? 2 : (link_url.equals("health") ? 7 : (link_url.equals("life") ? 10 : 0)));
                                    // With morelink "/list?sort=1" and cid 2, this yields
                                    // "/list?sort=1&cid=2". The next line then appends "&track=T",
                                    // which always uses "&" because a query string already exists.
                                    String url = morelink + (morelink.contains("?") ? "&cid=" : "?cid=") + cid;
                                    url = url+"&track="+track;
                                    // Passes the full URL both as the route and as content_url.
                                    // The title comes from the field that getTitle sets.
                                    ARouter.getInstance().build(ArouterUtils.getFormalUri(url))
                                            .withString("content_url", url)
                                            .withString("title", HomeItemNewArrivals.this.strTitle)
                                            .withBoolean("show_cart_menu", true)
                                            .withBoolean("show_share_action", false)
                                            .navigation();

                                    SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", sectionBean.getComponent_key(), "0", url);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            viewHolder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                            viewHolder.getView(R.id.tv_loadmore).setVisibility(View.GONE);
                            setItemInfo(viewHolder,item,position,sectionBean);
                        }
                    }
                };
                mRecyclerView.setAdapter(adpater);
            }
        };
        return mAdapter;
    }

    public BaseDelegateAdapter getTitle(final String title , final int componentId, SectionBean sectionBean) {
        // Stored for the load-more handler in getNewArrivalsAdapter, which reads it from the outer
        // instance.
        strTitle = title;
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return new BaseDelegateAdapter(mContext, layoutHelper, R.layout.vlayout_home_new_arrivals_title, 1, 22) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                TextView tv_title = (BaseTextView) holder.getView(R.id.tv_title);
                View rl_text = holder.getView(R.id.rl_text);
                tv_title.setText(title);
                rl_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Only these five keys open the new-arrivals page. For any other link_url,
                        // the tap reaches only the Sensors click call below.
                        if (link_url.equals("/") || link_url.equals("snack") || link_url.equals("beauty") || link_url.equals("health") || link_url.equals("life")) {
                            String baseUrl = Y.Config.getH5ServicePath()+"/new-arrivals";
                            // Unlike the load-more tracker, this one uses the base URL as its
                            // label and the componentId argument as its id.
                            String track= MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display",String.valueOf(componentId),position+1,-1,baseUrl);
                            int cid = link_url.equals("snack")?1:(link_url.equals("beauty")?2:(link_url.equals("health")?7:(link_url.equals("life")?10:0)));
                            // Appends "?cid=" directly because morelink is not used here. For
                            // example, "/" gives "...?cid=0".
                            String url = baseUrl+"?cid="+cid;
                            url = url+"&track="+track;
                            ARouter.getInstance().build(ArouterUtils.getFormalUri(url))
                                    .withString("content_url", url)
                                    .withString("title", strTitle)
                                    .withBoolean("show_cart_menu", true)
                                    .withBoolean("show_share_action", false)
                                    .navigation();
                            // Sensors receives the 1-based position of this title cell and the
                            // final URL.
                            SensorsDataUtils.getInstance(mContext).setExtralPath("display", String.valueOf(position+1), sectionBean.getComponent_key(), url);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
    }
}
