// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.OnTabSelectListener (not served):
// told which tab was tapped (a new one, or the current one again).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
