/*
 * Binds the activity's annotated view fields to views found by id, and clears them again in
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. Each lookup checks both that the view exists and that it has the
 * field's type, and fails with the field name otherwise. After unbind the fields are null, and a
 * second unbind throws.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;
import com.peldevia.zheng.view.DropDownMenu;
import com.peldevia.zheng.view.SuperExpandableListView;

public class SelectHeDeptAcitvity_ViewBinding implements Unbinder {
  private SelectHeDeptAcitvity target;

  @UiThread
  public SelectHeDeptAcitvity_ViewBinding(SelectHeDeptAcitvity target) {
    // Uses the whole window as the search root, so this constructor needs setContentView to have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHeDeptAcitvity_ViewBinding(SelectHeDeptAcitvity target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message when the id is missing or the view
    // has another class.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.taglist = Utils.findRequiredViewAsType(source, R.id.taglist, "field 'taglist'", FlexboxLayout.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.exitIv = Utils.findRequiredViewAsType(source, R.id.exit_iv, "field 'exitIv'", ImageView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", SuperExpandableListView.class);
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHeDeptAcitvity target = this.target;
    // Calling unbind twice is an error, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the activity must not touch them after unbinding.
    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.taglist = null;
    target.searchIv = null;
    target.etSearch = null;
    target.exitIv = null;
    target.mDropDownMenu = null;
    target.expandablelistview = null;
    target.mHomeRecyclerView = null;
    target.refreshLayout = null;
  }
}
