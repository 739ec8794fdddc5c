/*
 * Shows the result of a group ("pin") order by loading its detail for orderId, then filling the
 * countdown to the pin's end time, a row of member avatars and open slots, the shipping address
 * and the payment method panel, and sending analytics events. initView injects the route extras
 * and sets up the top bar, and initData then starts the load. A failed load shows the fail view,
 * and failRetry repeats the load. setData also asks for a share code, which arrives later in
 * Pin_Code. The share button needs that code and the pin ids that setData saves, and it only
 * re-requests the code while the code is still missing.
 */
package com.cyteno.yamiapp.checkout;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.CustomerOrderDeatilInteractor;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.Productitem;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reached through ARouter at this path; the order_id and order_status extras are copied into the
 * two fields below when initView calls inject.
 */
@Route(path = "/checkout/PinSucessActivity", extras = 1)
public class PinSucessActivity extends BaseActivity {

    /**
     * Order whose detail is loaded; stays 0 when the order_id extra is missing, because the
     * injector falls back to the field's current value.
     */
    @Autowired(name = "order_id")
    public long orderId;

    @Autowired(name = "order_status")
    public String order_status;

    /**
     * Counts down the time left until the pin's end time; it is started or zeroed in setData.
     */
    @BindView(R.id.tv_detail_promo_countdownview)
    CountdownView tvDetailPromoCountdownview;

    /**
     * Holds one slot per member position; setData rebuilds its children on every load.
     */
    @BindView(R.id.ll_pin_people)
    AutoLinearLayout llPinPeople;
    /**
     * First slot, always put back at the front of llPinPeople; it shows the first pin order's
     * avatar.
     */
    @BindView(R.id.fl_pin_people_avatar)
    AutoFrameLayout flPinPeopleAvatar;
    @BindView(R.id.rl_pin_address)
    AutoRelativeLayout rlPinAddress;
    @BindView(R.id.iv_pin_people_avatar)
    DreamImageView ivPinPeopleAvatar;
    @BindView(R.id.iv_pin_people_mark)
    BaseTextView ivPinPeopleMark;
    @BindView(R.id.tv_pin_address_name)
    BaseTextView tvPinAddressName;
    @BindView(R.id.tv_pin_address_phone)
    BaseTextView tvPinAddressPhone;
    @BindView(R.id.tv_pin_address_detail)
    BaseTextView tvPinAddressDetail;
    @BindView(R.id.iv_pin_address_icon)
    IconFontTextView ivPinAddressIcon;
    @BindView(R.id.tv_pin_address_city)
    BaseTextView tvPinAddressCity;
    @BindView(R.id.iv_pin_pay_type_icom)
    DreamImageView ivPinPayTypeIcom;
    @BindView(R.id.tv_pin_pay_name)
    BaseTextView tvPinPayName;
    @BindView(R.id.tv_pin_paynum)
    BaseTextView tvPinPaynum;
    @BindView(R.id.iv_pin_pay_icon)
    IconFontTextView ivPinPayIcon;
    @BindView(R.id.rl_pin_pay)
    AutoRelativeLayout rlPinPay;
    @BindView(R.id.tv_pin_pay_address)
    BaseTextView tvPinPayAddress;
    @BindView(R.id.tv_pin_pay_address_name)
    BaseTextView tvPinPayAddressName;
    @BindView(R.id.iv_pin_pay_other_type_icom)
    DreamImageView ivPinPayOtherTypeIcom;
    @BindView(R.id.tv_pin_other_pay_name)
    BaseTextView tvPinOtherPayName;
    @BindView(R.id.iv_pin_other_pay_icon)
    IconFontTextView ivPinOtherPayIcon;
    @BindView(R.id.btn_share_pin_order)
    Button btnSharePinOrder;
    @BindView(R.id.btn_view_pin_order)
    Button btnViewPinOrder;
    @BindView(R.id.rl_pin_other_pay)
    AutoLinearLayout rlPinOtherPay;
    @BindView(R.id.tv_left_people_time)
    BaseTextView tvLeftPeopleTime;
    @BindView(R.id.tv_pin_status)
    BaseTextView tvPinStatus;
    @BindView(R.id.tv_pin_des)
    BaseTextView tvPinDes;

    /**
     * Pin data from the last successful load; null until then, which the share button checks
     * before re-requesting a code.
     */
    private OrderDetailBodyModel.OrderDetailBean.PinInfo mPinInfo;
    /**
     * Code sent with the pay-order analytics: 0 for pay id 4, 3 for pay ids 1 and 6, 4 for pay id
     * 2, and 1 for every other id.
     */
    private int payType = 0;
    /**
     * Created lazily by showLoading and dismissed when the share layout reports it is shown.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Shipping flag of the loaded order, passed along when the share detail is fetched.
     */
    private boolean shareShipping;
    /**
     * Share code for the pin pool; null until the request in GetPinCode succeeds, and set again by
     * each later success.
     */
    private String Pin_Code;

    private long sharePin_id;
    private long sharePin_pool_id;

    /**
     * Requests the share code for a pin pool without blocking; success stores it in Pin_Code and
     * failure toasts the returned message, leaving Pin_Code unchanged.
     */
    private void GetPinCode(final long pin_pool_id) {
        ShareInteractor.getInstance().getShareGroupsCode(pin_pool_id, this, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String s) {
                AFToastView.showToast(mContext, s);
            }

            @Override
            public void handleSuccess(String s) {
                Pin_Code=s;
            }
        });

    }


    /**
     * Repeats the same order load that initData starts.
     */
    @Override
    public void failRetry() {
        fetchOrderResult();
    }

    private CustomerOrderDeatilInteractor customerOrderDeatilInteractor;

    /**
     * The interactor must be assigned before fetchOrderResult uses it, so the order of these two
     * steps matters.
     */
    @Override
    protected void initData() {
        customerOrderDeatilInteractor = CustomerOrderDeatilInteractor.getInstance();
        fetchOrderResult();

    }


    /**
     * Shows the loading view, then requests the detail of orderId with the current year and 1 as
     * arguments, tied to lifecycleProvider; success passes the model to setData, which switches to
     * the content view, and failure shows the fail view.
     */
    private void fetchOrderResult() {
        mRootView.showLoadingView();
        customerOrderDeatilInteractor.getOrder_Detail(orderId, DataUtils.getCurrentYears(), 1, lifecycleProvider, new BusinessCallback<OrderDetailBodyModel>() {
            @Override
            public void handleFailure(String s) {
                mRootView.showFailView();
            }

            @Override
            public void handleSuccess(OrderDetailBodyModel orderDetailBodyModel) {
                setData(orderDetailBodyModel);
            }
        });

    }

    /**
     * Fills every section from one order detail; it can run again after a retry, so each section
     * overwrites or rebuilds its views.
     */
    private void setData(OrderDetailBodyModel orderDetailBodyModel) {
        mRootView.showContentView();
        OrderDetailBodyModel.OrderDetailBean detail = orderDetailBodyModel.getOrderDetail();
        mPinInfo = detail.getPinInfo();
        int left_count = mPinInfo.getLeft_count();
        // End time arrives in seconds and is scaled to milliseconds before subtracting now; an end
        // 90 seconds away gives 90000, and a past end gives a value of zero or less.
        long end_dtm = mPinInfo.getEnd_dtm() * 1000 - System.currentTimeMillis();

        // Fetches the share code on every load so that it is usually ready before the share button
        // is tapped.
        GetPinCode(mPinInfo.getPin_pool_id());

        // Only a positive remaining time starts the countdown; otherwise it is stopped and shows
        // all zeros.
        if (end_dtm > 0) {
            tvDetailPromoCountdownview.start(end_dtm);
        } else {
            tvDetailPromoCountdownview.stop();
            tvDetailPromoCountdownview.allShowZero();
        }
        // Day count read once, only to choose whether the day unit is shown at first.
        day = tvDetailPromoCountdownview.getDay();
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setShowHour(true);
        builder.setShowMinute(true);
        builder.setShowSecond(true);
        if (day > 0) {
            builder.setShowDay(true);
        } else {
            builder.setShowDay(false);
        }
        tvDetailPromoCountdownview.dynamicShow(builder.build());
        // On each interval the display config is rebuilt so the day unit hides once the day count
        // reaches 0 and shows while it is above 0.
        tvDetailPromoCountdownview.setOnCountdownIntervalListener(5, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                int day = cv.getDay();
                if (day == 0) {
                    DynamicConfig.Builder b = new DynamicConfig.Builder();
                    b.setShowDay(false);
                    b.setShowHour(true);
                    b.setShowMinute(true);
                    b.setShowSecond(true);
                    tvDetailPromoCountdownview.dynamicShow(b.build());
                } else {
                    DynamicConfig.Builder b = new DynamicConfig.Builder();
                    b.setShowDay(true);
                    b.setShowHour(true);
                    b.setShowMinute(true);
                    b.setShowSecond(true);
                    tvDetailPromoCountdownview.dynamicShow(b.build());
                }

            }

        });

        // Text is built as start string, space, remaining count, space, end string.
        tvLeftPeopleTime.setText(mContext.getResources().getString(R.string.still_people_remaining_time_start)
                + " " + left_count + " " + mContext.getResources().getString(R.string.still_people_remaining_time_end));
        // The style span starts one past the start string (after the space) and covers one
        // character; with a start string of length 10 and left_count 3, index 11 holds the "3"
        // that gets the large-number style.
        int length = mContext.getResources().getString(R.string.still_people_remaining_time_start).length();
        SpannableStringBuilder spanString = new SpannableStringBuilder(tvLeftPeopleTime.getText().toString());
        spanString.setSpan(new TextAppearanceSpan(this, R.style.styleLargeNumText), length + 1, length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLeftPeopleTime.setText(spanString);
        // Clearing first keeps repeated loads from stacking slots; the bound first-slot view is
        // then put back at the front.
        llPinPeople.removeAllViews();
        llPinPeople.addView(flPinPeopleAvatar);
        // Slots are filled only when pin orders exist; the first order's avatar always goes into
        // the first slot.
        if (mPinInfo.getPinOrders() != null && mPinInfo.getPinOrders().size() > 0) {
            SimpleDraweeView dreamImageView = flPinPeopleAvatar.findViewById(R.id.iv_pin_people_avatar);
            FrescoUtils.showAvatar(dreamImageView, mPinInfo.getPinOrders().get(0).getUserAvatar());
            // With one order, one empty slot is always added. left_count 2 adds a second empty
            // slot, and left_count above 2 adds one slot showing the icon glyph instead. So
            // left_count 1 ends with avatar plus one empty slot.
            if (mPinInfo.getPinOrders().size() == 1) {
                View viewAvatar = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                llPinPeople.addView(viewAvatar);
                if (left_count == 2) {
                    View viewAvatar1 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                    llPinPeople.addView(viewAvatar1);
                } else if (left_count > 2) {
                    View viewAvatar1 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                    IconFontTextView spots = viewAvatar1.findViewById(R.id.itv_spots);
                    spots.setText("\ue65a");
                    llPinPeople.addView(viewAvatar1);
                }

            } else if (mPinInfo.getPinOrders().size() == 2) {
                DreamImageView dreamImageViewAvatar = new DreamImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dp2px(50), UiUtils.dp2px(50));
                dreamImageViewAvatar.setLayoutParams(layoutParams);
                FrescoUtils.showAvatar(dreamImageViewAvatar, mPinInfo.getPinOrders().get(1).getUserAvatar());
                llPinPeople.addView(dreamImageViewAvatar);
                if (left_count == 1) {
                    View viewAvatar = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                    llPinPeople.addView(viewAvatar);
                } else {
                    View viewAvatar1 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                    IconFontTextView spots = viewAvatar1.findViewById(R.id.itv_spots);
                    spots.setText("\ue65a");
                    llPinPeople.addView(viewAvatar1);
                }
            } else {
                DreamImageView dreamImageViewAvatar = new DreamImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dp2px(50), UiUtils.dp2px(50));
                dreamImageViewAvatar.setLayoutParams(layoutParams);
                FrescoUtils.showAvatar(dreamImageViewAvatar, mPinInfo.getPinOrders().get(1).getUserAvatar());
                llPinPeople.addView(dreamImageViewAvatar);
                View viewAvatar = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                IconFontTextView spots = viewAvatar.findViewById(R.id.itv_spots);
                spots.setText("\ue65a");
                llPinPeople.addView(viewAvatar);

            }

        }


        OrderDetailBodyModel.OrderDetailBean.ShippingInfoBean shippingInfo = detail.getShippingInfo();
        // Address section is filled only when shipping info exists; otherwise the views keep their
        // layout defaults.
        if (shippingInfo != null) {
            String address1 = shippingInfo.getAddress1();
            String address2 = shippingInfo.getAddress2();
            String city = shippingInfo.getCity();
            String consignee = shippingInfo.getConsignee();
            String state = shippingInfo.getState();
            String zipcode = shippingInfo.getZipcode();
            String phone = shippingInfo.getPhone();
            tvPinAddressName.setText(consignee);
            // address2 is appended after a comma only when it is non-empty, so "A" and "B" give
            // "A,B" while an empty address2 gives "A".
            String address = "";
            if (!Validator.stringIsEmpty(address2)) {
                address = "," + address2;
            }
            tvPinAddressDetail.setText(address1 + address);
            // City line is formatted as "city,state zip".
            tvPinAddressCity.setText(city + "," + state + " " + zipcode);
            tvPinAddressPhone.setText(phone);
        }

        OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo = detail.getOrderInfo();
        if (orderInfo != null) {
            // Pay id picks both the panel and payType: pay id 4 uses the card panel, and any other
            // id hides it and shows the other-pay panel with a name and icon.
            int payId = orderInfo.getPay_id();
            OrderDetailBodyModel.OrderDetailBean.ProfileBean profile = detail.getProfile();
            if (payId == 4) {//信用卡
                payType = 0;
                // Without a profile the card branch changes no views, so both panels keep their
                // previous visibility.
                if (profile != null) {
                    rlPinPay.setVisibility(View.VISIBLE);
                    rlPinOtherPay.setVisibility(View.GONE);
                    // Shows four asterisks followed by the card tail from the profile.
                    tvPinPaynum.setText("****" + profile.getTail());
                    tvPinPayName.setText(mContext.getResources().getString(R.string.payment_credit_card));
                    tvPinPayAddressName.setText(profile.getConsignee());
                    OrderDetailBodyModel.OrderDetailBean.ProfileBean.AddressBean address = profile.getAddress();
                    tvPinPayAddress.setText(address.getFullAddress());
                    int cardTypeDrawable = profile.getCardTypeDrawable();
                    ivPinPayTypeIcom.setImageResource(cardTypeDrawable);
                }

            } else if (payId == 1 || payId == 6) {//支付宝
                payType = 3;
                rlPinPay.setVisibility(View.GONE);
                rlPinOtherPay.setVisibility(View.VISIBLE);
                tvPinOtherPayName.setText(mContext.getResources().getString(R.string.payment_alipay));
                FrescoUtils.showLocalImage(ivPinPayOtherTypeIcom, R.mipmap.small_alipay_icon);
            } else if (payId == 2) {//微信
                payType = 4;
                rlPinPay.setVisibility(View.GONE);
                rlPinOtherPay.setVisibility(View.VISIBLE);
                tvPinOtherPayName.setText(mContext.getResources().getString(R.string.payment_wetchat));
                FrescoUtils.showLocalImage(ivPinPayOtherTypeIcom, R.mipmap.small_wetchat_icon);
            } else if (payId == 3) {//paypal
                payType = 1;
                rlPinPay.setVisibility(View.GONE);
                rlPinOtherPay.setVisibility(View.VISIBLE);
                tvPinOtherPayName.setText("PayPal");
                FrescoUtils.showLocalImage(ivPinPayOtherTypeIcom, R.mipmap.small_paypel_icon);
            } else if (payId == 5) {//venmo
                payType = 1;
                rlPinPay.setVisibility(View.GONE);
                rlPinOtherPay.setVisibility(View.VISIBLE);
                tvPinOtherPayName.setText("Venmo");
                FrescoUtils.showLocalImage(ivPinPayOtherTypeIcom, R.mipmap.small_venmo_icon);
            }  else if (payId == 7) {//apple_pay
                payType = 1;
                rlPinPay.setVisibility(View.GONE);
                rlPinOtherPay.setVisibility(View.VISIBLE);
                tvPinOtherPayName.setText("Apple Pay");
                FrescoUtils.showLocalImage(ivPinPayOtherTypeIcom, R.mipmap.applepay);
            }
            else {
                payType = 1;
                rlPinPay.setVisibility(View.GONE);
                rlPinOtherPay.setVisibility(View.VISIBLE);
                tvPinOtherPayName.setText(UiUtils.getString(mContext, R.string.payment_others));
                FrescoUtils.showLocalImage(ivPinPayOtherTypeIcom, R.mipmap.small_other_pay_icon);
            }
        }


        //config share
        sharePin_id = orderDetailBodyModel.getOrderDetail().getPinInfo().getPin_id();
        // Pin ids and shipping flag are stored here because the share click handler builds its
        // link and detail request from them.
        sharePin_pool_id = orderDetailBodyModel.getOrderDetail().getPinInfo().getPin_pool_id();
        shareShipping = orderDetailBodyModel.getOrderDetail().getOrderInfo().getIsShipping();


        // Business field of the event is a JSON string whose only property is type.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "pingo");
        String businessJson = jsonObject.toString();

        HashMap<String, Object> mapEvent = new HashMap<>();
        mapEvent.put("business", businessJson);
        mapEvent.put("purchase_id", PinCheckInteractor.getInstance(mContext).getPurchase_id());
        mapEvent.put("pin_pool_id", sharePin_pool_id);
        mapEvent.put("scene", "pin_purchase");
        // The order-result event is sent only when the current purchase id differs from the one
        // last sent from this activity, where 0 means none sent yet. A reload after retry with the
        // same purchase id therefore does not repeat it.
        if (uploadPurchaseId == 0 || uploadPurchaseId != PinCheckInteractor.getInstance(mContext).getPurchase_id()) {
            // Stored tracking params default to an empty string. Template and campaign ids are
            // attached only when both are non-empty, and the stored value is then cleared so they
            // go out with a single event.
            String iterable_utm = Y.Store.load("iterable_utm","");
            if (!Validator.isEmpty(iterable_utm)){
                IterableParamsBeam jsonBeam = GsonUtils.fromJson(iterable_utm, IterableParamsBeam.class);
                if (!Validator.isEmpty(jsonBeam.getCampaign_id())&&!Validator.isEmpty(jsonBeam.getTemplate_id())){
                    mapEvent.put("templateId", jsonBeam.getTemplate_id());
                    mapEvent.put("campaignId", jsonBeam.getCampaign_id());
                    Y.Store.save("iterable_utm", "");
                }
            }
            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_order.result", mapEvent);
            uploadPurchaseId = PinCheckInteractor.getInstance(mContext).getPurchase_id();
        }
        if (detail!=null){
            OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDesc = detail.getOrderDesc();
            if (orderDesc!=null){
                String order_sn = orderDesc.getOrder_sn();
                if (orderInfo!=null){
                    // Builds one product item (gid and name) per ordered goods entry and sends it
                    // with the order sn, payType, orderId and the amount parsed as a double.
                    ArrayList<Productitem> productitemList =new ArrayList<>();
                    for (int i = 0; i <detail.getGoods().getItems().size() ; i++) {
                        productitemList.add(new Productitem(detail.getGoods().getItems().get(i).getGid(),detail.getGoods().getItems().get(i).getName()));
                    }
                    DataCollectionUtils.collecPayOrder(mContext,order_sn,payType,orderId, Converter.stringToDouble(orderInfo.getAmount()),productitemList);
                }
            }

        }
    }

    @Override
    protected void initView() {
        // Injection must happen before fetchOrderResult reads orderId.
        ARouter.getInstance().inject(this);
        // mContext and lifecycleProvider are set here because the load, the toasts and the
        // analytics calls all use them.
        mContext = this;
        lifecycleProvider = this;
        mTopBarFragment.setTitle("");
        mTopBarFragment.setButtomRedLineGone(true);
        // Back or close logs a page view and stores 0 as the main screen position. It then opens
        // the main route and finishes, instead of returning to the previous screen.
        mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                DataCollectionUtils.collecPageView(mContext, "HomeTab");
                Y.Store.saveL("mainactivity_currentposition", 0L);

                ARouter.getInstance().build("/cn/MainActivity").navigation();
                finish();
            }
        });
        mTopBarFragment.getmBackActionView().setImageDrawable(UiUtils.getDrawable(R.mipmap.small_close));

        MixpanelCollectUtils.getInstance(mContext).viewPage("pin_purchase");

    }

    @Override
    protected int setLayouId() {
        return R.layout.activity_pin_sucess;
    }

    /**
     * Share button builds and shows the pin invite share; the view button opens the order list
     * route.
     */
    @OnClick({R.id.btn_share_pin_order, R.id.btn_view_pin_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share_pin_order:
                // Without a share code nothing is shown. The code is re-requested when pin data is
                // loaded, and the user must tap again after it arrives.
                if (Pin_Code == null) {
                    if (mPinInfo != null) {
                        GetPinCode(mPinInfo.getPin_pool_id());
                    }
                    break;
                }
                // Loading stays up until the share layout's Show callback dismisses it.
                showLoading();
                View shareview = LayoutInflater.from(mContext).inflate(R.layout.activity_share_groups, null, false);
                final ShareCommonUtils shareUtils = new ShareCommonUtils(this, shareview, 10, new ShareCommonUtils.ShowCallBack() {
                    @Override
                    public void Show() {
                       mLoadingAlertDialog.dismissProgressDialog();
                    }
                });

                ShareModel shareModel = new ShareModel();
                shareModel.setShareCaller(10020);
                shareModel.setLimit_people_count(mPinInfo.getLeft_count());
                shareModel.setTitle(mPinInfo.getDes());
                shareModel.setContent(mPinInfo.getDes());
                shareModel.setGoodsIcon(mPinInfo.getImageUrl());


                // Language is en under an English app locale and cn otherwise.
                String noEscapedUrl = "";
                String l = "cn";
                if (Validator.isAppEnglishLocale()){
                    l = "en";

                }
                // Link is the invite base, then the pin id, then query values for pin id, pool id,
                // share code and language, appended as they are.
                noEscapedUrl = Constant.SHARE_PIN_INVITE_URL + sharePin_id + "?pin_id=" + sharePin_id
                        + "&pin_pool_id=" + sharePin_pool_id + "&pin_code=" + Pin_Code+"&language="+l;


                shareModel.setShareAddress(noEscapedUrl);
                shareModel.setLocation("pin_share_normal");
                // Only after the short link is ready does the share layout get initialized and its
                // pin detail fetched with the stored ids, code and shipping flag.
                shareUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
                    @Override
                    public void IsReady() {
                        shareUtils.InitSharePingGo();
                        shareUtils.getPinGoDetail(sharePin_id, sharePin_pool_id, Pin_Code, shareShipping, 0);
                    }
                });
                break;
            case R.id.btn_view_pin_order:
                ARouter.getInstance().build("/center/order").navigation();
                break;
        }
    }

    /**
     * Reuses a single dialog for every share tap, creating it on first use.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("",false);

    }
    /**
     * Day count of the countdown at load time, used only to build the first display config.
     */
    private int day;
    /**
     * Purchase id of the last sent order-result event; 0 until one is sent.
     */
    private long uploadPurchaseId=0;
}
