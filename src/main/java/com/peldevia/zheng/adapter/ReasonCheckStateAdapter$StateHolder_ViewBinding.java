/*
 * ButterKnife view binding for StateHolder: the constructor finds the state text and the selection
 * icon in the row view and stores them on the holder, and unbind clears them. A binding can be
 * unbound once; a second call throws.
 */
package com.peldevia.zheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class ReasonCheckStateAdapter$StateHolder_ViewBinding implements Unbinder {
  private ReasonCheckStateAdapter.StateHolder target;

  public ReasonCheckStateAdapter$StateHolder_ViewBinding(ReasonCheckStateAdapter.StateHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this fail, and the quoted string names the field in
    // that error.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReasonCheckStateAdapter.StateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivSelected = null;
  }
}
