/*
 * Connects SelectOrderActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back and history labels to the activity's Onclick. Construction must happen
 * after the activity's content view is set, because each lookup is required to find its view.
 * unbind then detaches the two click listeners and clears every field it set.
 */
package com.ixleno.rclh.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;

public class SelectOrderActivity_ViewBinding implements Unbinder {
    private SelectOrderActivity target;

    private View tvLeftView;
    private View tvRightView;

    @UiThread
    public SelectOrderActivity_ViewBinding(SelectOrderActivity selectOrderActivity) {
        // Uses the window's decor view as the search root, which covers the whole content
        // hierarchy.
        this(selectOrderActivity, selectOrderActivity.getWindow().getDecorView());
    }

    @UiThread
    public SelectOrderActivity_ViewBinding(final SelectOrderActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The view is kept in tvLeftView so that unbind can remove its listener later, and the
        // debouncing listener drops rapid repeat clicks before calling Onclick.
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'Onclick'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'Onclick'");
        target.tv_right = Utils.castView(view1, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
        target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
        target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOrderActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_left = null;
        target.tv_center = null;
        target.tv_right = null;
        target.materialRefreshLayout = null;
        target.tv_orderNum = null;
        target.tv_money = null;
        target.checkBox = null;

        // The listeners are cleared so these views no longer hold the activity through the
        // anonymous classes.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
