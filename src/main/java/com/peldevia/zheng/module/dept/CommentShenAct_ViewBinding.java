/*
 * Connects CommentShenAct's fields to the views of its layout and hooks both approval buttons to
 * onViewClicked; unbind undoes both. Each required view must exist with the expected type, or
 * binding fails at once. The two click targets are kept in private fields so that unbind can
 * remove their listeners.
 */
package com.peldevia.zheng.module.dept;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

/**
 * Binds the views of CommentShenAct to its fields and routes its clicks to onViewClicked.
 */
public class CommentShenAct_ViewBinding implements Unbinder {
  private CommentShenAct target;

  private View view_pass_tv;

  private View view_nopass_tv;

  public CommentShenAct_ViewBinding(CommentShenAct target) {
    // For an activity, the whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CommentShenAct_ViewBinding(final CommentShenAct target, View source) {
    this.target = target;

    View view;
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // pass_tv and nopass_tv share one handler, which tells them apart by view id; when a subclass
    // overrides onViewClicked, its version is the one called.
    view = Utils.findRequiredView(source, R.id.pass_tv, "field 'passTv' and method 'onViewClicked'");
    target.passTv = Utils.castView(view, R.id.pass_tv, "field 'passTv'", TextView.class);
    view_pass_tv = view;
    // A debouncing listener drops taps that arrive before it re-enables, so a quick double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nopass_tv, "field 'nopassTv' and method 'onViewClicked'");
    target.nopassTv = Utils.castView(view, R.id.nopass_tv, "field 'nopassTv'", TextView.class);
    view_nopass_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommentShenAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.contentTv = null;
    target.passTv = null;
    target.nopassTv = null;

    // Removing the listeners drops the views' references to the activity.
    view_pass_tv.setOnClickListener(null);
    view_pass_tv = null;
    view_nopass_tv.setOnClickListener(null);
    view_nopass_tv = null;
  }
}
