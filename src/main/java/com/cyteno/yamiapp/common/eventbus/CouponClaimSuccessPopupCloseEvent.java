/*
 * A field-less marker event whose instances all compare equal, since equals only checks the type
 * through canEqual in both directions, and hashCode returns the fixed value 1 to stay consistent
 * with that.
 */
package com.cyteno.yamiapp.common.eventbus;

public class CouponClaimSuccessPopupCloseEvent {
    public CouponClaimSuccessPopupCloseEvent() {
    }

    protected boolean canEqual(Object other) {
        return other instanceof CouponClaimSuccessPopupCloseEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CouponClaimSuccessPopupCloseEvent)) return false;
        final CouponClaimSuccessPopupCloseEvent other = (CouponClaimSuccessPopupCloseEvent) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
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
        return "CouponClaimSuccessPopupCloseEvent()";
    }
}
