/*
 * ButterKnife binding for ReplyActivity. The constructor looks up each view by id in a source view
 * and assigns it to the matching package-visible field, and unbind sets those fields back to null.
 * Every lookup is required, so a layout that lacks one of the ids, or holds a view of another type
 * there, makes construction throw. The binding keeps the activity until unbind, and unbind may be
 * called only once.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.iielse.switchbutton.SwitchView;
import com.google.android.flexbox.FlexboxLayout;
import com.sendtion.xrichtext.RichTextEditor;
import com.peldevia.zheng.R;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // Uses the window decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped id throws, and the fields after it
    // stay unset.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SwitchView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.toSelRl = Utils.findRequiredViewAsType(source, R.id.to_sel_rl, "field 'toSelRl'", RelativeLayout.class);
    target.taglist = Utils.findRequiredViewAsType(source, R.id.taglist, "field 'taglist'", FlexboxLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
    target.isopenTv = Utils.findRequiredViewAsType(source, R.id.isopen_tv, "field 'isopenTv'", TextView.class);
    target.etNewContent = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'etNewContent'", RichTextEditor.class);
    // feng is declared as a plain View, so only its presence is checked, not its type.
    target.feng = Utils.findRequiredView(source, R.id.feng, "field 'feng'");
    target.showRl = Utils.findRequiredViewAsType(source, R.id.show_rl, "field 'showRl'", RelativeLayout.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", Button.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference first, so the binding no longer holds the activity.
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightTv = null;
    target.rightRl = null;
    target.open = null;
    target.arrow = null;
    target.toSelRl = null;
    target.taglist = null;
    target.contentTv = null;
    target.isopenTv = null;
    target.etNewContent = null;
    target.feng = null;
    target.showRl = null;
    target.addImg = null;
    target.bottomRl = null;
  }
}
