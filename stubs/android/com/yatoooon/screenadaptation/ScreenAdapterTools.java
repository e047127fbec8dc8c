// Stand-in for ScreenAdaptation (com.yatoooon), not served here: layouts here are sized for the device, so views keep their sizes.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.view.View;

public class ScreenAdapterTools {

    private static ScreenAdapterTools instance;

    public static void init(Context context) {
        instance = new ScreenAdapterTools();
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    public void loadView(View view) {
    }
}
