/*
 * Robolectric tests of the home screen after sign-in. Each test calls backend(), signs in, and
 * usually takes the started MainFragmentActivity with next. The grid tests wait for the tile count
 * and the first badge before reading any badge through badge, because the counts arrive after the
 * screen is built. The other tests drive the bottom tabs, build a fresh LoginActivity for a user
 * who is already signed in, and confirm the sign-out dialog, which clears the stored session.
 */
package com.peldevia.zheng.module.home;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.peldevia.zheng.R;
import com.peldevia.zheng.module.login.LoginActivity;
import com.yechaoa.yutils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the text of the tile's num_tv only when that view is VISIBLE, and "" otherwise, so a
     * hidden badge and a missing count read the same; a shown "2" gives "2". The tile must already
     * be a laid-out child, or getChildAt returns null.
     */
    private static String badge(GridView grid, int tile) {
        TextView num = grid.getChildAt(tile).findViewById(R.id.num_tv);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    @Test
    public void adminSeesFourteenTilesWithCounts() {
        backend();
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        GridView grid = home.findViewById(R.id.grid_view);
        // Both conditions are needed: the tiles can appear before the counts do, so waiting for 14
        // children alone could read empty badges.
        waitFor(() -> grid.getChildCount() == 14 && !badge(grid, 0).isEmpty());
        assertEquals("待核转留言", ((TextView) grid.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
        // Tile indexes follow grid order from 0, so these checks are the 1st, 5th, 7th and 8th
        // tiles of the admin grid.
        assertEquals("2", badge(grid, 0));
        assertEquals("1", badge(grid, 4));
        assertEquals("1", badge(grid, 6));
        assertEquals("1", badge(grid, 7));
    }

    @Test
    public void departmentUserSeesEightTilesWithItsOwnCounts() {
        backend();
        MainFragmentActivity home = next(signIn("zhujian", "dept123"));
        GridView grid = home.findViewById(R.id.grid_view);
        // The department role gets a shorter grid with its own first label; the same two-part wait
        // keeps the badge reads from racing the counts.
        waitFor(() -> grid.getChildCount() == 8 && !badge(grid, 0).isEmpty());
        assertEquals("待受理留言", ((TextView) grid.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
        assertEquals("1", badge(grid, 0));
        assertEquals("1", badge(grid, 4));
    }

    @Test
    public void tabsSwitchPageAndTitle() {
        backend();
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The pager starts on page 2 before any tab is tapped; message_layout moves it to page 1
        // and setting_layout to page 4, and each switch also rewrites the title.
        assertEquals(2, pager.getCurrentItem());
        click(home, R.id.message_layout);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("课程", ((TextView) home.findViewById(R.id.title)).getText().toString());
        click(home, R.id.setting_layout);
        assertEquals(4, pager.getCurrentItem());
        assertEquals("我的", ((TextView) home.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void signedInStartGoesStraightHome() {
        backend();
        signIn("admin", "admin123");
        // signIn has already stored the session, so this new LoginActivity starts
        // MainFragmentActivity as soon as it is set up; only this activity's next started intent
        // is checked.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainFragmentActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheSessionAndShowsSignIn() {
        backend();
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        click(home, R.id.setting_layout);
        // btn_login sits on the page that setting_layout opened, so the tab click must come first;
        // the click shows the confirmation AlertDialog read below.
        click(home, R.id.btn_login);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出登录吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's effects are checked only after the main looper runs its queued
        // work: the stored isLogin and roleCode, the finishing state, and the started
        // LoginActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SpUtil.getBoolean("isLogin"));
        assertEquals("", SpUtil.getString("roleCode"));
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
