/*
 * Shows a list of Article records ten per page under the title 我的留言, with pull-to-refresh and
 * load-more. Both gestures call MyMessagePresenter.getMyMessageList after setting pageNum. The
 * reply comes back to setArticleData, which fills the mArticles list shared with ArticleAdapter,
 * or to showArticleError, which moves the counter back. Tapping a row's root_layout opens
 * MessageDetailActivity with that row's ids. pageNum must hold the requested page when a reply
 * arrives, because setArticleData uses it to decide whether to clear.
 */
package com.peldevia.zheng.module.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.peldevia.zheng.adapter.ArticleAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.module.home.MessageDetailActivity;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMessageListActivity extends BaseActivity<MyMessagePresenter> implements IMessageView, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    protected MyMessagePresenter createPresenter() {
        // The presenter receives this activity as its IMessageView, so its callbacks land in
        // setArticleData and showArticleError.
        return new MyMessagePresenter(this);
    }

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArticleAdapter mArticleAdapter;
    /**
     * The same list object is passed to the adapter and read by onItemChildClick, so positions
     * index into the rows on screen.
     */
    private List<Article> mArticles = new ArrayList<>();

    /**
     * Number of the page last requested, starting at 1.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        defaultInit(this, "我的留言", true);

        homeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting pageNum to 1 before the request makes the reply replace rather than
                // extend the list.
                pageNum = 1;
                presenter.getMyMessageList(pageNum, 10);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                presenter.getMyMessageList(pageNum, 10);

            }
        });

        //item点击事件
        mArticleAdapter = new ArticleAdapter(R.layout.item_home_list, mArticles, this, 1);
        homeRecyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemChildClickListener(this);

    }


    @Override
    protected void initData() {

        // Page 1 is requested directly; pageNum is also 1 at this point, so the reply clears the
        // list before adding rows.
        presenter.getMyMessageList(1, 10);

    }


    @Override
    public void setArticleData(BaseListBean<Article> bean) {

        // Only the first page clears the list; later pages are appended after the existing rows.
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(bean.data);

        // A total that is a multiple of 10 keeps load-more on. For example, 30 items keeps it
        // enabled and 27 shows no more data, as does an empty page.
        if (mArticles.size() % 10 == 0 && bean.data.size() > 0) {

            refreshLayout.finishLoadMore();
        } else {

            refreshLayout.finishLoadMoreWithNoMoreData();

        }

        mArticleAdapter.setOnItemChildClickListener(this);
        // Ends the refresh indicator after a 1000 ms delay, whether this reply came from a refresh
        // or from a load-more.
        refreshLayout.finishRefresh(1000);
        //多状态布局
        if(mArticles.size()==0){
            // When the list ends up empty, a view_nodata layout reading 暂无数据 becomes the adapter's
            // empty view.
            View view = View.inflate(mContext, R.layout.view_nodata, null);
            TextView tvContent = view.findViewById(R.id.content);
            tvContent.setText("暂无数据");
            mArticleAdapter.setEmptyView(view);
        }
        // A full rebind is needed because mArticles was changed directly.
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showArticleError(String msg) {
        ToastUtil.showToast(msg);
        // the failed page is asked for again by the next load-more
        if (pageNum > 1) {
            pageNum--;
        }
        // Both indicators finish as failed, since this error may belong to either kind of request.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.root_layout:
                // Opens MessageDetailActivity for the tapped row, passing its mhId as "id" and its
                // msgId as "msgId"; position is used directly as an index into mArticles.
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("id", mArticles.get(position).getMhId());
                intent.putExtra("msgId", mArticles.get(position).getMsgId());
                startActivity(intent);

                break;
        }
    }
}
