/*
 * Edits one account attribute, chosen by which string extra the launching intent carries:
 * nickname, gender, phone or username (true name). onCreate shows either the text input or the
 * gender row, sets the top bar title, and registers a save action that calls the matching update
 * method. Each update goes through A7_AccountProfileModel. On success it sets a result, finishes,
 * and posts an "account.load" event so A7_AccountSettingActivity reloads the profile. In gender
 * mode the chosen value lives in the gender field, which selectGender writes both from the initial
 * extra and from row clicks.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.View.AFToastView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A7_AccountProfileModel;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class A7_1_AccountUpdateActivity extends AFActivity implements View.OnClickListener {

    @BindView(R.id.et_account_data_input)
    ClearEditText mEtAccountDataInput;
    @BindView(R.id.iv_account_secrecy)
    ImageView mIvAccountSecrecy;
    @BindView(R.id.ll_account_secrecy)
    LinearLayout mLlAccountSecrecy;
    @BindView(R.id.iv_account_male)
    ImageView mIvAccountMale;
    @BindView(R.id.ll_account_male)
    LinearLayout mLlAccountMale;
    @BindView(R.id.iv_account_female)
    ImageView mIvAccountFemale;
    @BindView(R.id.ll_account_female)
    LinearLayout mLlAccountFemale;
    @BindView(R.id.ll_account_gender)
    LinearLayout mLlAccountGender;


    /**
     * When launched from A7_AccountSettingActivity only one of these four extras is non-null, and
     * that one picks the mode in onCreate and in the save action.
     */
    private String mNickname;
    private String mUsername;
    private String mGender;

    /**
     * Selected gender code: 0 secrecy, 1 male, 2 female, the same codes genderString uses in the
     * settings screen.
     */
    private int gender = 0;
    private A7_AccountProfileModel mModel;
    private PrettyTopBarFragment mTopBarFragment;
    private String mPhone;

    @Override
    public void onBackPressed() {

        // Pops one entry from the framework fragment manager's back stack if it has any; otherwise
        // the activity's default back behaviour runs.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a7_1_account_update_setting);
        // Binding must come after setContentView because the binder looks up views in the inflated
        // layout, and all later view access depends on it.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        mNickname = intent.getStringExtra("nickname");
        mUsername = intent.getStringExtra("username");
        mGender = intent.getStringExtra("gender");
        mPhone = intent.getStringExtra("phone");

        String title = "";

        // Checked in the order nickname, gender, phone, username; if several extras were set, only
        // the first match would set the title and the visible input.
        if (mNickname != null) {
            title = getString(R.string.account_nick_name);

            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.VISIBLE);
            mEtAccountDataInput.setText(mNickname);
        } else if (mGender != null) {
            title = getString(R.string.account_gender);

            mLlAccountGender.setVisibility(View.VISIBLE);
            mEtAccountDataInput.setVisibility(View.GONE);

            // The gender extra is the decimal string built by String.valueOf in the settings
            // screen; for example "2" parses to 2, female.
            gender = Integer.parseInt(mGender);

            // selectGender runs later through mHandler with a delay of 300 rather than at once.
            // The Runnable reads the gender field when it fires, so a row clicked before then
            // keeps its choice.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectGender(gender);
                }
            }, 300);

        } else if (mPhone != null) {
            title = getString(R.string.account_phone);

            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.VISIBLE);
            mEtAccountDataInput.setText(mPhone);
        } else if (mUsername != null) {
            title = getString(R.string.account_username);

            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.VISIBLE);
            mEtAccountDataInput.setText(mUsername);
        }


        // findFragmentById must find the top bar fragment or the setTitle call fails; the title
        // stays empty if no known extra was passed.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(title);
        mTopBarFragment.setNextAction(R.string.bill_save, new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {

                // This chain tests username before phone, but the settings screen sends only one
                // extra, so the mode matches the one set up in onCreate.
                if (mNickname != null) {
                    updateName();
                } else if (mGender != null) {
                    updateGender();
                } else if (mUsername != null) {
                    updateTrueName();
                } else if (mPhone != null) {
                    updatePhone();
                }
            }
        });

        // The model is assigned before onCreate returns, so it exists by the time any save tap
        // reaches the handler above.
        mModel = new A7_AccountProfileModel(this);
    }

    @Override
    @OnClick({R.id.ll_account_secrecy, R.id.ll_account_male, R.id.ll_account_female})
    public void onClick(View v) {
        // A null view does nothing, and ids other than the three rows are ignored.
        if (v != null) {
            switch (v.getId()) {
                case R.id.ll_account_secrecy:
                    selectGender(0);
                    break;
                case R.id.ll_account_male:
                    selectGender(1);
                    break;
                case R.id.ll_account_female:
                    selectGender(2);
                    break;
            }
        }
    }

    /**
     * Stores the code even when it is outside 0 to 2, but only those three values change the
     * icons. After a valid call exactly one of the three check icons is visible.
     */
    private void selectGender(int genderId) {
        gender = genderId;
        switch (gender) {
            case 0:
                mIvAccountSecrecy.setVisibility(View.VISIBLE);
                mIvAccountMale.setVisibility(View.INVISIBLE);
                mIvAccountFemale.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mIvAccountSecrecy.setVisibility(View.INVISIBLE);
                mIvAccountMale.setVisibility(View.VISIBLE);
                mIvAccountFemale.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mIvAccountSecrecy.setVisibility(View.INVISIBLE);
                mIvAccountMale.setVisibility(View.INVISIBLE);
                mIvAccountFemale.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void updateGender(){

        // Sends the current gender field, whether it was set from the extra or by a later row
        // click.
        mModel.updateGender(gender, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {

                AFToastView.make(true, "Success");
                // Result code 2 is used here and for the true name, 1 for nickname and phone.
                // A7_AccountSettingActivity's onActivityResult looks only at the request code, so
                // this value does not change its refresh.
                setResult(2);
                finish();

                // The settings screen handles "account.load" in onMessageEvent by fetching the
                // profile again.
                EventBus.getDefault().post(new A7_AccountSettingActivity.MessageEvent ("account.load"));
            }

            @Override
            public void onFailure(Integer data, Error error)
            {
                // A failure only shows the error message; the screen stays open so the user can
                // retry.
                AFToastView.make(true, error.message);
            }
        });
    }

    private void updateName() {
        // Leading and trailing spaces are removed before both the empty check and the send, so "
        // abc " is sent as "abc", and input that becomes empty shows the null_data_not_allowed
        // toast with nothing sent.
        String name = mEtAccountDataInput.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            AFToastView.make(false, getString(R.string.null_data_not_allowed));
        } else {

            mModel.updateUsername(name, new _BusinessCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {

                    AFToastView.make(true, "Success");
                    setResult(1);
                    finish();

                    EventBus.getDefault().post(new A7_AccountSettingActivity.MessageEvent ("account.load"));
                }

                @Override
                public void onFailure(Integer data, Error error)
                {
                    AFToastView.make(true, error.message);
                }
            });
        }
    }

    private void updateTrueName() {
        // Same flow as updateName, except the input goes to updateTruename and the result code is
        // 2.
        String username = mEtAccountDataInput.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            AFToastView.make(false, getString(R.string.null_data_not_allowed));
        } else {
            mModel.updateTruename(username, new _BusinessCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {

                    AFToastView.make(true, "Success");
                    setResult(2);
                    finish();

                    EventBus.getDefault().post(new A7_AccountSettingActivity.MessageEvent ("account.load"));
                }

                @Override
                public void onFailure(Integer data, Error error)
                {
                    AFToastView.make(true, error.message);
                }
            });
        }
    }

    private void updatePhone() {
        // The trimmed input is sent as the mobile number with no format check here; only an empty
        // value is refused.
        String username = mEtAccountDataInput.getText().toString().trim();

        if (StringUtils.isEmpty(username)) {
            AFToastView.make(false, getString(R.string.null_data_not_allowed));
        } else {
            mModel.updateMobilePhone(username, new _BusinessCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {

                    AFToastView.make(true, "Success");
                    setResult(1);
                    finish();

                    EventBus.getDefault().post(new A7_AccountSettingActivity.MessageEvent ("account.load"));
                }

                @Override
                public void onFailure(Integer data, Error error)
                {
                    AFToastView.make(true, error.message);
                }
            });
        }
    }

}
