/*
 * Wires ChatActivity's annotated fields and click handler to views in its layout, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the lookup root,
 * and a missing required view fails at bind time. The back and more views both send clicks to
 * onViewClicked, and their references are kept so unbind() can remove the listeners.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View ivBackClickView;

  private View moreClickView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat taps, then calls onViewClicked with the tapped
    // view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind() throws because target is already null. After unbinding, the activity's
    // bound fields are null and the two views no longer hold listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleOne = null;
    target.more = null;
    target.mChatLayout = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
