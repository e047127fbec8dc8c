/*
 * Binds views from the activity's layout into the fields of a ConfigurationPositionActivity and
 * sends clicks on three views to its onClick method, using Butter Knife's Utils lookups. The
 * constructor fills in ten fields and keeps its own references to the three clickable views.
 * unbind() reverses this: it clears every field it filled and removes the three click listeners,
 * and it may run only once per binding.
 */
package com.ixleno.rclh.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class ConfigurationPositionActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind(), so a null value marks the bindings as already
     * cleared.
     */
    private ConfigurationPositionActivity target;
    /**
     * The raw clickable views are kept here only so that unbind() can detach their listeners.
     */
    private View viewTvSelected;
    private View viewTvComplete;
    private View viewIvLeft;
    @UiThread
    public ConfigurationPositionActivity_ViewBinding(ConfigurationPositionActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfigurationPositionActivity_ViewBinding(final ConfigurationPositionActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing or has the wrong type, so a
        // layout change surfaces here rather than as a later null.
        target.containsEmojiEditText = Utils.findRequiredViewAsType(source,
                R.id.editText, "field 'containsEmojiEditText'",
                ContainsEmojiEditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipeRefresh, "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);

        target.linearLayout_bottom = Utils.findRequiredViewAsType(source,
                R.id.linearLayout_bottom, "field 'linearLayout_bottom'",
                LinearLayout.class);
        // The view is looked up once and used for both the field cast and the click listener, so
        // the field and the listener always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tv_selected' and method 'onClick'");
        target.tv_selected = Utils.castView(view, R.id.tv_selected, "field 'tv_selected'", TextView.class);
        viewTvSelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onClick'");
        target.tv_complete = Utils.castView(view1, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        viewTvComplete = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvTitle'", TextView.class);

        target.layout_kong = Utils.findRequiredViewAsType(source,
                R.id.layout_kong, "field 'layout_kong'",
                LinearLayout.class);

        target.imageViewKong = Utils.findRequiredViewAsType(source,
                R.id.iv_kong, "field 'imageViewKong'",
                ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

        // This view has no field in the target and is bound only so its clicks reach onClick.
        View view2 = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ConfigurationPositionActivity target = this.target;
        // A second unbind() call throws here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the detached views be released while the activity object still
        // exists.
        target.containsEmojiEditText = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.linearLayout_bottom = null;
        target.tv_selected = null;
        target.tv_complete = null;
        target.tvTitle = null;
        target.layout_kong = null;
        target.imageViewKong = null;
        target.tvContent = null;

        // The anonymous listeners capture the target, so detaching them drops those references to
        // the activity.
        viewTvSelected.setOnClickListener(null);
        viewTvSelected = null;
        viewTvComplete.setOnClickListener(null);
        viewTvComplete = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
