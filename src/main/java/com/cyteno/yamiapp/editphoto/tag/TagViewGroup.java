/*
 * Overlay that draws one dot with its label views as children; tagList holds the same labels in
 * the same order as the children, and onLayout and dispatchDraw read each child's DIRECTION from
 * tagList by child index. The dot's pixel position is worked out on each layout and draw from
 * percentX and percentY times the current size. Every touch is intercepted, and a gesture is
 * accepted only if it starts near the dot or on a label. A GestureDetector then turns it into
 * taps, long presses or drags, and a drag changes the percentages, tells the drag listener and
 * lays the labels out again.
 */
package com.cyteno.yamiapp.editphoto.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyteno.yamiapp.editphoto.tag.views.ITagView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tag group drawn over a photo: a white dot at (percentX, percentY) of this view and its
 * labels beside it, joined by a line. Taps on the dot or a label, long presses and (when a drag
 * listener is set) drags of the group are reported to the listeners.
 */
public class TagViewGroup extends ViewGroup {

    /**
     * index is the label's position in tagList, the same as its child index.
     */
    public interface OnTagGroupClickListener {
        void onCircleClick(TagViewGroup tagViewGroup);

        void onTagClick(TagViewGroup tagViewGroup, ITagView tagView, int index);

        void onLongPress(TagViewGroup tagViewGroup);
    }

    /**
     * Gets the new fractions after each drag step, already clamped to 0..1.
     */
    public interface OnTagGroupDragListener {
        void onDrag(TagViewGroup tagViewGroup, float percentX, float percentY);
    }

    /** Gives the labels of the group. */
    public interface TagAdapter {
        /**
         * Read only inside setTagAdapter; later changes to the adapter show only after setting it
         * again.
         */
        int getCount();

        ITagView getItem(int position);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius is 5 dp and lineLength 18 dp, the gap between the dot and a label's near edge.
     */
    private final float radius;
    private final float lineLength;
    private final GestureDetector gestureDetector;
    private final List<ITagView> tagList = new ArrayList<>();
    private TagAdapter tagAdapter;
    private OnTagGroupClickListener clickListener;
    private OnTagGroupDragListener dragListener;
    private float percentX = 0.5f;
    private float percentY = 0.5f;
    /**
     * True once the current gesture has scrolled; reset on each accepted ACTION_DOWN and used to
     * suppress a long press after a drag.
     */
    private boolean dragging;

    public TagViewGroup(Context context) {
        super(context);
        // ViewGroups are flagged as not drawing by default; clearing it lets this view draw the
        // dot and lines.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        radius = 5 * density;
        lineLength = 18 * density;
        circlePaint.setColor(Color.WHITE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report tap, scroll and long
                // press for this gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener == null) {
                    return false;
                }
                // A tap on a label reports that label; any other tap reports the dot.
                int index = tagIndexAt(e.getX(), e.getY());
                if (index >= 0) {
                    clickListener.onTagClick(TagViewGroup.this, tagList.get(index), index);
                } else {
                    clickListener.onCircleClick(TagViewGroup.this);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (clickListener != null && !dragging) {
                    clickListener.onLongPress(TagViewGroup.this);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without a drag listener, or before layout, drags are ignored, so groups that
                // were not given a listener stay in place.
                if (dragListener == null || getWidth() == 0 || getHeight() == 0) {
                    return false;
                }
                dragging = true;
                // distanceX is the previous minus the new finger position, so subtracting it
                // follows the finger: dragging 30 px right in a 300 px wide view gives -30 and
                // raises percentX by 0.1. Clamping keeps the dot inside the view.
                percentX = clamp(percentX - distanceX / getWidth());
                percentY = clamp(percentY - distanceY / getHeight());
                dragListener.onDrag(TagViewGroup.this, percentX, percentY);
                // Layout places the labels around the new centre; invalidate redraws the dot and
                // lines.
                requestLayout();
                invalidate();
                return true;
            }
        });
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : value > 1f ? 1f : value;
    }

    /**
     * Rebuilds the children from scratch in adapter order so children and tagList stay aligned; an
     * item that is not a View makes the cast throw ClassCastException.
     */
    public void setTagAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        removeAllViews();
        tagList.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            ITagView tagView = adapter.getItem(i);
            tagList.add(tagView);
            addView((View) tagView);
        }
        requestLayout();
    }

    public TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    public List<ITagView> getTagList() {
        return tagList;
    }

    public void setOnTagGroupClickListener(OnTagGroupClickListener listener) {
        clickListener = listener;
    }

    public void setOnTagGroupDragListener(OnTagGroupDragListener listener) {
        dragListener = listener;
    }

    /**
     * Stored as given, without clamping.
     */
    public void setPercent(float percentX, float percentY) {
        this.percentX = percentX;
        this.percentY = percentY;
        requestLayout();
    }

    public float getPercentX() {
        return percentX;
    }

    public float getPercentY() {
        return percentY;
    }

    private float centerX() {
        return percentX * getWidth();
    }

    private float centerY() {
        return percentY * getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's offered size as is; each label is measured unconstrained so it
        // reports its natural size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cx = centerX();
        float cy = centerY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            DIRECTION direction = tagList.get(i).getDirection();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The label is centred on the dot, then shifted by verticalStep times three quarters
            // of its height: with h=40, cy=200 and step -2 (tilted up), top = 200 - 20 - 60 = 120.
            float top = cy - h / 2f + direction.verticalStep() * h * 0.75f;
            // Right-side labels start lineLength right of the dot; left-side ones end lineLength
            // left of it, e.g. cx=300, lineLength=54, w=100 gives left = 146.
            float left = direction.isLeft() ? cx - lineLength - w : cx + lineLength;
            child.layout((int) left, (int) top, (int) left + w, (int) top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float cx = centerX();
        float cy = centerY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The line ends at the label edge that faces the dot, at the label's vertical middle.
            float endX = tagList.get(i).getDirection().isLeft() ? child.getRight() : child.getLeft();
            float endY = (child.getTop() + child.getBottom()) / 2f;
            canvas.drawLine(cx, cy, endX, endY, linePaint);
        }
        // Dot and lines are drawn before the children, so labels paint over them.
        canvas.drawCircle(cx, cy, radius, circlePaint);
        super.dispatchDraw(canvas);
    }

    /**
     * Returns the first child whose frame, in this view's coordinates, holds the point, or -1.
     */
    private int tagIndexAt(float x, float y) {
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getHitRect(rect);
            if (rect.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    private boolean hit(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        // The dot's touch area has three times its drawn radius, 15 dp.
        float touch = radius * 3;
        return dx * dx + dy * dy <= touch * touch || tagIndexAt(x, y) >= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every event keeps the labels from handling touches themselves; all go through
        // onTouchEvent here.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A down outside the dot area and labels is refused, so this group gets no more of
            // that gesture and the touch can go to views beneath.
            if (!hit(event.getX(), event.getY())) {
                return false;
            }
            dragging = false;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
