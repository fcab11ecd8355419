/*
 * Binds Article items to BaseQuickAdapter rows: title, department and entry date, status name, id,
 * category name, and either a processing note or a hit count. Below them a grid shows up to three
 * media thumbnails built from the picture URLs and an optional video thumbnail. Taps on
 * article_cai and the row root reach the host as child clicks, and a static helper reformats UTC
 * timestamps into date strings.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.PicBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ArticleAdapter2 extends BaseQuickAdapter<Article, BaseViewHolder> {

    private Context context;
    private boolean mTypeIsCollect = false;

    public ArticleAdapter2(int layoutResId, @Nullable List<Article> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.article_title, item.getMsgTitle());
        // A null department name drops both the name and its space: "Office" with date d gives
        // "Office d", null gives just d.
        helper.setText(R.id.article_chapter, (item.getDepName() != null ? (item.getDepName() + " ") : "") + item.getInDate());
        helper.setText(R.id.article_time, item.getStatusName());
        helper.setText(R.id.article_bianma, item.getMsgId());
        helper.setText(R.id.article_tou, item.getDicName());
        // Processing text, when non-null, replaces the count; otherwise a hit count of 5 shows as
        // "5浏览".
        helper.setText(R.id.article_zhi, item.getProcessamento() != null ? item.getProcessamento() : (item.getHitCount() + "浏览"));
        GridView mGGview = helper.getView(R.id.grid_view);
        // Pictures are added as type 1 before the video thumbnail as type 2, so with three or more
        // pictures the thumbnail is cut by the limit below.
        List<PicBean> listpic = new ArrayList();
        for (int i = 0; i < item.getPictureList().size(); i++) {
            PicBean picBean = new PicBean();
            picBean.setPic_url(item.getPictureList().get(i));
            picBean.setType(1);
            listpic.add(picBean);
        }
        if (item.getVideoThumbnail() != null && !"".equals(item.getVideoThumbnail())) {
            PicBean picBean = new PicBean();
            picBean.setPic_url(item.getVideoThumbnail());
            picBean.setType(2);
            listpic.add(picBean);
        }
        // The list becomes a subList view of its first three items; 1 picture plus a thumbnail
        // stays at 2.
        if (listpic.size() > 3) {
            listpic = listpic.subList(0, 3);//设置只显示3张图
        }

        // A new grid adapter is built on every bind, and the disabled, unclickable grid is hidden
        // when there is nothing to show.
        HomeGridviewAdapter gad = new HomeGridviewAdapter(context, listpic);
        mGGview.setClickable(false);
        mGGview.setPressed(false);
        mGGview.setEnabled(false);
        mGGview.setAdapter(gad);
        if (listpic.size() > 0) {
            mGGview.setVisibility(View.VISIBLE);
        } else {
            mGGview.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.article_cai);
        helper.addOnClickListener(R.id.root_layout);
    }
    /**
     * Expects a literal "+0000" suffix; unparseable input is returned as it is.
     */
    public static String utcToLocal(String utcTime) {
        // Both formatters are created per call so concurrent calls share no state; the UTC zone
        // applies to parsing only, and the output uses the default zone.
        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+0000");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));//时区定义并进行时间获取
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return utcTime;
        }
        System.out.println(gpsUTCDate);
        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd");
        return localFormater.format(gpsUTCDate);
    }
}
