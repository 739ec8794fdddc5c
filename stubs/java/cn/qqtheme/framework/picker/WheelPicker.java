// Stand-in for WheelPicker (cn.qqtheme.framework, not served): the shared part of OptionPicker and
// DatePicker. A dialog docked at the bottom of the screen with a top bar (cancel, title, submit), a
// line under it and the picker's wheels. Submit reports the choice and then closes the dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {

    protected final Activity activity;
    private Dialog dialog;
    private DialogInterface.OnDismissListener onDismissListener;
    private boolean canceledOnTouchOutside = true;

    protected CharSequence titleText = "";
    protected CharSequence cancelText = "Cancel";
    protected CharSequence submitText = "OK";
    protected int titleTextColor = Color.BLACK;
    protected int cancelTextColor = Color.BLACK;
    protected int submitTextColor = Color.BLACK;
    protected int cancelTextSize = 0;
    protected int submitTextSize = 0;
    protected int topLineColor = 0xFFDDDDDD;
    protected int topLineHeightDp = 1;
    protected int topPaddingPx = -1;
    protected int topBackgroundColor = Color.WHITE;
    protected int backgroundColor = Color.WHITE;

    protected int textSize = 16;
    protected int textColorNormal = 0xFF999999;
    protected int textColorFocus = 0xFF0288CE;
    protected WheelView.DividerConfig dividerConfig;
    protected float dividerRatio = -1f;
    protected int offset = 3;
    protected boolean useWeight = false;
    protected boolean resetWhileWheel = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** The wheels, built when the dialog is first shown. */
    protected abstract View makeCenterView();

    /** Called when submit is tapped, before the dialog closes. */
    protected abstract void onSubmit();

    public void setTitleText(CharSequence text) { titleText = text; }
    public void setTitleTextColor(int color) { titleTextColor = color; }
    public void setCancelText(CharSequence text) { cancelText = text; }
    public void setCancelTextColor(int color) { cancelTextColor = color; }
    public void setCancelTextSize(int sp) { cancelTextSize = sp; }
    public void setSubmitText(CharSequence text) { submitText = text; }
    public void setSubmitTextColor(int color) { submitTextColor = color; }
    public void setSubmitTextSize(int sp) { submitTextSize = sp; }
    public void setTopLineColor(int color) { topLineColor = color; }
    public void setTopLineHeight(int dp) { topLineHeightDp = dp; }
    public void setTopPadding(int px) { topPaddingPx = px; }
    public void setTopBackgroundColor(int color) { topBackgroundColor = color; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setTextSize(int sp) { textSize = sp; }
    public void setTextColor(int focusColor) { textColorFocus = focusColor; }
    public void setTextColor(int focusColor, int normalColor) { textColorFocus = focusColor; textColorNormal = normalColor; }
    public void setDividerConfig(WheelView.DividerConfig config) { dividerConfig = config; }
    public void setDividerRatio(float ratio) { dividerRatio = ratio; }
    public void setOffset(int offset) { this.offset = offset; }
    public void setUseWeight(boolean useWeight) { this.useWeight = useWeight; }
    public void setResetWhileWheel(boolean reset) { resetWhileWheel = reset; }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    /** A wheel styled with this picker's text and divider settings. */
    protected WheelView createWheelView() {
        WheelView wheel = new WheelView(activity);
        wheel.setTextSize(textSize);
        wheel.setTextColor(textColorNormal, textColorFocus);
        wheel.setOffset(offset);
        if (dividerConfig != null) {
            wheel.setDividerConfig(dividerConfig);
        }
        if (dividerRatio >= 0) {
            wheel.setDividerRatio(dividerRatio);
        }
        return wheel;
    }

    /** Lays a wheel into a horizontal row: equal shares when weighted, else its own width. */
    protected LinearLayout.LayoutParams wheelParams() {
        return useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    private TextView barText(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = barText(cancelText, cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = barText(titleText, titleTextColor, 0);
        TextView submit = barText(submitText, submitTextColor, submitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topLineHeightDp)));

        View center = makeCenterView();
        int padding = topPaddingPx >= 0 ? topPaddingPx : dp(15);
        center.setPadding(center.getPaddingLeft(), padding, center.getPaddingRight(), padding);
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(makeContentView());
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnDismissListener(onDismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
