/*
 * Connects MyCertListActivity's homeRecyclerView and refreshLayout fields to views found by id,
 * and clears them again. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any given root. findRequiredViewAsType throws if an id is
 * missing or is bound to the wrong view type.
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

public class MyCertListActivity_ViewBinding implements Unbinder {
  private MyCertListActivity target;

  @UiThread
  public MyCertListActivity_ViewBinding(MyCertListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertListActivity_ViewBinding(MyCertListActivity target, View source) {
    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertListActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references held in the activity's fields are set to null; the views themselves are
    // left as they are.
    target.homeRecyclerView = null;
    target.refreshLayout = null;
  }
}
