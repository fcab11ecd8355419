/*
 * Home screen that shows projects in a RecyclerView through ArticleAdapter, with HomePresenter as
 * its presenter. setArticleData is the only place the adapter is built. Each call replaces
 * mArticles, creates a new adapter over bean.data and registers this activity for child-item
 * clicks. The collect and uncollect success callbacks show the text and refresh that adapter; the
 * error callbacks only show the text.
 */
package com.peldevia.zheng.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ArticleAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CountBean;
import com.peldevia.zheng.bean.News;
import com.peldevia.zheng.bean.Voided;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<HomePresenter> implements IHomeView, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    /**
     * Null until setArticleData runs. The collect and uncollect success callbacks call
     * notifyDataSetChanged on it.
     */
    private ArticleAdapter mArticleAdapter;
    private List<Article> mArticles = new ArrayList<>();
    private int mPosition;//记录点击的position

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Only the layout manager is set here; the adapter is attached later, in setArticleData.
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setArticleData(BaseListBean<Article> bean) {
        // mArticles is pointed at the same list the new adapter receives, so both refer to the
        // same rows.
        mArticles = bean.data;
        mArticleAdapter = new ArticleAdapter(R.layout.item_article_list, bean.data, this,1);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        // The listener belongs to the adapter instance, so it is registered again on every newly
        // built adapter.
        mArticleAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void setNewsData(BaseListBean<News> bean) {

    }





    @Override
    public void showArticleError(String error) {
        // Shows the error text as a toast; the list is left unchanged.
        ToastUtil.showToast(error);
    }

    @Override
    public void showCollectSuccess(String data) {
        ToastUtil.showToast(data);
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCollectError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showUncollectSuccess(String data) {
        ToastUtil.showToast(data);
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUncollectError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void start(Voided voided) {

    }

    @Override
    public void setCount(CountBean bean) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the article_favorite child are recorded. mPosition then holds that row's
        // index in the adapter.
        if (view.getId() == R.id.article_favorite) {
            mPosition = position;
        }
    }




}
