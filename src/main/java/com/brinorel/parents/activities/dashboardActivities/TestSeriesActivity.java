/*
 * Lists a student's test exams with their marks. onCreate reads the student from preferences, then
 * GetExamLsit checks the network and asks TestExamSeries for that student id's exam details. On a
 * success response with haserror 0, BindTest appends four summary rows to each exam's detail list
 * and hands the exams to TestExamAdapter. No network, a server-reported error, a transport error,
 * or an unknown error each hide the progress and show a toast. The first two also reveal
 * noInternetLayout, with no_connection for no network and no_item_layout for a server error.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.brinorel.parents.adapters.comm.TestExamAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.exam.ExamDetailList;
import com.brinorel.parents.models.exam.ExamDetailsList;
import com.brinorel.parents.models.exam.ExamMasterList;
import com.brinorel.parents.network.TestExamSeries;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class TestSeriesActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view_test)
    RecyclerView recycler_view_test;

    @BindView(R.id.lyt_progress_test)
    LinearLayout lyt_progress_test;

    @BindView(R.id.progress_test)
    ProgressBar progress_test;
    @BindView(R.id.noInternetLayout)
    RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)
    LinearLayout no_connection;
    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;
    @BindView(R.id.retry)
    LinearLayout retry;
    private TestExamAdapter mAdapter;
    /**
     * Null until onCreate reads it from preferences. GetExamLsit takes studentid from it.
     */
    Studentlist studentlist = null;
    int studentid;
    /**
     * Set by a successful response and read only by BindTest, which also extends each exam in
     * place.
     */
    private List<ExamMasterList> mexamMasters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        ButterKnife.bind(this);
        // The student comes from shared preferences. If none is stored, getStudentid throws into
        // GetExamLsit's outer catch, which hides the progress again.
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
        GetExamLsit();
    }

    @OnClick(R.id.btn_back)
    void Back() {
        onBackPressed();
    }

    private void GetExamLsit() {
        try {
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                // Progress is made fully opaque and the list hidden before the request. Every
                // callback hides the progress again.
                lyt_progress_test.setVisibility(View.VISIBLE);
                lyt_progress_test.setAlpha(1.0f);
                recycler_view_test.setVisibility(View.GONE);
                studentid = studentlist.getStudentid();

                TestExamSeries.getInstance(getApplicationContext())
                        .GetExamTEst(studentid, new ApiStatusCallBack<ExamDetailsList>() {
                            @Override
                            public void onSuccess(ExamDetailsList response) {
                                try {
                                    // haserror 0 means success. Any other value shows the server's
                                    // message and the no-item variant of the error screen.
                                    if (response.getHaserror() == 0) {
                                        lyt_progress_test.setVisibility(View.GONE);
                                        mexamMasters = response.getExamMasters();
                                        BindTest();

                                    } else {
                                        Utility.showErrorMessage(TestSeriesActivity.this, "Network:" + response.getErrormsg(), Toast.LENGTH_SHORT);
                                        noInternetLayout.setVisibility(View.VISIBLE);
                                        no_item_layout.setVisibility(View.VISIBLE);
                                        no_connection.setVisibility(View.GONE);
                                        lyt_progress_test.setVisibility(View.GONE);
                                    }
                                } catch (Exception ex) {
                                    Utility.showErrorMessage(TestSeriesActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Transport failures only hide the progress and show a toast, so
                                // the list stays hidden and no error layout is shown.
                                lyt_progress_test.setVisibility(View.GONE);
                                Utility.showErrorMessage(TestSeriesActivity.this, "Network:" + anError.getMessage(), Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onUnknownError(Exception e) {
                                lyt_progress_test.setVisibility(View.GONE);
                                Utility.showErrorMessage(TestSeriesActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                            }
                        });
            } else {
                Utility.showErrorMessage(this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_test.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            lyt_progress_test.setVisibility(View.GONE);
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds the list from mexamMasters after adding per-exam summary rows. Any failure outside
     * the per-exam loop shows a toast.
     */
    private void BindTest() {
        try {
            lyt_progress_test.setVisibility(View.GONE);
            recycler_view_test.setVisibility(View.VISIBLE);
            // For example, 3 exams give the title "Test Series(3)".
            setTitle("Test Series(" + mexamMasters.size() + ")");
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_test.setLayoutManager(mLayoutManager);
            recycler_view_test.setItemAnimator(new DefaultItemAnimator());
            recycler_view_test.setHasFixedSize(true);
            // Each exam's own detail list is extended, so the adapter sees the subjects followed
            // by Total, Obtained, Percentage and Status. For example, an exam with 5 subjects ends
            // up with 9 rows.
            for (ExamMasterList masterList : mexamMasters) {
                try {
                    ExamDetailList totalMark = new ExamDetailList();
                    ExamDetailList obtainedMark = new ExamDetailList();
                    ExamDetailList ptMarks = new ExamDetailList();
                    ExamDetailList status = new ExamDetailList();
                    // The summary rows are appended to the list returned here. If it is null or
                    // rejects additions, the exception is caught below and that exam gets no
                    // summary rows while the loop goes on.
                    List<ExamDetailList> examDetailLists = masterList.getExamDetails();
                    // Summary rows carry their figure in marksobtained, with totalmarks set to 0.0
                    // and isabsent set to 0.
                    totalMark.setIsabsent(0);
                    totalMark.setTotalmarks(0.0);
                    totalMark.setSubjectname("Total");
                    totalMark.setMarksobtained(masterList.getTotalmarks());
                    obtainedMark.setIsabsent(0);
                    obtainedMark.setTotalmarks(0.0);
                    obtainedMark.setSubjectname("Obtained");
                    obtainedMark.setMarksobtained(masterList.getMarksobtain());
                    ptMarks.setIsabsent(0);
                    ptMarks.setTotalmarks(0.0);
                    ptMarks.setSubjectname("Percentage");
                    ptMarks.setMarksobtained(masterList.getPercentage());

                    status.setIsabsent(0);
                    status.setMarksobtained(0.0);
                    status.setSubjectname("Status");
                    // The result is compared case-insensitively. For example, "PASS" becomes
                    // "pass" and sets totalmarks to -1.0, while any other text sets -2.0. A null
                    // result throws into the per-exam catch, so that exam gets none of the four
                    // rows.
                    if (masterList.getResult().toLowerCase().equals("pass")) {
                        status.setTotalmarks(-1.0);
                    } else
                        status.setTotalmarks(-2.0);
                    examDetailLists.add(totalMark);
                    examDetailLists.add(obtainedMark);
                    examDetailLists.add(ptMarks);
                    examDetailLists.add(status);
                } catch (Exception exception) {
                    Log.e("AdptrExm", "BindTest: ", exception);
                }
            }
            // The adapter receives the same list objects that were extended above.
            mAdapter = new TestExamAdapter(getApplicationContext(), mexamMasters);
            recycler_view_test.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
