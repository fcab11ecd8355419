package com.peldevia.zheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevia.zheng.module.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yechaoa.yutils.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Shared by the tests and the start: the backend stand-in on this machine with the app's address
 * pointed at it, waiting on answers, and signing in through the sign-in screen.
 */
public final class Stand {
    private static Backend backend;

    /** The stand-in, running, with its store back at the seed data. */
    public static synchronized Backend backend() {
        // The backend and the address properties are set up once; later calls reuse them.
        if (backend == null) {
            try {
                backend = new Backend().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", backend.url());
            System.setProperty("upload.base.url", backend.url());
            System.setProperty("publish.url", backend.url() + "api/system/cptMessage/publishMessage");
            System.setProperty("publish.activity.url", backend.url() + "api/system/cptMessage/publishMessage");
        }
        // Every call resets the store and signs the app again, so each test starts from the seed
        // data.
        backend.reset();
        signApp();
        // The host's media: the seeded video plays for ten seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url() + "files/lamp.mp4"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        return backend;
    }

    /** The host's part: the installed app carries a signing certificate, as a real install does. */
    private static void signApp() {
        try {
            PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
            info.signatures = new Signature[]{new Signature(Files.readAllBytes(Paths.get("src/test/resources/app-cert.der")))};
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent as the other activity gets it: through a parcel, its extras copied. */
    public static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading starts where writing ended unless the position returns to 0.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Builds and shows the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity takes the intent off the queue. With none started it is null and
        // this throws.
        Intent intent = parceled(shadowOf(from).getNextStartedActivity());
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock going on with the real one so that animations and delays
     * end, until the condition holds, while the stand-in answers on other threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The last toast often shows why the screen never reached the condition.
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String text(View root, int id) {
        // The id must be a TextView; EditText and Button qualify.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs posted work, toasts and the click re-enable included, so a following click is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the middle of the view with a finger: the view must lie on the window's drawn frame
     * (run in GraphicsMode NATIVE) and draw something there, and the touch goes to the window at
     * that point, so whatever lies on top there gets it.
     */
    public static void tap(View view) {
        // the screen settles (page scrolls, animations) before the finger comes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = view.getRootView();
        // The first draw may post work, and idling runs it before the view's place is read.
        frame(root);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        // intersect clips shown to the window in place, so a view from y -40 to 60 is tapped at y
        // 30.
        if (!view.isShown() || !shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError("not on the screen: " + view + " at " + shown);
        }
        Bitmap with = frame(root);
        // Invisible keeps the layout, so nothing else moves between the two frames. A view covered
        // there by another also counts as drawing nothing.
        view.setVisibility(View.INVISIBLE);
        Bitmap without = frame(root);
        view.setVisibility(View.VISIBLE);
        boolean drawn = false;
        for (int x = shown.left; x < shown.right && !drawn; x++) {
            for (int y = shown.top; y < shown.bottom && !drawn; y++) {
                drawn = with.getPixel(x, y) != without.getPixel(x, y);
            }
        }
        if (!drawn) {
            throw new AssertionError("draws nothing on the screen: " + view);
        }
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        // The finger lifts 100 ms after touching down, well inside the long-press timeout, so it
        // counts as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether the window, drawn as it is now, shows the colour somewhere on the view. */
    public static boolean shows(View view, int colour) {
        Bitmap frame = frame(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only the part of the view inside the frame is searched. Colours compare with alpha, so
        // opaque white is 0xFFFFFFFF.
        for (int x = Math.max(at[0], 0); x < Math.min(at[0] + view.getWidth(), frame.getWidth()); x++) {
            for (int y = Math.max(at[1], 0); y < Math.min(at[1] + view.getHeight(), frame.getHeight()); y++) {
                if (frame.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls the view into the window, as a user does before looking at it or tapping it. */
    public static void scrollTo(View view) {
        // Immediate, so no smooth scroll is still running when it returns.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The window as it is drawn now. */
    public static Bitmap frame(View root) {
        // The root must be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Pulls the list up for its next page while the user's session has ended on the stand-in, as
     * when it expires, so that the request is refused; waits until the refusal is shown and the
     * list is still, then signs the same user in again.
     */
    public static void failedLoadMore(Activity list) {
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        String token = SpUtil.getString("token");
        // The user is read before sign-out ends the session, and backend() must have run.
        com.google.gson.JsonObject user = backend.session(token);
        backend.signOut(token);
        // Cleared so the wait matches the new refusal, not an earlier toast.
        ShadowToast.reset();
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()) && refresh.getState() == RefreshState.None);
        // A fresh session for the same user, so later requests succeed.
        SpUtil.setString("token", backend.signIn(user));
    }

    /**
     * Scrolls the list to its top and pulls it down with a finger, as a user does to refresh it,
     * and waits until it has refreshed. The list settles first: the layout ends a refresh at once
     * while the delayed end of its last one is still due.
     */
    public static void pullDown(Activity list) {
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        ((RecyclerView) list.findViewById(R.id.home_recycler_view)).scrollToPosition(0);
        // Three seconds let the scroll and the pending end of the last refresh finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View root = refresh.getRootView();
        int[] at = new int[2];
        refresh.getLocationInWindow(at);
        float x = at[0] + refresh.getWidth() / 2f;
        float y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, about one frame each, of 30 px each, for 300 px in all.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 300, 0));
        // Checked right after the finger lifts; a short or ignored pull leaves another state.
        if (refresh.getState() != RefreshState.RefreshReleased) {
            throw new AssertionError("the list did not take the pull: " + refresh.getState());
        }
        waitFor(() -> refresh.getState() == RefreshState.None);
    }

    /** Signs in on the sign-in screen as a user would and returns that screen. */
    public static LoginActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // Waits only for the isLogin flag that the sign-in stores.
        waitFor(() -> SpUtil.getBoolean("isLogin"));
        return login;
    }
}
