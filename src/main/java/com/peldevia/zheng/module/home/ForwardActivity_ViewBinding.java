/*
 * Connects the forward screen's eight views to the fields of a ForwardActivity and releases them.
 * The two-argument constructor finds each view by id inside a source view and casts it to the
 * field's type. unbind sets those fields back to null and may run once per binding.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.peldevia.zheng.R;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  public ForwardActivity_ViewBinding(ForwardActivity target) {
    // The decor view is the root of the activity's window, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForwardActivity_ViewBinding(ForwardActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception that quotes the field description
    // given here.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.toSelRl = Utils.findRequiredViewAsType(source, R.id.to_sel_rl, "field 'toSelRl'", RelativeLayout.class);
    target.taglist = Utils.findRequiredViewAsType(source, R.id.taglist, "field 'taglist'", FlexboxLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
  }

  @Override
  public void unbind() {
    ForwardActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.arrow = null;
    target.toSelRl = null;
    target.taglist = null;
    target.contentTv = null;
  }
}
