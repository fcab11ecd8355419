/*
 * Screen for transferring a message to one or more departments with a chosen transfer mode.
 * initData reads the message ids from the intent and asks the presenter for the modes. getTypes
 * then fills the mode grid, preselects a default, and wires the department picker and the submit
 * button, so neither click does anything until the modes have arrived. onActivityResult joins the
 * picked department ids with commas and redraws them as tags, and a successful submit returns
 * RESULT_OK and closes.
 */
package com.peldevia.zheng.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ModeAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HeForwardActivity extends BaseActivity<HeForwardPresenter> implements IHeForwardView {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.type_grid)
    MyGridView typeGrid;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.to_sel_rl)
    RelativeLayout toSelRl;
    @BindView(R.id.taglist)
    FlexboxLayout taglist;

    /**
     * Code of the chosen transfer mode; while empty, submission is blocked.
     */
    private String dicCode = "";
    /**
     * Comma-joined ids of every picked department, e.g. "3,8"; while empty, submission is blocked.
     */
    private String depId = "";
    /**
     * From the "id" extra; always sent as msgId.
     */
    private String msgId = "";
    /**
     * From the "mhid" extra; sent only when non-empty.
     */
    private String mhId = "";
    private ModeAdapter typeAdapter;


    /**
     * Declared as ArrayList so it can be put into the picker intent as a Serializable extra.
     */
    ArrayList<ToDeptBean.DepmentListBean> selectCity = new ArrayList<>();

    @Override
    protected HeForwardPresenter createPresenter() {
        return new HeForwardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.he_forward_activity;
    }

    @Override
    protected void initView() {
        defaultInit(this, "核转留言", true);
        rightTv.setText("核转");
    }

    @Override
    protected void initData() {
        msgId = getIntent().getStringExtra("id");
        mhId = getIntent().getStringExtra("mhid");
        System.out.println(">>>> mhId >>>>" + mhId);
        presenter.getTransferMode();
    }

    @Override
    public void getTypes(List<TypeBean> list) {
        // Grid taps update the adapter highlight and dicCode together, so the highlighted mode is
        // the one that will be sent.
        typeAdapter = new ModeAdapter(mContext, list);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                typeAdapter.setSeclection(i);
                dicCode = list.get(i).getDicCode();
                typeAdapter.notifyDataSetChanged();
            }
        });

        // With two or more modes the second is preselected; for three modes dicCode becomes
        // list.get(1)'s code. With zero or one mode nothing is chosen and the user must tap one.
        if (list != null && list.size() > 1) {
            dicCode = list.get(1).getDicCode();
            typeAdapter.setSeclection(1);
        }

        toSelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectHeDeptAcitvity.class);
                // The current selection goes along under "datas", handing the picker the
                // departments already chosen.
                intent.putExtra("datas", selectCity);
                startActivityForResult(intent, 1001);
            }
        });


        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is checked before the department; if either is empty nothing is sent.
                if ("".equals(dicCode)) {
                    ToastUtils.show(mContext, "请选择转办方式");
                } else if ("".equals(depId)) {
                    ToastUtils.show(mContext, "请设置受理部门");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("msgId", msgId);
                    map.put("depId", depId);
                    map.put("dicCode", dicCode);
                    // mhId is added only when present, so the JSON carries three or four keys.
                    if (mhId != null && !"".equals(mhId)) {
                        map.put("mhId", mhId);
                    }
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map));
                    presenter.nuclearTransferMessage(body);
                }
            }
        });
    }

    public void buildDept() {
        taglist.removeAllViews();
        for (int i = 0; i < selectCity.size(); i++) {
            TextView btn = new TextView(this);
            // Sets the button text which have been selected
            btn.setPadding(13, 8, 13, 8);
            btn.setTextColor(getResources().getColor(R.color.app_red));
            btn.setBackground(getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            btn.setText(selectCity.get(i).getDepName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            btn.setLayoutParams(layoutParams);
            taglist.addView(btn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<ToDeptBean.DepmentListBean> rr = (List<ToDeptBean.DepmentListBean>) data.getSerializableExtra("result");
                // Unlike the forward screen, an empty list is accepted here: it clears depId,
                // which then blocks submission, and removes every tag.
                if (rr != null) {
                    // Comma-separated ids of the newly selected departments
                    depId = "";
                    // Every id is followed by a comma, e.g. ids 3 and 8 build "3,8,".
                    for (int i = 0; i < rr.size(); i++) {
                        depId = depId + rr.get(i).getDepId() + ",";
                    }
                    // Trims the final comma so "3,8," becomes "3,8"; an empty result has no comma
                    // and stays empty.
                    if (depId.contains(",")) {
                        depId = depId.substring(0, depId.length() - 1);
                    }
                    selectCity.clear();
                    selectCity.addAll(rr);
                    buildDept();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showSuccess(String s) {
        ToastUtils.show(mContext, "操作成功");
        // An empty RESULT_OK intent tells the caller the transfer succeeded before the screen
        // closes.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
