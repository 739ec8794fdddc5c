// Stand-in for Xiaomi's GetApps install-referrer client (see GetAppsReferrerClient).
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long referrerClickSeconds;
    private final long installBeginSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion,
                                  long referrerClickSeconds, long installBeginSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.referrerClickSeconds = referrerClickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public String getInstallVersion() {
        return installVersion;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickSeconds;
    }

    /**
     * Repeats the click time; the real client reports a distinct server value.
     */
    public long getReferrerClickTimestampServerSeconds() {
        return referrerClickSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return installBeginSeconds;
    }
}
