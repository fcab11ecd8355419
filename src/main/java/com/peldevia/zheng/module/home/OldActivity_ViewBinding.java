/*
 * ButterKnife binding for OldActivity. The constructor finds four required views by id and assigns
 * them to the activity's fields, and unbind sets those fields back to null.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class OldActivity_ViewBinding implements Unbinder {
  private OldActivity target;

  public OldActivity_ViewBinding(OldActivity target) {
    // The source is the window decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OldActivity_ViewBinding(OldActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OldActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.titleTv = null;
    target.contentTv = null;
  }
}
