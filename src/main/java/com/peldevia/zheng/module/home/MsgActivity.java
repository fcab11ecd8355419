/*
 * Shows one paged list of messages, picked by the flag and title in the starting intent together
 * with the stored role code, and lets the user search, filter, open a summary dialog or open the
 * full detail screen. Every load builds a JSON body with pageNum and a page size of 10 and hands
 * it to CurriPresenter. Answers come back through the ICurriView callbacks, chiefly
 * setArticleData, which fills the shared mArticles list behind the adapter. Whether a refresh or
 * load-more sends the plain request from getData or a filtered one from msgShai or msgShaiYan
 * depends on the filter fields, which the two filter dialogs and the department picker result
 * write. The filter button first asks the presenter for the dialog's choices, and the dialog opens
 * only when that answer arrives.
 */
package com.peldevia.zheng.module.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.YUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *  消息列表
 */
public class MsgActivity extends BaseActivity<CurriPresenter>   implements ICurriView, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;

    /**
     * Page to request next, starting at 1. Every request builder reads it while building the body,
     * so each caller sets it first: search, clear, refresh and filter confirm reset it to 1, and
     * load-more adds one.
     */
    private int pageNum = 1;
    /**
     * mArticles is handed to the adapter when it is built. setArticleData clears and appends to
     * this same list object in place and then calls notifyDataSetChanged on that adapter.
     */
    private ArticleAdapter mArticleAdapter;
    private List<Article> mArticles = new ArrayList<>();

    /**
     * List kind, read from the intent extra "flag" (0 when absent). It picks the presenter call in
     * getData and msgShai, which filter dialog the filter button opens, and which rows the summary
     * dialog hides. The same number means different lists for Admin and other roles: the approval
     * list is 7 for Admin but 6 for other roles.
     */
    private int flag = 0;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.exit_iv)
    ImageView exitIv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    /**
     * Search text, sent only by getData. msgShai and msgShaiYan leave it out, so a filtered
     * request is not narrowed by the search text.
     */
    private String keywords = "";
    /**
     * Approval date range, used only by msgShaiYan and set when the approval filter dialog is
     * confirmed.
     */
    private String startApproveDate = "";
    private String endApproveDate = "";

    /**
     * Static switch that makes onResume reload page 1 and the city list. Within this class it is
     * only ever set to false, at the end of getData, so a true value can come only through the
     * public field from outside this class.
     */
    public static boolean isfresh = false;

    @Override
    protected CurriPresenter createPresenter() {
        // The presenter gets this activity as its ICurriView and answers through the callback
        // methods below.
        return new CurriPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Defaults to 0 when the starting intent has no flag extra. The title extra is passed as
        // it is to defaultInit.
        flag = getIntent().getIntExtra("flag", 0);
        String titlename = getIntent().getStringExtra("title");

        rightTv.setText("筛选");
        // Every filter field starts empty, which makes the refresh listener below take the plain
        // getData path for the first load.
        dicCode = "";
        startDate = "";
        endDate = "";
        depId = "";
        status = "";


        etSearch.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本

            private int editStart;

            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                // The clear icon shows only when the text has a non-whitespace character.
                // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
                if (etSearch.getText().toString().trim().length() > 0) {
                    exitIv.setVisibility(View.VISIBLE);
                } else {
                    exitIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                editStart = 1;

                editEnd = 10;

                Log.d("Tag", "" + editStart);
                Log.d("Tag", "" + editEnd);
            }
        });

        exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is cleared first, so keywords reads back "" and getData reloads page 1
                // with no search. getData ignores the filter fields, so this shows the plain list
                // even while a filter is set.
                etSearch.setText("");
                pageNum = 1;
                keywords = etSearch.getText().toString();
                getData();

            }
        });



        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search always goes through getData: it sends keywords and leaves any active
                // filter out of this request. A later pull-to-refresh with filter fields set sends
                // the filter request instead, without keywords.
                keywords = etSearch.getText().toString();
                pageNum = 1;
                getData();
                YUtils.closeSoftKeyboard();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true.
                // Returning false for any other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keywords = etSearch.getText().toString();
                    pageNum = 1;
                    getData();

                    //隐藏软键盘
                    YUtils.closeSoftKeyboard();

                    return true;
                }
                return false;
            }
        });




        defaultInit(this,titlename,true);

        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setEnableLoadMore(true);
        // No other call in initView loads the list, so the first page comes from this automatic
        // refresh reaching the listener set just below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so setArticleData replaces the old rows
                // instead of appending.
                pageNum = 1;
                // Filter state decides the endpoint. When every filter field is empty, the plain
                // list request is sent. Otherwise the filtered request is re-sent, so
                // pull-to-refresh keeps the current filter instead of dropping it. status counts
                // only on the approval lists, where it is the chosen approval status; elsewhere it
                // holds the list's own state.
                if("".equals(dicCode) && "".equals(startDate) && "".equals(endDate) && "".equals(depId) && "".equals(startApproveDate) && "".equals(endApproveDate) && ("".equals(status) || !approvalList())){
                    getData();
                }else{

                    // This is the same role and flag split as approvalList: the approval-status
                    // list (Admin flag 7, other roles flag 6) is filtered by msgShaiYan, and every
                    // other list by msgShai.
                    if("Admin".equals(SpUtil.getString("roleCode"))){
                        if(flag == 7){
                            msgShaiYan();
                        }else{
                            msgShai();
                        }
                    }else {
                        if(flag == 6){
                            msgShaiYan();
                        }else{
                            msgShai();
                        }
                    }


                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum goes up before the request, and setArticleData reads it to decide
                // whether to append. showArticleError rolls it back if the request fails.
                pageNum++;
                // Same choice as in onRefresh, so the next page comes from the same endpoint and
                // filter as the rows already shown.
                if("".equals(dicCode) && "".equals(startDate) && "".equals(endDate) && "".equals(depId) && "".equals(startApproveDate) && "".equals(endApproveDate) && ("".equals(status) || !approvalList())){
                    getData();
                }else{
                    if("Admin".equals(SpUtil.getString("roleCode"))){
                        if(flag == 7){
                            msgShaiYan();
                        }else{
                            msgShai();
                        }
                    }else {
                        if(flag == 6){
                            msgShaiYan();
                        }else{
                            msgShai();
                        }
                    }

                }

                // Ends the load-more footer after 2000 ms even if no answer arrives. When data
                // does come back, setArticleData sets the footer state.
                refreshLayout.finishLoadMore(2000);
            }
        });

        mArticleAdapter = new ArticleAdapter(R.layout.item_home_list, mArticles,mContext,flag);
        mHomeRecyclerView.setAdapter(mArticleAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider);
        itemDecoration.setDrawable(drawable);
        mHomeRecyclerView.addItemDecoration(itemDecoration);

        // Child taps go to onItemChildClick, which reacts only to the article_cai and root_layout
        // ids.
        mArticleAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Holds the last body built by getData. The filter builders and the item click build their own
     * local bodies.
     */
    RequestBody body;

    /**
     * Builds the plain list request from pageNum, a page size of 10 and keywords, with no filter
     * fields. Example: on page 2 with search text abc, the body holds pageNum 2, pageSize 10 and
     * keywords "abc". For Admin every flag goes to getAdminPendingMessage with the flag passed
     * along. For other roles the flag picks one of eight calls (flag 3, for example, sends
     * getApplyCloseMessage), and a flag outside 0 to 7 sends nothing.
     */
    public void getData() {

        Map map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("keywords", keywords);
        System.out.println(">>>>json>>>>" + new Gson().toJson(map));
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        String roleCode = SpUtil.getString("roleCode");
        System.out.println(">>>>>getData>>>>>" + roleCode);
        if ("Admin".equals(roleCode)) {
            System.out.println(">>>>>>> getAdminPendingMessage >>>>>>" + body.toString());
            presenter.getAdminPendingMessage(body,flag);
        } else {
            switch (flag) {
                //工作台首页 和 待处理列表
                case 0:
                    presenter.getPendingMessage(body);
                    break;
                //已回复
                case 1:
                    presenter.getArticleList(body);
                    break;
                //待审核列表
                case 2:
                    presenter.getReplyMessage(body);
                    break;
                //申请关闭消息列表
                case 3:
                    presenter.getApplyCloseMessage(body);
                    break;
                //未办结
                case 4:
                    presenter.getUnfinishedMessage(body);
                    break;
                //已办结消息列表
                case 5:
                    presenter.getFinishedMessage(body);
                    break;
                    //申请延期审批
                case 6:
                    presenter.getApplyExtensionMessage(body);
                    break;
                    //部门查询
                case 7:
                    presenter.getDepMessageQuery(body);
                    break;


                default:
                    break;
            }

        }
        // Cleared after every call, whether or not a request went out, so onResume does not reload
        // again until isfresh is set to true again.
        isfresh = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the plain first page through getData, not the filtered one, even when filter
        // fields are set.
        if(isfresh){
            pageNum = 1;
            getData();
            presenter.getAllCityList();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_activity;
    }

    /**
     * Takes the answer to every list request, plain or filtered. pageNum decides whether the rows
     * replace the list or extend it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setArticleData(BaseListBean<Article> articles) {
        System.out.println(">>>> pageNum >>>" + pageNum);
        if (articles.data != null && articles.data.size() > 0 && !approvalList()) {
            // status is overwritten with the status of the first row returned, so a later filter
            // request that sends "status" uses this value unless the filter dialog resets it. The
            // approval lists keep the approval status chosen in their filter.
            status = articles.data.get(0).getStatus() + "";
        }
        // Page 1 replaces the rows and any later page appends. Example: after a refresh pageNum is
        // 1, so 10 new rows replace the 30 shown before.
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(articles.data);
        // A full page holds exactly 10 rows (pageSize in every request), so a total that is a
        // multiple of 10 is taken to mean more pages may follow. Any other total ends paging.
        // Example: 20 rows keeps load-more on, 23 rows marks no more data. A last page of exactly
        // 10 rows still leaves load-more on, and the next request comes back empty and ends it.
        if (mArticles.size() % 10 == 0 && articles.data.size() > 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mArticleAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(1000);
        // The empty notice is shown only when the whole list is empty, not when a later page comes
        // back empty.
        if (mArticles.size() == 0) {
            ToastUtils.show(mContext, "暂无数据");

        }
    }

    /**
     * Example: two full pages are shown (20 rows), load-more raises pageNum to 3 and fails. Since
     * 20 < 30, pageNum goes back to 2 and the next load-more asks for page 3 again. A failed
     * refresh leaves pageNum at 1.
     */
    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
        // A failed load-more asked for the page after the rows shown: ask for it again next time.
        if (pageNum > 1 && mArticles.size() < pageNum * 10) {
            pageNum--;
        }
        // Only the refresh header is ended here. A failed load-more footer is ended by the 2000 ms
        // finishLoadMore set in onLoadMore.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setCityData(BaseListBean<CityBean> data) {

    }

    @Override
    public void showCollectSuccess(String msg) {

    }

    @Override
    public void showCollectError(String msg) {

    }

    @Override
    public void showUncollectSuccess(String msg) {

    }

    @Override
    public void showUncollectError(String msg) {

    }

    /**
    * 介绍 : 消息列表筛选选中索引
    */

    private TypeAdapter typeAdapter;
    /**
     * Message types from the last setTpyeData answer. showshai builds its grid from this list, so
     * it has to be set before that dialog opens.
     */
    private List<TypeBean> typeBeanList;
    /**
     * Answer to getMessageTypeList, which the filter button asks for. The list is stored before
     * showshai runs because showshai reads typeBeanList.
     */
    @Override
    public void setTpyeData(BaseListBean<TypeBean> data) {
        typeBeanList = data.data;

        showshai();
    }

    /**
     * Answer to getApprovalStatus. It opens the approval filter dialog with the statuses as given.
     */
    @Override
    public void setStatusData(List<StatusBean> data) {
        showshaiyan(data);
    }

    /**
     * The filter button opens no dialog itself. It asks the presenter for the dialog's choices,
     * and the answer opens the dialog through setTpyeData or setStatusData. Its role and flag test
     * matches approvalList.
     */
    @OnClick({R.id.back_rl, R.id.right_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.right_rl:
                if("Admin".equals(SpUtil.getString("roleCode"))){
                    if(flag == 7){
                        presenter.getApprovalStatus();
                    }else {
                        presenter.getMessageTypeList();
                    }
                }else{
                    if(flag == 6){
                        presenter.getApprovalStatus();
                    }else {
                        presenter.getMessageTypeList();
                    }
                }

                break;
        }
    }

    /**
     * article_cai asks for a summary, whose answer reaches setMessageDetail and opens the bottom
     * dialog. root_layout opens MessageDetailActivity. position is used directly as an index into
     * mArticles.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        if (view.getId() == R.id.article_cai) {

            Map map = new HashMap<>();
            // Only non-empty ids go into the body, so a row with just a msgId sends only msgId.
            if (mArticles.get(position).getMhId() != null && !"".equals(mArticles.get(position).getMhId())) {
                map.put("mhId", mArticles.get(position).getMhId());
            }
            if (mArticles.get(position).getMsgId() != null && !"".equals(mArticles.get(position).getMsgId())) {
                map.put("msgId", mArticles.get(position).getMsgId());
            }
            if (mArticles.get(position).getAadid() != null && !"".equals(mArticles.get(position).getAadid())) {
                map.put("aadid", mArticles.get(position).getAadid());
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            // A non-empty aadid picks getApplyMessageInfo; otherwise getMessageInfo is called with
            // the same body.
            if (mArticles.get(position).getAadid() != null && !"".equals(mArticles.get(position).getAadid())) {
                presenter.getApplyMessageInfo(body);
            } else {
                presenter.getMessageInfo(body);
            }

        } else if (view.getId() == R.id.root_layout) {


            // The three ids are passed as they are, empty or null included, together with the list
            // flag.
            Intent intent = new Intent(mContext, MessageDetailActivity.class);
            intent.putExtra("id",mArticles.get(position).getMhId());
            intent.putExtra("aadid",mArticles.get(position).getAadid());
            intent.putExtra("msgId", mArticles.get(position).getMsgId());
                intent.putExtra("flag", flag );
            startActivity(intent);

        }
    }


    /**
     * Each detail answer builds and shows a new summary dialog.
     */
    @Override
    public void setMessageDetail(MessageDetai data) {
        show(data);

    }

    /**
     * Builds a full-width bottom dialog from the summary, then hides or shows rows by role and
     * flag. For Admin, flags 0 and 9 and any flag with no case below keep the layout's own height.
     * Every other Admin case and every non-Admin dialog use three quarters of the screen height,
     * e.g. 1800 px on a 2400 px screen.
     */
    private  void show(MessageDetai data) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);

        TextView bian_tv = contentView.findViewById(R.id.bian_tv);
        bian_tv.setText(data.getMsgId()+"");

        TextView liuyan_tv = contentView.findViewById(R.id.liuyan_tv);
        liuyan_tv.setText(data.getDicName()+"");

        RelativeLayout lai_rl = contentView.findViewById(R.id.lai_rl);
        View lai_feng = contentView.findViewById(R.id.lai_feng);
        TextView lai_tv = contentView.findViewById(R.id.lai_tv);
        lai_tv.setText(data.getSource()!= null?data.getSource():"");

        TextView liu_time_tv = contentView.findViewById(R.id.liu_time_tv);
        liu_time_tv.setText(data.getInDate()+"");

        TextView pos_tv = contentView.findViewById(R.id.pos_tv);
        pos_tv.setText(data.getProvinceName()+"  " +data.getCityName()+"  "+ data.getCountryName());

        TextView address_tv = contentView.findViewById(R.id.address_tv);
        address_tv.setText(data.getPlace()!= null?data.getPlace():"");

        TextView type_tv = contentView.findViewById(R.id.type_tv);
        type_tv.setText(data.getProcessamento()!=null?data.getProcessamento() +"":"");

        TextView dept_tv = contentView.findViewById(R.id.dept_tv);
        dept_tv.setText(data.getDepName()!= null?data.getDepName() +"":"");

        LinearLayout huolv_ll = contentView.findViewById(R.id.huolv_ll);//过滤原因
        View shouli_feng = contentView.findViewById(R.id.shouli_feng);
        RelativeLayout shouli_rl = contentView.findViewById(R.id.shouli_rl);
        TextView time_tv = contentView.findViewById(R.id.time_tv);
        time_tv.setText(data.getReplyDate()!= null?data.getReplyDate():"");

        View he_feng = contentView.findViewById(R.id.he_feng);
        RelativeLayout he_rl = contentView.findViewById(R.id.he_rl);
        TextView he_time_tv = contentView.findViewById(R.id.he_time_tv);
        he_time_tv.setText(data.getAuditDate()!= null?data.getAuditDate():"");

        View banli_feng = contentView.findViewById(R.id.banli_feng);
        RelativeLayout banli_rl = contentView.findViewById(R.id.banli_rl);
        TextView do_time_tv = contentView.findViewById(R.id.do_time_tv);
        do_time_tv.setText(data.getLimitDate()!= null?data.getLimitDate():"");

        View over_feng = contentView.findViewById(R.id.over_feng);
        RelativeLayout over_rl = contentView.findViewById(R.id.over_rl);
        TextView over_time_tv = contentView.findViewById(R.id.over_time_tv);
        over_time_tv.setText(data.getOverDate()!= null?data.getOverDate():"");

        View bo_reason_view = contentView.findViewById(R.id.bo_reason_view);
        RelativeLayout bo_reason_rl = contentView.findViewById(R.id.bo_reason_rl);
        TextView bo_reason_tv = contentView.findViewById(R.id.bo_reason_tv);
        TextView show_reason_tv = contentView.findViewById(R.id.show_reason_tv);


        LinearLayout yan_ll = contentView.findViewById(R.id.yan_ll);
        TextView status_tv = contentView.findViewById(R.id.status_tv);
        // Any approveState other than "0", null included, shows the second label.
        status_tv.setText("0".equals(data.getApproveState()) ? "未审核" :"已审核");

        TextView reason_tv = contentView.findViewById(R.id.reason_tv);
        reason_tv.setText(data.getReason()!= null?data.getReason():"");

        TextView day_tv = contentView.findViewById(R.id.day_tv);
        day_tv.setText(data.getAddDate()!= null?data.getAddDate():"");

        TextView remark_tv = contentView.findViewById(R.id.remark_tv);
        remark_tv.setText(data.getApproveRemark()!= null?data.getApproveRemark():"");

        TextView shen_time_tv = contentView.findViewById(R.id.shen_time_tv);
        shen_time_tv.setText(data.getApplyDate()!= null?data.getApplyDate():"");

        TextView do_shen_time_tv = contentView.findViewById(R.id.do_shen_time_tv);
        do_shen_time_tv.setText(data.getApproveDate()!= null?data.getApproveDate():"");

        View zhuan_view = contentView.findViewById(R.id.zhuan_view);
        RelativeLayout zhuan_rl = contentView.findViewById(R.id.zhuan_rl);

        View dan_view = contentView.findViewById(R.id.dan_view);
        RelativeLayout dan_rl = contentView.findViewById(R.id.dan_rl);



        RelativeLayout exit_rl = contentView.findViewById(R.id.exit_rl);
        exit_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Nothing sets new params between the two getLayoutParams calls, so both variables name
        // the same object. The width and height written through params are what the closing
        // setLayoutParams calls apply.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Width is always the full screen width. Height is set per case below or left as inflated.
        params.width = getResources().getDisplayMetrics().widthPixels;
        System.out.println(">>> height >>>>" + contentView.getLayoutParams().height);

        // Admin dialogs keep the lai rows and hide rows per flag. Other roles always hide the lai
        // rows and always use the three-quarter height.
        if("Admin".equals(SpUtil.getString("roleCode"))){
                switch (flag){
                    // For Admin flag 0 the shouli, he, banli, zhuan and dan rows are all hidden,
                    // and the height is left as inflated.
                    case 0:
                        shouli_feng.setVisibility(View.GONE);
                        shouli_rl.setVisibility(View.GONE);

                        he_feng.setVisibility(View.GONE);
                        he_rl.setVisibility(View.GONE);
                        banli_feng.setVisibility(View.GONE);
                        banli_rl.setVisibility(View.GONE);
                        zhuan_view.setVisibility(View.GONE);
                        zhuan_rl.setVisibility(View.GONE);
                        dan_rl.setVisibility(View.GONE);
                        dan_view.setVisibility(View.GONE);
                        break;
                    //已回复列表 和 待审核列表
                    case 8:
                    case 1:
                        shouli_feng.setVisibility(View.GONE);
                        shouli_rl.setVisibility(View.GONE);
                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;
                    case 2:
                    case 3:
                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;
                    case 4:
                        he_feng.setVisibility(View.GONE);
                        he_rl.setVisibility(View.GONE);
                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;
                        //已办结
                    case 5:
                        shouli_feng.setVisibility(View.GONE);
                        shouli_rl.setVisibility(View.GONE);

                        he_feng.setVisibility(View.GONE);
                        he_rl.setVisibility(View.GONE);
                        // Admin flag 5 is the only case that makes the over rows visible.
                        over_rl.setVisibility(View.VISIBLE);
                        over_feng.setVisibility(View.VISIBLE);

                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;
                        //退回再审 退回与 延期申请 退回
                    case 6:

                        shouli_feng.setVisibility(View.GONE);
                        shouli_rl.setVisibility(View.GONE);

                        he_feng.setVisibility(View.GONE);
                        he_rl.setVisibility(View.GONE);
                        banli_feng.setVisibility(View.GONE);
                        banli_rl.setVisibility(View.GONE);
                        bo_reason_view.setVisibility(View.VISIBLE);
                        bo_reason_rl.setVisibility(View.VISIBLE);
                        bo_reason_tv.setText(data.getRejectReason()!= null ? data.getRejectReason() :"");

                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;

                    case 7:

                        shouli_feng.setVisibility(View.GONE);
                        shouli_rl.setVisibility(View.GONE);

                        he_feng.setVisibility(View.GONE);
                        he_rl.setVisibility(View.GONE);
                        banli_feng.setVisibility(View.GONE);
                        banli_rl.setVisibility(View.GONE);
                        // yan_ll holds the approval fields filled above: status, reason, dates and
                        // remark. It is shown only for Admin flag 7 and non-Admin flag 6, the same
                        // lists approvalList picks.
                        yan_ll.setVisibility(View.VISIBLE);

                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;
                    case 9:
                        shouli_feng.setVisibility(View.GONE);
                        shouli_rl.setVisibility(View.GONE);

                        he_feng.setVisibility(View.GONE);
                        he_rl.setVisibility(View.GONE);
                        banli_feng.setVisibility(View.GONE);
                        banli_rl.setVisibility(View.GONE);
                        huolv_ll.setVisibility(View.GONE);//过滤原因不显示
                        // Flag 9 reuses the bo_reason rows that flag 6 shows, relabels them, and
                        // fills them from getIgnoreReason instead of getRejectReason. It sets no
                        // height.
                        bo_reason_view.setVisibility(View.VISIBLE);
                        bo_reason_rl.setVisibility(View.VISIBLE);
                        show_reason_tv.setText("忽略原因");
                        bo_reason_tv.setText(data.getIgnoreReason()!= null ? data.getIgnoreReason() :"");
                        break;
                        //审批消息
                    case 10:
                        shouli_rl.setVisibility(View.GONE);
                        shouli_feng.setVisibility(View.GONE);
                        params.height = getResources().getDisplayMetrics().heightPixels*3/4;
                        break;




                }
        }else{
            params.height = getResources().getDisplayMetrics().heightPixels*3/4;
            lai_feng.setVisibility(View.GONE);
            lai_rl.setVisibility(View.GONE);
            switch (flag){
                case 0:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    break;
                case 4:
                case 5:
                case 3:
                case 2:
                case 1:
                case 7:
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    break;
                    //退回再审 退回与 延期申请 退回
                case 6:

                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);
                    yan_ll.setVisibility(View.VISIBLE);


                    break;

            }


        }




        contentView.setLayoutParams(params);

        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Approval filter dialog: a status grid headed by an "all" cell, two date ranges (startDate
     * and endDate, then the approval range), a confirm button and a reset button. A status is
     * stored in the status field as soon as its cell is tapped. The four dates are read from the
     * text views only on confirm, so closing with the exit button keeps a tapped status but drops
     * picked dates.
     */
    private void showshaiyan(List<StatusBean> data) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai_yan, null);

        bottomDialog.setContentView(contentView);
         MyGridView type_grid = contentView.findViewById(R.id.type_grid);
        List<StatusBean> beans = new ArrayList<>();

        // Position 0 is the added "all" cell. Its status 0 is never sent, because tapping it
        // clears status to "".
        StatusBean typeBean2 = new StatusBean();
        typeBean2.setStatus(0);
        typeBean2.setStatusName("全部");
        beans.add(typeBean2);
        beans.addAll(data);
         // This local StatusAdapter hides the typeAdapter field, which only showshai assigns.
         StatusAdapter typeAdapter = new StatusAdapter(mContext,beans);
        type_grid.setAdapter(typeAdapter);
        type_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSeclection(position);
                if(position == 0){
                    status = "";
                }else{
                    // Example: tapping the cell whose status is 2 sets status to "2", which
                    // msgShaiYan then sends as a string.
                    status = beans.get(position).getStatus()  +"";
                }

                typeAdapter.notifyDataSetChanged();
            }
        });

        RelativeLayout exit_rl = contentView.findViewById(R.id.exit_rl);
        exit_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

      TextView  start_time_tv = contentView.findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_time_tv);
            }
        });

       TextView  end_time_tv = contentView.findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_time_tv);
            }
        });


        TextView  start_do_time_tv = contentView.findViewById(R.id.start_do_time_tv);
        start_do_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_do_time_tv);
            }
        });

        TextView  end_do_time_tv = contentView.findViewById(R.id.end_do_time_tv);
        end_do_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_do_time_tv);
            }
        });


        TextView btnClose = contentView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates left unpicked stay "" and msgShaiYan omits them. The request restarts at
                // page 1.
                bottomDialog.dismiss();
                startDate = start_time_tv.getText().toString();
                endDate = end_time_tv.getText().toString();

                startApproveDate = start_do_time_tv.getText().toString();
                endApproveDate = end_do_time_tv.getText().toString();

                pageNum = 1;
                msgShaiYan();
            }
        });

        TextView ch = contentView.findViewById(R.id.ch);
        ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the grid choice and status at once. The date fields keep their
                // values until confirm reads the now empty text views.
                typeAdapter.setSeclection(0);
                status = "";
                typeAdapter.notifyDataSetChanged();

                start_time_tv.setText("");
                end_time_tv.setText("");

                start_do_time_tv.setText("");
                end_do_time_tv.setText("");
            }
        });

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(params);

        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /** The extension lists (admin flag 7, department flag 6), filtered by approval status. */
    private boolean approvalList() {
        return "Admin".equals(SpUtil.getString("roleCode")) ? flag == 7 : flag == 6;
    }

    /**
     * 延期列表筛选
     */

    public void msgShaiYan() {

        // A filter goes into the body only when it is non-empty, so an empty field puts no limit
        // on that value. Example: with only status "3" set, the body holds pageNum, pageSize 10
        // and status "3". keywords, dicCode and depId are never sent here.
        Map map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!"".equals(startDate)) {
            map.put("startDate", startDate);
        }

        if (!"".equals(endDate)) {
            map.put("endDate", endDate);
        }

        if (!"".equals(startApproveDate)) {
            map.put("startApproveDate", startApproveDate);
        }

        if (!"".equals(endApproveDate)) {
            map.put("endApproveDate", endApproveDate);
        }

        if (!"".equals(status)) {
            map.put("status", status);
        }




        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // Every approval-list filter goes to applyFilterMessager, whatever the role.
        presenter.applyFilterMessager(body);
    }



    /**
     * Type filter dialog: a grid of message types from typeBeanList headed by an "all" cell, a
     * date range, a department picker for some Admin lists, a confirm button and a reset button.
     * As in showshaiyan, the type is stored in dicCode on tap and the dates only on confirm. depId
     * is stored when the department picker returns.
     */
    private void showshai() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai, null);

        bottomDialog.setContentView(contentView);
       MyGridView type_grid = contentView.findViewById(R.id.type_grid);
        List<TypeBean> beans = new ArrayList<>();
        TypeBean typeBean2 = new TypeBean();
        // The "all" cell carries "0000" only inside the grid. Tapping it sets dicCode to "", so
        // that code is never sent.
        typeBean2.setDicCode("0000");
        typeBean2.setShowName("全部");
        beans.add(typeBean2);
        beans.addAll(typeBeanList);
         // Assigns the field, replacing the adapter each time the dialog opens.
         typeAdapter = new TypeAdapter(mContext,beans);
        type_grid.setAdapter(typeAdapter);
        type_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSeclection(position);
                if(position == 0){
                    dicCode = "";
                }else{
                    dicCode = beans.get(position).getDicCode();
                }

                typeAdapter.notifyDataSetChanged();
            }
        });

        RelativeLayout exit_rl = contentView.findViewById(R.id.exit_rl);
        exit_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

      TextView  start_time_tv = contentView.findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_time_tv);
            }
        });

       TextView  end_time_tv = contentView.findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_time_tv);
            }
        });

        // Kept in a field so onActivityResult can write the chosen department's name into this
        // dialog while it is still open.
        select_dept_tv = contentView.findViewById(R.id.select_dept_tv);
        select_dept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 is the code onActivityResult checks for.
                startActivityForResult(new Intent(mContext, SelectDeptAcitvity.class), 1001);
            }
        });

        TextView dept_show_tv = contentView.findViewById(R.id.dept_show_tv);
        LinearLayout dept_ll = contentView.findViewById(R.id.dept_ll);
        // The department picker is shown only for Admin lists other than flags 0 and 9.
        if("Admin".equals(SpUtil.getString("roleCode"))){
            if(flag  == 0 || flag == 9){
                //已过滤消息列表时 部门选择View 隐藏
                dept_show_tv.setVisibility(View.GONE);
                dept_ll.setVisibility(View.GONE);
            }
        }else{
            //Leader列表筛选时 隐藏部门选择
            dept_show_tv.setVisibility(View.GONE);
            dept_ll.setVisibility(View.GONE);
        }


        TextView btnClose = contentView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type and department are already stored. Confirm adds the dates, restarts at page
                // 1 and sends msgShai.
                bottomDialog.dismiss();
                startDate = start_time_tv.getText().toString();
                endDate = end_time_tv.getText().toString();
                pageNum = 1;
                msgShai();
            }
        });

        TextView ch = contentView.findViewById(R.id.ch);
        ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears dicCode, the department text and depId at once. The dates are
                // cleared in the dialog and reach the fields only on confirm.
                typeAdapter.setSeclection(0);
                dicCode = "";
                typeAdapter.notifyDataSetChanged();

                start_time_tv.setText("");
                end_time_tv.setText("");

                select_dept_tv.setText("");
                depId = "";
            }
        });

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(params);

        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Opens a date picker as a dialog and writes the picked date into tv as yyyy-MM-dd. The filter
     * dialogs read these texts on confirm, so the text view holds the chosen date until then.
     */
    void showTimePiker(TextView tv) {
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");


                tv.setText(sdf1.format(date));

            }
        }).isDialog(true).build();

        pvTime.show();
    }

    /**
     * Filter fields shared by both dialogs, both request builders and the refresh and load-more
     * tests; "" means not set. status is also overwritten by setArticleData on lists other than
     * the approval list.
     */
    String dicCode = "";
    String startDate = "";
    String endDate = "";
    String depId = "";
    String status = "";
    /**
     * Builds the type filter request from only the non-empty fields among dicCode, startDate,
     * endDate, depId and status; keywords is not sent. Example: a type picked and no dates gives
     * pageNum, pageSize 10, dicCode, and status if setArticleData has set one.
     */
    public void msgShai() {

        Map map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!"".equals(dicCode)) {
            map.put("dicCode", dicCode);
        }

        if (!"".equals(startDate)) {
            map.put("startDate", startDate);
        }

        if (!"".equals(endDate)) {
            map.put("endDate", endDate);
        }

        if (!"".equals(depId)) {
            map.put("depId", depId);
        }

        if (!"".equals(status)) {
            map.put("status", status);
        }


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // For Admin, flags 0, 9, 11 and 12 go to filterPendingMessager with the flag, 10 goes to
        // getfilterAdminAfterMessage, and every other flag goes to filterMessager. For other
        // roles, flag 7 goes to getFilterDepMessageQuery and the rest to filterMessager.
        if("Admin".equals(SpUtil.getString("roleCode"))){
            switch (flag){
              //待处理消息
                case 0:
                //已过滤消息
                case 9:
                //资源阁转办
                case 11:
                //满意度转办
                case 12:
                    presenter.filterPendingMessager(body,flag);
                    break;
                case 10:
                    //审批消息
                    presenter.getfilterAdminAfterMessage(body);
                    break;

                //受理 待审  转办  单转
                case 8:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                default:
                    presenter.filterMessager(body);
                    break;
            }
        }else{
            //leader
            if(flag == 7){
                presenter.getFilterDepMessageQuery(body);
            }else{
                presenter.filterMessager(body);
            }
        }




    }


    /**
     * Set when showshai opens. onActivityResult writes the chosen department's name into it.
     */
    TextView select_dept_tv;
    /**
     * Last department returned by the picker. Only its id reaches the request, through depId.
     */
    DeptBean bean;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the department picker's request code with RESULT_OK is handled, so a cancelled pick
        // leaves depId as it was.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            bean = (DeptBean) data.getSerializableExtra("result");
            if (bean != null) {
                select_dept_tv.setText(bean.getDepName());
                // depId takes effect at once: the next refresh, load-more or confirm sends it,
                // even if the dialog is closed without confirming.
                depId = bean.getDepId();

            }
        }
    }
}
