// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (not served):
// one tab's title and selected/unselected icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
