/*
 * Form screen that adds a card payment method. onCreate binds the views, takes the billing address
 * id from the intent (-1 if absent), makes the top-bar OK button press save, and opens a
 * month/year picker from the expiry field. Tapping either address row opens A5_AddressActivity in
 * select mode, and its result sets mAddress_id and the shown address. Save checks the fields, then
 * addAddressToServer fills PaymentMethodOPAddData and sends it through A6_PaymentMethodBookModel.
 * isClicked blocks repeat saves while a request is pending.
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
import com.cyteno.yamiapp.model._NetClientResponse;
import com.cyteno.yamiapp.protocol.PaymentMethodOPAddData;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class A6_1_Payment_AddNewCreditCard extends AFActivity implements AFMessageResponse, View.OnClickListener{
    private PrettyTopBarFragment mTopBarFragment;

    private Context mContext;
    private AFExpireDateSelector myp;
    /**
     * Set true once a save request starts; it is reset only by a validation failure or a failed
     * request.
     */
    private boolean isClicked = false;

    private String mCard_number;
    private String[] mArrayName;
    private String mName;
    private String payment_type;
    private String mExpireDate;
    private String[] mArrayExpireDate;
    /**
     * -1 means no billing address has been chosen yet. Save refuses to proceed in that case.
     */
    private int mAddress_id;

    @BindView(R.id.et_payment_name)
    EditText mEtPaymentName;
    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.et_expire_date)
    EditText mEtExpireDate;
    @BindView(R.id.payment_address_choose)
    TextView mPaymentAddressChoose;
    @BindView(R.id.payment_address_edit)
    TextView mPaymentAddressEdit;
    @BindView(R.id.btn_address_save)
    Button mBtnAddressSave;
    @BindView(R.id.payment_address)
    LinearLayout mPaymentAddress;

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

        // Only responses whose URL contains "/users/newPayment" are read; all other URLs are
        // ignored.
        if(strUrl.contains("/users/newPayment")){
            _NetClientResponse<PaymentMethodOPAddData> responseOne = new _NetClientResponse(PaymentMethodOPAddData.class, joOne);

            if(responseOne.isSucceed()){
                ToastUtils.showToast(UiUtils.getContext(), "OK");
            }
            else {
                ToastUtils.showToast(UiUtils.getContext(), responseOne.getErrorInfo().getResString(0));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getBaseContext();
        setContentView(R.layout.s1_3_add_payment_card);
        ButterKnife.bind(this);
        mAddress_id = getIntent().getIntExtra("address_id",-1);
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.payment_styles);
        mTopBarFragment.setNextAction(getString(R.string.btn_ok), new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                // Routes the top bar's OK through the save button, so both share the validation
                // and the repeat guard in onClick.
                mBtnAddressSave.performClick();
            }
        });

        mPaymentAddressChoose.setVisibility(View.VISIBLE);
        mPaymentAddressEdit.setVisibility(View.GONE);

        final EditText etDate = (EditText)findViewById(R.id.et_expire_date);
        if(etDate != null)
        {
            etDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new selector is built on each tap. The listener writes the month plus one,
                    // a slash and the year, so save can later split the text on "/".
                    myp = new AFExpireDateSelector(A6_1_Payment_AddNewCreditCard.this);

                    myp.build(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int m = myp.getSelectedMonth() + 1;
                            etDate.setText(m + "/" + myp.getSelectedYear());
                        }
                    }, null);

                    myp.show();
                }
            });
        }

    }


    @Override
    @OnClick({R.id.payment_address_choose,R.id.payment_address_edit,R.id.btn_address_save})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.payment_address_choose:
            case R.id.payment_address_edit:
                // Both address rows open the address list in select mode with request code 1,
                // which onActivityResult matches.
                Intent intentAddress = new Intent(this, A5_AddressActivity.class);
                intentAddress.putExtra("theCaller", "profile");
                intentAddress.putExtra("useSelectMode", true);
                startActivityForResult(intentAddress, 1);
                break;
            case R.id.btn_address_save:
                // Ignores save while a request is already pending.
                if(isClicked){
                    return;
                }

                mName = mEtPaymentName.getText().toString().trim();
                mCard_number = mEtCardNumber.getText().toString().trim();
                mExpireDate = mEtExpireDate.getText().toString().trim();
                if (!StringUtils.isEmpty(mName) && !StringUtils.isEmpty(mCard_number) && !StringUtils.isEmpty(mExpireDate)) {
                    // A missing billing address stops the save before any splitting.
                    if(mAddress_id == -1){
                        ToastUtils.showToast(this, YMApp.getLocalString(R.string.plz_input_billing_address));
                        isClicked = false;
                        break;
                    }
                    // The name is split on single spaces: "Ann Lee Smith" gives first name "Ann"
                    // and last name "Lee", and the third word is dropped.
                    mArrayName = mName.split(" ");
                    mArrayExpireDate = mExpireDate.split("/");
                    // Expiry text without a slash, such as "12", splits into one part and is
                    // rejected here.
                    if (mArrayExpireDate.length < 2) {
                        ToastUtils.showToast(this, YMApp.getLocalString(R.string.null_data_not_allowed));
                        break;
                    }
                    // Set before the request so taps made meanwhile are ignored. The failure
                    // handler clears it.
                    isClicked = true;
                    addAddressToServer();

                } else {
                    ToastUtils.showToast(this, YMApp.getLocalString(R.string.null_data_not_allowed));
                    isClicked = false;
                }
                break;

            default:
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1 && resultCode == RESULT_OK){
            // The address list returns a long id, which is cast to int here; -1 remains if the
            // extra is missing.
            mAddress_id = (int) data.getLongExtra("address_id", -1);
            data.getStringExtra("consignee");

            String full_address = data.getStringExtra("full_address");
            mPaymentAddressChoose.setText(full_address);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void addAddressToServer() {
        A6_PaymentMethodBookModel model = new A6_PaymentMethodBookModel(this);
        PaymentMethodOPAddData paymentMethodOPAddData = new PaymentMethodOPAddData();
             /*
              Visa 是 4 开头卡
              MasterCard 是 5 开头的卡
             */
            payment_type = checkPaymentType(mCard_number);

            // The card type label comes from checkPaymentType and depends only on the card
            // number's first character.
            paymentMethodOPAddData.paymentMethod.address_id = mAddress_id ;
            paymentMethodOPAddData.paymentMethod.firstname = mArrayName[0];
            // A single-word name fills both first and last name.
            paymentMethodOPAddData.paymentMethod.lastname = mArrayName.length > 1 ? mArrayName[1] : mArrayName[0];
            paymentMethodOPAddData.paymentMethod.payment_type = payment_type;
            paymentMethodOPAddData.paymentMethod.payment_account = mCard_number;
            // Single-digit months are zero-padded: "3" becomes "03", while "12" is unchanged. The
            // year is sent as typed.
            paymentMethodOPAddData.paymentMethod.expire_month = mArrayExpireDate[0].length() < 2 ? "0" + mArrayExpireDate[0] : mArrayExpireDate[0];
            paymentMethodOPAddData.paymentMethod.expire_year = mArrayExpireDate[1];

            model.addPayment(paymentMethodOPAddData, new IAFMessageHandler() {
                @Override
                public void onSuccess(Object data) {
                    AFToastView afToastView = new AFToastView(mContext, YMApp.getLocalString(R.string.success_share));
                    afToastView.show();
                    // On success the guard stays set and the screen closes, so no further save can
                    // start.
                    isClicked = true;
                    finish();
                }

                @Override
                public void onFailure(Object data, _ErrorInfo errorInfo) {
                    AFToastView afToastView = new AFToastView(mContext, errorInfo.getResString(0));
                    afToastView.show();
                    // Clearing the guard lets the user correct the data and save again.
                    isClicked = false;
                }
            });


    }

    /**
     * 根据银行卡号，判断其卡类型
     * @param strCardNumber 银行卡号
     * @return 类型信息
     * */
    public String checkPaymentType(String strCardNumber){
        // A leading 4, 5 or 6 each selects its own label. Any other start, including an empty
        // string, gives "None". For example, "5123" yields the second label.
        String strType = new String();

        if (strCardNumber.startsWith("4"))
            strType = "Visa";

        else if (strCardNumber.startsWith("5"))
            strType = "MasterCard";

        else if (strCardNumber.startsWith("6"))
            strType = "American Express";

        else
            strType = "None";

        return strType;
    }

}
