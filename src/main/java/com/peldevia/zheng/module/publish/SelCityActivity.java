/*
 * Lets the user pick a city and then one of its counties, and returns both codes and the joined
 * name to the caller. Loading starts with all cities. The first tap stores the city and asks the
 * presenter for its counties. Both lists come back through the same setCityData, which rebuilds
 * the adapter. An empty cityCode is the only state that says which list is on screen; the second
 * tap sets the result and closes the screen.
 */
package com.peldevia.zheng.module.publish;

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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.SelCityAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.List;

public class SelCityActivity extends BaseActivity<SelCityPresenter> implements ICitySelView, BaseQuickAdapter.OnItemChildClickListener{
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
    private SelCityAdapter mArticleAdapter;
    private List<CityBean> mArticles;
    /**
     * Empty until a city is picked; the refresh handler and the tap handler both compare it with
     * "" to decide between city and county mode.
     */
    private String cityCode = "";
    private String countyCode = "";
    /**
     * Grows by one region name per tap with no separator: for example, city "X" followed by county
     * "Y" gives "XY".
     */
    private String address = "";


    @Override
    protected SelCityPresenter createPresenter() {
        return new SelCityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_activity;
    }

    @Override
    protected void initView() {
        defaultInit(this,"选择地址",true);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only pull-to-refresh is enabled, because each list arrives whole in a single response.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reloads the list on screen: the cities, or the picked city's
                // counties.
                if ("".equals(cityCode)) {
                    presenter.getAllCityList();
                } else {
                    presenter.getCountyListByCity(cityCode);
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getAllCityList();
    }
    @Override
    public void setCityData(BaseListBean<CityBean> data) {
        // mArticles always refers to the list just loaded, so a tap position is looked up in the
        // list that is currently shown.
        mArticles = data.data;
        mArticleAdapter = new SelCityAdapter(R.layout.item_sel_type,  data.data,mContext);
        homeRecyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemChildClickListener(this);
        // Ends a pending pull-to-refresh spinner after a 1000 ms delay; on the first load no
        // spinner is showing and the call still runs.
        refreshLayout.finishRefresh(1000);
        // An empty list gets a placeholder view carrying a message, instead of a blank screen.
        if (mArticles.size() == 0) {
            View noData = View.inflate(mContext, R.layout.view_nodata, null);
            TextView mErrorTextView = noData.findViewById(R.id.content);
            mErrorTextView.setText("暂无项目");
            mArticleAdapter.setEmptyView(noData);
        }
    }
    @Override
    public void showArticleError(String error) {
        ToastUtils.show(mContext,error);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mArticles, which matches the adapter's rows because both were set from
        // the same data list.
        CityBean item = mArticles.get(position);
        // First pick selects the city and loads its counties; second pick selects the county
        if("".equals(cityCode)){
            // Setting cityCode switches later taps and refreshes to county mode.
            this.cityCode = item.getRegionCode();
            this.address = address + item.getRegionName();
            presenter.getCountyListByCity(cityCode);
        }else {
            this.countyCode = item.getRegionCode();
            this.address = address + item.getRegionName();

            // The caller reads the extras "cityCode", "countyCode" and "name"; RESULT_OK marks a
            // completed choice.
            Intent intent = new Intent();
            intent.putExtra("cityCode",cityCode);
            intent.putExtra("countyCode",countyCode);
            intent.putExtra("name",address);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

}
