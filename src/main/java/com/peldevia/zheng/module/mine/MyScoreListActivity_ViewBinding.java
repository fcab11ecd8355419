/*
 * Connects MyScoreListActivity's homeRecyclerView and refreshLayout fields to the views with those
 * ids, and clears them in unbind. The one-argument constructor searches the window decor view.
 * Each lookup throws if the id is missing or holds the wrong view type.
 */
package com.peldevia.zheng.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;

public class MyScoreListActivity_ViewBinding implements Unbinder {
  private MyScoreListActivity target;

  @UiThread
  public MyScoreListActivity_ViewBinding(MyScoreListActivity target) {
    // The decor view is used as the root, so both ids may appear anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreListActivity_ViewBinding(MyScoreListActivity target, View source) {
    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreListActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are set to null; the views themselves are left alone.
    target.homeRecyclerView = null;
    target.refreshLayout = null;
  }
}
