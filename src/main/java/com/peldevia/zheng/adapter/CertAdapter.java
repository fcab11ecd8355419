/*
 * Binds Notice items to rows showing title, content, entry date and an unread marker, and
 * registers taps on the row root and get_tv as child clicks for the host. A static helper
 * reformats UTC timestamps into local date strings.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Notice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CertAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    private boolean mTypeIsCollect = false;
    Context mContext;

    public CertAdapter(int layoutResId, @Nullable List<Notice> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public void setType(boolean isCollect) {
        this.mTypeIsCollect = isCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.article_title, item.getNoticeTitle());
        helper.setText(R.id.article_chapter, item.getNoticeContent());
        // Read status 0 shows the marker and any other value hides it; setting both branches
        // resets a recycled row.
        if(item.getReadStatus()==0){
            helper.getView(R.id.message_stuts).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.message_stuts).setVisibility(View.GONE);
        }
        // The entry date is shown as delivered, without passing through utcToLocal.
        helper.setText(R.id.article_time, item.getInDate());
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.get_tv);
    }

    /**
     * Parses a UTC timestamp ending in literal "+0000" and returns the local date; bad input is
     * returned as it is.
     */
    public static  String utcToLocal(String utcTime) {
        // The pattern requires the .SSS milliseconds part, so a timestamp without it fails to
        // parse, prints its stack trace and is returned unchanged.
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
        // Output uses the device zone, so a time late in the UTC day may fall on the next local
        // date east of UTC.
        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd");
        return localFormater.format(gpsUTCDate);
    }
}
