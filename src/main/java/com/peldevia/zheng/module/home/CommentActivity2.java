/*
 * Shows the comments of one message, requested from the presenter as page 1 of size 10 for msgId
 * when the screen loads and again on each pull-to-refresh. Load-more is turned off and nothing
 * increments pageNum, so only that first page is ever shown. Each response is displayed through a
 * new AllCommentAdapter built around the returned list. A comment typed at the bottom goes through
 * the same presenter with mhId and msgId, and its success or error message appears as a toast.
 */
package com.peldevia.zheng.module.home;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.AllCommentAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.util.StatusBarUtils;
import com.peldevia.zheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 留言评论列表
 */
public class CommentActivity2 extends BaseActivity<CommentPresenter> implements ICommentView {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.bottom_bar)
    RelativeLayout bottomBar;

    private String mhId = "";
    private String msgId = "";

    private AllCommentAdapter adapter;
    /**
     * Filled from the Intent's "data" extra in initView and printed there. The adapter is built
     * from the presenter's list instead.
     */
    private ArrayList<MessageDetailBean.DeptReplyListBean> data;
    private int pageNum = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.comment_list_activity;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void initView() {

        defaultInit(this, "留言评论", true);
        StatusBarUtils.setTextDark(mContext, true);

        mhId = getIntent().getStringExtra("mhId");
        msgId = getIntent().getStringExtra("msgId");

        // 全部评论列表
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the refresh gesture is wired, and it always asks for page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.getAllCommentList(pageNum, 10, msgId);
            }
        });

        // The cast requires the sender to have put an ArrayList as the "data" Serializable extra;
        // any other list type throws ClassCastException here.
        data =(ArrayList<MessageDetailBean.DeptReplyListBean>)getIntent().getSerializableExtra("data");
        System.out.println(">>>>>>"+data.toString());
    }

    @Override
    protected void initData() {

        presenter.getAllCommentList(pageNum, 10, msgId);
    }

    @Override
    public void setComment(List<CommentBean> list) {
        // A fresh adapter for each response replaces whatever was shown before, so a refresh
        // replaces the rows rather than appending to them.
        adapter = new AllCommentAdapter(R.layout.item_all_comment_list, list, this);
        homeRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(1000);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Only an exactly empty string is refused. Any exception while building the request body
        // is swallowed silently.
        if ("".equals(contentEt.getText().toString())) {
            ToastUtils.show(this, "留言不能为空");
        } else {
            try {
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                map.put("mhId", mhId);
                map.put("msgId", msgId);
                map.put("comment", contentEt.getText().toString());

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
                presenter.publishMessageComment(body);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void showCollectSuccess(String successInfo) {
        ToastUtils.show(this, successInfo);

    }

    @Override
    public void showCollectError(String errorInfo) {
        ToastUtils.show(this, errorInfo);

    }
}
