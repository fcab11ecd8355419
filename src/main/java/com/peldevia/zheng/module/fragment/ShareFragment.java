/*
 * Shows a paged, searchable and filterable list of articles loaded through a CurriPresenter, and
 * opens a detail screen when an item's root layout is tapped. The filter values (keywords,
 * msgType, cityCode, countyCode) and pageNum live in fields; getData packs them into a JSON body
 * with page size 10, and the presenter later calls setArticleData, which replaces the list when
 * pageNum is 1 and appends otherwise. Pull to refresh, search and the popup's confirm button all
 * reset pageNum to 1, while load more increments it. initData asks for message types and cities up
 * front, because the filter popup, created on the first tap and then reused, seeds its grids from
 * typeBeanList and cityBeanList.
 */
package com.peldevia.zheng.module.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ArticleAdapter;
import com.peldevia.zheng.adapter.CityAdapter;
import com.peldevia.zheng.adapter.TypeAdapter;
import com.peldevia.zheng.base.BaseFragment;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.StatusBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.module.curri.CurriPresenter;
import com.peldevia.zheng.module.curri.ICurriView;
import com.peldevia.zheng.module.home.MessageDetailActivity;
import com.peldevia.zheng.view.MyGridView;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareFragment extends BaseFragment<CurriPresenter> implements ICurriView, BaseQuickAdapter.OnItemChildClickListener {

    private ArticleAdapter mArticleAdapter;
    private int mPosition;
    @BindView(R.id.home_recycler_view)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter always shows this same list object.
     */
    private List<Article> mArticles = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.exit_iv)
    ImageView exitIv;
    @BindView(R.id.shai_ll)
    LinearLayout shaiLl;

    @Override
    protected CurriPresenter createPresenter() {
        return new CurriPresenter(this);
    }

    /**
     * An empty string means no filter on that field; all four values are sent in every request,
     * whether or not they are set.
     */
    String keywords = "";
    String msgType = "";
    String cityCode = "";
    String countyCode = "";
    /**
     * One-based page index; setArticleData reads it to decide between clearing and appending.
     */
    private int pageNum = 1;
    RequestBody body;

    /**
     * Serialises the current filters with Gson into a JSON request body. For example, a refresh
     * followed by two load mores sends pageNum 3 and pageSize 10 with the unchanged filter
     * strings.
     */
    public void getData() {
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("keywords", keywords);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("msgType", msgType);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        presenter.getArticleList(body);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView() {
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built around mArticles, so later changes to that list show up after a
        // notify call without creating a new adapter.
        mArticleAdapter = new ArticleAdapter(R.layout.item_home_list, mArticles, mContext, 1);
        mHomeRecyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The reset must come before getData so that the response replaces the list
                // instead of being appended to it.
                pageNum = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The next page is requested with the same filters; because pageNum is now above
                // 1, setArticleData appends the results.
                pageNum++;
                getData();
            }
        });
        shaiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPartShadow(v);
            }
        });
        // 搜索：按关键字从第一页重新加载
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action; any other action returns
                // false so the default behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The text is trimmed, so blank input becomes an empty keyword and removes the keyword filter;
     * the list restarts at page 1.
     */
    private void search() {
        keywords = etSearch.getText().toString().trim();
        pageNum = 1;
        getData();
    }

    @Override
    protected void initData() {
        // The filter popup needs the types and cities before it is first shown.
        presenter.getMessageTypeList();
        presenter.getAllCityList();
        getData();
    }


    /**
     * Created on the first tap of the filter row and reused afterwards, so the type and city
     * choices stay in place between openings.
     */
    private CustomPartShadowPopupView popupView;

    /**
     * The popup is anchored to the tapped view; its show and dismiss callbacks do nothing.
     */
    private void showPartShadow(View v) {
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext()));
        }
        popupView.show();
    }

    /**
     * List shared by the popup's region grid and setCityData. Index 0 is always the extra entry
     * with code 0000, and the rest is whatever region list setCityData delivered last.
     */
    List<CityBean> cityListdata = new ArrayList<>();


    /**
     * Inner class, so its listeners read and write the fragment's filter fields, flag and
     * presenter directly. Choosing options changes only those fields; the articles reload only
     * when the close button is tapped.
     */
    class CustomPartShadowPopupView extends PartShadowPopupView {
        public CustomPartShadowPopupView(Context context) {
            super(context);
        }

        TextView text;

        @Override
        protected void onCreate() {
            super.onCreate();
            text = findViewById(R.id.text);
            Log.e("tag", "CustomPartShadowPopupView onCreate");
            findViewById(R.id.btnClose).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the chosen filters by reloading from page 1 before the popup closes.
                    pageNum = 1;
                    getData();
                    dismiss();
                }
            });
            //类型
            MyGridView type_grid = findViewById(R.id.type_grid);
            // An extra entry with code 0000 is put in front of the fetched types, so position 0
            // means no type filter and position n maps to beans.get(n); tapping position 2, for
            // example, filters by the second fetched type's code.
            List<TypeBean> beans = new ArrayList<>();
            TypeBean typeBean = new TypeBean();
            typeBean.setDicCode("0000");
            typeBean.setShowName("全部");
            beans.add(typeBean);
            beans.addAll(typeBeanList);
            typeAdapter = new TypeAdapter(ShareFragment.this.getActivity(), beans);
            type_grid.setAdapter(typeAdapter);
            type_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {
                    typeAdapter.setSeclection(position);
                    if(position==0){
                        msgType ="";
                    }else {
                        TypeBean bean = beans.get(position);
                        msgType =bean.getDicCode();
                    }
                    typeAdapter.notifyDataSetChanged();
                }
            });
            //地区
            TextView city_tv = findViewById(R.id.city_tv);
            city_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flag 1 puts the region grid in city mode; requesting all cities again lets
                    // setCityData refill the grid with cities.
                    flag=1;
                   presenter.getAllCityList();
                }
            });

            TextView country_tv = findViewById(R.id.country_tv);
            country_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flag 2 puts the grid in county mode; counties are requested for the current
                    // cityCode, which is empty if no city has been chosen yet.
                    flag=2;
                    presenter.getCountyListByCity(cityCode);
                }
            });
            MyGridView city_grid = findViewById(R.id.city_grid);
            CityBean allCityBean = new CityBean();
            allCityBean.setRegionCode("0000");
            allCityBean.setRegionName("全部");
            cityListdata.add(allCityBean);
            cityListdata.addAll(cityBeanList);
            cityAdapter = new CityAdapter(ShareFragment.this.getActivity(), cityListdata);
            city_grid.setAdapter(cityAdapter);
            city_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {
                    cityAdapter.setSeclection(position);
                    CityBean bean = cityListdata.get(position);
                    if(bean.getRegionCode()!="0000"){
                        // In county mode a tap sets only countyCode. In city mode it sets
                        // cityCode, clears any county, shows the county selector, switches to
                        // county mode and requests that city's counties, so the next list to
                        // arrive in the grid is counties.
                        if(flag==2){
                            //查区县
                            countyCode =bean.getRegionCode();
                            country_tv.setText(bean.getRegionName());
                        }else{
                            //查城市
                            cityCode =bean.getRegionCode();
                            city_tv.setText(bean.getRegionName());
                            country_tv.setVisibility(View.VISIBLE);
                            countyCode ="";
                            country_tv.setText("请选择");
                            flag =2;
                            presenter.getCountyListByCity(cityListdata.get(position).getRegionCode());
                        }
                    }
                    cityAdapter.notifyDataSetChanged();
                }
            });
            // Reset restores every filter to empty, sets the grids back to position 0, hides the
            // county selector and reloads cities; the articles are not reloaded until the close
            // button is tapped.
            final View ch = findViewById(R.id.ch);
            ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重置
                    msgType ="";
                    typeAdapter.setSeclection(0);
                    typeAdapter.notifyDataSetChanged();

                    countyCode ="";
                    cityCode ="";
                    flag =1;
                    city_tv.setText("请选择");
                    country_tv.setText("请选择");
                    country_tv.setVisibility(View.GONE);
                    cityAdapter.setSeclection(0);
                    presenter.getAllCityList();
                }
            });

        }



        @Override
        protected void onShow() {
            super.onShow();
            Log.e("tag", "CustomPartShadowPopupView onShow");
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            Log.e("tag", "CustomPartShadowPopupView onDismiss");
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.custom_part_shadow_popup;
        }

    }

    @Override
    public void setArticleData(BaseListBean<Article> bean) {
        System.out.println(">>>> pageNum >>>"+pageNum);
        if (pageNum == 1) mArticles.clear();
        mArticles.addAll(bean.data);
        if (mArticles.size() % 10 == 0)
            refreshLayout.finishLoadMore();
        else refreshLayout.finishLoadMoreWithNoMoreData();
        mArticleAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator after a 1000 ms delay.
        refreshLayout.finishRefresh(1000);

        if (mArticles.size() == 0) {
            // When nothing is loaded, a placeholder view with a no-data message is set as the
            // adapter's empty view.
            View inflate = View.inflate(mContext, R.layout.view_nodata, null);
            TextView text = inflate.findViewById(R.id.content);
            text.setText("暂无数据");
            mArticleAdapter.setEmptyView(inflate);
        }
    }

    private CityAdapter cityAdapter;
    private TypeAdapter typeAdapter;
    private List<TypeBean> typeBeanList;
    private List<CityBean> cityBeanList;

    @Override
    public void setTpyeData(BaseListBean<TypeBean> bean) {
        // Only stored here; the popup reads it in onCreate when it is first built.
        typeBeanList = bean.data;
    }

    @Override
    public void setCityData(BaseListBean<CityBean> bean) {
        cityBeanList = bean.data;
        if(cityAdapter!=null){
            CityBean allCityBean = new CityBean();
            allCityBean.setRegionCode("0000");
            allCityBean.setRegionName("全部");
            cityListdata.clear();
            cityListdata.add(allCityBean);
            cityListdata.addAll(cityBeanList);
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showArticleError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The adapter is refreshed after a successful collect or uncollect so that the item rows can
     * show the new state.
     */
    @Override
    public void showCollectSuccess(String msg) {
        ToastUtil.showToast(msg);
        mArticleAdapter.notifyDataSetChanged();

    }

    @Override
    public void showCollectError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showUncollectSuccess(String msg) {
        ToastUtil.showToast(msg);
        mArticleAdapter.notifyDataSetChanged();

    }

    @Override
    public void showUncollectError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.root_layout://跳详情
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("id", mArticles.get(position).getMhId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Region grid mode shared by the popup listeners: 1 means choosing a city, 2 means choosing a
     * county.
     */
    int flag =1;

    @Override
    public void setStatusData(List<StatusBean> list) {

    }

    @Override
    public void setMessageDetail(MessageDetai detai) {

    }
}
