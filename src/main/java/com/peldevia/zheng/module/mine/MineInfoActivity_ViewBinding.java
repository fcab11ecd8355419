/*
 * ButterKnife binding that fills MineInfoActivity's @BindView fields from a view tree and wires
 * the btn_login click to onViewClicked. unbind reverses all of this: it nulls every field and
 * detaches the listener.
 */
package com.peldevia.zheng.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null doubles as the already-unbound flag checked there.
     */
    private MineInfoActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View btnLoginView;

    public MineInfoActivity_ViewBinding(MineInfoActivity target) {
        // Binds against the window's decor view, which is the whole activity layout. Call it only
        // after the layout is set, because each required lookup throws when its id is missing.
        this(target, target.getWindow().getDecorView());
    }

    public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
        this.target = target;


        target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", TextView.class);
        target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", TextView.class);
        target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", TextView.class);
        target.show4 = Utils.findRequiredViewAsType(source, R.id.show4, "field 'show4'", TextView.class);
        // Looked up once as a plain View, so the same instance can be cast for the btnLogin field
        // and also carry the click listener.
        btnLoginView = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(btnLoginView, R.id.btn_login, "field 'btnLogin'", TextView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on the button
        // runs onViewClicked only once.
        btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", EditText.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", EditText.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
    }

    @Override
    public void unbind() {
        MineInfoActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.title = null;
        target.show1 = null;
        target.show2 = null;
        target.show3 = null;
        target.show4 = null;
        target.btnLogin = null;
        target.nameTv = null;
        target.emailTv = null;
        target.addressTv = null;
        target.phoneTv = null;
        // Removing the listener stops the button from holding the activity through the anonymous
        // class after unbind.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
