/*
 * Shows a bottom sheet listing a live session's products, with a horizontal strip of coupons as a
 * header row above them. The constructor builds both adapters over the list and listCoupon fields,
 * and later refreshes refill those same lists in place. showPop fetches items and coupons for the
 * live session, refills the lists, tells the listener the product count and opens the popup only
 * when something came back. Row taps and the cart icon go to OnItemClickListener, while
 * add-to-cart and coupon claims call the cart and coupon interactors directly.
 */
package com.cyteno.yamiapp.live;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.coupon.CouponInteractor;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BottomItemPop extends BasePopupWindow {

    /**
     * The adapters are built over these list instances, so refreshes clear and refill them instead
     * of assigning new lists.
     */
    private List<LiveItemCouponModel.LiveGoodsItem> list = new ArrayList<>();
    private List<LiveItemCouponModel.LiveCouponInfo> listCoupon = new ArrayList<>();//列表
    private XRecyclerViewCommonAdapter<LiveItemCouponModel.LiveGoodsItem> commonAdapter;
    private XRecyclerViewCommonAdapter<LiveItemCouponModel.LiveCouponInfo> couponAdapter;//优惠卷列表
    private BaseTextView tvActivityTitle;
    private IconFontTextView tvGoCart;
    private XRecyclerView recyclerView;//展示列表
    private LinearLayout llCouponHead;//优惠卷布局
    private RecyclerView couponRecyclerView;//优惠卷展示列表
    private Context mContext;
    private LiveInfo liveInfo;
    private LifecycleProvider lifecycleProvider;
    private AFFragment fragment;
    private OnItemClickListener onItemClickListener;

    /**
     * The popup's context is later cast to AFActivity and mContext to LifecycleProvider, so the
     * context passed here must be both. The fragment only supplies the inflater for the coupon
     * header.
     */
    public BottomItemPop(Context context, LifecycleProvider lifecycleProvider, AFFragment fragment, LiveInfo liveInfo) {
        super(context);
        mContext = context;
        this.fragment = fragment;
        this.lifecycleProvider = lifecycleProvider;
        this.liveInfo = liveInfo;
        tvActivityTitle = findViewById(R.id.tv_activity_title);
        tvGoCart = findViewById(R.id.tv_go_cart);
        // The cart icon does nothing itself; it only forwards the tap to the listener when one is
        // set.
        tvGoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {//跳转购物车
                if (onItemClickListener != null) {
                    onItemClickListener.onCartClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        recyclerView = findViewById(R.id.rc_goods_list);

        setPopupGravity(Gravity.BOTTOM);
        initItemsRecycleview();
    }

    private void initItemsRecycleview() {
        // Paging and pull-to-refresh are off, so the goods list changes only when showPop replaces
        // it.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commonAdapter = new XRecyclerViewCommonAdapter<LiveItemCouponModel.LiveGoodsItem>(mContext, R.layout.live_goods_item, list) {
            @Override
            protected void convertItem(ViewHolder holder, LiveItemCouponModel.LiveGoodsItem liveGoodsItem, int position) {
                //显示商品图片
                Glide.with(BottomItemPop.this.getContext())
                        .load(liveGoodsItem.getImageUrl())
                        .placeholder(R.mipmap.defualt_img_bg_p)
                        .error(R.mipmap.defualt_img_bg_p)
                        .into((ImageView) holder.getView(R.id.good_image));

                //显示商品名字
                holder.setText(R.id.tv_goods_name, liveGoodsItem.getName());
                //显示商品价格
                holder.setText(R.id.tv_curr_price, liveGoodsItem.getCurrentPrice());

                BaseTextView priceTextView = holder.getView(R.id.tv_market_price);
                // setFlags replaces all paint flags with the strike-through flag alone, so the
                // original price is drawn crossed out.
                priceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加中划线
                holder.setText(R.id.tv_market_price, liveGoodsItem.getOriginalPrice());
                // An empty original price hides the crossed-out view instead of showing it blank.
                holder.setVisible(R.id.tv_market_price, !Validator.stringIsEmpty(liveGoodsItem.getOriginalPrice()));//原价为空的不展示

                BaseTextView serialTextView = holder.getView(R.id.tv_live_item_tag);//商品序号
                serialTextView.setVisibility(View.VISIBLE);
                // The label shows the adapter position minus one, so position 1 shows 0 and
                // position 2 shows 1.
                serialTextView.setText(String.valueOf(position - 1));

                // The two conditions are complements, so exactly one of the sold-out label and the
                // add button is visible. An item that is out of stock or area-limited shows the
                // label.
                holder.setVisible(R.id.tv_sold_out, liveGoodsItem.isOOS() || liveGoodsItem.isArea_limit());
                holder.setVisible(R.id.add_to_cart, !liveGoodsItem.isOOS() && !liveGoodsItem.isArea_limit());

                //加入购物车
                holder.getView(R.id.add_to_cart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //添加购物车
                        HashMap<String, Object> cartParamMap = new HashMap<>();
                        // One unit of this item goes to the cart with all its price fields, the
                        // live id and a fixed scene tag. The popup's context is passed both as the
                        // context and, cast to AFActivity, as the lifecycle.
                        cartParamMap.put("item_number", liveGoodsItem.getItem_number());
                        cartParamMap.put("scene", "event_live-cartlist");
                        cartParamMap.put("param_context", BottomItemPop.this.getContext());
                        cartParamMap.put("cartType", 0);
                        cartParamMap.put("param_qty", 1);
                        cartParamMap.put("goods_id", liveGoodsItem.getGoods_id());
                        cartParamMap.put("lifecycle", (AFActivity) BottomItemPop.this.getContext());
                        cartParamMap.put("live_id", liveInfo.getLive_id());
                        cartParamMap.put("market_price", liveGoodsItem.getMarket_price());
                        cartParamMap.put("unit_price", liveGoodsItem.getUnit_price());
                        cartParamMap.put("giftcard_price", liveGoodsItem.getGiftcard_price());
                        cartParamMap.put("promotion_price", liveGoodsItem.getPromotion_price());
                        cartParamMap.put("seckill_price", liveGoodsItem.getSeckill_price());
                        cartParamMap.put("current_price", liveGoodsItem.getCurrent_price());

                        //保存埋点统计
                        if (liveInfo != null)
                            SensorsDataUtils.getInstance(context).setLiveExtraInfo("event_live-cartlist", "live", "live", liveInfo.getLiveTrackName());

                        // The result of the add is not acted on here, since both callbacks are
                        // empty, so the popup gives no feedback of its own.
                        CartInteractor.getInstance().addToCartCallback(cartParamMap, new BusinessCallback<Boolean>() {
                            @Override
                            public void handleSuccess(Boolean aBoolean) {
                            }

                            @Override
                            public void handleFailure(String errorMessage) {

                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // A row tap passes the raw adapter position, not the serial number shown in the
                // label, to the listener.
                holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, v, liveGoodsItem);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        recyclerView.setAdapter(commonAdapter);
        //加载优惠卷
        View headViewParent = fragment.getLayoutInflater().inflate(R.layout.layout_live_coupon_head, recyclerView, false);
        // The header was inflated with the goods list as parent but not attached, so it gets that
        // list's layout params. It is added as a header only after the coupon adapter is set up.
        llCouponHead = headViewParent.findViewById(R.id.ll_coupon_head);
        couponRecyclerView = headViewParent.findViewById(R.id.rc_coupon_list);
        initCouponRecycleview();

        recyclerView.addHeaderView(headViewParent);
    }


    private void initCouponRecycleview() {
        // Coupons scroll sideways inside the header of the vertical goods list.
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        couponAdapter = new XRecyclerViewCommonAdapter<LiveItemCouponModel.LiveCouponInfo>(mContext, R.layout.live_coupon_item, listCoupon) {
            @Override
            protected void convertItem(ViewHolder holder, LiveItemCouponModel.LiveCouponInfo liveCouponInfo, int position) {
                // Binding is skipped when the position is past the end of listCoupon, so a bind
                // after the list has shrunk does nothing.
                if (listCoupon.size() <= position) return;
                ConstraintLayout llCouponItem = holder.getView(R.id.ll_coupon_item);
                ViewGroup.LayoutParams layoutParams = llCouponItem.getLayoutParams();
                // With two or more coupons each card is 212dp wide; a single coupon spans the full
                // width.
                layoutParams.width = listCoupon.size() > 1 ? UiUtils.dp2px(212) : ViewGroup.LayoutParams.MATCH_PARENT;//单个时候全屏展示
                llCouponItem.setLayoutParams(layoutParams);

                LiveItemCouponModel.LiveCouponInfo couponInfo = listCoupon.get(position);
                String couponSubName = couponInfo.getCouponSubName();//优惠卷满额减免文案
                String name = couponInfo.getName();//优惠卷名称
                couponInfo.getCoupon_id();
                boolean isGain = couponInfo.is_gain();//优惠卷是否已领取
                int status = couponInfo.getStatus();
                holder.setText(R.id.tv_coupon_price, name);
                holder.setText(R.id.tv_coupon_des, couponSubName);

                String text;
                // Status picks the button text: 20 maps to already_get_it, 10 to get_ite, 50 to
                // topic_not_start, 30 to coupon_already_used, and any other value to
                // vendor_coupon_runout. Only status 10 gets light_red_f33; all the others share
                // light_red_5f33.
                if (status == 20) {
                    text = UiUtils.getString(context, R.string.already_get_it);
                } else if (status == 10) {
                    text = UiUtils.getString(context, R.string.get_ite);
                } else if (status == 50) {
                    text = (UiUtils.getString(context, R.string.topic_not_start));
                } else if (status == 30) {
                    text = UiUtils.getString(context, R.string.coupon_already_used);
                } else {
                    text = UiUtils.getString(context, R.string.vendor_coupon_runout);
                }
                holder.setText(R.id.tv_coupon_get, text);
                holder.setTextColor(R.id.tv_coupon_get, UiUtils.getColor(status == 10 ? R.color.light_red_f33 : R.color.light_red_5f33));

                holder.getView(R.id.tv_coupon_get).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A logged-out user goes to the sign-in route whatever the status. For a
                        // logged-in user, only status 10 starts a claim and every other status
                        // does nothing.
                        if (Validator.isLogin()) {
                            //领取优惠卷
                            if (status == 10) {
                                getCoupon(couponInfo, holder);
                            }
                        } else { //未登陆
                            //跳转登陆界面
                            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        couponRecyclerView.setAdapter(couponAdapter);
    }

    private void getCoupon(LiveItemCouponModel.LiveCouponInfo couponInfo, ViewHolder holder) {
        String ps_code = couponInfo.getPs_code();
        // The claim is keyed by the coupon's ps_code and bound to mContext's lifecycle, so
        // mContext must be a LifecycleProvider.
        CouponInteractor.getInstance().getCouPon(ps_code, (LifecycleProvider) mContext, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject jsonObject) {
                // On success the model is marked gained and the same holder's button is relabelled
                // directly, without rebinding through the adapter.
                couponInfo.set_gain(true);

                //已领取展示文案
                holder.setText(R.id.tv_coupon_get, UiUtils.getString(mContext, R.string.already_get_it));
                holder.setTextColor(R.id.tv_coupon_get, UiUtils.getColor(R.color.light_red_5f33));
                AFToastView.make(false, UiUtils.getString(mContext, R.string.coupon_get_success));
            }

            @Override
            public void handleFailure(String message) {
                // A failure message starting with 43033 is treated as already claimed: replaceAll
                // strips every 43033 from the text and the button is relabelled. For example,
                // "43033Coupon received" is shown as "Coupon received". Any other message is shown
                // unchanged.
                if (message.startsWith("43033")) {
                    message = message.replaceAll("43033", "");
                    holder.setText(R.id.tv_coupon_get, UiUtils.getString(mContext, R.string.already_get_it));
                    holder.setTextColor(R.id.tv_coupon_get, UiUtils.getColor(R.color.light_red_5f33));
                }
                AFToastView.make(false, message);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popwindow_live_goods);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The popup is not shown directly here. This method records an open event, scrolls to the top
     * and opens the sheet only from the fetch callback, so a failed fetch leaves it closed.
     */
    public void showPop() {
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_live-cartlist.open",
                "live_id", liveInfo.getLive_id());

        if (recyclerView != null) recyclerView.scrollToPosition(0);
        LivePlayerInteractor.getInstance().getLiveItems(liveInfo.getLive_id(), lifecycleProvider, new BusinessCallback<LiveItemCouponModel>() {
            @Override
            public void handleSuccess(LiveItemCouponModel liveItemCouponModel) {
                // A null model changes nothing: no count update, no list refresh, no popup.
                if (liveItemCouponModel == null) return;

                //获取商品列表和优惠卷列表
                List<LiveItemCouponModel.LiveGoodsItem> liveGoodsItemList = liveItemCouponModel.getItem_list();
                List<LiveItemCouponModel.LiveCouponInfo> liveCouponInfoList = liveItemCouponModel.getCoupon_list();

                if (onItemClickListener != null) {
                    // The listener gets the product count before the lists change, and a null list
                    // reports 0.
                    onItemClickListener.onItemUpdate(liveGoodsItemList == null ? 0 : liveGoodsItemList.size());
                }

                //更新商品列表
                if (liveGoodsItemList != null && commonAdapter != null) {
                    // The goods list is replaced only when a list came back; a null list keeps the
                    // previous items.
                    list.clear();
                    list.addAll(liveGoodsItemList);
                    commonAdapter.notifyDataSetChanged();
                }

                if (llCouponHead != null) {
                    // The popup opens when at least one of the two lists has entries, and stays
                    // closed when both are empty or null. This check sits inside the test for the
                    // header view, which the constructor sets.
                    if ((liveGoodsItemList != null && liveGoodsItemList.size() > 0) || (liveCouponInfoList != null && liveCouponInfoList.size() > 0)) {
                        showPopupWindow();
                    }

                    //更新优惠卷列表
                    if (liveCouponInfoList != null && liveCouponInfoList.size() > 0) {
                        // An empty or null coupon list keeps the coupons from the previous fetch.
                        if (couponAdapter != null) {
                            listCoupon.clear();
                            listCoupon.addAll(liveCouponInfoList);
                            couponAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            // Failures are ignored, so the popup stays as it was.
            @Override
            public void handleFailure(String errorMessage) {

            }
        });
    }

    /**
     * Callbacks to the host: the product count after each fetch, a tap on a product row, and a tap
     * on the cart icon.
     */
    public interface OnItemClickListener {
        void onItemUpdate(int count);

        void onItemClick(int position, View view, LiveItemCouponModel.LiveGoodsItem item);

        void onCartClick();
    }
}
