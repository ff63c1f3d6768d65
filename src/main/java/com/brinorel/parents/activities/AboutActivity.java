/*
 * Shows the app version and three support actions: a phone call, a prefilled email and a website.
 * onCreate sets up the toolbar with a back arrow, then attaches a click listener to each TextView.
 * Each listener starts an external activity through an Intent. Failures are only logged, not
 * shown, so a missing handling app or missing student data does nothing visible.
 */
package com.brinorel.parents.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorel.parents.R;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

public class AboutActivity extends AppCompatActivity {

    private static final String TAG = AboutActivity.class.getSimpleName();

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_toll_free)
    TextView tv_toll_free;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_website)
    TextView tv_website;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        initToolbar();
        initComponents();
    }

    private void initComponents() {
        try{
            // The version name comes from the installed package's metadata, not from a string
            // resource, so it reflects the build actually installed.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo (getPackageName(), 0);
            String version = pInfo.versionName;

            tv_version.setText(version);

            // Captured so the click lambdas below can start activities from this screen.
            final AppCompatActivity activity = this;
            tv_toll_free.setOnClickListener(v->{
                try{
                    // ACTION_CALL places the call directly instead of opening the dialer. This
                    // needs the CALL_PHONE permission that SplashActivity requests at startup.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:1800555010101"));
                    activity.startActivity(intent);
                }catch (Exception ex){
                    Log.e(TAG, "callTollFree: ",ex );
                }
            });

            tv_email.setOnClickListener(v->{
                try{
                    // The selected student is read from shared preferences. If this returns null,
                    // the getters below throw, the catch only logs, and no email app opens.
                    Studentlist studentlist= PrefHandler.getStudentFromSharedPref(activity.getApplicationContext());
                    // the reference code is the API path without the server address
                    String refCode=studentlist.getApilocation().replace(getString(R.string.server_address),"");
                    // The subject joins the student's name parts in title case with class, section
                    // and reference code. For example, an API location of the server address plus
                    // "/abc/" gives refCode "/abc/", shown as "abc" once the slashes are removed.
                    String Subject="Support Email From "+ Utility.toTitleCase(studentlist.getStudentname())+" "+Utility.toTitleCase(studentlist.getFathersname())+" "+Utility.toTitleCase(studentlist.getStudentsurname())+" ( "+Utility.toTitleCase(studentlist.getClassname())+" - "+studentlist.getSectionname()+" RefCode : "+refCode.replace("/","")+" )";
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // Uri.encode escapes the spaces, parentheses and colon in the subject so it
                    // survives as a mailto query value.
                    intent.setData(Uri.parse("mailto:support@helpdesk.example"+"?subject=" + Uri.encode(Subject)));
                    activity.startActivity(intent);
                }catch (Exception ex){
                    Log.e(TAG, "callTollFree: ",ex );
                }
            });

            tv_website.setOnClickListener(v->{
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://www.website.example"));
                    activity.startActivity(intent);
                }catch (Exception ex){
                    Log.e(TAG, "callTollFree: ",ex );
                }
            });

        }catch (Exception ex){
            Log.e(TAG, "initComponents: ",ex );
        }
    }

    private void initToolbar() {
        try{
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("About App");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The toolbar's up arrow behaves like the system back button instead of navigating to
            // a declared parent activity.
            toolbar.setNavigationOnClickListener(v -> AboutActivity.this.onBackPressed());
        }catch (Exception ex){
            Log.e(TAG, "initToolbar: ",ex );
        }
    }
}
