/*
 * Shows a full-screen swipeable gallery of image URL strings from the intent, with a page counter;
 * it has no presenter and makes no server calls. initView reads the "data" list and "index", hands
 * them to the banner and keeps the counter in step with scrolling. Tapping an image or the back
 * container closes the screen.
 */
package com.peldevia.zheng.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ImageBannerAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.util.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

public class BigImageActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.count_tv)
    TextView countTv;

    ArrayList<String> datas;
    private int index=0;

    /**
     * The screen does no network work, so it creates no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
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

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.setColor(this, getResources().getColor(R.color.home_top_big));
        // getStringArrayListExtra returns null when "data" is absent, and the list is sized a few
        // lines later, so callers always have to pass it.
        datas = getIntent().getStringArrayListExtra("data");
        index  = getIntent().getIntExtra("index",0);
                System.out.println(">>> index >>>>"+index);
        //1.设置适配器
        ImageBannerAdapter adapter = new ImageBannerAdapter(datas, this);
        banner.setAdapter(adapter);
        banner.isAutoLoop(false);
        //2.设置属性
        banner.setCurrentItem(index+1);//图片起始位置
        countTv.setText("1" + "/" + datas.size());
        //3.设置监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                finish();

            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println(">>>> position >>>>"+position);
                // position + 1 gives a 1-based label: page 0 of 4 shows "1/4".
                countTv.setText((position + 1) + "/" + datas.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
