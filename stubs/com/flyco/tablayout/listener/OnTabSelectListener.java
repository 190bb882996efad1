// Stand-in for the flyco tab layout's listener (the library is served only as an AndroidX
// republish that clashes with support 28).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
