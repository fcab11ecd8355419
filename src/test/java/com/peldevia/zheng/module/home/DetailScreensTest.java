/*
 * Robolectric tests of the screens a message detail opens. Each test first fetches the Backend,
 * then signs in, either through MessageDetailActivityTest.detail or directly, and starts the
 * screen from a button, a menu label or a list row. Several tests first check that a missing
 * required field is refused with a toast. Each test then fills the form, waits for the screen to
 * finish and reads the stored message back by msgId. The edit-lock test builds the editor itself
 * and runs it through destroy to see the lock cleared.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static com.peldevia.zheng.module.home.MessageDetailActivityTest.detail;
import static com.peldevia.zheng.module.home.MessageDetailActivityTest.operate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.peldevia.zheng.module.dept.DeptEditAct;
import com.peldevia.zheng.module.dept.DeptShenAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The screens the detail starts: extensions, original and edit, tags, reply edit and review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailScreensTest {

    private static JsonObject message(Backend backend, String msgId) {
        // Returns the stored message whose msgId matches.
        return backend.find("messages", "msgId", msgId);
    }

    private static void toastIs(String expected) {
        // Polls because the toast appears after the click has been handled. It compares only the
        // latest toast, so an earlier identical toast would also satisfy it.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void departmentAppliesForAnExtension() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "zhujian", "dept123", "M005", 1);
        // The extension screen is reached by passing the entry's label to operate.
        operate(screen, "申请延期");
        ExtensionActivity apply = next(screen);
        click(apply, R.id.right_tv);
        // Saving without a day count is refused first.
        toastIs("请填写延期天数");
        type(apply, R.id.day_tv, "10");
        type(apply, R.id.content_tv, "等待规划批复");
        click(apply, R.id.right_tv);
        waitFor(apply::isFinishing);
        // The result code set before finishing is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        JsonObject ext = message(backend, "M005").getAsJsonObject("extension");
        assertEquals("10", ext.get("applyDays").getAsString());
        // The day count is stored as the typed string, and the extension's status becomes 1.
        assertEquals(1, ext.get("status").getAsInt());
    }

    @Test
    public void adminRefusesAnExtension() {
        Backend backend = backend();
        // The home screen the login started is taken off the started-activity queue without being
        // built; the detail is then built directly with its extras.
        shadowOf(com.peldevia.zheng.Stand.signIn("admin", "admin123")).getNextStartedActivity();
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("id", "MH6").putExtra("msgId", "M006").putExtra("aadid", "A1").putExtra("flag", 7)).setup().get();
        // A filled title shows that the detail's load has finished before the operation is chosen.
        waitFor(() -> text(screen, R.id.news_title).length() > 0);
        operate(screen, "延期审核");
        ExtensionStateActivity review = next(screen);
        // The reason is filled in by a load after the screen opens, so the test waits for it.
        waitFor(() -> text(review, R.id.reson_tv).contains("需要现场勘查"));
        GridView states = review.findViewById(R.id.type_grid);
        // State row 1 is the refusal: the stored status becomes 3 along with the typed remark.
        states.performItemClick(states.getChildAt(1), 1, 1);
        type(review, R.id.content_tv, "请按期办结");
        click(review, R.id.right_tv);
        waitFor(review::isFinishing);
        JsonObject ext = message(backend, "M006").getAsJsonObject("extension");
        assertEquals(3, ext.get("status").getAsInt());
        assertEquals("请按期办结", ext.get("approveRemark").getAsString());
    }

    @Test
    public void adminEditsAndTheOriginalStaysReadable() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M001", 0);
        click(screen, R.id.edit_ll);
        // The editor's start may not be queued at once, so the test waits for a queued start
        // before calling next().
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        EditMessageActivity edit = next(screen);
        // The editor opens holding the current title.
        assertEquals("小区路灯不亮", text(edit, R.id.name_tv));
        // An emptied title must be refused with a toast before the real edit is saved.
        type(edit, R.id.name_tv, "");
        click(edit, R.id.right_tv);
        toastIs("请填写留言标题");
        type(edit, R.id.name_tv, "文化路小区路灯不亮");
        click(edit, R.id.right_tv);
        waitFor(edit::isFinishing);
        assertEquals("文化路小区路灯不亮", message(backend, "M001").get("msgTitle").getAsString());

        // After the edit, the screen that show_ll opens still shows the title from before the
        // change.
        screen.findViewById(R.id.show_ll).performClick();
        OldActivity old = next(screen);
        waitFor(() -> text(old, R.id.title_tv).length() > 0);
        assertEquals("小区路灯不亮", text(old, R.id.title_tv));
    }

    @Test
    public void editLockIsReleasedWhenTheEditorCloses() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M002", 0);
        click(screen, R.id.edit_ll);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Clicking edit on the detail already stores the admin's id U1 as lockedBy on M002, before
        // any editor exists.
        assertEquals("U1", message(backend, "M002").get("lockedBy").getAsString());
        Intent intent = com.peldevia.zheng.Stand.parceled(shadowOf(screen).getNextStartedActivity());
        // The queued intent is built into an editor that runs its full lifecycle through destroy,
        // after which the lockedBy field must be gone from the record.
        Robolectric.buildActivity(EditMessageActivity.class, intent).setup().pause().stop().destroy();
        waitFor(() -> !message(backend, "M002").has("lockedBy"));
    }

    @Test
    public void adminSetsTags() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M001", 0);
        click(screen, R.id.to_set_tag);
        SetTagActivity tags = next(screen);
        ExpandableListView groups = tags.findViewById(R.id.expandablelistview);
        // Two tag groups are expected; the first group's child view is then built straight from
        // the adapter rather than found on screen.
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        View child = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        ((ViewGroup) child.findViewById(R.id.taglist)).getChildAt(2).findViewById(R.id.text).performClick();
        // The third tag of the first group was tapped, so saving stores exactly that tag, tagId 3,
        // compared as exact JSON.
        click(tags, R.id.right_tv);
        waitFor(tags::isFinishing);
        assertEquals("[{\"tagId\":3,\"tagName\":\"环境\"}]", message(backend, "M001").get("tags").toString());
    }

    @Test
    public void adminEditsAndApprovesADepartmentReply() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M007", 3);
        ListView replies = screen.findViewById(R.id.dept_list);
        // performItemClick with a null view and position 0 opens the sheet for the first reply.
        replies.performItemClick(null, 0, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.edit_tv).performClick();
        DeptEditAct edit = next(screen);
        type(edit, R.id.content_et, "");
        click(edit, R.id.right_tv);
        // Saving an emptied reply must be refused with a toast before the new text is saved.
        toastIs("回复内容不能为空");
        type(edit, R.id.content_et, "已安排维修，三日内完成。");
        click(edit, R.id.right_tv);
        waitFor(edit::isFinishing);
        // This reply object is fetched once and read again after the review, so the final check
        // expects the Backend to update this same object.
        JsonObject reply = message(backend, "M007").getAsJsonArray("replies").get(0).getAsJsonObject();
        assertEquals("已安排维修，三日内完成。", reply.get("replyContent").getAsString());

        replies.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.shen_tv).performClick();
        DeptShenAct review = next(screen);
        click(review, R.id.pass_tv);
        waitFor(review::isFinishing);
        assertEquals(1, reply.get("approveState").getAsInt());
        // Approving the reply must leave the detail open.
        assertFalse(screen.isFinishing());
    }
}
