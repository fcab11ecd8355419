package com.peldevia.zheng.module.dept;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

/**
 * Binds the views of DeptEditAct to its fields and routes its clicks to onClick.
 */
public class DeptEditAct_ViewBinding implements Unbinder {
  private DeptEditAct target;

  private View view_right_tv;

  public DeptEditAct_ViewBinding(DeptEditAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptEditAct_ViewBinding(final DeptEditAct target, View source) {
    this.target = target;

    View view;
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.feng = Utils.findRequiredViewAsType(source, R.id.feng, "field 'feng'", View.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view_right_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeptEditAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightRl = null;
    target.feng = null;
    target.contentEt = null;
    target.rightTv = null;

    view_right_tv.setOnClickListener(null);
    view_right_tv = null;
  }
}
