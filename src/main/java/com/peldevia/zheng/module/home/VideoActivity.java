/*
 * Shows one article's status and title, plays its first video with JzvdStd, and opens
 * MessageDetailActivity for the same article when the register button is tapped. The Article
 * arrives as the "bean" serializable extra. Playback starts in initData, and all players are
 * released in onPause.
 */
package com.peldevia.zheng.module.home;

import android.content.Intent;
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
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.util.StatusBarUtils;

public class VideoActivity extends BaseActivity {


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
    private Article bean;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vedio_detail_activity;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.home_top_big));
    }

    @Override
    protected void initData() {
        // Needs a "bean" extra whose video list has at least one entry; otherwise the calls below
        // throw.
        bean = (Article) getIntent().getSerializableExtra("bean");
        statusTv.setText(bean.getStatusName());
        titleTv.setText(bean.getMsgTitle());
        // Only the first URL in the video list is played.
        jzVideo.setUp(bean.getVideoList().get(0), "");
        jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true the player has handled the press, and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();

    }

    @OnClick(R.id.btn_register)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, MessageDetailActivity.class);
        // Passes the article's mhId under "id", the key MessageDetailActivity is started with.
        intent.putExtra("id", bean.getMhId());
        startActivity(intent);
    }
}
