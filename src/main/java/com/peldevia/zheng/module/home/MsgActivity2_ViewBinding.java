/*
 * Binds MsgActivity2's title bar, search field and list views into the activity's fields and
 * routes clicks on the back and right title-bar areas to the activity's single onViewClicked(View)
 * handler. Unbinding clears the fields and removes both listeners, and may be done once per
 * binder.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;

public class MsgActivity2_ViewBinding implements Unbinder {
  private MsgActivity2 target;

  /**
   * Kept so unbind can detach the listener after target.backRl is cleared; rightRlView serves the
   * same purpose for the right area.
   */
  private View backRlView;

  private View rightRlView;

  /**
   * Searches the window's decor view, so it must be called only after the content view is set, or
   * the required lookups throw.
   */
  public MsgActivity2_ViewBinding(MsgActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity2_ViewBinding(final MsgActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler receives which of the two areas was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_rl, "field 'rightRl' and method 'onViewClicked'");
    target.rightRl = Utils.castView(view, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    rightRlView = view;
    // Both areas share the same handler; the debouncing listener drops repeated taps that arrive
    // before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.exitIv = Utils.findRequiredViewAsType(source, R.id.exit_iv, "field 'exitIv'", ImageView.class);
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgActivity2 target = this.target;
    // A second unbind on the same binder throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightRl = null;
    target.searchIv = null;
    target.etSearch = null;
    target.exitIv = null;
    target.mHomeRecyclerView = null;
    target.refreshLayout = null;
    target.rightTv = null;

    // Each listener captures target, so both are removed before the references are dropped;
    // otherwise the views would keep the activity reachable.
    backRlView.setOnClickListener(null);
    backRlView = null;
    rightRlView.setOnClickListener(null);
    rightRlView = null;
  }
}
