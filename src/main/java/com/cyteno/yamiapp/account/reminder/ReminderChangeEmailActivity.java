/*
 * Lets the user enter a new arrival-reminder email and save it. A button click trims and validates
 * the input, and editEmail shows a progress dialog and passes the address to ReminderInteractor.
 * On a successful save the activity returns the email to its caller with result code 2 and
 * finishes. A failure hides the dialog and shows a toast; a false result only hides the dialog.
 */
package com.cyteno.yamiapp.account.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;

public class ReminderChangeEmailActivity extends AFActivity {
    private PrettyTopBarFragment mTopBarFragment;
    private AutoCompleteTextView forget_pass_email;
    private Button email_sign_in_button;
    /**
     * Result code sent with the returned intent; the caller must check for this same value, 2,
     * before reading the email extra.
     */
    private final int RESULTCODE = 2;

    /**
     * The callbacks read this field when they run, so they act on the dialog most recently created
     * by editEmail.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrival_reminder_set_emial);

        initView();
    }
    private void editEmail(final String email) {
        mLoadingAlertDialog = new LoadingAlertDialog(ReminderChangeEmailActivity.this);
        mLoadingAlertDialog.showProgess("", false);
        ReminderInteractor.getInstance().editReminderEmail(email, ReminderChangeEmailActivity.this,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleFailure(String errMsg) {
                        mLoadingAlertDialog.hideProgressDialog();
                        AFToastView.make(false,errMsg);
                    }

                    @Override
                    public void handleSuccess(Boolean result) {
                        // Only an explicit false stops here: a null result fails this check and,
                        // like true, ends the activity with the email.
                        if (Boolean.FALSE.equals(result)) {
                            mLoadingAlertDialog.hideProgressDialog();
                            return;
                        }
                        // The address goes back under the extra key email; setResult has to come
                        // before finish for the caller to receive it.
                        Intent intent=new Intent(ReminderChangeEmailActivity.this,ReminderActivity.class);
                        intent.putExtra("email",email);
                        setResult(RESULTCODE,intent);
                        finish();
                    }
                });

    }
    private void initView(){
        mLoadingAlertDialog= getMLoadingAlertDialog();
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.Change_the_arrival_mail);
        forget_pass_email=(AutoCompleteTextView)getViewById(R.id.forget_pass_email);
        email_sign_in_button=(Button)getViewById(R.id.email_sign_in_button);
        email_sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes input of only spaces count as empty, so "   " becomes ""
                // and gets the required-field toast.
                String email=forget_pass_email.getText().toString().trim();
                if(Validator.stringIsEmpty(email)){
                    AFToastView.make(false,mContext.getResources().getString(R.string.required_cannot_be_empty));
                }else{
                    if(!(Validator.isEmailValid(email))){
                        AFToastView.make(false,mContext.getResources().getString(R.string.fault));
                    }else{
                        editEmail(email);
                    }

                }
            }
        });

    }

}
