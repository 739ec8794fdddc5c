package com.BrireNo.Service.exposure;

/**
 * Told when a list item's exposure starts (enough of it became visible) or ends.
 */
public interface IExposureStateChangeListener<T> {
    /**
     * For a given position, true is reported once when exposure starts and false once when it
     * ends.
     */
    void onExposureStateChange(T data, int position, boolean inExposure);
}
