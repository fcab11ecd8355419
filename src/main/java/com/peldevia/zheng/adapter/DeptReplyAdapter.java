/*
 * Reuses CommentAdapter's row and holder, overwriting author, time and content with a reply's
 * department, date and HTML body; images in that body arrive later through Glide.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.peldevia.zheng.bean.MessageDetailBean;

import java.util.List;

/**
 * Department replies on a message's detail, in the reply rows of CommentAdapter.
 */
public class DeptReplyAdapter extends CommentAdapter {

    public DeptReplyAdapter(List<MessageDetailBean.DeptReplyListBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent inflates or recycles the row and stores a ViewHolder as its tag, and the cast
        // below relies on that.
        convertView = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        MessageDetailBean.DeptReplyListBean reply = getItem(position);
        holder.auther_tv.setText(reply.getDepName());
        holder.time_tv.setText(reply.getInDate());
        final TextView content = holder.content;
        // Html.fromHtml calls the getter once per img tag and needs a drawable back at once. A
        // null body becomes empty text.
        content.setText(Html.fromHtml(reply.getReplyContent() == null ? "" : reply.getReplyContent(), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // 图片加载完成后放入占位图并重新排版文字
                final LevelListDrawable drawable = new LevelListDrawable();
                Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                        // Bounds start at zero, so the image takes no space until this point. They
                        // then become the bitmap's pixel size, for example 640 by 480.
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Level 1 selects the bitmap just added; before that the drawable has no
                        // level and draws nothing.
                        drawable.setLevel(1);
                        content.setText(content.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
                // Returned empty at once, and Glide fills it later on the main thread.
                return drawable;
            }
        }, null));
        return convertView;
    }
}
