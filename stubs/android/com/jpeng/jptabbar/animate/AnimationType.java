// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry here serves: how a selected tab's icon moves.
package com.jpeng.jptabbar.animate;

public enum AnimationType {
    NONE, SCALE2
}
