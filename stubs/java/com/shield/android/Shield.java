// Stand-in for the SHIELD device-intelligence SDK's com.shield.android.Shield (not served):
// no fingerprinting service here; it hands out one random session id per app process.
package com.shield.android;

import java.util.UUID;

public class Shield {
    private static final Shield INSTANCE = new Shield();
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public static Shield getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
