/*
 * Renders Article items in BaseQuickAdapter rows: title, department and entry date, a coloured
 * status, id, category name, a processing note or hit count, a grid of up to three media
 * thumbnails, and icons for classic and locked items. The flag given at construction decides
 * whether the count view is hidden. Taps on article_cai and the row root reach the host as child
 * clicks, and a static helper reformats UTC timestamps.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private Context context;
    private boolean mTypeIsCollect = false;
    /**
     * 0 hides article_zhi in every row; any other value never sets it, so it keeps the visibility
     * from the layout or a recycled row.
     */
    private int flag = 0;

    public ArticleAdapter(int layoutResId, @Nullable List<Article> data, Context context,int flag) {
        super(layoutResId, data);
        this.context = context;
        this.flag=flag;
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
        TextView article_time = helper.getView(R.id.article_time);
        // Only the exact status "延期未审" turns red; every other status, null included, gets text3,
        // which also resets a recycled red row.
        if ("延期未审".equals(item.getStatusName())) {
            article_time.setTextColor(context.getResources().getColor(R.color.app_red));
        } else {
            article_time.setTextColor(context.getResources().getColor(R.color.text3));
        }
        helper.setText(R.id.article_time, item.getStatusName());
        helper.setText(R.id.article_bianma, item.getMsgId());
        helper.setText(R.id.article_tou, item.getDicName());

        TextView article_zhi = helper.getView(R.id.article_zhi);

        if(flag==0){//隐藏浏览量
            article_zhi.setVisibility(View.GONE);
        }
        // A non-null processing text replaces the count; otherwise a hit count of 12 shows as
        // "12浏览".
        helper.setText(R.id.article_zhi, item.getProcessamento() != null ? item.getProcessamento() : (item.getHitCount() + "浏览"));
        GridView mGGview = helper.getView(R.id.grid_view);
        // Pictures go in first as type 1 and a non-empty video thumbnail is appended as type 2, so
        // the thumbnail survives the limit below only when there are fewer than three pictures.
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
        // subList keeps a view of the first three entries: 2 pictures plus a thumbnail make 3 and
        // all stay, 4 pictures keep the first 3 and any thumbnail is lost.
        if (listpic.size() > 3) {
            listpic = listpic.subList(0, 3);//设置只显示3张图
        }

        // A new grid adapter is built on every bind; the grid is made unclickable and disabled
        // before it is attached.
        HomeGridviewAdapter gad = new HomeGridviewAdapter(context, listpic);
        mGGview.setClickable(false);
        mGGview.setPressed(false);
        mGGview.setEnabled(false);
        mGGview.setAdapter(gad);
        // GONE takes no layout space, so rows without media collapse the grid area.
        if (listpic.size() > 0) {
            mGGview.setVisibility(View.VISIBLE);
        } else {
            mGGview.setVisibility(View.GONE);
        }

        ImageView cls_iv = helper.getView(R.id.cls_iv);
        // Each icon is set in both branches so a recycled row never keeps the previous article's
        // state; the lock icon shows when isOpen is false.
        if (item.isClassic()) {
            cls_iv.setVisibility(View.VISIBLE);
        } else {
            cls_iv.setVisibility(View.GONE);
        }

        ImageView suo_iv = helper.getView(R.id.suo_iv);
        if(item.isOpen()){
            suo_iv.setVisibility(View.GONE);
        }else{
            suo_iv.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.article_cai);
        helper.addOnClickListener(R.id.root_layout);
    }
    /**
     * Parses only strings ending in a literal "+0000" as UTC and formats the date part in the
     * device zone; a string it cannot parse is returned as it is.
     */
    public static String utcToLocal(String utcTime) {
        // Both formatters are created per call, so concurrent calls share no SimpleDateFormat
        // state.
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
        // This formatter uses the device zone, so a time late in the UTC day can land on the next
        // local date east of UTC.
        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd");
        return localFormater.format(gpsUTCDate);
    }
}
