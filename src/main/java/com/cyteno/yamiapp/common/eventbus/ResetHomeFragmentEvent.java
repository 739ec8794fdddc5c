/*
 * A field-less marker event whose instances are all equal, with a constant hashCode of 1 and a
 * fixed toString.
 */
package com.cyteno.yamiapp.common.eventbus;

public class ResetHomeFragmentEvent {
    public ResetHomeFragmentEvent() {
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResetHomeFragmentEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResetHomeFragmentEvent)) return false;
        final ResetHomeFragmentEvent other = (ResetHomeFragmentEvent) o;
        // Checking canEqual on the other object keeps equals symmetric when a subclass restricts
        // equality.
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "ResetHomeFragmentEvent()";
    }
}
