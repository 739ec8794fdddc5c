/*
 * Turns the activity_update_email layout into a typed holder with one final field for each of
 * sixteen views in it, plus the root. Either inflate overload inflates the layout, optionally adds
 * it to a parent, then hands the root to bind. bind looks up every child id in a fixed order and
 * builds the object only when all sixteen are found. The first id that is not found stops the
 * lookup and is reported in a NullPointerException, so a caller never sees a partly filled
 * binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUpdateEmailBinding implements ViewBinding {

    /**
     * The view given to bind, cast to AutoFrameLayout; getRoot returns it and it is the only field
     * not found by id lookup.
     */
    @NonNull
    private final AutoFrameLayout rootView;
    @NonNull
    public final AutoLinearLayout activityUpdateEmail;

    @NonNull
    public final BaseButton btnBindEmail;

    @NonNull
    public final TextInputLayout emailLoginForm;

    @NonNull
    public final ClearEditText etBindEmailEmail;

    @NonNull
    public final ClearEditText etBindEmailPwd;

    @NonNull
    public final DreamImageView ivBindEmailAvator;

    @NonNull
    public final BaseButton ivBindEmailBack;

    @NonNull
    public final AutoLinearLayout llBindEmailEmail;

    @NonNull
    public final RelativeLayout llBindEmailPwd;

    @NonNull
    public final BaseTextView loginEmailError;

    @NonNull
    public final BaseTextView loginPwdError;

    @NonNull
    public final TextInputLayout passwordLoginForm;

    @NonNull
    public final BaseTextView tvAgreementTerms;

    @NonNull
    public final BaseTextView tvBindEmailForgetPwd;

    @NonNull
    public final BaseTextView tvBindEmailName;

    @NonNull
    public final BaseTextView tvBindEmailPwdShow;

    @NonNull
    public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred: with false the inflater still uses parent to build layout
        // parameters but returns the inflated root itself, which is what bind needs, instead of
        // the parent.
        View root = inflater.inflate(R.layout.activity_update_email, parent, false);

        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public AutoFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a view;
     * no field can hold null.
     */
    private ActivityUpdateEmailBinding(@NonNull AutoFrameLayout rootView, @NonNull AutoLinearLayout activityUpdateEmail, @NonNull BaseButton btnBindEmail, @NonNull TextInputLayout emailLoginForm, @NonNull ClearEditText etBindEmailEmail, @NonNull ClearEditText etBindEmailPwd, @NonNull DreamImageView ivBindEmailAvator, @NonNull BaseButton ivBindEmailBack, @NonNull AutoLinearLayout llBindEmailEmail, @NonNull RelativeLayout llBindEmailPwd, @NonNull BaseTextView loginEmailError, @NonNull BaseTextView loginPwdError, @NonNull TextInputLayout passwordLoginForm, @NonNull BaseTextView tvAgreementTerms, @NonNull BaseTextView tvBindEmailForgetPwd, @NonNull BaseTextView tvBindEmailName, @NonNull BaseTextView tvBindEmailPwdShow) {
        this.rootView = rootView;
        this.activityUpdateEmail = activityUpdateEmail;
        this.btnBindEmail = btnBindEmail;
        this.emailLoginForm = emailLoginForm;
        this.etBindEmailEmail = etBindEmailEmail;
        this.etBindEmailPwd = etBindEmailPwd;
        this.ivBindEmailAvator = ivBindEmailAvator;
        this.ivBindEmailBack = ivBindEmailBack;
        this.llBindEmailEmail = llBindEmailEmail;
        this.llBindEmailPwd = llBindEmailPwd;
        this.loginEmailError = loginEmailError;
        this.loginPwdError = loginPwdError;
        this.passwordLoginForm = passwordLoginForm;
        this.tvAgreementTerms = tvAgreementTerms;
        this.tvBindEmailForgetPwd = tvBindEmailForgetPwd;
        this.tvBindEmailName = tvBindEmailName;
        this.tvBindEmailPwdShow = tvBindEmailPwdShow;
    }

    @NonNull
    public static ActivityUpdateEmailBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the code that reports the error,
        // skipping the constructor call.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            // For example, if the first two views are found but email_login_form is not, the
            // exception names email_login_form.
            id = R.id.activity_update_email;
            AutoLinearLayout activityUpdateEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityUpdateEmail == null) {
                break missingId;
            }

            id = R.id.btn_bind_email;
            BaseButton btnBindEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnBindEmail == null) {
                break missingId;
            }

            id = R.id.email_login_form;
            TextInputLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginForm == null) {
                break missingId;
            }

            id = R.id.et_bind_email_email;
            ClearEditText etBindEmailEmail = ViewBindings.findChildViewById(rootView, id);
            if (etBindEmailEmail == null) {
                break missingId;
            }

            id = R.id.et_bind_email_pwd;
            ClearEditText etBindEmailPwd = ViewBindings.findChildViewById(rootView, id);
            if (etBindEmailPwd == null) {
                break missingId;
            }

            id = R.id.iv_bind_email_avator;
            DreamImageView ivBindEmailAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivBindEmailAvator == null) {
                break missingId;
            }

            id = R.id.iv_bind_email_back;
            BaseButton ivBindEmailBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBindEmailBack == null) {
                break missingId;
            }

            id = R.id.ll_bind_email_email;
            AutoLinearLayout llBindEmailEmail = ViewBindings.findChildViewById(rootView, id);
            if (llBindEmailEmail == null) {
                break missingId;
            }

            id = R.id.ll_bind_email_pwd;
            RelativeLayout llBindEmailPwd = ViewBindings.findChildViewById(rootView, id);
            if (llBindEmailPwd == null) {
                break missingId;
            }

            id = R.id.login_email_error;
            BaseTextView loginEmailError = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailError == null) {
                break missingId;
            }

            id = R.id.login_pwd_error;
            BaseTextView loginPwdError = ViewBindings.findChildViewById(rootView, id);
            if (loginPwdError == null) {
                break missingId;
            }

            id = R.id.password_login_form;
            TextInputLayout passwordLoginForm = ViewBindings.findChildViewById(rootView, id);
            if (passwordLoginForm == null) {
                break missingId;
            }

            id = R.id.tv_agreement_terms;
            BaseTextView tvAgreementTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementTerms == null) {
                break missingId;
            }

            id = R.id.tv_bind_email_forget_pwd;
            BaseTextView tvBindEmailForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvBindEmailForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_bind_email_name;
            BaseTextView tvBindEmailName = ViewBindings.findChildViewById(rootView, id);
            if (tvBindEmailName == null) {
                break missingId;
            }

            id = R.id.tv_bind_email_pwd_show;
            BaseTextView tvBindEmailPwdShow = ViewBindings.findChildViewById(rootView, id);
            if (tvBindEmailPwdShow == null) {
                break missingId;
            }

            // The cast runs only after all sixteen lookups succeed; a root of another type fails
            // here with a ClassCastException, not the missing-view error.
            return new ActivityUpdateEmailBinding((AutoFrameLayout) rootView, activityUpdateEmail, btnBindEmail, emailLoginForm, etBindEmailEmail, etBindEmailPwd, ivBindEmailAvator, ivBindEmailBack, llBindEmailEmail, llBindEmailPwd, loginEmailError, loginPwdError, passwordLoginForm, tvAgreementTerms, tvBindEmailForgetPwd, tvBindEmailName, tvBindEmailPwdShow);
        }
        // getResourceName gives the full name in package:type/entry form, such as an ending of
        // id/btn_bind_email, which is easier to trace than the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is the only other way out of bind, so callers need no null check on the
        // returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
