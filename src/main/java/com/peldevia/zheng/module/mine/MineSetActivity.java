/*
 * Settings screen that shows whether the password and profile are complete and which phone is
 * bound, opens other screens from its rows, confirms logout and handles app updates.
 * MineSetPresenter requests arrive back through the IMineSetView callbacks here, and logout or
 * load failures clear the session values kept in SpUtil. For updates, doVersionSuccess compares
 * the server version code with the installed one, stores a VersionModel, and downloadApk picks a
 * forced or optional dialog. Choosing update goes through checkWifi, and if needed a mobile-data
 * prompt, to startDownload, which downloads with XUpdate and passes the finished APK to openFile
 * for installation.
 */
package com.peldevia.zheng.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.AppManager;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.SetBean;
import com.peldevia.zheng.bean.User;
import com.peldevia.zheng.bean.VersionBean;
import com.peldevia.zheng.bean.VersionModel;
import com.peldevia.zheng.module.home.MainFragmentActivity;
import com.peldevia.zheng.module.login.LoginActivity;
import com.peldevia.zheng.module.register.RegisterActivity;
import com.peldevia.zheng.util.FileProvider7;
import com.peldevia.zheng.util.HProgressDialogUtils;
import com.peldevia.zheng.util.NetUtil;
import com.peldevia.zheng.util.PathUtils;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.util.UpdateDialog;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.yechaoa.yutils.SpUtil;

import java.io.File;

public class MineSetActivity extends BaseActivity<MineSetPresenter> implements IMineSetView {

    @BindView(R.id.mine_ren_rl)
    RelativeLayout mineRenRl;
    @BindView(R.id.mine_kao_rl)
    RelativeLayout mineKaoRl;
    @BindView(R.id.mine_update)
    RelativeLayout mineUpdate;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon_1)
    ImageView icon1;
    @BindView(R.id.status_n_tv)
    TextView statusNTv;
    @BindView(R.id.arrow3)
    ImageView arrow3;
    @BindView(R.id.icon_2)
    ImageView icon2;
    @BindView(R.id.status_m_tv)
    TextView statusMTv;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.icon_3)
    ImageView icon3;
    @BindView(R.id.build_phone)
    TextView buildPhone;
    @BindView(R.id.arrow)
    ImageView arrow;

    /**
     * First assigned in the download listener's onStart; the progress, completion and error
     * callbacks use it after that.
     */
    UpdateDialog updateDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_set;
    }

    @Override
    protected MineSetPresenter createPresenter() {
        return new MineSetPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "设置", true);
    }

    @Override
    protected void initData() {
        // Loads the status rows when the screen initialises; the result arrives in getSet and a
        // failure in showLoginFailed.
        presenter.getUserSet();
    }

    @Override
    public void showLoginSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        SpUtil.setString("userid", "");
        SpUtil.setBoolean("isLogin", false);
        SpUtil.setString("token", "");
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void showLoginFailed(String err) {
        SpUtil.setBoolean("isLogin", false);
        SpUtil.setString("token", "");
        SpUtil.setString("userid", "");
    }

    @Override
    public void doSuccess() {
        SpUtil.setBoolean("isLogin", false);
        SpUtil.setString("token", "");
    }

    @Override
    public void getSet(SetBean bean) {
        if (bean.getPasswordPerfect() == 0) {
            statusMTv.setText("已设置");
            statusMTv.setTextColor(getResources().getColor(R.color.bk_text));
        } else {
            statusMTv.setText("未设置");
            statusMTv.setTextColor(getResources().getColor(R.color.app_red));
        }
        if (bean.getInforPerfect() == 0) {
            statusNTv.setText("已完善");
            statusNTv.setTextColor(getResources().getColor(R.color.bk_text));
        } else {
            statusNTv.setText("未完善");
            statusNTv.setTextColor(getResources().getColor(R.color.app_red));
        }
        buildPhone.setText(bean.getBindPhone());
    }

    @Override
    public void doInfoSuccess(User user) {

    }

    @Override
    public void doVersionSuccess(VersionBean versionBean) {
        int forced = versionBean.getUpdate();

        String versionName = versionBean.getVersionName();
        String desc = versionBean.getUpdateLog();
        String vc = versionBean.getVersionCode();

        String url = versionBean.getUrl();


        int versionCode = getAppVersionCode(mContext);
        if (vc != null && !vc.equals("")) {
            versionCode = Integer.parseInt(vc);
        }

        if (getAppVersionCode(mContext) >= versionCode) {
            ToastUtils.show(mContext, "当前已是最新版本");
        } else {
            // The model has to be assigned before downloadApk, because both dialogs and
            // startDownload read versionModel.
            versionModel = new VersionModel();
            versionModel.forced = forced;
            versionModel.desc = desc;
            versionModel.url = url;
            versionModel.versionName = versionName;
            versionModel.versionCode = versionCode;
            downloadApk();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife looks views up in the window's decor view and throws when a required id is
        // absent, so binding must come after super.onCreate has the content in place.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.mine_ren_rl, R.id.mine_kao_rl, R.id.mine_update, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_ren_rl://个人信息
                startActivity(new Intent(MineSetActivity.this, MineInfoActivity.class));
                break;
            case R.id.mine_kao_rl:
                startActivity(new Intent(MineSetActivity.this, RegisterActivity.class));
                break;
            case R.id.mine_update://检查更新
                presenter.getVersion();
                break;
            case R.id.btn_login://退出登录
                showDialog();
                break;
        }
    }

    /**
     * Logout happens only on the positive button; the request result decides between
     * showLoginSuccess, which goes to login, and showLoginFailed, which only clears the session.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
                presenter.logout();
            }
        });
        builder.show();
    }

    /**
     * 显示提示框
     */
    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定要清除缓存吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The Handler is tied to the current thread's looper, so the success toast appears
                // about one second after confirming.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message message) {
                        Toast.makeText(mContext, "清理缓存成功", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        builder.show();
    }

    /**
     * 获得App版本号
     *
     * @param context 上下文
     * @return App的版本号
     */
    public static int getAppVersionCode(Context context) {
        int version = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            version = pi.versionCode;
        } catch (Exception e) {
            // 获取失败时返回 0
        }
        return version;
    }


    private void checkPermission() {
    }

    /**
     * Set by doVersionSuccess only when the server reports a higher code; null until then, so the
     * update dialogs and startDownload rely on a version check having run first.
     */
    private VersionModel versionModel;

    //forced==1表示强制更新，否则为可选更新
    private void downloadApk() {
        if (versionModel.forced == 1) {
            showCodeDialogQz();//强制更新
        } else {
            showCodeDialog();//可选更新
        }
    }

    private void showCodeDialogQz() {
        // Forced variant: the exit button is hidden and the dialog cannot be cancelled by back or
        // an outside tap, so the update button, which goes on to checkWifi, is the only way out.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_gengxin, null);
        final Dialog wordDialog = new Dialog(mContext, R.style.dialog);
        wordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView imGx = dialogView.findViewById(R.id.im_gx);
        TextView imExit = dialogView.findViewById(R.id.im_exit);
        imExit.setVisibility(View.GONE);
        // Each "&&" in the update log becomes a line break, e.g. "a&&b" shows two lines; the
        // scrolling movement method lets a long log scroll inside the view.
        tvTitle.setText(versionModel.desc.replace("&&", "\n"));
        tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        imGx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first so it does not stay under the mobile-data prompt
                // or the progress dialog.
                wordDialog.dismiss();
                checkWifi();
            }
        });

        imExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordDialog.dismiss();
                finish();
            }
        });
        try {
            // The dialog is shown before its width and content are set; width is 90% of the
            // display width, e.g. 1080 px gives 972. Any exception here is swallowed, so a failed
            // show leaves no dialog and no error.
            wordDialog.show();
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = wordDialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            int width = (int) (display.getWidth() * 0.9); //设置宽度
            lp.width = width;
            wordDialog.getWindow().setAttributes(lp);
            wordDialog.setCancelable(true);
            wordDialog.getWindow().setContentView(dialogView);
            // The last setCancelable call wins, so together with this line back presses and
            // outside taps cannot close the dialog.
            wordDialog.setCanceledOnTouchOutside(false); //点击屏幕不消失
            wordDialog.setCancelable(false);//点击取消不消失
        } catch (Exception e) {
            // 弹窗显示失败时忽略
        }


    }


    /**
     * Optional variant: same layout and sizing as the forced dialog, but the exit button stays
     * visible and leaves this screen.
     */
    private void showCodeDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_gengxin, null);
        final Dialog wordDialog = new Dialog(mContext, R.style.dialog);
        wordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView imGx = dialogView.findViewById(R.id.im_gx);
        TextView imExit = dialogView.findViewById(R.id.im_exit);
        tvTitle.setText(versionModel.desc.replace("&&", "\n"));
        tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        imGx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordDialog.dismiss();
                checkWifi();
            }
        });

        imExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping the update leaves this screen: to the main activity when the stored
                // login flag is true, otherwise to the login screen; this activity is finished in
                // both cases.
                wordDialog.dismiss();
                //如果已登录了
                if (SpUtil.getBoolean("isLogin")) {
                    startActivity(MainFragmentActivity.class, true);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        try {
            wordDialog.show();
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = wordDialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            int width = (int) (display.getWidth() * 0.9); //设置宽度
            lp.width = width;
            wordDialog.getWindow().setAttributes(lp);
            wordDialog.setCancelable(true);
            wordDialog.getWindow().setContentView(dialogView);
            wordDialog.setCanceledOnTouchOutside(false); //点击屏幕不消失
            wordDialog.setCancelable(false);//点击取消不消失
        } catch (Exception e) {
            // 弹窗显示失败时忽略
        }


    }

    private void startDownload() {
        // A null or empty URL shows an error toast and closes this activity without downloading.
        final String url = versionModel.url;
        System.out.println(">>>url>>>" + url);
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(mContext, "无效的下载地址");
            finish();
        } else {
            SpUtil.setBoolean("First",true);
            // Downloads into the external downloads directory from PathUtils; the listener
            // callbacks drive the progress dialog and hand the finished file to openFile.
            XUpdate.newBuild(mContext)
                    .apkCacheDir(PathUtils.getExtDownloadsPath())//设置下载缓存的根目录
                    .build()
                    .download(url, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                            updateDialog = new UpdateDialog(mContext);
                            updateDialog.showHorizontal();
                        }

                        // The reported progress is multiplied by 100 and rounded, e.g. 0.375
                        // becomes 38.
                        @Override
                        public void onProgress(float v, long l) {
                            //更新progress
                            updateDialog.setProgress(Math.round(v * 100));

                        }

                        @Override
                        public boolean onCompleted(File file) {
                            // The progress dialog closes before the installer is started for the
                            // downloaded file.
                            updateDialog.dismissDialog();
                            openFile(file.getPath(), mContext);
                            return false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Both the HProgressDialogUtils dialog and the update dialog are
                            // closed before the failure toast; the activity stays open so the user
                            // can try again.
                            HProgressDialogUtils.cancel();
                            updateDialog.dismissDialog();
                            ToastUtils.show(mContext, "下载失败，请稍后再试");
                        }
                    });
        }
    }


    /**
     * 根据绝对路径 去打开一个文件
     *
     * @param path 文件的绝对路径
     */
    private static void openFile(String path, Context context) {
        // A null or empty path does nothing.
        if (path != null && path.length() > 0) {
            String mimeType = null;

            // The extension is everything after the last dot, lowercased, e.g. "app.APK" gives
            // "apk". With no dot, lastIndexOf returns -1, the index becomes 0 and the whole path
            // is tested; a path ending in a dot fails the length check.
            int typeStartIndex = path.lastIndexOf(".") + 1;
            if (typeStartIndex > -1 && typeStartIndex < path.length()) {
                String type = path.substring(typeStartIndex).toLowerCase();
                // Only "apk" gets a MIME type; any other extension leaves mimeType null and
                // nothing is launched.
                switch (type) {
                    case "apk":
                        mimeType = "application/vnd.android.package-archive";//安装apk包的类型
                        break;
                }
            }
            if (mimeType != null) {
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);//初始化启动权限为view
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //判断版本是否在7.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //对目标应用临时授权该Uri所代表的文件
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    FileProvider7.setIntentDataAndType(context,
                            intent,
                            mimeType, file, true);
                } else {
                    intent.setDataAndType(uri, mimeType);
                }
                context.startActivity(intent);
            }
        }
    }


    private void checkWifi() {
        int netWorkState = NetUtil.getNetworkState(mContext);
        // 1 为 WiFi 网络
        boolean isWifi = netWorkState == 1;
        // On WiFi the download starts at once; any other state, including no network, asks the
        // user first.
        if (isWifi) {
            startDownload();
        } else {
            showWifiDialog();
        }
    }


    private void showWifiDialog() {
        // Cancelling closes this activity and confirming downloads over mobile data; the dialog
        // cannot be dismissed by back or an outside tap, so one of the two buttons must be chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("是否要用流量进行下载更新");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDownload();
            }
        });
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
