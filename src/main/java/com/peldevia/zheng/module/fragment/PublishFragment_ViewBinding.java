/*
 * Binds the views of a form layout into a PublishFragment's fields and routes clicks on three of
 * them to its single onViewClicked handler. The constructor looks up every view by id under the
 * given source view, checks its type and assigns it to the target. The three clickable views are
 * also kept in this object's own fields so unbind can still reach them after the target's fields
 * are cleared. unbind reverses the constructor and may run only once, since it clears the stored
 * target before doing anything else.
 */
package com.peldevia.zheng.module.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.iielse.switchbutton.SwitchView;
import com.peldevia.zheng.R;

public class PublishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and a null value is how a second
   * unbind call is detected.
   */
  private PublishFragment target;

  /**
   * Kept only so unbind can detach the click listener, because target.mineZhengRl is already null
   * by the time listeners are removed.
   */
  private View mineZhengRlView;

  private View mineAddressRlView;

  private View btnLoginView;

  /**
   * Each required lookup is passed a description of the field (and method, for clickable views) so
   * that an error raised for a missing or mistyped view names what was expected.
   */
  public PublishFragment_ViewBinding(final PublishFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // The view is fetched once as a plain View and then cast, so the field, the saved reference
    // and the listener all use the same instance.
    view = Utils.findRequiredView(source, R.id.mine_zheng_rl, "field 'mineZhengRl' and method 'onViewClicked'");
    target.mineZhengRl = Utils.castView(view, R.id.mine_zheng_rl, "field 'mineZhengRl'", RelativeLayout.class);
    mineZhengRlView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click on any
    // debounced view is still being handled, which stops fast double taps from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so the fragment must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
    target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
    target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", TextView.class);
    target.gridViewVedio = Utils.findRequiredViewAsType(source, R.id.grid_view_vedio, "field 'gridViewVedio'", GridView.class);
    target.vedio1 = Utils.findRequiredViewAsType(source, R.id.vedio1, "field 'vedio1'", ImageView.class);
    target.vedio2 = Utils.findRequiredViewAsType(source, R.id.vedio2, "field 'vedio2'", ImageView.class);
    target.vedio3 = Utils.findRequiredViewAsType(source, R.id.vedio3, "field 'vedio3'", ImageView.class);
    target.vedio4 = Utils.findRequiredViewAsType(source, R.id.vedio4, "field 'vedio4'", ImageView.class);
    target.vedio5 = Utils.findRequiredViewAsType(source, R.id.vedio5, "field 'vedio5'", ImageView.class);
    target.show4 = Utils.findRequiredViewAsType(source, R.id.show4, "field 'show4'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
    // Same pattern as the first clickable view: one lookup, cast into the field, reference saved
    // for unbind, then the shared handler attached.
    view = Utils.findRequiredView(source, R.id.mine_address_rl, "field 'mineAddressRl' and method 'onViewClicked'");
    target.mineAddressRl = Utils.castView(view, R.id.mine_address_rl, "field 'mineAddressRl'", RelativeLayout.class);
    mineAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.show5 = Utils.findRequiredViewAsType(source, R.id.show5, "field 'show5'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", EditText.class);
    target.show6 = Utils.findRequiredViewAsType(source, R.id.show6, "field 'show6'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SwitchView.class);
    target.show7 = Utils.findRequiredViewAsType(source, R.id.show7, "field 'show7'", TextView.class);
    target.openDept = Utils.findRequiredViewAsType(source, R.id.open_dept, "field 'openDept'", SwitchView.class);
    // The submit button is the third and last clickable view; its reference is saved so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing fields on a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding keeps no reference to the fragment once
    // unbind returns.
    this.target = null;

    target.title = null;
    target.typeTv = null;
    target.arrow = null;
    target.mineZhengRl = null;
    target.show1 = null;
    target.nameTv = null;
    target.show2 = null;
    target.contentTv = null;
    target.show3 = null;
    target.gridViewVedio = null;
    target.vedio1 = null;
    target.vedio2 = null;
    target.vedio3 = null;
    target.vedio4 = null;
    target.vedio5 = null;
    target.show4 = null;
    target.gridView = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.addressTv = null;
    target.arrow2 = null;
    target.mineAddressRl = null;
    target.show5 = null;
    target.addTv = null;
    target.show6 = null;
    target.open = null;
    target.show7 = null;
    target.openDept = null;
    target.btnLogin = null;

    // Listeners are removed through the saved references, which still point at the views even
    // though the target's fields are now null.
    mineZhengRlView.setOnClickListener(null);
    mineZhengRlView = null;
    mineAddressRlView.setOnClickListener(null);
    mineAddressRlView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
