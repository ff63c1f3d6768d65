/*
 * Checks how SplashActivity starts: it asks for permissions, then opens sign-in when no login is
 * stored, or the main screen after signIn. It closes when a permission is refused, and it does not
 * ask again once the permissions are held.
 */
package com.brinorel.parents;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.brinorel.parents.activities.LoginActivity;
import com.brinorel.parents.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /** Launches SplashActivity and answers its permission request: all granted, or the first refused. */
    private static Activity launch(boolean refuseOne) {
        // setup takes the activity through creation, so its permission request is already recorded
        // when it is read back.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Robolectric records the permission dialog as a started activity. Removing it here lets
        // the later started-activity check see the next screen instead.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        if (refuseOne) {
            // Refusing only the first permission is enough to make the splash close.
            results[0] = PackageManager.PERMISSION_DENIED;
        } else {
            // Only the granted path records the permissions on the application shadow, so a later
            // launch finds them already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return splash;
    }

    @Test
    public void withoutStoredLoginOpensSignIn() {
        Activity splash = launch(false);
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withStoredLoginOpensMainScreen() {
        signIn();
        follow(launch(false), MainActivity.class);
    }

    @Test
    public void refusedPermissionCloses() {
        Activity splash = launch(true);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsAreNotAskedAgain() {
        launch(false);
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No new request is recorded because the permissions granted by the first launch are still
        // held.
        assertNull(shadowOf(again).getLastRequestedPermission());
        follow(again, LoginActivity.class);
        assertFalse(again.isDestroyed());
    }
}
