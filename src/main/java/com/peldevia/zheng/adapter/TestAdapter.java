/*
 * Binds each Article to a list row. A row shows the title, the department and date, a line with
 * the id, status and view count, and a Glide thumbnail. It also registers child clicks for three
 * views, which reach the adapter's item-child click listener.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Article;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private ArrayList<ImageView>imageViews;
    private Context context;
    private ArrayList<Article>datas;
    private boolean mTypeIsCollect = false;
    public TestAdapter( int layoutResId, @Nullable List data,Context context) {
        super(layoutResId, data);
        this.context=context;
        // data must be an ArrayList or null, otherwise this cast throws ClassCastException.
        this.datas=(ArrayList<Article>)data;
        imageViews=new ArrayList<>();
    }

    public void setType(boolean mTypeIsCollect) {
        this.mTypeIsCollect = mTypeIsCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Article article) {

        // The holder is marked not recyclable, so RecyclerView won't hand these views to another
        // article.
        helper.setIsRecyclable(false);
        int position = helper.getLayoutPosition();

        TextView article_title=helper.getView(R.id.article_title);  //标题
        article_title.setText(article.getMsgTitle());

        TextView article_chapter=helper.getView(R.id.article_chapter);   //部门 日期
        article_chapter.setText(article.getDepName()+"   "+article.getInDate());

        TextView article_time=helper.getView(R.id.article_time);   //编号 状态 浏览次数
        // Reads as id, status and view count, e.g. 编号:12, the status name, then 浏览5次 for message
        // 12 viewed five times.
        article_time.setText("编号:" +article.getMsgId()+"    "+ article.getStatusName()+"    "+"浏览" + article.getHitCount()+ "次");

        ImageView imageView=helper.getView(R.id.small_iv);
        Glide.with(context)
                .load(article.getVideoThumbnail())
                .centerCrop()
                .into(imageView);

        //添加点击事件
        helper.addOnClickListener(R.id.join_tv);
        helper.addOnClickListener(R.id.get_tv);
        helper.addOnClickListener(R.id.root_layout);
    }
}
