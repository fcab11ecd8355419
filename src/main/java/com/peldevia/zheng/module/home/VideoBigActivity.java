/*
 * Plays one video URL from the "url" intent extra with the JzvdStd controls hidden, and a tap on
 * the back area finishes the activity. The back key goes to the player first. onPause releases
 * every Jzvd player.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BasePresenter;

public class VideoBigActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.btn_register)
    Button btnRegister;
    private String url = "";

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vedio_big_activity;
    }

    @Override
    protected void initView() {
        // Sets up the header with an empty title.
        defaultInit(this, "", true);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null if the caller sent no "url" extra.
        url = getIntent().getStringExtra("url");
        System.out.println(">>>>dddddd>>>>>" + url);
        // Passes GONE for all seven control groups this call accepts, so the player shows only the
        // picture.
        jzVideo.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE
                , View.GONE, View.GONE, View.GONE);
        jzVideo.setUp(url, "");
        jzVideo.startVideo();
        // The back area's click handler is set here; tapping it closes the screen.
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the press, for example to leave fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases all players whenever the screen is paused.
        Jzvd.releaseAllVideos();

    }

    @OnClick(R.id.btn_register)
    public void onViewClicked() {

    }
}
