/*
 * Shows a swipeable full-screen gallery of PicBean items passed in by intent, with a page counter
 * and a visibility icon. For admins it also shows a button that asks the server to hide or show
 * the current item. initView reads the extras, fills the banner and installs the listeners, and
 * page scrolling keeps select, the counter and the icon in step. A toggle tap sends a JSON body
 * through the presenter, and only on reported success does showSuccess flip that item's flag and
 * icon.
 */
package com.peldevia.zheng.module.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.MessageBannerAutoAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.PicBean;
import com.peldevia.zheng.util.StatusBarUtils;
import com.peldevia.zheng.util.ToastUtils;
import com.yechaoa.yutils.SpUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BigBannerActivity extends BaseActivity<BigBannerPresenter> implements IBigBannerView {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.count_tv)
    TextView countTv;

    @BindView(R.id.show_see)
    ImageView showSee;

    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    /**
     * Filled from the "data" extra; each item's isVisable flag is the local copy of its visibility
     * and is changed only in showSuccess.
     */
    ArrayList<PicBean> datas;
    private int index = 0;
    /**
     * Tracks the page the user is on; the visibility toggle acts on this index.
     */
    private int select = 0;
    /** The page whose visibility the last toggle asked to change; showSuccess flips it. */
    private int toggled = 0;
    /**
     * Sent as "msgId" with every toggle request and taken from the "id" extra.
     */
    private String msgId = "";

    @Override
    protected BigBannerPresenter createPresenter() {
        return new BigBannerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.big_image_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        msgId = getIntent().getStringExtra("id");

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.setColor(this, getResources().getColor(R.color.home_top_big));
        // The launching intent has to supply "data" as an ArrayList<PicBean> and an "index" inside
        // it, because both are used right away.
        datas = (ArrayList<PicBean>) getIntent().getSerializableExtra("data");
        index = getIntent().getIntExtra("index", 0);
        select=index;
        System.out.println(">>> index >>>>" + index);
        //1.设置适配器
        MessageBannerAutoAdapter adapter = new MessageBannerAutoAdapter(datas, mContext);
        banner.setAdapter(adapter);
        banner.isAutoLoop(false);
        //2.设置属性
        banner.setCurrentItem(index + 1);//图片起始位置
        countTv.setText((index + 1) + "/" + datas.size());
        //3.设置监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                finish();

            }
        });

        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example body: a visible type-1 item gives {"msgId": id, "IsVisible": false,
                // "avatarUrl": its video url}; any other type sends its picture url instead.
                Map<String, Object> map = new HashMap<>();
                map.put("msgId", msgId);
                // The page is captured now because select keeps changing with scrolling before the
                // server answers.
                toggled = select;
                if (datas.get(select).isVisable()) {
                    map.put("IsVisible", false);
                } else {
                    map.put("IsVisible", true);
                }
                if ( datas.get(select).getType()==1) {
                    map.put("avatarUrl",  datas.get(select).getVedio_url());
                }else{
                    map.put("avatarUrl",  datas.get(select).getPic_url());
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                presenter.setHidePictureAndVideo(requestBody);
            }
        });

        // onPageScrolled fires repeatedly during a swipe, so select, the counter and the icon
        // follow the page at position while the user drags, not only after the page settles.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println(">>>> position >>>>" + position);
                select=position;
                countTv.setText((position + 1) + "/" + datas.size());
                if (datas.get(position).isVisable()) {
                    showSee.setBackground(getResources().getDrawable(R.mipmap.admin_do_see));
                } else {
                    showSee.setBackground(getResources().getDrawable(R.mipmap.admin_do_nosee));
                }

            }
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This listener is set after the finish-on-tap one above. Tapping a type-1 item opens
        // VideoBigActivity with that item's video url.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
               if ( datas.get(position).getType()==1) {
                   Intent intent1 = new Intent(mContext, VideoBigActivity.class);
                   intent1.putExtra("url",  datas.get(position).getVedio_url());
                   startActivity(intent1);
               }

            }
        });

        // "Admin".equals treats a missing roleCode as non-admin, so only that exact role sees the
        // toggle button.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            rightRl.setVisibility(View.VISIBLE);
        } else {
            rightRl.setVisibility(View.GONE);
        }


    }

    /**
     * Called by BigBannerPresenter once the server accepts the toggle; because the flag changes
     * only here, a failed request leaves the flag and icon as they were.
     */
    @Override
    public void showSuccess() {
        ToastUtils.show(mContext, "操作成功");
        // Flips the flag of the item the request was sent for, even if the user swiped meanwhile.
        if ( datas.get(toggled).isVisable()) {
            datas.get(toggled).setVisable(false);
            showSee.setBackground(getResources().getDrawable(R.mipmap.admin_do_nosee));
        } else {
            datas.get(toggled).setVisable(true);
            showSee.setBackground(getResources().getDrawable(R.mipmap.admin_do_see));
        }
    }

    /**
     * On failure the user only sees a toast and no state changes, so the toggle can be tapped
     * again.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);

    }
}
