/*
 * Finds VideoBigActivity's views by id under a root view: the back area, the JzvdStd player, three
 * text views and the register button. A missing view, or one of the wrong type, makes the lookup
 * throw. Only btn_register gets a listener, a DebouncingOnClickListener that calls onViewClicked
 * with no arguments. backRl is bound here without a click handler. unbind clears the six fields
 * and the listener once.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.peldevia.zheng.R;

/**
 * Binds the views of VideoBigActivity to its fields and routes its clicks to onViewClicked.
 */
public class VideoBigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null to mark the bindings as cleared.
   */
  private VideoBigActivity target;

  /**
   * Kept so unbind can remove the register button's listener.
   */
  private View view_btn_register;

  public VideoBigActivity_ViewBinding(VideoBigActivity target) {
    // Without an explicit root, the decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoBigActivity_ViewBinding(final VideoBigActivity target, View source) {
    this.target = target;

    View view;
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The raw view is fetched first because it is needed both for the cast field and for attaching
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view_btn_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed here because btn_register is the only clickable view routed to
        // onViewClicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoBigActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.jzVideo = null;
    target.statusTv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.btnRegister = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view_btn_register.setOnClickListener(null);
    view_btn_register = null;
  }
}
