package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

/**
 * Comment text shown collapsed to {@link #COLLAPSED_LINES} lines with an ellipsis; a tap expands
 * or collapses it. In a list, setText(text, position) with a shared collapsed-status map keeps each
 * row's state across recycling (1 expanded, 0 collapsed). setTextViewWidthPx gives the width used
 * to tell whether the text is longer than the collapsed lines.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 4;
    private static final int STATE_COLLAPSED = 0;
    private static final int STATE_EXPANDED = 1;

    private HashMap<Integer, Integer> collapsedStatus;
    /**
     * -1 means no list row, so taps do not write to the status map.
     */
    private int position = -1;
    private int textViewWidthPx;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextViewWidthPx(int widthPx) {
        this.textViewWidthPx = widthPx;
    }

    public void setCollapsedStatus(HashMap<Integer, Integer> collapsedStatus) {
        this.collapsedStatus = collapsedStatus;
    }

    /** Shows text for the list row at position, in the state the map holds for that row. */
    public void setText(CharSequence text, int position) {
        this.position = position;
        // Rows that are missing from the map, or shown without a map, start collapsed.
        Integer state = collapsedStatus == null ? null : collapsedStatus.get(position);
        expanded = state != null && state == STATE_EXPANDED;
        // Calls TextView's one-argument setText, not this method.
        setText(text);
        applyState();
    }

    @Override
    public boolean performClick() {
        // Text that fits in the collapsed lines does not toggle, but the click still reaches
        // listeners.
        if (isLongerThanCollapsed()) {
            expanded = !expanded;
            if (collapsedStatus != null && position >= 0) {
                // Writes the new state back so a recycled row shows it again.
                collapsedStatus.put(position, expanded ? STATE_EXPANDED : STATE_COLLAPSED);
            }
            applyState();
        }
        return super.performClick();
    }

    private void applyState() {
        if (expanded) {
            // No line limit while expanded.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private boolean isLongerThanCollapsed() {
        // Before layout getWidth() is 0, so the preset width is used; if both are 0, the text
        // counts as not long.
        int width = getWidth() > 0 ? getWidth() : textViewWidthPx;
        width -= getPaddingLeft() + getPaddingRight();
        if (width <= 0 || getText() == null) {
            return false;
        }
        // Measures the full text at that width regardless of the current maxLines: 5 lines of text
        // gives true.
        StaticLayout layout = new StaticLayout(getText(), getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getLineCount() > COLLAPSED_LINES;
    }
}
