/*
 * Provides a form fragment for publishing a message: the user picks a category and a place through
 * two other activities, types a title, details and street address, sets two public/private
 * switches, and picks up to five images and up to five videos with Matisse. The results come back
 * through onActivityResult into the fragment's fields and into the lists behind the two grids.
 * Pressing the submit button checks the required fields and then calls uploadImage, which posts
 * everything as one multipart form with OkHttp. A successful reply is passed to a Handler that
 * resets every field and both grids.
 */
package com.peldevia.zheng.module.fragment;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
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
import com.peldevia.zheng.base.BaseFragment;
import com.peldevia.zheng.bean.PicBean;
import com.peldevia.zheng.http.cookie.CookiesManager;
import com.peldevia.zheng.module.publish.IPublishView;
import com.peldevia.zheng.module.publish.PublishPresenter;
import com.peldevia.zheng.module.publish.SelCityActivity;
import com.peldevia.zheng.module.publish.SelTypeActivity;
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

/**
 * Fragment whose presenter comes from createPresenter; the view state needed for the upload lives
 * in its own fields, not in the presenter.
 */
public class PublishFragment extends BaseFragment<PublishPresenter> implements IPublishView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.show1)
    TextView show1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.show2)
    TextView show2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.show3)
    TextView show3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.show4)
    TextView show4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.show5)
    TextView show5;
    @BindView(R.id.vedio1)
    ImageView vedio1;
    @BindView(R.id.show6)
    TextView show6;
    @BindView(R.id.vedio2)
    ImageView vedio2;
    @BindView(R.id.show7)
    TextView show7;
    @BindView(R.id.vedio3)
    ImageView vedio3;
    @BindView(R.id.vedio4)
    ImageView vedio4;
    @BindView(R.id.vedio5)
    ImageView vedio5;
    @BindView(R.id.add_tv)
    EditText addTv;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.mine_zheng_rl)
    RelativeLayout mineZhengRl;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.mine_address_rl)
    RelativeLayout mineAddressRl;
    @BindView(R.id.content_tv)
    EditText contentTv;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.open)
    SwitchView open;
    @BindView(R.id.open_dept)
    SwitchView openDept;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.grid_view_vedio)
    GridView gridViewVedio;

    /**
     * Request codes that onActivityResult tells apart: 1 and 2 for the category and city screens,
     * this one for Matisse video picks and REQUEST_CODE_CHOOSE_IMAGE for Matisse image picks.
     */
    private static final int REQUEST_CODE_CHOOSE = 1002;
    /**
     * Timeouts for the upload client, in seconds, since uploadImage passes them with
     * TimeUnit.SECONDS.
     */
    private static final int READ_TIMEOUT = 100;
    private static final int CONNECT_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 60;


    private static final int REQUEST_CODE_CHOOSE_IMAGE = 1103;

    /**
     * Filled in initView with image1 to image5; each gets a click listener whose body is empty.
     */
    private List<ImageView> pics = new ArrayList<>();
    private List<String> pics_path = new ArrayList<>();
    /**
     * Filled in initView with vedio1 to vedio5; a click on any of them opens the Matisse video
     * picker.
     */
    private List<ImageView> vedios = new ArrayList<>();

    /**
     * Raw path lists from the latest Matisse results; images and videos are rebuilt from them.
     */
    List<String> imageSelected;
    List<String> vedioSelected;

    /**
     * Kept in step with the switches by their click listeners and sent as the string "0" or "1".
     */
    private int isOpen = 0;//是否开启将详细地址开启
    private int phoneIsOpen = 0;//是否公开电话

    /**
     * An empty string means no category has been picked yet, and submit is refused.
     */
    private String msgType = "";//分类

    /**
     * Each adapter holds the same list object as images or videos, so changing those lists and
     * calling notifyDataSetChanged refreshes the grid.
     */
    private PublishFileAdapter iamgesAdapter;
    private PublishFileVedioAdapter videoAdapter;

    /**
     * Every entry has flag 1 for a picked file or flag 0 for the single "add" placeholder, which
     * always has an empty path and, when present, sits last.
     */
    private List<PicBean> images;//图片
    private List<PicBean> videos;//视频

    /**
     * Filled from the city screen's result; an empty cityCode blocks submit, while countyCode is
     * sent as it came back.
     */
    private String cityCode = "";
    private String countyCode = "";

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
        // The switch state is read after each click, so isOpen follows the switch; setOpened in
        // the handler does not go through this listener, which is why the handler also resets
        // isOpen.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (open.isOpened()) {
                    isOpen = 1;
                } else {
                    isOpen = 0;
                }
            }
        });
        openDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (openDept.isOpened()) {
                    phoneIsOpen = 1;
                } else {
                    phoneIsOpen = 0;
                }
            }
        });

        /**
         * 图片
         */
        images = new ArrayList<>();
        // Seeds the image grid with one placeholder, so the grid shows a single add button before
        // anything is picked.
        PicBean picBean1 = new PicBean();
        picBean1.setFlag(0);
        picBean1.setPic_url("");
        images.add(picBean1);
        iamgesAdapter = new PublishFileAdapter(mContext, images);
        gridView.setAdapter(iamgesAdapter);
        //添加点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the placeholder (flag 0) opens the picker; a tap on a picked image does
                // nothing here.
                if (images.get(position).getFlag() == 0) {
                    // Allows up to five images and returns under REQUEST_CODE_CHOOSE_IMAGE. A new
                    // pick replaces the whole list rather than adding to it.
                    Matisse.from(PublishFragment.this)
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

        /**
         * 视频
         */
        videos = new ArrayList<>();
        PicBean videoBean = new PicBean();
        videoBean.setFlag(0);
        videoBean.setPic_url("");
        videos.add(videoBean);
        videoAdapter = new PublishFileVedioAdapter(mContext, videos);
        gridViewVedio.setAdapter(videoAdapter);
        //添加点击事件
        gridViewVedio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the image grid: only the placeholder opens the video picker.
                if (videos.get(position).getFlag() == 0) {
                    Matisse.from(PublishFragment.this)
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


        // The image views must be bound by ButterKnife before initView runs, or these entries
        // would be null.
        pics.add(image1);
        pics.add(image2);
        pics.add(image3);
        pics.add(image4);
        pics.add(image5);

        // Attaches a listener to each of the five image views; the listener body is empty.
        for (int i = 0; i < pics.size(); i++) {
            pics.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        // These five views open the same video picker as the video grid and share its request
        // code, so both paths replace the videos list.
        vedios.add(vedio1);
        vedios.add(vedio2);
        vedios.add(vedio3);
        vedios.add(vedio4);
        vedios.add(vedio5);

        for (int i = 0; i < vedios.size(); i++) {
            vedios.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选择上传的视频
                    Matisse.from(PublishFragment.this)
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * ButterKnife routes clicks on the category row, the address row and the submit button here.
     */
    @OnClick({R.id.mine_zheng_rl, R.id.mine_address_rl, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_zheng_rl:
                Intent intent = new Intent(mContext, SelTypeActivity.class);
                // Request code 1 makes onActivityResult read "code" and "name" from the category
                // screen.
                startActivityForResult(intent, 1);
                break;
            case R.id.mine_address_rl:
                Intent intent1 = new Intent(mContext, SelCityActivity.class);
                startActivityForResult(intent1, 2);
                break;
            // Checks run in a fixed order: category, title, details, city, street address. Only
            // the first empty one is reported, and nothing is sent. Images and videos are
            // optional.
            case R.id.btn_login:
                //发布留言
                if ("".equals(msgType)) {
                    ToastUtils.show(mContext, "请选择诉求类型");
                    return;
                }
                if ("".equals(nameTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写留言标题");
                    return;
                }
                if ("".equals(contentTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写留言详情");
                    return;
                }

                if ("".equals(cityCode)) {
                    ToastUtils.show(mContext, "请选择事发地点");
                    return;
                }
                if ("".equals(addTv.getText().toString())) {
                    ToastUtils.show(mContext, "请填写详细地址");
                    return;
                }
                // The loading dialog is shown before the call; the dismissLoading calls in
                // uploadImage's callbacks are what close it.
                try {
                    YUtils.showLoading(ActivityUtil.getCurrentActivity(), "上传中");
                    uploadImage();
                } catch (NetworkErrorException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // Sets msgType from "code", which the submit check tests, while the row
                        // shows the readable "name".
                        msgType = data.getStringExtra("code");
                        typeTv.setText(data.getStringExtra("name"));
                    }

                    break;
                case 2:
                    if (data != null) {
                        // Both codes come from the city screen in one result; only cityCode is
                        // checked at submit.
                        cityCode = data.getStringExtra("cityCode");
                        countyCode = data.getStringExtra("countyCode");
                        addressTv.setText(data.getStringExtra("name"));
                    }
                    break;
                case REQUEST_CODE_CHOOSE:
                    // Matisse returns the full set chosen in this pick, so the old list is dropped
                    // and rebuilt.
                    vedioSelected = Matisse.obtainPathResult(data);
                    // Clears the list instead of assigning a new one, because videoAdapter keeps a
                    // reference to this same list.
                    videos.clear();

                    for (int i = 0; i < vedioSelected.size(); i++) {
                        PicBean cp = new PicBean();
                        cp.setFlag(1);
                        cp.setPic_url(vedioSelected.get(i));

                        videos.add(cp);
                    }

                    // Adds the placeholder back only when there is room: picking 3 videos gives 3
                    // entries plus one add button (4), while picking 5 gives 5 entries and no
                    // button.
                    if (videos.size() < 5) {
                        PicBean cp = new PicBean();
                        cp.setFlag(0);
                        cp.setPic_url("");
                        videos.add(cp);
                    }

                    videoAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_CHOOSE_IMAGE:
                    imageSelected = Matisse.obtainPathResult(data);

                    // Same rebuild as for videos: for example, 2 picked images give [file, file,
                    // placeholder].
                    images.clear();
                    for (int i = 0; i < imageSelected.size(); i++) {
                        PicBean cp = new PicBean();
                        cp.setFlag(1);
                        cp.setPic_url(imageSelected.get(i));
                        images.add(cp);
                    }

                    if (images.size() < 5) {
                        PicBean cp = new PicBean();
                        cp.setFlag(0);
                        cp.setPic_url("");
                        images.add(cp);
                    }

                    iamgesAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaced by a new client on each call to uploadImage.
     */
    OkHttpClient okHttpClient = null;

    /**
     * Builds the multipart body from the current fields and lists and sends it asynchronously; the
     * result arrives on an OkHttp callback thread, not the caller's thread.
     */
    public void uploadImage() throws NetworkErrorException {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // Long read timeout for large video uploads. Cookies go through CookiesManager, and the
        // pool keeps up to 32 idle connections for 5 minutes.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
                .cookieJar(new CookiesManager(YUtils.getApplication()))
                .build();
        System.out.println(">>>>uploadImage>>>");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//表单类型

        // Form field names and values match the checks in onViewClicked; the switches are sent as
        // "0"/"1".
        builder.addFormDataPart("msgType", msgType);
        builder.addFormDataPart("msgTitle", nameTv.getText().toString());
        builder.addFormDataPart("msgContent", contentTv.getText().toString());
        builder.addFormDataPart("isOpen", isOpen + "");
        builder.addFormDataPart("phoneIsOpen", phoneIsOpen + "");
        builder.addFormDataPart("cityCode", cityCode + "");
        builder.addFormDataPart("countyCode", countyCode + "");
        builder.addFormDataPart("place", addTv.getText().toString());

        // Only flag-1 entries are sent. Because the placeholder is always last, picked files hold
        // positions 0 to n-1, so 3 images go out as image1, image2 and image3.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getFlag() == 1) {
                File file = new File(images.get(i).getPic_url());
                builder.addFormDataPart("image" + (i + 1), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        // Videos follow the same numbering, as video1 to videoN, each part using the file's own
        // name.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getFlag() == 1) {
                System.out.println(">>>>>>>>>" + videos.get(i).getPic_url());
                File file = new File(videos.get(i).getPic_url());
                builder.addFormDataPart("video" + (i + 1), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }


        RequestBody requestBody = builder.build();
        // The endpoint can be overridden with the "publish.url" system property; userId comes from
        // the value saved under "userid".
        Request request = new Request.Builder().url(System.getProperty("publish.url", "https://203.0.113.1:8765/api/system/cptMessage/publishMessage")).
                post(requestBody).
                addHeader("authorization", "YOUR_AUTHORIZATION").
                addHeader("clientType", "android").
                addHeader("userId", SpUtil.getString("userid"))
                .build();

        try {
            // enqueue returns at once; this catch only covers errors raised while queuing, not
            // network failures, which reach onFailure.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println(">>error >>>" + e.getMessage());
                    YUtils.dismissLoading();
                    ToastUtils.show(mContext, "上传失败，请稍后再试");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    JSONObject json = null;
                    try {
                        // If the body is not valid JSON, json stays null and the reply is treated
                        // as a failure with the generic message.
                        json = new JSONObject(response.body().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    YUtils.dismissLoading();
                    // Only a published message clears the form; a refusal keeps what was typed.
                    if (json != null && json.optInt("status") == 200) {
                        handler.sendEmptyMessage(1);
                    } else {
                        ToastUtils.show(mContext, json == null ? "上传失败，请稍后再试" : json.optString("message"));
                    }
                }
            });
        } catch (Exception e) {
            YUtils.dismissLoading();
            System.out.println(">>e >>>" + e.toString());
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment; the success message from the OkHttp thread makes the reset below run
     * there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ToastUtils.show(mContext, "操作成功");

            // Resets every input to its starting state: each text field, both grids back to a
            // single placeholder, and both switches with their matching fields.
            msgType = "";
            typeTv.setText("请选择");
            nameTv.setText("");
            contentTv.setText("");
            images.clear();
            PicBean cp = new PicBean();
            cp.setFlag(0);
            cp.setPic_url("");
            images.add(cp);
            iamgesAdapter.notifyDataSetChanged();

            videos.clear();
            PicBean cp1 = new PicBean();
            cp1.setFlag(0);
            cp1.setPic_url("");
            videos.add(cp1);
            videoAdapter.notifyDataSetChanged();

            addressTv.setText("请选择");
            cityCode = "";
            countyCode = "";
            addTv.setText("");

            // setOpened changes the switch without calling its click listener, so the two flags
            // are reset by hand on the following lines.
            open.setOpened(false);
            isOpen = 0;
            openDept.setOpened(false);
            phoneIsOpen = 0;
        }
    };

    /**
     * 图片Adapter
     */
    class PublishFileAdapter extends BaseAdapter {

        /**
         * The same list object the fragment passes in as images, which is why onActivityResult
         * clears that list instead of replacing it.
         */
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
         * Shows the file at its path, or the add icon when the path is empty (the placeholder).
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // 在给View绑定显示的数据时，我们一般通过convertView参数优化将试图缓存起来并绑定到一个View对象(Tag)上，
            // 省略了花费时间的findViewById
            // 调用过程,当convertView为null的时候，我们创建一个新的View返回，当不为空的时候，把convertView直接返回。
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
                holder = new ViewHolder();
                holder.relativeLayout = view.findViewById(R.id.root_layout);
                holder.showpic = view.findViewById(R.id.pic);
                holder.play_iv = view.findViewById(R.id.play_iv);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (!"".equals(data.get(position).getPic_url())) {
                Glide.with(context).load(data.get(position).getPic_url()).centerCrop().into(holder.showpic);
            } else {
                Glide.with(context).load(R.mipmap.publish_add_icon).centerCrop().into(holder.showpic);
            }

            // The small icon appears only on picked files, so the placeholder can never be removed
            // through it.
            if (1 == data.get(position).getFlag()) {
                holder.play_iv.setVisibility(View.VISIBLE);
            } else {
                holder.play_iv.setVisibility(View.GONE);
            }
            // A click on a file's icon removes that entry from images and redraws the grid.
            holder.play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After the removal, a placeholder is added only if there is room and none is
                    // at the end. With 5 images, removing one leaves 4 files and appends a button.
                    // With 3 files plus a button, removing one leaves 2 files plus the existing
                    // button.
                    images.remove(position);
                    // 只有在列表中还没有添加按钮时才补上一个
                    if (images.size() < 5 && (images.isEmpty() || images.get(images.size() - 1).getFlag() == 1)) {
                        PicBean cp = new PicBean();
                        cp.setFlag(0);
                        cp.setPic_url("");
                        images.add(cp);
                    }
                    iamgesAdapter.notifyDataSetChanged();
                }
            });
            return view;
        }

        /**
         * Caches the item's views in the row tag so a reused row skips findViewById.
         */
        class ViewHolder {
            RelativeLayout relativeLayout;
            ImageView showpic;
            ImageView play_iv;
        }

    }

    /**
     * 视频Adapter
     */
    class PublishFileVedioAdapter extends BaseAdapter {

        /**
         * The same list object as the fragment's videos, kept current by clearing and refilling
         * it.
         */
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

        /**
         * Same binding as the image adapter: Glide loads the video path as a thumbnail, or the add
         * icon for the placeholder.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
                holder = new ViewHolder();
                holder.relativeLayout = view.findViewById(R.id.root_layout);
                holder.showpic = view.findViewById(R.id.pic);
                holder.play_iv = view.findViewById(R.id.play_iv);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (!"".equals(data.get(position).getPic_url())) {
                Glide.with(context).load(data.get(position).getPic_url()).centerCrop().into(holder.showpic);
            } else {
                Glide.with(context).load(R.mipmap.publish_add_icon).centerCrop().into(holder.showpic);
            }

            if (1 == data.get(position).getFlag()) {
                holder.play_iv.setVisibility(View.VISIBLE);
            } else {
                holder.play_iv.setVisibility(View.GONE);
            }

            holder.play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same removal rule as the image grid, applied to videos: at most one
                    // placeholder, always at the end, and only while fewer than five entries
                    // remain.
                    videos.remove(position);
                    // 只有在列表中还没有添加按钮时才补上一个
                    if (videos.size() < 5 && (videos.isEmpty() || videos.get(videos.size() - 1).getFlag() == 1)) {
                        PicBean cp = new PicBean();
                        cp.setFlag(0);
                        cp.setPic_url("");
                        videos.add(cp);
                    }
                    videoAdapter.notifyDataSetChanged();
                }
            });
            return view;
        }

        class ViewHolder {
            RelativeLayout relativeLayout;
            ImageView showpic;
            ImageView play_iv;
        }

    }
}
