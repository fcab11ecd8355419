/*
 * Binds Course.ListBean entries to course rows: name, study hours and minutes, study count and a
 * cover image loaded by Glide. The study state picks the join button label and whether the
 * progress bar and percentage or a not-started label show. Taps on the row root and join_tv go to
 * the host as child clicks.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Course;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<Course.ListBean, BaseViewHolder> {

    private boolean mTypeIsCollect = false;
    Context mContext;

    public CourseAdapter(int layoutResId, @Nullable List<Course.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course.ListBean item) {
        helper.setText(R.id.article_title, item.getWareName());
        // For example, 2 hours and 90 minutes give "学习时间:2学时 90分钟".
        helper.setText(R.id.article_chapter, "学习时间:"+item.getWareHour() + "学时 "+item.getWareTime() + "分钟");
        helper.setText(R.id.article_author, "学习次数:" + item.getStudyNum()+"次");
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.join_tv);
        // The state icon is hidden for every course, while join_tv is always shown.
        helper.getView(R.id.state_iv).setVisibility(View.GONE);

        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.article_image));
        helper.getView(R.id.join_tv).setVisibility(View.VISIBLE);
        // A state other than 0, 1 or 2 leaves the label and the three views as the layout or a
        // recycled row had them.
        switch (item.getStudyState()) {
            case 0://未开始
                helper.setText(R.id.join_tv, "参加学习");
                helper.getView(R.id.progress_bar_h).setVisibility(View.GONE);
                helper.getView(R.id.progress_tv).setVisibility(View.GONE);
                helper.getView(R.id.article_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.article_time, "未开始");
                break;
            case 1://学习中
                helper.setText(R.id.join_tv, "继续学习");
                helper.getView(R.id.progress_bar_h).setVisibility(View.VISIBLE);
                helper.getView(R.id.progress_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.article_time).setVisibility(View.GONE);
                break;
            case 2://已完成
                helper.setText(R.id.join_tv, "已完成");
                helper.getView(R.id.progress_bar_h).setVisibility(View.VISIBLE);
                helper.getView(R.id.progress_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.article_time).setVisibility(View.GONE);
                break;
        }
        // Progress is set for every state, even when the bar is hidden; the cast truncates a
        // fractional plan, so 45.7 draws as 45 on the bar while the text keeps 45.7%.
        helper.setProgress(R.id.progress_bar_h, (int) item.getStudyPlan(), 100);
        helper.setText(R.id.progress_tv, item.getStudyPlan() + "%");
    }

}
