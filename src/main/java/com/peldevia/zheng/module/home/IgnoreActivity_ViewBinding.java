/*
 * ButterKnife binding that fills IgnoreActivity's seven @BindView fields by looking up each id
 * under a source view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the source, so the content view must already be set.
 * findRequiredViewAsType throws if an id is missing or its view has another type. The quoted field
 * names are used only in that error message.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;

public class IgnoreActivity_ViewBinding implements Unbinder {
  private IgnoreActivity target;

  @UiThread
  public IgnoreActivity_ViewBinding(IgnoreActivity target) {
    // Delegates to the two-argument constructor, using the whole window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IgnoreActivity_ViewBinding(IgnoreActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.toSelRl = Utils.findRequiredViewAsType(source, R.id.to_sel_rl, "field 'toSelRl'", RelativeLayout.class);
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IgnoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind hits the null check and
    // throws IllegalStateException.
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.toSelRl = null;
    target.mHomeRecyclerView = null;
    target.refreshLayout = null;
  }
}
