/*
 * Abstract frame that switches among loading, failure, empty and content states inside one
 * inflated container, showing one child of that container at a time. The constructor inflates the
 * status layout, looks up its views, starts in the loading state and wires the retry button to the
 * subclass's retry(). A subclass adds its content with setContentView, which keeps it hidden until
 * showContentView is called. Calling showContentView before any content is set hides every child,
 * because null matches none of them.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * activity/Fragment的非正常状态页面 处理，统一控制。如请求失败，内容为空，loading
 */
public abstract class BaseStatusLayout extends FrameLayout {
    private View loadingView, failView, emptyView;
    private View contentView;

    /**
     * This field initializer runs after the FrameLayout constructor, so getContext() already
     * returns the context given to the constructor.
     */
    private FrameLayout container = (FrameLayout) View.inflate(getContext(), R.layout.layout_base_status, null);
    BaseButton retryButton;
    private AutoFrameLayout mFlContainer;
    private final ImageView ivEmptyIcon;
    private final BaseTextView tvEmptyTitle;

    public void setContentView(int layout) {
        setContentView(View.inflate(getContext(), layout, null));
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        // The content joins the container's children and starts hidden; a second call adds another
        // child instead of replacing the first.
        container.addView(contentView);
        contentView.setVisibility(GONE);
    }

    public BaseStatusLayout(@NonNull Context context) {
        super(context);
        loadingView = container.findViewById(R.id.loading_loading);
        failView = container.findViewById(R.id.loading_error);
        emptyView = container.findViewById(R.id.loading_empty);
        retryButton = container.findViewById(R.id.btn_action_retry);
        mFlContainer = container.findViewById(R.id.fl_container);
        ivEmptyIcon = container.findViewById(R.id.iv_empty_icon);
        tvEmptyTitle = container.findViewById(R.id.tv_empty_title);
        // Loading is the initial state, so isShowLoadingView returns true until another show
        // method runs.
        showLoadingView();
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                retry();
                // The click is reported to Sensors analytics after retry() has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(container);
    }

    private void showView(View view) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            // Every direct child other than the target is set GONE, so two states never show
            // together.
            childAt.setVisibility(childAt == view ? VISIBLE : GONE);
        }
    }

    public boolean isShowLoadingView() {
        return loadingView.getVisibility() == VISIBLE;
    }

    public abstract void retry();

    public void setEmptyContent(Drawable emptyIcon, String emptyTitle) {
        ivEmptyIcon.setImageDrawable(emptyIcon);
        tvEmptyTitle.setText(emptyTitle);
    }

    public void setPaddingTop(int size) {
        // Replaces all padding on the inner container, which resets left, right and bottom to 0.
        mFlContainer.setPadding(0, size, 0, 0);
    }

    public void showContentView() {
        showView(contentView);
    }

    public void showEmptyView() {
        showView(emptyView);
    }

    public void showFailView() {
        showView(failView);
    }

    public void showLoadingView() {
        showView(loadingView);
    }
}
