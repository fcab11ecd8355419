/*
 * Binds views from the register screen's layout into fields of RegisterActivity and routes clicks
 * on the register button and the get-code view to its onViewClicked method. Construction looks up
 * each view by id under a root view, and keeps the two clickable views so their listeners can be
 * removed later. unbind clears every bound field and both listeners, and a second call throws.
 */
package com.peldevia.zheng.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.peldevia.zheng.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it; that null is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the click listener from the register button.
   */
  private View btnRegisterView;

  private View getCodeView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not the given class; the quoted text only names
    // the field in that error.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    target.mTilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'mTilUsername'", TextInputLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
    target.mEtRepassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'mEtRepassword'", EditText.class);
    target.mTilRepassword = Utils.findRequiredViewAsType(source, R.id.til_repassword, "field 'mTilRepassword'", TextInputLayout.class);
    // Fetched as a plain View first because the same view fills a field and also receives a
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener ignores further clicks that come right after one, so a quick double
    // tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon3'", ImageView.class);
    target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", TextView.class);
    target.buildPhone = Utils.findRequiredViewAsType(source, R.id.build_phone, "field 'buildPhone'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.mineUpdate = Utils.findRequiredViewAsType(source, R.id.mine_update, "field 'mineUpdate'", RelativeLayout.class);
    target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // Shares onViewClicked with the register button, so that method must tell the two apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mTilUsername = null;
    target.mEtPassword = null;
    target.mTilPassword = null;
    target.mEtRepassword = null;
    target.mTilRepassword = null;
    target.mBtnRegister = null;
    target.ivAdv = null;
    target.backRl = null;
    target.title = null;
    target.icon3 = null;
    target.show1 = null;
    target.buildPhone = null;
    target.arrow = null;
    target.mineUpdate = null;
    target.show2 = null;
    target.etCode = null;
    target.getCode = null;
    target.show3 = null;
    target.etPwd = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
