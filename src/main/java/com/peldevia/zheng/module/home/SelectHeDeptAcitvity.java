/*
 * Lets the user pick one or more departments and returns them to the calling activity as the
 * "result" extra. Departments chosen so far live in selectCity: they arrive from the "datas"
 * extra, change through the expandable list's checkbox callback or by tapping a chip, and show as
 * chips in taglist. Region and type drop-downs set cityCode and dicCode, and getList sends those
 * filters with depName; setToDetpData fills the expandable list. Typing with no region chosen runs
 * a keyword search instead, whose results fill a single-choice RecyclerView through
 * setArticleData. The confirm button merges that single choice into selectCity before finishing.
 */
package com.peldevia.zheng.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.CheckStateAdapter;
import com.peldevia.zheng.adapter.ListDropDownAdapter;
import com.peldevia.zheng.adapter.MenuLister;
import com.peldevia.zheng.adapter.OnboxClickListener;
import com.peldevia.zheng.adapter.ToDeptAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.DeptBean;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.DropDownMenu;
import com.peldevia.zheng.view.SuperExpandableListView;
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.YUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectHeDeptAcitvity extends BaseActivity<SelectDeptPresenter> implements ISelectDeptView, OnboxClickListener {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.taglist)
    FlexboxLayout taglist;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.exit_iv)
    ImageView exitIv;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.expandablelistview)
    SuperExpandableListView expandablelistview;
    /**
     * Rows of the keyword search; the RecyclerView adapter and sel_position both index into this
     * list.
     */
    private List<DeptBean> mArticles = new ArrayList<>();
    private CheckStateAdapter mArticleAdapter;
    private int pageNum = 1;
    /**
     * Index into mArticles of the keyword row last tapped, or -1 when none is tapped.
     */
    private int sel_position = -1;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab titles; their order matches popupViews, so tab 0 is the region list and tab 1 the type
     * list.
     */
    private String[] headers = {"所属区域", "部门类型"};
    private List<View> popupViews = new ArrayList<>();
    private List<String> citys = new ArrayList<>();
    private List<String> types = new ArrayList<>();
    private ListDropDownAdapter ageAdapter;
    private ListDropDownAdapter sexAdapter;
    private ToDeptAdapter deptAdapter;
    private int constellationPosition = 0;
    private RequestBody body;
    /**
     * Filter values where an empty string means "not set": getList leaves empty ones out of the
     * request, and a non-empty cityCode switches the screen from keyword mode to filter mode.
     */
    public String depName = "";
    public String dicCode = "";
    public String cityCode = "";
    private List<ToDeptBean> datas;
    /**
     * Departments chosen so far; ToDeptAdapter gets this same list, so changes made here show in
     * its check states after a refresh.
     */
    ArrayList<ToDeptBean.DepmentListBean> selectCity = new ArrayList<>();
    List<CityBean> cityBeanList;
    List<TypeBean> typeBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.sel_dept_activity;
    }

    @Override
    protected SelectDeptPresenter createPresenter() {
        return new SelectDeptPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "选择部门", true);
        // Departments selected on an earlier visit, passed in by the caller so that they start out
        // checked.
        ArrayList<ToDeptBean.DepmentListBean> da = (ArrayList<ToDeptBean.DepmentListBean>) getIntent().getSerializableExtra("datas");
        //初始化选择部门列表
        if (da != null) {
            selectCity = da;
            buildDept();
        } else {
            taglist.setVisibility(View.GONE);
        }

        //init city menu
        final ListView cityView = new ListView(this);
        cityView.setDividerHeight(0);
        ageAdapter = new ListDropDownAdapter(this, citys);
        cityView.setAdapter(ageAdapter);

        //init type menu
        final ListView ageView = new ListView(this);
        ageView.setDividerHeight(0);
        sexAdapter = new ListDropDownAdapter(this, types);
        ageView.setAdapter(sexAdapter);

        popupViews.add(cityView);
        popupViews.add(ageView);

        // Position i in citys matches position i in cityBeanList because setCityData fills both in
        // the same order; the list has no rows until that data arrives.
        cityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ageAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(citys.get(position));
                mDropDownMenu.setCitycode(citys.get(position));
                cityCode = cityBeanList.get(position).getRegionCode();
                getList();
                mDropDownMenu.closeMenu();
                expandablelistview.setVisibility(View.VISIBLE);
            }
        });

        // Type picks work like region picks but set dicCode; the region filter is kept, so both
        // filters apply together.
        ageView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sexAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(types.get(position));
                dicCode = typeBeanList.get(position).getDicCode();
                getList();
                mDropDownMenu.closeMenu();
                expandablelistview.setVisibility(View.VISIBLE);
            }
        });

        final View textView = new View(this);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Opening a tab hides the department list under its popup, and closing the tab shows it
        // again.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, textView, new MenuLister() {
            @Override
            public void onMenuClick(int position, String key, final TextView title) {
                System.out.println(">>>> onClick >>>>" + key);
                expandablelistview.setVisibility(View.GONE);
            }

            @Override
            public void onMenuClose() {
                expandablelistview.setVisibility(View.VISIBLE);
            }
        });
        datas = new ArrayList<>();


        // The adapter holds the datas list itself, which is why setToDetpData refills it in place
        // and only notifies.
        deptAdapter = new ToDeptAdapter(datas, mContext, this, selectCity);
        expandablelistview.setAdapter(deptAdapter);
        //获取屏幕宽度
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        expandablelistview.setGroupIndicator(null);
        expandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                System.out.println(">>>>>>>>>>" + String.valueOf(datas.get(groupPosition).getDepmentList().get(childPosition)));
                return false;
            }
        });
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no region chosen the screen is in keyword mode, and a tapped search row
                // also counts as a pick. For example, if sel_position is -1 and selectCity is
                // empty, a toast is shown and the activity stays open.
                if ("".equals(cityCode)) {
                    System.out.println(">>>> result >>>>" + selectCity);
                    if (sel_position == -1 && selectCity.size() == 0) {
                        ToastUtils.show(mContext, "请选择部门");
                    } else {
                        Intent intent = new Intent();//创建Intent对象
                        System.out.println(">>>> result >>>>" + sel_position);
                        if (sel_position != -1) {
                            ToDeptBean.DepmentListBean dep = new ToDeptBean.DepmentListBean();
                            dep.setDepId(mArticles.get(sel_position).getDepId());
                            dep.setDepName(mArticles.get(sel_position).getDepName());
                            // A row already in selectCity is not added twice.
                            if (!selectCity.contains(dep)) {
                                selectCity.add(dep);
                            }
                        }
                        intent.putExtra("result", selectCity);
                        setResult(Activity.RESULT_OK, intent);
                        finish();//结束当前的activity的生命周期
                    }

                } else {
                    // In filter mode only selectCity is returned, even when it is empty.
                    Intent intent = new Intent();//创建Intent对象
                    System.out.println(">>>> result >>>>" + (selectCity.isEmpty() ? "[]" : String.valueOf(selectCity.get(0))));
                    intent.putExtra("result", selectCity);
                    setResult(Activity.RESULT_OK, intent);
                    finish();//结束当前的activity的生命周期
                }

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;    //监听中的内容
                String sss = etSearch.getText().toString().trim();
                // Each non-empty keystroke starts a new keyword request, but only when no region
                // is chosen; in filter mode the text is sent only on the IME search action.
                if (sss.length() > 0) {
                    exitIv.setVisibility(View.VISIBLE);
                    System.out.println(">>>>sss >>>" + sss);
                    if ("".equals(cityCode)) {
                        depName = sss;
                        getListForKeyWord();
                    }
                } else {
                    exitIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with empty input, which hides this icon.
                // The list is then reloaded with the remaining filters.
                etSearch.setText("");
                depName = etSearch.getText().toString();
                getList();
                YUtils.closeSoftKeyboard();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    depName = etSearch.getText().toString();
                    if ("".equals(cityCode)) {
                        getListForKeyWord();
                    } else {
                        getList();
                    }

                    YUtils.closeSoftKeyboard();
                    return true;
                }

                return false;
            }
        });
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableLoadMore(true);
        // The spinner started here is stopped by finishRefresh in setArticleData.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // No next page is requested; the footer just closes after 2000 ms.
                refresh.finishLoadMore(2000);
            }
        });
        mArticleAdapter = new CheckStateAdapter(mArticles, SelectHeDeptAcitvity.this.mContext);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider_one));
        mHomeRecyclerView.addItemDecoration(decoration);
        mArticleAdapter.setOnItemClickListener(new CheckStateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, CheckStateAdapter.StateHolder holder, int position) {
                // Only the last tapped row is kept; it is read when the confirm button is pressed.
                sel_position = position;
            }
        });
    }

    /**
     * Rebuilds every chip from scratch, so chip indices always match selectCity after each change.
     */
    public void buildDept() {
        taglist.removeAllViews();
        if (selectCity.size() > 0) {
            taglist.setVisibility(View.VISIBLE);
        } else {
            taglist.setVisibility(View.GONE);
        }
        for (int i = 0; i < selectCity.size(); i++) {
            int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.typeorcity_gridview_wrap_item, null);
            TextView text = view.findViewById(R.id.text);
            text.setText(selectCity.get(finalI).getDepName());
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the first element equal to that chip's department. The list adapter
                    // is then refreshed so its checkbox clears, and the chips are rebuilt because
                    // later indices have shifted.
                    selectCity.remove(selectCity.get(finalI));
                    deptAdapter.refresh(selectCity);
                    buildDept();
                }
            });
            taglist.addView(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drop-down first and leaves the screen only when no drop-down is
        // open.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }



    /**
     * Sends only the filters that are set, as a JSON object. For example, cityCode "X" with no
     * name and no type gives {"cityCode":"X"}. Users whose stored roleCode is "Admin" get the
     * admin endpoint.
     */
    public void getList() {
        Map<String, Object> params = new HashMap<>();
        if (!"".equals(depName))
            params.put("depName", depName);
        if (!"".equals(cityCode))
            params.put("cityCode", cityCode);
        if(!"".equals(dicCode))
            params.put("dicCode", dicCode);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            presenter.getAdminDepartmentDepId(body);
        } else {
            presenter.getDepartmentDepId(body);
        }

    }

    /**
     * Keyword search uses the name alone, ignoring any type filter.
     */
    public void getListForKeyWord() {
        Map<String, Object> params = new HashMap<>();
        if (!"".equals(depName))
            params.put("depName", depName);
        System.out.println(">>> data >>>>" + params);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            presenter.getAdminDepartmentDepIdForKeyWord(body);
        } else {
            presenter.getDepartmentListForKey(body);
        }

    }

    @Override
    protected void initData() {
        // Fills the region and type drop-downs; their click handlers depend on the lists these
        // calls set.
        presenter.getAllCityList();
        presenter.getDepartmentCategory();
    }

    @Override
    public void setArticleData(List<DeptBean> articles) {
        System.out.println(">>>> pageNum >>>" + pageNum);
        // A non-empty keyword result swaps the screen over to the flat result list.
        if (articles != null && articles.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            mDropDownMenu.setVisibility(View.GONE);
            expandablelistview.setVisibility(View.GONE);
        }
        // pageNum is not changed anywhere in this class, so each result replaces the earlier rows,
        // and any earlier tap no longer applies.
        if (pageNum == 1) {
            mArticles.clear();
            // a row tapped in the old list is not a row of the new one
            sel_position = -1;
        }
        mArticles.addAll(articles);
        //当加载的条数Size能被请求的每页条数ps整除时
        if (mArticles.size() % 10 == 0) {
            refreshLayout.finishLoadMore();//完成加载
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        }
        mArticleAdapter.updateData(mArticles);
        refreshLayout.finishRefresh(1000);

    }

    @Override
    public void showArticleError(String err) {

    }

    @Override
    public void setCityData(List<CityBean> cityBeanLists) {
        // Stores the beans so that click positions can be mapped back to region codes.
        this.cityBeanList = cityBeanLists;
        citys.clear();
        for (int i = 0; i < cityBeanLists.size(); i++) {
            citys.add(cityBeanLists.get(i).getRegionName());
        }
        ageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTypeData(List<TypeBean> typeBeanLists) {
        this.typeBeanList = typeBeanLists;
        types.clear();
        for (int i = 0; i < typeBeanList.size(); i++) {
            types.add(typeBeanList.get(i).getDicName());
        }
        sexAdapter.notifyDataSetChanged();
    }

    @Override
    public void setToDetpData(List<ToDeptBean> result) {
        // Refills the same list object the adapter holds rather than replacing it.
        datas.clear();
        datas.addAll(result);
        deptAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ToDeptBean.DepmentListBean pos, boolean isSelectCity) {
        System.out.println(">>>>> onItemClick >>>");
        // isSelectCity tells whether the row was already chosen: a chosen row is removed and an
        // unchosen one is added. The chips are then redrawn.
        if (isSelectCity) {
            selectCity.remove(pos);
        } else {
            selectCity.add(pos);
        }
        buildDept();
    }
}
