/*
 * setTags builds one bordered red single-line TextView per text, and its click passes that text to
 * the listener. onMeasure and onLayout share one wrap rule: tags are separated by spacing within a
 * line, and lines are separated by spacing too. Children that are GONE are skipped in both passes.
 * Measured height is the sum of line heights plus gaps and padding.
 */
package com.cyteno.yamiapp.product;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Row-wrapping group of text tags (the coupon names on the product page). Tags flow left to right
 * and wrap to a new line when the width is used up; tapping a tag reports its text.
 */
public class TagGroup extends ViewGroup {

    /**
     * Told which tag was tapped.
     */
    public interface OnTagClickListener {
        /**
         * Receives the exact text the tapped tag was built from.
         */
        void onTagClick(String tag);
    }

    /**
     * May be null, and taps are then ignored.
     */
    private OnTagClickListener onTagClickListener;
    /**
     * Gap in pixels used both between tags on a line and between lines.
     */
    private final int spacing;
    private final int padH;
    private final int padV;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once at construction from the display metrics of that moment.
        spacing = dp(6);
        padH = dp(6);
        padV = dp(2);
    }

    /**
     * Converts dp to pixels, truncating toward zero; for example, 6dp at density 2.0 gives 12px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Replaces the shown tags with the given texts, in order.
     */
    public void setTags(List<String> tags) {
        // Old tags are removed before the null check, so passing null clears the group.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (final String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(0xFFE53935);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setPadding(padH, padV, padH, padV);
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(dp(1), 0xFFE53935);
            bg.setCornerRadius(dp(2));
            tv.setBackground(bg);
            // The listener field is read at click time, so a listener set after setTags still
            // receives taps.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag);
                    }
                }
            });
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED the limit is unbounded, so every tag stays on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A tag starts a new line only if the current line already has one; a tag wider than
            // maxWidth therefore sits alone on its own line. For example, with maxWidth 100,
            // spacing 12, a line of 60 and a tag of 40: 60+12+40=112 exceeds 100, so the tag
            // wraps.
            if (lineWidth > 0 && lineWidth + spacing + cw > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + spacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY uses the given width; otherwise the widest line plus padding is used, capped at
        // the spec size under AT_MOST.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            w = Math.min(w, widthSize);
        }
        setMeasuredDimension(w, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Because x already includes the trailing spacing of the previous tag, this test
            // matches the measure rule lineWidth+spacing+cw > maxWidth whenever the laid-out width
            // equals the measured one.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // Tags are top-aligned within their line; a shorter tag is not centred against a
            // taller neighbour.
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
