// Stand-in for Urban Airship's (com.urbanairship, push service, not served) PushManager: keeps the
// user's notification opt-in and the channel id (none, as nothing registers with Airship).
package com.urbanairship.push;

public class PushManager {

    private boolean userNotificationsEnabled;
    private String channelId;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public String getChannelId() {
        return channelId;
    }
}
