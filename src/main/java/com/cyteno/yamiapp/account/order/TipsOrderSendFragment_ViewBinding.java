/*
 * Binds the tip fragment's text view, inner layout and frame by resource id onto its fields, and
 * sets them back to null on unbind. The constructor fails if any of the three views is missing or
 * has another type. unbind works once; after it target is null, and another call throws.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public class TipsOrderSendFragment_ViewBinding implements Unbinder {
    private TipsOrderSendFragment target;

    @UiThread
    public TipsOrderSendFragment_ViewBinding(TipsOrderSendFragment target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
        target.orderFpTips = Utils.findRequiredViewAsType(source, R.id.order_fp_tips, "field 'orderFpTips'", AutoFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipsOrderSendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.tvContent = null;
        target.view1 = null;
        target.orderFpTips = null;
    }
}
