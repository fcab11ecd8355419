/*
 * Lets a user log in with a phone number and an SMS code on the shared registration layout, using
 * the register presenter for both the code request and the login call. Clicks on the exit icon,
 * register link, code button, login button and login link all arrive in onViewClicked. That method
 * checks the inputs and then either calls the presenter or switches screens. The presenter reports
 * back through the IRegView methods, which show messages or close the screen. A countdown timer
 * guards the code button and is cancelled when the screen is destroyed.
 */
package com.peldevia.zheng.module.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.module.register.IRegView;
import com.peldevia.zheng.module.register.RegActivity;
import com.peldevia.zheng.module.register.RegPresenter;
import com.peldevia.zheng.util.ToastUtils;

public class LoginCodeActivity extends BaseActivity<RegPresenter> implements IRegView {


    @BindView(R.id.exit_iv)
    ImageView exitIv;
    @BindView(R.id.to_reg_tv)
    TextView toRegTv;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.del_all)
    ImageView delAll;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.pass_see)
    ImageView passSee;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_login_rl)
    Button btnLoginRl;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.to_login_ll)
    LinearLayout toLoginLl;

    @Override
    protected int getLayoutId() {
        // Reuses the registration layout, so that layout must contain every view bound below,
        // including btn_login_rl as a Button.
        return R.layout.activity_reg;
    }

    @Override
    protected RegPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how its results reach the
        // callbacks below.
        return new RegPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showRegisterSuccess(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showRegisterFailed(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * A successful login only closes this screen; nothing here opens another one.
     */
    @Override
    public void loginsuccess() {
        finish();
    }

    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until the code button has been tapped with a number entered, hence the
        // check; cancelling stops later ticks from writing to the text view.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }


    @OnClick({R.id.btn_login, R.id.exit_iv, R.id.get_code, R.id.to_login_ll,R.id.to_reg_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_iv:
                finish();
                break;
            case R.id.get_code:
                // Only an exactly empty field is rejected; spaces count as input and are sent as
                // typed.
                if("".equals(etUsername.getText().toString())){
                    ToastUtils.show(mContext,"手机号不能为空");
                }else {
                    // Counts down from 60000 ms in 1000 ms steps. A new timer is created on each
                    // click, but onTick makes the text unclickable, which blocks a second send
                    // until onFinish. Leaving the screen cancels it.
                    countDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                    countDownTimerUtils.start();
                    // The timer starts before the request, so the button stays locked even if
                    // sending fails; the second argument is passed through unchanged.
                    presenter.sendSMS(etUsername.getText().toString(), 2);
                }

                break;
            case R.id.to_login_ll:
                System.out.println(">>>>> to_login_ll >>>>>");
                // Finishing right after the start keeps this screen off the back stack, so Back
                // does not return here; the register link below does the same.
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case R.id.btn_login:
                // Checks run in order, number first and then code, and only the first failure is
                // shown.
                if ("".equals(etUsername.getText().toString())) {
                    ToastUtils.show(mContext, "手机号不能为空");
                } else if("".equals(etCode.getText().toString())){
                    ToastUtils.show(LoginCodeActivity.this,"请填写验证码");
                }else {
                    presenter.quickLoginByPhone(etUsername.getText().toString(),etCode.getText().toString());
                }
                break;
            case R.id.to_reg_tv:
                startActivity(new Intent(mContext, RegActivity.class));
                finish();
                break;
        }
    }

    class CountDownTimerUtils extends CountDownTimer {
        private TextView mTextView;

        public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.mTextView = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTextView.setClickable(false); //设置不可点击
            // Integer division drops the fraction; for example, 59400 ms left shows 59.
            mTextView.setText(millisUntilFinished / 1000 + "秒重新发送");  //设置倒计时时间

        }

        @Override
        public void onFinish() {
            // Restores the label and clickability so that a new code can be requested.
            mTextView.setText("发送验证码");
            mTextView.setClickable(true);//重新获得点击
        }
    }
}
