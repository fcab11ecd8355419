package com.peldevia.zheng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under its host: with the backend stand-in running, launches the launcher
 * activity, prints the texts the screen shows and writes its picture to target/screen.png.
 * With -Dstart.user and -Dstart.password it signs in first and shows the screen that follows;
 * -Dstart.screen names an exported screen to start then, with -Dstart.extra.NAME string extras,
 * in which ${backend} stands for the stand-in's address.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The address is read before any screen starts. It is what ${backend} in each start.extra
        // value is replaced with.
        String backend = Stand.backend().url();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.peldevia.zheng");
        // The class comes from the launch intent's component, so it follows whatever activity the
        // manifest marks as launcher. If the package has no launcher activity, launch is null and
        // this line throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing launch gives the activity the same intent a home-screen start would. setup()
        // takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        String user = System.getProperty("start.user");
        if (user != null) {
            // Signs in as a user would and goes on to the screen the app opens next.
            Stand.type(activity, R.id.et_username, user);
            // Without start.password an empty password is typed, so the app's own empty-field
            // check answers.
            Stand.type(activity, R.id.et_password, System.getProperty("start.password", ""));
            Stand.click(activity, R.id.btn_login);
            // This is an effectively final copy for the lambda below, since activity is
            // reassigned.
            Activity login = activity;
            // Only once the app has asked to start its next screen is there an intent for
            // Stand.next to take.
            Stand.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            activity = Stand.next(login);
        }
        String name = System.getProperty("start.screen");
        if (name != null) {
            // As another app or `am start` would: only an exported screen can be started from outside.
            Intent intent = new Intent().setClassName("com.peldevia.zheng", name);
            // getActivityInfo throws NameNotFoundException if the class is not declared in the
            // manifest at all.
            if (!RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).exported) {
                throw new SecurityException(name + " is not exported");
            }
            // Every property with the prefix becomes a string extra. For example,
            // -Dstart.extra.url=${backend}/a gives the extra "url" the backend's address followed
            // by /a. No extra is ever of another type.
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("start.extra.")) {
                    intent.putExtra(key.substring("start.extra.".length()), System.getProperty(key).replace("${backend}", backend));
                }
            }
            // The screen is built directly from this intent rather than started by the previous
            // screen, so it sees exactly these extras.
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        }
        // The deadline is fixed once, outside the lambda, so the wait ends 1500 ms from here
        // however often the condition is polled.
        long settle = System.currentTimeMillis() + 1500;
        Stand.waitFor(() -> System.currentTimeMillis() > settle);
        // The decor view spans the whole window, so both the printout and the picture include
        // everything drawn in it.
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(screen);
        // The path is relative to the working directory. FileOutputStream fails if target/ does
        // not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            Stand.frame(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE is skipped together
     * with everything under it. An EditText is always printed, even when empty; with no hint it
     * prints as "[] (null)". Other TextViews, buttons included, are printed only when they have
     * text.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getText() + "] (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
