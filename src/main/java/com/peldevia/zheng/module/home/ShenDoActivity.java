/*
 * Screen for concluding a message: it loads the score option lists, lays each out as a grid,
 * preselects any scores already saved for the message id passed in the Intent, and posts the
 * chosen scores and amounts as JSON. initData asks the presenter for the option lists, and
 * setArticleData builds the five grids and requests the saved scores, which getData or setAdmin
 * apply to the lists and adapters it created. Grid taps and those callbacks write the selected ids
 * into the score fields, which the submit button checks and sends. The roleCode stored in SpUtil,
 * "Admin" or not, decides which grids take taps, which checks run and which presenter call posts.
 */
package com.peldevia.zheng.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ScoreTypeAdapter;
import com.peldevia.zheng.adapter.ScoreTypeMuAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.ScoreBean;
import com.peldevia.zheng.bean.ScoreDeptBean;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.MyGridView;
import com.yechaoa.yutils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenDoActivity extends BaseActivity<ShenDoPresenter> implements IShenView {


    @BindView(R.id.title)
    TextView title; // 标题
    @BindView(R.id.show_info_tv)
    TextView showInfoTv;
    @BindView(R.id.sw)
    Switch sw;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.leixing_show_rl)
    RelativeLayout leixingShowRl;
    @BindView(R.id.open_info_ll)
    LinearLayout openInfoLl;
    @BindView(R.id.leixing_feng_show)
    View leixingFengShow;
    @BindView(R.id.leixing_show_view)
    View leixingShowView;
    @BindView(R.id.to_sel_rl)
    RelativeLayout toSelRl;
    @BindView(R.id.day_tv)
    EditText dayTv;
    @BindView(R.id.to_sel_rl2)
    RelativeLayout toSelRl2;
    @BindView(R.id.day_tv2)
    EditText dayTv2;
    @BindView(R.id.to_sel_rl3)
    RelativeLayout toSelRl3;
    @BindView(R.id.day_tv3)
    EditText dayTv3;
    @BindView(R.id.to_sel_rl4)
    RelativeLayout toSelRl4;
    @BindView(R.id.day_tv4)
    EditText dayTv4;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.flag2)
    TextView flag2;
    @BindView(R.id.flag3)
    TextView flag3;
    @BindView(R.id.flag4)
    TextView flag4;
    @BindView(R.id.type_grid)
    MyGridView typeGrid; // 类型评分
    @BindView(R.id.xiao_grid)
    MyGridView xiaoGrid; // 处理评分
    @BindView(R.id.ping_grid)
    MyGridView pingGrid; // 效率评分
    @BindView(R.id.biaoping_grid)
    MyGridView biaopingGrid; // 标签评分
    @BindView(R.id.back_grid)
    MyGridView backGrid; // 后台评分
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;

    /**
     * Every submit tap assigns all four amounts from the edit fields before they are used, so
     * these starting values are never what gets sent.
     */
    private double moneyReturn = 0.0; // 退款金额
    private double moneyInput = 0.0; // 投资金额
    private double moneyFine = 0.0; // 罚款金额
    private int personPunish = 0; // 人员处置

    /**
     * A score of 0 means no cell is picked yet, and the submit checks treat 0 as missing. A
     * nonzero value is the stid of the chosen option, set by a grid tap or by getData or setAdmin.
     */
    private int typeAcore = 0; // 类型评分
    private int acceptAcore = 0; // 受理效率评分
    private int efficiency = 0; // 效率评分
    /**
     * Holds the string from tagAdapter.getResult(), replaced after each tag change; it starts
     * empty and is sent as is.
     */
    private String tagAcore = ""; // 标签
    private int backstageAcore = 0; // 后台评分

    /**
     * Each list is one grid's option list: a cell position indexes into it, and getData and
     * setAdmin scan it to match saved stids, so setArticleData must fill these before those
     * callbacks run.
     */
    List<ScoreBean.TypeAcoreBean> typeAcoreBeans;
    ScoreTypeAdapter typeAdapter; // 类型评分
    List<ScoreBean.TypeAcoreBean> acoreBeans;
    ScoreTypeAdapter xiaoAdapter; // 处理评分
    List<ScoreBean.TypeAcoreBean> efficiencylist;
    ScoreTypeAdapter pingAdapter; // 效率评分
    List<ScoreBean.TypeAcoreBean> taglist;
    ScoreTypeMuAdapter tagAdapter; // 标签评分
    List<ScoreBean.TypeAcoreBean> backlist;
    ScoreTypeAdapter houAdapter; // 后台评分

    /**
     * Read from the Intent extra "id", so it is null when that extra is absent; setArticleData
     * leaves a null or empty id out of its request, while the submit body puts it in either way.
     */
    private String mhId = "";

    /**
     * Follows the switch and its 是/否 label; only the Admin submit path adds it to the body.
     */
    private boolean isClassic = false;
    @Override
    protected ShenDoPresenter createPresenter() {
        // The presenter gets this activity as its view, so it can call back into the IShenView
        // methods below.
        return new ShenDoPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this,"留言申结",true);
        mhId = getIntent().getStringExtra("id");
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isClassic = true;
                    showInfoTv.setText("是");
                } else {
                    isClassic = false;
                    showInfoTv.setText("否");
                }
            }
        });
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each amount field that is left blank is read as 0. The values are read again on
                // every tap, so edits made after loading saved scores are picked up. A field that
                // holds no number (".", "-", or a fraction of a person) sends nothing.
                try {
                    // Example: an empty dayTv becomes "0" and moneyReturn 0.0; "12.5" gives 12.5.
                    moneyReturn = Double.parseDouble(dayTv.getText().toString().equals("")?"0":dayTv.getText().toString());
                    moneyInput =  Double.parseDouble(dayTv2.getText().toString().equals("")?"0":dayTv2.getText().toString());
                    moneyFine =Double.parseDouble(dayTv3.getText().toString().equals("")?"0":dayTv3.getText().toString());
                    personPunish = Integer.parseInt(!dayTv4.getText().toString().equals("")?dayTv4.getText().toString():"0");
                } catch (NumberFormatException e) {
                    ToastUtils.show(mContext,"请填写正确的数字");
                    return;
                }

                // Admin checks the amounts and all three single-choice scores in order, and only
                // the first failing check shows its toast. A typed -1 in an amount field stops the
                // submit with that field's prompt, while 0 passes.
                if ("Admin".equals(SpUtil.getString("roleCode"))){
                    if (moneyReturn==-1) {
                        ToastUtils.show(mContext,"请填写退还款项");
                    } else if (moneyInput==-1) {
                        ToastUtils.show(mContext,"请填写资金投入");
                    } else if (moneyFine==-1) {
                        ToastUtils.show(mContext,"请填写罚没金额");
                    } else if (personPunish==-1) {
                        ToastUtils.show(mContext,"请填写人员处分");
                    } else if (typeAcore == 0) {
                        ToastUtils.show(mContext,"请选择类型评分");
                    } else if (acceptAcore == 0) {
                        ToastUtils.show(mContext,"请选择受理效率");
                    } else if (efficiency == 0) {
                        ToastUtils.show(mContext,"请选择效率评分");
                    } else {
                        // Gson turns the map into one JSON object, with numbers kept as numbers
                        // and isClassic as a boolean; HashMap fixes no key order.
                        Gson gson = new Gson();
                        Map<String, Object> params = new HashMap<>();
                        params.put("mhId",mhId);
                        params.put("moneyReturn",moneyReturn);
                        params.put("moneyInput",moneyInput);
                        params.put("moneyFine",moneyFine);
                        params.put("personPunish",personPunish);
                        params.put("typeAcore",typeAcore);
                        params.put("acceptAcore",acceptAcore);
                        params.put("efficiency",efficiency);
                        params.put("tagAcore",tagAcore);
                        params.put("isClassic",isClassic);
                        // This branch runs only for Admin, so this check holds and the body, with
                        // backstageAcore added, goes to setConcludeMessageAdmin.
                        if ("Admin".equals(SpUtil.getString("roleCode"))) {
                            params.put("backstageAcore",backstageAcore);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
                            presenter.setConcludeMessageAdmin(body);
                        } else {
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
                            presenter.setMessageClose(body);
                        }
                    }
                } else {
                    // Non-Admin submits need only the type and acceptance scores. Their grids take
                    // no taps for this role, so these values come only from getData preselecting
                    // saved scores, and with none saved the submit stays blocked here.
                    if (typeAcore == 0) {
                        ToastUtils.show(mContext,"请选择类型评分");
                    } else if (acceptAcore == 0) {
                        ToastUtils.show(mContext,"请选择受理效率");
                    } else {
                        Gson gson = new Gson();
                        Map<String, Object> params = new HashMap<>();
                        params.put("mhId",mhId);
                        params.put("moneyReturn",moneyReturn);
                        params.put("moneyInput",moneyInput);
                        params.put("moneyFine",moneyFine);
                        params.put("personPunish",personPunish);
                        params.put("typeAcore",typeAcore);
                        params.put("acceptAcore",acceptAcore);
                        params.put("efficiency",efficiency);
                        params.put("tagAcore",tagAcore);
                        // Outside Admin this check is false, so the body goes to setMessageClose
                        // without backstageAcore or isClassic.
                        if ("Admin".equals(SpUtil.getString("roleCode"))) {
                            params.put("backstageAcore",backstageAcore);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
                            presenter.setConcludeMessageAdmin(body);
                        } else {
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
                            presenter.setMessageClose(body);
                        }
                    }
                }
            }
        });
        // Role is read from SpUtil at each use, not cached. Non-Admin users get the type grid and
        // its headers hidden along with the back and open-info sections.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {// 管理员
            backLl.setVisibility(View.VISIBLE);
            openInfoLl.setVisibility(View.VISIBLE);
        } else {
            openInfoLl.setVisibility(View.GONE);
            leixingShowRl.setVisibility(View.GONE);
            leixingShowView.setVisibility(View.GONE);
            typeGrid.setVisibility(View.GONE);
            leixingFengShow.setVisibility(View.GONE);
            backLl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Only the option lists are asked for here; saved scores are asked for later in
        // setArticleData, because applying them needs these lists.
        presenter.getScoreTypeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shenjie_activity;
    }

    @Override
    public void setArticleData(ScoreBean data) {  // 初始数据
        // Saved scores are asked for by role: Admin through getAdminScoreTag, others through
        // getDepScoreTag. When mhId is null or empty the map stays empty and the body is {}.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            Map<String, Object> params = new HashMap<>();
            if (mhId!=null && !"".equals(mhId)) {
                params.put("mhId",mhId);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
            presenter.getAdminScoreTag(body);
        } else {
            Map<String, Object> params = new HashMap<>();
            if (mhId!=null && !"".equals(mhId)) {
                params.put("mhId",mhId);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
            presenter.getDepScoreTag(body);
        }
        // Adapters are rebuilt on each call, so any earlier selection is dropped. Tap handlers
        // read from data, the same list each adapter shows, so a position maps straight to its
        // stid: tapping position 2 sets typeAcore to data.getTypeAcore().get(2).getStid().
        typeAcoreBeans = data.getTypeAcore();
        typeAdapter = new ScoreTypeAdapter(mContext,typeAcoreBeans,false);
        typeGrid.setAdapter(typeAdapter);
        // Only Admin gets tap handlers on the type, acceptance and efficiency grids; for other
        // roles these grids only show what getData preselects.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    typeAdapter.setSeclection(position);
                    typeAcore = data.getTypeAcore().get(position).getStid();
                    typeAdapter.notifyDataSetChanged();
                }
            });
        }

        acoreBeans = data.getAcceptAcore();
        xiaoAdapter = new ScoreTypeAdapter(mContext,acoreBeans,false);
        xiaoGrid.setAdapter(xiaoAdapter);
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            xiaoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    xiaoAdapter.setSeclection(position);
                    acceptAcore = data.getAcceptAcore().get(position).getStid();
                    xiaoAdapter.notifyDataSetChanged();
                }
            });
        }

        efficiencylist = data.getEfficiency();
        pingAdapter = new ScoreTypeAdapter(mContext,efficiencylist,true);
        pingGrid.setAdapter(pingAdapter);
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            pingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pingAdapter.setSeclection(position);
                    efficiency = data.getEfficiency().get(position).getStid();
                    pingAdapter.notifyDataSetChanged();
                }
            });
        }

        taglist = data.getTagAcore();
        tagAdapter = new ScoreTypeMuAdapter(mContext,taglist);
        biaopingGrid.setAdapter(tagAdapter);
        // The tag grid uses the multi-choice adapter and takes taps for every role; after each tap
        // tagAcore is replaced by the adapter's result string.
        biaopingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tagAdapter.choiceState(position);
                tagAcore = tagAdapter.getResult();
                System.out.println(">>> tagAcore >>>>"+ tagAcore);
            }
        });

        backlist = data.getBackstageAcore();
        houAdapter = new ScoreTypeAdapter(mContext,backlist,true);
        backGrid.setAdapter(houAdapter);
        // The backstage grid takes taps for every role, though its section is hidden for non-Admin
        // and only the Admin path sends backstageAcore.
        backGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houAdapter.setSeclection(position);
                backstageAcore = data.getBackstageAcore().get(position).getStid();
                houAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showArticleError(String message) {
        // Error text from the presenter is shown as given, and the screen stays open.
        ToastUtils.show(mContext,message);
    }

    @Override
    public void showSuccess(String message) {
        // The passed message is not shown; a fixed success toast is, then RESULT_OK with an empty
        // Intent is set for the caller before the activity closes.
        ToastUtils.show(mContext,"操作成功");
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void getData(ScoreDeptBean bean) {
        // A message with no saved scores answers no data: nothing to preselect.
        if (bean == null) return;
        // Each loop finds the option whose int stid equals the saved stid string parsed as an int:
        // a saved "3" selects the cell whose getStid() is 3 and sets typeAcore to 3. With no
        // match, selection and score stay as they were; a saved stid that is not an integer throws
        // NumberFormatException out of this method.
        for (int i = 0; i < typeAcoreBeans.size(); i++) {
            if (typeAcoreBeans.get(i).getStid() == Integer.parseInt(bean.getTypeAcore().getStid())) {
                typeAdapter.setSeclection(i);
                typeAcore =Integer.parseInt(bean.getTypeAcore().getStid());
                typeAdapter.notifyDataSetChanged();
            }
        }

        for (int i = 0; i < acoreBeans.size(); i++) {
            if (acoreBeans.get(i).getStid() == Integer.parseInt(bean.getAcceptAcore().getStid())) {
                xiaoAdapter.setSeclection(i);
                acceptAcore =Integer.parseInt(bean.getAcceptAcore().getStid());
                xiaoAdapter.notifyDataSetChanged();
            }
        }

        // Tags, backstage score and amounts are applied only in setAdmin, not here.
        for (int i = 0; i < efficiencylist.size(); i++) {
            if (efficiencylist.get(i).getStid()== Integer.parseInt(bean.getEfficiency().getStid())) {
                pingAdapter.setSeclection(i);
                efficiency = Integer.parseInt(bean.getEfficiency().getStid());
                pingAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void setAdmin(ScoreDeptBean bean) {
        if (bean == null) return;

        for (int i = 0; i < typeAcoreBeans.size(); i++) {
            if (typeAcoreBeans.get(i).getStid() == Integer.parseInt(bean.getTypeAcore().getStid())) {
                typeAdapter.setSeclection(i);
                typeAcore =Integer.parseInt(bean.getTypeAcore().getStid());
                typeAdapter.notifyDataSetChanged();
            }
        }

        for (int i = 0; i < acoreBeans.size(); i++) {
            if (acoreBeans.get(i).getStid() == Integer.parseInt(bean.getAcceptAcore().getStid())) {
                xiaoAdapter.setSeclection(i);
                acceptAcore =Integer.parseInt(bean.getAcceptAcore().getStid());
                xiaoAdapter.notifyDataSetChanged();
            }
        }

        for (int i = 0; i < efficiencylist.size(); i++) {
            if (efficiencylist.get(i).getStid() == Integer.parseInt(bean.getEfficiency().getStid())) {
                pingAdapter.setSeclection(i);
                efficiency = Integer.parseInt(bean.getEfficiency().getStid());
                pingAdapter.notifyDataSetChanged();
            }
        }

        // Every option is compared with every saved tag, and each match calls choiceState for that
        // position and reloads tagAcore from the adapter; with saved tags 2 and 5 both present,
        // both cells are processed and tagAcore ends as the result after the second.
        for (int i = 0; i < taglist.size(); i++) {
            if (bean.getTagAcore() != null) {
                for (int j = 0; j < bean.getTagAcore().size(); j++) {
                    if (bean.getTagAcore() != null && taglist.get(i).getStid() == Integer.parseInt(bean.getTagAcore().get(j).getStid())) {

                        tagAdapter.choiceState(i);
                        tagAcore = tagAdapter.getResult();
                        houAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        for (int i = 0; i < backlist.size(); i++) {
            // When no backstage score is saved, the grid and backstageAcore stay unchanged.
            if (bean.getBackstageAcore() != null && backlist.get(i).getStid() == Integer.parseInt(bean.getBackstageAcore().getStid())) {
                houAdapter.setSeclection(i);
                backstageAcore =Integer.parseInt(bean.getBackstageAcore().getStid());
                houAdapter.notifyDataSetChanged();
            }
        }

        // An empty saved amount shows as 0, any other value as its text. The submit handler parses
        // these fields again on the next tap, so the loaded values are sent unless edited.
        dayTv.setText("" + ("".equals(bean.getMoneyReturn()) ? 0 : bean.getMoneyReturn()));
        dayTv2.setText("" + ("".equals(bean.getMoneyInput()) ? 0 : bean.getMoneyInput()));
        dayTv3.setText("" + ("".equals(bean.getMoneyFine()) ? 0 : bean.getMoneyFine()));
        dayTv4.setText(""+("".equals(bean.getPersonPunish())?0:bean.getPersonPunish()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds after super.onCreate returns, so the @BindView fields are set only
        // from this point on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
