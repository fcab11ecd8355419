package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.sendtion.xrichtext.RichTextEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

/** Replying to a message with a picture, and closing it with scores. */
@RunWith(RobolectricTestRunner.class)
public class ReplyAndCloseTest {

    private static JsonObject message(Backend backend, String msgId) {
        return backend.find("messages", "msgId", msgId);
    }

    @Test
    public void departmentRepliesWithAPictureAndTheDetailShowsIt() throws Exception {
        Backend backend = backend();
        signIn("zhujian", "dept123");
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, new Intent().putExtra("id", "MH5")).setup().get();
        click(reply, R.id.right_rl);
        waitFor(() -> "回复内容不能为空".equals(ShadowToast.getTextOfLatestToast()));

        RichTextEditor editor = reply.findViewById(R.id.et_new_content);
        ((EditText) editor.getChildAt(0)).setText("标准见物价局公示。");
        click(reply, R.id.add_img);
        Intent pick = shadowOf(reply).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fee.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        shadowOf(reply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> editor.getChildCount() == 3);
        assertArrayEquals(bytes, backend.uploads.values().iterator().next());

        click(reply, R.id.right_rl);
        waitFor(reply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        JsonObject saved = message(backend, "M005").getAsJsonArray("replies").get(0).getAsJsonObject();
        String content = saved.get("replyContent").getAsString();
        assertTrue(content, content.startsWith("标准见物价局公示。<img src=\"" + backend.url() + "files/"));
        assertEquals(30, message(backend, "M005").get("status").getAsInt());

        signIn("admin", "admin123");
        MessageDetailActivity detail = MessageDetailActivityTest.detail(backend, "admin", "admin123", "M005", 3);
        ListView replies = detail.findViewById(R.id.dept_list);
        assertEquals(1, replies.getAdapter().getCount());
    }

    @Test
    public void departmentAppliesToCloseAndAdminConcludes() {
        Backend backend = backend();
        signIn("zhujian", "dept123");
        ShenDoActivity apply = Robolectric.buildActivity(ShenDoActivity.class, new Intent().putExtra("id", "MH7")).setup().get();
        GridView tags = apply.findViewById(R.id.biaoping_grid);
        GridView accept = apply.findViewById(R.id.xiao_grid);
        // the saved scores are preselected: 及时
        waitFor(() -> accept.getChildCount() == 2 && accept.getChildAt(0).findViewById(R.id.sel_tv).getVisibility() == android.view.View.VISIBLE);
        tags.performItemClick(tags.getChildAt(1), 1, 1);
        click(apply, R.id.right_rl);
        waitFor(apply::isFinishing);
        JsonObject applied = message(backend, "M007");
        assertEquals(80, applied.get("status").getAsInt());
        assertEquals("1", applied.getAsJsonObject("scores").getAsJsonObject("typeAcore").get("stid").getAsString());
        assertEquals("[{\"stid\":\"11\"}]", applied.getAsJsonObject("scores").get("tagAcore").toString());

        signIn("admin", "admin123");
        // a message without saved scores opens, and the admin must choose them
        ShenDoActivity empty = Robolectric.buildActivity(ShenDoActivity.class, new Intent().putExtra("id", "MH9")).setup().get();
        GridView types = empty.findViewById(R.id.type_grid);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        click(empty, R.id.right_rl);
        waitFor(() -> "请选择类型评分".equals(ShadowToast.getTextOfLatestToast()));

        ShenDoActivity conclude = Robolectric.buildActivity(ShenDoActivity.class, new Intent().putExtra("id", "MH7")).setup().get();
        waitFor(() -> "0.0".equals(((EditText) conclude.findViewById(R.id.day_tv)).getText().toString()));
        ((EditText) conclude.findViewById(R.id.day_tv3)).setText("200");
        GridView back = conclude.findViewById(R.id.back_grid);
        back.performItemClick(back.getChildAt(0), 0, 0);
        click(conclude, R.id.right_rl);
        waitFor(conclude::isFinishing);
        JsonObject concluded = message(backend, "M007");
        assertEquals(99, concluded.get("status").getAsInt());
        assertEquals("200.0", concluded.getAsJsonObject("scores").get("moneyFine").getAsString());
        assertEquals("8", concluded.getAsJsonObject("scores").getAsJsonObject("backstageAcore").get("stid").getAsString());
        assertEquals("[{\"stid\":\"11\"}]", concluded.getAsJsonObject("scores").get("tagAcore").toString());
    }
}
