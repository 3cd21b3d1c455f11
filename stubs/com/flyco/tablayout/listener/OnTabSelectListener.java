// Stand-in for FlycoTabLayout (com.flyco.tablayout): not served by the registry here.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
