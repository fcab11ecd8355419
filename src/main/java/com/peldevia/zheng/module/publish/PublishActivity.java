/*
 * Collects a message form, lets the user choose its type and place on two other screens and attach
 * up to five images and five videos, and posts everything as one multipart request. Type and place
 * return through onActivityResult with request codes 1 and 2. Picked media return from the Matisse
 * picker and rebuild the images and videos lists, which the two inner adapters draw directly
 * because they hold those same list objects. Each list ends with an add placeholder (flag 0) while
 * it has fewer than five entries; picked files carry flag 1.
 */
package com.peldevia.zheng.module.publish;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.iielse.switchbutton.SwitchView;
import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.PicBean;
import com.peldevia.zheng.http.cookie.CookiesManager;
import com.peldevia.zheng.util.ToastUtils;
import com.yechaoa.yutils.ActivityUtil;
import com.yechaoa.yutils.SpUtil;
import com.yechaoa.yutils.YUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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

public class PublishActivity extends BaseActivity<PublishPresenter> implements IPublishView, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.grid_view)
    GridView gridView;
    private PublishFileAdapter iamgesAdapter;
    @BindView(R.id.grid_view_vedio)
    GridView gridViewVedio;
    private PublishFileVedioAdapter videoAdapter;
    @BindView(R.id.open)
    SwitchView open;
    @BindView(R.id.open_dept)
    SwitchView openDept;
    @BindView(R.id.mine_zheng_rl)
    RelativeLayout mineZhengRl;
    @BindView(R.id.mine_address_rl)
    RelativeLayout mineAddressRl;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.show1)
    TextView show1;
    @BindView(R.id.show2)
    TextView show2;
    @BindView(R.id.show3)
    TextView show3;
    @BindView(R.id.show4)
    TextView show4;
    @BindView(R.id.show5)
    TextView show5;
    @BindView(R.id.show6)
    TextView show6;
    @BindView(R.id.show7)
    TextView show7;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.vedio1)
    ImageView vedio1;
    @BindView(R.id.vedio2)
    ImageView vedio2;
    @BindView(R.id.vedio3)
    ImageView vedio3;
    @BindView(R.id.vedio4)
    ImageView vedio4;
    @BindView(R.id.vedio5)
    ImageView vedio5;
    @BindView(R.id.btn_login)
    Button btnLogin;
    private List<PicBean> images;
    private List<PicBean> videos;
    /**
     * Request code for the video picker; the video grid and the five fixed video views all use it,
     * so all of them feed the same result branch.
     */
    private static final int REQUEST_CODE_CHOOSE = 1002;
    /**
     * Request code for the image picker, which only the add tile of the image grid opens.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 1103;
    /**
     * Sent as the form fields isOpen and phoneIsOpen: 1 while the matching switch is on, else 0;
     * both start at 0, so an untouched form sends 0.
     */
    private int isOpen = 0, phoneIsOpen = 0;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.content_tv)
    EditText contentTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.add_tv)
    EditText addTv;
    private List<ImageView> pics = new ArrayList<>();
    private List<String> pics_path = new ArrayList<>();
    private List<ImageView> vedios = new ArrayList<>();
    /**
     * Stays empty until the type screen returns; submit refuses to send while it is empty.
     */
    private String msgType = "";
    /**
     * Set together with countyCode when the place screen returns; submit checks only cityCode for
     * emptiness.
     */
    private String cityCode = "";
    private String countyCode = "";

    /**
     * Upload client timeouts in seconds: 60 to connect, 100 to read and 60 to write.
     */
    private static final int CONNECT_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 100;
    private static final int WRITE_TIMEOUT = 60;
    /**
     * uploadImage builds a new client into this field on every call.
     */
    OkHttpClient okHttpClient = null;

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.publish_acitvity;
    }

    @Override
    protected void initView() {

        // Mirrors the switch into isOpen as 1 or 0 on each tap; the value is only read when the
        // form is sent.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open.isOpened()) {
                    isOpen = 1;
                } else {
                    isOpen = 0;
                }
            }
        });

        openDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openDept.isOpened()) {
                    phoneIsOpen = 1;
                } else {
                    phoneIsOpen = 0;
                }
            }
        });

        // The list starts with just the add placeholder: flag 0 and an empty pic_url, which the
        // adapter draws as the add icon.
        images = new ArrayList<>();
        PicBean picBean = new PicBean();
        picBean.setFlag(0);
        picBean.setPic_url("");
        images.add(picBean);

        // The adapter keeps this very list, so later changes to images only need
        // notifyDataSetChanged to show.
        iamgesAdapter = new PublishFileAdapter(mContext, images);
        gridView.setAdapter(iamgesAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add tile (flag 0) opens the picker; tapping a picked image does nothing
                // here. The picker offers images only, at most five, and answers with
                // REQUEST_CODE_CHOOSE_IMAGE.
                if (images.get(position).getFlag() == 0) {
                    Matisse.from(PublishActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(5)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .forResult(REQUEST_CODE_CHOOSE_IMAGE);
                }
            }
        });

        // Same start as images: one add placeholder until videos are picked.
        videos = new ArrayList<>();
        PicBean picBean2 = new PicBean();
        picBean2.setFlag(0);
        picBean2.setPic_url("");
        videos.add(picBean2);

        videoAdapter = new PublishFileVedioAdapter(mContext, videos);
        gridViewVedio.setAdapter(videoAdapter);
        gridViewVedio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As for images, but the picker offers videos only and answers with
                // REQUEST_CODE_CHOOSE.
                if (videos.get(position).getFlag() == 0) {
                    Matisse.from(PublishActivity.this)
                            .choose(MimeType.ofVideo())
                            .countable(true)
                            .maxSelectable(5)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .forResult(REQUEST_CODE_CHOOSE);
                }

            }
        });

        pics.add(image1);
        pics.add(image2);
        pics.add(image3);
        pics.add(image4);
        pics.add(image5);
        for (int i = 0; i < pics.size(); i++) {
            pics.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        vedios.add(vedio1);
        vedios.add(vedio2);
        vedios.add(vedio3);
        vedios.add(vedio4);
        vedios.add(vedio5);
        // Any of the five fixed video views opens the same video picker as the grid, so its result
        // replaces the whole videos list.
        for (int i = 0; i < vedios.size(); i++) {
            vedios.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Matisse.from(PublishActivity.this)
                            .choose(MimeType.ofVideo())
                            .countable(true)
                            .maxSelectable(5)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .forResult(REQUEST_CODE_CHOOSE);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.mine_zheng_rl, R.id.mine_address_rl, R.id.btn_login})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.mine_zheng_rl:
                // Request code 1 marks the type screen; onActivityResult reads its "code" and
                // "name" extras.
                intent = new Intent(mContext, SelTypeActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.mine_address_rl:
                // Request code 2 marks the place screen; its result supplies "cityCode",
                // "countyCode" and "name".
                intent = new Intent(mContext, SelCityActivity.class);
                startActivityForResult(intent, 2);
                break;

            case R.id.btn_login:
                // Checks run in order: type, title, content, place, detailed address. The first
                // empty one shows its prompt and nothing is sent.
                if ("".equals(msgType)) {
                    ToastUtils.show(mContext, "请选择诉求类型");
                } else if ("".equals(nameTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写留言标题");
                } else if ("".equals(contentTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写留言详情");
                } else if ("".equals(cityCode)) {
                    ToastUtils.show(mContext, "请选择事发地点");
                } else if ("".equals(addTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写详细地址");
                } else {
                    try {
                        // The loading dialog shown here is dismissed in every outcome path of
                        // uploadImage.
                        YUtils.showLoading(ActivityUtil.getCurrentActivity(), "上传中");
                        uploadImage();
                    } catch (NetworkErrorException e) {
                        e.printStackTrace();
                    }
                }


                break;

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passes 0 as the enter animation and push_bottom_out as the exit animation for every
        // finish call, including the ones made after an upload.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    List<String> imageSelected;
    List<String> vedioSelected;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier choices and picked files stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Without a result intent, the previous type stays unchanged.
                    if (data != null) {
                        msgType = data.getStringExtra("code");
                        typeTv.setText(data.getStringExtra("name"));
                    }
                    break;
                case 2:
                    if (data != null) {
                        cityCode = data.getStringExtra("cityCode");
                        countyCode = data.getStringExtra("countyCode");
                        addressTv.setText(data.getStringExtra("name"));
                    }
                    break;

                case REQUEST_CODE_CHOOSE:
                    // The picker result replaces the list instead of adding to it. For example,
                    // picking 3 videos gives 3 flag-1 entries plus the placeholder, 4 cells in
                    // all; picking 5 leaves no add tile.
                    vedioSelected = Matisse.obtainPathResult(data);
                    videos.clear();
                    for (int i = 0; i < vedioSelected.size(); i++) {
                        PicBean picBean = new PicBean();
                        picBean.setFlag(1);
                        picBean.setPic_url(vedioSelected.get(i));
                        videos.add(picBean);
                    }
                    if (videos.size() < 5) {
                        PicBean picBean = new PicBean();
                        picBean.setFlag(0);
                        picBean.setPic_url("");
                        videos.add(picBean);
                    }
                    videoAdapter.notifyDataSetChanged();
                    break;

                case REQUEST_CODE_CHOOSE_IMAGE:
                    // Same rebuild as for videos: the chosen paths become flag-1 entries, followed
                    // by an add tile only while fewer than five were picked.
                    imageSelected = Matisse.obtainPathResult(data);
                    images.clear();
                    for (int i = 0; i < imageSelected.size(); i++) {
                        PicBean picBean = new PicBean();
                        picBean.setFlag(1);
                        picBean.setPic_url(imageSelected.get(i));
                        images.add(picBean);
                    }
                    if (images.size() < 5) {
                        PicBean picBean = new PicBean();
                        picBean.setFlag(0);
                        picBean.setPic_url("");
                        images.add(picBean);
                    }
                    iamgesAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Builds a fresh client and packs the form fields and every picked file into one multipart
     * body. It posts the body with enqueue, so the method returns at once. The endpoint comes from
     * the system property publish.activity.url when set, otherwise from a built-in default; the
     * userId header is read from the stored "userid" preference.
     */
    public void uploadImage() throws NetworkErrorException {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        okHttpClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置请求超时时间
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)//设置写入超时时间
                .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))//设置连接池
                .cookieJar(new CookiesManager(YUtils.getApplication()))
                .build();

        System.out.println(">>>>uploadImage>>>");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        //封装参数

        multipartBodyBuilder.addFormDataPart("msgType", msgType);
        multipartBodyBuilder.addFormDataPart("msgTitle", nameTv.getText().toString());
        multipartBodyBuilder.addFormDataPart("msgContent", contentTv.getText().toString() + "");
        multipartBodyBuilder.addFormDataPart("isOpen", "" + isOpen);
        multipartBodyBuilder.addFormDataPart("phoneIsOpen", "" + phoneIsOpen);
        // If the place screen returned no countyCode extra, the concatenation sends the text
        // "null" for it.
        multipartBodyBuilder.addFormDataPart("cityCode", cityCode + "");
        multipartBodyBuilder.addFormDataPart("countyCode", countyCode + "");
        multipartBodyBuilder.addFormDataPart("place", addTv.getText().toString() + "");
        // Only flag-1 entries are sent, and the part name is the list position plus one. With
        // three picked images plus the placeholder, the parts are image1 to image3 and index 3 is
        // skipped. Each file carries its own name and the type multipart/form-data.
        for (int i = 0; i < images.size(); i++) {
            //添加已选的图片文件
            if (images.get(i).getFlag() == 1) {
                File file = new File(images.get(i).getPic_url());
                multipartBodyBuilder.addFormDataPart("image" + (i + 1), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        // Videos follow the same rule, with parts named video1 onward.
        for (int i = 0; i < videos.size(); i++) {
            //添加已选的视频文件
            if (videos.get(i).getFlag() == 1) {
                System.out.println(">>>>>>>>>" + videos.get(i).getPic_url());
                File file = new File(videos.get(i).getPic_url());
                multipartBodyBuilder.addFormDataPart("video" + (i + 1), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        //创建RequestBody

        MultipartBody multipartBody = multipartBodyBuilder.build();

        //构造Request->call->执行
        Request request = new Request.Builder()
                .url(System.getProperty("publish.activity.url", "https://203.0.113.10:8765/api/system/cptMessage/publishMessage"))
                .post(multipartBody)
                .addHeader("authorization", "AUTHORIZATION_TOKEN")
                .addHeader("clientType", "android")
                .addHeader("userId", SpUtil.getString("userid"))
                .build();
        //发起请求
        try {
            // Both callbacks run on an OkHttp worker thread, which is why finish is posted back
            // through runOnUiThread.
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure also closes the form, so whatever was typed is dropped.
                    System.out.println(">>error >>>" + e.getMessage());
                    YUtils.dismissLoading();
                    ToastUtils.show(mContext, "上传失败，请稍后再试");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // the body can only be read once
                    String result = response.body().string();
                    System.out.println(">>result >>>" + result);
                    JSONObject jsonObject = null;
                    try {
                        // If the reply is not JSON, the object stays null; that shows the generic
                        // failure toast below and keeps the form open.
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    YUtils.dismissLoading();
                    // The server's "message" text is shown as is; optString yields an empty string
                    // when the key is missing.
                    ToastUtils.show(mContext, jsonObject == null ? "上传失败，请稍后再试" : jsonObject.optString("message"));
                    // Only a published message closes the form; a refusal keeps what was typed.
                    if (jsonObject != null && jsonObject.optInt("status") == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Errors while creating or queuing the call only close the loading dialog; the form
            // stays open.
            YUtils.dismissLoading();
            System.out.println(">>e >>>" + e.toString());
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

        }
    }

    /**
     * Grid adapter for the image tiles; it keeps the list it was given, the activity's images
     * list, so removals here and rebuilds in the activity act on the same data.
     */
    class PublishFileAdapter extends BaseAdapter {
        private Context context;
        private List<PicBean> data;

        public PublishFileAdapter(Context context, List<PicBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public PicBean getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycled cells reuse the ViewHolder stored in their tag, and new cells are inflated
         * without a parent.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
                viewHolder = new ViewHolder();
                viewHolder.relativeLayout = convertView.findViewById(R.id.root_layout);
                viewHolder.showpic = convertView.findViewById(R.id.pic);
                viewHolder.play_iv = convertView.findViewById(R.id.play_iv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A non-empty pic_url loads the picked file's path; the placeholder's empty url loads
            // the add icon instead.
            if (!"".equals(data.get(i).getPic_url()))
                Glide.with(context)
                        .load(data.get(i).getPic_url())
                        .centerCrop()
                        .into(viewHolder.showpic);
            else
                Glide.with(context)
                        .load(R.mipmap.publish_add_icon)
                        .centerCrop()
                        .into(viewHolder.showpic);

            // play_iv is visible only on picked entries and acts as their remove button.
            if (data.get(i).getFlag() == 1) {
                viewHolder.play_iv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.play_iv.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, replacing the one left from the cell's
            // previous position.
            viewHolder.play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the bound position, then restores an add tile only when
                    // none is left. With five picked images there is no add tile; removing one
                    // leaves four entries ending in flag 1, so a placeholder is appended. With
                    // three picked plus the placeholder, removing one leaves the placeholder last,
                    // and nothing is added.
                    images.remove(i);
                    // add the "add" placeholder back only if the list has none yet
                    if (images.size() < 5 && (images.isEmpty() || images.get(images.size() - 1).getFlag() == 1)) {
                        PicBean picBean = new PicBean();
                        picBean.setFlag(0);
                        picBean.setPic_url("");
                        images.add(picBean);
                    }
                    iamgesAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder {
            RelativeLayout relativeLayout;
            ImageView showpic;
            ImageView play_iv;

        }
    }

    /**
     * Same cell logic as the image adapter, applied to the activity's videos list: picked videos
     * load their path through Glide, and the same remove and placeholder rules hold.
     */
    class PublishFileVedioAdapter extends BaseAdapter {
        private Context context;
        private List<PicBean> data;

        public PublishFileVedioAdapter(Context context, List<PicBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public PicBean getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
                viewHolder = new ViewHolder();
                viewHolder.relativeLayout = convertView.findViewById(R.id.root_layout);
                viewHolder.showpic = convertView.findViewById(R.id.pic);
                viewHolder.play_iv = convertView.findViewById(R.id.play_iv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (!"".equals(data.get(i).getPic_url()))
                Glide.with(context)
                        .load(data.get(i).getPic_url())
                        .centerCrop()
                        .into(viewHolder.showpic);
            else
                Glide.with(context)
                        .load(R.mipmap.publish_add_icon)
                        .centerCrop()
                        .into(viewHolder.showpic);

            if (data.get(i).getFlag() == 1) {
                viewHolder.play_iv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.play_iv.setVisibility(View.GONE);
            }


            viewHolder.play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same removal and add-tile rule as for images, applied to videos.
                    videos.remove(i);
                    // add the "add" placeholder back only if the list has none yet
                    if (videos.size() < 5 && (videos.isEmpty() || videos.get(videos.size() - 1).getFlag() == 1)) {
                        PicBean picBean = new PicBean();
                        picBean.setFlag(0);
                        picBean.setPic_url("");
                        videos.add(picBean);
                    }
                    videoAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder {
            RelativeLayout relativeLayout;
            ImageView showpic;
            ImageView play_iv;

        }
    }
}
