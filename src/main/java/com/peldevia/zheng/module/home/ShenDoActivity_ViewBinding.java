/*
 * Finds each widget the ShenDoActivity screen uses inside a root view, stores it in the matching
 * activity field, and sets all of those fields back to null on unbind. The constructor does every
 * lookup in one pass. unbind clears its own target reference first, so the binding can be released
 * only once. The fields assigned in the constructor and the fields nulled in unbind must stay in
 * step. A field that is set but never cleared keeps a view reference alive after the screen is
 * torn down.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;
import com.peldevia.zheng.view.MyGridView;

/**
 * Implements ButterKnife's Unbinder, so the owner calls unbind once when it no longer needs the
 * views.
 */
public class ShenDoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the views have already been
   * released.
   */
  private ShenDoActivity target;

  /**
   * Searches the window's decor view, so every id below may sit anywhere in the activity's window
   * hierarchy.
   */
  public ShenDoActivity_ViewBinding(ShenDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or its view is not the given class, and the
   * quoted text names the field in that error. Removing or retyping any one of these ids in the
   * layout makes this whole constructor fail.
   */
  public ShenDoActivity_ViewBinding(ShenDoActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    // Four parallel rows follow, each made of a flag TextView, a dayTv EditText and a toSelRl tap
    // area, with suffixes 2 to 4. When adding or removing a row, change ids, fields and the unbind
    // list together.
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", EditText.class);
    target.toSelRl = Utils.findRequiredViewAsType(source, R.id.to_sel_rl, "field 'toSelRl'", RelativeLayout.class);
    target.flag2 = Utils.findRequiredViewAsType(source, R.id.flag2, "field 'flag2'", TextView.class);
    target.dayTv2 = Utils.findRequiredViewAsType(source, R.id.day_tv2, "field 'dayTv2'", EditText.class);
    target.toSelRl2 = Utils.findRequiredViewAsType(source, R.id.to_sel_rl2, "field 'toSelRl2'", RelativeLayout.class);
    target.flag3 = Utils.findRequiredViewAsType(source, R.id.flag3, "field 'flag3'", TextView.class);
    target.dayTv3 = Utils.findRequiredViewAsType(source, R.id.day_tv3, "field 'dayTv3'", EditText.class);
    target.toSelRl3 = Utils.findRequiredViewAsType(source, R.id.to_sel_rl3, "field 'toSelRl3'", RelativeLayout.class);
    target.flag4 = Utils.findRequiredViewAsType(source, R.id.flag4, "field 'flag4'", TextView.class);
    target.dayTv4 = Utils.findRequiredViewAsType(source, R.id.day_tv4, "field 'dayTv4'", EditText.class);
    target.toSelRl4 = Utils.findRequiredViewAsType(source, R.id.to_sel_rl4, "field 'toSelRl4'", RelativeLayout.class);
    // The five grids must be MyGridView instances in the layout, or the typed lookup throws.
    target.typeGrid = Utils.findRequiredViewAsType(source, R.id.type_grid, "field 'typeGrid'", MyGridView.class);
    target.xiaoGrid = Utils.findRequiredViewAsType(source, R.id.xiao_grid, "field 'xiaoGrid'", MyGridView.class);
    target.pingGrid = Utils.findRequiredViewAsType(source, R.id.ping_grid, "field 'pingGrid'", MyGridView.class);
    target.biaopingGrid = Utils.findRequiredViewAsType(source, R.id.biaoping_grid, "field 'biaopingGrid'", MyGridView.class);
    target.backGrid = Utils.findRequiredViewAsType(source, R.id.back_grid, "field 'backGrid'", MyGridView.class);
    target.backLl = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    // These two are bound as plain View with no type check, so the layout may use any view class
    // for them.
    target.leixingShowView = Utils.findRequiredView(source, R.id.leixing_show_view, "field 'leixingShowView'");
    target.leixingShowRl = Utils.findRequiredViewAsType(source, R.id.leixing_show_rl, "field 'leixingShowRl'", RelativeLayout.class);
    target.leixingFengShow = Utils.findRequiredView(source, R.id.leixing_feng_show, "field 'leixingFengShow'");
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
    target.showInfoTv = Utils.findRequiredViewAsType(source, R.id.show_info_tv, "field 'showInfoTv'", TextView.class);
    target.openInfoLl = Utils.findRequiredViewAsType(source, R.id.open_info_ll, "field 'openInfoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    ShenDoActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, in the same order.
    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.flag = null;
    target.dayTv = null;
    target.toSelRl = null;
    target.flag2 = null;
    target.dayTv2 = null;
    target.toSelRl2 = null;
    target.flag3 = null;
    target.dayTv3 = null;
    target.toSelRl3 = null;
    target.flag4 = null;
    target.dayTv4 = null;
    target.toSelRl4 = null;
    target.typeGrid = null;
    target.xiaoGrid = null;
    target.pingGrid = null;
    target.biaopingGrid = null;
    target.backGrid = null;
    target.backLl = null;
    target.leixingShowView = null;
    target.leixingShowRl = null;
    target.leixingFengShow = null;
    target.sw = null;
    target.showInfoTv = null;
    target.openInfoLl = null;
  }
}
