/*
 * Robolectric tests of the message list page reached from the home screen's message tab after
 * signing in as admin. Each test calls backend() before any screen opens, signs in, and clicks
 * message_layout. It then finds the page's list through the parent of the shai_ll filter button.
 * It polls with waitFor until titles() reports the expected number of rows, and only then compares
 * their order. The first test narrows the list through the type popup. The second narrows it by
 * keyword, once through the search icon and once through the keyboard's search action.
 */
package com.peldevia.zheng.module.fragment;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.module.home.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFragmentTest {

    /** The titles of the rows the list's adapter holds. */
    static List<String> titles(RecyclerView list) {
        // Reads the adapter's data rather than the views on screen, so the result counts every
        // loaded row, including rows not laid out. The casts assume a BaseQuickAdapter holding
        // Article rows; any other adapter or row type fails with ClassCastException.
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((Article) row).getMsgTitle());
        }
        return titles;
    }

    @Test
    public void coursePageListsAcceptedMessagesAndFiltersByType() {
        backend();
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        click(home, R.id.message_layout);
        // Scoping the id lookup to the filter button's container picks the home_recycler_view that
        // belongs to this page.
        RecyclerView list = (RecyclerView) ((View) home.findViewById(R.id.shai_ll).getParent()).findViewById(R.id.home_recycler_view);
        // Rows load asynchronously, so the test waits for all three before asserting their order.
        waitFor(() -> titles(list).size() == 3);
        assertEquals("[老旧小区改造, 物业收费咨询, 红绿灯时长]", titles(list).toString());

        click(home, R.id.shai_ll);
        // The filter opens as a PopupWindow, which Robolectric's application shadow records as the
        // latest popup; its content view holds the type grid and the close button.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView types = popup.findViewById(R.id.type_grid);
        // 全部, 咨询, 投诉, 建议, 求助: choose 建议
        types.performItemClick(types.getChildAt(3), 3, 3);
        // The chosen type takes effect once btnClose is clicked, and the list reloads to the
        // single matching row.
        popup.findViewById(R.id.btnClose).performClick();
        waitFor(() -> titles(list).size() == 1);
        assertEquals("[红绿灯时长]", titles(list).toString());
    }

    @Test
    public void courseSearchNarrowsTheListByKeyword() {
        backend();
        MainFragmentActivity home = next(signIn("admin", "admin123"));
        click(home, R.id.message_layout);
        View page = (View) home.findViewById(R.id.shai_ll).getParent();
        RecyclerView list = page.findViewById(R.id.home_recycler_view);
        waitFor(() -> titles(list).size() == 3);
        EditText search = page.findViewById(R.id.et_search);
        search.setText("物业");
        // The keyword is set first and the search is started by tapping the icon; the wait then
        // expects exactly one row.
        tap(page.findViewById(R.id.search_iv));
        waitFor(() -> titles(list).size() == 1);
        assertEquals("[物业收费咨询]", titles(list).toString());

        search.setText("地铁");
        // The second search goes through the editor action instead of the icon, which covers the
        // keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the adapter's data is empty while the list still has one child, the
        // empty-state row whose content text is checked next.
        waitFor(() -> titles(list).isEmpty() && list.getChildCount() == 1);
        assertEquals("暂无数据", text(list.getChildAt(0), R.id.content));
    }
}
