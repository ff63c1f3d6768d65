package com.brinorel.parents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinorel.parents.activities.LoginActivity;
import com.brinorel.parents.activities.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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

    /** The school server replacement's data file. */
    protected static final Path SCHOOL_DATA = Paths.get("stubs/school-server/school.json");

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider caches its roots for the process; each test has storage folders of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_address));
        server = SchoolServer.start(address.getPort(), SCHOOL_DATA);
    }

    /** Restarts the server replacement with the given parts of its data emptied. */
    protected void restartServerWithout(String... keys) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(SCHOOL_DATA), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (String key : keys) {
            data.add(key, new JsonArray());
        }
        Path file = Files.createTempFile("school", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        int port = server.port();
        server.stop();
        server = SchoolServer.start(port, file);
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

    /** Taps a tile of the main screen and returns the screen it opens. */
    protected static <T extends Activity> T open(MainActivity main, int tile, Class<T> screen) {
        tap(main.findViewById(tile));
        return follow(main, screen);
    }

    /** Waits until the list has rows, then lays them out. */
    protected static RecyclerView shown(RecyclerView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
        return signIn("9876500001", "green123");
    }

    protected static MainActivity signIn(String mobile, String password) {
        LoginActivity login = typeAndSignIn(mobile, password);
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
