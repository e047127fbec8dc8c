/*
 * Looks up the seventeen views of MyRecomListActivity's layout and stores each one in the
 * activity's field of the same name, and unbind later sets every one of those fields back to null.
 * The one-argument constructor searches from the window's decor view and then delegates to the
 * two-argument one.
 */
package com.ixleno.rclh.updateModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;

/**
 * Binds MyRecomListActivity's views (written by hand: ButterKnife has no annotation processor
 * here). Its clicks go through xUtils' @Event, so nothing is routed here.
 */
public class MyRecomListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards; a second unbind uses the null to
   * detect that it has already run.
   */
  private MyRecomListActivity target;

  @UiThread
  public MyRecomListActivity_ViewBinding(MyRecomListActivity target) {
    // The decor view covers the whole window, so the views can only be found after the activity's
    // content view has been set. Before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecomListActivity_ViewBinding(MyRecomListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // of another class, so the layout and the field types must match. The action0 to action4
    // entries each bind one Tx and one T TextView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.allT = Utils.findRequiredViewAsType(source, R.id.all_t, "field 'allT'", TextView.class);
    target.allTx = Utils.findRequiredViewAsType(source, R.id.all_tx, "field 'allTx'", TextView.class);
    target.action0Tx = Utils.findRequiredViewAsType(source, R.id.action0_tx, "field 'action0Tx'", TextView.class);
    target.action0T = Utils.findRequiredViewAsType(source, R.id.action0_t, "field 'action0T'", TextView.class);
    target.action1Tx = Utils.findRequiredViewAsType(source, R.id.action1_tx, "field 'action1Tx'", TextView.class);
    target.action1T = Utils.findRequiredViewAsType(source, R.id.action1_t, "field 'action1T'", TextView.class);
    target.action2Tx = Utils.findRequiredViewAsType(source, R.id.action2_tx, "field 'action2Tx'", TextView.class);
    target.action2T = Utils.findRequiredViewAsType(source, R.id.action2_t, "field 'action2T'", TextView.class);
    target.action3Tx = Utils.findRequiredViewAsType(source, R.id.action3_tx, "field 'action3Tx'", TextView.class);
    target.action3T = Utils.findRequiredViewAsType(source, R.id.action3_t, "field 'action3T'", TextView.class);
    target.action4Tx = Utils.findRequiredViewAsType(source, R.id.action4_tx, "field 'action4Tx'", TextView.class);
    target.action4T = Utils.findRequiredViewAsType(source, R.id.action4_t, "field 'action4T'", TextView.class);
    target.listviewAll = Utils.findRequiredViewAsType(source, R.id.listview_all, "field 'listviewAll'", ListView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.kongtu = Utils.findRequiredViewAsType(source, R.id.kongtu, "field 'kongtu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecomListActivity target = this.target;
    // Clearing this.target before touching the fields makes a repeated call throw rather than
    // write to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these references gone, the activity no longer holds any of the layout's views once it
    // is unbound.
    target.back = null;
    target.allT = null;
    target.allTx = null;
    target.action0Tx = null;
    target.action0T = null;
    target.action1Tx = null;
    target.action1T = null;
    target.action2Tx = null;
    target.action2T = null;
    target.action3Tx = null;
    target.action3T = null;
    target.action4Tx = null;
    target.action4T = null;
    target.listviewAll = null;
    target.activityMain = null;
    target.refresh = null;
    target.kongtu = null;
  }
}
