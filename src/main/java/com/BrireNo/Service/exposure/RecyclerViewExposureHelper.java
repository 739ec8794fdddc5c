/*
 * Recomputes the set of exposed adapter positions on every scroll step and global layout, and
 * compares it with the set kept from the last check. Positions that dropped out are reported
 * first, with false and the data stored when their exposure began. New positions are then reported
 * with true and their current bind data. Each child is matched through the first
 * ExposureFrameLayout found depth-first inside it.
 */
package com.BrireNo.Service.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.exposure.view.ExposureFrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Watches a RecyclerView and reports, per adapter position, when an item's ExposureFrameLayout
 * becomes at least exposureValidAreaPercent percent visible and when it stops being so. The data
 * reported is the layout's exposure bind data. The helper stays attached to the RecyclerView
 * through its scroll and layout listeners.
 */
public class RecyclerViewExposureHelper<T> {

    private final RecyclerView recyclerView;
    private final int exposureValidAreaPercent;
    private final IExposureStateChangeListener<T> listener;
    /**
     * Maps each adapter position to the bind data reported when its exposure began; it is the only
     * state carried from one check to the next.
     */
    private final Map<Integer, Object> exposed = new HashMap<>();

    public RecyclerViewExposureHelper(RecyclerView recyclerView, int exposureValidAreaPercent,
                                      IExposureStateChangeListener<T> listener) {
        this.recyclerView = recyclerView;
        this.exposureValidAreaPercent = exposureValidAreaPercent;
        this.listener = listener;
        // The layout listener also covers the first layout, so items visible before any scroll are
        // reported.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                check();
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void check() {
        Set<Integer> visibleNow = new HashSet<>();
        Map<Integer, Object> dataNow = new HashMap<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // A child without an adapter position, such as one being removed, is skipped and so
            // counts as not visible.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            ExposureFrameLayout layout = findExposureLayout(child);
            if (layout == null || layout.getExposureBindData() == null) {
                continue;
            }
            // With a threshold of 50, for example, an item 40% visible is not exposed, and if it
            // was exposed before, its exposure is ended below.
            if (visiblePercent(layout) >= exposureValidAreaPercent) {
                visibleNow.add(position);
                dataNow.put(position, layout.getExposureBindData());
            }
        }
        // Iterates over a copy of the keys because entries are removed from exposed inside the
        // loop.
        for (Integer position : new HashSet<>(exposed.keySet())) {
            if (!visibleNow.contains(position)) {
                Object data = exposed.remove(position);
                // The data reported at the end is the data stored at the start, not the layout's
                // current data.
                listener.onExposureStateChange((T) data, position, false);
            }
        }
        for (Integer position : visibleNow) {
            // A position already exposed is not reported again, so each exposure yields exactly
            // one start and one end event.
            if (!exposed.containsKey(position)) {
                Object data = dataNow.get(position);
                exposed.put(position, data);
                listener.onExposureStateChange((T) data, position, true);
            }
        }
    }

    private static ExposureFrameLayout findExposureLayout(View view) {
        if (view instanceof ExposureFrameLayout) {
            return (ExposureFrameLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The first match in child order wins, so exposure layouts nested inside it are
                // never seen.
                ExposureFrameLayout found = findExposureLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int visiblePercent(View view) {
        // The area is a long so that width*height and the later *100 cannot overflow int.
        long area = (long) view.getWidth() * view.getHeight();
        // Zero-size views, and views for which isShown is false, count as 0%.
        if (area <= 0 || !view.isShown()) {
            return 0;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return 0;
        }
        // The visible share is rounded down: a 100x200 view with 100x150 on screen gives
        // 15000*100/20000 = 75.
        return (int) ((long) rect.width() * rect.height() * 100 / area);
    }
}
