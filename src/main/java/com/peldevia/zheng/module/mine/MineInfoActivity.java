/*
 * Screen for viewing and editing the user's basic details. initData asks MineSetPresenter for the
 * user's info, and doInfoSuccess copies the returned User into four edit fields. Tapping btn_login
 * checks that every field is filled, then sends the values as a JSON body through
 * presenter.upUser. doSuccess shows a toast and closes the screen, and showLoginFailed shows the
 * error as a toast.
 */
package com.peldevia.zheng.module.mine;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.SetBean;
import com.peldevia.zheng.bean.User;
import com.peldevia.zheng.bean.VersionBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineInfoActivity extends BaseActivity<MineSetPresenter> implements IMineSetView {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.show1)
    TextView show1;
    @BindView(R.id.show2)
    TextView show2;
    @BindView(R.id.show3)
    TextView show3;
    @BindView(R.id.show4)
    TextView show4;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.email_tv)
    EditText emailTv;
    @BindView(R.id.address_tv)
    EditText addressTv;
    @BindView(R.id.phone_tv)
    EditText phoneTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected MineSetPresenter createPresenter() {
        return new MineSetPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "基本信息", true);
    }

    @Override
    protected void initData() {
        presenter.gerSysUserInfo();
    }


    @Override
    public void showLoginFailed(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void getSet(SetBean info) {
    }

    @Override
    public void doSuccess() {
        ToastUtils.show(mContext, "操作成功！");
        // Closes the screen as soon as the presenter reports success, so the toast above outlives
        // the activity.
        finish();
    }

    @Override
    public void doInfoSuccess(User user) {
        // Field names don't match their contents: emailTv holds the post and addressTv holds the
        // contact number, and onViewClicked reads them back under the same keys.
        nameTv.setText(user.getUserName());
        emailTv.setText(user.getPost());
        addressTv.setText(user.getContactNO());
        phoneTv.setText(user.getMobilePhone());

    }

    @Override
    public void doVersionSuccess(VersionBean bean) {

    }

    @Override
    public void showLoginSuccess(String error) {
    }


    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // Checks run in order and stop at the first empty field, so one tap shows only one prompt.
        // There is no trimming, so text made only of spaces counts as filled.
        if ("".equals(nameTv.getText().toString())) {
            ToastUtils.show(this, "请输入姓名");
        } else if ("".equals(emailTv.getText().toString())) {
            ToastUtils.show(this, "请输入职务");
        } else if ("".equals(addressTv.getText().toString())) {
            ToastUtils.show(this, "请输入固定电话");
        } else if ("".equals(phoneTv.getText().toString())) {
            ToastUtils.show(this, "请输入手机号码");
        } else {
            // Keys mirror the User getters used in doInfoSuccess, so an unedited form sends back
            // the same four values it loaded.
            Map<String, String> map = new HashMap<>();
            map.put("userName", nameTv.getText().toString());
            map.put("contactNO", addressTv.getText().toString());
            map.put("mobilePhone", phoneTv.getText().toString());
            map.put("post", emailTv.getText().toString());
            // Gson turns the map into a flat JSON object, e.g.
            // {"userName":"A","post":"B","contactNO":"C","mobilePhone":"D"}. HashMap fixes no key
            // order, so the field order may differ from this.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            presenter.upUser(requestBody);
        }
    }
}
