/*
 * Loads and shows the assignments for the class of the student stored in shared preferences.
 * onCreate binds the views, reads the student and calls GetAssignment, which checks connectivity,
 * shows the progress layout and asks AssignmentService for the list. A successful response goes to
 * BindAssignments, which fills the RecyclerView and puts the count in the title; a server error,
 * network error or missing connection instead shows the noInternetLayout overlay with one of its
 * two panels. The retry panel hides the overlay and calls GetAssignment again, so each load starts
 * from the same view states.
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
import com.brinorel.parents.adapters.comm.AssignmentAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.Assignement.AssignmentHolder;
import com.brinorel.parents.models.Assignement.AssignmentList;
import com.brinorel.parents.models.Assignement.AssignmentRequest;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.network.AssignmentService;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class AssignmentActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view_assignment)
    RecyclerView recycler_view_assignment;
    @BindView(R.id.lyt_progress_assignment)
    LinearLayout lyt_progress_assignment;
    @BindView(R.id.progress_assignment)
    ProgressBar progress_assignment;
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
     * Read once in onCreate and reused by every load, retries included; if it is null, building
     * the request throws and the catch in GetAssignment shows only the exception message.
     */
    Studentlist studentlist = null;
    private AssignmentAdapter mAdapter;
    /**
     * Replaced on each successful response; BindAssignments reads its size for the title, so a
     * null list ends in that method's catch with a message and no list shown.
     */
    private List<AssignmentList> mAssignmentLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment);
        // Must come before GetAssignment, which touches the bound views on every path.
        ButterKnife.bind(this);
        //  student from sharedprefs
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
        GetAssignment();
    }
    @OnClick(R.id.retry)
    void retry() {
        // Hidden first, so the request can show it again if still offline
        noInternetLayout.setVisibility(View.GONE);
        GetAssignment();
    }
    /**
     * Ends in one of three states: the list, the overlay, or only a message when the request
     * cannot be built or read.
     */
    private void GetAssignment() {
        try {
            // When this is false no request is made and the offline branch runs instead.
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                lyt_progress_assignment.setVisibility(View.VISIBLE);
                // Resets the progress layout to fully opaque each time a load starts, whatever
                // alpha it had before.
                lyt_progress_assignment.setAlpha(1.0f);
                // Only BindAssignments makes the list visible again, so every error path leaves it
                // hidden.
                recycler_view_assignment.setVisibility(View.GONE);
                // Only the class id varies between requests; the other three arguments are always
                // zero here.
                AssignmentRequest assignmentRequest = new AssignmentRequest(0, studentlist.getClassid(), 0, 0);
                AssignmentService.getInstance(getApplicationContext()).GetOgAssignments(assignmentRequest, new ApiStatusCallBack<AssignmentHolder>() {
                    @Override
                    public void onSuccess(AssignmentHolder response) {
                        // Zero is the only value treated as success; any other value shows the
                        // overlay with the no-item panel, not the no-connection one.
                        if (response.getHaserror() == 0) {
                            lyt_progress_assignment.setVisibility(View.GONE);
                            mAssignmentLists = response.getAssignmentList();
                            BindAssignments();
                        } else {
                            noInternetLayout.setVisibility(View.VISIBLE);
                            no_item_layout.setVisibility(View.VISIBLE);
                            no_connection.setVisibility(View.GONE);
                            lyt_progress_assignment.setVisibility(View.GONE);
                        }
                    }

                    // The message comes with the no-connection panel, so retry is reachable.
                    @Override
                    public void onError(ANError anError) {
                        lyt_progress_assignment.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        no_connection.setVisibility(View.VISIBLE);
                        no_item_layout.setVisibility(View.GONE);
                        Utility.showErrorMessage(AssignmentActivity.this, "Network:" + anError.getMessage(), Toast.LENGTH_SHORT);
                    }

                    // Only hides the progress layout and shows the message; the overlay stays
                    // hidden and the list stays hidden from the start of the load, so nothing else
                    // is on screen.
                    @Override
                    public void onUnknownError(Exception e) {
                        lyt_progress_assignment.setVisibility(View.GONE);
                        Utility.showErrorMessage(AssignmentActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Same overlay state as onError, but reached before any request is sent.
                Utility.showErrorMessage(this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_assignment.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Views keep whatever state they had when the throw happened; for example a null
            // student throws after the progress layout was made visible, so it stays on screen
            // beside this message.
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
    /**
     * Builds a new layout manager and adapter on each call, so a retry replaces the previous
     * adapter instead of updating it.
     */
    private void BindAssignments() {
        try {
            lyt_progress_assignment.setVisibility(View.GONE);
            recycler_view_assignment.setVisibility(View.VISIBLE);
            // With five assignments the title reads "Assignments (5)".
            setTitle("Assignments (" + mAssignmentLists.size() + ")");
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_assignment.setLayoutManager(verticalLayoutManager);
            recycler_view_assignment.setItemAnimator(new DefaultItemAnimator());
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip a full layout pass.
            recycler_view_assignment.setHasFixedSize(true);
            mAdapter = new AssignmentAdapter(getApplicationContext(), mAssignmentLists);
            recycler_view_assignment.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
    /**
     * Wired to the back image; does the same as the system back button.
     */
    @OnClick(R.id.img_back)
    void backPress(){
        onBackPressed();
    }
}
