package com.BrireNo.Model;

import com.BrireNo.Protocol.IJSONSerializable;

/**
 * The abstract class of all the mapping data shared in the BrireNo domain.
 */
public abstract class AFMappingData implements IJSONSerializable {
    /**
     * getClass() gives the runtime subclass, so this holds the concrete class name rather than
     * AFMappingData.
     */
    private String TAG_CUR_CLASS = getClass().getSimpleName();

    public AFMappingData() {}
}
