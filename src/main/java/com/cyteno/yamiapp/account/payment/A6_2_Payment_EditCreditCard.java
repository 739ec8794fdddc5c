/*
 * Shows an existing saved card for editing and sends the changes to the server. onCreate fills the
 * form from the launching intent: a masked read-only card number, the expiry, the billing name, a
 * brand icon, the billing address, and the ids and flags that are sent back unchanged. The user
 * can pick a new expiry through a dialog and a new billing address through AddressListActivity;
 * onActivityResult copies the picked address into the fields. The save click validates the form,
 * splits the expiry text and calls editPaymentToServer. That method posts a PaymentMethodEntity
 * built from the shared fields and, on success, closes the screen, returning the profile id when
 * mCallerMode is 1.
 */
package com.cyteno.yamiapp.account.payment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Activity.AFExpireDateSelector;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.AddressListActivity;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.account.payment.bean.CardModel;
import com.cyteno.yamiapp.account.payment.bean.PaymentMethodEntity;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.BankCardTextWatcher;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Locale;

public class A6_2_Payment_EditCreditCard extends AFActivity implements View.OnClickListener {

    /**
     * Found by id in onCreate and used only to set the title.
     */
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Bound views are package-private so the binding class in this package can assign them. They
     * are null before binding and after unbind.
     */
    @BindView(R.id.payment_address_choose)
    BaseTextView mPaymentAddressChoose;
    @BindView(R.id.payment_address_detail)
    BaseTextView mPaymentAddressDetail;
    @BindView(R.id.ll_payment_address_choose)
    AutoRelativeLayout llPaymentAddressChoose;
    @BindView(R.id.btn_address_save)
    BaseTextView mBtnAddressSave;
    @BindView(R.id.et_payment_name)
    BaseEditText mEtPaymentName;
    @BindView(R.id.et_card_number)
    BaseEditText mEtCardNumber;
    @BindView(R.id.et_expire_date)
    BaseTextView mEtExpireDate;
    @BindView(R.id.ll_expire_date)
    LinearLayout mLlExpireDate;

    private Context mContext;
    /**
     * -1 means no billing address has been chosen, and save is refused while it stays -1.
     */
    private long mAddress_id = -1;
    /**
     * Brand text read from the intent. It picks the icon and is sent back unchanged as the card
     * type.
     */
    private String payment_type = "";
    private String mFullName;
    private String mExpireDate;
    /**
     * Month and year parts of the expiry text, index 0 then 1. They are filled just before
     * editPaymentToServer is called.
     */
    private String[] mArrayExpireDate;
    private String[] mArrayName;
    private AFExpireDateSelector expireDateSelector;
    /**
     * Copied from the intent in onCreate and sent back as is with the edit.
     */
    private String account_num;
    private int is_primary;
    private Address address;
    private String zip_code;
    private String mProfile_id;
    @BindView(R.id.iv_toolbar_scan)
    ImageView icontv_toolbar;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;

    /**
     * Picks the brand icon by a case-insensitive substring match, uppercasing both sides with the
     * app's locale. The checks run in a fixed order and the first match wins. For example,
     * "MasterCard" becomes "MASTERCARD", fails the union, jcb and diners checks, then contains
     * "MASTER" and gets the Mastercard icon. Empty text or no match gives the generic bank card
     * icon.
     */
    private int GetCardTypeByType(String paymentType) {
        Locale locale;
        if (Validator.isAppEnglishLocale()) {
            locale = Locale.ENGLISH;
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        if (Validator.stringIsEmpty(paymentType)) {
            return R.mipmap.icon_bank_card_normal;
        }
        if (paymentType.toUpperCase(locale).contains("union".toUpperCase(locale))) {
            return R.mipmap.card_type_unionpay;
        }
        if (paymentType.toUpperCase(locale).contains("jcb".toUpperCase(locale))) {
            return R.mipmap.card_type_jcb;
        }

        if (paymentType.toUpperCase(locale).contains("diners".toUpperCase(locale))) {
            return R.mipmap.card_type_diners_club;
        }


        if (paymentType.toUpperCase(locale).contains("Master".toUpperCase(locale))) {
            return R.mipmap.card_type_master;
        }

        if (paymentType.toUpperCase(locale).contains("Discover".toUpperCase(locale))) {
            return R.mipmap.card_type_discovery;
        }

        if (paymentType.toUpperCase(locale).contains("AMEX".toUpperCase(locale))) {
            return R.mipmap.card_type_amex;
        }

        if (paymentType.toUpperCase(locale).contains("VISA".toUpperCase(locale))) {
            return R.mipmap.card_type_visa;
        }
        return R.mipmap.icon_bank_card_normal;
    }

    private ArrayList<CardModel> regexModel;
    private StringBuilder mStringBuffer = new StringBuilder();
    private int MY_SCAN_REQUEST_CODE = 0X100;

    /**
     * Read from the "mCallerMode" intent extra and 0 by default. A value of 1 means the caller
     * wants the edited profile id back as the result.
     */
    private int mCallerMode = 0;

    /**
     * This needs mArrayExpireDate to hold at least two parts, as the save click sets it. The full
     * name goes into firstname with an empty lastname. The progress dialog is shown first and is
     * dismissed in both callbacks.
     */
    public void editPaymentToServer() {
        if (mLoadingAlertDialog != null)
            mLoadingAlertDialog.showProgess("", false);

        PaymentMethodEntity entity = new PaymentMethodEntity();
        entity.setAddress_id(mAddress_id);
        entity.setFirstname(mFullName);
        entity.setLastname("");
        entity.setProfile_id(mProfile_id);
        // A single-digit month is zero-padded, so "3" becomes "03", while "12" is kept as is.
        entity.setExp_month(mArrayExpireDate[0].length() < 2 ? "0" + mArrayExpireDate[0] : mArrayExpireDate[0]);
        entity.setExp_year(mArrayExpireDate[1]);
        entity.setType(payment_type);
        entity.setZipcode(zip_code);
        entity.setAddress(address);
        entity.setAccount_num(account_num);
        entity.setIs_primary(is_primary);

        // Analytics event recording an edit submit, sent before the request whatever its outcome.
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_checkout-creditcard.submit",
                "action_type",
                "edit");

        PaymentMethodInteractor.getInstance().changePyment(entity, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String reason) {
                if (mLoadingAlertDialog != null) mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.showToast(mContext, reason);
            }

            @Override
            public void handleSuccess(JsonObject jsonObject) {
                if (mLoadingAlertDialog != null)
                    mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.showToast(mContext, mContext.getResources().getString(R.string.success_share));
                // Only callers that launched with mode 1 get a result; other callers just see the
                // screen finish.
                if (mCallerMode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("select_profile_id", mProfile_id);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; the address picker is the one activity this screen
        // starts for a result. A cancelled pick leaves the current address untouched.
        if (resultCode == Activity.RESULT_OK) {
            mAddress_id = data.getLongExtra("check_out_update_address_id", -1);
            String billing_address_name = data.getStringExtra("check_out_update_address_name");
            String shipping_address = data.getStringExtra("check_out_update_address_detail");
            String phone_number = data.getStringExtra("check_out_update_phone_number");
            address = data.getParcelableExtra("address");
            // The id and address object are replaced even when the detail text is empty; in that
            // case only the detail line is hidden.
            if (!Validator.stringIsEmpty(shipping_address)) {
                mPaymentAddressChoose.setText(billing_address_name);
                mPaymentAddressDetail.setText(shipping_address + "\n" + phone_number);
                mPaymentAddressDetail.setVisibility(View.VISIBLE);
            } else {
                mPaymentAddressDetail.setText(getString(R.string.payment_choose_address));
                mPaymentAddressDetail.setVisibility(View.GONE);

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_address_save, R.id.ll_payment_address_choose, R.id.payment_address_choose})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both address views open the same picker. Save validates the form before any network
        // call.
        switch (view.getId()) {
            case R.id.payment_address_choose:
            case R.id.ll_payment_address_choose: {
                Intent intent = new Intent(A6_2_Payment_EditCreditCard.this, AddressListActivity.class);
                intent.putExtra("theCaller", "profile");
                intent.putExtra("ishowCB", true);
                intent.putExtra("topbarTitle", getString(R.string.billing_address));
                // The current id and address are passed so the picker can mark the selected entry.
                intent.putExtra("address_id", mAddress_id);
                if (address != null)
                    intent.putExtra("address", address);
                startActivityForResult(intent, 1);
            }
            break;
            case R.id.btn_address_save: {
                mFullName = mEtPaymentName.getText().toString().trim();
                mExpireDate = mEtExpireDate.getText().toString().trim();
                // Each failed check shows a toast and breaks out of the switch, so nothing is
                // sent, but the click is still tracked below.
                if (mAddress_id == -1) {
                    AFToastView.make(false, mContext.getResources().getString(R.string.plz_input_billing_address));
                    break;
                } else if (Validator.stringIsEmpty(mFullName) || Validator.stringIsEmpty(mExpireDate)) {
                    AFToastView.make(false, getString(R.string.null_data_not_allowed));
                    break;
                }
                // The expiry text has the form "month/year", as written by onCreate or the date
                // dialog, so splitting on "/" gives the month and then the year.
                mArrayExpireDate = mExpireDate.split("/");
                editPaymentToServer();
            }
            break;
        }
        // The click is tracked for analytics every time, including when validation fails.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getBaseContext();
        setContentView(R.layout.s1_3_add_payment_card);
        ButterKnife.bind(this);
        {
            // The card number cannot be edited here; the text watcher only formats what is shown.
            mEtCardNumber.setEnabled(false);
            BankCardTextWatcher.bind(mEtCardNumber);

        }
        mCallerMode = getIntent().getIntExtra("mCallerMode", 0);
        // In mode 0 the button shows the plain save label; other modes keep the layout's label.
        if (mCallerMode == 0)
            mBtnAddressSave.setText(getResources().getString(R.string.save));
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.edit_old_payment);

        {
            Intent intent = getIntent();
            // Only the trailing digits are known, so they are shown behind a mask; trailing 1234
            // gives "****1234".
            mEtCardNumber.setText("****"+ Integer.toString(intent.getIntExtra("trailing",0)));
            mEtExpireDate.setVisibility(View.VISIBLE);
            mEtExpireDate.setText(intent.getStringExtra("exp_month") + "/" + intent.getStringExtra("exp_year"));
            String billing_first_name = intent.getStringExtra("billing_first_name");
            String billing_last_name = intent.getStringExtra("billing_last_name");
            payment_type = intent.getStringExtra("payment_type");
            iv_bank.setImageResource(GetCardTypeByType(payment_type));
            // The first and last names are joined with no separator. When the last name is empty,
            // only the first name is shown.
            if (!Validator.isEmpty(billing_last_name)) {
                mEtPaymentName.setText(billing_first_name + billing_last_name);
            } else {
                mEtPaymentName.setText(billing_first_name);
            }
            is_primary = intent.getIntExtra("is_primary", 0);
            account_num = intent.getStringExtra("account_num");
            mAddress_id = intent.getLongExtra("address_id", -1);
            address = intent.getParcelableExtra("address");
            mProfile_id = intent.getStringExtra("profile_id");
            String entireAddress = intent.getStringExtra("fullAddress");
            String consignName = intent.getStringExtra("fullConsignee");
            String phoneNumber = intent.getStringExtra("check_out_update_phone_number");
            // The address block is shown if any one of the phone, address or consignee is present;
            // otherwise the detail line is hidden.
            if (!Validator.stringIsEmpty(phoneNumber) || !Validator.stringIsEmpty(entireAddress) || !Validator.stringIsEmpty(consignName)) {
                mPaymentAddressChoose.setText(consignName);
                mPaymentAddressDetail.setText(entireAddress + "\n" + phoneNumber);
                mPaymentAddressDetail.setVisibility(View.VISIBLE);
            } else {
                mPaymentAddressDetail.setText(getString(R.string.payment_choose_address));
                mPaymentAddressDetail.setVisibility(View.GONE);

            }

        }

        // Tapping the expiry row opens a month/year dialog. The name field gives up focus first,
        // so its cursor does not stay visible behind the dialog.
        if (mLlExpireDate != null)
            mLlExpireDate.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mEtPaymentName.clearFocus();
                    mEtPaymentName.setCursorVisible(false);
                    expireDateSelector = new AFExpireDateSelector(A6_2_Payment_EditCreditCard.this);
                    expireDateSelector.build(new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            int month = expireDateSelector.getSelectedMonth();
                            // The selector's month is shown plus one, so 2 shows as "3/" followed
                            // by the year. This is the same "month/year" form that the save step
                            // splits.
                            mEtExpireDate.setText((month + 1) + "/" + expireDateSelector.getSelectedYear());
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, null);
                    expireDateSelector.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // editPaymentToServer uses this dialog, so it is fetched here before any save can run;
        // that method also tolerates null.
        mLoadingAlertDialog = getMLoadingAlertDialog();

        // INVISIBLE hides the scan icon but keeps its space in the toolbar layout.
        icontv_toolbar.setVisibility(View.INVISIBLE);

        mEtPaymentName.setPadding(UiUtils.dp2px(15),UiUtils.dp2px(10),0,UiUtils.dp2px(15));
        // Top padding is 10dp while the field has focus and 0 once focus leaves it empty. Leaving
        // a filled field keeps the current padding.
        mEtPaymentName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mEtPaymentName.setCursorVisible(true);
                    mEtPaymentName.setPadding(UiUtils.dp2px(15), UiUtils.dp2px(10),0,UiUtils.dp2px(15));
                } else if(Validator.isEmpty(mEtPaymentName.getText().toString())){
                    mEtPaymentName.setPadding(UiUtils.dp2px(15), 0,0,UiUtils.dp2px(15));

                }
            }
        });


    }
}
