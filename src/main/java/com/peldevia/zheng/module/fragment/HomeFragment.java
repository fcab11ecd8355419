/*
 * Shows the home screen's grid of message categories and opens a list screen for the tapped entry.
 * The stored roleCode picks one of two label and icon sets. initView builds the grid adapter once.
 * Each onResume asks HomePresenter for counts, and its setCount callback pushes them into that
 * same adapter, so setCount relies on initView having assigned adapter first. Most of the article,
 * news and collect callbacks of IHomeView are empty or only toast the message. A static helper
 * also requests storage permissions for any Activity.
 */
package com.peldevia.zheng.module.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ArticleAdapter;
import com.peldevia.zheng.adapter.WorkGridviewAdapter;
import com.peldevia.zheng.base.BaseFragment;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CountBean;
import com.peldevia.zheng.bean.News;
import com.peldevia.zheng.bean.Voided;
import com.peldevia.zheng.module.home.CommentActivity;
import com.peldevia.zheng.module.home.HomePresenter;
import com.peldevia.zheng.module.home.IHomeView;
import com.peldevia.zheng.module.home.MsgActivity;
import com.peldevia.zheng.view.LineGridView;
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.ToastUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.grid_view)
    LineGridView gridView;
    private ArticleAdapter mArticleAdapter;
    private List<Article> mArticles = new ArrayList<>();

    private int type = 1;

    private int pageNum = 1;

    private WorkGridviewAdapter adapter;

    /**
     * Labels for the department grid, eight entries. Index i pairs with img_grid[i] and becomes
     * the "title" extra, so both arrays must keep the same length and order.
     */
    private String[] text = {"待受理留言","已受理留言","已回复留言","申请办结留言","审结未过留言","已办结留言","申请延期留言","留言查询"};

    private Integer[] img_grid = {R.mipmap.home_dept_daishouli,R.mipmap.home_dept_yishouli,R.mipmap.home_dept_yihuifu,
                                    R.mipmap.home_dept_shenqingbanjie,R.mipmap.home_dept_shenheweiguo,R.mipmap.home_dept_yibanjie,R.mipmap.home_dept_yanqi
                                    ,R.mipmap.home_dept_search};

    /**
     * Admin grid labels, fourteen entries paired by index with admin_img_grid. Index 13, the last
     * entry, is the one that initView routes to CommentActivity.
     */
    private String[] admin_text = {"待核转留言","已核转留言","已受理留言","已回复留言","待审结留言","已办结留言","审结未过留言",
            "申请延期留言","已撤销留言","已忽略留言","审后留言","原始留言","典型留言","审核评论"};

    private Integer[] admin_img_grid = {R.mipmap.home_admin_daishenhe,R.mipmap.home_admin_yihezhuan,R.mipmap.home_admin_yishouli,
                                    R.mipmap.home_admin_yihuifu,R.mipmap.home_admin_daishenjie,R.mipmap.home_admin_yibanjie,R.mipmap.home_admin_shenheweiguo
                                    ,R.mipmap.home_admin_shenqinyanqi,R.mipmap.home_admin_yichexiao,R.mipmap.home_admin_yihuolue,R.mipmap.home_admin_hou,R.mipmap.old_msg,R.mipmap.class_home
                                    ,R.mipmap.comment_home};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content_main;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {

        // role is read once and captured by the click listener, so the titles and the choice of
        // grid stay fixed until the view is rebuilt, even if roleCode changes.
        String role = SpUtil.getString("roleCode");

        // Only the exact string "Admin" selects the admin grid; any other stored value gets the
        // department grid.
        if("Admin".equals(role)){
            adapter = new WorkGridviewAdapter(mContext, Arrays.asList(admin_text), Arrays.asList(admin_img_grid));
        }else{
            adapter = new WorkGridviewAdapter(mContext, Arrays.asList(text), Arrays.asList(img_grid));
        }

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the 14-entry admin grid has a position 13. In the department grid, every
                // tap therefore goes to MsgActivity.
                if(position == 13){
                    Intent intent = new Intent(mContext, CommentActivity.class);
                    // flag carries the raw grid position, so reordering the arrays changes what
                    // the target activity receives. For example, an admin tap on the third item
                    // sends flag 2 and title admin_text[2].
                    intent.putExtra("flag",position);
                    intent.putExtra("title","Admin".equals(role)?admin_text[position]:text[position]);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, MsgActivity.class);
                    intent.putExtra("flag",position);
                    intent.putExtra("title","Admin".equals(role)?admin_text[position]:text[position]);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refetched on every resume, so returning from a screen opened by the grid
        // refreshes them. The result arrives through setCount.
        presenter.getListQuantity();
    }

    @Override
    public void setArticleData(BaseListBean<Article> articleBeanBaseListBean) {

    }

    @Override
    public void showArticleError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setNewsData(BaseListBean<News> newsBaseListBean) {

    }

    @Override
    public void showCollectSuccess(String msg) {
        ToastUtil.showToast(msg);
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCollectError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showUncollectSuccess(String msg) {
        ToastUtil.showToast(msg);
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUncollectError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void setCount(CountBean countBean) {
        // The role is re-read here instead of reusing initView's value. upAdmin takes four counts
        // and upDept two, which matches the list the adapter was built from only while roleCode is
        // unchanged.
        if("Admin".equals(SpUtil.getString("roleCode"))){
            adapter.upAdmin(countBean.getGetAdminPendingMessage(),countBean.getGetConcludeMessage(),countBean.getGetUnfinishedMessage(),countBean.getGetAdminApplyMessage());
        }else{
            adapter.upDept(countBean.getGetPendingMessage(),countBean.getGetUnfinishedMessage());
        }

    }

    @Override
    public void start(Voided voided) {

    }


    // SD卡读写权限申请
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Both read and write are requested together, although only write is checked below.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 申请SD卡读写权限
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When write access is missing, both permissions are requested with request code 1. The
        // answer goes to the activity's permission-result callback, not to this fragment.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );

        }
    }

}
