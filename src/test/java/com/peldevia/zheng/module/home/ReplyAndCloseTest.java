/*
 * Department and admin actions on a message are driven through its detail screen and the screens
 * that detail opens. Each step is checked against the message record the backend keeps. The reply
 * helper leaves a message replied with a picture, and the tests then read that reply as the admin,
 * or go on to apply for closing and conclude the message. Where a record is changed on the backend
 * between steps, a fresh detail screen is opened afterwards so it loads the new state.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.scrollTo;
import static com.peldevia.zheng.Stand.shows;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.waitFor;
import static com.peldevia.zheng.module.home.MessageDetailActivityTest.LAMP;
import static com.peldevia.zheng.module.home.MessageDetailActivityTest.detail;
import static com.peldevia.zheng.module.home.MessageDetailActivityTest.operate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.sendtion.xrichtext.RichTextEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** Replying to a message with a picture, and closing it with scores. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplyAndCloseTest {

    /**
     * Looks up the backend's message record by msgId, so assertions read the state the app's
     * requests left behind.
     */
    private static JsonObject message(Backend backend, String msgId) {
        return backend.find("messages", "msgId", msgId);
    }

    /**
     * The toast can appear only after the click has returned, so this polls the latest toast
     * instead of reading it once.
     */
    private static void toastIs(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A department replies from the message's detail, with a picture chosen on the device. */
    private static void reply(Backend backend, String user, String msgId) throws Exception {
        MessageDetailActivity detail = detail(backend, user, "dept123", msgId, 1);
        operate(detail, "回复留言");
        ReplyActivity reply = next(detail);
        click(reply, R.id.right_rl);
        toastIs("回复内容不能为空");
        RichTextEditor editor = reply.findViewById(R.id.et_new_content);
        ((EditText) editor.getChildAt(0)).setText("已派人处理。");
        click(reply, R.id.add_img);
        // The picture is copied into the app's cache so the picker's result can hand back a file
        // URI for it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.png");
        Files.copy(Paths.get("stubs/server/files/lamp.png"), picture.toPath());
        // Completes the picker that add_img started by returning RESULT_OK with the copied file's
        // URI as the chosen picture.
        shadowOf(reply).receiveResult(shadowOf(reply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The editor holds three children once the picture is inserted, so this waits for that
        // before the reply is sent; afterwards the backend must hold the message at status 30.
        waitFor(() -> editor.getChildCount() == 3);
        click(reply, R.id.right_rl);
        waitFor(reply::isFinishing);
        assertEquals(30, message(backend, msgId).get("status").getAsInt());
    }

    @Test
    public void departmentsReplyPictureShowsOnTheAdminsDetail() throws Exception {
        Backend backend = backend();
        reply(backend, "jiaotong", "M012");
        MessageDetailActivity detail = detail(backend, "admin", "admin123", "M012", 3);
        // Takes the content view of the first department reply in the admin's list and scrolls it
        // into view, so the picture can be checked as drawn.
        View content = ((ListView) detail.findViewById(R.id.dept_list)).getChildAt(0).findViewById(R.id.content);
        scrollTo(content);
        waitFor(() -> shows(content, LAMP));
    }

    @Test
    public void departmentAppliesToCloseWithItsScoresAndAdminConcludes() throws Exception {
        Backend backend = backend();
        reply(backend, "zhujian", "M005");
        MessageDetailActivity replied = detail(backend, "zhujian", "dept123", "M005", 2);
        operate(replied, "申请办结");
        ShenDoActivity apply = next(replied);
        // its type and acceptance scores come preselected; the admin's rows are not on its screen
        GridView accept = apply.findViewById(R.id.xiao_grid);
        // Waits for both acceptance rows to load with the first one marked selected, the preset
        // the department brings to its closing request.
        waitFor(() -> accept.getChildCount() == 2 && accept.getChildAt(0).findViewById(R.id.sel_tv).getVisibility() == View.VISIBLE);
        // The type row, type grid, backstage grid and switch belong to the admin's step, so none
        // of them may be shown to the department.
        for (int id : new int[]{R.id.leixing_show_rl, R.id.type_grid, R.id.back_grid, R.id.sw}) {
            assertFalse(apply.findViewById(id).isShown());
        }
        GridView tags = apply.findViewById(R.id.biaoping_grid);
        // Picks the tag row at position 1; it is the one later stored as tag stid 11.
        tags.performItemClick(tags.getChildAt(1), 1, 1);
        click(apply, R.id.right_rl);
        waitFor(apply::isFinishing);
        JsonObject applied = message(backend, "M005");
        // The closing request moves the message to status 80 and carries the preselected scores:
        // type stid 1 and acceptance stid 4.
        assertEquals(80, applied.get("status").getAsInt());
        assertEquals("1", applied.getAsJsonObject("scores").getAsJsonObject("typeAcore").get("stid").getAsString());
        assertEquals("4", applied.getAsJsonObject("scores").getAsJsonObject("acceptAcore").get("stid").getAsString());

        MessageDetailActivity review = detail(backend, "admin", "admin123", "M005", 4);
        operate(review, "审结留言");
        // Concluding is refused while a department reply is unapproved, so the first reply is
        // marked approved on the backend and a new detail screen is opened to load that.
        toastIs("存在未审核的部门回复信息，请审核后再审结留言");
        applied.getAsJsonArray("replies").get(0).getAsJsonObject().addProperty("approveState", 1);
        review = detail(backend, "admin", "admin123", "M005", 4);
        operate(review, "审结留言");
        ShenDoActivity conclude = next(review);
        // Waits until the concluding form has loaded its values, shown by day_tv reading 0.0,
        // before the fine is typed.
        waitFor(() -> "0.0".equals(((EditText) conclude.findViewById(R.id.day_tv)).getText().toString()));
        ((EditText) conclude.findViewById(R.id.day_tv3)).setText("200");
        GridView back = conclude.findViewById(R.id.back_grid);
        back.performItemClick(back.getChildAt(0), 0, 0);
        click(conclude, R.id.right_rl);
        waitFor(conclude::isFinishing);
        JsonObject concluded = message(backend, "M005");
        // Concluding sets status 99; a fine typed as 200 is stored as "200.0", the backstage row
        // at position 0 as stid 8, and the department's tag remains the only one.
        assertEquals(99, concluded.get("status").getAsInt());
        assertEquals("200.0", concluded.getAsJsonObject("scores").get("moneyFine").getAsString());
        assertEquals("8", concluded.getAsJsonObject("scores").getAsJsonObject("backstageAcore").get("stid").getAsString());
        assertEquals("[{\"stid\":\"11\"}]", concluded.getAsJsonObject("scores").get("tagAcore").toString());
    }

    @Test
    public void adminConcludesARepliedMessageChoosingItsScores() {
        Backend backend = backend();
        // The first reply of M007 is marked approved up front so the admin's conclude action is
        // not refused.
        message(backend, "M007").getAsJsonArray("replies").get(0).getAsJsonObject().addProperty("approveState", 1);
        MessageDetailActivity replied = detail(backend, "admin", "admin123", "M007", 3);
        operate(replied, "审结留言");
        ShenDoActivity conclude = next(replied);
        GridView types = conclude.findViewById(R.id.type_grid);
        waitFor(() -> types.getChildCount() == 4);
        click(conclude, R.id.right_rl);
        toastIs("请选择类型评分");
        for (int id : new int[]{R.id.type_grid, R.id.xiao_grid, R.id.ping_grid}) {
            GridView grid = conclude.findViewById(id);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
        }
        ((EditText) conclude.findViewById(R.id.day_tv4)).setText("1.5");
        click(conclude, R.id.right_rl);
        // 1.5 is rejected with the number toast while 1 is accepted below, so this field refuses a
        // fractional value that a whole one passes.
        toastIs("请填写正确的数字");
        ((EditText) conclude.findViewById(R.id.day_tv4)).setText("1");
        click(conclude, R.id.right_rl);
        waitFor(conclude::isFinishing);
        assertEquals(99, message(backend, "M007").get("status").getAsInt());
        assertTrue(message(backend, "M007").has("overDate"));
    }
}
