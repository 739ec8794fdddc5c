/*
 * Shows the CVV-code tips layout as a popup with the BottomDialog animation style and a close icon
 * that dismisses it. On API level 35 and above, when the context is an AFActivity and
 * UiUtils.hasPhysicsNavigationBar reports true, the content view is padded by the system-bar
 * insets so the layout stays clear of the bars.
 */
package com.cyteno.yamiapp.account.payment;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class PaymentCVVDPopWindow extends BasePopupWindow {
    private ImageView idDialogClose;
    public PaymentCVVDPopWindow(Context context) {
        super(context);
        idDialogClose = findViewById(R.id.id_dialog_close);
        idDialogClose.setOnClickListener(v -> PaymentCVVDPopWindow.this.dismiss());
        // The inset padding is applied only on API 35 or later, and only when the popup is hosted
        // by an AFActivity; in every other case the layout keeps its own padding.
        if (Build.VERSION.SDK_INT >= 35){
            if (context instanceof AFActivity){
                boolean hasNavigationBar = UiUtils.hasPhysicsNavigationBar((AFActivity) context);
                if (hasNavigationBar){
                    setEdgeToEdge();
                }
            }
        }
        setPopupAnimationStyle(R.style.BottomDialog);
    }

    /**
     * Installs an insets listener that overwrites the content view's padding with the system-bar
     * insets each time insets are dispatched. Returning the insets unconsumed lets child views
     * still receive them. When there is no content view yet, nothing is installed.
     */
    private void setEdgeToEdge() {
        View contentView = getContentView();
        if (contentView==null) return;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
            return windowInsets;
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popwindow_cvvcode_tips);
    }
}
