/*
 * Screen for forwarding a message to another department with a written reason. initView reads the
 * message id from the launching intent and wires two clicks: one opens the department picker for a
 * result, the other checks the form and posts mhId, depId and reason as JSON through
 * ForwardPresenter. onActivityResult takes the picked departments, keeps the first id and redraws
 * them as tags. On success the screen returns RESULT_OK to its caller and closes.
 */
package com.peldevia.zheng.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForwardActivity extends BaseActivity<ForwardPresenter> implements IForwardView {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.to_sel_rl)
    RelativeLayout toSelRl;
    @BindView(R.id.taglist)
    FlexboxLayout taglist;
    @BindView(R.id.content_tv)
    EditText contentTv;

    /**
     * Empty until a department is picked; the submit click refuses to send while it is still
     * empty.
     */
    private String depId = "";
    /**
     * Copied from the "id" extra when the view is set up.
     */
    private String mhId = "";

    /**
     * Departments last returned by the picker; buildDept renders one tag per entry.
     */
    List<ToDeptBean.DepmentListBean> selectCity = new ArrayList<>();

    @Override
    protected ForwardPresenter createPresenter() {
        return new ForwardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forward_activity;
    }

    @Override
    protected void initView() {
        defaultInit(this, "留言转发", true);
        toSelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult reacts to any RESULT_OK reply carrying a "result" list,
                // whatever its request code.
                startActivityForResult(new Intent(mContext, SelectHeDeptAcitvity.class), 1001);
            }
        });
        mhId = getIntent().getStringExtra("id");
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is checked before the department, so with both missing only the
                // reason prompt appears; neither case sends a request.
                if ("".equals(contentTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写转发原因");
                } else if ("".equals(depId)) {
                    ToastUtils.show(mContext, "请设置受理部门");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mhId", mhId);
                    map.put("depId", depId);
                    map.put("reason", contentTv.getText().toString());
                    // The three fields go out as one flat JSON object such as
                    // {"mhId":"7","depId":"3","reason":"..."}; key order follows HashMap iteration
                    // and is not fixed.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map));
                    presenter.setMessageForwarding(body);
                }
            }
        });
    }

    public void buildDept() {
        // Clearing first makes each call a full redraw, so tags never pile up across picks.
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
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<ToDeptBean.DepmentListBean> rr = (List<ToDeptBean.DepmentListBean>) data.getSerializableExtra("result");
                // An empty or missing list leaves the earlier choice and tags untouched.
                if (rr != null && !rr.isEmpty()) {
                    // Only the first selected department is used even if several are returned.
                    depId = rr.get(0).getDepId();
                    selectCity.clear();
                    selectCity.addAll(rr);
                    buildDept();
                }
            }
        }
    }

    @Override
    public void showSuccess(String s) {
        ToastUtils.show(mContext, "操作成功");
        // An empty RESULT_OK intent tells the caller the forward went through before this screen
        // closes.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
