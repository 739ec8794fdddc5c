/*
 * Full-screen loading dialog that shows a Lottie animation and an optional message. Each
 * showProgess variant sets the cancel behaviour, the message and the isWhite style. It then calls
 * show() before initView() builds and attaches a fresh content view. The dismiss and hide methods
 * stop the animation if it is still running.
 */
package com.cyteno.yamiapp.common.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

public class LoadingAlertDialog extends Dialog {
    private LottieAnimationView animation;
    /**
     * initView reads this flag. True gives the alpha_black_bg background with loading_white.json.
     * False gives a transparent background with loading.json.
     */
    private boolean isWhite = false;
    private String message;

    public LoadingAlertDialog(Context context) {
        super(context, R.style.dialog);
    }


    /**
     * dialog init in dialog
     */
    private void initView() {
        // Stretches the window to match its parent in both directions so the content covers the
        // screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // A new view is inflated on every show. It replaces the previous content and the stored
        // animation reference.
        View contentView = UiUtils.inflate(R.layout.common_loading_window);

        TextView textView = contentView.findViewById(R.id.loading_text);
        animation = contentView.findViewById(R.id.animation_view);
        // When Validator.isEmpty(message) holds, the text view is set to GONE so it takes no
        // space.
        if (!Validator.isEmpty(message)) {
            textView.setText(message);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        if (isWhite) {
            contentView.setBackgroundColor(UiUtils.getColor(R.color.alpha_black_bg));
            animation.setAnimation("loading_white.json");
        } else {
            contentView.setBackgroundColor(UiUtils.getColor(R.color.transparent));
            animation.setAnimation("loading.json");
        }

        animation.playAnimation();

        dialogWindow.setContentView(contentView);

    }

    /**
     * show progess dialog
     */
    public void showProgess(String message) {
        setCancelable(true);//back btn can cancel
        this.message = message;
        isWhite = false;

        // show() runs before initView(), so the content is set on a dialog that is already
        // showing.
        show();
        initView();
    }

    public void showProgess(String message, boolean canCancelOutside) {
        setCancelable(true);//back btn can cancel
        setCanceledOnTouchOutside(canCancelOutside);//click outsize can cancel
        this.message = message;
        isWhite = false;

        show();
        initView();
    }

    /**
     * needCancelBtnBack controls the back button and canCancelOutside controls outside taps. The
     * other variants always allow back.
     */
    public void showProgess(String message, boolean canCancelOutside, boolean needCancelBtnBack) {
        setCancelable(needCancelBtnBack);//back btn can cancel
        setCanceledOnTouchOutside(canCancelOutside);//click outsize can cancel
        isWhite = false;
        this.message = message;

        show();
        initView();
    }

    public void showProgessWithWhite(String message) {
        setCancelable(true);//back btn can cancel
        this.message = message;
        isWhite = true;

        show();
        initView();
    }

    public void dismissProgressDialog() {
        dismiss();
        // animation stays null until the first show, so this check covers a dismiss before any
        // show.
        if (animation != null && animation.isAnimating()) {
            animation.cancelAnimation();
        }
    }

    @Override
    public void hide() {
        super.hide();

        if (animation != null && animation.isAnimating()) {
            animation.cancelAnimation();
        }
    }

    public void hideProgressDialog() {
        // Calls the overridden hide(), which already stops a running animation.
        hide();

        if (animation != null && animation.isAnimating()) {
            animation.cancelAnimation();
        }
    }
}
