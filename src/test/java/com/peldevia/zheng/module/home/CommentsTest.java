/*
 * Robolectric tests of the comment screens: the admin's review list opened from the home grid, a
 * message detail's comment list, and the review and edit screens opened from a row's sheet.
 * Helpers read a screen's rows as CommentBean texts, read a stored comment back from the Backend
 * by message id and index, and open the review list by tapping the last of the 14 home tiles. Each
 * test takes the Backend from backend() before signing in and polls with waitFor for every
 * asynchronous load. It ends by reading the changed comment from the Backend.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.parceled;
import static com.peldevia.zheng.Stand.pullDown;
import static com.peldevia.zheng.Stand.shows;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static com.peldevia.zheng.module.home.MessageDetailActivityTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.module.dept.CommentShenAct;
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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentsTest {

    static List<String> comments(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.home_recycler_view);
        List<String> rows = new ArrayList<>();
        // Returns an empty list while the RecyclerView has no adapter yet, so waitFor callers can
        // poll before the first load finishes instead of failing on null.
        if (list.getAdapter() != null) {
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                rows.add(((CommentBean) row).getComment());
            }
        }
        return rows;
    }

    private static JsonObject comment(Backend backend, String msgId, int index) {
        // Throws if the message has no comments array or the index is past its end; index 0 is the
        // first comment.
        return backend.find("messages", "msgId", msgId).getAsJsonArray("comments").get(index).getAsJsonObject();
    }

    private static CommentActivity reviewList() {
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        GridView grid = home.findViewById(R.id.grid_view);
        // getChildAt(13) is null until all 14 tiles are laid out, so the tap waits for the full
        // grid.
        waitFor(() -> grid.getChildCount() == 14);
        // Index 13 is the last tile; position and id are both passed as 13.
        grid.performItemClick(grid.getChildAt(13), 13, 13);
        // Returns the screen the tile tap started, typed as the caller assigns it, here
        // CommentActivity.
        return next(home);
    }

    /** The colour of dept_sts_no, the state of a comment not yet reviewed. */
    static final int UNREVIEWED = 0xFFF08A24;

    @Test
    public void adminListsUnreviewedCommentsAndReviewsOne() {
        Backend backend = backend();
        CommentActivity list = reviewList();
        // Two comments are listed before any filtering.
        waitFor(() -> comments(list).size() == 2);
        tap(list, R.id.right_rl);
        Dialog closed = ShadowDialog.getLatestDialog();
        // The first opening of the filter dialog is closed with exit_rl to check that this
        // dismisses it; the dialog is then opened again to filter for real.
        tap(closed.findViewById(R.id.exit_rl));
        assertFalse(closed.isShowing());
        tap(list, R.id.right_rl);
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView states = filter.findViewById(R.id.type_grid);
        // State row 1 is tapped and btnClose applies it, leaving the one comment the next wait
        // expects.
        tap(states.getChildAt(1));
        tap(filter.findViewById(R.id.btnClose));
        waitFor(() -> comments(list).toString().equals("[维修进度请及时公开。]"));

        RecyclerView rows = list.findViewById(R.id.home_recycler_view);
        // Waits for the row view as well as the data, because the status icon is read from the
        // laid-out child.
        waitFor(() -> rows.getChildCount() == 1);
        // the unreviewed state's colour, then a tap on the row opens its sheet
        assertTrue(shows(rows.getChildAt(0).findViewById(R.id.sts_iv), UNREVIEWED));
        tap(rows.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.shen_tv));
        CommentShenAct review = next(list);
        // Passing the review finishes that screen; only then is the stored CommentState read back,
        // now "1".
        click(review, R.id.pass_tv);
        waitFor(review::isFinishing);
        assertEquals("1", comment(backend, "M007", 0).get("CommentState").getAsString());
    }

    @Test
    public void detailOpensTheMessagesCommentsAndAUserPostsOne() {
        Backend backend = backend();
        // Opens M007's detail signed in as the department user zhujian.
        MessageDetailActivity screen = detail(backend, "zhujian", "dept123", "M007", 2);
        click(screen, R.id.btn_ping);
        CommentActivity2 comments = next(screen);
        waitFor(() -> comments(comments).toString().equals("[维修进度请及时公开。]"));
        click(comments, R.id.submit);
        // Submitting with the box empty must only toast and not post, so the test waits for that
        // toast before typing.
        waitFor(() -> "留言不能为空".equals(ShadowToast.getTextOfLatestToast()));
        type(comments, R.id.content_et, "请尽快修好。");
        click(comments, R.id.submit);
        // M007's stored comments growing to two shows that the post arrived; the new comment sits
        // at index 1 and is credited to the signed-in user.
        waitFor(() -> backend.find("messages", "msgId", "M007").getAsJsonArray("comments").size() == 2);
        assertEquals("zhujian", comment(backend, "M007", 1).get("Commentor").getAsString());
    }

    @Test
    public void adminEditsAComment() {
        Backend backend = backend();
        CommentActivity list = reviewList();
        waitFor(() -> comments(list).size() == 2);
        RecyclerView rows = list.findViewById(R.id.home_recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        // The second row's root_layout click opens the sheet that offers edit_tv.
        rows.getChildAt(1).findViewById(R.id.root_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_tv).performClick();
        CommentEditAct edit = next(list);
        type(edit, R.id.content_et, "");
        click(edit, R.id.right_tv);
        // Saving an emptied comment must be refused with a toast; the later save with new text
        // finishes the editor.
        waitFor(() -> "评论不能为空".equals(ShadowToast.getTextOfLatestToast()));
        type(edit, R.id.content_et, "处理结果很满意。");
        click(edit, R.id.right_tv);
        waitFor(edit::isFinishing);
        // The edit lands on M010's first comment, so the list's second row belongs to M010.
        assertEquals("处理结果很满意。", comment(backend, "M010", 0).get("Comment").getAsString());
    }

    /** Pulls the list up for its next page and waits until it holds the given number of comments. */
    private static void more(Activity list, int all) {
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // autoLoadMore is started only once the layout is idle, after any running refresh or
        // earlier load. The all parameter is the total expected once the page is appended, not the
        // page size.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitFor(() -> comments(list).size() == all);
    }

    @Test
    public void reviewListReloadsFromTheFirstPage() {
        JsonArray onM007 = backend().find("messages", "msgId", "M007").getAsJsonArray("comments");
        // Adds ten copies of M007's first comment to the Backend. With the two existing comments
        // the review list then holds 12, more than one page, so a page of 10 is followed by 2
        // more.
        for (int i = 0; i < 10; i++) {
            onM007.add(onM007.get(0).deepCopy());
        }
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        GridView grid = home.findViewById(R.id.grid_view);
        waitFor(() -> grid.getChildCount() == 14);
        grid.performItemClick(grid.getChildAt(13), 13, 13);
        // The screen is built through its own ActivityController rather than next(), so the test
        // can pause and resume it. The started intent goes through parceled() first.
        ActivityController<CommentActivity> screen = Robolectric.buildActivity(CommentActivity.class,
                parceled(shadowOf(home).getNextStartedActivity())).setup();
        CommentActivity list = screen.get();
        waitFor(() -> comments(list).size() == 10);
        // The first page shows 10 of the 12 comments, and loading more brings all 12.
        more(list, 12);
        // back from a comment's review
        screen.pause().resume();
        // After resume the list reloads from the first page, dropping back to 10 rather than
        // keeping 12.
        waitFor(() -> comments(list).size() == 10);
        pullDown(list);
        // A pull-down refresh also restarts at page one, and loading more must again reach 12,
        // which shows that the page count was reset.
        more(list, 12);
        click(list, R.id.right_rl);
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView states = filter.findViewById(R.id.type_grid);
        // State row 1 matches the M007 comment in the first test, and M007 now holds 11 copies, so
        // the filter reloads to a first page of 10 out of 11.
        states.performItemClick(states.getChildAt(1), 1, 1);
        filter.findViewById(R.id.btnClose).performClick();
        waitFor(() -> comments(list).size() == 10);
        pullDown(list);
        // The 11 matching comments are ten on the first page and one after loading more.
        more(list, 11);
        click(list, R.id.right_rl);
        ShadowDialog.getLatestDialog().findViewById(R.id.ch).performClick();
        // The list is expected to settle at a first page of 10 again.
        waitFor(() -> comments(list).size() == 10);
    }
}
