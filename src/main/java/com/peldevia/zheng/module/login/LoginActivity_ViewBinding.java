/*
 * Looks up the login screen's views in a given root view and stores them in the activity's fields.
 * It then wires four of them (the login button, the password eye icon, the login row and the
 * forgot-password text) to the activity's single onViewClicked handler. Every lookup is required,
 * so a missing or wrongly typed view throws at once. unbind reverses this: it nulls every field,
 * removes the four listeners and may run only once per binding.
 */
package com.peldevia.zheng.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which also uses it to tell whether the binding is still live.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can detach the click listener later; the three view fields below serve
     * the same purpose for their views.
     */
    private View view7f0800b5;

    private View view7f080264;

    private View view7f0800b6;

    private View view7f08036f;

    public LoginActivity_ViewBinding(LoginActivity activity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this is called.
        this(activity, activity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if et_username is absent from the tree or is not an EditText, so the layout and
        // the field types must stay in step.
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        view7f0800b5 = view;
        // The debouncing listener drops a click that arrives too soon after one already handled;
        // every wired view forwards to the same handler, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so clicks on it are not routed to onViewClicked.
        target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", Button.class);
        view = Utils.findRequiredView(source, R.id.pass_see, "field 'passSee' and method 'onViewClicked'");
        target.passSee = Utils.castView(view, R.id.pass_see, "field 'passSee'", ImageView.class);
        view7f080264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
        target.delAll = Utils.findRequiredViewAsType(source, R.id.del_all, "field 'delAll'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login_rl, "field 'btnLoginRl' and method 'onViewClicked'");
        target.btnLoginRl = Utils.castView(view, R.id.btn_login_rl, "field 'btnLoginRl'", LinearLayout.class);
        view7f0800b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_forget_pass, "field 'toForgetPass' and method 'onViewClicked'");
        target.toForgetPass = Utils.castView(view, R.id.to_forget_pass, "field 'toForgetPass'", TextView.class);
        view7f08036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.toForget = Utils.findRequiredViewAsType(source, R.id.to_forget, "field 'toForget'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here instead of touching fields of an activity that has already been
        // unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUsername = null;
        target.mEtPassword = null;
        target.mBtnLogin = null;
        target.mBtnRegister = null;
        target.passSee = null;
        target.topLl = null;
        target.delAll = null;
        target.etCode = null;
        target.getCode = null;
        target.btnLoginRl = null;
        target.toForgetPass = null;
        target.checkBox = null;
        target.toForget = null;

        // The anonymous listeners capture the activity, so clearing them drops the views'
        // references to it.
        view7f0800b5.setOnClickListener(null);
        view7f0800b5 = null;
        view7f080264.setOnClickListener(null);
        view7f080264 = null;
        view7f0800b6.setOnClickListener(null);
        view7f0800b6 = null;
        view7f08036f.setOnClickListener(null);
        view7f08036f = null;
    }
}
