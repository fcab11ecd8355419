/*
 * Attaches the views of the extension-state screen to the fields of an ExtensionStateActivity and
 * detaches them again. A constructor looks up each view by resource id in a source view and stores
 * it in the matching field. unbind sets every one of those fields back to null so the activity no
 * longer holds its views, and it can be called only once per binding.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;
import com.peldevia.zheng.view.MyGridView;

public class ExtensionStateActivity_ViewBinding implements Unbinder {
  private ExtensionStateActivity target;

  public ExtensionStateActivity_ViewBinding(ExtensionStateActivity target) {
    // With no source given, lookups run against the window's decor view, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionStateActivity_ViewBinding(ExtensionStateActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all seven ids.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.typeGrid = Utils.findRequiredViewAsType(source, R.id.type_grid, "field 'typeGrid'", MyGridView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
    target.resonTv = Utils.findRequiredViewAsType(source, R.id.reson_tv, "field 'resonTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtensionStateActivity target = this.target;
    // Because this.target is cleared on the next line, a second unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.typeGrid = null;
    target.contentTv = null;
    target.resonTv = null;
  }
}
