package com.BrireNo.Protocol;

import java.util.ArrayList;

/**
 * Interface for all the classes with accessible data list
 *
 */
public interface IAFDataListAccessible<T> {

    /**
     * Returns the list backing this object's data, not a new list.
     */
    ArrayList<T> getInnerDataList();
}
