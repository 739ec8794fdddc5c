/*
 * Wires BindPhoneVerifyActivity's annotated fields to views in its layout and routes clicks on the
 * cancel button and the change-number text to the activity's onClick. Views are looked up under a
 * source root and cast to the declared widget types. The two clickable views are kept so unbind
 * can detach their listeners. unbind works once; it clears the target, so a second call throws.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.VerifyEditText;
import com.cyteno.yamiapp.R;

public class BindPhoneVerifyActivity_ViewBinding implements Unbinder {

    private BindPhoneVerifyActivity target;
    private View btnBindCancelView;
    private View tvUpdatePhoneView;

    @UiThread
    public BindPhoneVerifyActivity_ViewBinding(BindPhoneVerifyActivity target) {
        // With no explicit root, lookups start at the window's decor view, so the content view
        // must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneVerifyActivity_ViewBinding(final BindPhoneVerifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and this description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_bind_cancel, "field 'btnBindCancel' and method 'onClick'");
        target.btnBindCancel = Utils.castView(view, R.id.btn_bind_cancel, "field 'btnBindCancel'", BaseButton.class);
        btnBindCancelView = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", BaseTextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_phone, "field 'tvUpdatePhone' and method 'onClick'");
        target.tvUpdatePhone = Utils.castView(view, R.id.tv_update_phone, "field 'tvUpdatePhone'", BaseTextView.class);
        tvUpdatePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vetVerifyCode = Utils.findRequiredViewAsType(source, R.id.vet_verify_code, "field 'vetVerifyCode'", VerifyEditText.class);
        target.verifyCodeError = Utils.findRequiredViewAsType(source, R.id.verify_code_error, "field 'verifyCodeError'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneVerifyActivity target = this.target;
        // A null target means unbind already ran, so repeated calls are rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBindCancel = null;
        target.tvSubtitle = null;
        target.tvPhoneNumber = null;
        target.tvUpdatePhone = null;
        target.vetVerifyCode = null;
        target.verifyCodeError = null;

        // Listeners are removed from the kept views so they no longer call into the cleared
        // activity.
        btnBindCancelView.setOnClickListener(null);
        btnBindCancelView = null;
        tvUpdatePhoneView.setOnClickListener(null);
        tvUpdatePhoneView = null;
    }
}
