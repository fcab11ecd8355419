/*
 * Robolectric tests of handing a message on: forwarding it to another department, transferring it
 * to departments picked in a tree, ignoring it with a reason and rejecting a closing request.
 * Screens are either opened directly by open() with the extras they read, or reached from a
 * detail. Department choices go through pick(), which opens SelectHeDeptAcitvity, and handBack(),
 * which confirms the picker and feeds its result to the calling screen. The tests then read the
 * message back from the Backend, and some also read its info sheet on a list screen through
 * MsgActivityTest.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.parceled;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peldevia.zheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/** Forwarding, core-transfer, ignoring and rejecting a message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandOnTest {

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // setup() runs the screen through create, start and resume, so its first loads have begun
        // when it returns.
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    private static void toastIs(String expected) {
        // Matches only the latest toast, so an earlier identical toast would also satisfy it.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the department picker from the screen and hands its result back, as the system does. */
    private static SelectHeDeptAcitvity pick(Activity from) {
        click(from, R.id.to_sel_rl);
        return next(from);
    }

    private static void handBack(Activity from, Activity picker) {
        click(picker, R.id.right_rl);
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // parceled result intent are handed to the calling screen through receiveResult. That call
        // matches the request the screen started for SelectHeDeptAcitvity and calls its
        // onActivityResult.
        shadowOf(from).receiveResult(new Intent(from, SelectHeDeptAcitvity.class),
                shadowOf(picker).getResultCode(), parceled(shadowOf(picker).getResultIntent()));
    }

    private static JsonObject message(Backend backend, String msgId) {
        return backend.find("messages", "msgId", msgId);
    }

    @Test
    public void departmentForwardsToAnotherDepartment() {
        Backend backend = backend();
        signIn("zhujian", "dept123");
        // Only the MH4 id is passed; the later reads show it belongs to message M004.
        ForwardActivity forward = open(ForwardActivity.class, new Intent().putExtra("id", "MH4"));
        click(forward, R.id.right_rl);
        toastIs("请填写转发原因");
        type(forward, R.id.content_tv, "属交通局职责");
        click(forward, R.id.right_rl);
        // A missing reason is reported before a missing department.
        toastIs("请设置受理部门");

        SelectHeDeptAcitvity picker = pick(forward);
        type(picker, R.id.et_search, "交通");
        RecyclerView found = picker.findViewById(R.id.home_recycler_view);
        waitFor(() -> found.getChildCount() == 1);
        // The keyword narrows the picker to one department, which is tapped to choose it.
        found.getChildAt(0).performClick();
        handBack(forward, picker);
        click(forward, R.id.right_rl);
        waitFor(forward::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forward).getResultCode());
        assertEquals("[\"D02\"]", message(backend, "M004").get("depIds").toString());
        // The forward replaces the message's departments with D02 alone and sets its status to 5.
        assertEquals(5, message(backend, "M004").get("status").getAsInt());
        View sheet = MsgActivityTest.infoSheet(MsgActivityTest.tile("jiaotong", "dept123", 0), "M004");
        assertTrue(text(sheet, R.id.he_time_tv).startsWith(LocalDate.now().toString()));
        assertTrue(sheet.findViewById(R.id.he_time_tv).isShown());
        // The receiving department's user sees the message on tile 0, and its sheet shows a
        // handover time starting with today's date and a due date today plus 15 days.
        assertEquals(LocalDate.now().plusDays(15).toString(), text(sheet, R.id.do_time_tv));
    }

    @Test
    public void adminCoreTransfersToDepartmentsPickedInTheTree() {
        Backend backend = backend();
        signIn("admin", "admin123");
        HeForwardActivity transfer = open(HeForwardActivity.class, new Intent().putExtra("id", "M002").putExtra("mhid", "MH2"));
        // Waits for the two type entries so the refused save runs on a loaded screen.
        waitFor(() -> ((ViewGroup) transfer.findViewById(R.id.type_grid)).getChildCount() == 2);
        click(transfer, R.id.right_rl);
        toastIs("请设置受理部门");

        SelectHeDeptAcitvity picker;
        ViewGroup tabs;
        // the type tab, opened before the department categories have come, lists them once they do
        synchronized (backend) {
            picker = pick(transfer);
            tabs = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.dropDownMenu)).getChildAt(0);
            tabs.getChildAt(1).performClick();
            // The main looper is idled inside the block, so the tab click is fully handled before
            // the lock on the Backend is released.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // By position, the drop-down's content is dropDownMenu's second child; within it child 2
        // is the type list and child 1 the region list.
        ListView types = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.dropDownMenu)).getChildAt(1)).getChildAt(2);
        // The type list fills with its two entries after the lock is released.
        waitFor(() -> types.getChildCount() == 2);
        tabs.getChildAt(0).performClick();
        ListView regions = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.dropDownMenu)).getChildAt(1)).getChildAt(1);
        waitFor(() -> regions.getAdapter().getCount() == 2);
        regions.performItemClick(null, 0, 0);
        ExpandableListView tree = picker.findViewById(R.id.expandablelistview);
        // Choosing the first region leaves one group in the tree, which shows as a single row
        // until it is expanded.
        waitFor(() -> tree.getExpandableListAdapter().getGroupCount() == 1 && tree.getChildCount() == 1);
        // the region's row, then its departments, tapped on the screen
        tap(tree.getChildAt(0));
        // After the tap, the tree's child 1 is the expanded group's child view, which holds the
        // department tags.
        ViewGroup tags = tree.getChildAt(1).findViewById(R.id.taglist);
        assertEquals("市住建局", ((TextView) tags.getChildAt(0).findViewById(R.id.text)).getText().toString());
        tap(tags.getChildAt(0).findViewById(R.id.text));
        // The first and third tags are chosen, and the stored D01 and D03 confirm it; the tag list
        // is looked up from the tree again for the second tap.
        tap(((ViewGroup) tree.getChildAt(1).findViewById(R.id.taglist)).getChildAt(2).findViewById(R.id.text));
        handBack(transfer, picker);
        // Both departments show as tags on the transfer screen after the picker returns.
        assertEquals(2, ((ViewGroup) transfer.findViewById(R.id.taglist)).getChildCount());
        click(transfer, R.id.right_rl);
        waitFor(transfer::isFinishing);
        assertEquals("[\"D01\",\"D03\"]", message(backend, "M002").get("depIds").toString());
        // Both chosen ids are saved and the status becomes 5.
        assertEquals(5, message(backend, "M002").get("status").getAsInt());
    }

    /** Ignores a new message from its detail's menu with the reason in the given row. */
    private static void ignore(Backend backend, String msgId, int reason) {
        MessageDetailActivity detail = MessageDetailActivityTest.detail(backend, "admin", "admin123", msgId, 0);
        MessageDetailActivityTest.operate(detail, "忽略留言");
        IgnoreActivity ignore = next(detail);
        RecyclerView reasons = ignore.findViewById(R.id.home_recycler_view);
        // Waits for both reasons to be laid out before the given row is tapped.
        waitFor(() -> reasons.getChildCount() == 2);
        tap(reasons.getChildAt(reason));
        click(ignore, R.id.right_rl);
        waitFor(ignore::isFinishing);
    }

    @Test
    public void adminIgnoresNewMessagesWithAReasonEach() {
        Backend backend = backend();
        signIn("admin", "admin123");
        IgnoreActivity unchosen = open(IgnoreActivity.class, new Intent().putExtra("id", "M001"));
        click(unchosen, R.id.right_rl);
        // A screen opened directly and saved with no reason chosen is refused first.
        toastIs("请选择忽略原因");
        ignore(backend, "M001", 1);
        ignore(backend, "M002", 0);
        // M002, ignored with reason 0, is stored with status -9.
        assertEquals(-9, message(backend, "M002").get("status").getAsInt());
        MsgActivity pending = MsgActivityTest.tile("admin", "admin123", 0);
        toastIs("暂无数据");
        // With both messages ignored, tile 0's list is empty and shows the no-data toast.
        assertTrue(MsgActivityTest.rows(pending).isEmpty());
        View sheet = MsgActivityTest.infoSheet(MsgActivityTest.tile("admin", "admin123", 9), "M001");
        assertTrue(sheet.findViewById(R.id.bo_reason_tv).isShown());
        assertEquals("忽略原因", text(sheet, R.id.show_reason_tv));
        // M001 appears on tile 9, and its sheet shows the reason row with the reason from row 1.
        assertEquals("内容无效", text(sheet, R.id.bo_reason_tv));
    }

    @Test
    public void adminRejectsAClosingRequest() {
        Backend backend = backend();
        signIn("admin", "admin123");
        TurnActivity turn = open(TurnActivity.class, new Intent().putExtra("id", "MH8").putExtra("msgid", "M008"));
        click(turn, R.id.right_rl);
        // Saving without a reason is refused first.
        toastIs("请选择驳回原因");
        RecyclerView reasons = turn.findViewById(R.id.home_recycler_view);
        waitFor(() -> reasons.getChildCount() == 2);
        reasons.getChildAt(0).performClick();
        click(turn, R.id.right_rl);
        waitFor(turn::isFinishing);
        // Rejecting M008's closing request sets its status to 70.
        assertEquals(70, message(backend, "M008").get("status").getAsInt());
    }

    @Test
    public void pickerReturnsOnlyTheRowsTappedInTheListShown() {
        backend();
        signIn("admin", "admin123");
        HeForwardActivity transfer = open(HeForwardActivity.class, new Intent().putExtra("id", "M002").putExtra("mhid", "MH2"));
        SelectHeDeptAcitvity picker = pick(transfer);
        RecyclerView found = picker.findViewById(R.id.home_recycler_view);
        type(picker, R.id.et_search, "局");
        waitFor(() -> found.getChildCount() == 3);
        // The wider search lists three rows; the third is tapped before the search is narrowed.
        found.getChildAt(2).performClick();
        type(picker, R.id.et_search, "交通");
        waitFor(() -> found.getChildCount() == 1);
        click(picker, R.id.right_rl);
        // Confirming is refused as no department chosen, so the tap on a row that the narrowed
        // list no longer shows does not count.
        toastIs("请选择部门");
        found.getChildAt(0).performClick();
        // The one row shown is tapped and confirmed.
        handBack(transfer, picker);
        // the department already chosen, tapped again in the next pick
        SelectHeDeptAcitvity again = pick(transfer);
        RecyclerView rows = again.findViewById(R.id.home_recycler_view);
        type(again, R.id.et_search, "交通");
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        handBack(transfer, again);
        // Tapping the department already chosen and confirming again leaves one tag on the
        // transfer screen, not two.
        assertEquals(1, ((ViewGroup) transfer.findViewById(R.id.taglist)).getChildCount());
    }
}
