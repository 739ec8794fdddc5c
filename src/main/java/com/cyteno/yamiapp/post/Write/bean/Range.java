package com.cyteno.yamiapp.post.Write.bean;

/**
 * A span of editor text [from, to) that is handled as one unit, such as an @mention or a # topic.
 * Ranges sort by their start.
 */
public class Range implements Comparable<Range> {
    protected int from;
    protected int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * True when this range lies inside [start, end], so replacing that region removes it whole.
     */
    public boolean isWrapped(int start, int end) {
        return from >= start && to <= end;
    }

    /**
     * True when [start, end] lies inside this range, edges included.
     */
    public boolean contains(int start, int end) {
        return from <= start && to >= end;
    }

    /**
     * Moves the range by the given number of characters.
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * The edge of the range nearer to the given position.
     */
    public int getAnchorPosition(int value) {
        // A position exactly midway snaps to the end. With from 4 and to 10, value 7 gives 3 - 3 =
        // 0 and returns 10, while value 6 gives 2 - 4 = -2 and returns 4.
        if ((value - from) - (to - value) >= 0) {
            return to;
        } else {
            return from;
        }
    }

    @Override
    public int compareTo(Range o) {
        // Only the start is compared, so two ranges with the same start sort as equal whatever
        // their ends.
        return from - o.from;
    }
}
