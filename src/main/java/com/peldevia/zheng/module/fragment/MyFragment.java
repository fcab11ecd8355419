/*
 * Runs the profile tab: it shows the stored department name, routes four rows to their screens,
 * confirms logout and uploads a picked avatar. MinePresenter loads data from onResume, initData
 * and setUserVisibleHint, and results return through the IMineView callbacks; doStatus toggles the
 * notice dot. A picture picked under request code 1002 is posted by uploadImage from an OkHttp
 * background thread. The returned image address is stored in url, and a message to handler loads
 * it into profileImage on the handler's thread.
 */
package com.peldevia.zheng.module.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.AppManager;
import com.peldevia.zheng.base.BaseImFragment;
import com.peldevia.zheng.bean.NoticeStatus;
import com.peldevia.zheng.bean.User;
import com.peldevia.zheng.http.cookie.CookiesManager;
import com.peldevia.zheng.module.login.ForgetPwdActivity2;
import com.peldevia.zheng.module.login.LoginActivity;
import com.peldevia.zheng.module.mine.IMineView;
import com.peldevia.zheng.module.mine.MineInfoActivity;
import com.peldevia.zheng.module.mine.MinePresenter;
import com.peldevia.zheng.module.mine.MyCertListActivity;
import com.peldevia.zheng.module.mine.MyScoreListActivity;
import com.peldevia.zheng.util.ToastUtils;
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.YUtils;
import com.zhihu.matisse.Matisse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseImFragment<MinePresenter> implements IMineView {

    @BindView(R.id.mine_head_iv)
    ImageView mineHeadIv;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_mobile_tv)
    TextView mineMobileTv;
    @BindView(R.id.mine_ren_rl)
    RelativeLayout mineRenRl;
    @BindView(R.id.mine_zheng_rl)
    RelativeLayout mineZhengRl;
    @BindView(R.id.mine_kao_rl)
    RelativeLayout mineKaoRl;
    @BindView(R.id.mine_set_rl)
    RelativeLayout mineSetRl;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.message_stuts)
    View messageStuts;
    @BindView(R.id.icon_1)
    ImageView icon1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_homepagefragment_bar)
    LinearLayout llHomepagefragmentBar;
    @BindView(R.id.icon_2)
    ImageView icon2;
    @BindView(R.id.icon_3)
    ImageView icon3;
    @BindView(R.id.icon_4)
    ImageView icon4;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.ll_homepagefragment_barwhilt)
    LinearLayout llHomepagefragmentBarwhilt;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {
        // Both role branches behave the same: the name view shows the stored deptname when it is
        // non-empty and otherwise keeps the layout's text.
        if("Admin".equals(SpUtil.getString("roleCode"))){
            if(!"".equals(SpUtil.getString("deptname"))){
                mineNameTv.setText(SpUtil.getString("deptname"));
            }

        }else{
            if(!"".equals(SpUtil.getString("deptname"))){
                mineNameTv.setText(SpUtil.getString("deptname"));
            }
        }

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showDialog();

            }
        });

    }

    /**
     * Logout happens only on the positive button. Cancel just dismisses the dialog and leaves the
     * stored session values untouched.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定要退出登录吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Clears the login flag and the identity keys; userid and deptname are left as
                // they were.
                SpUtil.setBoolean("isLogin", false);
                SpUtil.setString("deptid", "");
                SpUtil.setString("username", "");
                SpUtil.setString("loginname", "");
                SpUtil.setString("roleCode", "");

                // All activities tracked by AppManager are finished before LoginActivity is
                // launched.
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);


            }
        });
        builder.show();
    }

    /**
     * Request code checked in onActivityResult; the Matisse picker must be started with this same
     * value for its result to be uploaded.
     */
    private static final int REQUEST_CODE_CHOOSE = 1002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(">>>>>>> onActivityResult >>>>>>>>>"+data);
        // A null data or a different request code is ignored. Only the first selected path is
        // uploaded, so picking three images uploads just paths.get(0).
        if (requestCode == REQUEST_CODE_CHOOSE && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && paths.size() > 0)
                uploadImage(paths.get(0));
        }
    }

    @Override
    protected void initData() {
        // Notice status is fetched here only for a logged-in user; setUserVisibleHint fetches it
        // again without that check.
        if (SpUtil.getBoolean("isLogin"))
            presenter.getMyNoticeStatus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        System.out.println(">>>>>>> setUserVisibleHint aaaa >>>>>>"+isVisibleToUser);
        // The visibility hint can arrive before the view is attached, so isVisible() also guards
        // the presenter calls. Both fetches repeat each time the tab becomes visible.
        if (isVisibleToUser && isVisible()) {
            System.out.println(">>>>>>> setUserVisibleHint >>>>>>sdfsadafdf");
            presenter.getMyInfo(SpUtil.getString("userid"));
            presenter.getMyNoticeStatus();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, independently of the visibility-hint fetches.
        presenter.gerSysUserInfo();

    }

    @Override
    public void doSuccess(User user) {

    }


    @Override
    public void doStatus(NoticeStatus status) {
        // 0 hides the notice dot and 1 shows it; any other value leaves its visibility unchanged.
        switch (status.getMyNoticeStatus()) {
            case 0:
                //0-无通知，1-有通知
                messageStuts.setVisibility(View.GONE);
                break;
            case 1:
                messageStuts.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoginFailed(String errorMsg) {

    }

    @Override
    public void showLoginSuccess(String msg) {

    }


    /**
     * Replaced by a new client on every uploadImage call.
     */
    OkHttpClient okHttpClient = null;
    /**
     * Timeouts in seconds: 100 for reading the response, and 60 each for connecting and for
     * writing the upload body.
     */
    private static final int READ_TIMEOUT = 100;
    private static final int CONNECT_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 60;
    /**
     * Written on OkHttp's callback thread in onResponse and read on the handler's thread. It holds
     * the last uploaded avatar address and starts empty.
     */
    private String url = "";

    public void uploadImage(String s) {


        // The loading dialog is dismissed on failure, after onResponse even when parsing fails, or
        // when enqueueing throws.
        YUtils.showLoading(getActivity(), "上传中，请稍后...");
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        // Each call builds its own client. It keeps up to 32 idle connections alive for 5 minutes,
        // and its CookiesManager cookie jar sends stored cookies with the request.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES))
                .cookieJar(new CookiesManager(YUtils.getApplication()))
                .build();

        System.out.println(">>>>uploadImage>>>");
        //创建一个RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //表单类型
        builder.setType(MultipartBody.FORM);
        // The path comes straight from the picker result. The file is sent as the form part named
        // headImg, under its own file name.
        File file = new File(s);

        //image 请求key字段
        builder.addFormDataPart("headImg", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

        MultipartBody body = builder.build();

        // The base address comes from the upload.base.url system property, or the built-in default
        // if it is unset. The endpoint path is appended directly, so the base must end with a
        // slash.
        Request request = new Request.Builder()
                .url(System.getProperty("upload.base.url", "https://api.service.example/") + "api/system/user/updateHeadImg")
                .post(body)
                .addHeader("authorization", "YOUR_AUTHORIZATION")
                .addHeader("clientType", "android")
                .addHeader("userId", SpUtil.getString("userid"))
                .build();
//创建Call对象
        try {
            //enqueue 是异步方法
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println(">>error >>>" + e.getMessage());
                    YUtils.dismissLoading();
                    ToastUtils.show(mContext, "上传失败，请稍后再试");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Expects a body shaped like {"data":{"headImg":...}}. A missing data
                        // object or a non-JSON body throws JSONException, which is only printed;
                        // url then stays unchanged and no message is sent. If headImg is absent,
                        // optString gives an empty url, which is still signalled.
                        JSONObject json = new JSONObject(response.body().string());
                        JSONObject object = json.getJSONObject("data");
                        url = object.optString("headImg");
                        // Glide loading is moved to the handler's thread. The address travels
                        // through the shared url field, and the message value 1 is not checked by
                        // handleMessage.
                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    YUtils.dismissLoading();
                }
            });

        } catch (Exception e) {
            YUtils.dismissLoading();
            System.out.println(">>e >>>" + e.toString());
        }
    }


    @OnClick({R.id.mine_ren_rl, R.id.mine_zheng_rl, R.id.mine_kao_rl, R.id.mine_set_rl})
    public void onViewClicked(View view) {
        // Routed by view id; an id listed in @OnClick without a case here does nothing.
        switch (view.getId()) {
            case R.id.mine_kao_rl:
                startActivity(new Intent(mContext, MyScoreListActivity.class));
                break;
            case R.id.mine_ren_rl:
                startActivity(new Intent(mContext, ForgetPwdActivity2.class));
                break;
            case R.id.mine_set_rl:
                startActivity(new Intent(getActivity(), MineInfoActivity.class));
                break;
            case R.id.mine_zheng_rl:
                startActivity(new Intent(mContext, MyCertListActivity.class));
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs there and reads url set by the upload callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // getActivity() is null if the fragment was detached before the upload finished, and
            // the unbound view is gone with it: then there is nothing to show the avatar in.
            if (getActivity() == null || profileImage == null) {
                return;
            }
            Glide.with(getActivity())
                    .load(url)
                    .error(R.mipmap.ic_launcher_round)
                    .centerCrop()
                    .into(profileImage);

        }
    };
}
