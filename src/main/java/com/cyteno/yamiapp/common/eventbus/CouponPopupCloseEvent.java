/*
 * A field-less marker event whose instances all compare equal, and hashCode returns a fixed 1 so
 * that equal objects share a hash.
 */
package com.cyteno.yamiapp.common.eventbus;

public class CouponPopupCloseEvent {
    public CouponPopupCloseEvent() {
    }

    protected boolean canEqual(Object other) {
        return other instanceof CouponPopupCloseEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CouponPopupCloseEvent)) return false;
        final CouponPopupCloseEvent other = (CouponPopupCloseEvent) o;
        // The reverse canEqual check stops a subclass that overrides canEqual from equalling a
        // plain instance.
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
        return "CouponPopupCloseEvent()";
    }
}
