/*
 * Binds the city picker's header views, list and refresh container to the activity's fields, and
 * unbind nulls them again. Any id missing from the layout, or any view of the wrong class, makes
 * the constructor throw. No listeners are installed, so unbinding only clears the fields.
 */
package com.peldevia.zheng.module.publish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;

public class SelCityActivity_ViewBinding implements Unbinder {
  private SelCityActivity target;

  /**
   * Searches the activity's decor view, so the layout must already be set when this runs.
   */
  public SelCityActivity_ViewBinding(SelCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails immediately, naming the field, if its id is absent under source.
   */
  public SelCityActivity_ViewBinding(SelCityActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelCityActivity target = this.target;
    // A binding can be released once; a second call throws instead of clearing fields on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightRl = null;
    target.homeRecyclerView = null;
    target.refreshLayout = null;
  }
}
