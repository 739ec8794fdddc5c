/*
 * Shows a sheet anchored to the bottom of the screen with an anchor's avatar, name and a follow or
 * unfollow button. The sheet slides in from the bottom edge and slides back out the same way.
 * Callers register an OnAlertListener and then call setData, which fills the views, styles the
 * button and shows the popup. A tap on the button reports to the listener and flips the local
 * follow flag, but the sheet stays open; the close icon dismisses it. The button's look changes
 * only through showSubmitButton, so a caller that wants the new label must call that method
 * itself.
 */
package com.cyteno.yamiapp.live;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * This alert is for : submit follow anchor
 * <p>
 */
public class AlertFollowAnchorPop extends BasePopupWindow implements View.OnClickListener {

    private final Context context;
    private OnAlertListener onAlertListener;

    private ImageView ivClose;
    private DreamImageView userAvatarImage;
    private BaseTextView tvDialogName;
    private BaseTextView tvDialogDes, tvDialogTitle;
    private BaseTextView tvDialogSubmit;

    /**
     * Set by setData and showSubmitButton, and toggled on each submit tap.
     */
    private boolean isFollowing;   // false->allow follow true->allow unfollow


    public interface OnAlertListener {
        void onClickSubmit();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_follow_anchor_alert);
    }

    /**
     * The views are looked up right after super(context), so this relies on the layout from
     * onCreateContentView already being attached by then. One click listener serves both the
     * submit button and the close icon.
     */
    public AlertFollowAnchorPop(Context context) {
        super(context);
        this.context = context;
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        ivClose = findViewById(R.id.iv_close);
        userAvatarImage = findViewById(R.id.user_avatar_image);
        tvDialogName = findViewById(R.id.tv_dialog_name);
        tvDialogDes = findViewById(R.id.tv_dialog_des);
        tvDialogSubmit = findViewById(R.id.tv_dialog_submit);
        setViewClickListener(AlertFollowAnchorPop.this, tvDialogSubmit, ivClose);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_submit:
                if (onAlertListener != null) {
                    onAlertListener.onClickSubmit();
                }
                // The flag is flipped after the listener runs, so at callback time it still holds
                // the state from before the tap. The button's colour and text are not touched
                // here.
                isFollowing = !isFollowing;
                // no need dismiss
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
        // This runs after the switch, so every click, including one on the close icon, is passed
        // to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * set avatar name & action btn
     *
     * @param isFollowed 是否允许关注，true 已经关注，不允许关注
     */
    public void setData(String userName, String avatarUrl, boolean isFollowed) {
        // The avatar URL goes through the CDN helper before loading. setData ends by showing the
        // popup, so calling it alone is enough to open the sheet.
        FrescoUtils.showAvatar(userAvatarImage, PhotoUtils.getCdnServiceImage(avatarUrl,
                4));
        tvDialogName.setText(userName);
        this.isFollowing = isFollowed;
        showSubmitButton(isFollowed);
        showPopupWindow();
    }

    public void setOnAlertListener(OnAlertListener onAlertCallResultListener) {
        this.onAlertListener = onAlertCallResultListener;
    }

    /**
     * update submit button style and text by follow state
     */
    public void showSubmitButton(boolean isFollowed) {
        // True gives the grey outlined button with the live_subscribe_cancel text; false gives the
        // red filled button with the live_subscribe_author text.
        this.isFollowing = isFollowed;
        if (isFollowed) {
            tvDialogSubmit.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tvDialogSubmit.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
            tvDialogSubmit.setText(UiUtils.getString(context, R.string.live_subscribe_cancel));
        } else {
            tvDialogSubmit.setTextColor(UiUtils.getColor(R.color.white));
            tvDialogSubmit.setBackground(UiUtils.getDrawable(R.drawable.shape_red_20r_bg));
            tvDialogSubmit.setText(UiUtils.getString(context, R.string.live_subscribe_author));
        }
    }

}
