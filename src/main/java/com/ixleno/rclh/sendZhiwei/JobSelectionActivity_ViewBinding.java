/*
 * Binds the job-selection screen's views to fields on the activity and routes clicks on the back
 * container to onViewClicked. Each required view is looked up by id under a source view, and a
 * missing view or wrong type fails fast with the message naming the field. unbind reverses the
 * work: it nulls every bound field and detaches the click listener, and it may run only once per
 * binding.
 */
package com.ixleno.rclh.sendZhiwei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class JobSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it as the flag that the bindings have not yet been cleared.
   */
  private JobSelectionActivity target;

  /**
   * Kept apart from target.back so unbind can still remove the click listener after the activity's
   * fields are nulled.
   */
  private View backView;

  @UiThread
  public JobSelectionActivity_ViewBinding(JobSelectionActivity target) {
    // With no explicit root, views are looked up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectionActivity_ViewBinding(final JobSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This is fetched as a plain View first because the same view both fills a field and gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // The debouncing listener filters rapid repeat taps, so onViewClicked runs once for a burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    // Left as a plain View with no cast, so any view type under that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView4, "field 'mRecyclerView4'", RecyclerView.class);
    target.mRecyclerView5 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView5, "field 'mRecyclerView5'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSelectionActivity target = this.target;
    // A second unbind call ends here with an exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call sees null and is rejected.
    this.target = null;

    target.ivBack = null;
    target.back = null;
    target.titleBiaoti = null;
    target.tvSave = null;
    target.ivSearch = null;
    target.tvShopCarCount = null;
    target.llCancle = null;
    target.etSearch = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.view = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.mRecyclerView5 = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
