/*
 * Screen where a user types a gift card number and its security code to redeem the card. onCreate
 * binds the views, adds a text watcher to the card field, reads the intent extras, sets up the top
 * bar and then calls initView to hide the option switch, the label and the divider. Pressing the
 * button logs an analytics event chosen by Caller and then calls redeemCard. redeemCard checks
 * both fields and calls GiftCardBalanceInteractor.addGiftCard. On success the screen returns
 * RESULT_OK and finishes, and on failure it shows the server or fallback message as a toast.
 */
package com.cyteno.yamiapp.egiftcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.CardInputEditText;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

public class S1_1AddGiftCard extends AFActivity {

    @BindView(R.id.switch_gift_card_option)
    Switch mSwitchGiftCardOption;
    @BindView(R.id.et_card_num)
    BaseEditText mEtCardNum;
    @BindView(R.id.tv_add_gift_card)
    BaseTextView mTvAddGiftCard;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.et_safe_num)
    BaseEditText mEtSafeNum;
    @BindView(R.id.btn_add_gift_card)
    BaseButton mBtnAddGiftCard;
    @BindView(R.id.activity_s2_1_add_gift_card)
    AutoLinearLayout mActivityS21AddGiftCard;

    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Set in onCreate to the gift_caller extra, or to the add_gift_card string when the extra is
     * empty; only "from_user_page" changes which analytics event the submit button logs.
     */
    private String Caller = ""; //区分是"Add_Gift_Card"还是"from_user_page"
    private String mGift_caller = "";
    /**
     * Both balance fields hold -1 when the launching intent has no matching extra.
     */
    private int mBalanceFlag = -1;
    private double mBalanceDisplay = -1;
    /**
     * Bound to seven views, but only a click on the redeem button does anything; clicks on the
     * other views are ignored.
     */
    @OnClick({R.id.switch_gift_card_option, R.id.et_card_num, R.id.tv_add_gift_card, R.id.view_line
            , R.id.et_safe_num, R.id.btn_add_gift_card, R.id.activity_s2_1_add_gift_card})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add_gift_card) {
            // The comparison ignores case, so "FROM_USER_PAGE" also logs the user-page event.
            if ("from_user_page".equalsIgnoreCase(Caller)) {
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_user-giftcard-redeem.submit", new HashMap<String, Object>());
            } else {
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_checkout-giftcard.submit", new HashMap<String, Object>());
                HashMap<String, Object> addEvent = new HashMap<>();
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_checkout-giftcard.submit", addEvent);
            }
            redeemCard();
        }
    }


    private void initView() {
        // An empty caller, or any value other than the add_gift_card string, takes the checkout
        // branch.
        if (Validator.stringIsEmpty(mGift_caller) || !mGift_caller.equals(getString(R.string.add_gift_card))) {
            addGiftCardCheckOut();
        } else {
            addNewCard();
        }
    }

    private void addGiftCardCheckOut() {
        mSwitchGiftCardOption.setVisibility(View.GONE);
        mTvAddGiftCard.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
    }

    private void addNewCard() {
        mSwitchGiftCardOption.setVisibility(View.GONE);
        mTvAddGiftCard.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
    }

    private void redeemCard() {
        // Removes every space as well as trimming, so "1234 5678 " becomes "12345678".
        String giftCardNum = mEtCardNum.getText().toString().trim().replace(" ", "");
        // The security code is only trimmed, so any spaces inside it are sent as typed.
        String safeNum = mEtSafeNum.getText().toString().trim();
        String errorMsg = "";
        // Each empty field shows its own toast, so leaving both fields empty shows the same
        // message twice.
        if (Validator.stringIsEmpty(giftCardNum)) {
            errorMsg = getString(R.string.add_giftcard_error);
            AFToastView.make(false, errorMsg);
        }

        if (Validator.stringIsEmpty(safeNum)) {
            errorMsg = getString(R.string.add_giftcard_error);
            AFToastView.make(false, errorMsg);
        }

        // The request goes out only when both fields are non-empty; otherwise the toasts above are
        // the only feedback.
        if (!Validator.stringIsEmpty(giftCardNum) && !Validator.stringIsEmpty(safeNum)) {
            GiftCardBalanceInteractor.getInstance().addGiftCard(giftCardNum, safeNum, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleSuccess(JsonObject instruction) {
                    AFToastView.make(false, getString(R.string.success));
                    Intent intent = new Intent();
                    // RESULT_OK carries an empty intent, so the caller learns only that the
                    // redemption succeeded.
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void handleFailure(String errorMsg) {
                    AFToastView.make(false, errorMsg);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2_1_add_gift_card);
        ButterKnife.bind(this);
        // mContext must be set before the analytics and string lookups below, because they all use
        // it.
        mContext = this;
        setTrackName("user_giftcard.redeem");
        MixpanelCollectUtils.getInstance(mContext).viewPage("user_giftcard.redeem");
        Intent intent = getIntent();
        // The watcher wraps the card field itself and is then registered on that same field.
        CardInputEditText addTextChangedListener = new CardInputEditText(mEtCardNum);
        mEtCardNum.addTextChangedListener(addTextChangedListener);
        mGift_caller = intent.getStringExtra("gift_caller");
        mBalanceFlag = intent.getIntExtra("mBalanceFlag", -1);
        mBalanceDisplay = intent.getDoubleExtra("mBalanceDisplay", -1);
        if (!Validator.stringIsEmpty(mGift_caller)) {
            Caller = mGift_caller;
        } else {
            Caller = UiUtils.getString(mContext, R.string.add_gift_card);
        }
        // The top-bar fragment comes from the layout set above, so setContentView must run before
        // this lookup.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(UiUtils.getString(mContext, R.string.add_gift_card));
        mTopBarFragment.getmBackActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last, because it changes the visibility of views that ButterKnife.bind has only
        // just filled in.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Adds no key handling of its own and passes every key event to the base activity.
        return super.onKeyDown(keyCode, event);
    }
}
