/*
 * Collects a new credit card and submits it to the server as a payment method tied to a billing
 * address. The billing address comes from the launching intent, a prefilled shipping address, or a
 * result from the address list screen. The card number is typed or filled by a card.io scan, and
 * the expiry comes from a year-month wheel picker or the scan. As the number changes, a local
 * prefix check picks the brand and its icon. On save, server-supplied patterns loaded at startup
 * can replace that brand, and then the method is posted, with caller mode 1 getting the new
 * profile id back.
 */
package com.cyteno.yamiapp.account.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.WheelPickerUtils;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.AddressListActivity;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.account.payment.bean.CardModel;
import com.cyteno.yamiapp.account.payment.bean.PaymentMethodEntity;
import com.cyteno.yamiapp.checkout.model.ShippingAddressModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.BankCardTextWatcher;
import com.zhy.autolayout.AutoRelativeLayout;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Iterator;

public class A6_1_Payment_AddNewCreditCard extends AFActivity implements View.OnClickListener {
    @BindView(R.id.payment_address_detail)
    BaseTextView mPaymentAddressDetail;
    private PrettyTopBarFragment mTopBarFragment;
    @BindView(R.id.et_payment_name)
    BaseEditText mEtPaymentName;
    @BindView(R.id.et_expire_date)
    BaseTextView mEtExpireDate;
    @BindView(R.id.et_card_number)
    BaseEditText mEtCardNumber;
    @BindView(R.id.payment_address_choose)
    BaseTextView mPaymentAddressChoose;
    @BindView(R.id.btn_address_save)
    BaseTextView mBtnAddressSave;
    @BindView(R.id.iv_toolbar_scan)
    ImageView iv_toolbar_scan;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;
    private Context mContext;
    /**
     * These are copied from the input fields on save. payment_type is set by the local prefix
     * check on every edit and may be replaced by a server pattern when saving.
     */
    private String mName, mExpireDate, mCard_number, payment_type;
    /**
     * The value -1 means no billing address, and save refuses to proceed while it holds. It is set
     * from the intent, a prefilled shipping address, or the address list result.
     */
    private int mAddress_id;
    /**
     * This is true from the moment a valid save starts. It is reset only when the request fails or
     * validation rejects, and on success it stays true while the screen finishes.
     */
    private boolean isClicked = false;
    private String[] mArrayName;
    /**
     * Holds the expiry text split on "/", with the month at index 0 and the year at index 1.
     */
    private String[] mArrayExpireDate;
    /**
     * The request code for the card.io scan, while the address list uses request code 1.
     */
    private int MY_SCAN_REQUEST_CODE = 256;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * In mode 0 the button is relabelled to the save string, and in mode 1 a successful save
     * returns the new profile id to the caller.
     */
    private int mCallerMode = 0;
    @BindView(R.id.ll_payment_address_choose)
    AutoRelativeLayout mllPaymentAddressChoose;
    private Address selectedAddress;
    private ShippingAddressModel shipping_address;

    @BindView(R.id.ll_expire_date)
    LinearLayout mll_expire_date;

    /**
     * Hides the expiry view only while it is empty, so an unset expiry stays out of sight when
     * other inputs are used.
     */
    private void goneData() {
        if (Validator.isEmpty(mEtExpireDate.getText().toString())) {
            mEtExpireDate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String name, address, phone;
        // A missing id extra becomes -1 after the long is narrowed to int, which keeps save
        // blocked.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mAddress_id = (int) data.getLongExtra("check_out_update_address_id", -1L);
            selectedAddress = data.getParcelableExtra("address");
            name = data.getStringExtra("check_out_update_address_name");
            address = data.getStringExtra("check_out_update_address_detail");
            phone = data.getStringExtra("check_out_update_phone_number");
            mPaymentAddressChoose.setText(name);
            mPaymentAddressDetail.setText(address + "\n" + phone);
            mPaymentAddressDetail.setVisibility(View.VISIBLE);
        }

        //扫描返回
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null
                && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            // Setting the number triggers afterTextChanged, so the brand icon updates too. The
            // expiry is written as month/year with the month unpadded, and addAddressToServer pads
            // it later.
            CreditCard result = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            mEtCardNumber.setText(result.cardNumber);
            if (result.isExpiryValid()) {
                mEtExpireDate.setText(result.expiryMonth + "/" + result.expiryYear);
                mEtExpireDate.setVisibility(View.VISIBLE);
            }
            String cvv = result.cvv;
            String postalCode = result.postalCode;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent;
        super.onCreate(savedInstanceState);
        mContext = getBaseContext();
        setContentView(R.layout.s1_3_add_payment_card);
        ButterKnife.bind(this);
        intent = getIntent();
        // Reads the address id, which is -1 when the intent omits it.
        mAddress_id = intent.getIntExtra("address_id", -1);
        mCallerMode = getIntent().getIntExtra("mCallerMode", 0);
        shipping_address = (ShippingAddressModel) intent.getParcelableExtra("shipping_address");

        // Prefills from the shipping address only when no explicit id was passed, and treats an
        // address id of 0 as having no address.
        if (shipping_address != null && mAddress_id == -1) {
            int id = (int) shipping_address.getAddress_id();
            if (id != 0) {
                mAddress_id = id;
                mPaymentAddressChoose.setText(shipping_address.getConsignee());
                mPaymentAddressDetail.setText(shipping_address.getFullAddressNoConsignee() + "\n" + shipping_address.getTel());
                mPaymentAddressDetail.setVisibility(View.VISIBLE);
                Address address = shipping_address.copyAddress(shipping_address);
                if (address != null) selectedAddress = address;
            } else {
                mPaymentAddressChoose.setText(UiUtils.getString(mContext, R.string.payment_choose_address));
                mPaymentAddressDetail.setVisibility(View.GONE);
            }
        } else {
            mPaymentAddressChoose.setText(UiUtils.getString(mContext, R.string.payment_choose_address));
            mPaymentAddressDetail.setVisibility(View.GONE);
        }

        // Only mode 0 relabels the button, so other modes keep the label from the layout.
        if (mCallerMode == 0) mBtnAddressSave.setText(getResources().getString(R.string.save));
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.add_new_payment);
        // Formats the number field as the user types, and the brand check strips spaces before
        // matching.
        BankCardTextWatcher.bind(mEtCardNumber);
        mllPaymentAddressChoose.setVisibility(View.VISIBLE);
        initListener();
        mLoadingAlertDialog = getMLoadingAlertDialog();
        // Starts loading server card patterns. Until the response arrives, regexModel is empty and
        // only local detection applies.
        getCardType();
    }

    private void initListener() {
        // Tapping the expiry row shows the field, hides the keyboard, takes focus and cursors from
        // both text fields, then opens the month-year picker.
        if (mll_expire_date != null)
            mll_expire_date.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mEtExpireDate.setVisibility(View.VISIBLE);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    mEtCardNumber.clearFocus();
                    mEtPaymentName.clearFocus();
                    mEtCardNumber.setCursorVisible(false);
                    mEtPaymentName.setCursorVisible(false);

                    selectBirthday();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        mEtPaymentName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With focus the field gets 10dp top padding, and when it loses focus while empty
                // the top padding drops to 0.
                if (hasFocus) {
                    //进入编辑模式
                    goneData();
                    mEtPaymentName.setCursorVisible(true);
                    mEtPaymentName.setPadding(UiUtils.dp2px(15), UiUtils.dp2px(10), 0, UiUtils.dp2px(15));
                } else {
                    if (Validator.isEmpty(mEtPaymentName.getText().toString())) {
                        mEtPaymentName.setPadding(UiUtils.dp2px(15), 0, 0, UiUtils.dp2px(15));
                    }
                }
            }
        });

        mEtCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN: // 按下操作
                        goneData();
                        mEtCardNumber.setCursorVisible(true);
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement work as usual.
                return false;
            }
        });

        mEtCardNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed so the brand patterns see digits only.
                CheckType(mEtCardNumber.getText().toString().replace(" ", ""));
            }
        });

    }

    /**
     * Resets the icon to the generic card, then tests prefix patterns that allow any number of
     * trailing digits, so a brand shows as soon as its prefix is typed. For example, "4" gives
     * Visa and "51" gives MasterCard, while "5" alone stays "None". "3528" is not yet JCB, but
     * "35281" is, because the pattern needs 35 plus three more digits. With no match, or with
     * empty input, the result is "None" with the generic icon.
     */
    private String localType(String str) {
        iv_bank.setImageResource(R.mipmap.icon_bank_card_normal);
        String type = "None";

        if (str.matches("^4[0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_visa);
            type = "Visa";
        }

        if (str.matches("^5[1-5][0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_master);
            type = "MasterCard";
        }

        if (str.matches("^3[47][0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_amex);
            type = "AMEX";
        }

        if (str.matches("^6(?:011|5[0-9]{2})[0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_discovery);
            type = "DISCOVER";
        }

        if (str.matches("^(?:2131|1800|35\\d{3})[0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_jcb);
            type = "JCB";
        }

        if (str.matches("^3(?:0[0-5]|[68][0-9])[0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_diners_club);
            type = "DINERS";
        }

        if (str.matches("^62[0-5][0-9]*$")) {
            iv_bank.setImageResource(R.mipmap.card_type_unionpay);
            type = "UNION_PAY";
        }

        return type;
    }

    private void selectBirthday() {
        String date = "";

        // Opens a year-month wheel with no initial date, and the chosen string is written straight
        // into the expiry view.
        WheelPickerUtils.getDataSelectWheelNoDay(this, date, new WheelPickerUtils.TimerPickerYearMouthCallBack() {
            @Override
            public void onTimeSelect(String datetime) {
                mEtExpireDate.setText(datetime);
            }
        });

    }

    /**
     * Card patterns from the server config, filled asynchronously by getCardType and empty until
     * then.
     */
    private ArrayList<CardModel> regexModel;

    public void CheckType(String cardNumber) {
        payment_type = localType(cardNumber);
    }


    /**
     * Expects mName, mCard_number and mArrayExpireDate to be set by the save click. The first
     * server pattern with a non-null regex and type that matches the number as typed sets the type
     * and loads its image into the bank icon. With no match, the locally detected type is kept.
     */
    public void addAddressToServer() {

        if (regexModel != null && regexModel.size() > 0) {
            for (CardModel cardModel : regexModel) {
                if (cardModel.getRegex() != null) {
                    if (mCard_number.matches(cardModel.getRegex())) {
                        if (cardModel.getType() != null) {
                            Glide.with(mContext).load(cardModel.getImage()).into(iv_bank);
                            payment_type = cardModel.getType();
                            break;
                        }
                    }
                }
            }
        }

        // Load dialog show
        if (mLoadingAlertDialog != null) mLoadingAlertDialog.showProgess("", false);
        // Strips spaces so both account fields carry digits only.
        mCard_number = mCard_number.replaceAll(" ", "");
        PaymentMethodEntity mPaymentMethod = new PaymentMethodEntity();
        mPaymentMethod.setAddress_id(mAddress_id);
        mPaymentMethod.setAddress(selectedAddress);
        mPaymentMethod.setFirstname(mName);
        // The whole name goes into first name, and last name is sent as a single space.
        mPaymentMethod.setLastname(" ");
        mPaymentMethod.setType(payment_type);
        mPaymentMethod.setPayment_account(mCard_number);
        mPaymentMethod.setAccount_num(mCard_number);
        // Zero-pads one-digit months, so "3" becomes "03" while "12" stays as is.
        String mexpmonth = mArrayExpireDate[0].length() < 2 ? "0" +
                mArrayExpireDate[0] : mArrayExpireDate[0];
        mPaymentMethod.setExp_month(mexpmonth);
        mPaymentMethod.setExp_year(mArrayExpireDate[1]);
        // The analytics event fires before the request, whatever its outcome.
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_checkout-creditcard.submit",
                "action_type", "create");
        PaymentMethodInteractor.getInstance().addPayment(mContext, mPaymentMethod, A6_1_Payment_AddNewCreditCard.this, new BusinessCallback<JsonObject>() {

            @Override
            public void handleSuccess(JsonObject jsonObject) {
                if (mLoadingAlertDialog != null) mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(true, mContext.getResources().getString(R.string.add_payment_sucess));
                isClicked = true;
                // Return the new profile id to the caller
                if (mCallerMode == 1) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("select_profile_id", jsonObject.get("profile_id").getAsString());
                    setResult(RESULT_OK, mIntent);
                }

                finish();
            }

            @Override
            public void handleFailure(String message) {
                if (mLoadingAlertDialog != null) mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(false, message.toString());
                // Resetting the flag lets the user tap save again after a failure.
                isClicked = false;

            }
        });
    }

    @Override
    @OnClick({R.id.btn_address_save, R.id.ll_payment_address_choose, R.id.payment_address_choose, R.id.iv_toolbar_scan})
    @SensorsDataInstrumented
    public void onClick(View view) {
        Intent intent;
        // Runs on every click, so an empty expiry view is hidden whichever control was tapped.
        goneData();
        switch (view.getId()) {
            case R.id.iv_toolbar_scan:
                // The scan requires expiry and CVV, also scans expiry, skips postal code and keeps
                // the app theme, and its result returns under MY_SCAN_REQUEST_CODE.
                intent = new Intent(this, CardIOActivity.class);
                intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
                intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
                intent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
                intent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true);
                intent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
                startActivityForResult(intent, MY_SCAN_REQUEST_CODE);
                break;
            case R.id.payment_address_choose:
            case R.id.ll_payment_address_choose:
                // Opens the address list to pick a billing address, and the choice comes back with
                // request code 1.
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("theCaller", "profile");
                intent.putExtra("ishowCB", true);
                intent.putExtra("topbarTitle", getString(R.string.billing_address));
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_address_save:
                // Ignore repeated taps while saving
                if (isClicked) {
                    break;
                }

                mName = mEtPaymentName.getText().toString().trim();
                mCard_number = mEtCardNumber.getText().toString().trim();
                mExpireDate = mEtExpireDate.getText().toString().trim();

                // Name, number and expiry must all be non-empty after trimming, and then a billing
                // address must be set before the flag is raised and the request sent.
                if (!Validator.stringIsEmpty(mName) && !Validator.stringIsEmpty(mCard_number) && !Validator.stringIsEmpty(mExpireDate)) {
                    if (mAddress_id == -1) {

                        AFToastView.make(false, mContext.getResources().getString(R.string.plz_input_billing_address));
                        isClicked = false;
                        break;
                    }
                    // Expects the "month/year" form written by the scanner or the picker.
                    mArrayExpireDate = mExpireDate.split("/");
                    isClicked = true;
                    addAddressToServer();

                } else {
                    AFToastView.make(false, mContext.getResources().getString(R.string.null_data_not_allowed));
                    isClicked = false;
                }
                break;
        }
        // Reports every click to the Sensors tracker after the branch runs, including taps that
        // were ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces regexModel with a fresh list and fills it from the "card_regex_image" config. Each
     * array element is parsed into a CardModel and null results are skipped. An empty array or a
     * failure leaves the list empty, so save uses only the local type.
     */
    public void getCardType() {
        regexModel = new ArrayList<>();
        PaymentMethodInteractor.getInstance().ConfigQuery("card_regex_image", A6_1_Payment_AddNewCreditCard.this, new BusinessCallback<JsonArray>() {

            @Override
            public void handleSuccess(JsonArray jsonArray) {
                if (jsonArray.size() > 0) {
                    Iterator<JsonElement> iterator = jsonArray.iterator();

                    while (iterator.hasNext()) {
                        JsonElement jsonElement = iterator.next();
                        CardModel cardModel = new CardModel();
                        cardModel = GsonUtils.fromJson(jsonElement.toString(), CardModel.class);
                        if (cardModel != null) {
                            regexModel.add(cardModel);
                        }
                    }
                }
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }
}
