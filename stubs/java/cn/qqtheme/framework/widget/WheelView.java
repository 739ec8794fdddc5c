// Stand-in for WheelPicker's (cn.qqtheme.framework, not served) WheelView: a vertical wheel of text
// rows. The selected row sits in the middle between two divider lines; dragging moves the rows and
// releasing snaps to the nearest one and reports it. The project itself only creates DividerConfig;
// the other members serve the pickers in cn.qqtheme.framework.picker.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Colour and length (as a share of the width, 0 = full width) of the lines round the selection. */
    public static class DividerConfig {
        int color = 0xFF83CDE6;
        float ratio = 0f;

        public DividerConfig() {
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerConfig dividerConfig = new DividerConfig();
    private int selectedIndex;
    private int offset = 3;
    private int textColorNormal = 0xFF999999;
    private int textColorFocus = 0xFF0288CE;
    private float textSizeSp = 16;
    private float dragOffsetPx;
    private float lastY;
    private OnItemSelectListener listener;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        items.addAll(list);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        dragOffsetPx = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            invalidate();
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /** Rows shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = Math.max(1, offset);
        requestLayout();
    }

    public void setTextSize(float sp) {
        this.textSizeSp = sp;
        requestLayout();
    }

    public void setTextColor(int normal, int focus) {
        this.textColorNormal = normal;
        this.textColorFocus = focus;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        if (config != null) {
            this.dividerConfig = config;
            invalidate();
        }
    }

    public void setDividerRatio(float ratio) {
        dividerConfig.setRatio(ratio);
        invalidate();
    }

    private float itemHeight() {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        return px * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (offset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selectedIndex) * rowH + dragOffsetPx;
            if (y < -rowH || y > getHeight() + rowH) {
                continue;
            }
            boolean focus = Math.abs(y - centerY) < rowH / 2f;
            paint.setColor(focus ? textColorFocus : textColorNormal);
            canvas.drawText(items.get(i), centerX, y + baseline, paint);
        }
        float ratio = dividerConfig.ratio;
        float inset = ratio > 0 && ratio < 1 ? getWidth() * ratio / 2f : 0;
        dividerPaint.setColor(dividerConfig.color);
        dividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        if (dividerConfig.color != Color.TRANSPARENT) {
            canvas.drawLine(inset, centerY - rowH / 2f, getWidth() - inset, centerY - rowH / 2f, dividerPaint);
            canvas.drawLine(inset, centerY + rowH / 2f, getWidth() - inset, centerY + rowH / 2f, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The wheel jumps straight to the nearest row on release, with no fling or easing, unlike
        // the library's wheel, which keeps scrolling after a fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffsetPx += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-dragOffsetPx / itemHeight());
                dragOffsetPx = 0;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) == 0
                        && Math.abs(event.getY() - getHeight() / 2f) > itemHeight() / 2f) {
                    // A tap on a row above or below the selection moves to that row.
                    moved = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                int target = Math.max(0, Math.min(items.size() - 1, selectedIndex + moved));
                boolean changed = target != selectedIndex;
                selectedIndex = target;
                invalidate();
                if (changed && listener != null) {
                    listener.onSelected(selectedIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
