/*
 * Looks up the two row views by id and assigns them to a StateHolder's fields, failing if a view
 * is missing or has the wrong type; unbind clears those fields.
 */
package com.peldevia.zheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class CheckStateAdapter$StateHolder_ViewBinding implements Unbinder {
  private CheckStateAdapter.StateHolder target;

  public CheckStateAdapter$StateHolder_ViewBinding(CheckStateAdapter.StateHolder target,
      View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckStateAdapter.StateHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivSelected = null;
  }
}
