/*
 * Connects AmendPasswordActivity to its layout. The constructor looks up fourteen views by id
 * under the source view, casts each to its field's type, and stores it on the activity. Eight of
 * those views also get a click listener that forwards to onViewClicked. The one-argument
 * constructor takes the window's decor view as the source, so the content view must already be
 * set. unbind reverses the work by nulling every field and detaching the listeners whose views it
 * kept.
 */
package com.cyteno.yamiapp.account.profile;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;
import com.zhy.autolayout.AutoLinearLayout;

public class AmendPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private AmendPasswordActivity target;

    /**
     * Only the views that received a listener are kept here, so that unbind can remove those
     * listeners. Views bound only to fields are not referenced by this class.
     */
    private View viewTvCurrentPwd;
    private View viewTvNewPwd;
    private View viewBtnSave;
    private View viewTvCurrentShow;
    private View viewTvNewShow;
    private View viewBtnBack;
    private View viewBtnAmendCode;
    private View viewTvEditEmailForgetPwd;

    @UiThread
    public AmendPasswordActivity_ViewBinding(AmendPasswordActivity target) {
        // The decor view is the root of the activity's window, so every id in the content layout
        // lies under it. Called before setContentView, the first lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmendPasswordActivity_ViewBinding(final AmendPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not a
        // ClearEditText. The description strings are used only in those exception messages.
        view = Utils.findRequiredView(source, R.id.tv_current_pwd, "field 'mTvCurrentPwd' and method 'onViewClicked'");
        target.mTvCurrentPwd = Utils.castView(view, R.id.tv_current_pwd, "field 'mTvCurrentPwd'", ClearEditText.class);
        viewTvCurrentPwd = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled on
        // the main thread, so a quick double tap runs onViewClicked once. Each listener passes the
        // clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_pwd, "field 'mTvNewPwd' and method 'onViewClicked'");
        target.mTvNewPwd = Utils.castView(view, R.id.tv_new_pwd, "field 'mTvNewPwd'", ClearEditText.class);
        viewTvNewPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling use findRequiredViewAsType, which combines the lookup and
        // the cast and keeps no reference in this class.
        target.resetPassWordCode = Utils.findRequiredViewAsType(source, R.id.reset_password_code, "field 'resetPassWordCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", BaseTextView.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tiNewPassword = Utils.findRequiredViewAsType(source, R.id.ti_new_pwd, "field 'tiNewPassword'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_current_show, "field 'tv_current_show' and method 'onViewClicked'");
        target.tv_current_show = Utils.castView(view, R.id.tv_current_show, "field 'tv_current_show'", BaseTextView.class);
        viewTvCurrentShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_show, "field 'tv_new_show' and method 'onViewClicked'");
        target.tv_new_show = Utils.castView(view, R.id.tv_new_show, "field 'tv_new_show'", BaseTextView.class);
        viewTvNewShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_back, "field 'btnCancel'", Button.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These layouts and labels are bound only to fields; onCreate switches their visibility by
        // mode.
        target.rlCurrPassword = Utils.findRequiredViewAsType(source, R.id.rl_curr_password, "field 'rlCurrPassword'", AutoLinearLayout.class);
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", AutoLinearLayout.class);
        target.tvResetPassShowEmail = Utils.findRequiredViewAsType(source, R.id.tv_reset_pass_show_email, "field 'tvResetPassShowEmail'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_amend_code, "field 'btnAmendCode' and method 'onViewClicked'");
        target.btnAmendCode = Utils.castView(view, R.id.btn_amend_code, "field 'btnAmendCode'", CountDownTimerButton.class);
        viewBtnAmendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_email_forget_pwd, "field 'tvEditEmailForgetPwd' and method 'onViewClicked'");
        target.tvEditEmailForgetPwd = Utils.castView(view, R.id.tv_edit_email_forget_pwd, "field 'tvEditEmailForgetPwd'", BaseTextView.class);
        viewTvEditEmailForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvResetPassShow = Utils.findRequiredViewAsType(source, R.id.tv_reset_pass_show, "field 'tvResetPassShow'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AmendPasswordActivity target = this.target;
        // A second call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this object stops pointing at the activity. Nulling the
        // fields below means the activity no longer holds its views.
        this.target = null;

        target.mTvCurrentPwd = null;
        target.mTvNewPwd = null;
        target.resetPassWordCode = null;
        target.mBtnSave = null;
        target.tiNewPassword = null;
        target.tv_current_show = null;
        target.tv_new_show = null;
        target.btnCancel = null;
        target.rlCurrPassword = null;
        target.rlCode = null;
        target.tvResetPassShowEmail = null;
        target.btnAmendCode = null;
        target.tvEditEmailForgetPwd = null;
        target.tvResetPassShow = null;

        // Each listener captured the activity as target, so removing the listeners stops the views
        // from reaching the activity through them.
        viewTvCurrentPwd.setOnClickListener(null);
        viewTvCurrentPwd = null;
        viewTvNewPwd.setOnClickListener(null);
        viewTvNewPwd = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewTvCurrentShow.setOnClickListener(null);
        viewTvCurrentShow = null;
        viewTvNewShow.setOnClickListener(null);
        viewTvNewShow = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnAmendCode.setOnClickListener(null);
        viewBtnAmendCode = null;
        viewTvEditEmailForgetPwd.setOnClickListener(null);
        viewTvEditEmailForgetPwd = null;
    }
}
