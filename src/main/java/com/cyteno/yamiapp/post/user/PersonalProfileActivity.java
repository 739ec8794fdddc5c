/*
 * Lets the user view or edit a short bio and send it to the account service. onCreate fills the
 * text box from the launching intent and uses the caller and user ids to decide whether the box is
 * editable and the save button active. A save runs submitProfile, which posts the trimmed text
 * and, on success, returns RESULT_OK with an optional points extra. Both the top-bar back arrow
 * and the hardware back key go through finishActivity, which asks for confirmation before the
 * screen closes without saving.
 */
package com.cyteno.yamiapp.post.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.profile.AccountSettingInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Map;

public class PersonalProfileActivity extends AFActivity {


    @BindView(R.id.tv_content)
    BaseEditText mTvContent;

    @BindView(R.id.tv_save)
    BaseTextView tv_save;

    @BindView(R.id.flowlayout)
    TagFlowLayout tagList;

    // 初始数值
    private String mProfile = "";

    /**
     * Owner of the shown profile, from the "user_id" extra; onCreate compares it with mLocalUid to
     * decide whether editing is allowed.
     */
    private String mUserId = "";
    private String mLocalUid = "";
    /**
     * Launching screen, from the "caller" extra; the value "account_setting", in any case, enables
     * editing even when the ids differ.
     */
    private String mCaller = "";

    private PrettyTopBarFragment mTopBarFragment;

    private LoadingAlertDialog mMLoadingAlertDialog;


    /**
     * Shows a leave-confirmation dialog instead of closing at once. Cancel writes false for the
     * "is_show_use_draft" flag and keeps the user on the screen. Exit finishes without calling
     * setResult, so the caller gets Android's default RESULT_CANCELED and any unsaved edit is
     * dropped.
     */
    private void finishActivity(){
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Consumes back-key events whose repeat count is zero, so a back press does not dismiss
        // the dialog and the user picks one of the two buttons.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
                    return true;
                } else
                    return false; // 默认返回 false
            }
        });
        // Reuses the drafts dialog layout and overwrites its title and button labels with the
        // profile texts.
        View vContainer = View.inflate(mContext, R.layout.dialog_usedrafts, null);
        BaseTextView textTitle = (BaseTextView) vContainer.findViewById(R.id.id_title);
        BaseTextView textCancel = (BaseTextView) vContainer.findViewById(R.id.btn_cancel);
        BaseTextView textOK = (BaseTextView) vContainer.findViewById(R.id.btn_ok);
        textTitle.setText(getResources().getString(R.string.personal_profile_title));
        textCancel.setText(getResources().getString(R.string.personal_profile_cancel));
        textOK.setText(getResources().getString(R.string.personal_profile_exit));
        textOK.setTextColor(getResources().getColor(R.color.common_main_red));
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Y.Store.saveb("is_show_use_draft", false);
                dialog.dismiss();
            }
        });

        textOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote("user_profile_right_arrow", "update_personal_bio_popup_close");
            }
        });
        dialog.setCancelable(true);
        dialog.setView(vContainer, 0, 0,0, 0);
        dialog.show();

    }

    /**
     * Whitespace-only input trims to empty and is rejected with a toast before any request is
     * made. The request carries only a "description" entry. On failure the screen stays open and
     * shows the server message, so the user can retry.
     */
    private void submitProfile(){
        String content = mTvContent.getText().toString().trim();

        if (Validator.stringIsEmpty(content)) {
            AFToastView.make(false, mContext.getResources().getString(R.string.required_cannot_be_empty));
            return;
        }
        if(mMLoadingAlertDialog != null){
            mMLoadingAlertDialog.showProgess("", false);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("description", content);
        AccountSettingInteractor.getInstance().updateUserwithPoints(params, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMsg) {
                if(mMLoadingAlertDialog != null){
                    mMLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(true, errorMsg);
            }

            @Override
            public void handleSuccess(JsonObject data) {
                if(mMLoadingAlertDialog != null) {
                    mMLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(true, mContext.getResources().getString(R.string.success));
                Intent intent = new Intent();
                // Attaches points only for a positive integer: {"points": 5} gives the extra
                // points=5, while 0, JSON null or a missing key leave the intent without it, yet
                // RESULT_OK is still returned.
                if(data != null && !data.isJsonNull() && data.get("points") != null && !data.get("points").isJsonNull() && data.get("points").getAsInt() > 0){
                    intent.putExtra("points", data.get("points").getAsInt());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_profile);

        // Must follow setContentView so that the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        setTrackName("user_profile.about-me.edit");

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.post_personal_profile));
        mMLoadingAlertDialog = getMLoadingAlertDialog();

        // The top-bar back arrow shows the same confirmation as the hardware back key.
        mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                finishActivity();
            }
        });

        // 本地登录用户ID
        mLocalUid = Y.Auth.getUserData().getUid();

        Intent bundle = getIntent();
        mProfile = VerifyUtils.setDefaultString(bundle.getStringExtra("user_profile_content"), "");
        mCaller = VerifyUtils.setDefaultString(bundle.getStringExtra("caller"), "");

        mUserId = VerifyUtils.setDefaultString(bundle.getStringExtra("user_id"),"");

        mTvContent.setText(mProfile);
        // Read-only unless the signed-in user owns the profile (ids compared ignoring case) or the
        // screen came from account settings. Example: local uid "42", user_id "17", caller ""
        // gives read-only; the same ids with caller "account_setting" give editable.
        if (!mLocalUid.equalsIgnoreCase(mUserId) && !mCaller.equalsIgnoreCase("account_setting")) {

            // Not focusable, so the keyboard cannot open; this branch also sets no save listener,
            // so tapping save does nothing.
            mTvContent.setFocusable(false);
            mTvContent.setFocusableInTouchMode(false);

        } else {

            mTvContent.setFocusable(true);
            mTvContent.setFocusableInTouchMode(true);
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitProfile();
                    SensorsDataUtils.getInstance(mContext).collectClickSourceNote("user_profile_right_arrow", "update_personal_bio_popup_save");
                }
            });
        }
    }

    /**
     * Handles back on ACTION_DOWN by showing the confirmation, and returns true so the default
     * handling does not finish the activity at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
           finishActivity();
           return  true ;
        }
        return super.onKeyDown(keyCode, event);
    }
}
