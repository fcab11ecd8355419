/*
 * Generated view binding that looks up the activity's views by id, assigns them to its @BindView
 * fields, and clears those fields again on unbind.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;

public class SelectDeptAcitvity_ViewBinding implements Unbinder {
    private SelectDeptAcitvity target;

    public SelectDeptAcitvity_ViewBinding(SelectDeptAcitvity target) {
        // Uses the window's decor view as the root, so any view in the whole activity layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public SelectDeptAcitvity_ViewBinding(SelectDeptAcitvity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has a different type, so a layout change shows up at bind time.
        target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
        target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.exitIv = Utils.findRequiredViewAsType(source, R.id.exit_iv, "field 'exitIv'", ImageView.class);
        target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mHomeRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectDeptAcitvity target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so later calls fail
        // through the check above.
        this.target = null;

        target.backRl = null;
        target.title = null;

        target.rightRl = null;
        target.searchIv = null;
        target.etSearch = null;
        target.exitIv = null;
        target.mHomeRecyclerView = null;
        target.refreshLayout = null;
    }
}
