/*
 * Binds each CommentBean to one BaseQuickAdapter row: commenter and contact way, date, comment
 * text and message title fill text views, and a status icon follows the comment state. Taps on the
 * row root and on the title are registered as child clicks, so the host handles them through the
 * adapter's child-click listener rather than an item click.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.CommentBean;

import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {


    /**
     * Used only to look up the status drawables.
     */
    private Context context;
    private boolean mTypeIsCollect = false;

    public AllCommentAdapter(int layoutResId, @Nullable List<CommentBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        System.out.println(">>>>> item >>>>"+item.toString());
        // The commenter and contact way are joined with two spaces; a null part prints as "null"
        // through string concatenation.
        helper.setText(R.id.auther, item.getCommentor() + "  " + item.getContactWay());
        helper.setText(R.id.time_tv, item.getInDate());
        helper.setText(R.id.content, item.getComment());
        helper.setText(R.id.title_tv, item.getMsgTitle());
        LinearLayout shen_ll = helper.getView(R.id.shen_ll);
        ImageView sts_iv = helper.getView(R.id.sts_iv);
        // Only states "0" and "1" set the icon and hide shen_ll; any other value leaves both as
        // the layout or a recycled row last had them.
        if ("0".equals(item.getCommentState())) {
            sts_iv.setBackground(context.getResources().getDrawable(R.mipmap.dept_sts_no));
            shen_ll.setVisibility(View.GONE);
        } else if ("1".equals(item.getCommentState())) {
            sts_iv.setBackground(context.getResources().getDrawable(R.mipmap.dept_sts_yes));
            shen_ll.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.title_tv);
    }

}
