/*
 * Loads the CBSE test list for the student stored in shared preferences and shows it in a
 * RecyclerView. onCreate binds the views and reads the student, then starts the request. A
 * non-empty result goes through BindCbseTest, which titles the screen with the count and attaches
 * a fresh adapter. The screen switches between a progress layout, the list, and a shared
 * empty-state layout that shows either a "no items" or a "no connection" panel.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.CbseTestAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.cbseTest.CbseTestModel;
import com.brinorel.parents.network.CbseExamService;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class CBSEExaminationsActivity extends AppCompatActivity {
    //region Declarations
    @BindView(R.id.recycler_view_test)        RecyclerView recycler_view_test;
    @BindView(R.id.lyt_progress_test)         LinearLayout lyt_progress_test;
    @BindView(R.id.progress_test)             ProgressBar progress_test;
    @BindView(R.id.noInternetLayout)          RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)             LinearLayout no_connection;
    @BindView(R.id.no_item_layout)            LinearLayout no_item_layout;
    @BindView(R.id.retry)                     LinearLayout retry;
    /**
     * Set only on a non-empty successful response and read by BindCbseTest, so it is never empty
     * when bound.
     */
    private    CbseTestAdapter mAdapter;
    private    List<CbseTestModel> mcbseTestModels;
//endregion

    //region Local Variables
     int                   studentid;
    /**
     * If the stored student is null, the getStudentid call inside the request method throws, and
     * the outer catch shows the exception message.
     */
    Studentlist studentlist =null;
    //endregion

    //region Activity Events
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examinations);
        // Binding has to come before the request, which uses the bound layouts at once.
        ButterKnife.bind(this);
      studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
        GetCbseExamLsit();
    }
//endregion

    //region Widget Events
    @OnClick(R.id.btn_back)
    void Back()
    {
        // The back button, wired through the binding class, behaves the same as the system back
        // key.
        onBackPressed();
    }
//endregion

    //region GetCbseExamLsit

    private void GetCbseExamLsit() {
        try {

            if (Utility.isNetworkAvailable(getApplicationContext())) {
                // The list is hidden while loading and is shown again only by BindCbseTest.
                lyt_progress_test.setVisibility(View.VISIBLE);
                lyt_progress_test.setAlpha(1);
                recycler_view_test.setVisibility(View.GONE);
                studentid=studentlist.getStudentid();
                CbseExamService.getInstance(getApplicationContext()).GetCbseExam(studentid, new ApiStatusCallBack<List<CbseTestModel>>() {
                    @Override
                    public void onSuccess(List<CbseTestModel> cbseTestModels) {

                        try {
                            // A null list throws here, and the catch shows the message instead of
                            // an empty state.
                            if (!cbseTestModels.isEmpty()) {
                                lyt_progress_test.setVisibility(View.GONE);
                                mcbseTestModels = cbseTestModels;
                                BindCbseTest();
                            }
                            else
                            {
                                // An empty result uses the shared empty-state container with the
                                // "no items" panel and hides the "no connection" one.
                                lyt_progress_test.setVisibility(View.GONE);
                                noInternetLayout.setVisibility(View.VISIBLE);
                                no_item_layout.setVisibility(View.VISIBLE);
                                no_connection.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Utility.showErrorMessage(CBSEExaminationsActivity.this, e.getMessage(), Toast.LENGTH_SHORT);

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure only the progress layout is hidden, so the list and both
                        // empty panels stay hidden and just the toast remains.
                        lyt_progress_test.setVisibility(View.GONE);
                        Utility.showErrorMessage(CBSEExaminationsActivity.this, anError.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onUnknownError(Exception ex) {
                        lyt_progress_test.setVisibility(View.GONE);
                        Utility.showErrorMessage(CBSEExaminationsActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                Utility.showErrorMessage(CBSEExaminationsActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);

                // Offline uses the same container as the empty case, but with the "no connection"
                // panel shown.
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_test.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Utility.showErrorMessage(CBSEExaminationsActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void BindCbseTest() {
        try {
            lyt_progress_test.setVisibility(View.GONE);
            recycler_view_test.setVisibility(View.VISIBLE);
            // The title carries the count. For example, three tests give "Exam Results(3)".
            setTitle("Exam Results" + "(" + mcbseTestModels.size()+")");
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_test.setLayoutManager(layoutManager);
            recycler_view_test.setItemAnimator(new DefaultItemAnimator());
            recycler_view_test.setHasFixedSize(true);

            // A new adapter is built on every bind, so no stale rows carry over from an earlier
            // list.
            mAdapter = new CbseTestAdapter(getApplicationContext(),mcbseTestModels );
            recycler_view_test.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Utility.showErrorMessage(CBSEExaminationsActivity.this, e.getMessage(), Toast.LENGTH_SHORT);

        }

    }
    //endregion
}
