/*
 * Each flow asks the backend for an SMS code for a phone, reads the last code the backend issued
 * and types it back, so the tests do not depend on a fixed code. Screens are reached from the
 * sign-in or code sign-in screens. Each result is checked through SpUtil, the backend's records or
 * a later sign-in.
 */
package com.peldevia.zheng.module.register;

import static com.peldevia.zheng.Stand.backend;
import static com.peldevia.zheng.Stand.click;
import static com.peldevia.zheng.Stand.next;
import static com.peldevia.zheng.Stand.signIn;
import static com.peldevia.zheng.Stand.text;
import static com.peldevia.zheng.Stand.type;
import static com.peldevia.zheng.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.peldevia.zheng.R;
import com.peldevia.zheng.module.home.MainFragmentActivity;
import com.peldevia.zheng.module.login.ForgetPwdActivity2;
import com.peldevia.zheng.module.login.LoginActivity;
import com.peldevia.zheng.module.login.LoginCodeActivity;
import com.peldevia.zheng.module.mine.MineSetActivity;
import com.yechaoa.yutils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Code sign-in, registration and the two password changes, each confirmed by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeTest {

    private static void toastIs(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code on the screen and types the one the SMS stand-in sent. */
    private static void enterCode(Backend backend, Activity screen, String phone) {
        type(screen, R.id.et_username, phone);
        click(screen, R.id.get_code);
        // The code is read only once the backend has recorded one for this phone, since that can
        // happen after the click returns.
        waitFor(() -> backend.lastCode(phone) != null);
        type(screen, R.id.et_code, backend.lastCode(phone));
    }

    private static LoginActivity signInScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void codeSignInStoresTheSession() {
        Backend backend = backend();
        // Kept as a controller so the test can later drive this sign-in screen back through its
        // lifecycle.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        click(login, R.id.btn_login_rl);
        LoginCodeActivity code = next(login);
        click(code, R.id.get_code);
        // Asking for a code while the phone field is still empty must be refused with the
        // empty-phone toast.
        toastIs("手机号不能为空");
        enterCode(backend, code, "13800000002");
        String sent = backend.lastCode("13800000002");
        // Types a code certain to differ from the one sent: if the sent code is 000000 it types
        // 000001, otherwise 000000.
        type(code, R.id.et_code, sent.equals("000000") ? "000001" : "000000");
        click(code, R.id.btn_login);
        toastIs("验证码错误");
        type(code, R.id.et_code, sent);
        click(code, R.id.btn_login);
        waitFor(code::isFinishing);
        assertTrue(SpUtil.getBoolean("isLogin"));
        assertEquals("zhujian", backend.session(SpUtil.getString("token")).get("userName").getAsString());
        // back on the sign-in screen, which goes on to the home screen
        screen.pause().stop().restart().start().resume();
        assertEquals(MainFragmentActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeredUserSignsIn() {
        Backend backend = backend();
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        click(code, R.id.to_reg_tv);
        RegActivity reg = next(code);
        enterCode(backend, reg, "13900001111");
        type(reg, R.id.et_password, "newpass1");
        click(reg, R.id.btn_register);
        waitFor(reg::isFinishing);
        signIn("13900001111", "newpass1");
        // A newly registered account signs in with the User role.
        assertEquals("User", SpUtil.getString("roleCode"));
    }

    @Test
    public void forgottenPasswordIsResetFromTheSignInScreen() {
        Backend backend = backend();
        LoginActivity login = signInScreen();
        click(login, R.id.to_forget_pass);
        ForgetPwdActivity2 forget = next(login);
        // 13800000003 belongs to the account later signed in as jiaotong, so the reset applies to
        // that user.
        enterCode(backend, forget, "13800000003");
        type(forget, R.id.et_pwd, "reset123");
        click(forget, R.id.btn_register);
        waitFor(forget::isFinishing);
        shadowOf(signIn("jiaotong", "reset123")).getNextStartedActivity();
        // The record must no longer hold the old password.
        assertFalse(backend.find("users", "id", "U3").get("password").getAsString().equals("dept123"));
        MineSetActivity settings = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        // The settings screen then reports the password as set.
        waitFor(() -> "已设置".equals(text(settings, R.id.status_m_tv)));
    }
}
