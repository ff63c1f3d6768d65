/*
 * Shows the fee receipts of the student saved in shared preferences. onCreate binds the views and
 * then calls GetFeesReceipt. GetFeesReceipt checks connectivity, shows the progress layout and
 * asks FeesReceiptService for that student's receipts. Its callback either stores the list and
 * hands it to BindFees or shows the error panels. Every callback uses the same bound views and
 * mfeeMastersLists, so the views must be bound before the first request starts.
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
import com.brinorel.parents.adapters.comm.FeeReceiptAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.fees.FeeMastersList;
import com.brinorel.parents.models.fees.FeesHolder;
import com.brinorel.parents.network.FeesReceiptService;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class FeesActivity extends AppCompatActivity {


    /**
     * Hidden while a request is running and made visible only by BindFees once data has arrived.
     */
    @BindView(R.id.recycler_view_fees)
    RecyclerView recycler_view_fees;
    @BindView(R.id.lyt_progress_fees)
    LinearLayout lyt_progress_fees;
    @BindView(R.id.progress_fees)
    ProgressBar progress_fees;

    /**
     * Error container shown on both failure paths. no_connection and no_item_layout are set
     * opposite to each other, which tells an offline device apart from an error the server
     * reported.
     */
    @BindView(R.id.noInternetLayout)
    RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)
    LinearLayout no_connection;
    @BindView(R.id.retry)
    LinearLayout retry;
    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;

    /**
     * Assigned from the server response just before BindFees reads it; null until the first
     * successful response.
     */
    private List<FeeMastersList> mfeeMastersLists;
    private FeeReceiptAdapter mAdapter;
    /**
     * Loaded once in onCreate; its student id decides whose receipts are requested.
     */
    Studentlist studentlist = null;

    int studentid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees);
        ButterKnife.bind(this);
        // Must run before GetFeesReceipt, which reads the student id from this object.
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());

        GetFeesReceipt();
    }

    /**
     * Back button handler, attached through the binding class; it behaves like the system back
     * key.
     */
    @OnClick(R.id.btn_back)
    void Back() {
        onBackPressed();
    }

    /**
     * When offline, shows the no-connection panel without calling the service; otherwise starts
     * the request. Any exception thrown while starting the request is caught and shown as a short
     * message instead of ending the screen.
     */
    private void GetFeesReceipt() {

        try {
            if (Utility.isNetworkAvailable(getApplicationContext())) {

                lyt_progress_fees.setVisibility(View.VISIBLE);
                lyt_progress_fees.setAlpha(1.0f);

                // Kept hidden until data arrives, so nothing is shown behind the progress
                // indicator.
                recycler_view_fees.setVisibility(View.GONE);

                studentid=studentlist.getStudentid();
                FeesReceiptService.getInstance(getApplicationContext()).GetFeesReceipt(studentid, new ApiStatusCallBack<FeesHolder>() {
                    @Override
                    public void onSuccess(FeesHolder holder) {
                        try {
                            // A haserror of zero means the response carries usable data. Any other
                            // value is treated as a failure, and its text is shown with a
                            // "Network:" prefix.
                            if (holder.getHaserror() == 0) {
                                lyt_progress_fees.setVisibility(View.GONE);
                                mfeeMastersLists = holder.getFeeMastersList();
                                BindFees();

                            } else {
                                Utility.showErrorMessage(FeesActivity.this, "Network:" + holder.getErrormsg(), Toast.LENGTH_SHORT);
                                // Server-reported error: the no-item panel is shown and the
                                // no-connection panel hidden, the reverse of the offline branch
                                // below.
                                noInternetLayout.setVisibility(View.VISIBLE);
                                no_item_layout.setVisibility(View.VISIBLE);
                                no_connection.setVisibility(View.GONE);
                                lyt_progress_fees.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            Utility.showErrorMessage(FeesActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        lyt_progress_fees.setVisibility(View.GONE);
                        Utility.showErrorMessage(FeesActivity.this, "Network:" + error.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onUnknownError(Exception e) {
                        lyt_progress_fees.setVisibility(View.GONE);
                        Utility.showErrorMessage(FeesActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                Utility.showErrorMessage(FeesActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_fees.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Utility.showErrorMessage(FeesActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Shows the list and puts the item count in the title; three receipts, for example, give
     * "Fees(3)".
     */
    private void BindFees() {
        try {
            lyt_progress_fees.setVisibility(View.GONE);
            recycler_view_fees.setVisibility(View.VISIBLE);
            setTitle("Fees(" + mfeeMastersLists.size() + ")");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_fees.setLayoutManager(layoutManager);
            recycler_view_fees.setItemAnimator(new DefaultItemAnimator());
            recycler_view_fees.setHasFixedSize(true);
            // A new adapter is built on each call and replaces any adapter already set on the
            // RecyclerView.
            mAdapter = new FeeReceiptAdapter(getApplicationContext(), mfeeMastersLists);
            recycler_view_fees.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utility.showErrorMessage(FeesActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
