// Stand-in for PopupWindowCompat (com.jankin), not served here: a plain PopupWindow (the library only fixes drop-down placement on Android 7).
package com.jankin.popupwindowcompat.lib;

import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
