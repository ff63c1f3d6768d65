/*
 * Loads and shows the remarks for the parent of the student stored in shared preferences. onCreate
 * reads the student, binds the views and calls GetRemark, which checks connectivity, shows the
 * progress layout and asks RemarkService for the list. A successful response is stored and passed
 * to BindRemarks, which fills the RecyclerView and puts the count in the title; a server error,
 * network error or missing connection shows the noInternetLayout overlay with one of its two
 * panels. The retry panel hides the overlay and calls GetRemark again.
 */
package com.brinorel.parents.activities.teachersActivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.brinorel.parents.adapters.comm.RemarkAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.remark.RemarkHolder;
import com.brinorel.parents.models.remark.RemarkList;
import com.brinorel.parents.models.remark.RemarksRequest;
import com.brinorel.parents.network.RemarkService;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class RemarkListActivity extends AppCompatActivity {
    @BindView(R.id.lyt_progress_remark)
    LinearLayout lyt_progress_remark;
    @BindView(R.id.recycler_view_remark)
    RecyclerView recycler_view_remark;
    @BindView(R.id.progress_remarks)
    ProgressBar progress_remarks;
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
     * Read once in onCreate; unlike the class-based screens, the request uses its parent id, and a
     * null value makes request building throw into GetRemark's catch.
     */
    Studentlist studentlist = null;
    private RemarkAdapter mAdapter;
    /**
     * Replaced on each successful response and read by BindRemarks for both the title count and
     * the adapter.
     */
    private List<RemarkList> mremarkLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_list);
        //  student from sharedprefs
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
        // Reading the student before binding is harmless, since only GetRemark, called after this,
        // touches the views.
        ButterKnife.bind(this);
        GetRemark();
    }

    @OnClick(R.id.img_back)
    void backPress() {
        onBackPressed();
    }

    @OnClick(R.id.retry)
    void retry() {
        // Hidden first, so the request can show it again if still offline
        noInternetLayout.setVisibility(View.GONE);
        GetRemark();
    }

    /**
     * Ends with the list, the overlay, or only a message when the request cannot be built or read.
     */
    private void GetRemark() {
        try {
            // When this is false no request is sent and the offline branch sets the overlay
            // directly.
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                lyt_progress_remark.setVisibility(View.VISIBLE);
                // Every load starts with the progress layout fully opaque, whatever alpha it had
                // before.
                lyt_progress_remark.setAlpha(1.0f);
                // Only BindRemarks shows the list again, so every error path leaves it hidden.
                recycler_view_remark.setVisibility(View.GONE);
                // The parent id is the only value taken from the student; the other three
                // arguments are fixed.
                RemarksRequest remarkRequest = new RemarksRequest(-2, 0, 0, studentlist.getParentid());
                RemarkService.getInstance(getApplicationContext()).GetOgRemarks(remarkRequest, new ApiStatusCallBack<RemarkHolder>() {
                    @Override
                    public void onSuccess(RemarkHolder response) {
                        // Writes to the error log on every response, whatever its error flag.
                        Log.e("Tag", "onSuccess: ");
                        // Zero is the only success value; any other value shows the overlay with
                        // the no-item panel.
                        if (response.getHaserror() == 0) {
                            lyt_progress_remark.setVisibility(View.GONE);
                            mremarkLists = response.getRemarkList();
                            BindRemarks();
                        } else {
                            lyt_progress_remark.setVisibility(View.GONE);
                            noInternetLayout.setVisibility(View.VISIBLE);
                            no_item_layout.setVisibility(View.VISIBLE);
                            no_connection.setVisibility(View.GONE);
                        }
                    }

                    // The message comes with the no-connection panel, so retry is reachable.
                    @Override
                    public void onError(ANError anError) {
                        lyt_progress_remark.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        no_connection.setVisibility(View.VISIBLE);
                        no_item_layout.setVisibility(View.GONE);
                        Utility.showErrorMessage(RemarkListActivity.this, "Network:" + anError.getMessage(), Toast.LENGTH_SHORT);
                    }

                    // Hides only the progress layout, so neither the list nor the overlay is shown
                    // and the message is all the user sees.
                    @Override
                    public void onUnknownError(Exception e) {
                        lyt_progress_remark.setVisibility(View.GONE);
                        Utility.showErrorMessage(RemarkListActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Same overlay state as onError, reached without sending a request.
                Utility.showErrorMessage(this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_remark.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Views keep the state they had at the throw; a null student throws after the progress
            // layout was shown, so it stays visible with this message.
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so a retry replaces the previous
     * adapter.
     */
    private void BindRemarks() {
        try {
            lyt_progress_remark.setVisibility(View.GONE);
            recycler_view_remark.setVisibility(View.VISIBLE);
            // With two remarks the title reads "Remarks(2)", with no space before the parenthesis.
            setTitle("Remarks(" + mremarkLists.size() + ")");
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_remark.setLayoutManager(verticalLayoutManager);
            recycler_view_remark.setItemAnimator(new DefaultItemAnimator());
            // Lets the RecyclerView skip a full relayout when adapter content changes, because its
            // own size does not depend on that content.
            recycler_view_remark.setHasFixedSize(true);
            mAdapter = new RemarkAdapter(getApplicationContext(), mremarkLists);
            recycler_view_remark.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
