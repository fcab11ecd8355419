/*
 * Finds MsgActivity's views by id under a root view and stores them in the activity's ten fields.
 * A missing view, or one of the wrong type, makes the lookup throw. back_rl and right_rl each get
 * a DebouncingOnClickListener. Both pass the tapped view to the same onViewClicked method, which
 * has to tell them apart by id. unbind clears every field and both listeners, and a second call
 * throws.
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

/**
 * Binds the views of MsgActivity to its fields and routes its clicks to onViewClicked.
 */
public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view_back_rl;

  /**
   * Kept so unbind can remove the right-side button's listener.
   */
  private View view_right_rl;

  public MsgActivity_ViewBinding(MsgActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used rather than the typed lookup because the raw view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed through, so onViewClicked can branch on v.getId() for back_rl or
        // right_rl.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The second clickable view, routed to the same handler as back_rl.
    view = Utils.findRequiredView(source, R.id.right_rl, "field 'rightRl' and method 'onViewClicked'");
    target.rightRl = Utils.castView(view, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    view_right_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.exitIv = Utils.findRequiredViewAsType(source, R.id.exit_iv, "field 'exitIv'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    // A repeated unbind throws instead of running again on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.mHomeRecyclerView = null;
    target.refreshLayout = null;
    target.rightTv = null;
    target.rightRl = null;
    target.etSearch = null;
    target.searchIv = null;
    target.exitIv = null;
    target.searchTv = null;

    // Both listeners are detached so neither anonymous class keeps the activity reachable.
    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_right_rl.setOnClickListener(null);
    view_right_rl = null;
  }
}
