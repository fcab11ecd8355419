/*
 * Shows a list of MyComment records ten per page under the title 我的评论, using ScoreAdapter with
 * pull-to-refresh and load-more. Each gesture sets page_num and calls
 * MyScoreListPresenter.getMyCommentList. The reply reaches setArticleData, which fills mArticles,
 * the list the adapter shows. A failure reaches showArticleError, which moves the counter back and
 * stops the indicators. Rows get no click listener from this screen.
 */
package com.peldevia.zheng.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ScoreAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.MyComment;
import com.peldevia.zheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyScoreListActivity extends BaseActivity<MyScoreListPresenter> implements IMyScoreListView {

    @Override
    protected MyScoreListPresenter createPresenter() {
        // The presenter gets this activity as its IMyScoreListView, so results return to the two
        // callbacks below.
        return new MyScoreListPresenter(this);
    }

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ScoreAdapter mArticleAdapter;
    /**
     * The adapter draws from this same list, which setArticleData changes in place.
     */
    private List<MyComment> mArticles = new ArrayList<>();

    /**
     * Number of the page most recently requested, starting at 1.
     */
    private int page_num = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        defaultInit(this, "我的评论", true);

        homeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply clear the old rows instead of appending to them.
                page_num = 1;
                presenter.getMyCommentList(page_num, 10);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if that request fails, showArticleError lowers it.
                page_num++;
                presenter.getMyCommentList(page_num, 10);

            }
        });

        // The adapter receives mArticles itself, not a copy made here.
        mArticleAdapter = new ScoreAdapter(R.layout.item_my_comment_list, mArticles, mContext);
        homeRecyclerView.setAdapter(mArticleAdapter);

    }

    @Override
    protected void initData() {
        // page_num is still 1, so the first reply takes the clearing branch.
        presenter.getMyCommentList(page_num, 10);

    }


    @Override
    public void setArticleData(BaseListBean<MyComment> bean) {
        System.out.println(">>>> page_num >>>>"+page_num);

        // Page 1 replaces the rows, and any higher page is appended to them.
        if (page_num == 1) {
            mArticles.clear();
        }
        mArticles.addAll(bean.data);

        // Only a total that divides evenly by 10 leaves load-more enabled. For example, 10 or 20
        // allows more, while 14 ends paging, and so does an empty page after a full one.
        if (mArticles.size() % 10 == 0 && bean.data.size() > 0) {

            refreshLayout.finishLoadMore();
        } else {

            refreshLayout.finishLoadMoreWithNoMoreData();

        }

        // Ends the pull-down indicator after a 1000 ms delay, for both refresh and load-more
        // replies.
        refreshLayout.finishRefresh(1000);
        //多状态布局
        if(mArticles.size()==0){
            // An empty result puts a view_nodata layout reading 暂无数据 in place as the adapter's
            // empty view.
            View view = View.inflate(mContext, R.layout.view_nodata, null);
            TextView tvContent = view.findViewById(R.id.content);
            tvContent.setText("暂无数据");
            mArticleAdapter.setEmptyView(view);
        }
        // A full rebind is used because mArticles was changed directly.
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
        // the failed page is asked for again by the next load-more
        if (page_num > 1) {
            page_num--;
        }
        // Both indicators finish as failed, because either kind of request may have produced this
        // error.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
