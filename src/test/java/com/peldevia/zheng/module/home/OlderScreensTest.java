/*
 * Two older screens are started directly by Robolectric with intent extras built by hand. Each
 * test then reads back what the screen shows: the picture viewer's counter, and the video screen's
 * title and player address.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The older screens open with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void picturesOpenAtTheirCount() {
        String picture = backend().url() + "files/lamp.png";
        BigImageActivity big = Robolectric.buildActivity(BigImageActivity.class, new Intent()
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(picture, picture)))
                .putExtra("index", 0)).setup().get();
        // Index 0 of a two-item list reads as "1/2", so the counter is one-based over the list's
        // size.
        assertEquals("1/2", text(big, R.id.count_tv));
    }

    @Test
    public void videoOfAMessagePlays() {
        String url = backend().url() + "files/lamp.mp4";
        Article article = new Gson().fromJson("{\"mhId\":\"MH1\",\"msgTitle\":\"小区路灯不亮\",\"statusName\":\"待核转\","
                + "\"videoList\":[\"" + url + "\"],\"pictureList\":[]}", Article.class);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("bean", article)).setup().get();
        assertEquals("小区路灯不亮", text(video, R.id.title_tv));
        // The player's data source must point at the message's only video address, the one put
        // into videoList above.
        assertEquals(url, video.jzVideo.jzDataSource.getCurrentUrl().toString());
    }
}
