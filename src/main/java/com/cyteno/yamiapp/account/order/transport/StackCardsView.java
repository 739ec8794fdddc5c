/*
 * Shows up to three cards from a StactCardViewAdapter, stacked with the adapter's first card on
 * top, and moves the top card with a horizontal drag. Touches pass through onInterceptTouchEvent
 * until the finger moves past the touch slop; onTouchEvent then drags and rotates the card and
 * reports progress to every listener. On release beyond a third of the width the card animates
 * off, the adapter's removeTop is called and listeners get onCardDismiss; shorter drags animate
 * back. Any adapter data change triggers rebuild, which recreates all card views from the adapter.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from a StactCardViewAdapter: the first card on top, the next two peeking out
 * below it, smaller. The top card follows a horizontal drag; released past a third of the width it
 * flies off, is removed from the adapter and the listeners get onCardDismiss, otherwise it springs
 * back. While dragging, onCardScrolled reports the progress (0-1) and direction.
 */
public class StackCardsView extends FrameLayout {

    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;

    private static final int VISIBLE_CARDS = 3;
    private static final float SCALE_STEP = 0.05f;

    public interface OnCardSwipedListener {
        void onCardScrolled(View view, float progress, int moveDirection);

        void onCardDismiss(int direction);
    }

    private final List<OnCardSwipedListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private StactCardViewAdapter adapter;
    private float downX;
    private boolean dragging;
    /**
     * True while a dismiss animation runs; both touch methods ignore drags until its end action
     * clears it.
     */
    private boolean animating;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.add(listener);
    }

    public void setAdapter(StactCardViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = Math.min(VISIBLE_CARDS, adapter.getCount());
        // added bottom-most first so the adapter's first card ends up on top
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            // With three cards the scales are 1.0, 0.95 and 0.90, and each lower card sits a
            // further 12 dp down.
            float scale = 1f - i * SCALE_STEP;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(i * 12 * getResources().getDisplayMetrics().density);
            addView(card);
        }
    }

    private View topCard() {
        // The last child is drawn last, so it is the visible top card.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes over the gesture only once the horizontal move exceeds the touch slop, so
                // taps still reach the card's own children.
                if (!animating && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null || animating) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                top.setTranslationX(dx);
                // Rotation and progress both grow with dx: on a 400 px view a 100 px drag tilts
                // the card 3.75 degrees and gives progress 100 / 133.3 = 0.75, capped at 1.
                top.setRotation(dx / getWidth() * 15f);
                float progress = Math.min(1f, Math.abs(dx) / (getWidth() / 3f));
                for (OnCardSwipedListener l : listeners) {
                    l.onCardScrolled(top, progress, dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (Math.abs(dx) > getWidth() / 3f) {
                    final int direction = dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
                    animating = true;
                    // Moves the card 1.5 view widths off its side, so it fully leaves the stack
                    // before removal.
                    top.animate().translationX(dx < 0 ? -getWidth() * 1.5f : getWidth() * 1.5f)
                            .setDuration(200).withEndAction(() -> {
                                animating = false;
                                adapter.removeTop();
                                // Iterates over a copy, so a listener may add listeners during the
                                // callback without a ConcurrentModificationException.
                                for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                                    l.onCardDismiss(direction);
                                }
                            }).start();
                } else {
                    top.animate().translationX(0).rotation(0).setDuration(200).start();
                }
                return true;
            default:
                return false;
        }
    }
}
