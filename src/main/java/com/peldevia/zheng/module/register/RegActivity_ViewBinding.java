/*
 * Connects RegActivity to its layout. The constructor looks up each required view by id, stores it
 * in the activity's fields, and gives the four clickable views a debouncing listener that forwards
 * to onViewClicked. unbind reverses this and works only once, because after the first call target
 * is null and a second call throws.
 */
package com.peldevia.zheng.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

/**
 * Binds the views of RegActivity to its fields and routes its clicks to onViewClicked.
 */
public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * activity's fields are cleared. exit_iv and to_login_ll have no activity field at all.
   */
  private View view_get_code;

  private View view_btn_register;

  private View view_exit_iv;

  private View view_to_login_ll;

  public RegActivity_ViewBinding(RegActivity target) {
    // With no source given, the lookup runs over the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // get_code is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view_get_code = view;
    // doClick sends every tap to the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view_btn_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // exit_iv and to_login_ll are only click targets, so they are found but never cast or stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.exit_iv, "method 'onViewClicked'");
    view_exit_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login_ll, "method 'onViewClicked'");
    view_to_login_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegActivity target = this.target;
    // target doubles as the bound flag. After the first unbind it is null, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etCode = null;
    target.getCode = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnRegister = null;

    // Each listener captures target, so removing the listeners stops the views from holding on to
    // the activity.
    view_get_code.setOnClickListener(null);
    view_get_code = null;
    view_btn_register.setOnClickListener(null);
    view_btn_register = null;
    view_exit_iv.setOnClickListener(null);
    view_exit_iv = null;
    view_to_login_ll.setOnClickListener(null);
    view_to_login_ll = null;
  }
}
