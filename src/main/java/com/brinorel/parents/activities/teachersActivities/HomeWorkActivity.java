/*
 * Loads and shows the homework for the class of the student stored in shared preferences. onCreate
 * binds the views, reads the student and calls GetHomeWork, which checks connectivity, shows the
 * progress layout and asks HomeWorkService for the list. A successful response is stored and
 * passed to BindHomeWork, which fills the RecyclerView and puts the count in the title; a server
 * error, network error or missing connection shows the noInternetLayout overlay with either its
 * no-item or its no-connection panel. The retry panel hides the overlay and reloads.
 */
package com.brinorel.parents.activities.teachersActivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.HomeworkAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.homewrok.HomeWorkHolder;
import com.brinorel.parents.models.homewrok.HomeWorkRequest;
import com.brinorel.parents.models.homewrok.HowmWorkList;
import com.brinorel.parents.network.HomeWorkService;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class HomeWorkActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view_homework)
    RecyclerView recycler_view_homework;
    @BindView(R.id.lyt_progress_homework)
    LinearLayout lyt_progress_homework;
    @BindView(R.id.progress_homework)
    ProgressBar progress_homework;
    @BindView(R.id.noInternetLayout)
    RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)
    LinearLayout no_connection;
    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;
    @BindView(R.id.retry)
    LinearLayout retry;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Read once in onCreate and reused by every load; if it is null, the request line throws and
     * GetHomeWork's catch only shows the exception message.
     */
    Studentlist studentlist = null;
    private HomeworkAdapter mAdapter;
    /**
     * Replaced on each successful response; a null list makes the size call in BindHomeWork throw,
     * which that method's catch reports.
     */
    private List<HowmWorkList> mHomework;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work);
        // Must come before GetHomeWork, since every path through it touches the bound views.
        ButterKnife.bind(this);
        //  student from sharedprefs
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
        GetHomeWork();
    }

    @OnClick(R.id.img_back)
    void backPress(){
        onBackPressed();
    }
    @OnClick(R.id.retry)
    void retry() {
        // Hidden first, so the request can show it again if still offline
        noInternetLayout.setVisibility(View.GONE);
        GetHomeWork();
    }

    /**
     * Shows progress, then either the list or the overlay.
     */
    private void GetHomeWork() {
        try {
            // When this is false no request is sent and the offline branch shows the overlay
            // directly.
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                lyt_progress_homework.setVisibility(View.VISIBLE);
                // Each load starts with the progress layout fully opaque, whatever alpha it had
                // before.
                lyt_progress_homework.setAlpha(1.0f);
                // The list becomes visible again only through BindHomeWork, so error paths leave
                // it hidden.
                recycler_view_homework.setVisibility(View.GONE);
                // Only the class id changes between requests; the other three arguments are always
                // zero here.
                HomeWorkRequest homeWorkRequest = new HomeWorkRequest(0, studentlist.getClassid(), 0, 0);
                HomeWorkService.getInstance(getApplicationContext()).GetOgHomeWork(homeWorkRequest, new ApiStatusCallBack<HomeWorkHolder>() {
                    @Override
                    public void onSuccess(HomeWorkHolder response) {
                        // Zero is the only success value; any other value selects the no-item
                        // panel rather than the no-connection one.
                        if (response.getHaserror() == 0) {
                            lyt_progress_homework.setVisibility(View.GONE);
                            mHomework = response.getHowmWorkList();
                            BindHomeWork();
                        } else {
                            noInternetLayout.setVisibility(View.VISIBLE);
                            no_item_layout.setVisibility(View.VISIBLE);
                            no_connection.setVisibility(View.GONE);
                            lyt_progress_homework.setVisibility(View.GONE);
                        }
                    }

                    // The message comes with the no-connection panel, so retry is reachable.
                    @Override
                    public void onError(ANError anError) {
                        lyt_progress_homework.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        no_connection.setVisibility(View.VISIBLE);
                        no_item_layout.setVisibility(View.GONE);
                        Utility.showErrorMessage(HomeWorkActivity.this, "Network:" + anError.getMessage(), Toast.LENGTH_SHORT);
                    }

                    // Hides only the progress layout; neither the overlay nor the list is shown,
                    // so the message is the only feedback.
                    @Override
                    public void onUnknownError(Exception e) {
                        lyt_progress_homework.setVisibility(View.GONE);
                        Utility.showErrorMessage(HomeWorkActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Gives the same overlay state as onError, without sending a request.
                Utility.showErrorMessage(this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_homework.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // View states stay as they were at the throw; a null student, for example, throws
            // after the progress layout was shown, so it stays visible.
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Creates a fresh layout manager and adapter on every call, so a retry replaces the old
     * adapter.
     */
    private void BindHomeWork() {
        try {
            lyt_progress_homework.setVisibility(View.GONE);
            recycler_view_homework.setVisibility(View.VISIBLE);
            // With three items the title reads "Homeworks (3)".
            setTitle("Homeworks (" + mHomework.size() + ")");
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_homework.setLayoutManager(verticalLayoutManager);
            recycler_view_homework.setItemAnimator(new DefaultItemAnimator());
            // Lets the RecyclerView skip a full layout pass when adapter content changes, since
            // its own size does not depend on it.
            recycler_view_homework.setHasFixedSize(true);
            mAdapter = new HomeworkAdapter(getApplicationContext(), mHomework);
            recycler_view_homework.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

}
