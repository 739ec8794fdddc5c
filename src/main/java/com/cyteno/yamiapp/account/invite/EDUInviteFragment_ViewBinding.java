/*
 * Binds the fragment's five tip-bar views from the inflated root and clears them again on unbind.
 * The constructor looks up each id with findRequiredViewAsType, so a missing or wrongly typed view
 * fails at bind time instead of later. unbind nulls the fields and its own target so the views are
 * not held once the view is gone. A second unbind call throws IllegalStateException.
 */
package com.cyteno.yamiapp.account.invite;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public class EDUInviteFragment_ViewBinding implements Unbinder {
    private EDUInviteFragment target;

    @UiThread
    public EDUInviteFragment_ViewBinding(EDUInviteFragment target, View source) {
        this.target = target;

        // The quoted field descriptions appear only in the error message when a lookup fails.
        target.llBottomEduTips = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edu_tips, "field 'llBottomEduTips'", RelativeLayout.class);
        target.ivBottomEduTips = Utils.findRequiredViewAsType(source, R.id.iv_bottom_edu_tips, "field 'ivBottomEduTips'", DreamImageView.class);
        target.tvInviteBottomEduContent = Utils.findRequiredViewAsType(source, R.id.tv_invite_bottom_edu_content, "field 'tvInviteBottomEduContent'", BaseTextView.class);
        target.tvInviteBottomEduClick = Utils.findRequiredViewAsType(source, R.id.tv_invite_bottom_edu_click, "field 'tvInviteBottomEduClick'", BaseTextView.class);
        target.itvInviteBottomEduClose = Utils.findRequiredViewAsType(source, R.id.itv_invite_bottom_edu_close, "field 'itvInviteBottomEduClose'", IconFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EDUInviteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBottomEduTips = null;
        target.ivBottomEduTips = null;
        target.tvInviteBottomEduContent = null;
        target.tvInviteBottomEduClick = null;
        target.itvInviteBottomEduClose = null;
    }
}
