/*
 * Lists reasons for ignoring a message and submits the chosen one. initData asks GnorePresenter
 * for the reasons, which come back through setReason into mArticles, the list given to
 * ReasonCheckStateAdapter. Tapping a row stores that row's reason in ignoreReason. Tapping rightRl
 * then sends msgId, taken from the launching Intent's "id" extra, together with the reason as JSON
 * to presenter.ignoreMessage. showSuccess returns RESULT_OK to the caller and closes the screen.
 */
package com.peldevia.zheng.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ReasonCheckStateAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.Reason;
import com.peldevia.zheng.bean.TurnReason;
import com.peldevia.zheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 忽略留言
 */
public class IgnoreActivity extends BaseActivity<GnorePresenter> implements IGnoreView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.to_sel_rl)
    RelativeLayout toSelRl;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ReasonCheckStateAdapter mArticleAdapter;
    /**
     * Backing list for the adapter. setReason clears and refills this same instance, the one
     * handed to the adapter's constructor, and then calls notifyDataSetChanged.
     */
    private List<Reason> mArticles = new ArrayList<>();

    private int sel_position = 0;
    /**
     * pageNum is never changed in this class, so every setReason call replaces the list rather
     * than appending to it.
     */
    private int pageNum = 1;
    private String msgId = "";
    /**
     * Stays empty until a row is tapped. The submit handler treats the empty string as "no
     * selection".
     */
    private String ignoreReason = "";

    @Override
    protected GnorePresenter createPresenter() {
        return new GnorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hulue_activity;
    }

    @Override
    protected void initView() {
        defaultInit(IgnoreActivity.this, "忽略留言", true);

        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableLoadMore(true);
        // The refresh started here is ended by finishRefresh in setReason once the reasons arrive.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }
        });

        // The adapter is built over mArticles before any data exists, so it starts empty.
        mArticleAdapter = new ReasonCheckStateAdapter(mArticles, mContext);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_one));
        mHomeRecyclerView.addItemDecoration(decoration);

        mArticleAdapter.setOnItemClickListener(new ReasonCheckStateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, ReasonCheckStateAdapter.StateHolder stateHolder, int position) {

                sel_position = position;
                // A later tap overwrites the earlier choice. Only the last tapped row's reason is
                // submitted.
                ignoreReason = mArticles.get(position).getIgnoreReason();
            }
        });

        // getStringExtra returns null when the "id" extra is missing. The submit handler checks
        // for null or empty before adding msgId.
        msgId = getIntent().getStringExtra("id");

        //提交
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判空
                if ("".equals(ignoreReason)) {
                    // Submission is blocked until a row has been tapped.
                    ToastUtils.show(mContext,"请选择忽略原因");
                } else {
                    Map<String,Object> map = new HashMap<>();
                    // msgId is left out when it is null or empty. With msgId "15" the body holds
                    // both msgId and ignoreReason; with a null msgId it holds only ignoreReason.
                    if (msgId != null && !"".equals(msgId)) {
                        map.put("msgId", msgId);
                    }

                    map.put("ignoreReason", ignoreReason);

                    // Gson serializes the map, and the result is sent as a JSON request body in
                    // UTF-8.
                    RequestBody stringBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map));

                    // The outcome comes back through showSuccess or showError.
                    presenter.ignoreMessage(stringBody);
                }

            }
        });

    }

    @Override
    protected void initData() {
        // The reasons are requested once here, and the result arrives in setReason.
        presenter.getIgnoreReason();
    }

    @Override
    public void showSuccess(String s) {
        // The server text s is not shown; a fixed toast is shown instead. RESULT_OK with an empty
        // Intent lets the launching screen know the ignore went through before this screen
        // finishes.
        ToastUtils.show(mContext, "操作成功");
        setResult(RESULT_OK,new Intent());
        IgnoreActivity.this.finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext,msg);
    }

    /**
     * 忽略原因
     * @param reasonList
     */
    @Override
    public void setReason(List<Reason> reasonList) {
        System.out.println(">>>> pageNum >>>" + pageNum);
        // Because pageNum is always 1 here, the old rows are cleared and the new result fully
        // replaces them.
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(reasonList);
        // A total that is a multiple of 10 counts as a full page and keeps load-more available;
        // any other total marks no more data. For example, 10 reasons keep load-more on, while 7
        // show the no-more-data state. An empty result (0) also counts as a multiple.
        if (mArticles.size() % 10 == 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mArticleAdapter.notifyDataSetChanged();
        // Ends the refresh started by autoRefresh after a 1000 ms delay.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void setTurnReason(List<TurnReason> cList) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and fills the @BindView fields through
        // IgnoreActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        //绑定到ButterKnife
        ButterKnife.bind(this);
    }
}
