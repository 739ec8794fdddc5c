/*
 * Shows a follow-buy order list in a RecyclerView. Row 0 is a points header and row 1 holds a
 * banner with three filter tabs. The rows after that are either a single empty-state row or one
 * row per order. Callers fill it through setData, setBanner, and setDataList or emptyItem. Tab
 * taps, share taps and finished countdowns go back out through OnTypeClickListener. Orders with
 * status 1 or 2 run a countdown for their row. Each timer is kept both on its holder and in
 * countDownMap under its list index, so a rebind can cancel the old timer and cancelAllTimers can
 * stop them all.
 */
package com.cyteno.yamiapp.followbuy;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyBannerBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyListBean;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * The adapter is also its own click listener, so the tabs, the banner and the share buttons all go
 * through one onClick that switches on view id.
 */
public class MyFollowBuyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The view types are the row layout ids, which keeps them distinct and lets onCreateViewHolder
     * pair each type with its layout.
     */
    private static final int HEADER_TYPE = R.layout.followbuy_header;
    private static final int HEADER_ITEM_TYPE = R.layout.followbuy_header_item;
    private static final int NORMAL_ITEM_TYPE = R.layout.followbuy_normal_item;
    private static final int EMPTY_ITEM_TYPE = R.layout.followbuy_empty_item;

    private MyFollowBuyListBean myFollowBuyListBean;
    private MyFollowBuyBannerBean myFollowBuyBannerBean;
    private List<MyFollowBuyListBean.ListBean> mDataList;
    private Context mContext;
    /**
     * When true, getItemCount and getItemViewType replace all order rows with one empty-state row.
     */
    private boolean isEmpty = false;
    /**
     * Selected tab index, the same value onClick sends for rl_all (0), rl_active (1) and rl_ended
     * (2); selectItem highlights it.
     */
    private int type = 0;
    /**
     * Running countdown timers, keyed by list index, which is the adapter position minus 2.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private BaseBottomDialog joinGroupDialog;
    private OnTypeClickListener onTypeClickListener;
    /**
     * Passed unchanged to the detail route when an order row is tapped.
     */
    private String caller;

    /**
     * Starts with empty beans and an empty list, so the two header rows have non-null beans to
     * read before any data arrives.
     */
    public MyFollowBuyListAdapter(Context mContext,String caller) {
        this.mContext = mContext;
        this.caller = caller;
        this.countDownMap = new SparseArray<>();
        myFollowBuyListBean = new MyFollowBuyListBean();
        myFollowBuyBannerBean = new MyFollowBuyBannerBean();
        mDataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The two fixed rows always come first. For example, 5 orders give 7 rows, while the empty
        // state gives 3 rows: header, tabs and the empty row.
        if (isEmpty)
            return 3;
        else
            return 2 + mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == 1) {
            return HEADER_ITEM_TYPE;
        } else if (isEmpty) {
            return EMPTY_ITEM_TYPE;
        } else {
            return NORMAL_ITEM_TYPE;
        }
    }

    /**
     * This only stores the bean and notifies nothing, so row 0 shows the new values on its next
     * bind.
     */
    public void setData(MyFollowBuyListBean myFollowBuyListBean) {
        this.myFollowBuyListBean = myFollowBuyListBean;
    }

    public void setBanner(MyFollowBuyBannerBean myFollowBuyBannerBean, int type) {
        this.type = type;
        this.myFollowBuyBannerBean = myFollowBuyBannerBean;
        // Only row 1, the banner and tabs, is rebound, with the new tab highlight.
        notifyItemChanged(1);
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * don't reach the rows; the empty state is also left.
     */
    public void setDataList(List<MyFollowBuyListBean.ListBean> mMyFollowBuyDataList, int type) {
        this.type = type;
        isEmpty = false;
        this.mDataList.clear();
        this.mDataList.addAll(mMyFollowBuyDataList);
        notifyDataSetChanged();
    }

    public void emptyItem() {
        this.mDataList.clear();
        isEmpty = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The string resource is a format with two slots, the points and their money value,
            // and it is run through Html.fromHtml so any markup in it renders.
            Spanned str = Html.fromHtml(String.format(
                    mContext.getResources().getString(R.string.follow_buy_points),
                    "" + myFollowBuyListBean.getPoints(), myFollowBuyListBean.getPoints_money()));
            FollowBuyHeaderHolder followBuyHeaderHolder = (FollowBuyHeaderHolder) holder;
            followBuyHeaderHolder.tvPoints.setText(str);
            Glide.with(mContext).load(myFollowBuyListBean.getInvite_friends_image()).into(followBuyHeaderHolder.ivHeaderTitle);

            // Step-2 image: in a Chinese locale, VerifyUtils.isShowWechatFoYami() chooses the
            // WeChat or non-WeChat variant; every other locale uses the plain one.
            if(Validator.isAppChineseLocale()){
                if(VerifyUtils.isShowWechatFoYami()){
                    followBuyHeaderHolder.iv_image2.setImageResource(R.mipmap.fo_header_step2_wechat);
                }else{
                    followBuyHeaderHolder.iv_image2.setImageResource(R.mipmap.fo_header_step2_withoutwechat);
                }
            }else{
                followBuyHeaderHolder.iv_image2.setImageResource(R.mipmap.fo_header_step2);
            }
        } else if (position == 1) {
            bindList((FollowBuyViewHolder) holder);
        } else if (isEmpty) {
            // Tapping the shopping button opens the main page at tab 0 and closes the current
            // screen; mContext must be an AFActivity or the cast fails on tap.
            holder.itemView.findViewById(R.id.tv_shopping).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/cn/MainPageActivity").withInt("tab", 0).navigation();
                    ((AFActivity)mContext).finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            bindItem((NormalViewHolder) holder, position);
        }
    }

    /**
     * Row position p maps to list index p - 2. That index is also the tag on the end-time text and
     * the share button, and the countDownMap key.
     */
    private void bindItem(NormalViewHolder holder, int position) {
        MyFollowBuyListBean.ListBean bean = mDataList.get(position - 2);
        holder.tvHeader.setText(String.format(mContext.getString(R.string.followbuy_order_no), bean.getOrder_sn()));
        holder.tvHeader.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        holder.tvFollowBuyStatus.setText(bean.getFo_status_desc());
        // A recycled holder may still own a timer from an earlier order. That timer is cancelled
        // and its map entry, found by value, is removed, so it can't keep writing into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            int oldIndex = countDownMap.indexOfValue(holder.countDownTimer);
            if (oldIndex >= 0) {
                countDownMap.removeAt(oldIndex);
            }
            holder.countDownTimer = null;
        }
        // Statuses 1 and 2 show a countdown and the points bar, status 3 shows the earned points,
        // and any other status gets grey text with no timer and no bar.
        if (bean.getFo_status() == 1 || bean.getFo_status() == 2) {
            holder.tvFollowBuyEndTime.setVisibility(View.VISIBLE);
            holder.tvFollowBuyStatus.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));

            long endTime;
            if(bean.getFo_status() == 1){
                //未支付
                endTime = bean.getOrder_end_time();
            }else{
                endTime = bean.getFo_end_time();
            }
            // End times are compared with the current epoch seconds, so the remainder is in
            // seconds. For example, 3725 s left is passed to the timer as 3,725,000 ms with 1 s
            // ticks.
            long millisInFuture = endTime - System.currentTimeMillis() / 1000;
            // onFinish reads this tag to find which order ran out.
            holder.tvFollowBuyEndTime.setTag(position - 2);
            holder.countDownTimer = new TextCountDownTimer(mContext, millisInFuture * 1000, 1000, holder.tvFollowBuyEndTime, new TextCountDownTimer.CallBack() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The value is split as a count of seconds. For example, 3725 gives hour 1,
                    // minute 2 and second 5, which zero padding shows as 01:02:05.
                    long hour = millisUntilFinished / 3600;
                    long minute = (millisUntilFinished - hour * 3600) / 60;
                    long second = millisUntilFinished - hour * 3600 - minute * 60;

                    String pre = mContext.getResources().getString(R.string.followbuy_orderlist_remainder);
                    String end = (hour < 10 ? "0" + hour : hour) + ":"
                            + (minute < 10 ? "0" + minute : minute) + ":"
                            + (second < 10 ? "0" + second : second);
                    holder.tvFollowBuyEndTime.setText(pre + " " + end);
                }
                @Override
                public void onFinish(View view) {
                    // Indexes past the list end are skipped, for example after the list was
                    // replaced with a shorter one. Otherwise the order moves to its next status
                    // and text, and the listener, which must be set, is told which index changed.
                    int p = (int) view.getTag();
                    if (p >= mDataList.size()) {
                        return;
                    }
                    MyFollowBuyListBean.ListBean listBean = mDataList.get(p);
                    listBean.setFo_status(listBean.getFo_next_status());
                    listBean.setFo_status_desc(listBean.getFo_next_status_desc());
                    onTypeClickListener.onItemTickFinish(p);
                }
            });
            // append assumes rising keys; a timer already stored at the index is cancelled and
            // replaced with the new timer.
            CountDownTimer previous = countDownMap.get(position - 2);
            if (previous != null) {
                previous.cancel();
            }
            countDownMap.append(position - 2, holder.countDownTimer);
            // The timer starts only after it has been stored on the holder and in the map, so
            // either path can cancel it.
            holder.countDownTimer.start();

            holder.rlPoint.setVisibility(View.VISIBLE);
            // Status 1 shows the maximum points and a pay label; status 2 shows the points
            // gathered so far and a share label. Taps on either button reach ShareClick through
            // onClick.
            holder.tvPointDes.setText(bean.getFo_status()==1? String.format(UiUtils.getString(R.string.followbuy_most_points), bean.getMax_points()): String.format(UiUtils.getString(R.string.followbuy_already_points), bean.getAlready_point()));
            holder.tvButton.setText(UiUtils.getString(bean.getFo_status() ==1? R.string.followbuy_button_nopay : R.string.followbuy_button_share));
            // The list index in the tag lets onClick fetch the order when the button is tapped.
            holder.tvButton.setTag(position - 2);
            holder.tvButton.setOnClickListener(this);

            if (bean.getFo_status() == 1) {
                //未支付
                holder.tvFollowBuyPoints.setVisibility(View.GONE);
            } else {
                // Status 2 keeps the points text visible but blank.
                holder.tvFollowBuyPoints.setText("");
                holder.tvFollowBuyPoints.setVisibility(View.VISIBLE);
            }

        } else if (bean.getFo_status() == 3) {
            holder.tvFollowBuyPoints.setVisibility(View.VISIBLE);
            holder.tvFollowBuyEndTime.setVisibility(View.GONE);
            holder.tvFollowBuyPoints.setText(String.format(UiUtils.getString(mContext,R.string.followbuy_add_point), bean.getAlready_point()));
            holder.rlPoint.setVisibility(View.GONE);
            holder.tvFollowBuyStatus.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        } else {
            holder.tvFollowBuyPoints.setVisibility(View.VISIBLE);
            holder.tvFollowBuyEndTime.setVisibility(View.GONE);
            holder.tvFollowBuyPoints.setText("");
            holder.tvFollowBuyStatus.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            holder.rlPoint.setVisibility(View.GONE);
        }
        // A new horizontal layout manager and a new goods-image adapter are created on every bind.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvGoods.setLayoutManager(manager);
        holder.rvGoods.setAdapter(new XRecyclerViewCommonAdapter<MyFollowBuyListBean.ItemsBean>(mContext, R.layout.item_order_goods_imgs, bean.getItems()) {
            @Override
            protected void convertItem(com.zhy.adapter.recyclerview.base.ViewHolder itemHolder, MyFollowBuyListBean.ItemsBean item, int position) {
                DreamImageView dreamImageView = itemHolder.getView(R.id.iv_icon);
                // Each goods thumbnail is loaded from a CDN URL built with size option 2.
                dreamImageView.setMyScaleType(2);
                FrescoUtils.showThumb(dreamImageView,
                        PhotoUtils.getCdnServiceImage(item.getImage(), 2),
                        0);
                // forward touches on a goods image to the whole order row
                itemHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder.itemView.onTouchEvent(event);
                    }
                });
            }
        });
        // The bean is stored on the row and read back at click time, so the click handler sees the
        // order from the latest bind.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                MyFollowBuyListBean.ListBean clickBean = (MyFollowBuyListBean.ListBean) v.getTag();
                // Unpaid orders (status 1) don't open the detail page; all others open it with
                // their fo_id and the caller.
                if (clickBean.getFo_status() != 1) {
                    ARouter
                        .getInstance()
                        .build("/freeorder/detail")
                        .withInt("fo_id",clickBean.getFo_id())
                        .withString("caller",caller)
                        .navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each bind re-applies the highlight for the current type and routes the three tabs and the
     * banner to this adapter's onClick.
     */
    private void bindList(FollowBuyViewHolder holder) {
        selectItem(holder, type);
        holder.rlAll.setOnClickListener(this);
        holder.rlActive.setOnClickListener(this);
        holder.rlEnded.setOnClickListener(this);

        holder.tvTitle.setText(myFollowBuyBannerBean.getTitle());
        holder.tvDesc.setText(myFollowBuyBannerBean.getDesc());

        // onClick reads the banner bean back from this tag to build the join-group dialog.
        holder.llBanner.setTag(myFollowBuyBannerBean);
        holder.llBanner.setOnClickListener(this);

        // The language chooses between the default and English illustrations, but when
        // isShowWechatFoYami() is false the illustration_group_weibo_fb image is used in every
        // language.
        int oqaId = R.mipmap.illustration_group ;
        int enOqaId = R.mipmap.illustration_group_en ;
        int resId = LanguageUtils.getResourceWithLanguage(oqaId,enOqaId);
        if(!VerifyUtils.isShowWechatFoYami()){
            resId = R.mipmap.illustration_group_weibo_fb;
        }
        holder.ivImage.setImageResource(resId);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tabs send 0, 1 or 2, the values selectItem highlights. Without a listener, tab and share
        // taps do nothing beyond tracking.
        switch (v.getId()) {
            case R.id.rl_all:
                if (onTypeClickListener != null) {
                    onTypeClickListener.OnClick(0);
                }
                break;
            case R.id.rl_active:
                if (onTypeClickListener != null) {
                    onTypeClickListener.OnClick(1);
                }
                break;
            case R.id.rl_ended:
                if (onTypeClickListener != null) {
                    onTypeClickListener.OnClick(2);
                }
                break;
            case R.id.tv_button:
                // The tag is the list index set in bindItem, so it points at the order that was
                // bound to this button.
                int position = (int) v.getTag();
                MyFollowBuyListBean.ListBean bean = mDataList.get(position);
                startShare(bean);
                break;
            case R.id.ll_banner:
                MyFollowBuyBannerBean bannerBean = (MyFollowBuyBannerBean) v.getTag();
                // Banner taps show the join-group dialog through MyFollowBuyListInteractor, using
                // the bean stored on the banner.
                MyFollowBuyListInteractor.getInstance().showJoinGroupDialog(bannerBean,mContext);
                break;
        }
        //埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startShare(MyFollowBuyListBean.ListBean bean) {
        if(onTypeClickListener!=null){
            onTypeClickListener.ShareClick(bean);
        }
    }

    /**
     * 选中的项显示样式，不选中的项为默认样式
     *
     * @param holder
     * @param type
     */
    private void selectItem(FollowBuyViewHolder holder, int type) {
        // All three tabs are reset first so that only one stays highlighted; a type other than 0
        // to 2 leaves every tab in the default style.
        resetTab(holder);
        switch (type) {
            case 0:
                holder.tvAll.setTextColor(UiUtils.getColor(R.color.common_main_red));
                holder.tvAll.setTypeface(Typeface.DEFAULT_BOLD);
                holder.tvIndicatorAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvActive.setTextColor(UiUtils.getColor(R.color.common_main_red));
                holder.tvActive.setTypeface(Typeface.DEFAULT_BOLD);
                holder.tvIndicatorActive.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvEnded.setTextColor(UiUtils.getColor(R.color.common_main_red));
                holder.tvEnded.setTypeface(Typeface.DEFAULT_BOLD);
                holder.tvIndicatorEnded.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置默认样式
     *
     * @param holder
     */
    private void resetTab(FollowBuyViewHolder holder) {
        holder.tvAll.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        holder.tvActive.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        holder.tvEnded.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));

        holder.tvIndicatorAll.setVisibility(View.GONE);
        holder.tvIndicatorActive.setVisibility(View.GONE);
        holder.tvIndicatorEnded.setVisibility(View.GONE);

        holder.tvAll.setTypeface(Typeface.DEFAULT);
        holder.tvActive.setTypeface(Typeface.DEFAULT);
        holder.tvEnded.setTypeface(Typeface.DEFAULT);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its matching layout. The empty row has no bound fields, so a
        // bare anonymous ViewHolder is enough.
        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.followbuy_header, parent, false);
            return new FollowBuyHeaderHolder(view);
        } else if (viewType == HEADER_ITEM_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.followbuy_header_item, parent, false);
            return new FollowBuyViewHolder(view);
        } else if (viewType == EMPTY_ITEM_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.followbuy_empty_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.followbuy_normal_item, parent, false);
            return new NormalViewHolder(view);
        }

    }

    /**
     * Views for row 1, the banner and the three filter tabs, bound by ButterKnife in the
     * constructor.
     */
    class FollowBuyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        BaseTextView tvTitle;
        @BindView(R.id.ll_banner)
        LinearLayout llBanner;
        @BindView(R.id.tv_desc)
        BaseTextView tvDesc;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.tv_all)
        BaseTextView tvAll;
        @BindView(R.id.tv_indicator_all)
        BaseTextView tvIndicatorAll;
        @BindView(R.id.rl_active)
        RelativeLayout rlActive;
        @BindView(R.id.tv_active)
        BaseTextView tvActive;
        @BindView(R.id.tv_indicator_active)
        BaseTextView tvIndicatorActive;
        @BindView(R.id.rl_ended)
        RelativeLayout rlEnded;
        @BindView(R.id.tv_ended)
        BaseTextView tvEnded;
        @BindView(R.id.tv_indicator_ended)
        BaseTextView tvIndicatorEnded;

        public FollowBuyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for row 0, the points header with its title and step images.
     */
    class FollowBuyHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_points)
        BaseTextView tvPoints;
        @BindView(R.id.iv_head_title)
        ImageView ivHeaderTitle;
        @BindView(R.id.iv_image2)
        ImageView iv_image2;

        public FollowBuyHeaderHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for one order row, plus the timer that currently drives its end-time text.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_header)
        BaseTextView tvHeader;
        @BindView(R.id.tv_followbuy_status)
        BaseTextView tvFollowBuyStatus;
        @BindView(R.id.tv_followbuy_points)
        BaseTextView tvFollowBuyPoints;
        @BindView(R.id.tv_followbuy_endtime)
        BaseTextView tvFollowBuyEndTime;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.rl_point)
        RelativeLayout rlPoint;
        @BindView(R.id.tv_point_des)
        BaseTextView tvPointDes;
        @BindView(R.id.tv_button)
        BaseTextView tvButton;

        /**
         * bindItem cancels this timer and removes it from countDownMap before the holder is reused
         * for another order.
         */
        public CountDownTimer countDownTimer;


        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * OnClick receives the tab index (0 to 2). onItemTickFinish receives the list index whose
     * countdown ended, after its status was advanced. ShareClick receives the order under a tapped
     * button.
     */
    public interface OnTypeClickListener {
        void OnClick(int type);
        void onItemTickFinish(int position);
        void ShareClick(MyFollowBuyListBean.ListBean bean);
    }

    /**
     * Cancels the timers but keeps their map entries; a later bind of the same index cancels the
     * timer stored there and its holder's own timer.
     */
    public void cancelAllTimers() {
        if (countDownMap != null) {
            LogUtils.e("TAG", "size :  " + countDownMap.size());
            // The size is read once, and each timer is fetched through its key at slot i.
            for (int i = 0, length = countDownMap.size(); i < length; i++) {
                CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    /**
     * This should be set before any countdown can end, because onFinish calls the listener without
     * a null check.
     */
    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.onTypeClickListener = listener;
    }
}
