/*
 * Shows a popup with an invite-failure message that slides up from the bottom when shown and back
 * down when dismissed. It is inflated from popwindow_invite_failed with ButterKnife-bound views,
 * and the close icon and the OK button both dismiss it.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class InviteFriendFailedPopwindow extends BasePopupWindow {

    private Context mContext;
    private String failedMessage;

    @BindView(R.id.tv_failed_message)
    BaseTextView tvFailedMessage;
    @BindView(R.id.iv_close)
    CircularImageView ivClose;
    @BindView(R.id.tv_ok)
    BaseTextView tvOk;


    public InviteFriendFailedPopwindow(Context context, String message) {
        super(context);
        mContext = context;
        failedMessage = message;
        // Taps outside the popup do not dismiss it.
        setAllowDismissWhenTouchOutside(false);

        // tvFailedMessage must already be bound here, so this depends on the super constructor
        // having run onCreateContentView and ButterKnife.bind.
        tvFailedMessage.setText(failedMessage);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popwindow_invite_failed);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }


    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same dismiss; other ids are ignored.
            case R.id.iv_close:
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }

    /**
     * Displays the popup with the slide-up show animation.
     */
    public void show(){
        showPopupWindow();
    }
}
