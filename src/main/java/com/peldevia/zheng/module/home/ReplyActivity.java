/*
 * Screen for writing a reply to the item whose id arrives in the "id" intent extra. Text and
 * images are entered in a rich text editor. Each picked image is uploaded over OkHttp, and the
 * image value the server returns is inserted into the editor on the main thread. The send button
 * turns the editor content, the open flag (0 or 1) and the id into JSON and hands it to
 * ReplyPresenter, which calls back showSuccess or showArticleError. The open flag is shared state
 * written by both the switch and the bottom dialog, so the last write wins.
 */
package com.peldevia.zheng.module.home;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.sendtion.xrichtext.RichTextEditor;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.http.cookie.CookiesManager;
import com.peldevia.zheng.util.ImageUtils;
import com.peldevia.zheng.util.MyGlideEngine;
import com.peldevia.zheng.util.SDCardUtil;
import com.peldevia.zheng.util.StringUtils;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.GlideSimpleLoader;
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.YUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

public class ReplyActivity extends BaseActivity<ReplyPresenter> implements IReplyView {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.open)
    SwitchView open;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.to_sel_rl)
    RelativeLayout toSelRl;
    @BindView(R.id.taglist)
    FlexboxLayout taglist;
    @BindView(R.id.content_tv)
    EditText contentTv;
    @BindView(R.id.isopen_tv)
    TextView isopenTv;
    @BindView(R.id.et_new_content)
    RichTextEditor etNewContent;
    @BindView(R.id.feng)
    View feng;
    @BindView(R.id.show_rl)
    RelativeLayout showRl;
    @BindView(R.id.add_img)
    Button addImg;
    @BindView(R.id.bottom_rl)
    LinearLayout bottomRl;


    /**
     * Sent as mhId in the reply. initView reads it from the "id" extra, so it becomes null if that
     * extra is absent.
     */
    private String mhId = "";
    /**
     * Open flag sent with the reply, either 1 or 0. The switch listener and the dialog buttons
     * both write it, and whichever ran last decides the value.
     */
    private int isOpen = 0;
    /**
     * Holds the most recent JSON body built by the send button.
     */
    private RequestBody body;
    private int screenHeight;
    private int screenWidth;
    private ImageWatcherHelper iwHelper;

    /**
     * Request code for the permission prompt in verifyStoragePermissions. onActivityResult also
     * has a case for this code, which does nothing.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Request code passed to the picker; onActivityResult routes results with this code to upfile.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Local paths from the most recent picker result, replaced on each upfile call.
     */
    List<String> imageSelected;
    /**
     * Image values returned by the server, appended in the order the uploads complete, which may
     * differ from the order they were picked.
     */
    List<String> images = new ArrayList<>();

    /**
     * Upload client timeouts in seconds: 60 s to connect, 100 s to read and 60 s to write.
     */
    private static final int CONNECT_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 100;
    private static final int WRITE_TIMEOUT = 60;
    /**
     * Rebuilt on every uploadImage call, so it always holds the most recently built client.
     */
    OkHttpClient okHttpClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; they stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reply_activity;
    }

    @Override
    protected ReplyPresenter createPresenter() {
        return new ReplyPresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this, "留言回复", true);
        mhId = getIntent().getStringExtra("id");
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the switch state after the click has toggled it: opened gives 1 and closed
                // gives 0.
                if (open.isOpened()) {
                    isOpen = 1;
                } else {
                    isOpen = 0;
                }
            }
        });
        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty editor yields "", which blocks sending. Whitespace-only text is not
                // empty and is sent as it is.
                String strs = getEditData();
                if ("".equals(strs)) {
                    ToastUtils.show(mContext, "回复内容不能为空");
                } else {
                    Gson gson = new Gson();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mhId", mhId);
                    map.put("isOpen", isOpen);
                    map.put("replyContent", strs);
                    // Example body: {"mhId":"42","isOpen":1,"replyContent":"hi<img
                    // src=\"/a.jpg\"/>"}. Gson writes isOpen as a number, and the key order
                    // follows HashMap iteration.
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
                    presenter.setMessageReply(body);
                }
            }
        });
        isopenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showshai();
            }
        });

        // Image viewer used by the image click listener below, with Glide loading the pictures.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());

        // Prompts for permissions every time the screen opens, unless write permission is already
        // granted.
        verifyStoragePermissions(this);

        //设置图片删除监听
        etNewContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String imagePath) {
                // Deletes the local file behind an image removed from the editor; empty paths are
                // skipped.
                if (!TextUtils.isEmpty(imagePath)) {
                    SDCardUtil.deleteFile(imagePath);//本地删除图片
                }
            }
        });
        //图片点击监听
        etNewContent.setOnRtImageClickListener(new RichTextEditor.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                try {
                    // Rebuilds the HTML from the editor so the extracted paths follow the current
                    // block order.
                    String str = getEditData();
                    if (!TextUtils.isEmpty(str)) {
                        List<String> paths = StringUtils.getTextFromHtml(str, true);
                        if (!TextUtils.isEmpty(imagePath)) {
                            // Position of the clicked image in that list, used as the viewer's
                            // starting page.
                            int i = paths.indexOf(imagePath);
                            List<Uri> list = new ArrayList<>();
                            for (int k = 0; k < paths.size(); k++) {
                                // Each path becomes a Uri at the same index, so the positions
                                // still match i.
                                list.add(ImageUtils.getUriFromPath(paths.get(k)));
                            }
                            iwHelper.show(list, i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the picker opens.
                closeSoftKeyInput();
                callGallery();
            }
        });
    }


    /**
     * 关闭软键盘
     */
    private void closeSoftKeyInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Returns early when the input method service is unavailable.
        if (imm == null) {
            return;
        }
        // This is a local flag, separate from the isOpen field that is sent with the reply.
        boolean isOpen = imm.isActive();//isOpen若返回true，则表示输入法打开
        // getCurrentFocus supplies the window token; if no view has focus, nothing is hidden.
        if (isOpen && getCurrentFocus() != null) {
            //没有考虑到之前弹出软键盘的状态
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void callGallery() {
        // Opens the picker for JPEG, PNG and GIF files, allowing at most 3 numbered picks plus a
        // camera option. The result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.of(
                        MimeType.JPEG,
                        MimeType.PNG,
                        MimeType.GIF))
                .countable(true)
                .maxSelectable(3)
                .thumbnailScale(1f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new MyGlideEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.superviseoa.zheng.fileprovideroa"))
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                // No action is taken for this code.
                case REQUEST_EXTERNAL_STORAGE:

                    break;
                case REQUEST_CODE_CHOOSE:
                    upfile(data);
                    break;
            }
        }
    }

    public void upfile(Intent data) {
        // Each chosen file is uploaded separately, and enqueue does not wait, so three picks start
        // three requests at the same time.
        imageSelected = Matisse.obtainPathResult(data);
        for (int i = 0; i < imageSelected.size(); i++) {
            System.out.println(">>>>>>>>>>" + imageSelected.get(i));
            // An exception for one file is printed, and the loop goes on with the next file.
            try {
                uploadImage(imageSelected.get(i));
            } catch (NetworkErrorException e) {
                e.printStackTrace();
            }
        }
    }


    public void uploadImage(final String file_path) throws NetworkErrorException {
        // Shows the loading dialog before the request; the failure and response callbacks both
        // dismiss it.
        YUtils.showLoading(ReplyActivity.this, "上传中，请稍后...");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Client with logging, the timeouts above, a pool that keeps up to 32 idle connections for
        // 5 minutes, and cookies from CookiesManager.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
                .cookieJar(new CookiesManager(YUtils.getApplication()))
                .build();


        System.out.println(">>>>uploadImage>>>");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        System.out.println(">>>> file_path >>>>>" + file_path);

        File file = new File(file_path);
        System.out.println(">>>> file_path >>>>>" + file.getName());

        //文件类型
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(System.getProperty("upload.base.url", "https://api.service.example/") + "api/system/appWechat/publishPicture/")//地址
                .post(requestBody)//添加请求体
                .addHeader("authorization", "YOUR_AUTHORIZATION")
                .addHeader("clientType", "android")
                .addHeader("depId", SpUtil.getString("deptid"))
                .addHeader("token", SpUtil.getString("token"))
                .build();
        try {
            // enqueue returns at once; the callbacks run later on an OkHttp worker thread, not the
            // main thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println(">>error >>>" + e.getMessage());
                    YUtils.dismissLoading();
                    ToastUtils.show(mContext,"上传失败，请稍后再试");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    JSONObject result = null;
                    try {
                        // Expects a JSON body whose "data" object holds an "image" value.
                        // optString returns "" when that key is missing.
                        result = new JSONObject(response.body().string()).getJSONObject("data");
                        System.out.println(">>result >>>" + result.optString("image"));

                            // The same string is both stored in images and inserted into the
                            // editor.
                            images.add(result.optString("image"));
                            // insertImagesSync moves the editor update to the main thread, since
                            // this callback runs on a worker thread.
                            insertImagesSync(result.optString("image"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(mContext,"上传失败，请稍后再试");
                    }
                    // Runs after both the success path and the JSON failure path.
                    YUtils.dismissLoading();
                }
            });
        } catch (Exception e) {
            YUtils.dismissLoading();
            System.out.println(">>e >>>" + e.toString());
        }
    }

    private String getEditData() {
        // Walks the editor blocks in order: text blocks are appended as typed and image blocks as
        // an img tag. For example, text "hi" followed by image /a.jpg gives hi<img src="/a.jpg"/>,
        // and a block with neither value adds nothing.
        List<RichTextEditor.EditData> editList = etNewContent.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }


    /**
     * 将图片插入到输入框
     */
    private void insertImagesSync(final String imagePath) {
        // Measures the editor on the io scheduler, then emits the path so that insertImage runs on
        // the main thread, where view changes must happen.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                try {
                    // A measure spec of 0 means UNSPECIFIED with size 0 for both width and height.
                    etNewContent.measure(0, 0);
                    e.onNext(imagePath);
                    e.onComplete();
                    System.out.println(">>result >>>2222===" + imagePath);
                } catch (Exception error) {
                    error.printStackTrace();
                    // A failure reaches onError below, which only prints the message.
                    e.onError(error);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(String s) {
                etNewContent.insertImage(s);
            }
            @Override
            public void onError(Throwable e) {
                System.out.println("图片插入失败:" + e.getMessage());
            }
            @Override
            public void onComplete() {
                System.out.println("图片插入成功");
            }
        });
    }


    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            //弹出对话框请求授权
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    @Override
    protected void initData() {

    }

    private void showshai() {
        // Builds a dialog anchored to the bottom of the screen, offering yes, no and exit choices.
        final Dialog bottomDialog = new Dialog(ReplyActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(ReplyActivity.this).inflate(R.layout.dialog_content_circle_replay, null);
        bottomDialog.setContentView(contentView);
        TextView yes = contentView.findViewById(R.id.yes_tv);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes shows 是 and sets isOpen to 1; no shows 否 and sets it to 0; exit changes
                // neither.
                ReplyActivity.this.isopenTv.setText("是");
                ReplyActivity.this.isOpen = 1;
                bottomDialog.dismiss();
            }
        });
        TextView no = contentView.findViewById(R.id.no_tv);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplyActivity.this.isopenTv.setText("否");
                ReplyActivity.this.isOpen = 0;
                bottomDialog.dismiss();
            }
        });

        TextView exit = contentView.findViewById(R.id.exit_tv);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // params and params2 both refer to the LayoutParams object returned by getLayoutParams, so
        // the width set through params2 is kept by the second setLayoutParams call.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams params2 = contentView.getLayoutParams();
        // Makes the dialog content as wide as the screen in pixels.
        params2.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(params2);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public void showSuccess(String bean) {
        ToastUtils.show(mContext, "操作成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
