/*
 * Connects MyFragment's fields to the views of its layout and clears them in unbind. Four row
 * views, mine_ren_rl, mine_zheng_rl, mine_kao_rl and mine_set_rl, are stored in fields and also
 * hooked to the fragment's single onViewClicked, which must tell them apart by view id. Every
 * other view is only stored. Each lookup requires the view to exist with the given type, and the
 * four rows are kept privately so that unbind can detach their listeners.
 */
package com.peldevia.zheng.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.peldevia.zheng.R;

/**
 * Binds the views of MyFragment to its fields and routes its clicks to onViewClicked.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept only so that unbind can remove the listener; the same holds for the three fields below.
   */
  private View view_mine_ren_rl;

  private View view_mine_zheng_rl;

  private View view_mine_kao_rl;

  private View view_mine_set_rl;

  /**
   * Only this two-argument form exists here, so the caller passes the fragment's root view as
   * source.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mineHeadIv = Utils.findRequiredViewAsType(source, R.id.mine_head_iv, "field 'mineHeadIv'", ImageView.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.mineMobileTv = Utils.findRequiredViewAsType(source, R.id.mine_mobile_tv, "field 'mineMobileTv'", TextView.class);
    // Uses findRequiredView and then castView rather than one typed lookup, because the same view
    // also gets a click listener.
    view = Utils.findRequiredView(source, R.id.mine_ren_rl, "field 'mineRenRl' and method 'onViewClicked'");
    target.mineRenRl = Utils.castView(view, R.id.mine_ren_rl, "field 'mineRenRl'", RelativeLayout.class);
    view_mine_ren_rl = view;
    // Taps are debounced, so a quick double tap on a row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zheng_rl, "field 'mineZhengRl' and method 'onViewClicked'");
    target.mineZhengRl = Utils.castView(view, R.id.mine_zheng_rl, "field 'mineZhengRl'", RelativeLayout.class);
    view_mine_zheng_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_kao_rl, "field 'mineKaoRl' and method 'onViewClicked'");
    target.mineKaoRl = Utils.castView(view, R.id.mine_kao_rl, "field 'mineKaoRl'", RelativeLayout.class);
    view_mine_kao_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_rl, "field 'mineSetRl' and method 'onViewClicked'");
    target.mineSetRl = Utils.castView(view, R.id.mine_set_rl, "field 'mineSetRl'", RelativeLayout.class);
    view_mine_set_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the binding attaches no listener to the views it stores.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    // Bound as a plain View, so only View methods apply to it without a cast.
    target.messageStuts = Utils.findRequiredViewAsType(source, R.id.message_stuts, "field 'messageStuts'", View.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llHomepagefragmentBar = Utils.findRequiredViewAsType(source, R.id.ll_homepagefragment_bar, "field 'llHomepagefragmentBar'", LinearLayout.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon3'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon_4, "field 'icon4'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.llHomepagefragmentBarwhilt = Utils.findRequiredViewAsType(source, R.id.ll_homepagefragment_barwhilt, "field 'llHomepagefragmentBarwhilt'", LinearLayout.class);
    // A CircleImageView from the hdodenhof library, the one bound type here that is not from the
    // Android framework.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment does not hold views after they are destroyed;
    // the fragment must not use them after this point.
    target.mineHeadIv = null;
    target.mineNameTv = null;
    target.mineMobileTv = null;
    target.mineRenRl = null;
    target.mineZhengRl = null;
    target.mineKaoRl = null;
    target.mineSetRl = null;
    target.btnLogin = null;
    target.messageStuts = null;
    target.icon1 = null;
    target.title = null;
    target.llHomepagefragmentBar = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.arrow = null;
    target.llHomepagefragmentBarwhilt = null;
    target.profileImage = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view_mine_ren_rl.setOnClickListener(null);
    view_mine_ren_rl = null;
    view_mine_zheng_rl.setOnClickListener(null);
    view_mine_zheng_rl = null;
    view_mine_kao_rl.setOnClickListener(null);
    view_mine_kao_rl = null;
    view_mine_set_rl.setOnClickListener(null);
    view_mine_set_rl = null;
  }
}
