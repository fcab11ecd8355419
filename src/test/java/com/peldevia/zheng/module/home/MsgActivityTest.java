package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.parceled;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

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
        waitFor(() -> grid.getChildCount() > tile);
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        return next(home);
    }

    private static void awaitRows(Activity screen, String expected) {
        waitFor(() -> rows(screen).toString().equals(expected));
    }

    @Test
    public void adminAndDepartmentListTheMessagesOfTheTilesState() {
        MsgActivity transferred = open("admin", "admin123", 1);
        assertEquals("已核转留言", ((TextView) transferred.findViewById(R.id.title)).getText().toString());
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
        type(all, R.id.et_search, "路灯");
        click(all, R.id.search_tv);
        awaitRows(all, "[M003, M001]");
        click(all, R.id.exit_iv);
        waitFor(() -> rows(all).size() == 10);
    }

    @Test
    public void typeFilterWithAStartDate() {
        MsgActivity accepted = open("admin", "admin123", 2);
        awaitRows(accepted, "[M006, M005, M012]");
        click(accepted, R.id.right_rl);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView types = filter.findViewById(R.id.type_grid);
        types.performItemClick(types.getChildAt(1), 1, 1);
        filter.findViewById(R.id.start_time_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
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

    @Test
    public void infoSheetShowsTheRowsData() {
        MsgActivity accepted = open("zhujian", "dept123", 1);
        awaitRows(accepted, "[M006, M005]");
        RecyclerView list = accepted.findViewById(R.id.home_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.article_cai).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bian_tv) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("M006", ((TextView) sheet.findViewById(R.id.bian_tv)).getText().toString());
        assertEquals("需要现场勘查", ((TextView) sheet.findViewById(R.id.reason_tv)).getText().toString());
    }

    @Test
    public void olderCopiesListTheSameStates() {
        backend();
        signIn("zhujian", "dept123");
        MsgActivity2 copy = Robolectric.buildActivity(MsgActivity2.class, new Intent().putExtra("flag", 1).putExtra("title", "已受理留言")).setup().get();
        awaitRows(copy, "[M006, M005]");
        AdminMsgActivity admin = Robolectric.buildActivity(AdminMsgActivity.class, new Intent().putExtra("flag", 0)).setup().get();
        awaitRows(admin, "[M004]");
    }
}
