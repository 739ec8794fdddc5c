/*
 * Wraps the caller's adapter in WrapperAdapter, which lays rows out as an optional header slot,
 * then the caller's items, then a footer slot that exists only while the caller has items. Every
 * position crossing the boundary is shifted by headerCount(): forwarded observer events, binding,
 * the grid span lookup and the notify helpers. A downward scroll runs checkLoadMore, which fires
 * the listener and sets isLoadingMore; only notifyMoreFinish clears it. The flags isFinish and
 * isPost are read when the footer binds, so they take effect only once that row is redrawn.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyteno.yamiapp.R;

/**
 * RecyclerView with an optional header view and a load-more footer. Scrolling to the last item
 * asks the LoadMoreListener for the next page (once, until notifyMoreFinish); the footer reads
 * "Loading more" while more pages exist and "No more data" after the last one (a post list
 * shows no footer then). The caller's adapter is wrapped, so its positions stay its own; use
 * notifydataChange / notifyItemRemove for single rows.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Both values sit at the bottom of the int range, so they are unlikely to meet a caller's view
     * type; an inner type equal to either would be treated as header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private LoadMoreListener loadMoreListener;
    private WrapperAdapter wrapperAdapter;
    private View headerView;
    private boolean headerEnable;
    /**
     * Set in checkLoadMore and cleared only by notifyMoreFinish; if the caller never calls it, no
     * further load request is made.
     */
    private boolean isLoadingMore;
    /**
     * Written by setIsFinish, notifyData and notifyMoreFinish; while true, checkLoadMore does
     * nothing and the footer shows the no-more text.
     */
    private boolean isFinish;
    private boolean isPost;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only content moving toward the end triggers a check, so a list short enough to
                // never scroll asks for no more pages here.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Each call builds a new wrapper that registers its own observer on the given adapter.
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            // Header and footer span the full row; other positions are shifted back to caller
            // positions for the original lookup. With a header and 3 spans, position 1 asks
            // inner.getSpanSize(0). headerCount() is read on every call, so toggling the header
            // needs no new lookup.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapperAdapter != null && wrapperAdapter.isDecor(position)) {
                        return grid.getSpanCount();
                    }
                    return inner.getSpanSize(position - headerCount());
                }
            });
        }
        super.setLayoutManager(layout);
    }

    /** Changes between list and grid while keeping the data. */
    public void switchLayoutManager(LayoutManager layout) {
        // Going through setLayoutManager re-wraps a grid's span lookup; the full notify then
        // rebinds every row under the new layout.
        setLayoutManager(layout);
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /** Places a view above the first item and shows it. */
    public void addHeaderView(View view) {
        // Replaces any earlier header view; the full refresh makes the wrapper gain or lose its
        // header row.
        headerView = view;
        headerEnable = true;
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    public void setHeaderEnable(boolean enable) {
        headerEnable = enable;
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /** true once the last page is loaded: no more load requests. */
    public void setIsFinish(boolean finish) {
        isFinish = finish;
    }

    /** A post list shows no footer after its last page. */
    public void setIsPost(boolean post) {
        isPost = post;
    }

    /** Redraws everything after new data; hasMore tells whether further pages exist. */
    public void notifyData(boolean hasMore) {
        // Unlike notifyMoreFinish this leaves isLoadingMore untouched, so a pending load round
        // stays blocked.
        isFinish = !hasMore;
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /** Ends the running load-more round; hasMore tells whether further pages exist. */
    public void notifyMoreFinish(boolean hasMore) {
        isLoadingMore = false;
        isFinish = !hasMore;
        // Redraws only the wrapper's last row, which is the footer whenever the caller has items,
        // so its text follows the new isFinish. Rows added to the caller's list must still be
        // reported through the caller's adapter, whose events the observer forwards.
        if (wrapperAdapter != null && wrapperAdapter.getItemCount() > 0) {
            wrapperAdapter.notifyItemChanged(wrapperAdapter.getItemCount() - 1);
        }
    }

    /** Redraws the row at the caller adapter's position. */
    public void notifydataChange(int position) {
        if (wrapperAdapter != null) {
            // Converts a caller position to a wrapper position, e.g. caller row 0 is wrapper row 1
            // when a header shows.
            wrapperAdapter.notifyItemChanged(position + headerCount());
        }
    }

    /** The caller's row at position was removed; size is the caller's new item count. */
    public void notifyItemRemove(int position, int size) {
        if (wrapperAdapter != null) {
            int start = position + headerCount();
            // When the caller's list becomes empty the footer goes too, so two rows are removed.
            // Then the rows from the removed slot to the end rebind so their positions refresh:
            // with a header, position 2 and new size 5, wrapper row 3 is removed and rows 3 to 5
            // (caller 2 to 4) change.
            wrapperAdapter.notifyItemRangeRemoved(start, size == 0 ? 2 : 1);
            if (size > position) {
                wrapperAdapter.notifyItemRangeChanged(start, size - position);
            }
        }
    }

    private int headerCount() {
        // A header counts only when it is both enabled and set.
        return headerEnable && headerView != null ? 1 : 0;
    }

    private void checkLoadMore() {
        if (loadMoreListener == null || isLoadingMore || isFinish || wrapperAdapter == null) {
            return;
        }
        int last = lastVisiblePosition();
        // Fires when the last visible row is the caller's last item or the footer. With 20 caller
        // items and a header, getItemCount is 22, so it fires at position 20 or more.
        if (last >= wrapperAdapter.getItemCount() - 2) {
            isLoadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * GridLayoutManager is covered by the linear branch as its subclass; any other manager yields
     * -1, which never reaches the threshold.
     */
    private int lastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : last) {
                // A staggered grid reports one position per span; the largest is the furthest row
                // shown.
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }

    /**
     * Holds no data of its own: counts, types and bindings are derived from the inner adapter and
     * the outer view's header state at each call.
     */
    private class WrapperAdapter extends Adapter<ViewHolder> {

        private final Adapter inner;

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            // Each forwarded range is shifted by headerCount() so the wrapper's rows stay in step
            // with the caller's list.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + headerCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // When the inserted range is the whole inner list, the list was empty and the
                    // footer now appears too: going from 0 to 10 items reports 11 inserted rows.
                    notifyItemRangeInserted(positionStart + headerCount(),
                            itemCount + (itemCount > 0 && inner.getItemCount() == itemCount ? 1 : 0));
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // When the inner list is now empty the footer disappears with it, so one extra
                    // row is reported removed.
                    notifyItemRangeRemoved(positionStart + headerCount(),
                            itemCount + (itemCount > 0 && inner.getItemCount() == 0 ? 1 : 0));
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves are not shifted; the whole list is refreshed instead.
                    notifyDataSetChanged();
                }
            });
        }

        boolean isDecor(int position) {
            int type = getItemViewType(position);
            return type == TYPE_HEADER || type == TYPE_FOOTER;
        }

        private boolean hasFooter() {
            // The footer exists only with at least one caller item, so an empty list shows neither
            // footer text.
            return inner.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            return headerCount() + inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int hc = headerCount();
            if (position < hc) {
                return TYPE_HEADER;
            }
            // Any position past the caller's items is the single footer slot.
            if (position - hc >= inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - hc);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // A view can have only one parent; the header may still be attached to an earlier
                // holder's row, so it is detached before being reused.
                if (headerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                return new DecorHolder(headerView);
            }
            if (viewType == TYPE_FOOTER) {
                TextView footer = new TextView(parent.getContext());
                footer.setGravity(Gravity.CENTER);
                // 12dp of vertical padding, converted to pixels with the screen density.
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                footer.setPadding(0, padding, 0, padding);
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new DecorHolder(footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_HEADER) {
                return;
            }
            if (type == TYPE_FOOTER) {
                TextView footer = (TextView) holder.itemView;
                // A finished post list hides the footer; other lists show the no-more text.
                if (isFinish) {
                    footer.setText(R.string.no_more_data);
                    footer.setVisibility(isPost ? View.GONE : View.VISIBLE);
                } else {
                    footer.setText(R.string.common_loading_more);
                    footer.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Caller holders are bound with caller positions, one less than the wrapper position
            // when a header shows.
            inner.onBindViewHolder(holder, position - headerCount());
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, header and footer holders are stretched across every span.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof DecorHolder) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    private static class DecorHolder extends ViewHolder {
        DecorHolder(View itemView) {
            super(itemView);
        }
    }
}
