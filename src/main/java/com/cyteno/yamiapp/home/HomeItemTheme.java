/*
 * Builds the vlayout delegate adapters for one home-page theme section: a cover variant with a
 * header image above a horizontal product strip, a plain variant with only the strip, and a
 * clickable section title row. The constructor trims the given products to at most 16 and keeps
 * them in one list that both theme adapters share and bind when their row is bound. Each theme
 * adapter appends a blank entry to that list, which renders as a trailing "load more" cell.
 * Product cells are filled by setItemInfo. Each click handler records Mixpanel tracking data and
 * navigates through ARouter, and the theme and load-more handlers first append a track parameter
 * to the target link.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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
import com.cyteno.yamiapp.home.bean.DSThemeCoverBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class HomeItemTheme {

    Context mContext;
    /**
     * Theme being shown; its image, link, title and type are read when the rows are bound or
     * clicked, not when the adapters are created, except for theme_type in the plain adapter.
     */
    DSThemeCoverBean.DSThemeCoverItemBean now;
    /**
     * Section the theme belongs to; supplies the component config id and component key sent with
     * every tracking call.
     */
    SectionBean item;
    /**
     * Products for the horizontal strips. Both theme adapters bind this same list and append a
     * blank entry to it, so it holds at most 16 products plus one entry per adapter built.
     */
    ArrayList<CommonProductGoodsListBean> items = new ArrayList<>();

    public HomeItemTheme(Context ctx, DSThemeCoverBean.DSThemeCoverItemBean now, SectionBean item, ArrayList<CommonProductGoodsListBean> data, String pageType) {
        this.mContext = ctx;
        this.now = now;
        this.item = item;

        // Copies only indices 0 to 15, so 20 products become 16, while 16 or fewer are copied
        // whole. A null list throws on size(), and an empty one leaves the strip with only the
        // blank entries added later.
        if (data.size() > 16) {
            for (int i = 0; i < data.size(); i++) {
                if (i <= 15) {
                    items.add(data.get(i));
                }
            }
        }else {
            items.addAll(data);
        }
    }

    /**
     * Fills one product cell and wires its click. p is the cell's position in the strip, and index
     * is the section's position, which is turned into the letter used in Sensors labels.
     */
    final void setItemInfo(ViewHolder holder, final CommonProductGoodsListBean item, final int amount, final int p, final int index) {
        // Maps the section index to a lowercase letter by ASCII offset, so index 0 gives "a" and
        // index 2 gives "c".
        final String name = String.valueOf((char) (97 + index));
        final DreamImageView mImg = (DreamImageView) holder.getView(R.id.home_new_arrivals_img);
        final String img = item.getItem_image();
        String tmpTitle = item.getTitle();
        // Falls back to item_title when title is empty.
        final String title = Validator.stringIsEmpty(tmpTitle)?item.getItem_title():tmpTitle;
        final long id = item.getGoods_id();
        final String price = "$" + item.getPromotion_price();
        String originPrice = "$" + item.getMarket_price();
        final String goods_number = item.getItem_number();
        String cropUrl = PhotoUtils.getCdnServiceImage(img, 4);
        mImg.setMyScaleType(2);

        FrescoUtils.showThumb(mImg, cropUrl, 1);

        holder.setText(R.id.home_new_arrivals_title, title);
        holder.setText(R.id.tv_falsh_sale_promote_price, item.getCurrentPrice());
        final BaseTextView originPricView = holder.getView(R.id.tv_falsh_sale_origin_price_new);
        final AutoLinearLayout giftPrice = holder.getView(R.id.ll_gift_price);

        // The click reports a 1-based position, so the third cell (p = 2) is tracked as 3 and, for
        // index 0, labelled "a3" in Sensors before the detail page for the goods id opens.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin(
                        "display",
                        String.valueOf(HomeItemTheme.this.item.getComponent_config_id()),
                        p + 1,
                        index,
                        goods_number);

                SkipUitils.skipToDetail(mContext, id);
                SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", name + (p + 1), HomeItemTheme.this.item.getComponent_key()
                        , now.getTheme_title());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Gift-card items show the gift price and hide the market price entirely. Otherwise the
        // gift block is made INVISIBLE, which keeps its layout space, and the market price appears
        // struck through only when it is above the current price (12.99 against 9.99 shows it,
        // 9.99 against 9.99 hides it).
        boolean setGift = item.getGiftcardStatus();
        if (setGift) {
            giftPrice.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_gift_price, item.getGiftcardPrice());
            originPricView.setVisibility(View.GONE);
        } else {
            giftPrice.setVisibility(View.INVISIBLE);
            Double mPvPrice = Double.valueOf(item.getMarket_price());
            if (mPvPrice> item.getCurrentPrice2()) {
                originPricView.setVisibility(View.VISIBLE);
                originPricView.setText("$" + item.getMarket_price());
                originPricView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                originPricView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a one-row adapter holding the theme cover image with a horizontal product strip
     * under it. Everything in the row, including the inner RecyclerView adapter, is rebuilt on
     * each bind from the current now and items.
     */
    public BaseDelegateAdapter getThemeCoverAdapter(final int index) {

        final String name = String.valueOf((char) (97 + index));

        LinearLayoutHelper mHelper = new LinearLayoutHelper();
        // empty placeholder item, shown as the "load more" cell
        final CommonProductGoodsListBean obj = new CommonProductGoodsListBean();
        // Each call appends another blank entry to the shared list, so calling this and
        // getThemePlainAdapter on the same instance leaves two such entries in both strips.
        items.add(obj);
        return new BaseDelegateAdapter(mContext, mHelper, R.layout.vlayout_home_theme_cover, 1, 33) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                now.getTheme_id();
                final String img = PhotoUtils.getCdnServiceImage(now.getTheme_image(), 1);
                final String link = now.getThemeLink();
                final String title = now.getTheme_title();
                final int theme_type = now.getTheme_type();

                DreamImageView v = holder.getView(R.id.home_theme_cover_img);
                FrescoUtils.showThumb(v, img,2);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        MixpanelCollectUtils.getInstance(mContext).viewPage("cms_theme");
                        // The cover counts as position 0 in the tracking data, ahead of the
                        // products, which are tracked from 1.
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin(
                                "display",
                                String.valueOf(item.getComponent_config_id()),
                                0,
                                index,
                                now.getTheme_id());

                        // The same values are sent again to obtain a tracking string, which is
                        // then attached to the theme link.
                        String link2 = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn(
                                "display",
                                String.valueOf(item.getComponent_config_id()),
                                0,
                                index,
                                now.getTheme_id());

                        // Adds the tracking string as a query parameter, using "&" when the link
                        // already has a query: "t/1?a=b" becomes "t/1?a=b&track=T", and "t/1"
                        // becomes "t/1?track=T".
                        String nextUrl = link.contains("?") ? link + "&track=" + link2 : link + "?track=" + link2;

                        ARouter.getInstance().build(ArouterUtils.getFormalUri(nextUrl))
                                .withString("title", title)
                                .withString("image", img)
                                .withBoolean("show_cart_menu", true)
                                .withBoolean("show_share_action", true)
                                .navigation();


                        // Cover clicks carry the section letter plus "0", such as "b0" for index
                        // 1.
                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", item.getComponent_key()
                                , name + "0", nextUrl);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // A new layout manager and adapter are set on every bind, so the strip always
                // shows the list as it is at that moment.
                LinearLayoutManager lm = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                RecyclerView mRecyclerView = holder.getView(R.id.home_theme_cover_recycler_view);
                mRecyclerView.setLayoutManager(lm);

                // Inside convert the parameter item is the product and hides the SectionBean
                // field, which is why the section is reached through HomeItemTheme.this.item
                // there.
                mRecyclerView.setAdapter(new CommonAdapter<CommonProductGoodsListBean>(mContext, R.layout.vlayout_home_new_arrivals_recycle_view, items) {
                    @Override
                    protected void convert(ViewHolder holder, final CommonProductGoodsListBean item, final int amount) {

                        // For theme type 2 the first three cells show badges 1, 2 and 3, and later
                        // cells hide the badge. For other types the badge visibility is not
                        // touched.
                        if (theme_type == 2) {
                            if(amount < 3){
                                holder.getView(R.id.tv_hot_list).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_hot_list, "" + (amount + 1));
                            } else {
                                holder.getView(R.id.tv_hot_list).setVisibility(View.GONE);
                            }
                        }

                        // A product is shown only when it has an image and a non-zero goods id.
                        // Any other entry becomes the load-more cell, which is how the appended
                        // blank bean is expected to be recognised.
                        if (item.getItem_image() != null && item.getGoods_id() != 0) {
                            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_loadmore).setVisibility(View.GONE);
                            setItemInfo(holder, item, 1, amount, index);
                        } else {
                            holder.getView(R.id.rl_content).setVisibility(View.GONE);
                            View loadMore = holder.getView(R.id.tv_loadmore);
                            loadMore.setVisibility(View.VISIBLE);
                            loadMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    MixpanelCollectUtils.getInstance(mContext).viewPage("cms_theme");
                                    // The label sent for the load-more cell depends on the app
                                    // locale.
                                    String view_more = Validator.isAppEnglishLocale() ? "View More" : "查看更多";

                                    // The load-more cell is tracked at its 1-based position, so
                                    // after 16 products it reports 17.
                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin(
                                            "display",
                                            String.valueOf(HomeItemTheme.this.item.getComponent_config_id()),
                                            amount + 1,
                                            index,
                                            view_more);

                                    String link2 = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn(
                                            "display",
                                            String.valueOf(HomeItemTheme.this.item.getComponent_config_id()),
                                            amount + 1,
                                            index,
                                            view_more);

                                    // Adds the theme title to the tracking string before it is
                                    // attached to the link with the same "?" or "&" rule as the
                                    // cover click.
                                    link2 = link2 + "&ThemeName=" + title;
                                    String nextUrl = link.contains("?") ? link + "&track=" + link2 : link + "?track=" + link2;

                                    ARouter.getInstance().build(ArouterUtils.getFormalUri(nextUrl))
                                            .withString("title", title)
                                            .withBoolean("show_cart_menu", true)
                                            .withBoolean("show_share_action", true)
                                            .navigation();

                                    // Load-more clicks use the fixed label "0" instead of a
                                    // letter-based one.
                                    SensorsDataUtils.getInstance(mContext)
                                            .setExtraInfoModelName("display", HomeItemTheme.this.item.getComponent_key()
                                                    , "0", nextUrl);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });

                        }

                    }
                });
            }
        };
    }

    /**
     * Builds the same strip as the cover adapter but without the header image. Unlike the cover
     * adapter, theme_type is read once here when the adapter is built, while the link is read from
     * now on each load-more click.
     */
    public BaseDelegateAdapter getThemePlainAdapter(final int index) {

        LinearLayoutHelper mHelper = new LinearLayoutHelper();
        CommonProductGoodsListBean obj = new CommonProductGoodsListBean();
        final int theme_type = now.getTheme_type();
        // Appends another blank entry to the shared list, as getThemeCoverAdapter does.
        items.add(obj);
        return new BaseDelegateAdapter(mContext, mHelper, R.layout.vlayout_home_theme_plain, 1, 34) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView mRecyclerView = holder.getView(R.id.home_theme_plain_recycler_view);
                LinearLayoutManager lm = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

                mRecyclerView.setLayoutManager(lm);

                mRecyclerView.setAdapter(new CommonAdapter<CommonProductGoodsListBean>(mContext, R.layout.vlayout_home_new_arrivals_recycle_view, items) {

                    @Override
                    protected void convert(ViewHolder holder, final CommonProductGoodsListBean item, final int amount) {

                        if (theme_type == 2) {
                            if(amount < 3){
                                holder.getView(R.id.tv_hot_list).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_hot_list, "" + (amount + 1));
                            } else {
                                holder.getView(R.id.tv_hot_list).setVisibility(View.GONE);
                            }
                        }

                        if (item.getItem_image() != null && item.getGoods_id() != 0) {
                            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_loadmore).setVisibility(View.GONE);
                            // Passes 2 where the cover strip passes 1; setItemInfo does not read
                            // that argument.
                            setItemInfo(holder, item, 2, amount, index);
                        } else {
                            holder.getView(R.id.rl_content).setVisibility(View.GONE);
                            View loadMore = holder.getView(R.id.tv_loadmore);
                            loadMore.setVisibility(View.VISIBLE);
                            loadMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {

                                    String link = now.getThemeLink();

                                    String view_more = Validator.isAppEnglishLocale() ? "View More" : "查看更多";

                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin(
                                            "display",
                                            String.valueOf(HomeItemTheme.this.item.getComponent_config_id()),
                                            amount + 1,
                                            index,
                                            view_more);

                                    String link2 = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn(
                                            "display",
                                            String.valueOf(HomeItemTheme.this.item.getComponent_config_id()),
                                            amount + 1,
                                            index,
                                            view_more);
                                    String nextUrl = link.contains("?") ? link + "&track=" + link2 : link + "?track=" + link2;

                                    // Unlike the cover strip's click, no image extra is passed,
                                    // and the page view is logged after navigation instead of
                                    // before it.
                                    ARouter.getInstance().build(ArouterUtils.getFormalUri(nextUrl))
                                            .withString("title", now.getTheme_title())
                                            .withBoolean("show_cart_menu", true)
                                            .withBoolean("show_share_action", true)
                                            .navigation();

                                    MixpanelCollectUtils.getInstance(mContext).viewPage("cms_theme");

                                    SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", HomeItemTheme.this.item.getComponent_key()
                                            , "0", nextUrl);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });

                        }
                    }
                });
            }
        };
    }

    /**
     * Returns a one-row adapter showing the section title. Tapping it opens url in
     * WebContentActivity with tracking attached, reporting sectionId as the component id and -1 as
     * the section index.
     */
    public BaseDelegateAdapter getTitleAdapter(final String title, final String url, final int sectionId) {
        SingleLayoutHelper lh = new SingleLayoutHelper();

        return new BaseDelegateAdapter(mContext, lh, R.layout.vlayout_home_new_arrivals_title, 1, 22) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                BaseTextView tvTitle = holder.getView(R.id.tv_title);
                View rl_text = holder.getView(R.id.rl_text);
                tvTitle.setText(title);
                rl_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {

                        // The url is normalised through getFormalUri before the track parameter is
                        // added, using the same "?" or "&" rule as the theme links.
                        String nextUrl = ArouterUtils.getFormalUri(url).toString();
                        String path = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn(
                                "display",
                                String.valueOf(sectionId),
                                position + 1,
                                -1,
                                nextUrl);

                        nextUrl = nextUrl.contains("?") ? nextUrl + "&track=" + path : nextUrl + "?track=" + path;


                        ARouter.getInstance().build("/activity/WebContentActivity")
                                .withString("content_url", nextUrl)
                                .withString("title", title)
                                .withBoolean("show_cart_menu", true)
                                .withBoolean("show_share_action", false)
                                .navigation();
                        MixpanelCollectUtils.getInstance(mContext).viewPage("cms_theme");
                        // item is null when the instance was made with the Context-only
                        // constructor, so the Sensors event is skipped then, while navigation and
                        // Mixpanel tracking still run.
                        if (item != null) {
                            SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", item.getComponent_key()
                                    , String.valueOf(position+1), nextUrl);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                });
            }

        };
    }

    /**
     * Leaves now and item null, so getTitleAdapter is the only builder usable on such an instance;
     * the theme adapters dereference now when they are built or bound.
     */
    public HomeItemTheme(Context ctx) {
        this.mContext = ctx;
    }
}
