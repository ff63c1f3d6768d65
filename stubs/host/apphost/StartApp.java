/*
 * Stand-in for the Android device that hosts the app: the README's start command.
 * It starts the school server replacement, then runs the launcher activity (SplashActivity) under
 * Robolectric as the launcher would, grants the permissions it asks for as a user would, follows
 * the screen it opens, prints that activity's name and saves a PNG of it under target/screens/.
 * With -Dmobile=... -Dpassword=... it also types them into the sign-in screen and taps Sign in.
 * Run through surefire (it needs Robolectric's runner), excluded from the test run.
 */
package apphost;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brinorel.parents.R;
import com.brinorel.parents.SplashActivity;
import com.brinorel.parents.activities.LoginActivity;
import com.brinorel.parents.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.Arrays;

import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_address));
        SchoolServer server = SchoolServer.start(address.getPort(), Paths.get("stubs/school-server/school.json"));
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            if (asked != null) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity shown = next == null ? splash : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            if (shown instanceof LoginActivity && System.getProperty("mobile") != null) {
                ((EditText) shown.findViewById(R.id.et_MobileNo)).setText(System.getProperty("mobile"));
                ((EditText) shown.findViewById(R.id.et_Password)).setText(System.getProperty("password", ""));
                shown.findViewById(R.id.btn_SignIn).performClick();
                for (long end = System.currentTimeMillis() + 15000; !shown.isFinishing() && System.currentTimeMillis() < end; ) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                System.out.println("Signing in: " + (shown.isFinishing() ? "done" : ShadowToast.getTextOfLatestToast()));
                if (shown.isFinishing()) {
                    shown = Robolectric.buildActivity(MainActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            System.out.println("Screen shown: " + shown.getClass().getName());
            View decor = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + shown.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
