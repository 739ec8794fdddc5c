/*
 * Edits a saved payment card, using data passed in through the launching Intent. onCreate fills
 * the masked card number, expiry and billing name fields, builds the address text, and stores the
 * address and profile ids. onClick either checks the typed name and expiry and sends an edit
 * request, or opens an address picker. onActivityResult takes the chosen address and at once sends
 * an address-only update. Both requests close the screen on success and show the error message
 * from the reply on failure.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Activity.AFExpireDateSelector;
import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.Protocol.IAFMessageHandler;
import com.BrireNo.View.AFToastView;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A6_PaymentMethodBookModel;
import com.cyteno.yamiapp.protocol.PaymentMethodOPEditAddressData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPEditData;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.yamiapp.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class A6_2_Payment_EditCreditCard extends AFActivity
        implements AFMessageResponse, View.OnClickListener {

    @BindView(R.id.payment_address_choose)
    TextView mPaymentAddressChoose;

    @BindView(R.id.payment_address_edit)
    TextView mPaymentAddressEdit;

    @BindView(R.id.payment_address)
    LinearLayout mPaymentAddress;

    @BindView(R.id.btn_address_save)
    Button mBtnAddressSave;

    @BindView(R.id.et_payment_name)
    EditText mEtPaymentName;

    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;

    @BindView(R.id.et_expire_date)
    EditText mEtExpireDate;

    private PrettyTopBarFragment mTopBarFragment;
    /**
     * A new picker is created on each tap of the expiry field, and the dialog callback reads it
     * back.
     */
    private AFExpireDateSelector myp;
    /**
     * Stays 0 when the launch Intent has no id, and becomes -1 when a picker result has none. Save
     * refuses to send when it is -1.
     */
    private long mAddress_id = 0;
    /**
     * mProfile_id identifies the card in both server requests.
     */
    private String mProfile_id, mFullName, mExpireDate;
    private Context mContext;
    private String payment_type = "Visa";
    private String[] mArrayName, mArrayExpireDate;

    /**
     * Filled only in onCreate, with the address parts the Intent supplies.
     */
    private StringBuffer mStringBuffer = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Kept for building toasts inside the asynchronous request callbacks.
        mContext = getBaseContext();
        setContentView(R.layout.s1_3_add_payment_card);
        ButterKnife.bind(this);

        // The card number is shown masked and cannot be changed here, so the field is disabled.
        mEtCardNumber.setEnabled(false);

        mPaymentAddressEdit.setVisibility(View.VISIBLE);
        mPaymentAddressChoose.setVisibility(View.GONE);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.payment_styles);

        // The top-bar confirm action clicks the save button, so it goes through the same checks in
        // onClick.
        mTopBarFragment.setNextAction(R.string.dialog_ensure, new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                mBtnAddressSave.performClick();
            }
        });

        Intent intent = getIntent();

        // For example, a trailing value of 1234 shows "****1234", and a missing extra shows
        // "****0".
        mEtCardNumber.setText("****" + Integer.toString(intent.getIntExtra("trailing", 0)));
        // Shown as month/year because save later splits this text on "/".
        mEtExpireDate.setText(intent.getStringExtra("exp_month") + "/" + intent.getStringExtra("exp_year"));
        mEtPaymentName.setText(intent.getStringExtra("billing_first_name") + " " + intent.getStringExtra("billing_last_name"));

        mAddress_id = intent.getLongExtra("address_id", 0);
        mProfile_id = intent.getStringExtra("profile_id");

        final String first_name = intent.getStringExtra("first_name");
        final String last_name = intent.getStringExtra("last_name");
        final String address1 = intent.getStringExtra("address1");
        mStringBuffer.append(address1);
        final String address2 = intent.getStringExtra("address2");

        // Each later part is added with a ", " separator only when it is present. For example, "1
        // Main St", city "Springfield" and state "IL" give "1 Main St, Springfield, IL".
        if (address2 != null) {
            mStringBuffer.append(", " + address2);
        }

        final String city = intent.getStringExtra("city");
        if (city != null) {
            mStringBuffer.append(", " + city);
        }

        final String state = intent.getStringExtra("state");

        if (state != null) {
            mStringBuffer.append(", " + state);
        }

        final String zip_code = intent.getStringExtra("zip_code");

        final String phone = intent.getStringExtra("phone");

        String full_address = first_name + " " + last_name + mStringBuffer;
        // The placeholder prompt is shown only when both names and the address text are all empty.
        if (StringUtils.isEmpty(first_name) && StringUtils.isEmpty(last_name) && StringUtils.isEmpty(mStringBuffer.toString())) {
            mPaymentAddressEdit.setText(getString(R.string.payment_choose_address));
        } else {
            // First and last name are joined with no space, and the address goes on the next line.
            mPaymentAddressEdit.setText(first_name + last_name + "\n" + mStringBuffer);
        }

        // This is the same view as mEtExpireDate, and tapping it opens a month and year picker
        // dialog.
        final EditText etDate = (EditText) findViewById(R.id.et_expire_date);
        if (etDate != null) {
            etDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myp = new AFExpireDateSelector(A6_2_Payment_EditCreditCard.this);
                    myp.build(new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                      // One is added to the selected month, so an index of 2 is
                                      // written as month 3.
                                      int m = myp.getSelectedMonth() + 1;
                                      etDate.setText(m + "/" + myp.getSelectedYear());
                                  }
                              }
                            , null);
                    myp.show();
                }
            });
        }

    }

    @Override
    @OnClick({R.id.btn_address_save,R.id.payment_address_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_address_save:
                mFullName = mEtPaymentName.getText().toString().trim();
                mExpireDate = mEtExpireDate.getText().toString().trim();
                // The name must contain a space and the expiry a slash, such as "Ann Lee" and
                // "03/27", or an invalid-input toast is shown.
                if (!mFullName.contains(" ") || !mExpireDate.contains("/")) {
                    ToastUtils.showToast(this, "输入不合法");
                } else if (StringUtils.isEmpty(mFullName) || StringUtils.isEmpty(mExpireDate) || mAddress_id == -1) {
                    ToastUtils.showToast(this, "内容不能为空");
                } else {
                    // Split on single spaces: "Mary Ann Lee" gives three parts, and only the first
                    // two are sent.
                    mArrayName = mFullName.split(" "); // Give first name and last name
                    mArrayExpireDate = mExpireDate.split("/"); // Month first, then year
                    // A value like "03/" splits to just ["03"] because trailing empty strings are
                    // dropped, and this check catches that.
                    if (mArrayExpireDate.length < 2) {
                        ToastUtils.showToast(this, "输入不合法");
                    } else {
                        editPaymentToServer();
                    }
                }
                break;

            case R.id.payment_address_edit:

                // Opens the address list in select mode with the current id, and the chosen
                // address comes back to onActivityResult.
                Intent intentAddress = new Intent(this, A5_AddressActivity.class);
                intentAddress.putExtra("theCaller", "profile");
                intentAddress.putExtra("useSelectMode", true);
                intentAddress.putExtra("topbarTitle", getString(R.string.billing_address));
                intentAddress.putExtra("address_id", mAddress_id);
                startActivityForResult(intentAddress, 1);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        // Only a successful result is handled, and the request code is not checked.
        if (resultCode == RESULT_OK) {

            mAddress_id = data.getLongExtra("address_id", -1);

            String mUser_name = data.getStringExtra("consignee");

            String full_address = data.getStringExtra("full_address");

            if (!StringUtils.isEmpty(full_address)) {
                mPaymentAddressEdit.setText(full_address);
            } else {
                mPaymentAddressEdit.setText(getString(R.string.payment_choose_address));
            }

            // A changed address is sent at once, apart from the save button, and success closes
            // the screen.
            editAddressInPaymentToServer();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageResponse(String s, JSONObject jsonObject, AjaxStatus ajaxStatus) throws JSONException {

    }

    /**
     * Reads mArrayName and mArrayExpireDate, so it must run only after the save branch of onClick
     * has filled them.
     */
    public void editPaymentToServer() {
        A6_PaymentMethodBookModel model = new A6_PaymentMethodBookModel(this);

        PaymentMethodOPEditData paymentMethodOPEditData = new PaymentMethodOPEditData();

        paymentMethodOPEditData.paymentMethod.address_id = mAddress_id;
        paymentMethodOPEditData.paymentMethod.firstname = mArrayName[0];
        // With only one name part, that part is sent as both first and last name.
        paymentMethodOPEditData.paymentMethod.lastname = (mArrayName.length > 1) ? mArrayName[1] : mArrayName[0];
        paymentMethodOPEditData.paymentMethod.profile_id = mProfile_id;
        // A one-digit month is padded, so "3" becomes "03" while "12" stays as it is.
        paymentMethodOPEditData.paymentMethod.expire_month = (mArrayExpireDate[0].length() < 2 ) ? "0" + mArrayExpireDate[0] : mArrayExpireDate[0];
        paymentMethodOPEditData.paymentMethod.expire_year = mArrayExpireDate[1];

        model.editPayment(paymentMethodOPEditData, new IAFMessageHandler() {
            @Override
            public void onSuccess(Object paymentMethodData) {
                AFToastView afToastView = new AFToastView(mContext, YMApp.getLocalString(R.string.success_share));
                afToastView.show();
                // On success the screen closes and the user goes back to the previous one.
                finish();
            }

            @Override
            public void onFailure(Object errorCode, _ErrorInfo error) {
                // On failure the first message from the error info is shown, and the screen stays
                // open so the user can retry.
                AFToastView afToastView = new AFToastView(mContext, error.getResString(0));
                afToastView.show();
            }
        });
    }

    /**
     * Sends only the address id and the card's profile id, leaving name and expiry unchanged.
     */
    public void editAddressInPaymentToServer() {
        A6_PaymentMethodBookModel model = new A6_PaymentMethodBookModel(this);

        PaymentMethodOPEditAddressData paymentMethodOPEditData = new PaymentMethodOPEditAddressData();

        paymentMethodOPEditData.paymentMethod.address_id = mAddress_id;
        paymentMethodOPEditData.paymentMethod.profile_id = mProfile_id;

        model.editAddressInPayment(paymentMethodOPEditData, new IAFMessageHandler() {

            @Override
            public void onSuccess(Object paymentMethodData) {
                AFToastView afToastView = new AFToastView(mContext, YMApp.getLocalString(R.string.success_share));
                afToastView.show();
                // As with the full edit, a successful address update also closes the screen.
                finish();
            }

            @Override
            public void onFailure(Object errorCode, _ErrorInfo error) {
                AFToastView afToastView = new AFToastView(mContext, error.getResString(0));
                afToastView.show();
            }
        });
    }

}
