package com.cyteno.yamiapp.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists laid out inside a scrolling parent: the list itself never
 * scrolls, the parent does.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // The RecyclerView gets no vertical scrolling of its own, so vertical drags are left to
        // the parent.
        return false;
    }
}
