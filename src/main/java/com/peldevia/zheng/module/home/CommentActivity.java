/*
 * Shows a paged list of message comments and lets the user filter it by review state, post a new
 * comment, or open a detail, edit or review screen for one row. Every list request goes through
 * getList, which builds a JSON body from pageNum and CommentState and hands it to the presenter.
 * The presenter's answer comes back in setComment, which either replaces or appends to data
 * depending on pageNum. pageNum and CommentState are shared by the refresh listeners, onResume and
 * the filter dialog, so every caller that wants a fresh list sets pageNum to 1 before calling
 * getList. The presenter's success and error messages are only shown as toasts here.
 */
package com.peldevia.zheng.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.AllCommentAdapter;
import com.peldevia.zheng.adapter.TypeAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.module.dept.CommentShenAct;
import com.peldevia.zheng.util.StatusBarUtils;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 留言评论列表
 */
public class CommentActivity extends BaseActivity<CommentPresenter> implements ICommentView {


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
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.right_tv)
    TextView rightTv;


    /**
     * Both values are read from the launching Intent in initView and sent unchanged with each
     * published comment. If the Intent lacks the extra, getStringExtra replaces the empty default
     * with null.
     */
    private String mhId = "";
    private String msgId = "";

    private AllCommentAdapter adapter;
    /**
     * The adapter receives this list once, in initView. setComment clears and refills this same
     * instance, and click positions from the adapter index into it.
     */
    private ArrayList<CommentBean> data;
    /**
     * The 1-based page index sent with each list request. Refresh, onResume and the filter dialog
     * reset it to 1, and each load-more adds one.
     */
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
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page. setComment appends it because pageNum is no longer 1.
                pageNum += 1;
                getList();
                // Closes the load-more footer after 2000 ms whether or not the response has
                // arrived yet; setComment may finish it sooner.
                refreshLayout.finishLoadMore(2 * 1000);

            }
        });
        data = new ArrayList<>();
        adapter = new AllCommentAdapter(R.layout.item_all_comment_list, data, this);
        homeRecyclerView.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the title child opens the message detail for that row's message with
                // flag 99. Any other clickable child of the row opens the edit and review bottom
                // sheet for that position.
                if (view.getId() == R.id.title_tv) {
                    Intent intent = new Intent(mContext, MessageDetailActivity.class);
                    intent.putExtra("msgId", data.get(position).getMsgID());
                    intent.putExtra("flag", 99);
                    startActivity(intent);
                } else {
                    showEdit(position);
                }

            }
        });
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showshai();
            }
        });
    }

    @Override
    protected void initData() {


    }

    /**
     * Builds the list query from pageNum, a fixed page size of 10, and CommentState. CommentState
     * is left out of the body when it is empty, which is how the "全部" entry asks for every state.
     * For example, page 2 with state "0" sends pageNum 2, pageSize 10 and CommentState "0", with
     * keys in HashMap iteration order.
     */
    public void getList() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!"".equals(CommentState)) {
            map.put("CommentState", CommentState);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
        presenter.getAdminMessageCommentList(body);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back to the foreground. This
        // includes returning from the screens opened by showEdit and from MessageDetailActivity.
        pageNum = 1;
        getList();
    }

    @Override
    public void setComment(List<CommentBean> list) {
        // A response for page 1 replaces the rows; any later page is appended to them.
        if (pageNum == 1) {
            data.clear();
        }
        data.addAll(list);

        // Load-more stays open only while the total row count is a multiple of the page size. For
        // example, 20 rows after two pages keeps it enabled, while 23 rows marks no more data. An
        // empty first page gives 0, which also counts as a multiple, so load-more stays enabled.
        if (data.size() % 10 == 0) {
            refreshLayout.finishLoadMore();

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(1000);
        // The toast depends on this response alone, so an empty later page also shows it while
        // earlier rows remain on screen.
        if (list.size() == 0) {
            ToastUtils.show(mContext, "暂无数据");
        }
    }


    /**
     * Sends the typed text with mhId and msgId to the presenter. Only an exactly empty string is
     * refused, so whitespace-only text passes the check. Any exception while building the body is
     * swallowed and nothing is shown.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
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

    /**
     * Binds the annotated views and the submit click handler to this instance after the base
     * class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Adapter of the filter grid; showshai creates a new one each time it opens the dialog.
     */
    TypeAdapter typeAdapter;
    /**
     * The review-state filter read by getList. Empty means no filter; "0" and "1" are the codes
     * the dialog entries store.
     */
    String CommentState = "";

    // 审核状态筛选弹窗
    private void showshai() {
        // Opening the dialog clears the filter back to all states. The list is requested again
        // only when the confirm or reset button is tapped.
        CommentState = "";
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_ping, null);
        bottomDialog.setContentView(contentView);
        MyGridView glSearch = contentView.findViewById(R.id.type_grid);
        // Three fixed entries are built here. The first has an empty code and stands for no
        // filter; the other two carry the codes "0" and "1".
        List<TypeBean> typeBeans = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.setDicCode("");
        typeBean.setShowName("全部");
        typeBeans.add(typeBean);
        TypeBean typeBean2 = new TypeBean();
        typeBean2.setDicCode("0");
        typeBean2.setShowName("未审核");
        typeBeans.add(typeBean2);
        TypeBean typeBean3 = new TypeBean();
        typeBean3.setDicCode("1");
        typeBean3.setShowName("已审核");
        typeBeans.add(typeBean3);
        typeAdapter = new TypeAdapter(mContext, typeBeans);
        glSearch.setAdapter(typeAdapter);
        glSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                typeAdapter.setSeclection(i);
                // Picking an entry only highlights it and stores its code; nothing is requested
                // until btnClose is tapped. Index 0 is mapped to "" directly, which matches that
                // entry's own empty code.
                if (i == 0) {
                    CommentState = "";
                } else {
                    CommentState = typeBeans.get(i).getDicCode();
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
        RelativeLayout exit = contentView.findViewById(R.id.exit_rl);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        TextView btnClose = contentView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Confirming applies the chosen filter from the first page.
                pageNum = 1;
                getList();
            }
        });
        TextView ch = contentView.findViewById(R.id.ch);
        // Resets the filter and reloads page 1 but leaves the dialog open. The grid is not told
        // about the reset, so its highlight stays where it was.
        ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentState = "";
                pageNum = 1;
                getList();
            }
        });

        // getLayoutParams needs setContentView to have run first. Both variables refer to the same
        // params object, so the full screen width set on it is what gets applied before the window
        // is anchored to the bottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = contentView.getLayoutParams();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        layoutParams2.width = dm.widthPixels;
        contentView.setLayoutParams(layoutParams2);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Bottom sheet for one row. Edit and review each pass that row's CommentBean as the "bean"
     * extra to their own screen and then close the sheet. pos is used to index data only when an
     * option is tapped, not when the sheet opens.
     */
    private void showEdit(final int pos) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_edit, null);
        TextView edit = contentView.findViewById(R.id.edit_tv);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentEditAct.class);
                intent.putExtra("bean", data.get(pos));
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        TextView shenhe = contentView.findViewById(R.id.shen_tv);
        shenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentShenAct.class);
                intent.putExtra("bean", data.get(pos));
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        TextView quxiao = contentView.findViewById(R.id.exit_tv);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The listeners are wired first here, but setContentView must still come before
        // getLayoutParams below.
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = contentView.getLayoutParams();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        layoutParams2.width = dm.widthPixels;
        contentView.setLayoutParams(layoutParams2);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
