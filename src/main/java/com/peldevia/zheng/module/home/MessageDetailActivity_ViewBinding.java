/*
 * Looks up each view that MessageDetailActivity uses in a view hierarchy and stores it in the
 * activity's fields, then wires the single click handler on the ping button. Binding happens in
 * the constructor, so the fields are usable as soon as it returns; unbind reverses it by clearing
 * the same fields and detaching the listener. The binder keeps the activity and the button's view
 * between the two calls, and unbind may run only once per binder. A missing view or a view of the
 * wrong class stops binding with an exception rather than leaving a field null.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.peldevia.zheng.R;
import com.peldevia.zheng.view.MyListView;
import com.youth.banner.Banner;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its being null is how unbind tells that the
   * bindings are already gone.
   */
  private MessageDetailActivity target;

  /**
   * Keeps the raw ping button view so unbind can still remove its click listener after
   * target.btnPing has been set to null.
   */
  private View btnPingView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view; each lookup searches below source by id, and the quoted
   * text in each call is what appears in the error message if that id is absent or belongs to
   * another class.
   */
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not under source or the view is not an instance
    // of the given class, so every field assigned here is non-null once the constructor finishes.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newPic = Utils.findRequiredViewAsType(source, R.id.new_pic, "field 'newPic'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.mdidTv = Utils.findRequiredViewAsType(source, R.id.mdid_tv, "field 'mdidTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.logList = Utils.findRequiredViewAsType(source, R.id.log_list, "field 'logList'", MyListView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    target.deptList = Utils.findRequiredViewAsType(source, R.id.dept_list, "field 'deptList'", MyListView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", MyListView.class);
    // The ping button needs both a typed field and a listener, so it is fetched once as a plain
    // View and reused for both steps instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_ping, "field 'btnPing' and method 'onViewClicked'");
    // castView checks the already-found view against Button and throws with the field name if it
    // is some other widget.
    target.btnPing = Utils.castView(view, R.id.btn_ping, "field 'btnPing'", Button.class);
    btnPingView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; the activity's handler takes no arguments, and this
        // is the only bound click target.
        target.onViewClicked();
      }
    });
    target.speclTv = Utils.findRequiredViewAsType(source, R.id.specl_tv, "field 'speclTv'", TextView.class);
    target.hasStar = Utils.findRequiredViewAsType(source, R.id.has_star, "field 'hasStar'", RelativeLayout.class);
    target.noStar = Utils.findRequiredViewAsType(source, R.id.no_star, "field 'noStar'", RelativeLayout.class);
    target.toPing = Utils.findRequiredViewAsType(source, R.id.to_ping, "field 'toPing'", RelativeLayout.class);
    target.countBannerTv = Utils.findRequiredViewAsType(source, R.id.count_banner_tv, "field 'countBannerTv'", TextView.class);
    target.countTv2 = Utils.findRequiredViewAsType(source, R.id.count_tv2, "field 'countTv2'", TextView.class);
    target.countTvOne = Utils.findRequiredViewAsType(source, R.id.count_tv_one, "field 'countTvOne'", TextView.class);
    target.tuLl = Utils.findRequiredViewAsType(source, R.id.tu_ll, "field 'tuLl'", RelativeLayout.class);
    target.liuyanLl = Utils.findRequiredViewAsType(source, R.id.liuyan_ll, "field 'liuyanLl'", LinearLayout.class);
    target.deptLl = Utils.findRequiredViewAsType(source, R.id.dept_ll, "field 'deptLl'", LinearLayout.class);
    target.noPingTv = Utils.findRequiredViewAsType(source, R.id.no_ping_tv, "field 'noPingTv'", TextView.class);
    target.pingLl = Utils.findRequiredViewAsType(source, R.id.ping_ll, "field 'pingLl'", LinearLayout.class);
    target.huoLl = Utils.findRequiredViewAsType(source, R.id.huo_ll, "field 'huoLl'", LinearLayout.class);
    target.hintcount = Utils.findRequiredViewAsType(source, R.id.hintcount, "field 'hintcount'", TextView.class);
    target.articleTou = Utils.findRequiredViewAsType(source, R.id.article_tou, "field 'articleTou'", TextView.class);
    target.articleZhi = Utils.findRequiredViewAsType(source, R.id.article_zhi, "field 'articleZhi'", TextView.class);
    target.articleCai = Utils.findRequiredViewAsType(source, R.id.article_cai, "field 'articleCai'", RelativeLayout.class);
    target.gridViewImage = Utils.findRequiredViewAsType(source, R.id.grid_view_image, "field 'gridViewImage'", GridView.class);
    target.gridViewVedio = Utils.findRequiredViewAsType(source, R.id.grid_view_vedio, "field 'gridViewVedio'", GridView.class);
    target.taglist = Utils.findRequiredViewAsType(source, R.id.taglist, "field 'taglist'", FlexboxLayout.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", MyListView.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // bottomBar, bianFeng, liuFeng, liuFengView and tagFeng are bound as plain View with no class
    // check, so any widget type under these ids is accepted.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.bianFeng = Utils.findRequiredView(source, R.id.bian_feng, "field 'bianFeng'");
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    target.bianLl = Utils.findRequiredViewAsType(source, R.id.bian_ll, "field 'bianLl'", LinearLayout.class);
    target.toSetTag = Utils.findRequiredViewAsType(source, R.id.to_set_tag, "field 'toSetTag'", TextView.class);
    target.flag22 = Utils.findRequiredViewAsType(source, R.id.flag22, "field 'flag22'", ImageView.class);
    target.setTagRl = Utils.findRequiredViewAsType(source, R.id.set_tag_rl, "field 'setTagRl'", RelativeLayout.class);
    target.deptShowTv = Utils.findRequiredViewAsType(source, R.id.dept_show_tv, "field 'deptShowTv'", TextView.class);
    target.liuFeng = Utils.findRequiredView(source, R.id.liu_feng, "field 'liuFeng'");
    target.liuyanShowTv = Utils.findRequiredViewAsType(source, R.id.liuyan_show_tv, "field 'liuyanShowTv'", TextView.class);
    target.tuShowTv = Utils.findRequiredViewAsType(source, R.id.tu_show_tv, "field 'tuShowTv'", TextView.class);
    target.liuFengView = Utils.findRequiredView(source, R.id.liu_feng_view, "field 'liuFengView'");
    target.shiShowTv = Utils.findRequiredViewAsType(source, R.id.shi_show_tv, "field 'shiShowTv'", TextView.class);
    target.liuLl = Utils.findRequiredViewAsType(source, R.id.liu_ll, "field 'liuLl'", LinearLayout.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
    target.showInfoTv = Utils.findRequiredViewAsType(source, R.id.show_info_tv, "field 'showInfoTv'", TextView.class);
    target.openInfoLl = Utils.findRequiredViewAsType(source, R.id.open_info_ll, "field 'openInfoLl'", LinearLayout.class);
    target.showRl = Utils.findRequiredViewAsType(source, R.id.show_rl, "field 'showRl'", RelativeLayout.class);
    target.tagFeng = Utils.findRequiredView(source, R.id.tag_feng, "field 'tagFeng'");
    target.tagLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tagLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the activity while a second call sees null straight away.
    MessageDetailActivity target = this.target;
    // A second unbind on the same binder throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds references to the
    // view tree after unbinding.
    target.backRl = null;
    target.title = null;
    target.newPic = null;
    target.banner = null;
    target.newsTitle = null;
    target.mdidTv = null;
    target.statusTv = null;
    target.timeTv = null;
    target.content = null;
    target.logList = null;
    target.ratingTv = null;
    target.deptList = null;
    target.flag = null;
    target.countTv = null;
    target.arrow = null;
    target.commentList = null;
    target.btnPing = null;
    target.speclTv = null;
    target.hasStar = null;
    target.noStar = null;
    target.toPing = null;
    target.countBannerTv = null;
    target.countTv2 = null;
    target.countTvOne = null;
    target.tuLl = null;
    target.liuyanLl = null;
    target.deptLl = null;
    target.noPingTv = null;
    target.pingLl = null;
    target.huoLl = null;
    target.hintcount = null;
    target.articleTou = null;
    target.articleZhi = null;
    target.articleCai = null;
    target.gridViewImage = null;
    target.gridViewVedio = null;
    target.taglist = null;
    target.userList = null;
    target.rightRl = null;
    target.rightTv = null;
    target.bottomBar = null;
    target.bianFeng = null;
    target.editLl = null;
    target.showLl = null;
    target.bianLl = null;
    target.toSetTag = null;
    target.flag22 = null;
    target.setTagRl = null;
    target.deptShowTv = null;
    target.liuFeng = null;
    target.liuyanShowTv = null;
    target.tuShowTv = null;
    target.liuFengView = null;
    target.shiShowTv = null;
    target.liuLl = null;
    target.sw = null;
    target.showInfoTv = null;
    target.openInfoLl = null;
    target.showRl = null;
    target.tagFeng = null;
    target.tagLl = null;

    // The anonymous listener captures target, so it is removed from the button before the
    // reference is dropped; otherwise the button would keep the activity reachable.
    btnPingView.setOnClickListener(null);
    btnPingView = null;
  }
}
