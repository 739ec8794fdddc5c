/*
 * Binds EmailVerifyTipsFragment's four annotated fields to views found by id under the given root,
 * and sets them back to null on unbind. The fragment creates it through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.cyteno.yamiapp.account.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public class EmailVerifyTipsFragment_ViewBinding implements Unbinder {
    private EmailVerifyTipsFragment target;

    @UiThread
    public EmailVerifyTipsFragment_ViewBinding(EmailVerifyTipsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.llEmailVeryfy = Utils.findRequiredViewAsType(source, R.id.ll_email_verify, "field 'llEmailVeryfy'", AutoFrameLayout.class);
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
        target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailVerifyTipsFragment target = this.target;
        // Unbinding works once, since the target is cleared next; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llEmailVeryfy = null;
        target.view1 = null;
        target.view2 = null;
        target.tvContent = null;
    }
}
