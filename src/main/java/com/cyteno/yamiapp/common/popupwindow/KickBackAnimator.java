package com.cyteno.yamiapp.common.popupwindow;

import android.animation.TypeEvaluator;

/**
 * Float evaluator with a back-out bounce: the value overshoots the end a little and settles back
 * (the publish menu buttons spring into place). setDuration gives the animation length in ms the
 * easing is computed over.
 */
public class KickBackAnimator implements TypeEvaluator<Float> {

    /**
     * Standard back-easing overshoot constant; it overshoots the change by about 10%.
     */
    private static final float OVERSHOOT = 1.70158f;

    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        float d = mDuration;
        return backOut(t, b, c, d);
    }

    private float backOut(float t, float b, float c, float d) {
        // A duration of 0 (never set) jumps straight to the end value.
        if (d == 0) {
            return b + c;
        }
        // t/d equals the animation fraction, so only whether the duration is zero matters. At
        // fraction 1, t is 0 and the result is exactly the end value.
        t = t / d - 1;
        return c * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1) + b;
    }
}
