/*
 * Looks up five required views in the BigBannerActivity layout and stores them in the activity's
 * fields, and unbind clears them again. No click listeners are attached here because the activity
 * wires its own in initView, so unbind only nulls fields.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;
import com.youth.banner.Banner;

public class BigBannerActivity_ViewBinding implements Unbinder {
  private BigBannerActivity target;

  public BigBannerActivity_ViewBinding(BigBannerActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BigBannerActivity_ViewBinding(BigBannerActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.showSee = Utils.findRequiredViewAsType(source, R.id.show_see, "field 'showSee'", ImageView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BigBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so a repeat unbind throws instead of running
    // again.
    this.target = null;

    target.banner = null;
    target.backRl = null;
    target.countTv = null;
    target.showSee = null;
    target.rightRl = null;
  }
}
