/*
 * Finds TurnActivity's seven widgets by id in a root view, assigns them to its fields, and nulls
 * them again on unbind. The constructor throws if any id is missing or has the wrong view class.
 * unbind works once and throws if called again.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;

public class TurnActivity_ViewBinding implements Unbinder {
  private TurnActivity target;

  public TurnActivity_ViewBinding(TurnActivity target) {
    // Uses the window decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public TurnActivity_ViewBinding(TurnActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.toSelRl = Utils.findRequiredViewAsType(source, R.id.to_sel_rl, "field 'toSelRl'", RelativeLayout.class);
    // The typed lookups require the layout to use exactly these classes, including the library's
    // SmartRefreshLayout.
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TurnActivity target = this.target;
    // Releasing twice throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity holds no view references after
    // unbind.
    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.toSelRl = null;
    target.mHomeRecyclerView = null;
    target.refreshLayout = null;
  }
}
