/*
 * Builds a popup from the snack_view layout on Material's BaseTransientBottomBar. make inflates
 * the content, clears the bar's padding and background, applies 16dp side and bottom margins and
 * optionally sizes a spacer. The setters look up child views in that layout to set the message, an
 * icon chosen by SnackType, and an underlined action. They return this, so calls can be chained
 * before the bar is shown.
 */
package com.cyteno.linden.library.components.toast;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cyteno.linden.R;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;

/**
 * 自定义弹窗
 */
public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    private CustomSnackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }



    public static CustomSnackbar make(@NonNull ViewGroup container, int duration,int margin) {
        ViewGroup parent = container;
        //加载Layout
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View content = inflater.inflate(R.layout.snack_view,container, false);
        // Both animation hooks of this callback are empty, so the content gets no enter or exit
        // animation from it.
        final ContentViewCallback contentViewCallback = new ContentViewCallback(content);
        CustomSnackbar customSnackbar = new CustomSnackbar(parent, content, contentViewCallback);
        View preView = content.findViewById(R.id.tv_bottomOffset);


        // Clearing the padding here and the background below leaves only the inflated layout
        // visible.
        customSnackbar.getView().setPadding(0,0,0,0);
        customSnackbar.setDuration(duration);
        //设置边距
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) customSnackbar.getView().getLayoutParams());
        params.leftMargin = UiUtils.dp2px(16);
        params.rightMargin = UiUtils.dp2px(16);
        params.bottomMargin = UiUtils.dp2px(16);
        // The tv_bottomOffset spacer changes only for a positive margin, e.g. 40 makes it visible
        // with height dp2px(40). For zero or less it keeps the layout's own visibility and height.
        // Its params must be LinearLayout params.
        if (margin > 0) {
            preView.setVisibility(margin > 0 ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) preView.getLayoutParams();
            params1.height = UiUtils.dp2px(margin);
            preView.setLayoutParams(params1);
        }
        customSnackbar.getView().setLayoutParams(params);
        customSnackbar.getView().setBackgroundColor(UiUtils.getColor(R.color.transparent));
        return customSnackbar;
    }


    public CustomSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        BaseTextView tv_got = (BaseTextView) getView().findViewById(R.id.tv_got);
        tv_got.setText(text);
        tv_got.setVisibility(View.VISIBLE);
        tv_got.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_got.getPaint().setAntiAlias(true);//抗锯齿
        // An action keeps the bar up until dismissed, replacing the duration given to make.
        this.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
        tv_got.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, then the bar dismisses itself.
                listener.onClick(v);
                CustomSnackbar.this.dismiss();
            }
        });

        return this;
    }

    public CustomSnackbar setText(CharSequence message) {
        BaseTextView toast_text = (BaseTextView) getView().findViewById(R.id.toast_text);
        toast_text.setText(message);
        return this;
    }

    public CustomSnackbar setType(SnackType type) {
        ImageView toast_icon = (ImageView) getView().findViewById(R.id.toast_icon);

        // A null type throws at the switch; each of the three constants sets its own icon.
        switch (type) {
            case SUCCESS:
                toast_icon.setImageResource(R.mipmap.hud_success);
                break;
            case WARNING:
                toast_icon.setImageResource(R.mipmap.hud_failure);
                break;
            case FAILURE:
                toast_icon.setImageResource(R.mipmap.hud_error);
                break;
        }

        return this;
    }


    // 创建自定义的ContentViewCallback
    private static class ContentViewCallback implements com.google.android.material.snackbar.ContentViewCallback {
        private View content;

        public ContentViewCallback(View content) {
            this.content = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
        }

        @Override
        public void animateContentOut(int delay, int duration) {
        }
    }
}
