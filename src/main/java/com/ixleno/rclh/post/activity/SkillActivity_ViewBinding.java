/*
 * Binds SkillActivity's title TextView and FlowLayout by id and sends clicks on the back, save and
 * add-skill views to its onViewClicked(View) through debounced listeners. unbind may be called
 * only once; it nulls the two fields and removes the three listeners held in private fields.
 */
package com.ixleno.rclh.post.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

public class SkillActivity_ViewBinding implements Unbinder {
    private SkillActivity target;

    /**
     * These three views have no activity field, so these references are the only way unbind can
     * reach them to clear their listeners.
     */
    private View llBackView;
    private View llSaveView;
    private View tvAddSkillView;

    @UiThread
    public SkillActivity_ViewBinding(SkillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillActivity_ViewBinding(final SkillActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.flSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'flSkill'", FlowLayout.class);
        // The description names only the method because ll_back is not stored on the activity;
        // findRequiredView still throws if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_skill, "method 'onViewClicked'");
        tvAddSkillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second call throw "Bindings already cleared." before it
        // touches the already-nulled views.
        SkillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenterTitle = null;
        target.flSkill = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        tvAddSkillView.setOnClickListener(null);
        tvAddSkillView = null;
    }
}
