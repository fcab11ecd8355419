/*
 * Binds MineSetActivity's views for ButterKnife: the constructor looks up each required view id
 * under the given root, checks its type and stores it in the activity's field. The four clickable
 * rows also get a DebouncingOnClickListener that forwards to onViewClicked, and their View
 * references are kept here so unbind can remove those listeners. unbind clears the activity fields
 * and listeners and works once; a second call throws.
 */
package com.peldevia.zheng.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class MineSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private MineSetActivity target;

  private View mineRenRlView;
  private View mineKaoRlView;
  private View mineUpdateView;
  private View btnLoginView;

  public MineSetActivity_ViewBinding(MineSetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineSetActivity_ViewBinding(final MineSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error; castView then checks the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mine_ren_rl, "field 'mineRenRl' and method 'onViewClicked'");
    target.mineRenRl = Utils.castView(view, R.id.mine_ren_rl, "field 'mineRenRl'", RelativeLayout.class);
    mineRenRlView = view;
    // The debouncing listener ignores further clicks that come in quick succession, so a double
    // tap on a row starts one action, e.g. one logout dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_kao_rl, "field 'mineKaoRl' and method 'onViewClicked'");
    target.mineKaoRl = Utils.castView(view, R.id.mine_kao_rl, "field 'mineKaoRl'", RelativeLayout.class);
    mineKaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_update, "field 'mineUpdate' and method 'onViewClicked'");
    target.mineUpdate = Utils.castView(view, R.id.mine_update, "field 'mineUpdate'", RelativeLayout.class);
    mineUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and need no listener, so only the typed lookup is done.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.statusNTv = Utils.findRequiredViewAsType(source, R.id.status_n_tv, "field 'statusNTv'", TextView.class);
    target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'arrow3'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    target.statusMTv = Utils.findRequiredViewAsType(source, R.id.status_m_tv, "field 'statusMTv'", TextView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon3'", ImageView.class);
    target.buildPhone = Utils.findRequiredViewAsType(source, R.id.build_phone, "field 'buildPhone'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineSetActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineRenRl = null;
    target.mineKaoRl = null;
    target.mineUpdate = null;
    target.btnLogin = null;
    target.backRl = null;
    target.title = null;
    target.icon1 = null;
    target.statusNTv = null;
    target.arrow3 = null;
    target.icon2 = null;
    target.statusMTv = null;
    target.arrow2 = null;
    target.icon3 = null;
    target.buildPhone = null;
    target.arrow = null;

    // Listeners are removed before the references are dropped, so clicks after unbind no longer
    // reach the activity.
    mineRenRlView.setOnClickListener(null);
    mineRenRlView = null;
    mineKaoRlView.setOnClickListener(null);
    mineKaoRlView = null;
    mineUpdateView.setOnClickListener(null);
    mineUpdateView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
