/*
 * Shows a paged list of messages in one state, chosen by the "flag" extra, and lets the user
 * filter it and open any row. The flag picks the title, the presenter call that getData makes, the
 * filter dialog the right button opens and the detail sections that stay visible. getData sends a
 * JSON page request to CurriPresenter, and the results come back through the ICurriView callbacks;
 * setArticleData then replaces or extends mArticles, which backs the adapter. pageNum is shared
 * state: refresh resets it, load-more raises it, a failed load lowers it again, and each filter
 * confirm sets it back to 1. The department filter comes back from another screen through
 * onActivityResult, which fills fields that showshai set up earlier.
 */
package com.peldevia.zheng.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ArticleAdapter;
import com.peldevia.zheng.adapter.StatusAdapter;
import com.peldevia.zheng.adapter.TypeAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.DeptBean;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.StatusBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.module.curri.CurriPresenter;
import com.peldevia.zheng.module.curri.ICurriView;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.MyGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The presenter receives this activity as its view, so list, type, status and detail results
 * arrive through the ICurriView methods below. Row child clicks are routed to onItemChildClick.
 */
public class AdminMsgActivity extends BaseActivity<CurriPresenter> implements ICurriView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.exit_iv)
    ImageView exitIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.right_tv)
    TextView rightTv;
    private ArticleAdapter mArticleAdapter;
    /**
     * One-based page index sent with every request. The page size paired with it is 10 in every
     * request body built here.
     */
    private int pageNum = 1;
    private List<Article> mArticles = new ArrayList<>();
    /**
     * State index from the intent, defaulting to 0. Every switch in this class reads it, and none
     * of them change it.
     */
    private int flag = 0;
    /**
     * Holds the body from the most recent getData call. The filter buttons build their own local
     * bodies and do not update it.
     */
    RequestBody body;
    private List<TypeBean> typeBeanList;
    private TypeAdapter typeAdapter;
    /**
     * For dicCode, depId and status, an empty string means the key is left out of a filter
     * request. Because these are activity fields, a choice made in an earlier dialog is sent again
     * by later filters until it is changed.
     */
    String dicCode = "";
    String startDate = "";
    String endDate = "";
    String depId = "";
    String status = "";
    /**
     * Assigned only when showshai builds its dialog, so onActivityResult can write the chosen
     * department name into it.
     */
    TextView select_dept_tv;
    DeptBean bean;
    @Override
    protected CurriPresenter createPresenter() {
        return new CurriPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_activity;
    }

    @Override
    protected void initView() {
        // The same flag value chooses the endpoint in getData and the hidden sections in show, so
        // these switches must agree on its meaning.
        flag = getIntent().getIntExtra("flag", 0);
        rightTv.setText("筛选");
        String titleStr = "";
        switch (flag) {
            case 0:
                titleStr = "待受理留言";
                break;
            case 1:
                titleStr = "已受理留言";
                break;
            case 2:
                titleStr = "已回复留言";
                break;
            case 3:
                titleStr = "申请办结留言";
                break;
            case 4:
                titleStr = "审结未过留言";
                break;
            case 5:
                titleStr = "已办结留言";
                break;
            case 6:
                titleStr = "申请延期留言";
                break;
            case 7:
                titleStr = "留言查询";
                break;
        }
        defaultInit(this, titleStr, true);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableLoadMore(true);
        // Starts the pull-to-refresh; its listener resets pageNum to 1 so the arriving rows
        // replace the list.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showArticleError
                // can step it back.
                pageNum++;
                getData();
                // Closes the load-more footer after a 2000 ms delay, whether or not a response has
                // arrived by then.
                refreshLayout.finishLoadMore(2000);
            }
        });
        mArticleAdapter = new ArticleAdapter(R.layout.item_home_list, mArticles, mContext, 1);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Builds a body holding only the page number and a page size of 10, then sends it to the
     * endpoint that matches flag. Only flags 0 to 6 send a request here.
     */
    public void getData() {
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        switch (flag) {
            case 0:
                presenter.getPendingMessage(body);
                break;
            case 1:
                presenter.getArticleList(body);
                break;
            case 2:
                presenter.getReplyMessage(body);
                break;
            case 3:
                presenter.getApplyCloseMessage(body);
                break;
            case 4:
                presenter.getUnfinishedMessage(body);
                break;
            case 5:
                presenter.getFinishedMessage(body);
                break;
            case 6:
                presenter.getApplyExtensionMessage(body);
                break;
        }
    }

    @Override
    protected void initData() {
        // Loads the first page for the current flag, then requests the city list. That city result
        // is handled by setCityData.
        getData();
        presenter.getAllCityList();
    }

    @Override
    public void setCityData(BaseListBean<CityBean> result) {

    }

    @Override
    public void setArticleData(BaseListBean<Article> result) {
        System.out.println(">>>> pageNum >>>" + pageNum);
        // Page 1 means a refresh or a new filter, so the old rows are dropped; any later page is
        // appended.
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(result.data);
        // A page is taken as full when the list size is a multiple of 10, the page size sent in
        // getData. For example, 20 items leaves load-more open and 23 ends it. An empty result
        // ends it too, so a last full page is followed by one empty request at most.
        if (mArticles.size() % 10 == 0 && result.data.size() > 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mArticleAdapter.notifyDataSetChanged();
        // Ends the refresh animation after 1000 ms, once the adapter already shows the new rows.
        refreshLayout.finishRefresh(1000);

        // With no rows, the adapter's empty view shows a placeholder text. Otherwise a divider is
        // added if the list has none yet.
        if (mArticles.size() == 0) {
            View view = View.inflate(mContext, R.layout.view_nodata, null);
            ((TextView) view.findViewById(R.id.content)).setText("暂无数据");
            mArticleAdapter.setEmptyView(view);
        } else if (mHomeRecyclerView.getItemDecorationCount() == 0) {
            // 只添加一次分割线，避免每次加载后叠加
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
            mHomeRecyclerView.addItemDecoration(mDividerItemDecoration);
        }


    }

    @Override
    public void setTpyeData(BaseListBean<TypeBean> msg) {
        // Type list from presenter.getMessageTypeList, requested by the right button. The type
        // filter dialog opens only once this list has arrived.
        typeBeanList = msg.data;
        showshai();

    }

    @Override
    public void setStatusData(List<StatusBean> data) {
        // Status list from presenter.getApprovalStatus, which the right button requests only when
        // flag is 6.
        showshaiyan(data);

    }

    @Override
    public void setMessageDetail(MessageDetai data) {
        // Each detail result opens a new bottom dialog.
        show(data);

    }

    @Override
    public void showCollectSuccess(String msg) {

    }

    @Override
    public void showCollectError(String msg) {

    }

    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
        // A failed load-more asked for the page after the rows shown: ask for it again next time.
        if (pageNum > 1 && mArticles.size() < pageNum * 10) {
            // For example, pageNum 3 with 20 rows shown drops back to 2, so the next load-more
            // asks for page 3 again. A failed page-1 load leaves pageNum unchanged.
            pageNum--;
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void showUncollectSuccess(String msg) {

    }

    @Override
    public void showUncollectError(String msg) {

    }


    @OnClick({R.id.back_rl, R.id.right_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.right_rl:
                // For the extension-request state the filter is by approval status; every other
                // state filters by message type. In both cases the dialog appears later, when the
                // presenter's result callback runs.
                if (flag == 6) {
                    presenter.getApprovalStatus();
                } else {
                    presenter.getMessageTypeList();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.article_cai:
                break;
            case R.id.root_layout:
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                // The position indexes mArticles directly, which is the list the adapter was built
                // with.
                intent.putExtra("id", mArticles.get(position).getMhId());
                startActivity(intent);
                break;

        }
    }

    /**
     * 底部Dialog
     */
    private void show(MessageDetai data) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        TextView bianTv = contentView.findViewById(R.id.bian_tv);
        bianTv.setText(data.getMsgId()+"");
        TextView liuyanTv =  contentView.findViewById(R.id.liuyan_tv);
        liuyanTv.setText(data.getDicName()+"");
        TextView lai_tv =  contentView.findViewById(R.id.lai_tv);
        lai_tv.setText(data.getSource()!=null?data.getSource():"");

        TextView liu_time_tv =  contentView.findViewById(R.id.liu_time_tv);
        liu_time_tv.setText(data.getInDate()+"");

        TextView pos_tv =  contentView.findViewById(R.id.pos_tv);
        pos_tv.setText(data.getProvinceName() + "  " + data.getCityName() + "  " + data.getCountryName());

        TextView address_tv =  contentView.findViewById(R.id.address_tv);
        address_tv.setText(data.getPlace()!=null?data.getPlace():"");
        TextView type_tv =  contentView.findViewById(R.id.type_tv);
        type_tv.setText(data.getProcessamento()+"");

        TextView dept_tv =  contentView.findViewById(R.id.dept_tv);
        dept_tv.setText(data.getDepName()+"");

        View shouliFeng = contentView.findViewById(R.id.shouli_feng);

        RelativeLayout shouliRl = contentView.findViewById(R.id.shouli_rl);

        TextView time_tv =  contentView.findViewById(R.id.time_tv);
        time_tv.setText(data.getReplyDate()!=null?data.getReplyDate():"");

        View heFeng = contentView.findViewById(R.id.he_feng);
        RelativeLayout heRl = contentView.findViewById(R.id.he_rl);
        TextView he_time_tv =  contentView.findViewById(R.id.he_time_tv);
        he_time_tv.setText(data.getAuditDate()!=null?data.getAuditDate():"");
        View banliFeng = contentView.findViewById(R.id.banli_feng);
        RelativeLayout banliRl = contentView.findViewById(R.id.banli_rl);
        TextView do_time_tv =  contentView.findViewById(R.id.do_time_tv);
        do_time_tv.setText(data.getLimitDate()!=null?data.getLimitDate():"");

        LinearLayout yanLl = contentView.findViewById(R.id.yan_ll);

        TextView status_tv =  contentView.findViewById(R.id.status_tv);
        // Only the exact string "0" reads as not reviewed; any other value, null included, shows
        // as reviewed.
        status_tv.setText("0".equals(data.getApproveState())?"未审核":"已审核");

        TextView reason_tv =  contentView.findViewById(R.id.reason_tv);
        reason_tv.setText(data.getReason()!=null?data.getReason():"");

        TextView day_tv =  contentView.findViewById(R.id.day_tv);
        day_tv.setText(data.getAddDate()!=null?data.getAddDate():"");

        TextView remark_tv =  contentView.findViewById(R.id.remark_tv);
        remark_tv.setText(data.getApproveRemark()!=null?data.getApproveRemark():"");

        TextView shen_time_tv =  contentView.findViewById(R.id.shen_time_tv);
        shen_time_tv.setText(data.getApplyDate()!=null?data.getApplyDate():"");

        TextView do_shen_time_tv =  contentView.findViewById(R.id.do_shen_time_tv);
        do_shen_time_tv.setText(data.getApproveDate()!=null?data.getApproveDate():"");

        // Flag 0 hides the acceptance section. Flags 1 to 5 hide the review section. Flag 6 hides
        // acceptance, review and handling, and shows the extension block instead.
        switch (flag){
            case 0:
                shouliFeng.setVisibility(View.GONE);
                shouliRl.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                heFeng.setVisibility(View.GONE);
                heRl.setVisibility(View.GONE);
                break;
            case 6:
                shouliFeng.setVisibility(View.GONE);
                shouliRl.setVisibility(View.GONE);

                heFeng.setVisibility(View.GONE);
                heRl.setVisibility(View.GONE);

                banliFeng.setVisibility(View.GONE);
                banliRl.setVisibility(View.GONE);

                yanLl.setVisibility(View.VISIBLE);
                break;
        }
        RelativeLayout exitRl = contentView.findViewById(R.id.exit_rl);
        exitRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Both variables point to the same params object from getLayoutParams, so the width and
        // height set through lp also hold for the second setLayoutParams call. The height is three
        // quarters of the screen; for example, 1920 px gives 1440 px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        //宽充满全屏
        lp.width = (getResources().getDisplayMetrics().widthPixels);
        //设置高度，并设置给contentView
        lp.height = getResources().getDisplayMetrics().heightPixels *3 / 4;
        contentView.setLayoutParams(lp);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }



    private void showshaiyan(List<StatusBean> data) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai_yan, null);
        bottomDialog.setContentView(contentView);
        MyGridView typeGrid = contentView.findViewById(R.id.type_grid);
        List<StatusBean> beans = new ArrayList<>();
        // A "全部" entry is put first, so the grid's positions are the server's list shifted by one.
        StatusBean bean = new StatusBean();
        bean.setStatus(0);
        bean.setStatusName("全部");
        beans.add(bean);
        beans.addAll(data);
        StatusAdapter typeAdapter = new StatusAdapter(mContext, beans);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSeclection(position);
                // Position 0 clears the status filter instead of sending the placeholder's status
                // of 0.
                if (position == 0) {
                    status = "";
                } else {
                    status = beans.get(position).getStatus() + "";
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        RelativeLayout exitRl = contentView.findViewById(R.id.exit_rl);
        exitRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        TextView start_time_tv = contentView.findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_time_tv);
            }
        });
        TextView end_time_tv = contentView.findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_time_tv);
            }
        });
        TextView start_do_time_tv = contentView.findViewById(R.id.start_do_time_tv);
        start_do_time_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_do_time_tv);
            }
        });
        TextView  end_do_time_tv = contentView.findViewById(R.id.end_do_time_tv);
        end_do_time_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_do_time_tv);
            }
        });
        TextView btnClose = contentView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The filter request starts again from page 1, so its rows replace the list. A
                // date field left empty is left out of the request.
                Map map = new HashMap();
                // Resetting pageNum to 1 means that setArticleData clears the list before adding
                // the filtered rows. This assumes those rows come back through that callback.
                pageNum = 1;
                map.put("pageNum", pageNum);
                map.put("pageSize", 10);
                String start = start_time_tv.getText().toString();
                if(!"".equals(start)){
                    map.put("startDate", start);
                }
                String end= end_time_tv.getText().toString();
                if(!"".equals(end)){
                    map.put("endDate", end);
                }
                String startDo = start_do_time_tv.getText().toString();
                if(!"".equals(startDo)){
                    map.put("startApproveDate", startDo);
                }
                String endDo = end_do_time_tv.getText().toString();
                if(!"".equals(endDo)){
                    map.put("endApproveDate", endDo);
                }
                if(!"".equals(status)){
                    map.put("status", status);
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                // Unlike showshai, this request sends approval-date bounds and no type or
                // department. The status key is added only when one was picked.
                presenter.applyFilterMessager(body);
            }
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        //宽充满全屏
        lp.width = (getResources().getDisplayMetrics().widthPixels);
        contentView.setLayoutParams(lp);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }




    private void showshai() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai, null);
        bottomDialog.setContentView(contentView);
        MyGridView typeGrid = contentView.findViewById(R.id.type_grid);
        List<TypeBean> beans = new ArrayList<>();
        // The "全部" placeholder occupies position 0, and its code is never sent; picking it clears
        // dicCode instead.
        TypeBean bean = new TypeBean();
        bean.setDicCode("0000");
        bean.setShowName("全部");
        beans.add(bean);
        // typeBeanList is set by setTpyeData just before this method runs, so it holds the latest
        // type list.
        beans.addAll(typeBeanList);
        typeAdapter = new TypeAdapter(mContext, beans);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSeclection(position);
                if (position == 0) {
                    dicCode = "";
                } else {
                    dicCode = beans.get(position).getDicCode();
                }

                typeAdapter.notifyDataSetChanged();
            }
        });

        RelativeLayout exitRl = contentView.findViewById(R.id.exit_rl);
        exitRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        TextView start_time_tv = contentView.findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_time_tv);
            }
        });
        TextView end_time_tv = contentView.findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_time_tv);
            }
        });

        // Kept in a field because the department result arrives later in onActivityResult, after
        // this method has returned.
        select_dept_tv = contentView.findViewById(R.id.select_dept_tv);
        select_dept_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1001 must match the check in onActivityResult, or the chosen
                // department is never applied.
                startActivityForResult(new Intent(mContext, SelectDeptAcitvity.class), 1001);
            }
        });

        TextView btnClose = contentView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                Map map = new HashMap();
                pageNum = 1;
                map.put("pageNum", pageNum);
                map.put("pageSize", 10);
                if(!"".equals(dicCode)){
                    map.put("dicCode", dicCode);
                }
                // The date fields take whatever text the picker wrote, unchanged. They stay stored
                // after the dialog closes.
                startDate = start_time_tv.getText().toString();
                if(!"".equals(startDate)){
                    map.put("startDate", startDate);
                }
                endDate = end_time_tv.getText().toString();
                if(!"".equals(endDate)){
                    map.put("endDate", endDate);
                }
                if(!"".equals(depId)){
                    map.put("depId", depId);
                }
                // status is set only by the status dialog, so a value picked there earlier is also
                // sent with this type filter.
                if(!"".equals(status)){
                    map.put("status", status);
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                presenter.filterMessager(body);
            }
        });

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        //宽充满全屏
        lp.width = (getResources().getDisplayMetrics().widthPixels);
        contentView.setLayoutParams(lp);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    void showTimePiker(TextView textView) {
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted day text is what the filter buttons later read from the TextView
                // and send as a date bound.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                textView.setText(format);
            }
        });
        // Shows the picker as a dialog, so it layers over the bottom filter dialog that opened it.
        builder.isDialog(true);
        TimePickerView pvTime = builder.build();
        pvTime.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the department screen is handled; a cancel leaves the
        // previous department and depId in place.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
            bean = (DeptBean) data.getSerializableExtra("result");
            // A missing "result" extra keeps the earlier department, so depId changes only when a
            // DeptBean comes back.
            if(bean!=null){
                select_dept_tv.setText(bean.getDepName());
                depId = bean.getDepId();
            }
        }
    }
}
