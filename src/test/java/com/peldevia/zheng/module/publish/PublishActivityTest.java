/*
 * A citizen's publish form is filled end to end. Its type and county come from picker screens
 * whose results are handed back by hand, and a picture is given through a picker result built in
 * the test. A first send is pointed at a web page through a system property to check that an
 * answer which isn't JSON is refused. The real send must then create the message on the backend,
 * where the admin's pending list shows it.
 */
package com.peldevia.zheng.module.publish;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.parceled;
import static com.peldevia.zheng.Stand.pullDown;
import static com.peldevia.zheng.Stand.scrollTo;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.peldevia.zheng.module.home.MsgActivity;
import com.peldevia.zheng.module.home.MsgActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishActivityTest {

    /** Taps, in each list the picker shows, the row of that name, and hands its result back. */
    private static void choose(Activity form, Activity picker, String... names) {
        // For each name, waits until a row with that text is laid out in the picker's current list
        // and taps it, so a name can match a row that appears only after the previous tap reloads
        // the list.
        for (String name : names) {
            RecyclerView rows = picker.findViewById(R.id.home_recycler_view);
            waitFor(() -> row(rows, name) != null);
            row(rows, name).findViewById(R.id.root_layout).performClick();
        }
        waitFor(picker::isFinishing);
        // An intent naming the picker's class lets Robolectric match the request the form opened
        // the picker with; the picker's own result code and intent are passed back.
        shadowOf(form).receiveResult(new Intent(form, picker.getClass()), shadowOf(picker).getResultCode(),
                parceled(shadowOf(picker).getResultIntent()));
    }

    private static android.view.View row(RecyclerView rows, String name) {
        // Looks only at rows currently laid out as children; the first match wins, and null comes
        // back when none matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), R.id.text))) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void citizenPublishesAMessageThatTheAdminFindsPending() throws Exception {
        Backend backend = backend();
        shadowOf(signIn("zhujian", "dept123")).getNextStartedActivity();
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class).setup().get();
        click(form, R.id.btn_login);
        // Sending an empty form is refused first, with the missing-type toast.
        waitFor(() -> "请选择诉求类型".equals(ShadowToast.getTextOfLatestToast()));

        click(form, R.id.mine_zheng_rl);
        choose(form, next(form), "投诉");
        assertEquals("投诉", text(form, R.id.type_tv));
        type(form, R.id.name_tv, "夜间施工噪音");
        type(form, R.id.content_tv, "工地每晚施工到凌晨。");
        click(form, R.id.mine_address_rl);
        Activity places = next(form);
        RecyclerView rows = places.findViewById(R.id.home_recycler_view);
        waitFor(() -> row(rows, "郑州市") != null);
        // Tapping the city loads its counties into the same list, so the picker stays open for a
        // second choice.
        row(rows, "郑州市").findViewById(R.id.root_layout).performClick();
        // pulling the counties down reloads the counties
        waitFor(() -> row(rows, "金水区") != null);
        pullDown(places);
        choose(form, places, "金水区");
        // The address shown joins the chosen city and county names.
        assertEquals("郑州市金水区", text(form, R.id.address_tv));
        type(form, R.id.add_tv, "花园路100号");

        GridView pictures = form.findViewById(R.id.grid_view);
        // The picture grid starts with a single cell, and tapping it starts the picker whose
        // result is returned below.
        waitFor(() -> pictures.getChildCount() == 1);
        scrollTo(pictures.getChildAt(0));
        tap(pictures.getChildAt(0));
        Intent pick = shadowOf(form).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        // These five bytes are written so that the upload the backend receives can be compared
        // with them byte for byte.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7};
        Files.write(picture.toPath(), bytes);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // an answer that is no JSON, a web page, publishes nothing and keeps the form
        String publish = System.getProperty("publish.activity.url");
        System.setProperty("publish.activity.url", backend.url() + "files/cloud.html");
        try {
            click(form, R.id.btn_login);
            waitFor(() -> "上传失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restoring in finally puts the real address back even when the wait above fails, so
            // later sends and tests are unaffected.
            System.setProperty("publish.activity.url", publish);
        }
        assertFalse(form.isFinishing());
        click(form, R.id.btn_login);
        waitFor(form::isFinishing);

        JsonObject published = backend.find("messages", "msgTitle", "夜间施工噪音");
        // The chosen type and county reach the backend as codes 02 and 410105, and the new message
        // starts at status 0.
        assertEquals("02", published.get("dicCode").getAsString());
        assertEquals("410105", published.get("countyCode").getAsString());
        assertEquals(0, published.get("status").getAsInt());
        assertArrayEquals(bytes, backend.uploads.values().iterator().next());

        MsgActivity pending = MsgActivityTest.tile("admin", "admin123", 0);
        String msgId = published.get("msgId").getAsString();
        // The admin's tile at index 0 must list the new message's id.
        waitFor(() -> MsgActivityTest.rows(pending).contains(msgId));
    }
}
