/*
 * Finds the extension screen's views by id under a root view and stores them in the activity's
 * fields. A missing view, or one of the wrong type, makes the lookup throw. Only right_tv gets a
 * listener, and it calls onClick through a DebouncingOnClickListener. unbind clears the six fields
 * and that listener once. A second call throws.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

/**
 * Binds the views of ExtensionActivity to its fields and routes its clicks to onClick.
 */
public class ExtensionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null afterwards marks the bindings as cleared.
   */
  private ExtensionActivity target;

  /**
   * Held so that unbind can remove the click listener from the same view.
   */
  private View view_right_tv;

  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view_right_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debounce drops a rapid second tap, so one tap submits one request.
        target.onClick();
      }
    });
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", EditText.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
  }

  @Override
  public void unbind() {
    ExtensionActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.title = null;
    target.rightRl = null;
    target.rightTv = null;
    target.dayTv = null;
    target.contentTv = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view_right_tv.setOnClickListener(null);
    view_right_tv = null;
  }
}
