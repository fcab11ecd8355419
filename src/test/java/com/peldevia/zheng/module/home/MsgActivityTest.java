/*
 * Robolectric tests of the work lists opened from home tiles, their older copies MsgActivity2 and
 * AdminMsgActivity, and the department picker SelectDeptAcitvity. open calls backend() and then
 * tile, which signs in, taps a grid cell and returns the list that tap started. rows reads the
 * adapter's msgIds in order, and awaitRows waits for an exact printed list. Filters go through the
 * dialog that right_rl opens, and paging goes through SmartRefreshLayout, where a first page of 10
 * rows grows to 12 on load-more. Tests that keep earlier record edits call tile rather than open,
 * and twoPagesAccepted edits every message so that accepted lists span two pages.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.failedLoadMore;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.parceled;
import static com.peldevia.zheng.Stand.pullDown;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevia.zheng.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.DeptBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MsgActivityTest {

    /**
     * Casts each adapter item to Article, so it only suits lists whose adapter is a
     * BaseQuickAdapter of Article. The ids keep adapter order, which the expected strings rely on.
     */
    public static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.home_recycler_view);
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((Article) row).getMsgId());
        }
        return ids;
    }

    /** Signs in and opens the work list of a home tile, as a user taps it. */
    static MsgActivity open(String user, String password, int tile) {
        backend();
        return tile(user, password, tile);
    }

    /** The same without putting the stand-in back to its seed data. */
    public static MsgActivity tile(String user, String password, int tile) {
        MainFragmentActivity home = next(signIn(user, password));
        GridView grid = home.findViewById(R.id.grid_view);
        // Tiles appear after the home screen starts, so this waits until a child exists at
        // position tile. performItemClick then runs the grid's listener with that child, position
        // and id, as a tap would.
        waitFor(() -> grid.getChildCount() > tile);
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        return next(home);
    }

    private static void awaitRows(Activity screen, String expected) {
        // Compares List.toString output such as "[M004, M011]", so order and contents must both
        // match; "[]" waits for an empty list.
        waitFor(() -> rows(screen).toString().equals(expected));
    }

    @Test
    public void adminAndDepartmentListTheMessagesOfTheTilesState() {
        MsgActivity transferred = open("admin", "admin123", 1);
        assertEquals("已核转留言", ((TextView) transferred.findViewById(R.id.title)).getText().toString());
        // Admin tile 1 lists M004 then M011. For the department, tile 0 lists only M004 and tile 5
        // only M010.
        awaitRows(transferred, "[M004, M011]");
        MsgActivity pending = open("zhujian", "dept123", 0);
        awaitRows(pending, "[M004]");
        MsgActivity finished = open("zhujian", "dept123", 5);
        awaitRows(finished, "[M010]");
    }

    @Test
    public void keywordSearchNarrowsAndClearingRestores() {
        MsgActivity all = open("admin", "admin123", 11);
        waitFor(() -> rows(all).size() == 10);
        // The first page shows 10 rows, and the clear icon exit_iv stays hidden until text is
        // typed into et_search.
        assertFalse(all.findViewById(R.id.exit_iv).isShown());
        type(all, R.id.et_search, "路灯");
        click(all, R.id.search_tv);
        // The keyword leaves M003 then M001. Tapping exit_iv clears it, and the first page of 10
        // comes back.
        awaitRows(all, "[M003, M001]");
        tap(all, R.id.exit_iv);
        waitFor(() -> rows(all).size() == 10);
    }

    @Test
    public void loadingTheLastPageThenRefreshing() {
        MsgActivity all = open("admin", "admin123", 11);
        waitFor(() -> rows(all).size() == 10);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // State None marks the load as finished. Load-more adds the last 2 rows for 12, and
        // autoRefresh goes back to the first page of 10.
        waitFor(() -> rows(all).size() == 12 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor(() -> rows(all).size() == 10 && refresh.getState() == RefreshState.None);
    }

    @Test
    public void typeFilterWithAStartDate() {
        MsgActivity accepted = open("admin", "admin123", 2);
        awaitRows(accepted, "[M006, M005, M012]");
        click(accepted, R.id.right_rl);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView types = filter.findViewById(R.id.type_grid);
        // Type cell 1 plus a start date narrows tile 2 from three rows to M006 alone.
        types.performItemClick(types.getChildAt(1), 1, 1);
        filter.findViewById(R.id.start_time_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 10 shows as 11 in start_time_tv.
        picker.updateDate(2026, 10, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView start = filter.findViewById(R.id.start_time_tv);
        waitFor(() -> start.getText().length() > 0);
        assertEquals("2026-11-07", start.getText().toString());
        filter.findViewById(R.id.btnClose).performClick();
        awaitRows(accepted, "[M006]");
    }

    @Test
    public void departmentFilterPickedInSelectDept() {
        MsgActivity transferred = open("admin", "admin123", 1);
        awaitRows(transferred, "[M004, M011]");
        click(transferred, R.id.right_rl);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.select_dept_tv).performClick();
        // The picker was started for a result, which is not delivered between these built
        // activities by itself. The test hands select's result code and intent to transferred
        // through receiveResult.
        SelectDeptAcitvity select = next(transferred);
        type(select, R.id.et_search, "交通");
        ((TextView) select.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView depts = select.findViewById(R.id.home_recycler_view);
        waitFor(() -> depts.getChildCount() == 1);
        depts.getChildAt(0).performClick();
        click(select, R.id.right_rl);
        shadowOf(transferred).receiveResult(new Intent(transferred, SelectDeptAcitvity.class),
                shadowOf(select).getResultCode(), parceled(shadowOf(select).getResultIntent()));
        assertEquals("市交通局", ((TextView) filter.findViewById(R.id.select_dept_tv)).getText().toString());
        filter.findViewById(R.id.btnClose).performClick();
        // Filtering by the chosen department keeps only M011 of the two transferred messages.
        awaitRows(transferred, "[M011]");
    }

    @Test
    public void approvalStatusFilterOfTheExtensionList() {
        MsgActivity extensions = open("admin", "admin123", 7);
        awaitRows(extensions, "[M006]");
        click(extensions, R.id.right_rl);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView statuses = filter.findViewById(R.id.type_grid);
        // 全部, 待审核, 已同意, 未同意
        statuses.performItemClick(statuses.getChildAt(2), 2, 2);
        filter.findViewById(R.id.btnClose).performClick();
        awaitRows(extensions, "[]");
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the info button of the list's row with the message and answers the sheet it opens. */
    static View infoSheet(Activity list, String msgId) {
        waitFor(() -> rows(list).contains(msgId));
        // Off-screen rows have no view holder, so the list is scrolled to the row's adapter
        // position, and the test waits for the holder before tapping its article_cai.
        int row = rows(list).indexOf(msgId);
        RecyclerView rows = list.findViewById(R.id.home_recycler_view);
        rows.scrollToPosition(row);
        waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
        tap(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.article_cai));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bian_tv) != null);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.bian_tv).getRootView();
        // The sheet's bian_tv must show the same msgId, so a sheet from another row fails here.
        assertEquals(msgId, text(sheet, R.id.bian_tv));
        return sheet;
    }

    @Test
    public void infoSheetShowsTheRowsTheRoleAndTheRecordCallFor() {
        MsgActivity extensions = open("zhujian", "dept123", 6);
        View sheet = infoSheet(extensions, "M006");
        // In department tile 6, M006's sheet hides the source and time fields and shows the
        // extension's reason and day; tapping exit_rl hides the sheet.
        assertFalse(sheet.findViewById(R.id.lai_tv).isShown());
        assertFalse(sheet.findViewById(R.id.he_time_tv).isShown());
        assertTrue(sheet.findViewById(R.id.reason_tv).isShown());
        assertEquals("需要现场勘查", text(sheet, R.id.reason_tv));
        assertEquals("2026-11-05", text(sheet, R.id.day_tv));
        tap(sheet.findViewById(R.id.exit_rl));
        assertFalse(sheet.isShown());

        // Signs in as admin without resetting the data. In tile 2, M005's sheet shows source,
        // place and time and hides the status and bo_reason fields.
        MsgActivity accepted = tile("admin", "admin123", 2);
        sheet = infoSheet(accepted, "M005");
        assertEquals("微信", text(sheet, R.id.lai_tv));
        assertEquals("河南省  郑州市  金水区", text(sheet, R.id.pos_tv));
        assertEquals("2026-11-02 10:00", text(sheet, R.id.he_time_tv));
        assertTrue(sheet.findViewById(R.id.he_time_tv).isShown());
        assertFalse(sheet.findViewById(R.id.status_tv).isShown());
        assertFalse(sheet.findViewById(R.id.bo_reason_tv).isShown());
    }

    @Test
    public void olderCopiesListTheSameStates() {
        backend();
        signIn("zhujian", "dept123");
        // The older copies take flag and title from the intent instead of a tile tap. Under the
        // department session, flag 1 lists M006 then M005, and AdminMsgActivity with flag 0 lists
        // M004.
        MsgActivity2 copy = Robolectric.buildActivity(MsgActivity2.class, new Intent().putExtra("flag", 1).putExtra("title", "已受理留言")).setup().get();
        awaitRows(copy, "[M006, M005]");
        AdminMsgActivity admin = Robolectric.buildActivity(AdminMsgActivity.class, new Intent().putExtra("flag", 0)).setup().get();
        awaitRows(admin, "[M004]");
    }

    @Test
    public void approvalStatusFilterHoldsOnRefresh() {
        Backend backend = backend();
        // deepCopy gives M005 its own extension object, so setting aadid and status 2 leaves
        // M006's untouched. M005 then joins tile 7 but is not under cell 1.
        JsonObject approved = backend.find("messages", "msgId", "M006").getAsJsonObject("extension").deepCopy();
        approved.addProperty("aadid", "A2");
        approved.addProperty("status", 2);
        backend.find("messages", "msgId", "M005").add("extension", approved);
        MsgActivity extensions = tile("admin", "admin123", 7);
        awaitRows(extensions, "[M006, M005]");
        filter(extensions, 1); // 待审核
        awaitRows(extensions, "[M006]");
        pullDown(extensions);
        // The check runs right after pullDown, without waiting, so the reloaded list must still
        // apply the status filter and leave M005 out.
        assertEquals("[M006]", rows(extensions).toString());
    }

    /** Opens the list's filter, chooses the cell of the first grid (a type or a status) and confirms. */
    private static void filter(Activity list, int cell) {
        click(list, R.id.right_rl);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView grid = filter.findViewById(R.id.type_grid);
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        filter.findViewById(R.id.btnClose).performClick();
    }

    private static void more(Activity list, int all) {
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // The layout must be idle first, since a load-more requested during another refresh or
        // load may not start. The second wait then needs the exact total row count.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitFor(() -> rows(list).size() == all);
    }

    /** Every message accepted and the first department's: the accepted lists have two pages. */
    private static void twoPagesAccepted() {
        // backend() resets the data and returns it. Every message then gets status 9 and depIds of
        // D01 only, so accepted lists hold every message across two pages.
        for (JsonElement m : backend().list("messages")) {
            m.getAsJsonObject().addProperty("status", 9);
            m.getAsJsonObject().add("depIds", JsonParser.parseString("[\"D01\"]"));
        }
    }

    /** The complaints (投诉, the filter's third cell) among them. */
    private static final String COMPLAINTS = "[M001, M003, M004, M008, M009, M010, M011]";

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        MsgActivity all = open("admin", "admin123", 11);
        waitFor(() -> rows(all).size() == 10);
        // After the failed page, more must still reach 12, so the list asks for the same page
        // again.
        failedLoadMore(all);
        more(all, 12);
    }

    @Test
    public void adminCopyPagesAgainAfterAFailureAndFiltersFromTheFirstPage() {
        twoPagesAccepted();
        signIn("admin", "admin123");
        AdminMsgActivity accepted = Robolectric.buildActivity(AdminMsgActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        waitFor(() -> rows(accepted).size() == 10);
        failedLoadMore(accepted);
        more(accepted, 12);
        // The filter must restart at the first page: exactly the seven complaints remain, none
        // appended to the earlier 12 rows.
        filter(accepted, 2);
        waitFor(() -> new TreeSet<>(rows(accepted)).toString().equals(COMPLAINTS) && rows(accepted).size() == 7);
    }

    @Test
    public void olderCopyStartsEachNewQueryFromTheFirstPage() {
        twoPagesAccepted();
        signIn("zhujian", "dept123");
        ActivityController<MsgActivity2> screen = Robolectric.buildActivity(MsgActivity2.class,
                new Intent().putExtra("flag", 1).putExtra("title", "已受理留言")).setup();
        MsgActivity2 copy = screen.get();
        waitFor(() -> rows(copy).size() == 10);
        failedLoadMore(copy);
        more(copy, 12);
        // Typing without searching, then clearing with exit_iv, reloads the first page of 10.
        type(copy, R.id.et_search, "灯");
        tap(copy, R.id.exit_iv);
        waitFor(() -> rows(copy).size() == 10);
        // the last page reached, a pull down lets the list load more again
        pullDown(copy);
        // Reaching 12 again after the pull down shows that paging restarted from page one.
        more(copy, 12);
        // back from a message's detail
        screen.pause().resume();
        waitFor(() -> rows(copy).size() == 10);
        pullDown(copy);
        more(copy, 12);
        type(copy, R.id.et_search, "路灯");
        ((TextView) copy.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        awaitRows(copy, "[M003, M001]");
        tap(copy, R.id.exit_iv);
        waitFor(() -> rows(copy).size() == 10);
        pullDown(copy);
        more(copy, 12);
        // Filter cell 2 after two pages gives only the complaints, so the filter query also starts
        // from page one.
        filter(copy, 2);
        waitFor(() -> new TreeSet<>(rows(copy)).toString().equals(COMPLAINTS) && rows(copy).size() == 7);
    }

    @Test
    public void aSearchInTheDepartmentPickerStartsItsChoiceAgain() {
        backend();
        signIn("admin", "admin123");
        SelectDeptAcitvity select = Robolectric.buildActivity(SelectDeptAcitvity.class).setup().get();
        RecyclerView depts = select.findViewById(R.id.home_recycler_view);
        // Four departments show at first, and row 2 is tapped. Searching "局" leaves three rows,
        // and confirming with right_rl returns the first of those, not the row tapped before the
        // search.
        waitFor(() -> depts.getChildCount() == 4);
        depts.getChildAt(2).performClick(); // 金水区政府
        type(select, R.id.et_search, "局");
        ((TextView) select.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> depts.getChildCount() == 3);
        click(select, R.id.right_rl);
        // no row of this list was tapped: the picker's first row, as when it opens
        assertEquals("市住建局", ((DeptBean) shadowOf(select).getResultIntent().getSerializableExtra("result")).getDepName());
    }
}
