/*
 * Finds the views of the phone-code login screen in a root view and assigns them to the activity's
 * fields. It routes five of them (exit icon, register link, code button, login button, login link)
 * to the activity's onViewClicked. Every lookup is required, so a view that is missing or of
 * another type makes the constructor throw before any later field is set. The five clickable views
 * are also kept here, because unbind must still reach them after clearing the activity's fields to
 * detach their listeners. unbind may be called once; a second call throws.
 */
package com.peldevia.zheng.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private LoginCodeActivity target;

    /**
     * Holds the exit icon only for unbind; the four view fields below play the same role for their
     * views.
     */
    private View view7f08014a;

    private View view7f080372;

    private View view7f080169;

    private View view7f0800b5;

    private View view7f080370;

    public LoginCodeActivity_ViewBinding(LoginCodeActivity activity) {
        // Searches from the decor view, so the content view must be set first or the required
        // lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        // Fetched untyped so that one reference serves both the typed field and the listener; the
        // cast that follows throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.exit_iv, "field 'exitIv' and method 'onViewClicked'");
        target.exitIv = Utils.castView(view, R.id.exit_iv, "field 'exitIv'", ImageView.class);
        view7f08014a = view;
        // Debounced, so a quick second tap arriving before the first has been handled is ignored;
        // the handler picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_reg_tv, "field 'toRegTv' and method 'onViewClicked'");
        target.toRegTv = Utils.castView(view, R.id.to_reg_tv, "field 'toRegTv'", TextView.class);
        view7f080372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.delAll = Utils.findRequiredViewAsType(source, R.id.del_all, "field 'delAll'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Wiring this view is what sends code-button taps to the countdown branch; the timer later
        // switches its clickability off and on.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
        view7f080169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // Bound but not clickable here; the activity's handler has no case for it.
        target.passSee = Utils.findRequiredViewAsType(source, R.id.pass_see, "field 'passSee'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view7f0800b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Typed as Button here; the field type must match the view in activity_reg or castView
        // throws.
        target.btnLoginRl = Utils.findRequiredViewAsType(source, R.id.btn_login_rl, "field 'btnLoginRl'", Button.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
        view = Utils.findRequiredView(source, R.id.to_login_ll, "field 'toLoginLl' and method 'onViewClicked'");
        target.toLoginLl = Utils.castView(view, R.id.to_login_ll, "field 'toLoginLl'", LinearLayout.class);
        view7f080370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginCodeActivity target = this.target;
        // Guards against unbinding twice, since the target reference is the only sign that the
        // binding is live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the activity must not use them after
        // unbind.
        target.exitIv = null;
        target.toRegTv = null;
        target.topLl = null;
        target.etUsername = null;
        target.delAll = null;
        target.etCode = null;
        target.getCode = null;
        target.etPassword = null;
        target.passSee = null;
        target.btnLogin = null;
        target.btnLoginRl = null;
        target.btnRegister = null;
        target.toLoginLl = null;

        // The listeners capture the activity, so they are removed from the stored views to drop
        // that reference.
        view7f08014a.setOnClickListener(null);
        view7f08014a = null;
        view7f080372.setOnClickListener(null);
        view7f080372 = null;
        view7f080169.setOnClickListener(null);
        view7f080169 = null;
        view7f0800b5.setOnClickListener(null);
        view7f0800b5 = null;
        view7f080370.setOnClickListener(null);
        view7f080370 = null;
    }
}
