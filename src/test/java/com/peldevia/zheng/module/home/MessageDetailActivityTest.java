/*
 * Robolectric tests of the message detail screen. Each test takes a fresh Backend from backend()
 * and opens the screen through detail, which signs in, builds the activity from an Intent carrying
 * id, msgId and flag, and waits for the title. The test then acts through operate and confirm, the
 * type grid, the switch or the media grids. It checks the outcome both on the screen and in the
 * Backend record, read with status or find. operate and confirm both work on Robolectric's latest
 * dialog, so they must run in that order, each right after the tap that opens its dialog.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.shows;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.branodex.cocoadialog.CocoaDialog;
import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.PicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageDetailActivityTest {

    /** Signs in and opens a message's detail as its work list does, with the list's flag. */
    static MessageDetailActivity detail(Backend backend, String user, String password, String msgId, int flag) {
        // the home screen the sign-in starts is not looked at here
        shadowOf(signIn(user, password)).getNextStartedActivity();
        JsonObject m = backend.find("messages", "msgId", msgId);
        // The id extra is taken from the message's own mhId, so the intent carries the same id and
        // msgId pair that a list row would send.
        Intent intent = new Intent().putExtra("id", m.get("mhId").getAsString()).putExtra("msgId", msgId).putExtra("flag", flag);
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.news_title);
        // The message loads asynchronously, so a non-empty news_title marks the end of loading;
        // callers then read filled views.
        waitFor(() -> title.getText().length() > 0);
        return screen;
    }

    static int status(Backend backend, String msgId) {
        // Reads the value the server stored, not what the screen shows, so a test can tell a saved
        // change from one that only reached the UI.
        return backend.find("messages", "msgId", msgId).get("status").getAsInt();
    }

    /** Taps 操作 and the menu entry with the given label. */
    static void operate(MessageDetailActivity screen, String label) {
        tap(screen, R.id.right_rl);
        // right_rl opens a dialog whose grid is filled by an adapter. The wait below lets every
        // adapter item get its child view before labels are compared.
        GridView menu = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        waitFor(() -> menu.getChildCount() == menu.getAdapter().getCount());
        // Taps the first cell whose item_text equals the label. If none matches, the
        // AssertionError names the label, so a role lacking an action fails clearly.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (label.equals(text(menu.getChildAt(i), R.id.item_text))) {
                tap(menu.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + label + " in the menu");
    }

    /** Confirms the CocoaDialog that the last action opened. */
    static void confirm() {
        CocoaDialog dialog = (CocoaDialog) ShadowDialog.getLatestDialog();
        ViewGroup buttons = dialog.findViewById(com.branodex.cocoadialog.R.id.buttonPanel);
        // The latest dialog must be a CocoaDialog or the cast fails. The child at index 1 of
        // buttonPanel is clicked as the confirmation.
        buttons.getChildAt(1).performClick();
    }

    @Test
    public void detailShowsTheMessage() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M007", 3);
        assertEquals("电梯维修", text(screen, R.id.news_title));
        assertEquals("电梯停运三天。", text(screen, R.id.content));
        assertEquals("已回复", text(screen, R.id.status_tv));
        assertEquals("求助", text(screen, R.id.article_tou));
        ListView replies = screen.findViewById(R.id.dept_list);
        assertEquals("已安排维修。", text(replies.getAdapter().getView(0, null, replies), R.id.content));
        ListView users = screen.findViewById(R.id.user_list);
        assertEquals("13900000007", text(users.getAdapter().getView(0, null, users), R.id.time_tv));
        click(screen, R.id.article_cai);
        // The wait needs both a dialog and its bian_tv, because an earlier dialog may still be the
        // latest one until the info sheet appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bian_tv) != null);
        assertEquals("M007", text(ShadowDialog.getLatestDialog().findViewById(R.id.bian_tv).getRootView(), R.id.bian_tv));
    }

    @Test
    public void departmentAcceptsAndTheMessageMovesToAccepted() {
        Backend backend = backend();
        // The department opens M004 with flag 0. Accepting it stores status 9 and sets the static
        // MsgActivity.isfresh flag.
        MessageDetailActivity screen = detail(backend, "zhujian", "dept123", "M004", 0);
        operate(screen, "受理留言");
        confirm();
        // The screen finishes only once the server has answered, so the stored status is read
        // after this wait.
        waitFor(screen::isFinishing);
        assertEquals(9, status(backend, "M004"));
        assertTrue(MsgActivity.isfresh);
    }

    @Test
    public void adminRevokesATransferAndRevokesAnIgnore() {
        Backend backend = backend();
        MessageDetailActivity transferred = detail(backend, "admin", "admin123", "M004", 1);
        operate(transferred, "撤销留言");
        confirm();
        waitFor(transferred::isFinishing);
        // Revoking stores -1. The admin tile 8 list then holds M004, and tile 0 holds exactly M002
        // then M001.
        assertEquals(-1, status(backend, "M004"));
        // tile signs in again without calling backend(), so M004's changed record carries over
        // into these lists.
        MsgActivity revoked = MsgActivityTest.tile("admin", "admin123", 8);
        waitFor(() -> MsgActivityTest.rows(revoked).contains("M004"));
        MsgActivity pending = MsgActivityTest.tile("admin", "admin123", 0);
        waitFor(() -> "[M002, M001]".equals(MsgActivityTest.rows(pending).toString()));

        // The admin session is still stored, so this screen is built directly with flag 9 and
        // M003's ids. Undoing the ignore stores status 0, and M003 shows in tile 0 again.
        MessageDetailActivity ignored = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("id", "MH3").putExtra("msgId", "M003").putExtra("flag", 9)).setup().get();
        waitFor(() -> ((TextView) ignored.findViewById(R.id.news_title)).getText().length() > 0);
        operate(ignored, "撤销忽略");
        confirm();
        waitFor(ignored::isFinishing);
        assertEquals(0, status(backend, "M003"));
        MsgActivity restored = MsgActivityTest.tile("admin", "admin123", 0);
        waitFor(() -> MsgActivityTest.rows(restored).contains("M003"));
    }

    @Test
    public void adminMakesAMessageInternalAndTheDetailReloads() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M001", 0);
        operate(screen, "内参");
        confirm();
        // Making a message internal sets isOpen to false. The screen then toasts and stays open
        // instead of finishing, as the check after the toast shows.
        waitFor(() -> !backend.find("messages", "msgId", "M001").get("isOpen").getAsBoolean());
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void adminChangesTheType() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M001", 0);
        click(screen, R.id.article_tou);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.type_grid) != null);
        Dialog types = ShadowDialog.getLatestDialog();
        GridView grid = types.findViewById(R.id.type_grid);
        // Picks the type cell at position 2. Closing with btnClose saves it and finishes the
        // screen, leaving dicCode "03" on M001.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        types.findViewById(R.id.btnClose).performClick();
        waitFor(screen::isFinishing);
        assertEquals("03", backend.find("messages", "msgId", "M001").get("dicCode").getAsString());
    }

    @Test
    public void adminShowsTheCitizensPhone() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M005", 2);
        assertEquals("否", text(screen, R.id.show_info_tv));
        ((Switch) screen.findViewById(R.id.sw)).setChecked(true);
        // show_info_tv follows the switch, from "否" to "是" once the server call returns. The
        // record's phoneIsOpen is true by then.
        waitFor(() -> "是".equals(text(screen, R.id.show_info_tv)));
        assertTrue(backend.find("messages", "msgId", "M005").get("phoneIsOpen").getAsBoolean());
    }

    @Test
    public void refusedActionShowsTheServersMessage() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "zhujian", "dept123", "M004", 0);
        // another user accepts it meanwhile
        backend.find("messages", "msgId", "M004").addProperty("status", 9);
        operate(screen, "受理留言");
        confirm();
        waitFor(() -> "留言当前状态为已受理，不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    /** The seeded picture's colour, a yellow disc. */
    static final int LAMP = 0xFFFFC107;

    @Test
    public void pictureShowsAndOpensFullScreenWhereAdminHidesIt() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "admin", "admin123", "M001", 0);
        GridView pictures = screen.findViewById(R.id.grid_view_image);
        // The grid gets its child before the image is drawn, so the wait needs both one child and
        // the colour.
        waitFor(() -> pictures.getChildCount() == 1 && shows(pictures.getChildAt(0), LAMP));
        tap(pictures.getChildAt(0));
        BigBannerActivity big = next(screen);
        assertEquals("1/1", text(big, R.id.count_tv));
        waitFor(() -> shows(big.findViewById(R.id.banner), LAMP));
        // On the full-screen view, right_rl hides the picture: the record's first picture gets
        // visible false, checked through the backend since the change is stored, not just shown.
        tap(big, R.id.right_rl);
        waitFor(() -> !backend.find("messages", "msgId", "M001").getAsJsonArray("pictures").get(0).getAsJsonObject().get("visible").getAsBoolean());
        tap(big, R.id.back_rl);
        assertTrue(big.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videoOpensInThePlayer() {
        Backend backend = backend();
        MessageDetailActivity screen = detail(backend, "zhujian", "dept123", "M001", 0);
        GridView videos = screen.findViewById(R.id.grid_view_vedio);
        // A null view at position 0 still runs the grid's item listener for the first video. That
        // starts BigBannerActivity with a PicBean list under "data" whose entry has type 1.
        videos.performItemClick(null, 0, 0);
        BigBannerActivity big = next(screen);
        PicBean video = ((ArrayList<PicBean>) big.getIntent().getSerializableExtra("data")).get(0);
        assertEquals(1, video.getType());
        // The player is built from the PicBean's url alone. The assertion shows that url already
        // resolves against backend.url().
        VideoBigActivity player = Robolectric.buildActivity(VideoBigActivity.class,
                new Intent().putExtra("url", video.getVedio_url())).setup().get();
        assertEquals(backend.url() + "files/lamp.mp4", player.jzVideo.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void actionsTappedBeforeTheMessageArrivesWaitForIt() {
        Backend backend = backend();
        shadowOf(signIn("admin", "admin123")).getNextStartedActivity();
        Intent intent = new Intent().putExtra("id", "MH7").putExtra("msgId", "M007").putExtra("flag", 3);
        MessageDetailActivity screen;
        // the stand-in answers nothing while the user taps
        synchronized (backend) {
            screen = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
            click(screen, R.id.right_rl);
            click(screen, R.id.article_cai);
        }
        waitFor(() -> "电梯维修".equals(text(screen, R.id.news_title)));
        operate(screen, "审结留言");
    }
}
