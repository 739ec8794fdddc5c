/*
 * Connects AmendEmailActivity's fields to views looked up by id and routes clicks on the save and
 * forgot-password views to its onClick. It must be built after the layout is set, since every
 * lookup is required and fails if the view is absent. unbind reverses both steps and may run only
 * once.
 */
package com.cyteno.yamiapp.account.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AmendEmailActivity_ViewBinding implements Unbinder {

    private AmendEmailActivity target;

    /**
     * Kept so unbind can remove this view's click listener.
     */
    private View view7f080db1;

    private View view7f080c1c;

    @UiThread
    public AmendEmailActivity_ViewBinding(AmendEmailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmendEmailActivity_ViewBinding(final AmendEmailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mEtAmendEmailEmail = Utils.findRequiredViewAsType(source, R.id.et_amend_email_email, "field 'mEtAmendEmailEmail'", BaseEditText.class);
        target.mLlAmendEmailEmail = Utils.findRequiredViewAsType(source, R.id.ll_amend_email_email, "field 'mLlAmendEmailEmail'", AutoLinearLayout.class);
        target.mEtAmendEmailPwd = Utils.findRequiredViewAsType(source, R.id.et_amend_email_pwd, "field 'mEtAmendEmailPwd'", BaseEditText.class);
        target.mLlAmendEmailPwd = Utils.findRequiredViewAsType(source, R.id.ll_amend_email_pwd, "field 'mLlAmendEmailPwd'", AutoLinearLayout.class);
        target.mActivityAmendEmail = Utils.findRequiredViewAsType(source, R.id.activity_amend_email, "field 'mActivityAmendEmail'", AutoLinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", BaseTextView.class);
        view7f080db1 = view;
        // The debouncing listener ignores rapid repeat taps, so one quick double tap does not send
        // two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_email_forget_pwd, "field 'mTvEditEmailForgetPwd' and method 'onClick'");
        target.mTvEditEmailForgetPwd = Utils.castView(view, R.id.tv_edit_email_forget_pwd, "field 'mTvEditEmailForgetPwd'", BaseTextView.class);
        view7f080c1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AmendEmailActivity target = this.target;
        // The target is cleared first, so a second unbind finds null and throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAmendEmailEmail = null;
        target.mLlAmendEmailEmail = null;
        target.mEtAmendEmailPwd = null;
        target.mLlAmendEmailPwd = null;
        target.mActivityAmendEmail = null;
        target.tv_save = null;
        target.mTvEditEmailForgetPwd = null;

        // Removing the listeners drops their reference to the activity held by the anonymous
        // classes.
        view7f080db1.setOnClickListener(null);
        view7f080db1 = null;
        view7f080c1c.setOnClickListener(null);
        view7f080c1c = null;
    }
}
