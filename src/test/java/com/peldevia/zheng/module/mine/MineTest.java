/*
 * Each test signs in against the test backend and reaches a Mine page screen, either through the
 * home screen's tabs or by building it directly. It then checks what that screen lists or saves
 * against the backend's records. Lists are read through their adapter's data and through their
 * laid-out rows, which appear only after the data arrives. Where a test needs a state the seed
 * data lacks, such as an unread notice or more rows than one page holds, backend records are
 * edited before sign-in.
 */
package com.peldevia.zheng.module.mine;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.failedLoadMore;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.shows;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldevia.zheng.R;
import com.peldevia.zheng.module.home.MainFragmentActivity;
import com.peldevia.zheng.module.home.MessageDetailActivity;
import com.peldevia.zheng.module.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yechaoa.yutils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;

/** The Mine page's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    /**
     * Signs in, opens the home screen that sign-in started and switches it to the Mine tab, the
     * page callers start from.
     */
    private static MainFragmentActivity minePage(String user, String password) {
        MainFragmentActivity home = next(signIn(user, password));
        click(home, R.id.setting_layout);
        return home;
    }

    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.home_recycler_view);
        // Answers -1 while the list has no adapter yet, so a waitFor on a row count keeps polling
        // instead of failing on a null adapter; otherwise it counts the adapter's data, including
        // rows not yet laid out.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void profileIsSavedAndReadBack() {
        Backend backend = backend();
        MainFragmentActivity home = minePage("zhujian", "dept123");
        click(home, R.id.mine_set_rl);
        MineInfoActivity info = next(home);
        waitFor(() -> "zhujian".equals(text(info, R.id.name_tv)));
        // email_tv holds the user's post, so clearing it must be refused with the post-required
        // toast.
        assertEquals("科员", text(info, R.id.email_tv));
        type(info, R.id.email_tv, "");
        click(info, R.id.btn_login);
        waitFor(() -> "请输入职务".equals(ShadowToast.getTextOfLatestToast()));
        type(info, R.id.email_tv, "副科长");
        click(info, R.id.btn_login);
        waitFor(info::isFinishing);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // A newly built profile screen must load the saved post again, which shows the value came
        // back from the backend and not from the finished screen.
        MineInfoActivity again = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        waitFor(() -> "副科长".equals(text(again, R.id.email_tv)));
        assertEquals("副科长", backend.find("users", "id", "U2").get("post").getAsString());
    }

    @Test
    public void settingsShowTheAccountAndSignOutEndsTheSession() {
        Backend backend = backend();
        // Taking the started intent off the sign-in screen leaves the session stored without
        // building the home screen.
        shadowOf(signIn("zhujian", "dept123")).getNextStartedActivity();
        // The token is kept before signing out so that its backend session can be checked
        // afterwards.
        String token = SpUtil.getString("token");
        MineSetActivity settings = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        waitFor(() -> "13800000002".equals(text(settings, R.id.build_phone)));
        click(settings, R.id.btn_login);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);
        assertNull(backend.session(token));
        assertFalse(SpUtil.getBoolean("isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticesListTheUsersOwnWithTheUnreadMarkedOnce() {
        // N2 is made unread before sign-in, so the Mine page must show its unread badge.
        backend().find("notices", "noticeId", "N2").addProperty("readStatus", 0);
        MainFragmentActivity home = minePage("zhujian", "dept123");
        waitFor(() -> home.findViewById(R.id.message_stuts).getVisibility() == View.VISIBLE);
        click(home, R.id.mine_zheng_rl);
        MyCertListActivity notices = next(home);
        waitFor(() -> rows(notices) == 2);
        RecyclerView list = notices.findViewById(R.id.home_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("系统通知", text(list.getChildAt(0), R.id.article_title));
        // The first row is the unread notice, and its marker must show the colour given here.
        assertTrue(shows(list.getChildAt(0).findViewById(R.id.message_stuts), 0xFFE53935));
        notices.finish();
        // Switching to the news tab and back makes the Mine page read the state again; the badge
        // must now be gone because the list was opened.
        tap(home, R.id.news_layout);
        tap(home, R.id.setting_layout);
        waitFor(() -> home.findViewById(R.id.message_stuts).getVisibility() == View.GONE);
    }

    @Test
    public void myCommentsListTheUsersOwn() {
        backend();
        MainFragmentActivity home = minePage("zhujian", "dept123");
        click(home, R.id.mine_kao_rl);
        MyScoreListActivity comments = next(home);
        waitFor(() -> rows(comments) == 1);
        RecyclerView list = comments.findViewById(R.id.home_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("维修进度请及时公开。", text(list.getChildAt(0), R.id.content));
    }

    @Test
    public void myMessagesOpenInTheDetail() {
        backend();
        shadowOf(signIn("zhujian", "dept123")).getNextStartedActivity();
        MyMessageListActivity mine = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> rows(mine) == 2);
        RecyclerView list = mine.findViewById(R.id.home_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // Tapping the first row's root layout must open the detail, which counts as loaded once
        // its title has text.
        list.getChildAt(0).findViewById(R.id.root_layout).performClick();
        MessageDetailActivity detail = next(mine);
        waitFor(() -> text(detail, R.id.news_title).length() > 0);
    }

    @Test
    public void webPageLoadsItsUrl() {
        String page = backend().url() + "files/cloud.html";
        MyWebActivity web = Robolectric.buildActivity(MyWebActivity.class,
                new Intent().putExtra("url", page)).setup().get();
        ShadowWebView shadow = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView));
        // The URL passed in the "url" extra must be exactly what the WebView was asked to load.
        assertEquals(page, shadow.getLastLoadedUrl());
    }

    @Test
    public void myListsLoadAgainThePageThatFailed() {
        Backend backend = backend();
        JsonObject comment = backend.find("messages", "msgId", "M007").getAsJsonArray("comments").get(0).getAsJsonObject();
        // Every message is given to U2 along with an extra comment, so U2 has more messages and
        // comments than one page shows. deepCopy gives each message its own JSON object instead of
        // one shared instance.
        for (JsonElement m : backend.list("messages")) {
            m.getAsJsonObject().addProperty("authorId", "U2");
            m.getAsJsonObject().getAsJsonArray("comments").add(comment.deepCopy());
        }
        shadowOf(signIn("zhujian", "dept123")).getNextStartedActivity();
        MyMessageListActivity messages = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        // The first page holds 10 rows; after the failed load-more, asking again brings the total
        // to 12, so the next page is fetched with no duplicate rows.
        waitFor(() -> rows(messages) == 10);
        failedLoadMore(messages);
        ((SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows(messages) == 12);
        MyScoreListActivity comments = Robolectric.buildActivity(MyScoreListActivity.class).setup().get();
        waitFor(() -> rows(comments) == 10);
        failedLoadMore(comments);
        ((SmartRefreshLayout) comments.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Comments go from 10 to 13 the same way, the retried page adding the remaining 13 - 10 =
        // 3.
        waitFor(() -> rows(comments) == 13);
    }
}
