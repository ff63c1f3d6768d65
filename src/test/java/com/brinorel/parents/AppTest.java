package com.brinorel.parents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;

import com.brinorel.parents.activities.LoginActivity;
import com.brinorel.parents.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the school server replacement, started for each test at
 * the address the app's setting names. A tall screen lets the lists lay out their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public abstract class AppTest {

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider caches its roots for the process; each test has storage folders of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_address));
        server = SchoolServer.start(address.getPort(), Paths.get("stubs/school-server/school.json"));
    }

    @After
    public void stopServer() {
        // runs what the test left posted, such as ButterKnife re-enabling clicks after a tap
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds: answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps the view as a user does, then lets the main looper run (ButterKnife ignores a second tap before that). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the mobile number and password into the sign-in screen and taps the button. */
    protected static LoginActivity typeAndSignIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_MobileNo)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_Password)).setText(password);
        login.findViewById(R.id.btn_SignIn).performClick();
        return login;
    }

    /**
     * Signs in as the parent with two children (101 Aarav, school type 1, and 102 Diya, CBSE) and
     * returns the main screen that opens, showing the first child.
     */
    protected static MainActivity signIn() {
        LoginActivity login = typeAndSignIn("9876500001", "green123");
        waitFor(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** Starts the activity the given one asked for, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
