/*
 * Lets the user pick one reason from a server-supplied list and submit it as a rejection for the
 * item named in the intent. initData asks GnorePresenter for the reasons, and setTurnReason puts
 * them into the list. Tapping a row records that row's reason. Tapping the header's right area
 * posts msgId, mhId and the reason as JSON to auditOverReject. On success the activity sets
 * RESULT_OK and finishes, so a caller that started it for a result can react.
 */
package com.peldevia.zheng.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.peldevia.zheng.adapter.TurnReasonCheckStateAdapter;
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

public class TurnActivity extends BaseActivity<GnorePresenter> implements IGnoreView{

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
    private TurnReasonCheckStateAdapter mArticleAdapter;
    /**
     * The adapter holds this same list, so the list is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<TurnReason> mArticles = new ArrayList<>();
    private int sel_position = 0;
    /**
     * Stays 1 everywhere in this class, so each setTurnReason call replaces the list rather than
     * appending to it.
     */
    private int pageNum = 1;
    private String msgId = "";
    private String mhId = "";
    /**
     * An empty string means no reason has been chosen; the submit handler checks for this before
     * sending.
     */
    private String ignoreReason = "";
    @Override
    protected GnorePresenter createPresenter() {
        return new GnorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.turn_activity;
    }

    @Override
    protected void initView() {
        defaultInit(this, "申请驳回", true);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener, which does nothing. The spinner stops only when
        // setTurnReason calls finishRefresh after the reasons from initData arrive.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load-more only closes its indicator after 2000 ms; no further page is requested.
                refreshLayout.finishLoadMore(2000);
            }
        });
        mArticleAdapter = new TurnReasonCheckStateAdapter(mArticles,mContext);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        DividerItemDecoration mDivider = new DividerItemDecoration(this, LinearLayout.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_one));
        mHomeRecyclerView.addItemDecoration(mDivider);
        mArticleAdapter.setOnItemClickListener(new TurnReasonCheckStateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, TurnReasonCheckStateAdapter.StateHolder holder, int pos) {
                sel_position = pos;
                // Keeps only the reason of the last tapped row, so a later tap replaces an earlier
                // choice.
                ignoreReason = mArticles.get(pos).getReason();
            }
        });
        // The extra keys are "msgid" in lowercase and "id"; getStringExtra returns null for a
        // missing key.
        msgId = getIntent().getStringExtra("msgid");
        mhId = getIntent().getStringExtra("id");
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("".equals(ignoreReason)) {
                    ToastUtils.show(mContext, "请选择驳回原因");
                } else {
                    Map<String, String> maps = new HashMap<>();
                    // msgId is optional and is left out of the JSON when it is null or empty. mhId
                    // and reason are always put.
                    if(msgId != null && !"".equals(msgId)) {
                        maps.put("msgId", msgId);
                    }
                    maps.put("mhId", mhId);
                    maps.put("reason", ignoreReason);
                    // For example, msgId "m1", mhId "7" and reason "x" produce a JSON object with
                    // those three keys. The key order follows HashMap and is not fixed.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new Gson()).toJson(maps));
                    presenter.auditOverReject(body);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Requests the reason list; the reply comes back through setTurnReason.
        presenter.getRejectReason();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to the views in this activity's window.
        ButterKnife.bind(this);
    }
    @Override
    public void showSuccess(String sb) {
        ToastUtils.show(mContext, "操作成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void setReason(List<Reason> articleBeans) {

    }

    @Override
    public void setTurnReason(List<TurnReason> articleBeans) {
        System.out.println(">>>> pageNum >>>" + pageNum);
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(articleBeans);
        // A total divisible by 10 keeps load-more enabled; anything else marks no more data. For
        // example, 10 items calls finishLoadMore, 7 items marks no more data, and 0 items also
        // keeps load-more enabled.
        if (mArticles.size() % 10 == 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mArticleAdapter.notifyDataSetChanged();
        // Stops the refresh animation after a 1000 ms delay.
        refreshLayout.finishRefresh(1000);
    }
}
