/*
 * Drives a checkout screen: it asks CheckOutInteractor for a priced quote, renders the quote as
 * stacked sections in one RecyclerView, and lets the user change address, shipping, payment,
 * points, gift balance, coupons and order message. Each change writes into the interactor's
 * request model and calls fetchData, which re-quotes and rebinds every section from the
 * interactor's latest response. Binding the address section copies shipping_flag, pay_id and
 * creditCard_is_expire into fields that the submit button reads, and the verification callbacks
 * write verifiedStatus, which decides what submitOrder does. Submitting runs address
 * re-verification or the card security dialog, then submitOrderToServer and payOrder, which pick a
 * payment path by pay_id. Every payment path ends in skipToOrderSuccess or skipToOrderFail, and
 * both of those finish the activity.
 */
package com.cyteno.yamiapp.checkout;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.Venmo;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.AddressCreateNewActivity;
import com.cyteno.yamiapp.account.address.AddressManagerInteractor;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.account.order.CustomerOrderDeatilInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.CouponSelectPop;
import com.cyteno.yamiapp.cart.NormalWithSimpleTextPop;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckOutResponseModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckoutPaymentModel;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;
import com.cyteno.yamiapp.checkout.model.ShippingAddressModel;
import com.cyteno.yamiapp.checkout.model.ShippingEtaModel;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.egiftcard.S1_1AddGiftCard;
import com.cyteno.yamiapp.home.BaseDelegateAdapter;
import com.cyteno.yamiapp.product.GiftCardRulesBottomPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import sdk.CPaySDK;

/**
 * ARouter opens this screen through the /order/checkout route. The four Braintree listener
 * interfaces let a BraintreeFragment created with this activity report nonces, cancellations,
 * errors and configuration back to it.
 */
@Route(path = "/order/checkout", extras = 1)
public class CheckOutActivity extends BaseActivity implements BraintreeCancelListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener, ConfigurationListener {

    /**
     * Hosts every checkout section. handleData replaces its layout manager with a
     * VirtualLayoutManager, and the scroll listener casts the layout manager to
     * LinearLayoutManager, so any replacement must be a subtype of that class.
     */
    @BindView(R.id.recycleview_checkout)
    RecyclerView mRecycleviewCheckout;
    /**
     * The address binding sets the background to grey or red using the same conditions that
     * onViewClicked uses to ignore taps. The two checks must be changed together.
     */
    @BindView(R.id.btn_check_out)
    BaseTextView mBtnCheckOut;
    /**
     * An overlay shown once the first section has scrolled out of view. handleData fills its text
     * from the shipping address's verification message, and tapping it scrolls back to position 0.
     */
    @BindView(R.id.tv_ship_error_remind)
    BaseTextView mTvShipErrorRemind;
    /**
     * Cursor into the interactor's ship-error list for skipToErrorVendor. fetchCheOut resets it to
     * 0, so the cycle starts over after each re-quote.
     */
    private int mCurrentScrollPosition = 0;

    // address
    private String country = "";
    /**
     * Copied from the response each time the address section binds. A value of 0 greys the submit
     * button and makes onViewClicked return without submitting. It only reflects a response once
     * that section has been bound.
     */
    private int shipping_flag;
    /**
     * Set by the address-verification callbacks and starts at 0. In submitOrder, 2 opens the
     * recommended-address popup and 3 triggers re-verification. During binding, 3 also shows the
     * address error strip.
     */
    private int verifiedStatus;
    private int verified;
    /**
     * Holds the English or other error text chosen by addVerifyTip from the verification body,
     * according to the app locale.
     */
    private String addressError;
    /**
     * Mirrors the response's payment method and card-expiry flag. The combination pay_id 4 with
     * creditCard_is_expire 0 disables submission.
     */
    private int pay_id,creditCard_is_expire;
    /**
     * Cache for alertTaxReminder: the tax rule is fetched from the server only while the content
     * is still empty.
     */
    private String taxAlertContent = "";
    private String taxAlertTitle = "";

    /**
     * Reassigned on every bind of the address section, so it points at the most recently bound
     * view.
     */
    private AutoRelativeLayout rlAddressAdd;

    /**
     * Index into recommendedAddressList of the chosen address. Starting at 0 preselects the first
     * entry. The save button in the popup acts only when it is non-negative.
     */
    private int selectIndex = 0;
    /**
     * Rebuilt by submitOrder from recommendedAddressList each time the popup is about to show.
     */
    private CommonAdapter recommendAddressAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Created lazily on the first tap of either gift-price tip, then reused for later taps.
     */
    private GiftCardRulesBottomPopup giftCardRulesBottomPopup;

    /**
     * A new instance is created on every coupon-row tap; this field keeps only the latest one.
     */
    private CouponSelectPop couponSelectPop;

    /**
     * Shared interactor that holds the request being built, the last response, totals and purchase
     * id. initView assigns it, and almost every method here dereferences it.
     */
    public CheckOutInteractor checkInteractor;

    /**
     * The Braintree fragment for the current PayPal or Venmo attempt. Each attempt removes the
     * previous one before creating a new one with a fresh token.
     */
    private BraintreeFragment braintreeFragment;

    /**
     * Filled by onConfigurationFetched from the Braintree configuration.
     */
    private boolean paypelReady;
    private boolean venmoReady;

    private LoadingAlertDialog mLoadingAlertDialog;

    private int mScrollThreshold = 0;//滑动的距离
    /**
     * Purchase id last reported with event_order.result. skipToOrderSuccess skips the report when
     * the current id equals it and is non-zero, so the same order is not reported twice.
     */
    private long uploadPurchaseId = 0;

    /**
     * Set in initView. Used as the caller for ARouter navigations that expect a result, so
     * onActivityResult here receives it.
     */
    private CheckOutActivity mActivity;

    /**
     * Filled from route extras by ARouter.inject in initView.
     */
    @Autowired(name = "pinId")
    public int pinId;

    @Autowired(name = "isPinGo")
    public boolean isPinGo;

    /**
     * Request codes for started screens. onActivityResult handles 1 and 2 explicitly. Code 16 is
     * only covered by the fetchData that runs after every result.
     */
    private static final int REQUEST_ADD_GIFT_CARD = 16;
    private static final int REQUEST_CHOOSE_PAYMENT = 1;
    private static final int REQUEST_CHOOSE_ADDRESS = 2;
    /**
     * 地址推荐列表框
     */
    private PopupWindow popRecommendedAddress;
    /**
     * Filled by addVerifyTip when verification returns status 2: server suggestions first, then
     * the address as entered. getAdapter renders this list and selectIndex indexes into it.
     */
    private ArrayList<Address> recommendedAddressList =new ArrayList<>();
    /**
     * The list inside the recommended-address popup. submitOrder sets its adapter just before
     * showing the popup.
     */
    private XRecyclerView xrv;

    /**
     * Section adapters in on-screen order. handleData hands them to the DelegateAdapter once. To
     * rebuild the sections, clear this list and set addressAdapter to null before fetchData, as
     * MessageEvent and moveErrorVendorAndSubmit do.
     */
    LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private Address selectedRecommendAddress;

    private String addressDetail ="";
    /**
     * Kept so handleData can call notifyDataSetChanged on later responses. Each binding reads the
     * interactor's current response rather than data captured at creation time.
     */
    private BaseDelegateAdapter addressAdapter;
    private BaseDelegateAdapter profileAdapter;


    private BaseDelegateAdapter pointAdapter;


    private BaseDelegateAdapter itemAdapter;


    private BaseDelegateAdapter totalAdapter;



    private BaseDelegateAdapter lineAdapter;

    /**
     * Builds the one-row address section: the address or add prompt, the order-message card, the
     * warning block and the submit button colour. On every bind it also writes shipping_flag,
     * pay_id and creditCard_is_expire into activity fields that onViewClicked checks.
     */
    private void addAddress() {
        addressAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(),
                R.layout.checkout_layout_address, 1, Config.VIEW_TYPE_ADDRESS) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // BaseViewHolder.setGone takes a visibility flag: true shows the view and false
                // sets it to GONE. These lines hide the name and button first; later lines show
                // the name again when an address exists.
                holder.setGone(R.id.tv_username, false);
                holder.setGone(R.id.ll_checkout_btn, false);

                CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
                String text = "";
                long address_id = 0;
                if (mCheckOutResponseModel != null) {
                    ShippingAddressModel shipping_address = mCheckOutResponseModel.getShipping_address();
                    if (shipping_address != null) {
                        address_id = shipping_address.getAddress_id();
                        // An address_id of 0 means the quote has no saved address, so the
                        // placeholder text is shown instead of the address HTML. The placeholder
                        // is later coloured blue.
                        if (address_id == 0) {
                            text = mContext.getResources().getString(R.string.add_new_address);
                        } else {
                            text = shipping_address.getFullAddressHtml();
                        }
                    } else {
                        text = mContext.getResources().getString(R.string.add_new_address);
                    }
                    //留言卡单独板块展示
                    int order_msg_flag = mCheckOutResponseModel.getOrder_msg_flag();
                    // 无地址不需要留言
                    holder.setGone(R.id.rl_order_msg, order_msg_flag == 1 && shipping_address != null && shipping_address.getAddress_id() > 0);
                    // 后台开关
                    if (order_msg_flag == 1) {
                        // The message card's views are looked up only when the server enables
                        // order messages with flag 1.
                        RelativeLayout rl_order_msg = (AutoRelativeLayout) holder.getView(R.id.rl_order_msg);
                        BaseTextView tv_order_msg_title = (BaseTextView) holder.getView(R.id.tv_order_msg_title);
                        TextView tv_order_msg_content = (BaseTextView) holder.getView(R.id.tv_order_msg_content);
                        TextView tv_order_msg_add = (BaseTextView) holder.getView(R.id.tv_order_msg_add);
                        TextView icon_msg_card = (IconFontTextView) holder.getView(R.id.icon_msg_card);
                        String orderMsg = mCheckOutResponseModel.getOrder_msg();
                        // With no message, the card shows a grey hint and the add link. With a
                        // message, it shows the text and an icon instead.
                        if (Validator.stringIsEmpty(orderMsg)) {
                            tv_order_msg_content.setText(UiUtils.getString(mContext, R.string.order_checkout_leave_message_default));
                            tv_order_msg_content.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                            tv_order_msg_add.setVisibility(View.VISIBLE);
                            icon_msg_card.setVisibility(View.GONE);
                        } else {
                            tv_order_msg_add.setVisibility(View.GONE);
                            icon_msg_card.setVisibility(View.VISIBLE);

                            // The regex \n removes every newline, so a multi-line message previews
                            // as one line. For example, "Happy\nbirthday" becomes "Happybirthday".
                            tv_order_msg_content.setText(orderMsg.replaceAll("\\n", ""));
                            tv_order_msg_content.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        }
                        // The listener captures orderMsg from this bind, so the popup opens with
                        // the message from the response that was bound last.
                        rl_order_msg.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                LeaveCardPopWindow leaveCardPopWindow = new LeaveCardPopWindow(CheckOutActivity.this, 1, orderMsg, "");
                                leaveCardPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                leaveCardPopWindow.setOnSaveListener(new LeaveCardPopWindow.OnSaveListener() {
                                    @Override
                                    public void save(Intent data) {
                                        // The saved text goes into the request, and fetchData
                                        // re-quotes so the next response carries it back as
                                        // getOrder_msg.
                                        String card_leave_message_content = data.getStringExtra("card_leave_message_content");
                                        checkInteractor.getCheckOutRequest().setOrder_msg(card_leave_message_content);
                                        fetchData();
                                    }
                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    text = mContext.getResources().getString(R.string.add_new_address);
                }
                // These values are copied into activity fields so onViewClicked can gate
                // submission without reading the response again.
                shipping_flag = mCheckOutResponseModel.getShipping_flag();
                CheckoutPaymentModel user_profile = mCheckOutResponseModel.getUser_profile();
                if (user_profile != null) {
                    creditCard_is_expire = user_profile.getCreditCard_is_expire();
                }
                pay_id = mCheckOutResponseModel.getPay_id();
                String creditCardTopError = mCheckOutResponseModel.getCreditCardTopError();
                String shippingErroreDes = mCheckOutResponseModel.getShippingErroreDes();
                final LinearLayout ll_prompt_bg_view = (AutoLinearLayout) holder.getView(R.id.ll_prompt_bg_view);
                final LinearLayout ll_vendor_error_content_ll = (AutoLinearLayout) holder.getView(R.id.ll_vendor_error_content);
                final LinearLayout ll_address_error_content_ll = (AutoLinearLayout) holder.getView(R.id.ll_address_error_content);
                final LinearLayout ll_credit_card_error_content_ll = (AutoLinearLayout) holder.getView(R.id.ll_credit_card_error_content);
                TextView tv_vendor_error_content = (BaseTextView) holder.getView(R.id.tv_vendor_error_content);
                TextView tv_address_error_content = (BaseTextView) holder.getView(R.id.tv_address_error_content);
                TextView tv_credit_card_error_content = (BaseTextView) holder.getView(R.id.tv_credit_card_error_content);
                TextView tv_part_vendor_error_content = (IconFontTextView) holder.getView(R.id.tv_part_vendor_error_content);
                // An effectively final copy of the response for the click listeners below.
                CheckOutResponseModel finalMCheckOutResponseModel = mCheckOutResponseModel;
                RelativeLayout rl_address_detail = (AutoRelativeLayout) holder.getView(R.id.rl_address_detail);
                rlAddressAdd = (AutoRelativeLayout) holder.getView(R.id.rl_address_add);
                LinearLayout ll_address_verify = (AutoLinearLayout) holder.getView(R.id.ll_address_verify);
                // Status 3 from address verification shows the verification strip under the
                // address.
                if (verifiedStatus == 3) {
                    ll_address_verify.setVisibility(View.VISIBLE);
                } else {
                    ll_address_verify.setVisibility(View.GONE);
                }
                // The warning block appears when any one condition holds. Example: shipping_flag 1
                // with an empty shippingErroreDes, pay_id 3 and verifiedStatus 0 matches none of
                // them, so the block is hidden.
                if (shipping_flag == 0 || (shipping_flag == 1 && !Validator.stringIsEmpty(shippingErroreDes)) || (pay_id == 4 && creditCard_is_expire == 0) || verifiedStatus == 3) {
                    ll_prompt_bg_view.setVisibility(View.VISIBLE);
                    // The vendor error shows only when there is description text. shipping_flag 0
                    // with empty text leaves the block visible but without this line.
                    if ((shipping_flag == 0 || shipping_flag == 1) && !Validator.stringIsEmpty(shippingErroreDes)) {
                        ll_vendor_error_content_ll.setVisibility(View.VISIBLE);
                        tv_vendor_error_content.setText(shippingErroreDes.trim());
                    } else {
                        ll_vendor_error_content_ll.setVisibility(View.GONE);
                    }

                    // The card error needs all three conditions: card payment (4), expired flag 0,
                    // and non-empty top error text.
                    if (pay_id == 4 && creditCard_is_expire == 0 && !Validator.stringIsEmpty(creditCardTopError)) {
                        ll_credit_card_error_content_ll.setVisibility(View.VISIBLE);
                        tv_credit_card_error_content.setText(creditCardTopError.trim());
                    } else {
                        ll_credit_card_error_content_ll.setVisibility(View.GONE);
                    }

                    if (verifiedStatus == 3) {
                        ll_address_error_content_ll.setVisibility(View.VISIBLE);
                        // If addressError is empty, the view keeps whatever text it already had
                        // from the layout or an earlier bind.
                        if(!Validator.stringIsEmpty(addressError)){
                            tv_address_error_content.setText(addressError.trim());
                        }
                    } else {
                        ll_address_error_content_ll.setVisibility(View.GONE);
                    }

                    tv_part_vendor_error_content.setVisibility(View.GONE);
                } else {
                    ll_prompt_bg_view.setVisibility(View.GONE);
                }
                // This is the same condition onViewClicked uses to return early, so the grey
                // button matches a tap that does nothing.
                if (shipping_flag == 0 || (pay_id == 4 && creditCard_is_expire == 0)) {
                    mBtnCheckOut.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_23r_bg));
                } else {
                    mBtnCheckOut.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
                }

                // Blue marks the add-address placeholder; dark grey is used for a real address.
                holder.setTextColor(R.id.tv_address_detail, UiUtils.getColor(address_id == 0 ? R.color.common_main_blue : R.color.common_main_info_dark_grey));
                holder.setText(R.id.tv_address_detail, text);
                if (address_id != 0) {
                    // The tv_select view is shown only when the chosen address has is_primary 1.
                    if (finalMCheckOutResponseModel.getShipping_address().getIs_primary() == 1) {
                        holder.setGone(R.id.tv_select, true);
                    } else {
                        holder.setGone(R.id.tv_select, false);
                    }
                    holder.setGone(R.id.tv_username, true);
                    holder.setText(R.id.tv_username, finalMCheckOutResponseModel.getShipping_address().getConsignee());
                    holder.setGone(R.id.rl_address_detail, true);
                    holder.setGone(R.id.rl_address_add, false);
                } else {
                    holder.setGone(R.id.rl_address_detail, false);
                    holder.setGone(R.id.rl_address_add, true);
                }
                //select or change address;
                long finalAddress_id = address_id;
                // With no address, opens the create screen directly. Otherwise opens the address
                // list in select mode for REQUEST_CHOOSE_ADDRESS, and onActivityResult writes the
                // chosen id into the request.
                rl_address_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (finalMCheckOutResponseModel.getShipping_address().getAddress_id() == 0) {
                            Intent intent = new Intent(CheckOutActivity.this, AddressCreateNewActivity.class);
                            startActivity(intent);
                        } else {
                            ARouter.getInstance().build("/center/address")
                                    .withBoolean("useSelectMode", true)
                                    .withLong("address_id", finalAddress_id)
                                    .withBoolean("show_default", true)
                                    .withString("topbarTitle", CheckOutActivity.this.getResources().getString(R.string.shipping_address))
                                    .withBoolean("ishowCB", true)
                                    .withBoolean("isCheckOut", true)
                                    .navigation(mActivity, REQUEST_CHOOSE_ADDRESS);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // When there is no address yet, the saved list is fetched first. If any addresses
                // exist, the selection screen opens; if there are none or the fetch fails, the
                // create screen opens. With an address, the selection screen opens straight away.
                rlAddressAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (finalAddress_id == 0) {
                            AddressManagerInteractor.getInstance().getAddressList(CheckOutActivity.this, new BusinessCallback<List<Address>>() {
                                @Override
                                public void handleFailure(String message) {
                                    Intent intent = new Intent(CheckOutActivity.this, AddressCreateNewActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void handleSuccess(List<Address> result) {
                                    if (result.size() > 0) {
                                        ARouter.getInstance().build("/center/address")
                                                .withBoolean("useSelectMode", true)
                                                .withLong("address_id", finalAddress_id)
                                                .withBoolean("show_default", true)
                                                .withString("topbarTitle", CheckOutActivity.this.getResources().getString(R.string.shipping_address))
                                                .withBoolean("ishowCB", true)
                                                .withBoolean("isCheckOut", true)
                                                .navigation(mActivity, REQUEST_CHOOSE_ADDRESS);
                                    } else {
                                        Intent intent = new Intent(CheckOutActivity.this, AddressCreateNewActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // Unlike the other two selection navigations, this one passes no
                            // topbarTitle extra.
                            ARouter.getInstance().build("/center/address")
                                    .withBoolean("useSelectMode", true)
                                    .withLong("address_id", finalAddress_id)
                                    .withBoolean("ishowCB", true)
                                    .withBoolean("show_default", true)
                                    .withBoolean("isCheckOut", true)
                                    .navigation(mActivity, REQUEST_CHOOSE_ADDRESS);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        };
        // The order of add calls in handleData sets the on-screen order of sections.
        adapters.add(addressAdapter);
    }

    /**
     * Builds the one-row payment section: the card label and status, which method rows are
     * visible, and the selected tick. Tapping a method row goes through setProfileChecked, which
     * writes pay_id into the interactor and request, then reports the change and re-quotes.
     */
    private void addProfile() {
        profileAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(),
                R.layout.checkout_layout_profile_payment, 1, Config.VIEW_TYPE_PROFILE) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                CheckOutResponseModel responseModel = checkInteractor.getMCheckOutResponseModel();
                // Without a response the row keeps whatever views it had, and no listeners are
                // attached.
                if (responseModel == null) return;
                int pay_id = responseModel.getPay_id();

                CheckoutPaymentModel user_profile = responseModel.getUser_profile();
                // If there is no stored card profile, the generic card icon is used.
                int idCardDrawable = user_profile != null ? user_profile.getCardTypeDrawable() : R.mipmap.small_credit_card_icon;
                if (pay_id == 4 && user_profile != null) {
                    setCreditCardDetail(holder, user_profile);
                } else {
                    holder.setText(R.id.tv_add_profile, UiUtils.getString(mContext, R.string.payment_credit_card));
                }
                String creditCardErrorDes = user_profile != null ? user_profile.getCreditCardErrorDes() : null;
                String creditCard_support_card_type = user_profile != null ? user_profile.getCreditCard_support_card_type() : null;
                // Shadows the field. With no profile, it falls back to the value the address
                // section last stored.
                int creditCard_is_expire = user_profile != null ? user_profile.getCreditCard_is_expire() : CheckOutActivity.this.creditCard_is_expire;

                BaseTextView tv_credit_card_detail = (BaseTextView) holder.getView(R.id.tv_credit_card_detail);
                AppCompatTextView tv_add_profile = (BaseTextView) holder.getView(R.id.tv_add_profile);
                // With card payment there are three label states. Expired flag 0 gives red warning
                // text and a grey card label; 1 gives a grey notice; any other value hides the
                // detail line.
                if (pay_id == 4) {
                    if (creditCard_is_expire == 0) {
                        holder.setVisible(R.id.tv_credit_card_detail, true);
                        tv_credit_card_detail.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        tv_credit_card_detail.setCompoundDrawablesWithIntrinsicBounds(
                                UiUtils.getDrawable(R.mipmap.tip_reminder_red),
                                null, null, null);
                        tv_credit_card_detail.setText(creditCardErrorDes);
                        holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_minor_info_grey));
                    } else if (creditCard_is_expire == 1) {
                        holder.setVisible(R.id.tv_credit_card_detail, true);
                        tv_credit_card_detail.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                        tv_credit_card_detail.setCompoundDrawablesWithIntrinsicBounds(
                                UiUtils.getDrawable(R.mipmap.tip_reminder_grey),
                                null, null, null);
                        tv_credit_card_detail.setText(creditCardErrorDes);
                        holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    } else {
                        holder.setGone(R.id.tv_credit_card_detail, false);
                        tv_credit_card_detail.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    }
                    tv_add_profile.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(idCardDrawable), null, null, null);
                } else {
                    tv_credit_card_detail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv_add_profile.setCompoundDrawablesWithIntrinsicBounds(
                            UiUtils.getDrawable(R.mipmap.small_credit_card_icon),
                            null, null, null);
                    holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tv_credit_card_detail.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setVisible(R.id.tv_credit_card_detail, true);
                    holder.setText(R.id.tv_credit_card_detail, creditCard_support_card_type);
                }

                //动态设置信用卡是否显示
                holder.setGone(R.id.rl_credit_card, responseModel.isShowCreditCard());
                // Each method row is visible only if the response enables it. The Venmo row also
                // needs the Venmo app installed on the device.
                holder.setGone(R.id.ll_paypel_top, responseModel.isShowPaypel());
                holder.setGone(R.id.ll_alipay_top, responseModel.isShowAlipay());
                holder.setGone(R.id.ll_syrovio_alipay_top, responseModel.isShowSyrovioAlipay());
                holder.setGone(R.id.ll_wechat_top, responseModel.isShowWechat());
                holder.setGone(R.id.ll_venmo_top, responseModel.isShowVenmo() && Venmo.isVenmoInstalled(CheckOutActivity.this));


                //动态设置支付方式
                AutoLinearLayout ll_wechat_top = (AutoLinearLayout) holder.getView(R.id.ll_wechat_top);
                AutoLinearLayout ll_paypel_top = (AutoLinearLayout) holder.getView(R.id.ll_paypel_top);
                AutoLinearLayout ll_alipay_top = (AutoLinearLayout) holder.getView(R.id.ll_alipay_top);
                AutoLinearLayout ll_syrovio_alipay_top = (AutoLinearLayout) holder.getView(R.id.ll_syrovio_alipay_top);
                AutoLinearLayout ll_venmo_top = (AutoLinearLayout) holder.getView(R.id.ll_venmo_top);
                AutoLinearLayout rl_credit_card = (AutoLinearLayout) holder.getView(R.id.rl_credit_card);

                // Marks the method from the response. An unknown id makes setProfileChecked switch
                // the request to 3 and report it, on every bind.
                setProfileChecked(holder, pay_id);
                // The method ids set by these rows are: 2 for WeChat, 3 for PayPal, 5 for Venmo, 1
                // for Alipay and 6 for the Syrovio Alipay row. payOrder later dispatches on the
                // same ids.
                ll_wechat_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setProfileChecked(holder, 2);
                        reportPayWayChanged(2);
                        fetchData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ll_paypel_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setProfileChecked(holder, 3);
                        reportPayWayChanged(3);
                        fetchData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ll_venmo_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setProfileChecked(holder, 5);
                        reportPayWayChanged(5);
                        fetchData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ll_alipay_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setProfileChecked(holder, 1);
                        reportPayWayChanged(1);
                        fetchData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                ll_syrovio_alipay_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setProfileChecked(holder, 6);
                        reportPayWayChanged(6);
                        fetchData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                ShippingAddressModel shippingAddress = responseModel.getShipping_address();
                CheckoutPaymentModel finalUser_profile = user_profile;
                // The card row does not change pay_id here. It opens the card list for
                // REQUEST_CHOOSE_PAYMENT, and onActivityResult sets pay_id 4 and the profile id
                // when a card comes back.
                rl_credit_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        String profile_id = "";
                        if (finalUser_profile != null) {
                            profile_id = finalUser_profile.getProfile_id();
                        }
                        reportPayWayChanged(4);
                        // The shipping address is sent along with the current profile id so the
                        // card screen can preselect the card and use the address.
                        ARouter.getInstance().build("/center/creditcard")
                                .withString("theCaller", "checkout")
                                .withString("select_profile_id", profile_id)
                                .withBoolean("useSelectMode", true)
                                .withParcelable("shipping_address", shippingAddress)
                                .navigation(mActivity, REQUEST_CHOOSE_PAYMENT);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        adapters.add(profileAdapter);
    }

    /**
     * Builds the points and gift-balance section: the two checkboxes, rule links, the gift card
     * add or buy entry, and the gift-price strip. Its checkboxes write is_use_point or
     * is_use_giftcard into the request and re-quote.
     */
    private void addPoint() {
        pointAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(),
                R.layout.checkout_layout_point, 1, Config.VIEW_TYPE_POINT) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
                if (mCheckOutResponseModel == null) return;
                double user_integral_amount = mCheckOutResponseModel.getUser_integral_amount();
                double user_giftcard_amount = mCheckOutResponseModel.getUser_giftcard_amount();
                BaseTextView egift_reminder = holder.getView(R.id.egift_reminder);
                BaseCheckBox iv_checkout_point = (BaseCheckBox) holder.getView(R.id.iv_checkout_point);
                BaseCheckBox iv_checkout_balance = (BaseCheckBox) holder.getView(R.id.iv_checkout_balance);
                // A zero gift balance shows the plain unchecked image and makes the checkbox
                // unclickable, so the user cannot switch it on.
                if (user_giftcard_amount == 0) {
                    //置灰时去掉事件
                    iv_checkout_balance.setButtonDrawable(UiUtils.getDrawable(R.mipmap.icon_checkbox_unchecked));
                    iv_checkout_balance.setClickable(false);
                } else {
                    iv_checkout_balance.setButtonDrawable(UiUtils.getDrawable(R.drawable.checkout_payment_method_selector_rec));
                    iv_checkout_balance.setClickable(true);
                }
                int is_use_giftcard = mCheckOutResponseModel.getIs_use_giftcard();
                int is_use_point = mCheckOutResponseModel.getIs_use_point();
                // A flag value of 1 checks the box. These calls run before this bind attaches new
                // listeners, so a recycled view's previous listener can fire here; the isPressed
                // guards below ignore such calls.
                iv_checkout_balance.setChecked(is_use_giftcard == 1);
                iv_checkout_point.setChecked(is_use_point == 1);

                // Dollar amounts are shown with two decimals after a locale prefix and "$". Points
                // are dollars times 100 with no decimals. Example: a usable amount of 3.5 shows as
                // 350 points worth $3.50.
                String min_use_integral_amount_us_dollar = AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(mCheckOutResponseModel.getCan_use_integral_amount());
                String min_use_giftcard_amount_us_dollar = AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(mCheckOutResponseModel.getCan_use_giftcard_amount());
                String user_giftcard_amount_us_dollar = AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(mCheckOutResponseModel.getUser_giftcard_amount());
                String user_integral_amount_us_dollar = Converter.keepZeroDecimal(mCheckOutResponseModel.getUser_integral_amount() * 100);
                String min_use_integral_amount = Converter.keepZeroDecimal(mCheckOutResponseModel.getCan_use_integral_amount() * 100);
                String can_use_interval_desc = mCheckOutResponseModel.getCan_use_interval_desc();
                // With no server description, points can be used and the box is active. A
                // description replaces the label and disables the box.
                if (Validator.stringIsEmpty(can_use_interval_desc)) {
                    String points_dollars = String.format(UiUtils.getString(CheckOutActivity.this, R.string.checkout_use_point), min_use_integral_amount, min_use_integral_amount_us_dollar);
                    holder.setText(R.id.switch_checkout_point, points_dollars);
                    iv_checkout_point.setButtonDrawable(UiUtils.getDrawable(R.drawable.checkout_payment_method_selector_rec));
                    iv_checkout_point.setClickable(true);
                } else {
                    holder.setText(R.id.switch_checkout_point, can_use_interval_desc);
                    iv_checkout_point.setButtonDrawable(UiUtils.getDrawable(R.mipmap.icon_checkbox_unchecked));
                    iv_checkout_point.setClickable(false);
                }

                String dollars = String.format(UiUtils.getString(CheckOutActivity.this, R.string.checkout_use_gift_balance), min_use_giftcard_amount_us_dollar);
                holder.setText(R.id.switch_checkout_balance, dollars);
                String giftCardBalance = String.format(UiUtils.getString(CheckOutActivity.this, R.string.gift_card_balance_amount), user_giftcard_amount_us_dollar);
                holder.setText(R.id.tv_gift_balance, giftCardBalance);
                String userIntegralAmount = String.format(UiUtils.getString(CheckOutActivity.this, R.string.check_out_left_integral), user_integral_amount_us_dollar);
                holder.setText(R.id.tv_user_integral_amount, userIntegralAmount);

                iv_checkout_point.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a checked change caused by a real touch reaches the request.
                        // Changes made by setChecked during binding are just tracked and ignored.
                        if (!buttonView.isPressed()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            return;
                        }
                        checkInteractor.getCheckOutRequest().setIs_use_point(isChecked ? 1 : 0);
                        fetchData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
                holder.getView(R.id.icon_points_rules).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        showPointsRulesDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                /*balance check*/
                iv_checkout_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!buttonView.isPressed()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            return;
                        }
                        // Turning the gift balance off while gift-card pricing applies opens a
                        // confirmation that shows the discount being lost. The left button applies
                        // the change and re-quotes; the right button re-checks the box.
                        if (mCheckOutResponseModel != null && mCheckOutResponseModel.canUseGiftCardFlag() && !isChecked) {
                            boolean canUseGiftCardFlag = mCheckOutResponseModel.canUseGiftCardFlag();
                            String giftPriceDiscount1 = mCheckOutResponseModel.getGiftPriceDiscount();
                            AlertReminderPop alertReminderPop = new AlertReminderPop(mContext);
                            String s = UiUtils.getString(mContext, R.string.price_changed_content);
                            // Builds the message with a font tag that colours the reduce label and
                            // discount amount.
                            String priceChangedContent = s + "<font color='#FF4752'>" + UiUtils.getString(mContext, R.string.price_changed_reduce) + giftPriceDiscount1 + "</font>";
                            alertReminderPop.setData(UiUtils.getString(mContext, R.string.price_changed), priceChangedContent,
                                    UiUtils.getString(mContext, R.string.price_changed_sure_close), UiUtils.getString(mContext, R.string.price_changed_keep_open));
                            alertReminderPop.setOnAlertListener(new AlertReminderPop.OnAlertListener() {
                                @Override
                                public void onLeftClick() {
                                    checkInteractor.getCheckOutRequest().setIs_use_giftcard(isChecked ? 1 : 0);
                                    checkInteractor.setIsUseGiftCard(isChecked ? 1 : 0);
                                    // Toggling the gift balance also sets the free-shipping-coupon
                                    // flag back to 1 before re-quoting.
                                    checkInteractor.setEnaled_free_shipping_coupon(1);
                                    fetchData();
                                }

                                @Override
                                public void onRightClick() {
                                    iv_checkout_balance.setChecked(true);
                                }
                            });
                            alertReminderPop.showPopupWindow();
                            // Covers closing the popup without pressing a button: while the
                            // request still says 1, the box is checked again so it matches the
                            // request.
                            alertReminderPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    Integer is_use_giftcard1 = checkInteractor.getCheckOutRequest().getIs_use_giftcard();
                                    if (!isChecked && is_use_giftcard1 == 1) {
                                        iv_checkout_balance.setChecked(true);
                                    }
                                }
                            });
                        } else {
                            checkInteractor.getCheckOutRequest().setIs_use_giftcard(isChecked ? 1 : 0);
                            checkInteractor.setIsUseGiftCard(isChecked ? 1 : 0);
                            checkInteractor.setEnaled_free_shipping_coupon(1);
                            fetchData();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
                /*gift_price*/
                BaseTextView tv_checkout_add_gift = (BaseTextView) holder.getView(R.id.tv_checkout_add_gift);
                // Decides the link label and action. When gift-card pricing is possible, the link
                // opens the add-gift-card screen for result. Otherwise a popup offers buying the
                // gift card item or redeeming a card.
                boolean canUseGiftCardFlag = mCheckOutResponseModel.canUseGiftCardFlag();
                tv_checkout_add_gift.setText(UiUtils.getString(mContext, canUseGiftCardFlag ? R.string.gift_price_change : R.string.gift_price_reload));
                tv_checkout_add_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (canUseGiftCardFlag) {
                            MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-giftcard.add");
                            Intent intent = new Intent(mContext, S1_1AddGiftCard.class);
                            intent.putExtra("gift_caller", UiUtils.getString(CheckOutActivity.this, R.string.add_gift_card));
                            startActivityForResult(intent, REQUEST_ADD_GIFT_CARD);
                        } else {
                            CheckoutAlertGiftCardPop alertGiftCardPop = new CheckoutAlertGiftCardPop(mContext);
                            alertGiftCardPop.setOnAlertListener(new CheckoutAlertGiftCardPop.OnAlertListener() {
                                @Override
                                public void onClickBuy() {
                                    // Opens the gift card product with the shortfall amount and
                                    // item number taken from this response.
                                    ARouter.getInstance().build("/cn/goods.php")
                                            .withDouble("gift_card_less_amount", mCheckOutResponseModel.getGiftLessAmount())
                                            .withString("item_number", mCheckOutResponseModel.getGift_card_item_number())
                                            .withBoolean("is_gift_card", true)
                                            .navigation();
                                }

                                @Override
                                public void onClickRedeem() {
                                    MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-giftcard.add");
                                    Intent intent = new Intent(mContext, S1_1AddGiftCard.class);
                                    intent.putExtra("gift_caller", UiUtils.getString(CheckOutActivity.this, R.string.add_gift_card));
                                    startActivityForResult(intent, REQUEST_ADD_GIFT_CARD);
                                }
                            });
                            alertGiftCardPop.showPopupWindow();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                /*gift_price 可使用*/
                LinearLayout ll_gift_price = (LinearLayout) holder.getView(R.id.ll_gift_price);
                LinearLayout ll_gift_price_reduce = (LinearLayout) holder.getView(R.id.ll_gift_price_reduce);
                TextView tv_gift_price_tip = (IconFontTextView) holder.getView(R.id.tv_gift_price_tip);
                TextView tv_gift_price_discount = (BaseTextView) holder.getView(R.id.tv_gift_price_discount);
                TextView tv_gift_price_tip_shortage = (IconFontTextView) holder.getView(R.id.tv_gift_price_tip_shortage);
                if (mCheckOutResponseModel != null) {
                    String giftPriceReduceTip = mCheckOutResponseModel.getGiftPriceReduceTip();
                    String giftPriceTip = mCheckOutResponseModel.getGiftPriceTip();
                    boolean containsGiftCardItem = mCheckOutResponseModel.isContainsGiftCardItem();
                    String giftPriceDiscount = mCheckOutResponseModel.getGiftPriceDiscount();

                    // The tip text is followed by a character drawn by the icon font. Both tip
                    // views open the same lazily created rules popup.
                    tv_gift_price_tip.setText(giftPriceTip + " " + "\ue703");
                    tv_gift_price_tip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (giftCardRulesBottomPopup == null) {
                                giftCardRulesBottomPopup = new GiftCardRulesBottomPopup(mActivity);
                            }
                            giftCardRulesBottomPopup.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    tv_gift_price_tip_shortage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (giftCardRulesBottomPopup == null) {
                                giftCardRulesBottomPopup = new GiftCardRulesBottomPopup(mActivity);
                            }
                            giftCardRulesBottomPopup.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // The bubble's visibility depends on a remote config value fetched on every
                    // bind; see setIfShowGiftBuuble.
                    setIfShowGiftBuuble(egift_reminder, iv_checkout_balance, canUseGiftCardFlag, containsGiftCardItem);
                    // Three cases. With no gift card item, both gift views are hidden. With a gift
                    // card item and pricing allowed, the strip is shown, its background and colour
                    // following is_use_giftcard. With a gift card item and pricing not allowed,
                    // the shortage tip is shown instead.
                    if (containsGiftCardItem) {
                        if (canUseGiftCardFlag) {
                            ll_gift_price.setBackground(UiUtils.getDrawable(is_use_giftcard == 1
                                    ? R.mipmap.gift_price_light_bg : R.mipmap.gift_price_grey_bg));
                            ll_gift_price.setVisibility(View.VISIBLE);
                            tv_gift_price_tip_shortage.setVisibility(View.GONE);
                            if (is_use_giftcard == 1) {
                                tv_gift_price_discount.setTextColor(UiUtils.getColor(R.color.darker_orange));
                                tv_gift_price_discount.setText(giftPriceReduceTip);
                            } else {
                                tv_gift_price_discount.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                                tv_gift_price_discount.setText(giftPriceReduceTip);
                            }
                            // Recycled views keep their layout params, so each branch either adds
                            // or removes the RIGHT_OF rule. Setting it in only one branch would
                            // leave a stale position.
                            if (!Validator.isAppEnglishLocale()) {
                                ((RelativeLayout.LayoutParams) ll_gift_price.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, R.id.iv_checkout_balance);
                            } else {
                                ((RelativeLayout.LayoutParams) ll_gift_price.getLayoutParams()).removeRule(RelativeLayout.RIGHT_OF);
                            }
                        } else {
                            ll_gift_price.setVisibility(View.GONE);
                            tv_gift_price_tip_shortage.setVisibility(View.VISIBLE);
                            tv_gift_price_tip_shortage.setText(giftPriceReduceTip + " " + "\ue703");
                        }
                    } else {
                        ll_gift_price.setVisibility(View.GONE);
                        // 去掉gifprice位置
                        tv_gift_price_tip_shortage.setVisibility(View.GONE);
                    }
                }
            }
        };
        adapters.add(pointAdapter);
    }

    /**
     * Builds the per-seller rows. Returns without adding a section when there is no response or
     * seller list. The row count is fixed at the seller count of the response that was current
     * when this runs, so a change in seller count needs a rebuild through adapters.clear and
     * addressAdapter = null.
     */
    private void addItems() {
        CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
        if (mCheckOutResponseModel == null) {
            return;
        }
        List<CheckOutSellerItemDetailModel> seller_item_list = mCheckOutResponseModel.getSeller_item_list();
        if (seller_item_list == null) {
            return;
        }

        BaseDelegateAdapter adapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(),
                R.layout.checkout_layout_item_detail, seller_item_list.size(), 5) {
            @Override
            public void onBindViewHolder(BaseViewHolder mholder, int position) {
                super.onBindViewHolder(mholder, position);
                CheckOutResponseModel responseModel = checkInteractor.getMCheckOutResponseModel();
                // Reads the current response by position, so a later response must have at least
                // as many sellers as this section has rows.
                CheckOutSellerItemDetailModel sellerItem = responseModel.getSeller_item_list().get(position);
                String seller_name = sellerItem.getSeller_name();
                List<ItemDetailBean> item_list = sellerItem.getItem_list();
                final String seller_id = String.valueOf(sellerItem.getSeller_id());
                final int shipping_id = (int) sellerItem.getShipping_id();
                List<CommonShippingModel> shipping_method_list = sellerItem.getShipping_list();
                String daysStr = "";
                // Takes the shipping description from the entry in the seller's list that matches
                // the chosen shipping id. Id 0 leaves it empty, and the grey hint below asks the
                // user to pick a method.
                if (shipping_method_list != null && shipping_id > 0) {
                    for (CommonShippingModel shipping_method : shipping_method_list) {
                        if (shipping_id == shipping_method.getShipping_id()) {
                            daysStr = shipping_method.getShippingDescribe();
                            break;
                        }
                    }
                }
                mholder.setText(R.id.tv_is_gift, sellerItem.isContainsGiftCardItem() ? UiUtils.getString(mContext, R.string.includ_gift_card) : "");

                mholder.setText(R.id.tv_shipping_days, daysStr);
                ShippingEtaModel shipping_eta = sellerItem.getShipping_eta();
                if (shipping_eta != null) {
                    mholder.setGone(R.id.tv_shipping_info, true);
                    String content = shipping_eta.getContent();
                    mholder.setText(R.id.tv_shipping_info, content);
                } else {
                    mholder.setGone(R.id.tv_shipping_info, false);
                }
                mholder.setTextColor(R.id.tv_bubble_volume, shipping_id > 0 ? UiUtils.getColor(R.color.common_main_info_dark_grey) : UiUtils.getColor(R.color.common_minor_info_grey));
                mholder.setText(R.id.tv_bubble_volume, shipping_id > 0 ? "":UiUtils.getString(mContext,R.string.checkout_shipping_select));
                mholder.setText(R.id.tv_items_shipping, sellerItem.getShipFee());
                // Zero shipping fee is grey and any other fee is red. The text comes from
                // getShipFee, not from formatting the number here.
                if (sellerItem.getShipping_fee() == 0) {
                    mholder.setTextColor(R.id.tv_items_shipping, UiUtils.getColor(R.color.common_minor_info_grey));
                } else {
                    mholder.setTextColor(R.id.tv_items_shipping, UiUtils.getColor(R.color.common_main_red));
                }

                // 展开list
                mholder.setGone(R.id.recycleview_item_basket, false);
                // Both the arrow and the freight label open the seller's item list dialog.
                final IconFontTextView iv_checkout_arrow_right = (IconFontTextView) mholder.getView(R.id.iv_checkout_arrow_right);
                iv_checkout_arrow_right.setText("\ue633");
                iv_checkout_arrow_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        alertItemListDialog(item_list, seller_name, seller_id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mholder.getView(R.id.tv_freight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        alertItemListDialog(item_list, seller_name, seller_id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // shipping_btn
                LinearLayout ll_shipping_btn = (LinearLayout) mholder.getView(R.id.ll_shipping_btn);
                List<CommonShippingModel> finalShipping_method_list = shipping_method_list;
                // Toggles the shipping button area. Opening it also shows the shipping picker. A
                // missing or empty shipping list makes the tap do nothing.
                mholder.getView(R.id.ll_shipping_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (finalShipping_method_list == null || finalShipping_method_list.isEmpty()) {
                            return;
                        }
                        if (ll_shipping_btn.getVisibility() == View.VISIBLE) {
                            ll_shipping_btn.setVisibility(View.GONE);
                        } else {
                            ll_shipping_btn.setVisibility(View.VISIBLE);
                            showSelecShipWheel(finalShipping_method_list, seller_id, shipping_id);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        adapters.add(adapter);
        itemAdapter = adapter;
    }

    /**
     * Builds the totals section: the coupon row, one inflated row per totals string, and an
     * optional HTML shipping tip. Rows are rebuilt from scratch on every bind because ll_foot_all
     * is cleared first.
     */
    private void addFootData() {
        totalAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(),
                R.layout.checkout_layout_total_all, 1, 8) {
            @Override
            public void onBindViewHolder(BaseViewHolder customer_holder, int position) {
                CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
                if (mCheckOutResponseModel==null){
                    return;
                }
                double total_discount = mCheckOutResponseModel.getTotal_discount();
                int coupon_count = mCheckOutResponseModel.getCoupon_count();
                String serviceFeeDes = mCheckOutResponseModel.getServiceFeeDes();
                double total_service_fee = mCheckOutResponseModel.getTotal_service_fee();


                RelativeLayout rl_cart_coupon = (AutoRelativeLayout) customer_holder.getView(R.id.rl_cart_coupon);
                BaseTextView tv_cart_coupon = (BaseTextView) customer_holder.getView(R.id.tv_cart_coupon);
                TextView tv_cart_coupon_num = (BaseTextView) customer_holder.getView(R.id.tv_cart_coupon_num);
                TextView itv_coupon_arrow = (IconFontTextView) customer_holder.getView(R.id.itv_coupon_arrow);
                TextView tv_cart_coupon_amount = (BaseTextView) customer_holder.getView(R.id.tv_cart_coupon_amount);
                TextView tv_cart_coupon_add = (BaseTextView) customer_holder.getView(R.id.tv_cart_coupon_add);
                // On dismiss, id 3 always re-quotes. Otherwise a selection equal to the most-cost
                // key is sent as "best", and a re-quote happens only if the key differs from the
                // original. Example: selected "A", most-cost "A", original "best" gives
                // group_coupon "best" and no re-quote.
                rl_cart_coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_cart-promocode.click");
                        couponSelectPop = new CouponSelectPop(mContext, null, lifecycleProvider);
                        couponSelectPop.setOnCouponDismiss(new CouponSelectPop.OnCouponDismiss() {
                            @Override
                            public void onDismiss(Integer id) {
                                if (id == 3) {
                                    // 折扣新增
                                    checkInteractor.setEnaled_free_shipping_coupon(1);
                                    fetchData();
                                } else {
                                    String selectCombinKey = CartInteractor.getInstance().getSelectCombinKey();
                                    String originCombinKey = CartInteractor.getInstance().getOriginCombinKey();
                                    String mostCostCombinKey = CartInteractor.getInstance().getMostCostCombinKey();
                                    if (!Validator.stringIsEmpty(mostCostCombinKey)) {
                                        if (selectCombinKey.equalsIgnoreCase(mostCostCombinKey)) {
                                            selectCombinKey = "best";
                                        }
                                    }
                                    CheckOutRequestDetailModel checkOutRequest = checkInteractor.getCheckOutRequest();
                                    if (checkOutRequest != null) {
                                        checkOutRequest.setGroup_coupon(selectCombinKey);
                                    }

                                    if (!selectCombinKey.equalsIgnoreCase(originCombinKey)) {
                                        fetchData();
                                    }
                                }
                            }
                        });
                        couponSelectPop.showPopupWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Shows a minus, a locale prefix, " $" and two decimals. For example, 5 becomes
                // "$5.00" after the minus and prefix. A zero discount does not update this text.
                if (total_discount > 0) {
                    tv_cart_coupon_amount.setText("-" + AFLocaleHelper.addUSDforCanada()+" $" + Converter.keepTwoDecimal(total_discount));
                }
                // With coupons applied, shows the used-coupon count, the arrow and the amount.
                // With none, shows the add link instead.
                if (coupon_count > 0) {
                    String coupon_num;
                    if (Validator.isAppEnglishLocale()) {
                        if (coupon_count > 1) {
                            coupon_num = coupon_count + " coupons";
                        } else {
                            coupon_num = coupon_count + " coupon";
                        }
                    } else {
                        coupon_num = coupon_count + "";
                    }
                    String couponHaveNum = String.format(UiUtils.getString(mContext, R.string.order_total_used_coupon), coupon_count);
                    tv_cart_coupon_num.setText(couponHaveNum);
                    tv_cart_coupon_add.setVisibility(View.INVISIBLE);
                    tv_cart_coupon_num.setVisibility(View.VISIBLE);
                    itv_coupon_arrow.setVisibility(View.VISIBLE);
                    tv_cart_coupon_amount.setVisibility(View.VISIBLE);
                } else {
                    tv_cart_coupon_num.setVisibility(View.GONE);
                    tv_cart_coupon_add.setVisibility(View.VISIBLE);
                    itv_coupon_arrow.setVisibility(View.INVISIBLE);
                    tv_cart_coupon_amount.setVisibility(View.INVISIBLE);
                }
                // Each entry is a "name,value" string from the interactor. The name is compared
                // with localized resource strings to decide colour, weight and info icons.
                ArrayList<String> totalList = checkInteractor.getTotalList();
                LinearLayout ll_foot_all = (AutoLinearLayout) customer_holder.getView(R.id.ll_foot_all);
                ll_foot_all.removeAllViews();
                if (mCheckOutResponseModel != null) {
                    ShippingAddressModel shipping_address = mCheckOutResponseModel.getShipping_address();
                    if (shipping_address != null) {
                        // Used below to show the tax info icon only for Canadian addresses.
                        country = shipping_address.getCountry();
                    }
                }
                int index = 0;
                for (String str : totalList) {
                    index++;
                    View view = UiUtils.inflate(CheckOutActivity.this, R.layout.checkout_layout_total_item);
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    //适配底部也需要适配屏幕
                    AutoUtils.autoSize(view);
                    BaseTextView tv_checkout_total_value = (BaseTextView) view.findViewById(R.id.tv_checkout_total_value);
                    TextView tv_gift_price_tag = (BaseTextView) view.findViewById(R.id.tv_gift_price_tag);
                    LinearLayout ll_gift_price_tag = (LinearLayout) view.findViewById(R.id.ll_gift_price_tag);
                    BaseTextView tv_checkout_total_name = (BaseTextView) view.findViewById(R.id.tv_checkout_total_name);
                    // The first row gets extra top padding (15 instead of 0) so the list clears
                    // the coupon row.
                    if (index == 1) {
                        //动态设置第一行的顶部间距
                        tv_checkout_total_name.setPadding(0, UiUtils.dp2px(15), 0, UiUtils.dp2px(7));
                        tv_checkout_total_value.setPadding(0, UiUtils.dp2px(15), 0, UiUtils.dp2px(7));
                        ll_gift_price_tag.setPadding(UiUtils.dp2px(3), UiUtils.dp2px(18), 0, UiUtils.dp2px(4));
                    } else {
                        tv_checkout_total_name.setPadding(0, 0, 0, UiUtils.dp2px(7));
                        tv_checkout_total_value.setPadding(0, 0, 0, UiUtils.dp2px(7));
                        ll_gift_price_tag.setPadding(UiUtils.dp2px(3), UiUtils.dp2px(3), 0, UiUtils.dp2px(4));
                    }
                    // Only the text before the first comma and the text between the first and
                    // second commas are used. A row with no comma is added with its layout
                    // defaults and the tag hidden.
                    String[] split = str.split(",");
                    // 有数据时才能添加
                    if (split.length > 1) {
                        // The gift-price tag marks the items subtotal row only when gift pricing
                        // is allowed, a gift card item is present and the gift balance is in use.
                        if (UiUtils.getString(mContext, R.string.items_subtotal).equalsIgnoreCase(split[0]) && mCheckOutResponseModel != null && mCheckOutResponseModel.canUseGiftCardFlag() && mCheckOutResponseModel.isContainsGiftCardItem() && mCheckOutResponseModel.getIs_use_giftcard() == 1) {
                            tv_gift_price_tag.setVisibility(View.VISIBLE);
                        } else {
                            tv_gift_price_tag.setVisibility(View.GONE);
                        }
                        // A row named "ShippingInfo" is still added, but its name and value are
                        // not set.
                        if (!split[0].equalsIgnoreCase("ShippingInfo")) {
                            tv_checkout_total_name.setText(split[0]);
                            tv_checkout_total_value.setText(split[1]);
                            if (split[0].equalsIgnoreCase(mContext.getResources().getString(R.string.order_detail_freight))) {
                                tv_checkout_total_value.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            } else {
                                tv_checkout_total_value.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            }
                            if (split[0].equalsIgnoreCase(UiUtils.getString(CheckOutActivity.this, R.string.order_total))) {
                                tv_checkout_total_name.setTypeface(Typeface.DEFAULT_BOLD);
                                tv_checkout_total_value.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tv_checkout_total_name.setTypeface(Typeface.DEFAULT);
                                tv_checkout_total_value.setTypeface(Typeface.DEFAULT);
                            }
                            String[] tax_paire = totalList.get(Math.max(totalList.size() - 2, 0)).split(",");
                            // The tax row gets an info icon and a tap handler only for Canada.
                            // Other countries clear the icon, since the row view is freshly
                            // inflated.
                            if (split[0].equalsIgnoreCase(mContext.getResources().getString(R.string.order_detail_tax))) {
                                if ("canada".equalsIgnoreCase(country)) {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tax_reminder_detail), null);
                                    tv_checkout_total_name.setCompoundDrawablePadding(UiUtils.dp2px(8));
                                    tv_checkout_total_name.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            alertTaxReminder();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                } else {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }
                            }
                            // The package or service fee row gets an info icon only when the
                            // response has a fee description.
                            if (split[0].equalsIgnoreCase(mContext.getResources().getString(R.string.cart_total_pkg_amount))) {
                                if (!Validator.stringIsEmpty(serviceFeeDes)) {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tax_reminder_detail), null);
                                    tv_checkout_total_name.setCompoundDrawablePadding(UiUtils.dp2px(8));
                                    tv_checkout_total_name.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            NormalWithSimpleTextPop normalWithSimpleTextPop = new NormalWithSimpleTextPop(mContext);
                                            normalWithSimpleTextPop.setData(UiUtils.getString(mContext, R.string.cart_total_pkg_amount), serviceFeeDes);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                } else {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }
                            }
                        }
                    } else {
                        tv_gift_price_tag.setVisibility(View.GONE);
                    }
                    ll_foot_all.addView(view);
                }
                //运输超区域，折扣信息
                String expressTip = "";
                // Uses the first seller whose shipping has a non-empty express tip and stops
                // looking.
                List<CheckOutSellerItemDetailModel> sellerItemDetailModels = mCheckOutResponseModel.getSeller_item_list();
                Iterator<CheckOutSellerItemDetailModel> sellerItemDetailModelIterator = sellerItemDetailModels.iterator();
                while (sellerItemDetailModelIterator.hasNext()) {
                    CheckOutSellerItemDetailModel checkOutSellerItemDetailModel = sellerItemDetailModelIterator.next();
                    if (checkOutSellerItemDetailModel != null) {
                        CommonShippingModel shippingBean = checkOutSellerItemDetailModel.getShipping();
                        if (shippingBean != null && !Validator.isEmpty(shippingBean.getExpressTip())) {
                            expressTip = shippingBean.getExpressTip();
                            break;
                        }
                    }
                }
                if (!Validator.isEmpty(expressTip)) {
                    // A new WebView is appended after the total rows on each bind. The
                    // removeAllViews at the start of the next bind discards it.
                    WebView webView = new WebView(mContext);
                    webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    webView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll_foot_all.addView(webView);
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true); //js是否支持，默认支持关闭
                    settings.setAllowContentAccess(true);
                    settings.setDatabaseEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setAppCacheEnabled(true);
                    settings.setSavePassword(false);
                    settings.setSaveFormData(false);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    settings.setLoadWithOverviewMode(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    //设置字体大小
                    settings.setDefaultFontSize(UiUtils.sp2px(3));
                    // Every link load is taken over and nothing is loaded in the WebView. Links go
                    // through ArouterUtils.getFormalUri to ARouter. Below API 21 the string
                    // overload does the routing; from API 21 the request overload does it and the
                    // string overload only returns true.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // 判断Android版本是否大于21
                            if (Build.VERSION.SDK_INT < 21) {
                                if (!Validator.stringIsEmpty(url)) {
                                    ARouter.getInstance().build(ArouterUtils.getFormalUri(url)).navigation();
                                }
                                return true;
                            }
                            return true;
                        }
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            Uri uri = request.getUrl();
                            if (uri != null && !Validator.stringIsEmpty(uri.toString())) {
                                ARouter.getInstance().build(ArouterUtils.getFormalUri(uri.toString())).navigation();
                            }
                            return true;
                        }
                    });
                    // The tip HTML is wrapped in a shared head and foot and loaded with an empty
                    // base URL.
                    String html = SpecialContentUtils.getWebviewHead();
                    html += expressTip;
                    html += SpecialContentUtils.getWebviewFoot();
                    webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
                    // Reports the same load to the Sensors tracking helper.
                    SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, "", html, "text/html", "utf-8", "");
                }
            }
        };
        adapters.add(totalAdapter);
    }

    /**
     * Adds a divider section whose binding does nothing. handleData never refreshes it.
     */
    private void addLine() {
        lineAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(),
                R.layout.checkout_layout_view_line, 1, Config.VIEW_TYPE_LINE) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {}
        };
        adapters.add(lineAdapter);
    }

    /**
     * Adapter for the recommended-address popup over recommendedAddressList. Tapping a row stores
     * position-1 as selectIndex and that list entry as selectedRecommendAddress, then rebinds so
     * only the matching row is checked.
     */
    private CommonAdapter getAdapter(){
        CommonAdapter adapter = new CommonAdapter<Address>(mContext, R.layout.activity_verify_address_list, recommendedAddressList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final Address address, final int position) {
                if (position == recommendedAddressList.size()) {
                    holder.setVisible(R.id.id_bottom_line, false);
                } else {
                    holder.setVisible(R.id.id_bottom_line, true);
                }
                BaseTextView tvAdrTitle = holder.getView(R.id.tv_addr_cell_recommended_title);
                tvAdrTitle.setText(address.getAddressType());

                String addressLine1 = "";
                // Builds line one from address1 and address2 joined by a space, skipping empty
                // parts.
                if (!Validator.stringIsEmpty(address.getAddress1())) {
                    addressLine1 += address.getAddress1();
                }
                if(!Validator.stringIsEmpty(address.getAddress2())) {
                    addressLine1 += " " + address.getAddress2();
                }

                holder.setText(R.id.tv_addr_cell_address_recommended_part1, addressLine1);

                String addressLine2 = "";
                // Builds line two as "city, state zip". Example: Springfield, IL and 62701 give
                // "Springfield, IL 62701". The zip is added whenever it is non-null, even if
                // empty.
                if (!Validator.stringIsEmpty(address.getCity())) {
                    addressLine2 += address.getCity();
                }
                if (!Validator.stringIsEmpty(address.getState())) {
                    addressLine2 += ", " + address.getState();
                }
                if (address.getZipcode() != null) {
                    addressLine2 += " " + address.getZipcode();
                }
                holder.setText(R.id.tv_addr_cell_address_recommended_part2, addressLine2);

                holder.setText(R.id.tv_addr_cell_phone_num, address.getPhone());

                //Radio button

                CheckBox cb_address_recommended_option = (BaseCheckBox)holder.getView(R.id.cb_address_recommended_option);

                cb_address_recommended_option.setVisibility(View.VISIBLE);
                // A row is checked when its position minus one equals selectIndex, and binding
                // also records that address as selectedRecommendAddress.
                if (selectIndex == position -1) {//Since we added a head
                    selectedRecommendAddress = recommendedAddressList.get(selectIndex);
                    cb_address_recommended_option.setChecked(true);
                } else {
                    cb_address_recommended_option.setChecked(false);
                }

                System.out.print("selectIndex= " + selectIndex);
                holder.getView(R.id.rl_recommended_convert).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        selectIndex = position - 1;//Since we added a head
                        selectedRecommendAddress = recommendedAddressList.get(selectIndex);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        return adapter;
    }

    /**
     * Called from handleData on every response. Copies the quote's shipping address into an
     * Address and asks the server to verify it, passing the stored verified flag and verify time.
     * The callback sets verifiedStatus and addressError, fills the recommended list for status 2,
     * and refreshes the address section.
     */
    private void addVerifyTip(){
        CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
        if (mCheckOutResponseModel != null) {
            ShippingAddressModel shipping_address = mCheckOutResponseModel.getShipping_address();
            if (shipping_address != null) {
                Address addr = new Address();
                addr.setFirstname(shipping_address.getConsignee_firstname());
                addr.setLastname(shipping_address.getConsignee_lastname());
                addr.setAddress1(shipping_address.getAddress());
                addr.setAddress2(shipping_address.getAddress2());
                addr.setCity(shipping_address.getCity());
                addr.setState(shipping_address.getProvince());
                addr.setZipcode(shipping_address.getZipcode());
                addr.setPhone(shipping_address.getTel());
                addr.setEmail(shipping_address.getEmail());
                addr.setCountry(shipping_address.getCountry());
                addr.setAddress_id(shipping_address.getAddress_id());
                addr.setIs_primary(shipping_address.getIs_primary());

                // An address with id 0 or less is not sent for verification, so verifiedStatus
                // keeps its previous value.
                if (shipping_address.getAddress_id() <= 0) {
                    return;
                }
                AddressManagerInteractor.getInstance().getAddressVerify(addr, shipping_address.getVerified(), shipping_address.getVerify_time(), (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleFailure(String message) {
                        AFToastView.make(false, message);
                    }

                    @Override
                    public void handleSuccess(JsonObject result) {

                        // Nothing changes unless body is a JSON object.
                        if (result.has("body") && result.get("body").isJsonObject()) {
                            JsonObject body = result.getAsJsonObject("body");
                            if (body != null && !body.isJsonNull() && body.has("status")) {
                                verifiedStatus = body.get("status").getAsInt();
                            }
                            // The error text is replaced only when both the Chinese and English
                            // strings are present and non-null.
                            if (body != null && body.has("addressErrorInfo_zh") && !body.get("addressErrorInfo_zh").isJsonNull()
                                    && body.has("addressErrorInfo_en") && !body.get("addressErrorInfo_en").isJsonNull()) {
                                String addressError_zh = body.get("addressErrorInfo_zh").getAsString();
                                String addressError_en = body.get("addressErrorInfo_en").getAsString();
                                addressError = Validator.isAppEnglishLocale() ? addressError_en : addressError_zh;
                            }

                            switch (verifiedStatus) {
                                case 1:
                                    break;

                                case 2:
                                    // Status 2 rebuilds the list from scratch. Server suggestions
                                    // come first, each labelled as suggested, and the entered
                                    // address comes last. Example: 2 suggestions give [s1, s2,
                                    // entered].
                                    recommendedAddressList.clear();
                                    JsonArray addressJsonArray = body.getAsJsonArray("addressList");
                                    for (int i = 0; i < addressJsonArray.size(); i++) {
                                        Address address = GsonUtils.fromJson(addressJsonArray.get(i).toString(),Address.class);
                                        address.setAddressType(getString(R.string.address_use_suggested_address));
                                        recommendedAddressList.add(address);
                                    }
                                    addr.setAddressType(getString(R.string.address_use_the_address_entered));
                                    recommendedAddressList.add(addr);
                                    break;

                                case 3:
                                    break;
                            }
                            // Rebinding the address section shows the verification strip and error
                            // for status 3.
                            addressAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * resetData marks the interactor as a first load and rebuilds its request before fetchData
     * sends it. The checkout alert flag fetched afterwards is read later by beforBackAction.
     */
    @Override
    protected void initData() {
        CustomerOrderDeatilInteractor.getInstance().isNewUser(lifecycleProvider);
        resetData();
        fetchData();

        SystemConfigInteractor.getInstance().fetchIsShowCheckoutAlert(lifecycleProvider);
    }

    /**
     * Shows the overlay once the first visible position is past 0, meaning the address section has
     * scrolled away, and hides it again at the top.
     */
    private void initListener(){
        // 监听第一个是否可见，如不可见则出现overlay
        mRecycleviewCheckout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (first > 0) {
                    mTvShipErrorRemind.setVisibility(View.VISIBLE);
                } else {
                    mTvShipErrorRemind.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * Sets the context fields and checkInteractor, which later methods rely on. It resets the
     * interactor's order flag, free-shipping-coupon flag and data, and builds the
     * recommended-address popup once so submitOrder can show it.
     */
    @Override
    protected void initView() {
        setTrackName("cart_checkout");
        ARouter.getInstance().inject(this);
        mContext = this;
        lifecycleProvider = this;
        mActivity = this;
        mRootView.showLoadingView();
        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.check_out));
        checkInteractor = CheckOutInteractor.getInstance(mContext);
        // The top bar's back button goes through the same leave check as the hardware back key.
        mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                beforBackAction();
            }
        });
        checkInteractor.setOrder_flag(0);
        checkInteractor.setEnaled_free_shipping_coupon(1);
        checkInteractor.resetData();

        alertVerifyRecommendedAddress();

        initListener();
    }

    // pop address select
    private void alertVerifyRecommendedAddress(){
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_verify_recommended_address,null);
        //动画效果需要加
        popRecommendedAddress = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popRecommendedAddress.setAnimationStyle(R.style.BottomDialog_AnimationStyle);
        // A non-null background lets this focusable popup close on outside touches and back on
        // older platform versions.
        popRecommendedAddress.setBackgroundDrawable(new BitmapDrawable());
        ImageView closeDialogBtn = (ImageView) view.findViewById(R.id.id_dialog_close);

        BaseTextView btn_recommended_address_save = (BaseTextView) view.findViewById(R.id.btn_recommended_address_save);

        xrv = (XRecyclerView) view.findViewById(R.id.list_verify_address_view);
        xrv.setHasFixedSize(true);
        xrv.setPullRefreshEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(linearLayoutManager);

        closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                popRecommendedAddress.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_recommended_address_save.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(selectIndex >= 0){
                    int srcAddr_index = 0;
                    // The source is told apart by comparing the label set in addVerifyTip, so both
                    // places must use the same string resource.
                    if(selectedRecommendAddress.getAddressType().equals(UiUtils.getString(R.string.address_use_suggested_address))){
                        srcAddr_index = 1;
                    } else{
                        srcAddr_index = 2;
                    }
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_checkout-address.submit", "action_type", "edit");
                    AddressManagerInteractor.getInstance().editAddress(selectedRecommendAddress, srcAddr_index, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);

                        }

                        @Override
                        public void handleSuccess(JsonObject result) {
                            // 更新地址
                            checkInteractor.getCheckOutRequest().setUser_address_id(selectedRecommendAddress.getAddress_id());
                            fetchData();
                        }
                    });
                    // The popup closes right after the request is sent, without waiting for its
                    // result.
                    popRecommendedAddress.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * When the config flag is on and the quote saves money, a retention popup is set up and the
     * alert is recorded as shown; leaving from that popup finishes the screen. Example: discount
     * 3.00 and reduced shipping 0 add up to more than 0, so the popup path is taken. Otherwise the
     * activity finishes directly.
     */
    private void beforBackAction() {
        //没有购物车和消费券不能弹窗直接退出
       if( SystemConfigInteractor.getInstance().isShowCheckoutAlert()) {
           double total_discount = checkInteractor.getTotal_discount();
           double total_reduce_shipping_fee = checkInteractor.getTotal_reduce_shipping_fee();
           if ((total_reduce_shipping_fee + total_discount) > 0 ){
               SystemConfigInteractor.getInstance().fetchIsShowCheckoutAlertPut(lifecycleProvider);
               //弹窗提示
               CheckoutAlertPop alertPop = new CheckoutAlertPop(mContext);
               alertPop.setData(total_reduce_shipping_fee,total_discount);
               alertPop.setOnAlertListener(new CheckoutAlertPop.OnAlertListener() {
                   @Override
                   public void onAlertLeave() {
                       finish();
                   }
               });
           }else {
               finish();
           }
       }else {
           finish();
       }
    }

    /**
     * The overlay tap scrolls to the top. Submission is ignored under the same conditions that
     * grey the button. Unshippable sellers open the removal dialog instead of submitting. The
     * submit event is logged whenever a response exists.
     */
    @OnClick({R.id.btn_check_out, R.id.tv_ship_error_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ship_error_remind:
                mRecycleviewCheckout.scrollToPosition(0);
                mTvShipErrorRemind.setVisibility(View.GONE);
                break;
            case R.id.btn_check_out:
                if (shipping_flag == 0
                        || (pay_id == 4 && creditCard_is_expire == 0)) {
                    return;
                }
                CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
                if (mCheckOutResponseModel != null) {
                    List<CheckOutSellerItemDetailModel> can_not_shipping_seller_item_list = mCheckOutResponseModel.getCan_not_shipping_seller_item_list();
                    // 删除商品
                    if (can_not_shipping_seller_item_list.size() > 0) {
                        alertErrorVendorListDialog(can_not_shipping_seller_item_list);
                    } else {
                        submitOrder(view);
                    }
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_order.submit", new HashMap<String,Object>());
                }
                break;
        }
    }

    /**
     * "refresh_check_out" drops all sections so the next response rebuilds them.
     * "check_out_info_changed" stores tab position 3 for the main screen, opens it and closes
     * checkout.
     */
    @Subscribe
    public void MessageEvent(CheckOutInfoUpdateEvent event) {
        String message = event.getMessage();
        if ("refresh_check_out".equalsIgnoreCase(message)) {
            addressAdapter = null;
            adapters.clear();
            fetchData();
        } else if("check_out_info_changed".equalsIgnoreCase(message)){
            Y.Store.saveL("mainactivity_currentposition", 3);
            ARouter.getInstance().build("/cn/MainActivity").navigation();

            finish();
        }
    }

    /**
     * Retry from the fail view shows the full-page loader, so fetchCheOut skips its own dialog.
     */
    @Override
    public void failRetry() {
        mRootView.showLoadingView();
        fetchData();
    }

    @Override
    protected int setLayouId() {
        return R.layout.activity_check_out;
    }

    /**
     * Reads the remote flag asynchronously. A value of 1 makes the bubble visible only when there
     * is a gift card item, gift pricing is allowed and the balance box is unchecked at callback
     * time; otherwise it is INVISIBLE and keeps its space. Any other non-empty value, or an empty
     * one, hides it. A null result or a failure leaves it as it was.
     */
    private void setIfShowGiftBuuble(BaseTextView egift_reminder, BaseCheckBox iv_checkout_balance
            , boolean canUseGiftCardFlag, boolean containsGiftCardItem) {
        SystemConfigInteractor.getInstance()
                .configsQuery("giftcard_price_bubble_flag", lifecycleProvider, new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String result) {
                        if (result != null) {
                            if (!Validator.isEmpty(result)) {
                                int body = Converter.stringToInt(result);
                                if (body == 1) {
                                    egift_reminder.setVisibility(containsGiftCardItem && canUseGiftCardFlag && !iv_checkout_balance.isChecked() ? View.VISIBLE : View.INVISIBLE);
                                } else {
                                    egift_reminder.setVisibility(View.GONE);
                                }
                            } else {
                                egift_reminder.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void handleFailure(String message) {

                    }
                });
    }

    /**
     * Writes the id into both the interactor and the request before updating icons, so the next
     * fetchData quotes with it. Exactly one of the six icons ends up selected. Any id other than 1
     * to 6 recurses with 3 and reports 3. Example: 0 becomes 3.
     */
    private void setProfileChecked(BaseViewHolder holder, int pay_id) {
        checkInteractor.setPay_id(pay_id);
        checkInteractor.getCheckOutRequest().setPay_id(pay_id);
        switch (pay_id) {
            case 1:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 2:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 3:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 4:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 5:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 6:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, true);
                break;
            default:
                setProfileChecked(holder, 3);
                reportPayWayChanged(3);
                break;
        }
    }

    /**
     * Selected icons use one icon-font character in red; unselected icons use another in grey.
     */
    private void setIconFontSelectStatuse(BaseViewHolder holder, int viewId,boolean isSelected) {
        if (isSelected) {
            holder.setText(viewId, "\ue617");
            holder.setTextColor(viewId, UiUtils.getColor(R.color.common_main_red));
        } else {
            holder.setText(viewId, "\ue616");
            holder.setTextColor(viewId, UiUtils.getColor(R.color.common_minor_info_grey));
        }
    }

    /**
     * Maps internal method ids to the analytics codes sent as pay_id. Example: 3 is sent as 0, 4
     * as -1, 5 as 4 and 6 as 5. An id not in the map produces null, which String.valueOf turns
     * into "null".
     */
    private void reportPayWayChanged(int pay_id) {
        Map map = new HashMap<Integer,Integer>();
        map.put(-1,-1);
        map.put(0,0);
        map.put(1,1);
        map.put(2,2);
        map.put(3,0);
        map.put(4,-1);
        map.put(5,4);
        map.put(6,5);
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_checkout-payway.choose", "pay_id", String.valueOf(map.get(pay_id)));
    }

    /**
     * The card label becomes four asterisks followed by the tail. For example, tail 4242 shows
     * "****4242". A null profile shows the generic card label.
     */
    private void setCreditCardDetail(BaseViewHolder holder, CheckoutPaymentModel user_profile) {
        if (user_profile != null) {
            String name = user_profile.getName();
            ShippingAddressModel address = user_profile.getAddress();
            String tail = user_profile.getTail();
            holder.setText(R.id.tv_add_profile, "****" + tail);
        } else {
            holder.setText(R.id.tv_add_profile, UiUtils.getString(mContext, R.string.payment_credit_card));
        }
    }

    /**
     * Status 3 starts re-verification with flag 2 and time 0. That callback is asynchronous, so
     * the branch below uses the status as it stands now, and the new value affects the next tap.
     * Status 2 shows the popup; card payment goes through the security-code dialog; everything
     * else submits directly.
     */
    private void submitOrder( View view) {
        CheckOutRequestDetailModel checkOutRequest = checkInteractor.getCheckOutRequest();
        if (checkOutRequest == null) {
            return;
        }

        if (verifiedStatus == 3) {
            CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
            if (mCheckOutResponseModel != null) {
                ShippingAddressModel shipping_address = mCheckOutResponseModel.getShipping_address();
                if (shipping_address != null) {
                    Address addr = new Address();
                    addr.setFirstname(shipping_address.getConsignee_firstname());
                    addr.setLastname(shipping_address.getConsignee_lastname());
                    addr.setAddress1(shipping_address.getAddress());
                    addr.setAddress2(shipping_address.getAddress2());
                    addr.setCity(shipping_address.getCity());
                    addr.setState(shipping_address.getProvince());
                    addr.setZipcode(shipping_address.getZipcode());
                    addr.setPhone(shipping_address.getTel());
                    addr.setEmail(shipping_address.getEmail());
                    addr.setCountry(shipping_address.getCountry());
                    addr.setAddress_id(shipping_address.getAddress_id());
                    addr.setIs_primary(shipping_address.getIs_primary());

                    // Returning here skips submission entirely for an address with id 0 or less.
                    if (shipping_address.getAddress_id() <= 0) {
                        return;
                    }

                    AddressManagerInteractor.getInstance().getAddressVerify(addr, 2, 0L, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);
                        }

                        @Override
                        public void handleSuccess(JsonObject result) {
                            JsonObject body = result.getAsJsonObject("body");
                            verifiedStatus = body.get("status").getAsInt();

                        }
                    });
                }
            }
        }
        if(verifiedStatus == 2) {
            // The popup adapter is rebuilt from the current recommended list on each submit.
            CommonAdapter adapter = recommendAddressAdapter = getAdapter();
            xrv.setAdapter(adapter);
            recommendAddressAdapter.notifyDataSetChanged();
            Handler handler = new Handler();
            // The Handler posts to the current thread's looper, so the popup is shown 200 ms later
            // from the UI thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popRecommendedAddress.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            }, 200);

        }else if (checkOutRequest.getPay_id() == 4) {
            showCWDialog();
        }else {
            submitOrderToServer();
        }
    }

    /**
     * Card payment needs a billing address on the profile; address_id 0 shows a toast and stops.
     * The interactor's dialog then calls back, and success continues to submitOrderToServer.
     */
    private void showCWDialog() {
        CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
        if (mCheckOutResponseModel != null && mCheckOutResponseModel.getUser_profile() != null
                && mCheckOutResponseModel.getUser_profile().getAddress_id() == 0) {
            AFToastView.make(false, UiUtils.getString(this, R.string.plz_input_billing_address));
            return;
        }
        checkInteractor.showCWDialog(this, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(true, message);
            }

            @Override
            public void handleSuccess(String result) {
                submitOrderToServer();
            }
        });
    }

    /**
     * Loads the English or other points rules from config. The JSON must have a "title" string and
     * a "rule" array of objects with "content". The dialog lists the title first, in darker text,
     * then each rule. An empty rule array shows no dialog.
     */
    private void showPointsRulesDialog() {
        SystemConfigInteractor.getInstance().configsQuery(Validator.isAppEnglishLocale() ? "point_use_rule_en" : "point_use_rule", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String result) {
                if (!Validator.isEmpty(result)) {
                    JsonObject ruleBody = new JsonParser().parse(result).getAsJsonObject();
                    JsonArray rules = ruleBody.get("rule").getAsJsonArray();
                    if (rules.size() > 0) {
                        View contentView = UiUtils.inflate(CheckOutActivity.this, R.layout.dialog_coupon_rule_tips);
                        RecyclerView rvRuleList = (RecyclerView) contentView.findViewById(R.id.recycleview_rule_list);
                        ((BaseTextView) contentView.findViewById(R.id.tv_dialog_title)).setText(getResources().getString(R.string.check_coupon_rule_title));
                        rvRuleList.setLayoutManager(new LinearLayoutManager(mContext));
                        // first line is the title, the rest are the rule contents
                        List<String> ruleList = new ArrayList<>();
                        ruleList.add(ruleBody.get("title").getAsString());
                        for (JsonElement rule : rules) {
                            ruleList.add(rule.getAsJsonObject().get("content").getAsString());
                        }
                        rvRuleList.setAdapter(new CommonAdapter<String>(mContext, R.layout.dialog_coupon_rule_item, ruleList) {
                            @Override
                            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String text, int position) {
                                holder.setText(R.id.tv_text, text);
                                if (position == 0) {
                                    holder.setTextColor(R.id.tv_text, CheckOutActivity.this.getResources().getColor(R.color.common_main_info_dark_grey));
                                } else {
                                    holder.setTextColor(R.id.tv_text, CheckOutActivity.this.getResources().getColor(R.color.common_minor_info_grey));
                                }
                            }
                        });
                        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
                        ((ImageView) contentView.findViewById(R.id.iv_back)).setVisibility(View.GONE);
                        iv_close.setVisibility(View.VISIBLE);
                        // The top margin is one third of the screen height, which caps how tall
                        // the bottom sheet can grow.
                        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                                .setContentHolder(new ViewHolder(contentView))
                                .setGravity(Gravity.BOTTOM)
                                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                                .setMargin(0, UiUtils.getScreenHeight() / 3, 0, 0)
                                .create();
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }

    /**
     * Creates the order on the server; its response carries the amount and, through the
     * interactor, the purchase id used by the result pages.
     */
    private void submitOrderToServer() {
        checkInteractor.submitOrder(this, lifecycleProvider, new BusinessCallback<SubmitOrderResponse>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);

            }

            @Override
            public void handleSuccess(SubmitOrderResponse result) {
                // pay order
                payOrder(result);
            }
        });
    }

    /**
     * A zero amount goes to freeCharge whatever method is chosen. Otherwise the method comes from
     * the request's pay_id, not from the response. An id outside 1 to 6 does nothing.
     */
    private void payOrder(SubmitOrderResponse result) {
        Integer pay_id;
        if (result.getOrder_amount() == 0) {
            freeCharge();
        } else {
            pay_id = checkInteractor.getCheckOutRequest().getPay_id();
            switch (pay_id) {
                case 1:
                    payWithAlipay(result);
                    break;
                case 2:
                    payWithWechat(result);
                    break;
                case 3:
                    payWithPaypal(result);
                    break;
                case 4:
                    payWithCreditCard(result);
                    break;
                case 5:
                    payWithVenmo(result);
                    break;
                case 6:
                    payWithSyrovioAlipay(result);
                    break;
            }
        }
    }

    private void freeCharge() {
        checkInteractor.freeCharge(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(String result) {
                skipToOrderSuccess();
            }
        });
    }

    /**
     * On failure this path goes to the failed-order page without a toast; the wallet paths below
     * also show the message.
     */
    private void payWithCreditCard(SubmitOrderResponse result) {
        checkInteractor.payWithCreditCard(result, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
                skipToOrderFail();
            }

            @Override
            public void handleSuccess(String result) {
                skipToOrderSuccess();
            }
        });
    }

    private void payWithSyrovioAlipay(SubmitOrderResponse result) {
        checkInteractor.payWithSyrovioAlipay(result, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                skipToOrderFail();
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(Boolean result) {
                skipToOrderSuccess();
            }
        });
    }

    private void payWithAlipay(SubmitOrderResponse result) {

        checkInteractor.payWithAlipay(result, this, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                skipToOrderFail();
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(Boolean result) {
               skipToOrderSuccess();
            }
        });
    }

    private void payWithWechat(SubmitOrderResponse result) {
        checkInteractor.payWithWetchat(result, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                skipToOrderFail();
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(Boolean result) {
                skipToOrderSuccess();
            }
        });
    }

    /**
     * Each attempt removes the old fragment, fetches a fresh client token and creates a new
     * BraintreeFragment with it. It then requests a one-time payment for the order amount in USD.
     * The result arrives in onPaymentMethodNonceCreated, onCancel or onError.
     */
    private void payWithPaypal(final SubmitOrderResponse data) {
        if (braintreeFragment != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(braintreeFragment);
            fragmentTransaction.commit();
        }
        checkInteractor.fetchBraintreeToken(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
                checkInteractor.hideMLoading();
                skipToOrderFail();
                AFToastView.make(false, UiUtils.getString(mContext, R.string.paypel_error_tip));

            }

            @Override
            public void handleSuccess(String result) {
                if (Validator.stringIsEmpty(result)) {
                    skipToOrderFail();
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.paypel_error_tip));
                } else {
                    try {
                        braintreeFragment = BraintreeFragment.newInstance(CheckOutActivity.this, result);
                        // The amount is String.valueOf of a double, so 12.5 is sent as "12.5".
                        PayPalRequest request = new PayPalRequest(String.valueOf(data.getOrder_amount()))
                                .currencyCode("USD");
                        PayPal.requestOneTimePayment(braintreeFragment, request);
                    } catch (InvalidArgumentException e) {
                        skipToOrderFail();
                        AFToastView.make(false, UiUtils.getString(mContext, R.string.paypel_error_tip));
                    }
                }
            }
        });
    }

    /**
     * Same fragment setup as PayPal, using a Venmo token. Venmo.authorizeAccount is called with
     * false for its vault flag. Device data is stored in the interactor for the later Venmo
     * charge, and the nonce comes back through onPaymentMethodNonceCreated.
     */
    private void payWithVenmo(final SubmitOrderResponse result) {
        if (braintreeFragment != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(braintreeFragment);
            fragmentTransaction.commit();
        }
        checkInteractor.fetchVenmoBraintreeToken(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
                checkInteractor.hideMLoading();
                skipToOrderFail();
                AFToastView.make(false, UiUtils.getString(mContext, R.string.venmo_error_tip));

            }

            @Override
            public void handleSuccess(String result) {
                if (!Validator.stringIsEmpty(result)) {
                    try {
                        braintreeFragment = BraintreeFragment.newInstance(CheckOutActivity.this, result);
                        Venmo.authorizeAccount(braintreeFragment, false);

                        DataCollector.collectDeviceData(braintreeFragment, new BraintreeResponseListener<String>() {
                            @Override
                            public void onResponse(String deviceData) {
                                checkInteractor.setVenmoDeviceData(deviceData);

                            }
                        });

                    } catch (InvalidArgumentException e) {
                        skipToOrderFail();
                        AFToastView.make(false, UiUtils.getString(mContext, R.string.venmo_error_tip));
                    }
                } else {
                    skipToOrderFail();
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.venmo_error_tip));
                }
            }
        });
    }

    /**
     * A cancelled PayPal or Venmo flow goes to the failed-order page after the order has already
     * been created.
     */
    @Override
    public void onCancel(int requestCode) {
        AFToastView.make(false, UiUtils.getString(this, R.string.pay_canceled));
        if (checkInteractor != null) {
            checkInteractor.hideMLoading();
        }
        skipToOrderFail();
    }

    @Override
    public void onError(Exception error) {
        if (checkInteractor != null) {
            checkInteractor.hideMLoading();
        }
        AFToastView.make(false, error.getMessage());
        skipToOrderFail();
    }

    /**
     * A Venmo nonce is charged through the Venmo endpoint and any other nonce through the general
     * Braintree charge. Either result leaves this screen.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        if (checkInteractor != null) {
            checkInteractor.hideMLoading();
        }
        if (paymentMethodNonce instanceof VenmoAccountNonce) {
            checkInteractor.venmoBraintreeCharge(paymentMethodNonce, lifecycleProvider, new BusinessCallback<String>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                    skipToOrderFail();
                }

                @Override
                public void handleSuccess(String result) {
                    skipToOrderSuccess();
                }
            });
        } else {
            checkInteractor.braintreeCharge(paymentMethodNonce, lifecycleProvider, new BusinessCallback<String>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                    skipToOrderFail();
                }

                @Override
                public void handleSuccess(String result) {
                    skipToOrderSuccess();
                }
            });
        }
    }

    @Override
    public void onConfigurationFetched(Configuration configuration) {
        // Records whether the fetched configuration enables Venmo and PayPal.
        venmoReady = configuration.getPayWithVenmo().isEnabled(CheckOutActivity.this);
        paypelReady = configuration.getPayPal().isEnabled();
    }

    /**
     * Scrolls to the next unshippable vendor each time it is called, wrapping around. Example:
     * with 2 entries, the cursor goes 0, then 1, then back to 0 on the third call.
     */
    private void skipToErrorVendor() {
        ArrayList<CheckOutRequestDetailModel.VendorListBean> shipErrorList = checkInteractor.getShipErrorList();
        if (shipErrorList != null && shipErrorList.size() != 0) {
            // cycle through the vendors that cannot ship
            if (shipErrorList.size() <= mCurrentScrollPosition) {
                mCurrentScrollPosition = 0;
            }
            int position = shipErrorList.get(mCurrentScrollPosition).getPosition();
            mRecycleviewCheckout.scrollToPosition(position);
            mCurrentScrollPosition++;
        }
    }

    /**
     * Stores main tab 0. With no purchase id it opens the order list; otherwise it opens that
     * order's detail with order_status 4. Then it finishes checkout.
     */
    private void skipToOrderFail() {
        checkInteractor.hideMLoading();
        Y.Store.saveL("mainactivity_currentposition", 0);
        long mPurchase_id = checkInteractor.getMPurchase_id();
        if (mPurchase_id == 0) {
            ARouter.getInstance().build("/center/order").navigation();
        } else {
            ARouter.getInstance().build("/cn/my-orders-detail.php").withLong("purchase_id", mPurchase_id).withInt("order_status", 4).navigation();
        }
        finish();
    }

    /**
     * Opens the result screen. The order result event is reported once per purchase id, with
     * Iterable campaign and template ids added when both are stored; those stored values are then
     * cleared so they are attached only once.
     */
    private void skipToOrderSuccess() {
        checkInteractor.hideMLoading();
        ARouter.getInstance().build("/shippingcart/S2_OrderResultActivity")
                .withLong("purchase_id", checkInteractor.getMPurchase_id())
                .navigation(mContext);
        Y.Store.saveL("mainactivity_currentposition", 0);
        if (uploadPurchaseId != 0 && uploadPurchaseId == checkInteractor.getMPurchase_id()) {
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("purchase_id", checkInteractor.getMPurchase_id());
            String str = Y.Store.load("iterable_utm", "");
            if (!Validator.isEmpty(str)) {
                IterableParamsBeam beam = GsonUtils.fromJson(str, IterableParamsBeam.class);
                if (!Validator.isEmpty(beam.getCampaign_id()) && !Validator.isEmpty(beam.getTemplate_id())) {
                    map.put("templateId", beam.getTemplate_id());
                    map.put("campaignId", beam.getCampaign_id());
                    Y.Store.save("iterable_utm", "");
                }
            }
            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_order.result", map);
            uploadPurchaseId = checkInteractor.getMPurchase_id();
        }
        finish();
    }

    /**
     * The entry point for every re-quote: it clears the paying flag first, then fetches.
     */
    final void fetchData() {
        checkInteractor.setPaying(false);
        fetchCheOut();
    }

    /**
     * Resets the vendor cursor. The small loading dialog appears only when neither it nor the
     * full-page loader is showing. Failure shows the fail view, whose retry goes through
     * failRetry; success rebinds through handleData.
     */
    private void fetchCheOut() {
        mCurrentScrollPosition = 0;
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(this);
        }
        if (!mLoadingAlertDialog.isShowing() && !mRootView.isShowLoadingView()) {
            mLoadingAlertDialog.showProgess("", false);
        }
        checkInteractor.getCheckOutData(lifecycleProvider, new BusinessCallback<CheckOutResponseModel>() {
            @Override
            public void handleFailure(String message) {
                if (mLoadingAlertDialog != null) {
                    if (mLoadingAlertDialog.isShowing()) {
                        mLoadingAlertDialog.dismissProgressDialog();
                    }
                }
                AFToastView.make(false, message);
                mRootView.showFailView();
            }

            @Override
            public void handleSuccess(CheckOutResponseModel result) {
                if (mLoadingAlertDialog != null) {
                    if (mLoadingAlertDialog.isShowing()) {
                        mLoadingAlertDialog.dismissProgressDialog();
                    }
                }
                handleData(result);

                mRootView.showContentView();
            }
        });
    }

    /**
     * Must run before the first fetch so the interactor starts a fresh request marked as the first
     * load.
     */
    private void resetData() {
        checkInteractor.setFirst(true);
        checkInteractor.setPaying(false);
        checkInteractor.getRequestData();
    }

    /**
     * Starts address verification, then either builds the sections or refreshes them. Building
     * happens when addressAdapter is null, which is true on the first response and after a reset;
     * later responses only notify the five data sections. The overlay text and slide flag follow
     * the address.
     */
    private void handleData(final CheckOutResponseModel responceModel) {
        List<CheckOutSellerItemDetailModel> seller_item_list = responceModel.getSeller_item_list();
        double fullSubtotal = responceModel.getTotal_order_amount();
        addVerifyTip();

        //1.是否是第一次加载文件
        if (addressAdapter == null) {
            //2.给每一个控件添加一个adapter
            addAddress();
            addItems();
            addProfile();
            addPoint();
            addFootData();
            addLine();

            //3.设置将其绑定到总的mDelegateAdapter里
            //用来是否实现多个相同的layout布局，只需要将其的itemCount值设置为大于1的值，然后1->n就自动使用了同一个layout布局
            VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
            mRecycleviewCheckout.setLayoutManager(virtualLayoutManager);


            // A shared view pool whose limit is raised to 30 for view type 0 only; the sections
            // use other type numbers.
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            mRecycleviewCheckout.setRecycledViewPool(viewPool);
            viewPool.setMaxRecycledViews(0, 30);
            // Passing true makes item view types consistent across sub-adapters, so the distinct
            // type numbers given to each section keep their holders apart.
            mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, true);

            //4.从布局文件中添加对应的adapter
            mDelegateAdapter.addAdapters(adapters);
            //5.将其与对应的mReCycleView进行绑定
            mRecycleviewCheckout.setAdapter(mDelegateAdapter);
        } else {
            addressAdapter.notifyDataSetChanged();
            profileAdapter.notifyDataSetChanged();
            pointAdapter.notifyDataSetChanged();
            itemAdapter.notifyDataSetChanged();
            totalAdapter.notifyDataSetChanged();
        }

        CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
        if (mCheckOutResponseModel != null) {
            ShippingAddressModel shipping_address = mCheckOutResponseModel.getShipping_address();
            if (shipping_address != null) {
                // The overlay shows the address verification message, or an empty-address string
                // when there is none. The slide flag is true only for a saved address with a
                // non-zero id.
                mTvShipErrorRemind.setText(Validator.isEmpty(shipping_address.getVerifyAddress()) ? getResources().getString(R.string.empty_address) : shipping_address.getVerifyAddress());
                if (shipping_address.getAddress_id() == 0) {
                    isSlidingHiddenShipErrorList = false;
                } else {
                    isSlidingHiddenShipErrorList = true;
                }
            } else {
                isSlidingHiddenShipErrorList = false;
            }
        }
    }

    /**
     * Shows the dialog at once and fills it from the tax rule, which is fetched from the server
     * until a non-empty content has been cached. The title gets a "1." prefix. The JSON fields
     * title and content are each read only when present and non-null.
     */
    private void alertTaxReminder() {
        View contentView = UiUtils.inflate(this, R.layout.dialog_tax_remind_info);
        AutoUtils.autoSize(contentView);
        TextView tv_dialog_title = (BaseTextView) contentView.findViewById(R.id.tv_dialog_title);
        final BaseTextView tv_dialog_content_title = (BaseTextView) contentView.findViewById(R.id.tv_dialog_content_title);

        final TextView iv_dialog_close = (IconFontTextView) contentView.findViewById(R.id.iv_dialog_close);
        final BaseTextView tv_dialog_content = (BaseTextView) contentView.findViewById(R.id.tv_dialog_content);

        String tax_title = UiUtils.getString(this, R.string.order_detail_tax);
        tv_dialog_title.setText(tax_title);
        tv_dialog_title.setGravity(Gravity.CENTER_HORIZONTAL);

        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setContentBackgroundResource(R.color.transparent)
                .create();
        dialog.show();
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (Validator.stringIsEmpty(taxAlertContent)) {
            ChooseHouseInteractor.getInstance().queryTaxRemindRule(lifecycleProvider, new BusinessCallback<String>() {
                @Override
                public void handleSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (!jsonObject.isNull("title")) {
                            taxAlertTitle = jsonObject.getString("title");
                        }
                        if (!jsonObject.isNull("content")) {
                            taxAlertContent = jsonObject.getString("content");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (tv_dialog_content_title != null) {
                        tv_dialog_content_title.setText("1." + taxAlertTitle);
                        tv_dialog_content.setText(taxAlertContent);
                    }
                }

                @Override
                public void handleFailure(String message) {
                }
            });
        } else {
            tv_dialog_content_title.setText("1." + taxAlertTitle);
            tv_dialog_content.setText(taxAlertContent);
        }
    }

    /**
     * Type 1 keeps the address: it saves the address's zipcode with the result ignored, then emits
     * check_out_info_changed, which MessageEvent answers by leaving for the main screen. Any other
     * type removes the unshippable items and re-quotes.
     */
    private void alertErrorVendorListDialog(List<CheckOutSellerItemDetailModel> can_not_shipping_seller_item_list) {
        final AlertErrorVendorPop alertErrorVendorPop = new AlertErrorVendorPop(mContext);
        alertErrorVendorPop.setData(can_not_shipping_seller_item_list);
        alertErrorVendorPop.setOnClickButtonListener(new AlertErrorVendorPop.OnAlertListener() {
            @Override
            public void onAlertLeave(int type) {
                if (type == 1) {
                    //stay  address
                    alertErrorVendorPop.dismiss();
                    CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
                    if (mCheckOutResponseModel == null) {
                        return;
                    }
                    ShippingAddressModel shipping_address = mCheckOutResponseModel.getShipping_address();
                    //设置运费需要
                    if (shipping_address == null) {
                        return;
                    }
                    String zipcode = shipping_address.getZipcode();
                    ChooseHouseInteractor.getInstance().setUserZipcode(lifecycleProvider, zipcode, new BusinessCallback<Boolean>() {
                        @Override
                        public void handleSuccess(Boolean result) {

                        }

                        @Override
                        public void handleFailure(String message) {

                        }
                    });
                    Y.Bus.emit(new CheckOutInfoUpdateEvent("check_out_info_changed"));
                } else {
                    //remove  item
                    alertErrorVendorPop.dismiss();
                    moveErrorVendorAndSubmit();
                }
            }
        });
    }

    //step1 点击按钮获取地址的错误供应商数量
    //step2 移除掉购物车的所有的错误的商品
    //第三部再次提交
    private void moveErrorVendorAndSubmit() {
        // Removes every item whose group id matches an unshippable group, then removes those
        // groups using the beans' equals. Example: groups [A,B], error [B] and items a1(A), b1(B)
        // leave items [a1] and groups [A]. An empty group list ends in the no-item dialog;
        // otherwise the sections are rebuilt and the order is re-quoted, and submission waits for
        // the next tap.
        ArrayList<CheckOutRequestDetailModel.VendorListBean> shipErrorList = checkInteractor.getShipErrorList();
        CheckOutRequestDetailModel checkOutRequest = checkInteractor.getCheckOutRequest();
        List<CheckOutRequestDetailModel.VendorListBean> group_list = checkOutRequest.getGroup_list();
        List<CheckOutRequestDetailModel.ItemListBean> item_list = checkOutRequest.getItem_list();
        if (item_list == null) {
            fetchData();
            return;
        }
        ArrayList<CheckOutRequestDetailModel.ItemListBean> deleteItems = new ArrayList<>();
        for (CheckOutRequestDetailModel.VendorListBean vendorListBean : shipErrorList) {
            String group_id = vendorListBean.getGroup_id();
            for (CheckOutRequestDetailModel.ItemListBean cartItemModelList : item_list) {
                String groupId = cartItemModelList.getGroup_id();
                if (group_id != null && group_id.equalsIgnoreCase(groupId)) {
                    deleteItems.add(cartItemModelList);
                }
            }
        }
        item_list.removeAll(deleteItems);
        checkOutRequest.setItem_list(item_list);
        group_list.removeAll(shipErrorList);
        if (group_list.size() == 0) {
            alerNoItemDialog();
        } else {
            checkOutRequest.setGroup_list(group_list);
            addressAdapter = null;
            adapters.clear();
            fetchData();
        }
    }

    /**
     * The only button closes the dialog and emits check_out_info_changed, which returns the user
     * to the main screen.
     */
    private void alerNoItemDialog() {
        View contentView = UiUtils.inflate(this, R.layout.dialog_error_info_reminder);

        final TextView tv_dialog_left = (BaseTextView) contentView.findViewById(R.id.tv_dialog_left);
        final TextView tv_dialog_content = (BaseTextView) contentView.findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_title = (BaseTextView) contentView.findViewById(R.id.tv_dialog_title);

        tv_dialog_content.setText(UiUtils.getString(this, R.string.do_not_hava_avalible_item));
        tv_dialog_title.setText(UiUtils.getString(this, R.string.order_cancel_reason_tips));

        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .create();
        dialog.show();
        tv_dialog_left.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Y.Bus.emit(new CheckOutInfoUpdateEvent("check_out_info_changed"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Marks the seller's current method as checked, then shows the picker. On a choice, the group
     * whose id equals seller_id gets the new shipping id as a string and the free-shipping flag.
     * The order is then re-quoted and the choice is logged.
     */
    final void showSelecShipWheel(final List<CommonShippingModel> shipping_method_list, final String seller_id, int shipping_id) {
        for (CommonShippingModel shipping_method : shipping_method_list) {
            shipping_method.setChecked(shipping_method.getShipping_id() == shipping_id);
        }
        SelectShippingInfoPop selectShippingInfoPop = new SelectShippingInfoPop(mContext, shipping_method_list);
        selectShippingInfoPop.showPopupWindow();
        selectShippingInfoPop.setOnShippingSelectListener(new SelectShippingInfoPop.OnShippingSelectListener() {
            @Override
            public void onSelectShip(int index, int isAutoAductFreeShipppingReq) {
                CommonShippingModel shippingModel = shipping_method_list.get(index);
                if (shippingModel != null) {
                    int mIndex = shippingModel.getShipping_id();
                    List<CheckOutRequestDetailModel.VendorListBean> group_list = checkInteractor.getCheckOutRequest().getGroup_list();
                    for (CheckOutRequestDetailModel.VendorListBean vendorListBean : group_list) {
                        String _seller_id = vendorListBean.getGroup_id();
                        if (TextUtils.equals(seller_id, _seller_id)) {
                            checkInteractor.setEnaled_free_shipping_coupon(isAutoAductFreeShipppingReq);
                            vendorListBean.setShipping_id(mIndex + "");
                            vendorListBean.setEnaled_free_shipping_coupon(isAutoAductFreeShipppingReq);
                            break;
                        }
                    }
                    fetchData();
                    Map<String, Object> map = new HashMap<>();
                    map.put("shipping_id", mIndex);
                    map.put("seller_id", seller_id);
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_checkout-shipping.choose", map);
                }
            }
        });
    }

    /**
     * Title is the vendor name plus the list label, with a space only in English. Opening and
     * closing the dialog both log event_checkout-items, with status open or close and the seller
     * id.
     */
    final void alertItemListDialog(final List<ItemDetailBean> life_cycle, final String vendor_name, final String seller_id) {
        View contentView = UiUtils.inflate(this, R.layout.dialog_layout_checkout_item);
        RecyclerView rvItemList = (RecyclerView) contentView.findViewById(R.id.recycleview_item_list);
        BaseTextView iv_dialog_info = (BaseTextView) contentView.findViewById(R.id.tv_dialog_qty);
        TextView iv_close = (IconFontTextView) contentView.findViewById(R.id.tv_check_item_close);
        String dialog_vendor_name = vendor_name + (Validator.isAppEnglishLocale() ? " " : "") + UiUtils.getString(this, R.string.item_detail_list);
        ((BaseTextView) contentView.findViewById(R.id.tv_dialog_title)).setText(dialog_vendor_name);
        for (ItemDetailBean item_detail : life_cycle) {
            item_detail.getQtyX();
        }
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvItemList.setLayoutManager(layoutManager);
        CheckOutItemListAdapter adapter = new CheckOutItemListAdapter(mContext, life_cycle, false);
        rvItemList.setAdapter(adapter);
        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.BOTTOM)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .setMargin(0, UiUtils.getScreenHeight() / 3, 0, 0)
                .create();

        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("status", "close");
                map.put("seller_id", seller_id);
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_checkout-items", map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("status", "open");
        map.put("seller_id", seller_id);
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_checkout-items", map);
    }

    /**
     * Lists only sellers with a shipping fee above 0 in a bottom sheet with the same height cap as
     * the other dialogs.
     */
    private void alertShippingItemListDialog() {
        final CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
        if (mCheckOutResponseModel == null) {
            return;
        }
        List<CheckOutSellerItemDetailModel> seller_item_list = mCheckOutResponseModel.getSeller_item_list();
        if (seller_item_list == null) {
            return;
        }
        List<CheckOutSellerItemDetailModel> listData = new ArrayList<>();
        for (CheckOutSellerItemDetailModel sellerItem : seller_item_list) {
            double shipping_fee = sellerItem.getShipping_fee();
            if (shipping_fee > 0) {
                listData.add(sellerItem);
            }
        }
        View contentView = UiUtils.inflate(mContext, R.layout.dialog_layout_cart_item);
        contentView.findViewById(R.id.tv_dialog_info).setVisibility(View.GONE);
        RecyclerView rvItemList = (RecyclerView) contentView.findViewById(R.id.recycleview_item_list);
        TextView iv_close = (IconFontTextView) contentView.findViewById(R.id.tv_check_item_close);
        BaseTextView tv_dialog_title = (BaseTextView) contentView.findViewById(R.id.tv_dialog_title);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvItemList.setLayoutManager(layoutManager);
        CheckoutShippingItemListAdapter adapter = new CheckoutShippingItemListAdapter(mContext, listData);
        rvItemList.setAdapter(adapter);
        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.BOTTOM)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .setMargin(0, UiUtils.getScreenHeight() / 3, 0, 0)
                .create();
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A returned card sets pay_id 4 and the profile id, with a toast when the card has no billing
     * address. A returned address is written into the request, and the free-shipping flag is set
     * to 1. When order messages are enabled, the message popup opens 1 s later. Every result,
     * including cancels and code 16, ends in fetchData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHOOSE_PAYMENT:
                if (resultCode == RESULT_OK) {
                    String profile_id = data.getStringExtra("check_out_update_profile_id");
                    if (!Validator.stringIsEmpty(profile_id)) {
                        int plz_input_billing_address = data.getIntExtra("No_Address", 0);
                        if (plz_input_billing_address == 1) {
                            AFToastView.make(false, getResources().getString(R.string.plz_input_billing_address));
                        }
                        CheckOutRequestDetailModel checkOutRequest = checkInteractor.getCheckOutRequest();
                        checkOutRequest.setPay_id(4);
                        checkOutRequest.setProfile_id(profile_id);
                    }
                }
                break;
            case REQUEST_CHOOSE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    long address_id = data.getLongExtra("check_out_update_address_id", 0);
                    if (address_id != 0) {
                        checkInteractor.getCheckOutRequest().setUser_address_id(address_id);
                        //修改地址的时候，shipping选上次的，免运费选上次的。
                        checkInteractor.setEnaled_free_shipping_coupon(1);
                    }
                    CheckOutResponseModel mCheckOutResponseModel = checkInteractor.getMCheckOutResponseModel();
                    if (mCheckOutResponseModel.getOrder_msg_flag() == 1) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LeaveCardPopWindow leaveCardPopWindow = new LeaveCardPopWindow(CheckOutActivity.this, 1, checkInteractor.getMCheckOutResponseModel().getOrder_msg(), "");
                                leaveCardPopWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                leaveCardPopWindow.setOnSaveListener(new LeaveCardPopWindow.OnSaveListener() {
                                    @Override
                                    public void save(Intent data) {
                                        String card_leave_message_content = data.getStringExtra("card_leave_message_content");
                                        checkInteractor.getCheckOutRequest().setOrder_msg(card_leave_message_content);
                                        fetchData();
                                    }
                                });

                            }
                        }, 1000);

                    }
                }
                break;
        }
        fetchData();
    }

    /**
     * Set by handleData: true when the response has a saved shipping address with a non-zero id,
     * otherwise false.
     */
    boolean isSlidingHiddenShipErrorList = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed so they go through the leave check instead of closing the
        // screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            beforBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Validator.isDebugModel();
        // Forwards the resume to the CPay SDK instance tied to this activity.
        CPaySDK.getInstance(mActivity, "YOUR_CPAY_APP_KEY").onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //隐藏加载
        if (checkInteractor != null) {
            // Hides the interactor's loading UI so it does not stay up while this screen is
            // stopped.
            checkInteractor.hideMLoading();
        }
    }

    /**
     * View-type numbers for the sections. Item rows use 5 and totals use 8 as literals, so a new
     * section needs a number outside 1, 2, 4, 5, 8 and 9.
     */
    interface Config {
        int VIEW_TYPE_ADDRESS = 1;
        int VIEW_TYPE_LINE = 9;
        int VIEW_TYPE_POINT = 4;
        int VIEW_TYPE_PROFILE = 2;
    }
}
