/*
 * Simple XML mapping of an ImpactRadiusResponse element to two strings; since it is non-strict,
 * unknown elements are ignored.
 */
package com.cyteno.linden.library.components;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ImpactRadiusResponse", strict = false)
public class OrderResultImpactTrack {

    @Element(name = "Status")
    public String Status;
    @Element(name = "QueuedUri")
    public String QueuedUri;

}
