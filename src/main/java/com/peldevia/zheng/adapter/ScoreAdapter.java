/*
 * BaseQuickAdapter that binds each MyComment row: author name, date, comment text, a prefixed
 * message title and a round avatar loaded with Glide. Taps on the join and get views are
 * registered as child clicks, so they reach the adapter's item-child click listener rather than
 * being handled here.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.MyComment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ScoreAdapter extends BaseQuickAdapter<MyComment, BaseViewHolder> {


    Context mContext;
    private boolean mTypeIsCollect = false;

    public ScoreAdapter(int page, List data, Context context) {
        super(page, data);
        this.mContext = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyComment item) {
        helper.setText(R.id.auther, item.getUserName());
        helper.setText(R.id.time_tv, item.getInDate());
        helper.setText(R.id.content, item.getComment());
        helper.setText(R.id.message_title, "评论留言：" + item.getMsgTitle());
        CircleImageView imageView = helper.getView(R.id.profile_image);
        // Concatenating with an empty string always passes Glide a String; when the load fails,
        // the round launcher icon is shown instead.
        Glide.with(mContext).load("" + item.getHeadImg())
                .error(R.mipmap.ic_launcher_round)
                .centerCrop()
                .into(imageView);
        // Registered child views report taps through the adapter's item-child click listener,
        // which the owner sets.
        helper.addOnClickListener(R.id.join_tv);
        helper.addOnClickListener(R.id.get_tv);

    }

}
