/*
 * Binds the two views of a TurnReasonCheckStateAdapter.StateHolder from an item view and releases
 * them again. The constructor looks up tv_state and iv_selected as required views of the expected
 * types. unbind clears both holder fields and the stored target, and it throws if called a second
 * time.
 */
package com.peldevia.zheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class TurnReasonCheckStateAdapter$StateHolder_ViewBinding implements Unbinder {
    private TurnReasonCheckStateAdapter.StateHolder target;

    public TurnReasonCheckStateAdapter$StateHolder_ViewBinding(TurnReasonCheckStateAdapter.StateHolder target, View source) {
        this.target = target;

        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        TurnReasonCheckStateAdapter.StateHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvState = null;
        target.ivSelected = null;
    }
}
