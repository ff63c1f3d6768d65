/*
 * Shows the notice board. onCreate binds the views and calls GetNotices, which hides the list and
 * the empty-state layout, shows progress and asks NoticeService for notices within a fixed date
 * range. A successful response is stored in mNotices and passed to BindNotices. Failures and an
 * offline device both end on the empty-state layout.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.NoticeboardAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.comm.Notice;
import com.brinorel.parents.network.NoticeService;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class NoticeActivity extends AppCompatActivity {


    private List<Notice> mNotices;
    private NoticeboardAdapter mAdapter;
    /**
     * Fixed range limits sent with every notice request; nothing in this class changes them.
     */
    private String pdatefrom="2016-01-01";
    private String pdateto="2030-01-01";

    @BindView(R.id.recycler_view_notice_board)
    RecyclerView recycler_view_notice_board;
    @BindView(R.id.lyt_progress_notice_board)
    LinearLayout lyt_progress_notice_board;
    @BindView(R.id.progress_notice_board)
    ProgressBar progress_notice_board;
    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        GetNotices();
    }

    private void GetNotices() {
        try {
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                lyt_progress_notice_board.setVisibility(View.VISIBLE);
                lyt_progress_notice_board.setAlpha(1.0f);
                recycler_view_notice_board.setVisibility(View.GONE);
                // Hidden at the start, so only the progress layout shows while loading.
                no_item_layout.setVisibility(View.GONE);

                NoticeService.getInstance(getApplicationContext()).GetNotice( pdatefrom, pdateto, new ApiStatusCallBack<List<Notice>>() {
                    @Override
                    public void onSuccess(List<Notice> notices) {
                        lyt_progress_notice_board.setVisibility(View.GONE);
                        mNotices = notices;
                        BindNotices();
                    }

                    @Override
                    public void onError(ANError error) {
                        lyt_progress_notice_board.setVisibility(View.GONE);
                        no_item_layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUnknownError(Exception e) {
                        lyt_progress_notice_board.setVisibility(View.GONE);
                        no_item_layout.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When offline, no request is made; the message and the empty-state layout are
                // shown.
                Utility.showErrorMessage(NoticeActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                lyt_progress_notice_board.setVisibility(View.GONE);
                no_item_layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Utility.showErrorMessage(NoticeActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);

        }
    }

    /**
     * Binds mNotices into a vertical list and titles the screen with its size; no notices, for
     * example, gives "Notice Board (0)".
     */
    private void BindNotices() {
        try {
            lyt_progress_notice_board.setVisibility(View.GONE);
            // An empty list shows the empty-state layout, while the RecyclerView is still made
            // visible below.
            no_item_layout.setVisibility(mNotices.isEmpty() ? View.VISIBLE : View.GONE);
            recycler_view_notice_board.setVisibility(View.VISIBLE);
            setTitle("Notice Board (" + mNotices.size() + ")");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

            recycler_view_notice_board.setLayoutManager(layoutManager);
            recycler_view_notice_board.setItemAnimator(new DefaultItemAnimator());
            recycler_view_notice_board.setHasFixedSize(true);
            mAdapter = new NoticeboardAdapter(getApplicationContext(), mNotices);
            recycler_view_notice_board.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            Utility.showErrorMessage(NoticeActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
    /**
     * Back button handler, attached through the binding class; same as the system back key.
     */
    @OnClick(R.id.btn_back) void Back(){
        onBackPressed();
    }
}
