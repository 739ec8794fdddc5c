/*
 * Shows a one-time guide overlay over a transparent window, with a choice of hints selected by the
 * type value. In onCreate the layout is set, the views are bound through ButterKnife and then
 * switched visible or gone by type. Tapping any hint image, or outside the dialog, closes it.
 */
package com.cyteno.yamiapp.common.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteno.yamiapp.R;

public class ShowLeadRemindDialog extends Dialog {
    @BindView(R.id.iv_lead_post_detail_remind)
    ImageView mIvLeadPostDetailRemind;
    @BindView(R.id.iv_lead_post_detail_remind_bottom)
    ImageView mIvLeadPostDetailRemindBottom;
    @BindView(R.id.iv_lead_post_home_page)
    ImageView mIvLeadPostHomePage;
    @BindView(R.id.iv_lead_post_update_avatar_remind)
    ImageView mIvLeadPostUpdateAvatarRemind;
    private static final int PACKAGE_SETTING = 0;
    Context context;
    /**
     * Defaults to 0, which matches no case in onCreate, so all four images keep the visibility set
     * in the layout.
     */
    private int type = 0;

    public ShowLeadRemindDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ShowLeadRemindDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public ShowLeadRemindDialog(Context context, int themeResId, int type) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lead_remind);
        // Makes the window background transparent so only the hint images show over the screen
        // behind.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must come after setContentView, because the bindings look up the image views in the
        // window's content.
        ButterKnife.bind(this);

        // Type 1 shows the home-page hint, type 2 shows both post-detail images, and type 3 shows
        // the avatar-update hint; each case hides the other images.
        switch (type) {
            case 1:
                mIvLeadPostHomePage.setVisibility(View.VISIBLE);
                mIvLeadPostUpdateAvatarRemind.setVisibility(View.GONE);
                mIvLeadPostDetailRemind.setVisibility(View.GONE);
                mIvLeadPostDetailRemindBottom.setVisibility(View.GONE);

                break;
            case 2:
                mIvLeadPostDetailRemind.setVisibility(View.VISIBLE);
                mIvLeadPostDetailRemindBottom.setVisibility(View.VISIBLE);
                mIvLeadPostHomePage.setVisibility(View.GONE);
                mIvLeadPostUpdateAvatarRemind.setVisibility(View.GONE);
                break;
            case 3:
                mIvLeadPostUpdateAvatarRemind.setVisibility(View.VISIBLE);
                mIvLeadPostHomePage.setVisibility(View.GONE);
                mIvLeadPostDetailRemind.setVisibility(View.GONE);
                mIvLeadPostDetailRemindBottom.setVisibility(View.GONE);
                break;
        }
        new PreferenceManager.OnActivityResultListener() {

            @Override
            public boolean onActivityResult(int requestCode, int resultCode,
                                            Intent data) {
                ShowLeadRemindDialog.this.dismiss();
                return false;
            }
        };

    }

    /**
     * All four images share this handler, and any of them dismisses the dialog, so tapping
     * whichever hint is visible closes it.
     */
    @OnClick({R.id.iv_lead_post_detail_remind, R.id.iv_lead_post_detail_remind_bottom,
            R.id.iv_lead_post_home_page, R.id.iv_lead_post_update_avatar_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lead_post_detail_remind:
            case R.id.iv_lead_post_detail_remind_bottom:
            case R.id.iv_lead_post_home_page:
            case R.id.iv_lead_post_update_avatar_remind:
                this.dismiss();
                break;
        }
    }
}
