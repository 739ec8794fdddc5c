// Test host: a device reports the OpenGL ES version it supports (ConfigurationInfo.reqGlEsVersion), where Robolectric's
// ActivityManager reports none; this host reports 2.0, which the photo filter screen's GPUImage asks for.
// robolectric.properties registers it for every test.
package com.cyteno.yamiapp;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@Implements(ActivityManager.class)
public class ShadowDeviceActivityManager extends ShadowActivityManager {
    @Implementation
    @Override
    protected ConfigurationInfo getDeviceConfigurationInfo() {
        ConfigurationInfo info = super.getDeviceConfigurationInfo();
        // The version is packed as major << 16 | minor, so 0x20000 means 2.0. Math.max keeps any
        // higher version that is already reported.
        info.reqGlEsVersion = Math.max(info.reqGlEsVersion, 0x20000);
        return info;
    }
}
