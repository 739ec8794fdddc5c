// Test host: points the served PubNub SDK (com.pubnub:pubnub-gson) at its stand-in, stubs.server.PubNubEndpoints. The
// SDK builds its base URL as "http" + (isSecure() ? "s" : "") + "://" + getOrigin() (BasePathManager), so the origin is
// the shop server stand-in's host:port with the stand-in's prefix, over plain http. robolectric.properties registers it
// for every test, with the class instrumented.
package com.cyteno.yamiapp;

import com.pubnub.api.PNConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.server.PubNubEndpoints;

@Implements(PNConfiguration.class)
public class ShadowPubNubConfiguration {
    @Implementation
    protected String getOrigin() {
        return AppTestSupport.server.baseUrl().substring("http://".length()) + PubNubEndpoints.PREFIX;
    }

    @Implementation
    protected boolean isSecure() {
        return false;
    }
}
