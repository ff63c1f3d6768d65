/*
 * Shows the splash layout, makes sure every permission in REQUIRED_SDK_PERMISSIONS is granted,
 * then opens MainActivity or LoginActivity. onCreate calls TakePermission. When some permissions
 * are missing, TakePermission asks the system for them. When none are missing, it calls
 * onRequestPermissionsResult itself with an all-granted array, so both paths end in the same
 * callback. That callback closes the screen on any refusal and otherwise calls initialize.
 * initialize opens MainActivity when the local SQLite auth store holds at least one record, and
 * LoginActivity otherwise.
 */
package com.brinorel.parents;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brinorel.parents.activities.LoginActivity;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.models.auth.ParentAuth;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.brinorel.parents.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Each entry is checked at startup, and refusing any one of them closes this screen.
     * CALL_PHONE is what the About screen's direct-dial action relies on.
     */
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,   Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE
    };
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult, so results
     * carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 653;
    AppCompatActivity appCompatActivity;
    ParentAuth parentAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        TakePermission();
    }

    private void TakePermission() {
        try {
            // Only permissions not yet granted are collected, so a launch with everything already
            // granted asks the user nothing.
            List<String> permissionsToRequest = new ArrayList<>();
            for (String perm: REQUIRED_SDK_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(perm);
                }
            }
            if (!permissionsToRequest.isEmpty()) {
                // The system answers asynchronously through onRequestPermissionsResult. Only the
                // missing names are passed, so the callback's arrays can be shorter than
                // REQUIRED_SDK_PERMISSIONS.
                ActivityCompat.requestPermissions(this,
                        permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                // Already got all required permissions, invoke callback with flags set to PERMISSION_GRANTED.
                int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS, grantResults);
            }
        } catch (Exception ex) {
            // After a failure here the splash screen stays open with no navigation, because
            // initialize is never reached.
            Log.e(TAG, "TakePermission: ", ex);
            Utility.showErrorMessage(this,ex.getMessage(),Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // permissions and grantResults are read at the same index. Empty arrays mean the
            // request was interrupted, and nothing was granted.
            if (grantResults.length == 0) {
                finish();
                return;
            }
            // Walks from the last entry down and stops at the first refusal. For example, with
            // results {granted, denied, granted}, index 1 shows the toast and finishes. Indexing
            // grantResults by permissions.length requires both arrays to have the same length.
            for(int index = permissions.length - 1; index >= 0; --index) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    // close the screen as soon as one permission is not granted
                    Toast.makeText(this, "Required permission '" + permissions[index]
                            + "' not granted, exiting", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
            }
            // all permissions were granted
            initialize();
        }
    }

    /**
     * Chooses the next screen from the locally stored login. It runs only after every permission
     * passed to the callback was granted.
     */
    private void initialize() {
        if (validateUser())
        {
            Utility.launchActivity(this, MainActivity.class,true);
        }
        else
        {
            Utility.launchActivity(this, LoginActivity.class,true);
        }
    }

    private boolean validateUser()
    {
        // Starts false so that any exception while opening or querying the database sends the user
        // to LoginActivity instead of crashing.
        boolean isValid=false;
        try {
            AuthSqliteOperations authSqliteOperations=new AuthSqliteOperations(getApplicationContext());
            // A count of zero means no stored login, as on a first install, so the login screen is
            // shown.
            if (authSqliteOperations.GetStudentAuthCount() > 0)
                isValid = true;

        }catch (Exception ex){
            Log.e(TAG, "validateUser: ",ex );
        }
        return isValid;
    }

}
