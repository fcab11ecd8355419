/*
 * Password sign-in is run against the test backend and checked through the toast, the values kept
 * with SpUtil, and the backend's session for the stored token. The remember box is followed across
 * a sign-out: while it is ticked, the form is refilled, and once a sign-in is made with it
 * unticked, the form is cleared.
 */
package com.peldevia.zheng.module.login;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.tap;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.peldevia.zheng.R;
import com.peldevia.zheng.module.home.MainFragmentActivity;
import com.yechaoa.yutils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    @Test
    public void rightPasswordStoresTheSession() {
        Backend backend = backend();
        signIn("admin", "admin123");
        // The toast appears only after the sign-in answer comes back, so the test waits for any
        // toast before comparing its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Admin", SpUtil.getString("roleCode"));
        // The stored token must name a backend session for the same user, not just a local flag.
        assertEquals("admin", backend.session(SpUtil.getString("token")).get("userName").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "admin");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused sign-in leaves no login flag and an empty stored token.
        assertFalse(SpUtil.getBoolean("isLogin"));
        assertEquals("", SpUtil.getString("token"));
    }

    @Test
    public void rememberedPasswordIsRefilledAfterSignOutUntilSignedInUnticked() {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "zhujian");
        type(login, R.id.et_password, "dept123");
        // Ticks remember before signing in, which is what makes the later sign-in screen refill
        // both fields.
        tap(login, R.id.checkBox);
        click(login, R.id.btn_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainFragmentActivity home = next(login);
        click(home, R.id.setting_layout);
        // On the Mine page the id btn_login is the sign-out button; it sits two levels inside a
        // ScrollView, which is scrolled to the bottom so the button can be tapped.
        View signOut = home.findViewById(R.id.btn_login);
        ((ScrollView) signOut.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        tap(signOut);
        // Confirms the sign-out in its dialog, which sends the app back to a new sign-in screen.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LoginActivity again = next(home);
        assertEquals("zhujian", text(again, R.id.et_username));
        assertEquals("dept123", text(again, R.id.et_password));
        CheckBox box = again.findViewById(R.id.checkBox);
        assertTrue(box.isChecked());

        // Unticking before signing in again must drop the remembered account, checked on a freshly
        // built sign-in screen.
        tap(box);
        click(again, R.id.btn_login);
        waitFor(() -> SpUtil.getBoolean("isLogin"));
        LoginActivity started = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", text(started, R.id.et_username));
        assertFalse(((CheckBox) started.findViewById(R.id.checkBox)).isChecked());
    }
}
