/*
 * Builds the home-page hot-sale section. The constructor starts a CMS request whose body list
 * feeds the section. getNewHotSaleAdapter returns a single-row delegate adapter that binds the
 * title, subtitle, visibility and grid. TopHotSaleAdapter draws up to six items in that grid. The
 * shared body and tagList fields are read on every bind, so a finished request or a setTagList
 * call only has to call notifyDataSetChanged on the stored outer adapter to refresh everything.
 * Taps on the "All" link or on an item record tracking data and route to the hot-sale page with a
 * track parameter.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Fetcher;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.cyteno.yamiapp.home.bean.NewHotSaleHomeItemBean;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.bean.StyleBean;

import java.util.ArrayList;
import java.util.List;

public class HomeItemNewHotSale {
    /**
     * CMS request key handed to requestCms.
     */
    private String now = "";
    private Context mContext;
    private Fetcher fetcher;
    /**
     * Starts empty and is replaced wholesale on each successful fetch; every bind copies it into a
     * fresh grid adapter.
     */
    private List<NewHotSaleHomeItemBean> body;
    /**
     * Tags that unlock sections with a nonzero visibility setting; while null, any such section is
     * collapsed.
     */
    private ArrayList<String> tagList;
    private ViewGroup.LayoutParams layoutParams;
    private LifecycleProvider lifecycle;
    private String skipHotSaleLink = Y.Config.getH5ServicePath()+ "/hot-sale";
    /**
     * Kept so that fetch results and tag changes can trigger a rebind; null until
     * getNewHotSaleAdapter runs.
     */
    private BaseDelegateAdapter newHotSaleAdapter;

    /**
     * The fetch starts before any adapter exists, so both orders work. If the response arrives
     * first, body is simply read at the first bind. If it arrives later, the stored adapter is
     * notified.
     */
    public HomeItemNewHotSale(Context context, LifecycleProvider lifecycle, String now) {
        mContext = context;
        this.now = now;
        this.lifecycle = lifecycle;
        body = new ArrayList<>();
        fetchHotSale(now);
    }

    private void fetchHotSale(final String now) {
        // Created lazily once and reused for later requests.
        if(fetcher == null){
            fetcher = new Fetcher();
        }
        fetcher.requestCms(now, lifecycle, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                // A missing or JSON-null body leaves the previous list in place.
                if(result != null && result.has("body") && !result.get("body").isJsonNull()){
                    body = GsonUtils.parseJsonArrayWithGson(result.get("body").toString(),NewHotSaleHomeItemBean.class);
                    if(null != newHotSaleAdapter){
                        newHotSaleAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void handleFailure(String stringResult) {

            }
        });
    }

    /**
     * 强制设置热销组件的默认样式
     */
    private void setDefaultStyle(BaseViewHolder holder) {
        // Resets the header to the red text look with an underlined, borderless "All" link. It
        // also gives the grid adapter a nonzero number colour, which switches its rows to the grey
        // layout. The grid must already hold a TopHotSaleAdapter because of the cast, which is why
        // onBindViewHolder calls this after setAdapter.
        ConstraintLayout constraintLayout = holder.getView(R.id.csl_top_bg);
        constraintLayout.setBackground(UiUtils.getDrawable(R.drawable.hot_sale_bg));
        holder.setTextColor(R.id.tv_top_hot_sale_title, UiUtils.getColor(R.color.common_main_red));
        holder.setTextColor(R.id.tv_top_hot_sale_subtitle, UiUtils.getColor(R.color.common_main_red));
        TextView tvAll = holder.getView(R.id.tv_top_hot_sale_all);
        tvAll.setText("All");
        tvAll.setTextColor(UiUtils.getColor(R.color.common_main_red));
        tvAll.setBackground(null);
        tvAll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        NonScrollGridView gvTopHotSaleItem = holder.getView(R.id.gv_top_hot_sale_item);
        TopHotSaleAdapter adapter = (TopHotSaleAdapter) gvTopHotSaleItem.getAdapter();
        adapter.setItemNumColor(R.color.common_main_info_dark_grey);
    }

    /**
     * 设置背景样式
     */
    private void showBackgroundStyle(List<StyleBean> styleList, BaseViewHolder holder) {
        // With no styles, the current look is kept untouched.
        if (styleList == null || styleList.size() == 0) {
            return;
        }
        final ConstraintLayout constraintLayout = holder.getView(R.id.csl_top_bg);
        // Only the first entry with isShowStyle true is applied; the return at the end of the body
        // stops the loop after it.
        for (StyleBean styleBean : styleList) {
            if (!styleBean.isShowStyle()) {
                continue;
            }
            styleBean.getStyle_type();
            String bgImage = styleBean.getBgImage();
            String colorStr = styleBean.getColor();
            // An empty colour falls back to white, which then also colours the border below.
            if (Validator.stringIsEmpty(colorStr)) {
                colorStr = "#FFFFFF";
            }
            final int textColor = Color.parseColor(colorStr);
            // Glide loads the image asynchronously at 180 by 180, so the background only changes
            // in the callback; until then the previous background stays.
            Glide.with(mContext)
                    .asBitmap()
                    .load(bgImage)
                    .into(new SimpleTarget<Bitmap>(180, 180) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Drawable drawable = new BitmapDrawable(resource);
                            // setBackground needs API level 16, hence the version check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                constraintLayout.setBackground(drawable);
                            }
                        }
                    });

            TextView tvAll = holder.getView(R.id.tv_top_hot_sale_title);
            TextView tvSubAll = holder.getView(R.id.tv_top_hot_sale_subtitle);
            TextView tvMoreAll = holder.getView(R.id.tv_top_hot_sale_all);
            tvAll.setTextColor(textColor);
            tvSubAll.setTextColor(textColor);
            tvMoreAll.setTextColor(textColor);
            tvAll.setAlpha((int) (styleBean.getOpacity() * 255));
            tvSubAll.setAlpha((int) (styleBean.getOpacity() * 255));
            tvMoreAll.setAlpha((int) (styleBean.getOpacity() * 255));
            //设置边框
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(UiUtils.dp2px(20));
            gradientDrawable.setStroke(1, Color.parseColor(colorStr));
            gradientDrawable.setAlpha((int) (styleBean.getOpacity() * 255));
            tvMoreAll.setBackground(gradientDrawable);
            return;
        }
    }


    public BaseDelegateAdapter getNewHotSaleAdapter(PropertiesBean propertiesBean, SectionBean sectionBean) {
        // Each call builds a new adapter and replaces the stored one, which fetch results and
        // setTagList then notify.
        newHotSaleAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.vlayout_home_new_hot_sale, 1, 35) {
            @Override
            public void onBindViewHolder(final BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder,position);
                // Without properties the row gets only the base bind, with no texts, visibility or
                // grid.
                if(propertiesBean == null) {
                    return;
                }
                String visibilitySettings = propertiesBean.getVisibility_settings();
                // Visibility example: "" or "0" shows the section at wrap-content height. "3"
                // shows it only if tagList contains "3". Any other case sets height 0, which
                // collapses the section while keeping it in the list.
                if (Validator.stringIsEmpty(visibilitySettings) || Converter.stringToInt(visibilitySettings) == 0) {
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);

                } else if (tagList != null && tagList.contains(visibilitySettings)) {
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(-1, 0);
                }
                String title = propertiesBean.getTitle();
                String link = propertiesBean.getMorelink();
                String subTitle = propertiesBean.getSub_title();
                ConstraintLayout csLayout = holder.getView(R.id.csl_top_hot_sale);
                NonScrollGridView gvItem = holder.getView(R.id.gv_top_hot_sale_item);

                TextView tvAll = holder.getView(R.id.tv_top_hot_sale_all);

                csLayout.setLayoutParams(layoutParams);
                holder.setText(R.id.tv_top_hot_sale_title,title);
                holder.setText(R.id.tv_top_hot_sale_subtitle,subTitle);
                // A new grid adapter is made on every bind, carrying the section's config id for
                // item tracking.
                TopHotSaleAdapter itemAdapter = new TopHotSaleAdapter(mContext,sectionBean);
                gvItem.setAdapter(itemAdapter);
                tvAll.setOnClickListener(new View.OnClickListener(){
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v){
                        // The locale-dependent label is used as the tracking value for the "All"
                        // tap.
                        String updateTrack = Validator.isAppEnglishLocale() ? "View More" : "查看更多";
                        // Slot 0 marks the "All" link, while item taps use their 1-based position.
                        // The returned tracking string goes into the link below.
                        String rec_tracking = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display", String.valueOf(sectionBean.getComponent_config_id()), 0, -1, updateTrack);
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",String.valueOf(sectionBean.getComponent_config_id()),0,updateTrack);
                        String hotSaleLink;
                        // Example: ".../hot-sale" becomes ".../hot-sale?track=X", while a base
                        // that already has a query gets "&track=X" instead.
                        if(skipHotSaleLink.contains("?")) {
                            hotSaleLink = skipHotSaleLink + "&track=" + rec_tracking;
                        }else {
                            hotSaleLink = skipHotSaleLink + "?track=" + rec_tracking;
                        }
                        ARouter.getInstance().build(ArouterUtils.getFormalUri(hotSaleLink))
                                .withBoolean("show_cart_menu", true)
                                .withBoolean("show_share_action",true)
                                .navigation();

                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display",sectionBean.getComponent_key(),"0",hotSaleLink);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);}
                });
                // Must follow setAdapter, because setDefaultStyle reads and casts the grid's
                // adapter.
                setDefaultStyle(holder);

                // Runs last, copying the current body into the fresh grid adapter and notifying
                // it.
                itemAdapter.setData(body);

            }
        };
        return newHotSaleAdapter;
    }

    /**
     * Replaces the tag list and rebinds, so the visibility rule in onBindViewHolder is
     * re-evaluated against the new tags.
     */
    public void setTagList(ArrayList<String> list){
        tagList = list;
        if(newHotSaleAdapter != null) {
            newHotSaleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid adapter that keeps its own copy of the item list and shows at most six entries. Each
     * bound row routes to the hot-sale page filtered by the item's refer id.
     */
    public static class TopHotSaleAdapter extends BaseAdapter {
        private List<NewHotSaleHomeItemBean> mData = new ArrayList<>();
        private final Context mContext;
        private String skipHotSaleLink = Y.Config.getH5ServicePath()+ "/hot-sale";
        private int itemNumColor;
        /**
         * Read once in the constructor, so sectionBean must be non-null.
         */
        private final int componetId;
        private SectionBean sectionBean;

        public TopHotSaleAdapter(Context context, SectionBean sectionBean) {
            mContext = context;
            componetId = sectionBean.getComponent_config_id();
            this.sectionBean = sectionBean;
        }

        @Override
        public int getCount() {
            // Caps the grid at six items: ten items show 6, while four show 4.
            if (mData.size() > 6) {
                return 6;
            }
            return mData.size();
        }

        @Override
        public NewHotSaleHomeItemBean getItem(int position) {
            // An out-of-range position yields null instead of an exception, and getView then
            // returns the row unfilled.
            if (mData.size() <= position) {
                return null;
            }
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when there is nothing to recycle, and stores its holder in the
            // tag so recycled rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_top_hot_sale, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            NewHotSaleHomeItemBean item = getItem(position);
            if(item == null){
                return convertView;
            }
            String name = item.getName();
            String image = item.getImage();
            String salesCount = item.getSalesCount();
            String referId = item.getRefer_id();
            FrescoUtils.showMiddlePic(viewHolder.ivTopHotSaleItemImg, image);
            viewHolder.tvTopHotSaleItemNum.setText(salesCount);
            viewHolder.tvTopHotSaleItemTitle.setText(name);

            // A colour of 0 means none was set, giving red text on a light red pill. Any other
            // value is a colour resource shown on a grey pill, with the image moved to the right
            // edge.
            if (itemNumColor == 0) {
                viewHolder.tvTopHotSaleItemNum.setTextColor(UiUtils.getColor(R.color.common_main_red));
                viewHolder.tvTopHotSaleItemNum.setBackground(UiUtils.getDrawable(R.drawable.shape_light_red_20r_bg));
            } else {
                viewHolder.tvTopHotSaleItemNum.setBackground(UiUtils.getDrawable(R.drawable.shape_dark_grey_bg_radius_16));
                viewHolder.tvTopHotSaleItemNum.setTextColor(UiUtils.getColor(itemNumColor));

                RelativeLayout.LayoutParams itemImgLayoutParams = (RelativeLayout.LayoutParams) viewHolder.ivTopHotSaleItemImg.getLayoutParams();
                itemImgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                viewHolder.ivTopHotSaleItemImg.setLayoutParams(itemImgLayoutParams);

                RelativeLayout.LayoutParams itemMsgLayoutParams = (RelativeLayout.LayoutParams) viewHolder.caItemMsg.getLayoutParams();
                // Passing 0 clears the RIGHT_OF rule, then the text block is anchored to the
                // parent's left edge and to the left of the image.
                itemMsgLayoutParams.addRule(RelativeLayout.RIGHT_OF,0);
                itemMsgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                itemMsgLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_top_hot_sale_item_img);
                viewHolder.caItemMsg.setLayoutParams(itemMsgLayoutParams);

            }

            // The listener is set on every bind so it captures this row's position, refer id and
            // name. position + 1 is the 1-based slot that is sent to tracking.
            viewHolder.csNewHotSaleItemAll.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    String rec_tracking = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display", String.valueOf(componetId), position + 1, -1, referId);

                    StringBuffer stringBuffer = new StringBuffer();
                    // Example: a refer id of 12 gives base + "?cat=12&track=" + the tracking
                    // string.
                    stringBuffer.append(skipHotSaleLink)
                            .append("?cat=")
                            .append(referId)
                            .append("&track=")
                            .append(rec_tracking);
                    ARouter.getInstance().build(ArouterUtils.getFormalUri(stringBuffer.toString()))
                            .withBoolean("show_cart_menu", true)
                            .withBoolean("show_share_action",true)
                            .navigation();
                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",String.valueOf(componetId),position+1,referId);
                    SensorsDataUtils.getInstance(mContext).setbutypeModuleName("display",String.valueOf(position+1),sectionBean.getComponent_key(),name);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return convertView;
        }

        /**
         * Clears and copies, so later changes to the caller's list do not reach the grid. data
         * must be non-null, because addAll throws on null.
         */
        public void setData(List<NewHotSaleHomeItemBean> data){
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }


        /**
         * Takes a colour resource id, not a colour value; 0 keeps the default red style in
         * getView.
         */
        public void setItemNumColor(int itemNumColor) {
            this.itemNumColor = itemNumColor;
        }

        /**
         * The fields are package-private so the ButterKnife binding class can assign them; the
         * constructor fills them through that binding.
         */
        static class ViewHolder {
            @BindView(R.id.tv_top_hot_sale_item_title)
            BaseTextView tvTopHotSaleItemTitle;
            @BindView(R.id.tv_top_hot_sale_item_num)
            BaseTextView tvTopHotSaleItemNum;
            @BindView(R.id.iv_top_hot_sale_item_img)
            DreamImageView ivTopHotSaleItemImg;
            @BindView(R.id.cs_new_hot_sale_item_all)
            RelativeLayout csNewHotSaleItemAll;
            @BindView(R.id.cs_item_msg)
            ConstraintLayout caItemMsg;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
