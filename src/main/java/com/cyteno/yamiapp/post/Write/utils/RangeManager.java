package com.cyteno.yamiapp.post.Write.utils;

import com.cyteno.yamiapp.post.Write.bean.Range;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the mention ranges of one editor. mRanges is read by index from the text watcher, so it
 * keeps insertion order; get() returns a copy the caller may sort.
 */
public class RangeManager {
    public ArrayList<Range> mRanges;
    /**
     * Reset together with the ranges in clear().
     */
    private Range mLastSelectedRange;

    public RangeManager() {
        mRanges = new ArrayList<>();
    }

    public void add(Range range) {
        mRanges.add(range);
    }

    public ArrayList<Range> get() {
        // The list is new, but the Range objects are the same ones, so moving a range through the
        // copy moves it here too.
        return new ArrayList<>(mRanges);
    }

    public Iterator<? extends Range> iterator() {
        return mRanges.iterator();
    }

    public boolean isEmpty() {
        return mRanges.isEmpty();
    }

    public void clear() {
        mRanges.clear();
        mLastSelectedRange = null;
    }

    public void setLastSelectedRange(Range range) {
        mLastSelectedRange = range;
    }

    /**
     * The range holding the selection [start, end], edges included, or null. A backspace at the
     * end of a mention finds that mention this way.
     */
    public Range getRangeOfClosestMentionString(int start, int end) {
        // The selection may come reversed, with start after end, so it is put in order before the
        // containment test.
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        // When ranges overlap, the first match in insertion order wins.
        for (Range range : mRanges) {
            if (range.contains(min, max)) {
                return range;
            }
        }
        return null;
    }

    /**
     * The range the selection falls strictly inside of, or null; the cursor may sit on an edge but
     * not within a mention.
     */
    public Range getRangeOfNearbyMentionString(int start, int end) {
        for (Range range : mRanges) {
            // Edges are excluded. With a mention at [4, 10), a cursor at 4 or 10 matches nothing,
            // while 5 matches.
            if ((start > range.getFrom() && start < range.getTo())
                    || (end > range.getFrom() && end < range.getTo())) {
                return range;
            }
        }
        return null;
    }
}
