/*
 * Connects MainFragmentActivity's annotated fields to its views. The constructor looks up each id
 * under a root view, casts the view to the field's type and stores it in the activity. The five
 * tab containers also get a click listener that forwards to onViewClicked. unbind reverses all of
 * this once: it nulls the activity's fields and removes the listeners. A second call throws.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;
import com.peldevia.zheng.view.IndexViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null and refuses to run again afterwards.
   */
  private MainFragmentActivity target;

  /**
   * These container views are kept so that unbind can detach their click listeners after the
   * activity's fields are nulled.
   */
  private View tuijianLayoutView;
  private View messageLayoutView;
  private View newsLayoutView;
  private View settingLayoutView;
  private View addLayoutView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be in place
   * when this constructor runs.
   */
  public MainFragmentActivity_ViewBinding(MainFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainFragmentActivity_ViewBinding(final MainFragmentActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw when an id is absent or the view has another
    // type. The quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", IndexViewPager.class);
    target.fenge = Utils.findRequiredView(source, R.id.fenge, "field 'fenge'");
    target.tuijianImage = Utils.findRequiredViewAsType(source, R.id.tuijian_image, "field 'tuijianImage'", ImageView.class);
    target.tuijianText = Utils.findRequiredViewAsType(source, R.id.tuijian_text, "field 'tuijianText'", TextView.class);
    // The tab containers follow a common pattern: find the view as View, cast it into the field,
    // keep it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tuijian_layout, "field 'tuijianLayout' and method 'onViewClicked'");
    target.tuijianLayout = Utils.castView(view, R.id.tuijian_layout, "field 'tuijianLayout'", RelativeLayout.class);
    tuijianLayoutView = view;
    // The debouncing listener keeps a rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view itself, whose id selects the case in onViewClicked's switch.
        target.onViewClicked(clicked);
      }
    });
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", ImageView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout' and method 'onViewClicked'");
    target.messageLayout = Utils.castView(view, R.id.message_layout, "field 'messageLayout'", RelativeLayout.class);
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'newsImage'", ImageView.class);
    target.newsText = Utils.findRequiredViewAsType(source, R.id.news_text, "field 'newsText'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.news_layout, "field 'newsLayout' and method 'onViewClicked'");
    target.newsLayout = Utils.castView(view, R.id.news_layout, "field 'newsLayout'", RelativeLayout.class);
    newsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingImage = Utils.findRequiredViewAsType(source, R.id.setting_image, "field 'settingImage'", ImageView.class);
    target.settingText = Utils.findRequiredViewAsType(source, R.id.setting_text, "field 'settingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", CircleImageView.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_layout, "field 'addLayout' and method 'onViewClicked'");
    target.addLayout = Utils.castView(view, R.id.add_layout, "field 'addLayout'", RelativeLayout.class);
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainFragmentActivity target = this.target;
    // Guards against a second unbind, after which target is null and the views below are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views. Any later access to them
    // finds null.
    target.viewPager = null;
    target.fenge = null;
    target.tuijianImage = null;
    target.tuijianText = null;
    target.tuijianLayout = null;
    target.messageImage = null;
    target.messageText = null;
    target.messageLayout = null;
    target.newsImage = null;
    target.newsText = null;
    target.ll = null;
    target.newsLayout = null;
    target.settingImage = null;
    target.settingText = null;
    target.settingLayout = null;
    target.bottom = null;
    target.title = null;
    target.topLl = null;
    target.addImage = null;
    target.addText = null;
    target.addLayout = null;
    target.titleIv = null;

    // Detaches each forwarding listener so the containers stop calling back into the activity,
    // then drops the reference.
    tuijianLayoutView.setOnClickListener(null);
    tuijianLayoutView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    newsLayoutView.setOnClickListener(null);
    newsLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
  }
}
