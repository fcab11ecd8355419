/*
 * Binds the publish screen's views into the activity's fields and wires three of them to the
 * activity's click handler. The constructor looks up each view by id under the given root and
 * stores it in the matching field. For the two rows and the button, it also installs a listener
 * that forwards clicks to onViewClicked. unbind reverses this: it clears every field on the
 * activity, detaches the three listeners and drops its own references, and it may run only once
 * per binding.
 */
package com.peldevia.zheng.module.publish;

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

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PublishActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view; the next two fields
   * serve the same purpose.
   */
  private View mineZhengRlClickView;

  private View mineAddressRlClickView;

  private View btnLoginClickView;

  /**
   * Searches the activity's whole window, so every id must exist under its decor view, which means
   * the content view has to be set before this runs.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing under source or the view has the wrong class, and
   * the quoted field name goes into the message, so a layout change fails here rather than leaving
   * a null field for later.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // Reused for the three clickable views: each is found once, cast into its field, remembered
    // for unbind and given a listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.mine_zheng_rl, "field 'mineZhengRl' and method 'onViewClicked'");
    target.mineZhengRl = Utils.castView(view, R.id.mine_zheng_rl, "field 'mineZhengRl'", RelativeLayout.class);
    mineZhengRlClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once; the clicked view is passed on so one
    // handler can tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
    target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", EditText.class);
    target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", TextView.class);
    target.vedio1 = Utils.findRequiredViewAsType(source, R.id.vedio1, "field 'vedio1'", ImageView.class);
    target.vedio2 = Utils.findRequiredViewAsType(source, R.id.vedio2, "field 'vedio2'", ImageView.class);
    target.vedio3 = Utils.findRequiredViewAsType(source, R.id.vedio3, "field 'vedio3'", ImageView.class);
    target.vedio4 = Utils.findRequiredViewAsType(source, R.id.vedio4, "field 'vedio4'", ImageView.class);
    target.vedio5 = Utils.findRequiredViewAsType(source, R.id.vedio5, "field 'vedio5'", ImageView.class);
    target.show4 = Utils.findRequiredViewAsType(source, R.id.show4, "field 'show4'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
    // Second clickable row, wired the same way and sharing the same handler as the first.
    view = Utils.findRequiredView(source, R.id.mine_address_rl, "field 'mineAddressRl' and method 'onViewClicked'");
    target.mineAddressRl = Utils.castView(view, R.id.mine_address_rl, "field 'mineAddressRl'", RelativeLayout.class);
    mineAddressRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.show5 = Utils.findRequiredViewAsType(source, R.id.show5, "field 'show5'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", EditText.class);
    target.show6 = Utils.findRequiredViewAsType(source, R.id.show6, "field 'show6'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SwitchView.class);
    target.show7 = Utils.findRequiredViewAsType(source, R.id.show7, "field 'show7'", TextView.class);
    target.openDept = Utils.findRequiredViewAsType(source, R.id.open_dept, "field 'openDept'", SwitchView.class);
    // The button uses the same handler as well, so onViewClicked receives clicks from all three
    // views.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.gridViewVedio = Utils.findRequiredViewAsType(source, R.id.grid_view_vedio, "field 'gridViewVedio'", GridView.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Guards against a second unbind; target is read into a local and the field is nulled first,
    // so the clears below work on the captured instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released with the window even if the activity
    // object itself stays reachable.
    target.title = null;
    target.typeTv = null;
    target.arrow = null;
    target.mineZhengRl = null;
    target.show1 = null;
    target.nameTv = null;
    target.show2 = null;
    target.contentTv = null;
    target.show3 = null;
    target.vedio1 = null;
    target.vedio2 = null;
    target.vedio3 = null;
    target.vedio4 = null;
    target.vedio5 = null;
    target.show4 = null;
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
    target.gridView = null;
    target.gridViewVedio = null;

    // Each listener holds the activity through its captured target, so removing the listeners
    // breaks the path from the views back to the activity.
    mineZhengRlClickView.setOnClickListener(null);
    mineZhengRlClickView = null;
    mineAddressRlClickView.setOnClickListener(null);
    mineAddressRlClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
  }
}
