/*
 * Shows a list of Notice records that loads ten per page in a pull-to-refresh list titled 我的信息.
 * Pulling down resets pageNum to 1 and asks MyCertListPresenter for page 1. Pulling up raises
 * pageNum and asks for the next page. The answer returns through setArticleData, which replaces or
 * extends mArticles, the list that CertAdapter draws from. A failure returns through
 * showArticleError, which moves the counter back. pageNum is the shared state both callbacks read,
 * so it already holds the requested page number when the reply arrives.
 */
package com.peldevia.zheng.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.CertAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Notice;
import com.peldevia.zheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCertListActivity extends BaseActivity<MyCertListPresenter> implements IMyCertListView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Builds the presenter that the base class exposes as presenter, handing it this activity as
     * the IMyCertListView that receives results.
     */
    @Override
    protected MyCertListPresenter createPresenter() {
        return new MyCertListPresenter(this);
    }

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is given mArticles itself, so changes made to that list in setArticleData show
     * up after notifyDataSetChanged.
     */
    private CertAdapter mArticleAdapter;
    private List<Notice> mArticles = new ArrayList<>();

    /**
     * Number of the page most recently requested, starting at 1; refresh, load-more and the error
     * path all change it.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        // Reuses activity_main, which must contain home_recycler_view and refreshLayout or the
        // view bindings fail.
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        defaultInit(this, "我的信息", true);

        homeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over from page 1 so that setArticleData clears the old
                // rows first.
                pageNum = 1;
                presenter.getArticleList(pageNum, 10);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                presenter.getArticleList(pageNum, 10);

            }
        });

        //item点击事件
        mArticleAdapter = new CertAdapter(R.layout.item_cert_list, mArticles, mContext);
        homeRecyclerView.setAdapter(mArticleAdapter);
        // Child clicks inside each row go to onItemChildClick below.
        mArticleAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected void initData() {
        // pageNum is still 1 here, so the first reply takes the clearing branch in setArticleData.
        presenter.getArticleList(pageNum, 10);

    }


    @Override
    public void setArticleData(BaseListBean<Notice> bean) {

        // Page 1 replaces the list and later pages append to it, so a refresh does not duplicate
        // rows already shown.
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(bean.data);

        // A total that divides evenly by 10 is read as "more may follow": 20 items keeps load-more
        // on, 23 turns it off, and so does an empty page.
        if (mArticles.size() % 10 == 0 && bean.data.size() > 0) {

            refreshLayout.finishLoadMore();
        } else {

            refreshLayout.finishLoadMoreWithNoMoreData();

        }

        mArticleAdapter.setOnItemChildClickListener(this);
        // Ends the pull-down indicator after a 1000 ms delay; this is also called after a
        // load-more, where no refresh is running.
        refreshLayout.finishRefresh(1000);
        //多状态布局
        if(mArticles.size()==0){
            // With zero rows, a view_nodata layout showing 暂无数据 is set as the adapter's empty
            // view.
            View view = View.inflate(mContext, R.layout.view_nodata, null);
            TextView tvContent = view.findViewById(R.id.content);
            tvContent.setText("暂无数据");
            mArticleAdapter.setEmptyView(view);
        }
        // A full rebind is used because mArticles was changed directly rather than through adapter
        // methods.
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
        // the failed page is asked for again by the next load-more
        if (pageNum > 1) {
            pageNum--;
        }
        // Both indicators are stopped in a failed state, because the error may answer either a
        // refresh or a load-more.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.root_layout:
                break;
        }
    }
}
