// Test host: points the Salesforce chat SDK's stand-in (stubs/java/com/salesforce) at its Live Agent service stand-in,
// stubs.server.LiveAgentEndpoints, in place of "https://" + the configured pod + "/": the shop server stand-in's base
// URL with the stand-in's prefix, over plain http. robolectric.properties registers it for every test, with the class
// instrumented.
package com.cyteno.yamiapp;

import com.salesforce.android.chat.core.ChatConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.server.LiveAgentEndpoints;

@Implements(ChatConfiguration.class)
public class ShadowChatConfiguration {
    /**
     * The chat SDK reaches the test server over plain http, at its base URL plus
     * LiveAgentEndpoints.PREFIX.
     */
    @Implementation
    protected String liveAgentUrl() {
        return AppTestSupport.server.baseUrl() + LiveAgentEndpoints.PREFIX;
    }
}
