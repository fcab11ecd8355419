package com.peldevia.zheng.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The full-screen player of a row in the short-video list.
 */
public class JzvdStdTikTok extends JzvdStd {

    /**
     * Only the inflation constructor exists, so it is built from layouts.
     */
    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
