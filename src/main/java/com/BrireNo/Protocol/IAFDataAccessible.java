package com.BrireNo.Protocol;

/**
 * Interface for all the classes with accessible data
 *
 */
public interface IAFDataAccessible<T> {

    /**
     * Returns the data held by the implementing object.
     */
    T getData();
    /**
     * Replaces the data held by the implementing object.
     */
    void setData(T data);
}
