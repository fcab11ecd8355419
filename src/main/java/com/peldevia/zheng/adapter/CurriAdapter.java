/*
 * Binds Curri entries to curriculum rows: name, lesson count and total hours, total minutes, a
 * Glide-loaded cover and study progress. State 1 hides the state icon and lets the study state
 * pick the join label and whether progress or a not-started label shows. Any other state shows the
 * icon and labels the button as finished. Taps on the row root and join_tv reach the host as child
 * clicks.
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
import com.peldevia.zheng.bean.Curri;

import java.util.List;

public class CurriAdapter extends BaseQuickAdapter<Curri, BaseViewHolder> {

    private boolean mTypeIsCollect = false;
    Context mContext;

    public CurriAdapter(int layoutResId, @Nullable List<Curri> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, Curri item) {
        helper.setText(R.id.article_title, item.getCurriName());
        // For example, 12 lessons and 8 hours give "共12节课 8学时".
        helper.setText(R.id.article_chapter, "共" + item.getCurriClass() + "节课 " + item.getTotalHour() + "学时");
        helper.setText(R.id.article_author, item.getTotalTime() + "分钟");
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.join_tv);

        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.article_image));
        // Progress is set before the state check, so it is current even where the bar ends up
        // hidden; the cast truncates a fractional plan on the bar only.
        helper.setProgress(R.id.progress_bar_h, (int) item.getStudyPlan(), 100);
        helper.setText(R.id.progress_tv, item.getStudyPlan() + "%");

        // Only state 1 takes the study-state path; in the other branch the progress bar,
        // percentage and time views keep whatever visibility a recycled row left.
        if (item.getState() == 1) {
            helper.getView(R.id.state_iv).setVisibility(View.GONE);
            // A study state outside 0 to 2 changes neither the label nor the visibilities.
            switch (item.getStudyState()) {
                // The time text is shown again, as states 1 and 2 hide it on a recycled row.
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
        }else{
            helper.getView(R.id.state_iv).setVisibility(View.VISIBLE);
            helper.setText(R.id.join_tv, "已完成");
        }

    }

}
