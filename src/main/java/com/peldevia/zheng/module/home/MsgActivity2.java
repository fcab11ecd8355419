/*
 * Shows one paged, searchable list of messages and work orders, and lets the user filter it and
 * open a record's detail. The list kind comes from the launching intent's flag, and the role comes
 * from the stored roleCode. Refresh, search, load-more and onResume set pageNum and keywords, then
 * call getData, which builds a JSON body and picks one presenter request by role and flag.
 * setArticleData then replaces or appends rows and sets the load-more state. The filter button
 * requests a type or status list, and its callback opens a bottom dialog whose confirm sends its
 * own filter request from page 1. Row taps either open MessageDetailActivity or fetch a detail
 * shown in a bottom sheet whose sections depend on role and flag.
 */
package com.peldevia.zheng.module.home;

import android.app.Dialog;
import android.content.Intent;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
 * Implements ICurriView, whose callbacks below receive list, type, status and detail results. It
 * also takes child-view clicks from list rows through onItemChildClick.
 */
public class MsgActivity2 extends BaseActivity<CurriPresenter> implements ICurriView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * Request body of the latest list load. getData overwrites it on every call, while the detail
     * and filter requests build their own local bodies.
     */
    RequestBody body;
    /**
     * Last department returned by the department picker in onActivityResult. Only its id is
     * forwarded, through depId.
     */
    DeptBean bean;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.exit_iv)
    ImageView exitIv;

    /**
     * Department label inside the type filter dialog. It is assigned each time showshai builds
     * that dialog, so onActivityResult writes the chosen name into the dialog built most recently.
     */
    TextView select_dept_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent with every list request. Refresh, search, clear, filter confirm
     * and onResume reset it to 1, load-more increments it, and showArticleError may step it back
     * after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Backing list shared with mArticleAdapter. setArticleData changes it in place and then
     * notifies the adapter, so the adapter only sees changes made to this same list object.
     */
    private List<Article> mArticles = new ArrayList<>();
    private ArticleAdapter mArticleAdapter;
    /**
     * Which list this screen shows, read from the launching intent. It selects the request in
     * getData, which list the filter button fetches, and which sections the detail sheet hides.
     */
    private int flag = 0;
    /**
     * Search text sent as keywords with every getData call; an empty string means no text filter.
     */
    private String keywords = "";
    /**
     * Filter values kept between dialog openings. An empty string means the key is left out of a
     * filter request. The type filter writes dicCode, startDate, endDate and depId.
     */
    String dicCode = "";
    String startDate = "";
    String endDate = "";
    String depId = "";
    /**
     * Written by the status filter dialog, and also by setArticleData from the first row of each
     * non-empty page. Both filter confirms send it whenever it is non-empty.
     */
    String status = "";

    /**
     * Builds the presenter around this activity, which implements ICurriView.
     */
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
        // A missing extra gives flag 0, the first list kind handled in getData.
        flag = getIntent().getIntExtra("flag", 0);
        String t = getIntent().getStringExtra("title");
        rightTv.setText("筛选");

        // This watcher only toggles the clear icon: the icon is visible while the trimmed text is
        // non-empty, so whitespace-only input keeps it hidden. Typing alone never reloads the
        // list; only the search action and the clear icon do.
        etSearch.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                //如果有内容了，显示那个叉号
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
                Log.d("Tag", editStart + "");
                Log.d("Tag", editEnd + "");
            }
        });

        // The clear icon empties the box and reloads right away, whereas typed text waits for the
        // keyboard search action.
        exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setText("");
                // keywords is read back after clearing, so it becomes the empty string and the
                // reload returns the unfiltered list from page 1.
                keywords = etSearch.getText().toString();
                pageNum = 1;
                getData();
            }
        });

        //搜索相应按键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for any other action
                // lets the editor handle it as usual. A search restarts at page 1, so
                // setArticleData replaces the current rows instead of appending.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString();
                    pageNum = 1;
                    getData();
                    // The keyboard is closed after the request has been handed to the presenter.
                    YUtils.closeSoftKeyboard();

                    return true;
                }
                return false;
            }
        });


        defaultInit(this, t, true);

        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setEnableLoadMore(true);//启用加载
        // autoRefresh is called before the refresh listener below is attached. onResume also calls
        // getData for page 1, so a first load is requested either way.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the reply clears the list before adding
                // rows.
                pageNum = 1;
                getData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载下一页
                pageNum++;
                // With pageNum now above 1, setArticleData appends the reply instead of replacing
                // the list.
                getData();
                // The loading indicator closes after 2000 ms whatever the reply; setArticleData
                // also finishes it when a page arrives.
                refreshLayout.finishLoadMore(2000);
            }
        });

        // The adapter reads mArticles directly, so every change to that list must be followed by a
        // notify call, as setArticleData does.
        mArticleAdapter = new ArticleAdapter(R.layout.item_home_list,
                mArticles, mContext, 1);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        //设置分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mHomeRecyclerView.addItemDecoration(decoration);

        // Clicks on the article_cai and root_layout views inside a row arrive in onItemChildClick.
        mArticleAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the list request from the shared paging and search state and sends it to one
     * presenter method. Only pageNum, a fixed pageSize and keywords go into this body. The values
     * picked in the filter dialogs are sent only by those dialogs' own confirm requests.
     */
    public void getData() {
        // Gson serializes the raw map into a JSON object, for example pageNum 2, pageSize 10 and
        // an empty keywords string. The size of 10 matches the ten-rows-per-page arithmetic in
        // setArticleData and showArticleError.
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("keywords", keywords);
        body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Only an exact match on the stored string Admin takes the admin branch. That branch uses
        // a single request and passes flag along instead of switching on it.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {//管理员角色，接口不一样
            presenter.getAdminPendingMessage(body, flag);
        } else {
            // Flags 0 through 7 each map to one request. Any other flag sends nothing, so no reply
            // arrives to update the list or finish the indicators.
            switch (flag) {
                case 0://待接单
                    presenter.getPendingMessage(body);
                    break;
                case 1://已接单
                    presenter.getArticleList(body);
                    break;
                case 2://已回复待审核
                    presenter.getReplyMessage(body);
                    break;
                case 3://已申请工单
                    presenter.getApplyCloseMessage(body);
                    break;
                case 4://未办结工单
                    presenter.getUnfinishedMessage(body);
                    break;
                case 5://已办结工单
                    presenter.getFinishedMessage(body);
                    break;
                case 6://已申请办理期限延长
                    presenter.getApplyExtensionMessage(body);
                    break;
                case 7://部门工单查询
                    presenter.getDepMessageQuery(body);
                    break;
            }


        }

    }

    /**
     * Runs every time the screen returns, including after MessageDetailActivity closes. The list
     * therefore reloads from page 1, and rows added by earlier load-mores are replaced by the
     * first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getData();

        presenter.getAllCityList();//获取城市列表

    }


    /**
     * Receives one page of rows. Page 1 replaces the list and later pages append to it, then the
     * adapter is notified and the indicators are finished.
     */
    @Override
    public void setArticleData(BaseListBean<Article> bean) {
        System.out.println(">>>> pageNum >>>" + pageNum);
        if (bean.data.size() > 0) {
            // status takes the first row's status as text; an empty page leaves it unchanged.
            status = bean.data.get(0).getStatus() + "";
        }

        // Whether rows replace or append depends on pageNum when the reply arrives, not when it
        // was requested. Changing pageNum while a request is pending changes that choice.
        if (pageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(bean.data);

        // Load-more stays on only while the running total is a multiple of 10 and this page was
        // non-empty. For example, pages of 10 and 10 give 20, so more may follow. A second page of
        // 4 gives 14, and an empty page always ends paging; both switch to the no-more-data state.
        if (mArticles.size() % 10 == 0 && bean.data.size() > 0) {//一页10条
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


        mArticleAdapter.notifyDataSetChanged();
        // The refresh indicator closes after 1000 ms. The toast below depends on the whole list
        // being empty, not just this page.
        refreshLayout.finishRefresh(1000);
        if (mArticles.size() == 0) {
            ToastUtils.show(mContext, "暂无数据");
        }


    }

    /**
     * Type filter adapter, created in showshai and used by that dialog's listeners. The status
     * dialog uses its own local adapter of the same name.
     */
    private TypeAdapter typeAdapter;
    /**
     * Type list from the last setTpyeData call. showshai copies it behind a catch-all entry, so
     * this list itself is not changed.
     */
    private List<TypeBean> typeBeanList;

    /**
     * Every arrival of a type list stores it and opens the type filter dialog at once.
     */
    @Override
    public void setTpyeData(BaseListBean<TypeBean> bean) {
        typeBeanList = bean.data;
        showshai();
    }

    /**
     * Every arrival of a status list opens the status filter dialog with it; the list is not
     * stored.
     */
    @Override
    public void setStatusData(List<StatusBean> list) {
        showshaiyan(list);
    }

    /**
     * A detail reply opens the detail bottom sheet, with sections chosen from role and flag at
     * that moment.
     */
    @Override
    public void setMessageDetail(MessageDetai detai) {
        show(detai);
    }

    /**
     * The filter button requests one of two lists. Admins get the status list only for flag 7,
     * other users only for flag 6, and every other case gets the type list. No dialog opens here;
     * it opens later, from the callback that receives the list.
     */
    @OnClick({R.id.back_rl, R.id.right_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.right_rl://筛选
                if ("Admin".equals(SpUtil.getString("roleCode"))) {//管理员角色
                    if(flag == 7){
                        presenter.getApprovalStatus();
                    }else {
                        presenter.getMessageTypeList();
                    }

                } else {
                    if (flag == 6) {//已申请办理期限延长
                        presenter.getApprovalStatus();
                    } else {
                        presenter.getMessageTypeList();
                    }
                }

                break;
        }
    }


    /**
     * Only finishRefresh is called here. A failed load-more's indicator is closed by the 2000 ms
     * timeout set in onLoadMore.
     */
    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
        // A failed load-more asked for the page after the rows shown: ask for it again next time.
        if (pageNum > 1 && mArticles.size() < pageNum * 10) {
            // Example: with pageNum 3 and 20 rows shown, 20 is below 30, so pageNum drops to 2 and
            // the next load-more asks for page 3 again. With 30 rows shown, nothing changes.
            pageNum--;
        }
        refreshLayout.finishRefresh();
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

    @Override
    public void setCityData(BaseListBean<CityBean> cityBeanBaseListBean) {

    }

    /**
     * Two row views react to clicks. article_cai asks the presenter for the row's detail, and
     * setMessageDetail turns a detail reply into a bottom sheet. root_layout opens
     * MessageDetailActivity instead.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.article_cai) {
            Map param = new HashMap();

            // Each id is added only when it is non-null and non-empty, so the JSON carries just
            // the ids this row has. A row with none sends an empty object.
            if (mArticles.get(position).getMhId() != null
                    && !"".equals(mArticles.get(position).getMhId())) {
                param.put("mhId", mArticles.get(position).getMhId());
            }
            if (mArticles.get(position).getMsgId() != null
                    && !"".equals(mArticles.get(position).getMsgId())) {
                param.put("msgId", mArticles.get(position).getMsgId());
            }
            if (mArticles.get(position).getAadid() != null
                    && !"".equals(mArticles.get(position).getAadid())) {//已申请办理期限延长
                param.put("aadid", mArticles.get(position).getAadid());
            }

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(param));

            // The same non-empty aadid test that added aadid above selects getApplyMessageInfo;
            // any other row uses getMessageInfo with whichever of mhId and msgId were added.
            if (mArticles.get(position).getAadid() != null && !"".equals(mArticles.get(position).getAadid())) {
                presenter.getApplyMessageInfo(body);
            } else {
                presenter.getMessageInfo(body);
            }


        } else if (view.getId() == R.id.root_layout) {
                // All three ids go into the intent as they are, null or empty included, together
                // with the current flag.
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("id", mArticles.get(position).getMhId());
                intent.putExtra("aadid", mArticles.get(position).getAadid());
                intent.putExtra("msgId", mArticles.get(position).getMsgId());
                intent.putExtra("flag", flag);
                startActivity(intent);

        }

    }


    /**
     * Builds the detail bottom sheet. All fields are filled first, then role and flag hide or show
     * sections and set the height. For admins, flags 0 and 9, and any flag outside 0 to 10, keep
     * the layout's own height; every other admin flag uses three quarters of the screen height.
     * Non-admins always get three quarters, with sections hidden for flags 0 to 7.
     */
    private void show(MessageDetai detai) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        TextView bian_tv = contentView.findViewById(R.id.bian_tv);
        bian_tv.setText("" + detai.getMsgId());

        TextView liuyan_tv = contentView.findViewById(R.id.liuyan_tv);
        liuyan_tv.setText("" + detai.getDicName());

        TextView lai_tv = contentView.findViewById(R.id.lai_tv);
        lai_tv.setText(detai.getSource() != null ? detai.getSource() : "");

        TextView liu_time_tv = contentView.findViewById(R.id.liu_time_tv);
        liu_time_tv.setText("" + detai.getInDate());

        TextView pos_tv = contentView.findViewById(R.id.pos_tv);
        // Province, city and county names are joined with two spaces between each pair.
        pos_tv.setText(detai.getProvinceName() + "  " + detai.getCityName() + "  " + detai.getCountryName());

        TextView address_tv = contentView.findViewById(R.id.address_tv);
        address_tv.setText(detai.getPlace() != null ? detai.getPlace() : "");

        TextView type_tv = contentView.findViewById(R.id.type_tv);
        type_tv.setText("" + detai.getProcessamento());

        TextView dept_tv = contentView.findViewById(R.id.dept_tv);
        dept_tv.setText("" + detai.getDepName());

        LinearLayout huolv_ll = contentView.findViewById(R.id.huolv_ll);
        //受理
        View shouli_feng = contentView.findViewById(R.id.shouli_feng);
        RelativeLayout shouli_rl = contentView.findViewById(R.id.shouli_rl);
        TextView time_tv = contentView.findViewById(R.id.time_tv);
        // The accept and verify rows both show the audit date; the handle row shows the limit
        // date.
        time_tv.setText(detai.getAuditDate() != null ? detai.getAuditDate() : "");

        //核实
        View he_feng = contentView.findViewById(R.id.he_feng);
        RelativeLayout he_rl = contentView.findViewById(R.id.he_rl);
        TextView he_time_tv = contentView.findViewById(R.id.he_time_tv);
        he_time_tv.setText(detai.getAuditDate() != null ? detai.getAuditDate() : "");

        //办理
        View banli_feng = contentView.findViewById(R.id.banli_feng);
        RelativeLayout banli_rl = contentView.findViewById(R.id.banli_rl);
        TextView do_time_tv = contentView.findViewById(R.id.do_time_tv);
        do_time_tv.setText(detai.getLimitDate() != null ? detai.getLimitDate() : "");

        View over_feng = contentView.findViewById(R.id.over_feng);
        RelativeLayout over_rl = contentView.findViewById(R.id.over_rl);
        TextView over_time_tv = contentView.findViewById(R.id.over_time_tv);
        over_time_tv.setText(detai.getOverDate() != null ? detai.getOverDate() : "");

        View bo_reason_view = contentView.findViewById(R.id.bo_reason_view);
        RelativeLayout bo_reason_rl = contentView.findViewById(R.id.bo_reason_rl);
        TextView bo_reason_tv = contentView.findViewById(R.id.bo_reason_tv);
        TextView show_reason_tv = contentView.findViewById(R.id.show_reason_tv);

        LinearLayout yan_ll = contentView.findViewById(R.id.yan_ll);
        TextView status_tv = contentView.findViewById(R.id.status_tv);
        // An approveState equal to the string 0 picks the first label; any other value, null
        // included, picks the second.
        status_tv.setText("0".equals(detai.getApproveState()) ? "未审核" : "已审核");

        TextView reason_tv = contentView.findViewById(R.id.reason_tv);
        reason_tv.setText(detai.getReason() != null ? detai.getReason() : "");


        TextView day_tv = contentView.findViewById(R.id.day_tv);
        day_tv.setText(detai.getAddDate() != null ? detai.getAddDate() : "");

        TextView remark_tv = contentView.findViewById(R.id.remark_tv);
        remark_tv.setText(detai.getApproveRemark() != null ? detai.getApproveRemark() : "");

        TextView shen_time_tv = contentView.findViewById(R.id.shen_time_tv);
        shen_time_tv.setText(detai.getApplyDate() != null ? detai.getApplyDate() : "");

        TextView do_shen_time_tv = contentView.findViewById(R.id.do_shen_time_tv);
        do_shen_time_tv.setText(detai.getApproveDate() != null ? detai.getApproveDate() : "");

        View zhuan_view = contentView.findViewById(R.id.zhuan_view);
        RelativeLayout zhuan_rl = contentView.findViewById(R.id.zhuan_rl);

        View dan_view = contentView.findViewById(R.id.dan_view);
        RelativeLayout dan_rl = contentView.findViewById(R.id.dan_rl);
        //点击取消的点击事件
        contentView.findViewById(R.id.exit_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // params0 and params are two reads of getLayoutParams with nothing in between, so they
        // name the same object. The width and height set below change it in place, and both
        // setLayoutParams calls at the end pass that one object.
        ViewGroup.MarginLayoutParams params0 = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // The sheet spans the full screen width in pixels.
        params.width = getResources().getDisplayMetrics().widthPixels;
        System.out.println(">>> height >>>>" + contentView.getLayoutParams().height);
        if ("Admin".equals(SpUtil.getString("roleCode"))) {//管理员角色
            switch (flag) {
                // Case 0 hides the accept, verify, handle, zhuan and dan sections and leaves the
                // height as the layout sets it.
                case 0://待受理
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
                case 1://待处理
                case 8://已处理待回复
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    // The height uses integer arithmetic with the multiplication first, for
                    // example 2400 * 3 / 4 = 1800 px.
                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
                case 2://暂停
                case 3://不核实
                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
                case 4://已回复待审核
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
                case 5://申请工单
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);

                    over_rl.setVisibility(View.VISIBLE);
                    over_feng.setVisibility(View.VISIBLE);

                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
                // Case 6 reveals the reason row and fills it with the reject reason.
                case 6://未办结工单
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);

                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);

                    bo_reason_view.setVisibility(View.VISIBLE);
                    bo_reason_rl.setVisibility(View.VISIBLE);
                    bo_reason_tv.setText(detai.getRejectReason() != null ? detai.getRejectReason() : "");

                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
                case 7://部门工单查询
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);

                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);

                    yan_ll.setVisibility(View.VISIBLE);

                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
                // Case 9 reuses the reason row for the ignore reason by changing its caption. It
                // also hides huolv_ll and keeps the layout's height.
                case 9://一键忽略
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);

                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);

                    huolv_ll.setVisibility(View.GONE);
                    bo_reason_view.setVisibility(View.VISIBLE);
                    bo_reason_rl.setVisibility(View.VISIBLE);
                    show_reason_tv.setText("忽略原因");
                    bo_reason_tv.setText(detai.getIgnoreReason() != null ? detai.getIgnoreReason() : "");

                    break;
                case 10:
                    shouli_rl.setVisibility(View.GONE);
                    shouli_feng.setVisibility(View.GONE);
                    params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;

                    break;
            }
        } else {//普通用户
            // The three-quarter height is set before the switch, so every non-admin flag gets it,
            // including flags the switch does not list.
            params.height = (getResources().getDisplayMetrics().heightPixels) * 3 / 4;
            switch (flag) {
                case 0://待受理
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    break;
                case 1://已受理
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    break;
                // Case 6 is the only non-admin case that shows yan_ll.
                case 6://已申请办理期限延长
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);

                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);

                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);
                    yan_ll.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }

        }


        contentView.setLayoutParams(params);
        contentView.setLayoutParams(params0);
        //设置弹窗在界面的位置
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Each call creates and shows a new Dialog anchored to the bottom of the window, with the
        // BottomDialog animation.
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

    /**
     * Status filter dialog. A catch-all entry is put in front of the server list, so grid position
     * 0 means no status filter and position n maps to server item n - 1. Confirm sends dates,
     * approval dates and status to applyFilterMessager. Clear resets the selection and all four
     * date boxes.
     */
    private void showshaiyan(List<StatusBean> list) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai_yan, null);
        bottomDialog.setContentView(contentView);

        MyGridView myGridView = contentView.findViewById(R.id.type_grid);

        List<StatusBean> beans = new ArrayList<>();
        // This entry's status of 0 is never sent, because choosing position 0 clears status
        // instead of reading the entry.
        StatusBean bean = new StatusBean();
        bean.setStatus(0);
        bean.setStatusName("全部");
        beans.add(bean);
        beans.addAll(list);


        StatusAdapter typeAdapter = new StatusAdapter(mContext, beans);
        myGridView.setAdapter(typeAdapter);


        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Example: with two server statuses, tapping position 2 stores the second one's
                // status as text. Tapping 0 stores an empty string, which confirm leaves out.
                typeAdapter.setSeclection(arg2);
                if (arg2 == 0) {
                    status = "";
                } else {
                    status = beans.get(arg2).getStatus() + "";
                }
                typeAdapter.notifyDataSetChanged();
            }
        });


        //点击取消的点击事件
        contentView.findViewById(R.id.exit_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        // Each date box opens the shared picker, which writes the chosen day back into that same
        // box. Confirm later reads the boxes as they stand.
        TextView start_time_tv = contentView.findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_time_tv);
            }
        });
        TextView end_time_tv = contentView.findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_time_tv);
            }
        });

        TextView start_do_time_tv = contentView.findViewById(R.id.start_do_time_tv);
        start_do_time_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showTimePiker(start_do_time_tv);
            }
        });
        TextView end_do_time_tv = contentView.findViewById(R.id.end_do_time_tv);
        end_do_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_do_time_tv);
            }
        });


        //点击确定的点击事件
        contentView.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                //还是要网络请求
                Map param = new HashMap();
                // pageNum goes back to 1 because setArticleData clears the list only on page 1.
                pageNum = 1;
                param.put("pageNum", pageNum);
                param.put("pageSize", 10);

                // These dates are locals that shadow the startDate and endDate fields, so this
                // dialog leaves those fields unchanged, unlike the type filter.
                String startDate = start_time_tv.getText().toString();
                if (!"".equals(startDate)) {
                    param.put("startDate", startDate);
                }
                String endDate = end_time_tv.getText().toString();
                if (!"".equals(endDate)) {
                    param.put("endDate", endDate);
                }
                // Empty boxes are skipped, so the body holds only the bounds the user set. For
                // example, an end date alone yields pageNum, pageSize and endDate.
                String startApproveDate = start_do_time_tv.getText().toString();
                if (!"".equals(startApproveDate)) {
                    param.put("startApproveDate", startApproveDate);
                }
                String endApproveDate = end_do_time_tv.getText().toString();
                if (!"".equals(endApproveDate)) {
                    param.put("endApproveDate", endApproveDate);
                }
                if (!"".equals(status)) {
                    param.put("status", status);
                }

                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(param));

                // The filtered result goes to applyFilterMessager from page 1, replacing the list.
                presenter.applyFilterMessager(body);
            }
        });
        // Clear resets the dialog without sending anything; the user still has to confirm.
        contentView.findViewById(R.id.ch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection and the status field reset together, so the grid highlight and the
                // value sent stay in step.
                typeAdapter.setSeclection(0);
                status = "";
                typeAdapter.notifyDataSetChanged();

                start_time_tv.setText("");
                end_time_tv.setText("");

                start_do_time_tv.setText("");
                end_do_time_tv.setText("");

            }
        });
        //解决无法填充整个屏幕的问题
        ViewGroup.MarginLayoutParams params0 = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        // Same widening as in show: params0 and params are one object. Only the width changes
        // here, so the height comes from the layout.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        contentView.setLayoutParams(params0);
        //设置弹窗在界面的位置
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

    /**
     * Type filter dialog. Like showshaiyan, it puts a catch-all entry first, but here the chosen
     * values go into fields that outlive the dialog: dicCode, startDate, endDate and depId. Admins
     * send the filter through filterPendingMessager, others through filterMessager, and both get
     * the same body.
     */
    private void showshai() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai, null);
        bottomDialog.setContentView(contentView);

        MyGridView myGridView = contentView.findViewById(R.id.type_grid);

        List<TypeBean> beans = new ArrayList<>();
        TypeBean bean = new TypeBean();
        // The 0000 code on the catch-all entry is never sent, because choosing position 0 clears
        // dicCode instead.
        bean.setDicCode("0000");
        bean.setShowName("全部");
        beans.add(bean);
        beans.addAll(typeBeanList);


        // Kept in the field, where this dialog's item and clear listeners read it.
        typeAdapter = new TypeAdapter(mContext, beans);
        myGridView.setAdapter(typeAdapter);


        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                typeAdapter.setSeclection(arg2);
                // Position 0 means all types; any other position stores that entry's dicCode.
                if (arg2 == 0) {
                    dicCode = "";
                } else {
                    dicCode = beans.get(arg2).getDicCode();
                }
                typeAdapter.notifyDataSetChanged();
            }
        });


        //点击取消的点击事件
        contentView.findViewById(R.id.exit_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        TextView start_time_tv = contentView.findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(start_time_tv);
            }
        });
        TextView end_time_tv = contentView.findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePiker(end_time_tv);
            }
        });

        // Reassigned on every opening, so the department chosen in onActivityResult lands in this
        // dialog's label.
        select_dept_tv = contentView.findViewById(R.id.select_dept_tv);
        select_dept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 is the one onActivityResult checks, so the two must stay equal
                // for the chosen department to arrive.
                startActivityForResult(new Intent(mContext, SelectDeptAcitvity.class), 1001);
            }
        });

        TextView dept_show_tv = contentView.findViewById(R.id.dept_show_tv);
        LinearLayout dept_ll = contentView.findViewById(R.id.dept_ll);

        // Admins with flag 0 or 9 see no department section, but a depId picked earlier is still
        // sent while it is non-empty.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            if (flag == 0 || flag == 9) {
                dept_show_tv.setVisibility(View.GONE);
                dept_ll.setVisibility(View.GONE);
            }
        }
        //点击确定的点击事件
        contentView.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                //还是要网络请求
                Map param = new HashMap();
                pageNum = 1;
                param.put("pageNum", pageNum);
                param.put("pageSize", 10);
                // Each optional key is added only when non-empty. For example, a type plus a start
                // date gives pageNum, pageSize, dicCode and startDate.
                if (!"".equals(dicCode)) {
                    param.put("dicCode", dicCode);
                }
                // The dates are stored in the fields here, so they stay set after the dialog
                // closes.
                startDate = start_time_tv.getText().toString();
                if (!"".equals(startDate)) {
                    param.put("startDate", startDate);
                }
                endDate = end_time_tv.getText().toString();
                if (!"".equals(endDate)) {
                    param.put("endDate", endDate);
                }
                if (!"".equals(depId)) {
                    param.put("depId", depId);
                }
                // This dialog never sets status; the value comes from the status dialog or from
                // setArticleData.
                if (!"".equals(status)) {
                    param.put("status", status);
                }
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(param));
                //分情况
                if ("Admin".equals(SpUtil.getString("roleCode"))) {//管理员角色
                    // Admins pass the literal 1 as the second argument, not flag.
                    presenter.filterPendingMessager(body, 1);
                } else {//普通用户
                    presenter.filterMessager(body);
                }

            }
        });
        contentView.findViewById(R.id.ch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeAdapter.setSeclection(0);
                dicCode = "";
                typeAdapter.notifyDataSetChanged();

                start_time_tv.setText("");
                end_time_tv.setText("");
                // Clear also empties depId and the department label. The status field is left as
                // it is.
                select_dept_tv.setText("");
                depId = "";

            }
        });
        //解决无法填充整个屏幕的问题
        ViewGroup.MarginLayoutParams params0 = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        contentView.setLayoutParams(params0);
        //设置弹窗在界面的位置
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

    /**
     * Opens a date picker. The picked day is written into the given view with a four-digit year
     * and two-digit month and day, joined by hyphens. The filter confirms send that text
     * unchanged.
     */
    void showTimePiker(TextView view) {
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new formatter is built for each selection, using the default locale and time
                // zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                view.setText(dateString);
            }
        }).isDialog(true).build().show();

    }

    /**
     * Handles the department picker started from showshai. Only request 1001 with RESULT_OK is
     * used, so a cancelled pick keeps the earlier depId and label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // bean is overwritten even when the result is null, but the label and depId change
                // only for a non-null department.
                DeptBean deptBean = (DeptBean) data.getSerializableExtra("result");
                bean = deptBean;
                if (deptBean != null) {
                    select_dept_tv.setText(deptBean.getDepName());
                    depId = bean.getDepId();
                }
            }
        }
    }
}
