/*
 * A single screen that edits one account field at a time, with the mode picked in onCreate from
 * the launching intent: nickname, password, location, or a username field labelled with the
 * birthday string. onCreate reads the extras, shows only the widgets for that mode, and sets the
 * title and track name. onClick on the save view then tests the same extras again, in a different
 * order and with null rather than empty checks, to pick the handler. Each handler trims and
 * validates the input, shows the shared loading dialog and calls an interactor singleton; on
 * success it hides the dialog, sets a result and finishes. Setting a password is a two-step chain:
 * the password request first, then removeBinding.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.post.report.bean.ReportSelectListData;
import com.cyteno.yamiapp.product.list.SelectListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class A7_1_AccountUpdateActivity extends AFActivity implements View.OnClickListener {
    @BindView(R.id.et_account_data_input)
    BaseEditText mEtAccountDataInput;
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
    @BindView(R.id.tv_account_nickname_limited)
    BaseTextView mTvNicknameLimited;
    @BindView(R.id.et_set_pwd)
    BaseEditText mEtSetPwd;
    @BindView(R.id.tv_set_pwd_show)
    BaseTextView mTvSetPwdShow;
    @BindView(R.id.ll_set_pwd)
    AutoLinearLayout mLlSetPwd;
    @BindView(R.id.listview_comment_report)
    ListView mListViewReport;

    @BindView(R.id.tv_save)
    BaseTextView tv_save;
    @BindView(R.id.view_clearTextLine)
    View	  viewClearTextLine;
    @BindView(R.id.textView)
    BaseTextView  tv_Tips;

    private int         gender = 0;

    private PrettyTopBarFragment    mTopBarFragment;
    private String mNickname;
    private String mUsername;
    private String mGender;
    private String mLocation;
    /**
     * Mode selector from the "caller" extra; "editLocation" is matched ignoring case, "setPwd"
     * exactly.
     */
    private String mCaller;
    private LoadingAlertDialog      mLoadingAlertDialog;
    /**
     * Sent with both the password request and the unbinding request.
     */
    private String mOpenId;
    /**
     * Read from the "open_flag" int extra, defaulting to -1, and sent to removeThirdBinding as its
     * decimal string, for example "-1".
     */
    private int mPlatformId;

    /**
     * Current password-visibility state; each toggle passes it to VerifyUtils.pwdShowOrNot and
     * stores the value it returns.
     */
    private boolean isShow = false;
    private long mReport_comment_id;
    private long mReport_product_id;
    private ArrayList<String> mReportList = new ArrayList<String>();
    private int selectReportType = 0;
    private ReportSelectListData mReportSelectListData;
    private SelectListAdapter mSelectListAdapter;
    /**
     * First argument of every analytics click record made in this class.
     */
    private String sourceFlagArrow="user_profile_right_arrow";

    /**
     * Nickname save path: an empty trimmed input only shows a toast and sends nothing; otherwise
     * it shows the dialog and hands off to updateName, whose callbacks hide it.
     */
    private void checkName () {

        String value  = mEtAccountDataInput.getText().toString().trim();

        if (Validator.stringIsEmpty(value)) {

            AFToastView.make(false, getString(R.string.null_data_not_allowed));
            return;
        }

        if ( mLoadingAlertDialog != null ) {

            mLoadingAlertDialog.showProgess("",false);
        }

        updateName (value);
    }

    /**
     * Second step of the password flow, called only from setPwd's success callback. The dialog
     * shown by setPwd stays up across both requests and is hidden here on either outcome; only
     * success sets RESULT_OK and closes the screen.
     */
    private void removeBinding () {

        ProfileInteractor
                .getInstance()
                .removeThirdBinding (mOpenId,
                                     String.valueOf(mPlatformId),
                                     this,
                                     new BusinessCallback<Boolean>() {
                                         @Override
                                         public void handleFailure(String error) {
                                             AFToastView.showToast(UiUtils.getContext(), error);
                                             if ( mLoadingAlertDialog != null ) {

                                                 mLoadingAlertDialog.hideProgressDialog();
                                             }
                                         }

                                         @Override
                                         public void handleSuccess(Boolean aBoolean) {

                                             if ( mLoadingAlertDialog != null ) {

                                                 mLoadingAlertDialog.hideProgressDialog();
                                             }
                                             setResult(RESULT_OK);
                                             finish();
                                         }
                                     });

    }

    /**
     * The length check runs on the trimmed text, so "abc12" and " abc12 " both fail at 5
     * characters, while "abc123" passes.
     */
    private void setPwd () {

        String pwd = mEtSetPwd.getText().toString().trim();

        if (Validator.stringIsEmpty(pwd)) {

            AFToastView.showToast(UiUtils.getContext(), mContext.getResources().getString(R.string.password_cannot_be_empty));
            return;
        } else if (pwd.length() < 6) {

            AFToastView.showToast(UiUtils.getContext(), mContext.getResources().getString(R.string.password_too_short));
            return;
        }

        if ( mLoadingAlertDialog != null ) {

            mLoadingAlertDialog.showProgess("",false);
        }

        // Failure hides the dialog here, but success leaves it showing so it covers the
        // removeBinding request as well.
        AccountSettingInteractor.getInstance().setPwd(pwd, mOpenId, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String error) {

                AFToastView.showToast(UiUtils.getContext(), error);
                if ( mLoadingAlertDialog != null ) {

                    mLoadingAlertDialog.hideProgressDialog();
                }
            }

            @Override
            public void handleSuccess(JsonObject jsonObject) {

                removeBinding();
            }
        });
    }

    /**
     * Sends a map whose single entry is "location", then returns RESULT_OK with an optional points
     * extra.
     */
    private void updateLocation () {

        String value  = mEtAccountDataInput.getText().toString().trim();

        if (Validator.stringIsEmpty(value)) {

            AFToastView.make(false, getString(R.string.null_data_not_allowed));
            return;
        }

        if ( mLoadingAlertDialog != null ) {

            mLoadingAlertDialog.showProgess("",false);
        }

        // A new map for each request; updateUserwithPoints receives only the fields put into it.
        Map<String, Object> params = new HashMap<>();
        params.put("location", value);

        AccountSettingInteractor.getInstance().updateUserwithPoints(params, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String error) {
                if ( mLoadingAlertDialog != null ) {

                    mLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(false, error);
            }

            @Override
            public void handleSuccess(JsonObject pointsInfoData) {
                if ( mLoadingAlertDialog != null ) {

                    mLoadingAlertDialog.hideProgressDialog();
                }

                Intent intent = new Intent();

                // The "points" extra is added only when the response exists, holds a non-null
                // "points" value, and that value is above zero. For example, {"points":0} or a
                // missing key yields an intent with no extras.
                if (pointsInfoData != null && !pointsInfoData.isJsonNull()) {

                    if (pointsInfoData.get("points") != null && !pointsInfoData.get("points").isJsonNull()) {
                        int points = pointsInfoData.get("points").getAsInt();

                        if (points > 0) {
                            intent.putExtra("points",points);
                        }
                    }
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The caller must already have shown the dialog; both callbacks hide it.
     */
    private void updateName (final String name) {

        Map<String, Object> params = new HashMap<>();

        params.put("username",name);

        AccountSettingInteractor.getInstance().updateUserwithPoints(params, this, new BusinessCallback<JsonObject>() {

            @Override
            public void handleFailure(String error) {
                if ( mLoadingAlertDialog != null ) {

                    mLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(false, error);
            }

            @Override
            public void handleSuccess(JsonObject pointsInfoData) {
                if ( mLoadingAlertDialog != null ) {

                    mLoadingAlertDialog.hideProgressDialog();
                }

                AFToastView.make(true, mContext.getResources().getString(R.string.update_username_sucess));
                // The cached user name changes only after the server accepts the new name, and
                // save() stores it.
                Y.Auth.getUserData().setName(name);
                Y.Auth.getUserData().save();

                Intent intent = new Intent();

                if (pointsInfoData != null && !pointsInfoData.isJsonNull()) {

                    if (pointsInfoData.get("points") != null && !pointsInfoData.get("points").isJsonNull()) {
                        int points = pointsInfoData.get("points").getAsInt();

                        if (points > 0) {
                            intent.putExtra("points",points);
                        }
                    }
                }

                // Result code 1, not RESULT_OK (which Android defines as -1) as the location and
                // password paths use, so the launching screen has to check for 1 on this path.
                setResult(1, intent);
                // Posted before finish so that other subscribers to the profile event can refresh
                // the shown user info.
                Y.Bus.emit(new _UserProfileEvent("user_info_update"));
                finish();
            }
        });
    }

    private void updateTrueName () {

        String value  = mEtAccountDataInput.getText().toString().trim();

        if (Validator.stringIsEmpty(value)) {

            AFToastView.make(false, getString(R.string.null_data_not_allowed));
            return;
        }

        if ( mLoadingAlertDialog != null ) {

            mLoadingAlertDialog.showProgess("",false);
        }
    }

    /**
     * A pending fragment is popped first; only with an empty back stack does the default behaviour
     * close the screen.
     */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0){
            getFragmentManager().popBackStack();
        }else {
            super.onBackPressed();
        }
        // The close event is recorded in nickname mode on every back press, including one that
        // only pops a fragment.
        if (!Validator.stringIsEmpty(mNickname)) {
            SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_username_popup_close");
        }
    }

    /**
     * ButterKnife wires this method to the two views listed here. The analytics helper at the end
     * runs for every click, whatever branch was taken.
     */
    @Override
    @OnClick({R.id.tv_save, R.id.tv_set_pwd_show})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Tested in a different order and with plain null checks, unlike onCreate's empty
                // checks. A non-null but empty nickname extra still routes here to checkName, even
                // though onCreate did not choose nickname mode.
                if (mNickname != null) {
                    checkName();
                    // Recorded right after checkName returns, so a save rejected for empty input
                    // is still counted.
                    SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_username_popup_save");
                } else if (mUsername != null) {
                    updateTrueName();
                } else if ("editLocation".equalsIgnoreCase(mCaller)) {
                    updateLocation();
                } else if ("setPwd".equals(mCaller)) {
                    setPwd();
                }
                break;
            case R.id.tv_set_pwd_show: {
                isShow = VerifyUtils.pwdShowOrNot(isShow,mTvSetPwdShow,mEtSetPwd);
                break;}
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Views exist only after setContentView, so ButterKnife.bind has to follow it before any bound
     * field is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a7_1_account_update_setting);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mNickname = intent.getStringExtra("nickname");
        mUsername = intent.getStringExtra("username");
        mGender = intent.getStringExtra("gender");
        mLocation = intent.getStringExtra("location");
        mCaller = intent.getStringExtra("caller");
        mOpenId = intent.getStringExtra("open_id");
        // The numeric extras fall back to -1 when the launching intent omits them.
        mPlatformId = intent.getIntExtra("open_flag", -1);
        mReport_comment_id = intent.getLongExtra("report_comment_id",-1);
        mReport_product_id = intent.getLongExtra("report_product_id",-1);

        // The dialog may be null, which is why every handler null-checks it before showing or
        // hiding it.
        mLoadingAlertDialog = getMLoadingAlertDialog();
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        String title = "";
        String trackName = "";
        // The first branch that matches wins. If none matches, the title and track name stay empty
        // strings and the layout keeps its default visibility.
        if(!Validator.stringIsEmpty(mNickname)) {
            title = getString(R.string.account_nick_name);
            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.VISIBLE);
            viewClearTextLine.setVisibility(View.VISIBLE);
            mTvNicknameLimited.setVisibility(View.VISIBLE);
            tv_Tips.setVisibility(View.GONE);
            tv_Tips.setText(title);
            mTvNicknameLimited.setText("");
            mLlSetPwd.setVisibility(View.GONE);
            mEtAccountDataInput.setText(mNickname);
            // In nickname mode the top bar's back button records the close event and finishes
            // directly.
            mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
                @Override
                public void handle() {
                    SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_username_popup_close");
                    finish();
                }
            });
            trackName = "user_profile.name.edit";
        } else if (!Validator.stringIsEmpty(mCaller) && "setPwd".equals(mCaller)) {
            title = getString(R.string.set_password);
            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.GONE);
            viewClearTextLine.setVisibility(View.GONE);
            mTvNicknameLimited.setVisibility(View.VISIBLE);
            mTvNicknameLimited.setText(mContext.getResources().getString(R.string.set_pwd_limited));
            mLlSetPwd.setVisibility(View.VISIBLE);
            tv_Tips.setVisibility(View.GONE);
            trackName = "user_profile.password.edit";
        } else if (!Validator.stringIsEmpty(mCaller) && "editLocation".equalsIgnoreCase(mCaller)) {
            title = getString(R.string.account_location);
            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.VISIBLE);
            viewClearTextLine.setVisibility(View.VISIBLE);
            mTvNicknameLimited.setVisibility(View.GONE);
            mLlSetPwd.setVisibility(View.GONE);
            mEtAccountDataInput.setText(mLocation);
            tv_Tips.setVisibility(View.VISIBLE);
            tv_Tips.setText(title);
            trackName = "user_profile.location.edit";
        } else if (!Validator.stringIsEmpty(mUsername)) {
            title = getString(R.string.account_birthday);
            mLlAccountGender.setVisibility(View.GONE);
            mEtAccountDataInput.setVisibility(View.VISIBLE);
            viewClearTextLine.setVisibility(View.VISIBLE);
            mTvNicknameLimited.setVisibility(View.VISIBLE);
            mLlSetPwd.setVisibility(View.GONE);
            mEtAccountDataInput.setText(mUsername);
            tv_Tips.setVisibility(View.VISIBLE);
            tv_Tips.setText(title);
            trackName = "user_profile.birthday.edit";
        }
        // Both values are applied in every mode, including the empty values left when no branch
        // matched.
        setTrackName(trackName);
        mTopBarFragment.setTitle(title);
    }
}
