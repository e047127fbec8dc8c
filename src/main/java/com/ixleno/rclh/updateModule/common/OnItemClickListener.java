/*
 * Callback for taps and long presses on an item, given the view, its position and a model of type
 * T.
 */
package com.ixleno.rclh.updateModule.common;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(View view, int position, T detailModel);

    boolean onLongClick(View view, int position, T detailModel);
}
