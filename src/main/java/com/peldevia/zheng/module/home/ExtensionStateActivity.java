/*
 * Lets an approver agree to or reject an extension request and add a remark. initView reads the
 * request id and builds a two-item choice grid, with code "1" for agree and "2" for reject. It
 * also wires the submit button. initData then fetches the requested days, date and reason and
 * shows them in one line. The chosen grid position is kept in selected, and the submit listener
 * maps it to a code and sends it with the remark. Success returns RESULT_OK and closes the screen.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.TypeAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.ResonBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 延期审核：管理员查看延期申请并同意或驳回
 */
public class ExtensionStateActivity extends BaseActivity<ExtensionStatePresenter> implements ExtensionStateView {
    RelativeLayout backRl;
    TextView title;
    TextView rightTv;
    RelativeLayout rightRl;
    MyGridView typeGrid;
    EditText contentTv;
    TextView resonTv;

    private TypeAdapter typeAdapter;
    /**
     * Holds exactly the two options after initView, in grid order, so a grid position indexes into
     * it directly.
     */
    private final List<TypeBean> states = new ArrayList<>();
    /**
     * The request id from the intent extra "id". It is used both to fetch the reason and to submit
     * the decision.
     */
    private String aadid;

    @Override
    protected int getLayoutId() {
        return R.layout.extension_state_activity;
    }

    @Override
    protected ExtensionStatePresenter createPresenter() {
        return new ExtensionStatePresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "延期审核", true);
        aadid = getIntent().getStringExtra("id");
        // 1 同意，2 不同意
        String[] names = {"同意", "不同意"};
        for (int i = 0; i < names.length; i++) {
            TypeBean bean = new TypeBean();
            // The code is i + 1 as a string, so position 0 (同意) gets "1" and position 1 (不同意) gets
            // "2".
            bean.setDicCode("" + (i + 1));
            bean.setShowName(names[i]);
            states.add(bean);
        }
        typeAdapter = new TypeAdapter(mContext, states);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter records the tapped position, and notifyDataSetChanged redraws the
                // grid so the highlight moves to it.
                typeAdapter.setSeclection(position);
                typeAdapter.notifyDataSetChanged();
                selected = position;
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("aadid", aadid);
                // For example, tapping 不同意 sets selected to 1, so states.get(1) sends approveState
                // "2".
                map.put("approveState", states.get(selected).getDicCode());
                // The remark is sent as typed, and an empty remark is allowed.
                map.put("approveRemark", contentTv.getText().toString());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                presenter.auditApplyAppDate(body);
            }
        });
    }

    /**
     * Starts at 0, so the request is approved if the user submits without tapping any option.
     */
    private int selected = 0;

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("aadid", aadid);
        // initView runs before this, and it is what sets aadid.
        presenter.getApplyDateAndReason(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showSuccess() {
        ToastUtils.show(mContext, "操作成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getReson(ResonBean data) {
        // For example, applyDays 3 gives "申请延期3天，至" followed by the date, then a new line starting
        // with "原因：" and the reason.
        resonTv.setText("申请延期" + data.getApplyDays() + "天，至" + data.getApplyDate() + "\n原因：" + data.getReason());
    }
}
