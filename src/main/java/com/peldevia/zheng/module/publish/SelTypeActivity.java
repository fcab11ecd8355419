/*
 * Shows the list of message types and returns the tapped type's code and display name to the
 * caller. The presenter's result arrives through setTpyeData, which rebuilds the adapter and keeps
 * the list so that a tap can be resolved by position. Pull-to-refresh repeats the same request.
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
import com.peldevia.zheng.adapter.SelTypeAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.List;

public class SelTypeActivity extends BaseActivity<SelTypePresenter> implements ITypeSelView, BaseQuickAdapter.OnItemChildClickListener {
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
    private SelTypeAdapter mArticleAdapter;
    /**
     * Replaced on each load; tap positions index into it.
     */
    private List<TypeBean> mArticles;

    @Override
    protected SelTypePresenter createPresenter() {
        return new SelTypePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_activity;
    }

    @Override
    protected void initView() {
        defaultInit(this,"选择类型",true);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the initial request, since this list has only one level.
                presenter.getMessageTypeList();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getMessageTypeList();
    }
    @Override
    public void setTpyeData(BaseListBean<TypeBean> data) {
        mArticles = data.data;
        mArticleAdapter = new SelTypeAdapter(R.layout.item_sel_type,  data.data,mContext);
        homeRecyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemChildClickListener(this);
        // Stops the refresh spinner after a 1000 ms delay once the data is shown.
        refreshLayout.finishRefresh(1000);
        // An empty result gets a placeholder view with a message instead of a blank list.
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
        // Marks the refresh as failed, so a pull-to-refresh spinner does not keep running after an
        // error.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position matches mArticles because the adapter was built from the same list.
        TypeBean item = mArticles.get(position);
        /**选择项目**/
        Intent intent = new Intent();
        // The caller reads "code" and "name"; RESULT_OK marks that a type was chosen.
        intent.putExtra("code",item.getDicCode());
        intent.putExtra("name",item.getShowName());
        setResult(RESULT_OK,intent);
        finish();
    }

}
