/*
 * Shows a searchable list of departments and hands the chosen one back to the calling screen as an
 * activity result. initData posts the current keyword as a JSON body through SelectDeptPresenter,
 * and the presenter calls back into setArticleData, which refills the shared list and the adapter.
 * A row tap only records its position. The right-hand header button returns the department at that
 * position under the "result" extra and closes the screen. The search box reloads on the
 * keyboard's search action, and its clear icon resets the keyword and reloads the full list.
 */
package com.peldevia.zheng.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.peldevia.zheng.adapter.CheckStateAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.DeptBean;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.bean.TypeBean;
import com.yechaoa.yutils.YUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectDeptAcitvity  extends BaseActivity<SelectDeptPresenter> implements ISelectDeptView {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.exit_iv)
    ImageView exitIv;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CheckStateAdapter mArticleAdapter;

    /**
     * The same list object is given to the adapter and later passed again through updateData, so
     * setArticleData changes it in place rather than replacing it.
     */
    private List<DeptBean> mArticles = new ArrayList<>();
    /**
     * Nothing in this class assigns pageNum after its initializer, so it stays 1 and every
     * response replaces the list instead of appending to it.
     */
    private int pageNum = 1;

    /**
     * Index into mArticles of the row to return. It starts at 0, so pressing the confirm button
     * without tapping a row returns the first department.
     */
    private int sel_position = 0;

    /**
     * An empty keyword means no filter, and initData then leaves the key out of the request
     * entirely.
     */
    private String keyWord="";

    @Override
    protected SelectDeptPresenter createPresenter() {
        return new SelectDeptPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated SelectDeptAcitvity_ViewBinding; those
        // fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_dept_activity;
    }

    @Override
    protected void initView() {
        defaultInit(this, "选择部门", true);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // No request is issued here; the footer is only closed after a 2000 ms delay.
                refreshLayout.finishLoadMore(2000);
            }
        });

        mArticleAdapter = new CheckStateAdapter(mArticles, mContext);
        mHomeRecyclerView.setAdapter(mArticleAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider_one);
        dividerItemDecoration.setDrawable(drawable);
        mHomeRecyclerView.addItemDecoration(dividerItemDecoration);

        mArticleAdapter.setOnItemClickListener(new CheckStateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, CheckStateAdapter.StateHolder holder, int position) {

                // Only the index is stored; a new response resets it, because the same index may
                // point at a different department.
                sel_position = position;

            }
        });


        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to return when the list holds no item at the selected position
                if (sel_position >= mArticles.size()) {
                    return;
                }
                Intent it = new Intent();
                // Reads the department at the moment of confirming, so a reload that reset the
                // selection returns the new first row.
                it.putExtra("result", mArticles.get(sel_position));
                setResult(Activity.RESULT_OK,it);

                finish();

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart, editEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
                // The clear icon appears only when the text has something besides whitespace, so "
                // " keeps it hidden.
                if (etSearch.getText().toString().trim().length() > 0) {
                    exitIv.setVisibility(View.VISIBLE);
                } else {
                    exitIv.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editStart = 1;
                editEnd = 10;
                Log.d("Tag", editStart + "");
                Log.d("Tag", editEnd + "");


            }
        });


        exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field first means keyWord reads back as empty, and initData then
                // requests the unfiltered list.
                etSearch.setText("");

                keyWord = etSearch.getText().toString();
                initData();

                //隐藏软键盘
                YUtils.closeSoftKeyboard();
            }
        });


        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search key triggers a query; the text is used untrimmed, so
                // a keyword of spaces is still sent as a filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyWord = etSearch.getText().toString();
                    initData();

                    //隐藏软键盘
                    YUtils.closeSoftKeyboard();
                    return true;
                }

                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        Map<String, Object> userMap = new HashMap<>();
        // Omitting the key rather than sending an empty string makes the body serialize as {} when
        // there is no filter.
        if (!"".equals(keyWord)) {
            userMap.put("keyWord", keyWord);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(userMap));

        presenter.getDepartmentList(body);

    }


    @Override
    public void setArticleData(List<DeptBean> articles) {
        System.out.println(">>>> pageNum >>>"+pageNum);
        if (pageNum == 1) {
            mArticles.clear();
            // a row tapped in the old list is not a row of the new one: back to the first row
            sel_position = 0;
        }
        mArticles.addAll(articles);
        // Ten results or an exact multiple keep load-more open, while any other count marks the
        // end; for example 20 items keep it open and 7 close it. An empty response gives 0 % 10 ==
        // 0, so it is not marked as the end.
        if (mArticles.size() % 10 == 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mArticleAdapter.updateData(mArticles);
        // Closes the pull-down header after a 1000 ms delay, once the list is already updated.
        refreshLayout.finishRefresh(1000);
    }


    /**
     * Errors change nothing here, so the list and selection from the last successful load stay as
     * they were.
     */
    @Override
    public void showArticleError(String errorMsg) {

    }

    /**
     * These callbacks exist for ISelectDeptView; this screen only requests the department list, so
     * the presenter never routes data to them from here.
     */
    @Override
    public void setCityData(List<CityBean> cityBeans) {

    }

    @Override
    public void setToDetpData(List<ToDeptBean> toDeptBeans) {

    }

    @Override
    public void setTypeData(List<TypeBean> toDeptBeans) {

    }

}
