// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry here serves: the tab selection callback.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {

    void onTabSelect(int index);

    boolean onInterruptSelect(int index);
}
