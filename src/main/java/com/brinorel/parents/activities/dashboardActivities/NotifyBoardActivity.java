/*
 * Shows the notifications stored on the device in a vertical list as soon as the screen opens.
 * onCreate inflates the layout, binds the views, then calls getNotifications, which reads the
 * records from NotificationWrapper and hands them to NotificationAdapter. The progress layout is
 * hidden in every outcome. A non-empty list shows the recycler, an empty list shows the no-item
 * layout, and a null list or any exception shows the recycler together with a short error toast.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.NotificationAdapter;
import com.brinorel.parents.models.comm.NotificationModal;
import com.brinorel.parents.offdao.notif.NotificationWrapper;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class NotifyBoardActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view_notifications)
    RecyclerView recycler_view_notifications;

    @BindView(R.id.lyt_progress_notifications)
    LinearLayout lyt_progress_notifications;

    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;
    @BindView(R.id.progress_notifications)
    ProgressBar progress_notifications;

    /**
     * Log tag for failures caught in getNotifications.
     */
    private static final String TAG = NotifyBoardActivity.class.getSimpleName();
    private NotificationAdapter mAdapter;
    private List<NotificationModal> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_board);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. getNotifications must come after binding, because every branch in it touches the
        // bound fields.
        ButterKnife.bind(this);
        getNotifications();
    }

    @OnClick(R.id.img_back)
    void back() {
        onBackPressed();
    }

    /**
     * Runs synchronously on the calling thread, so the wrapper returns its result before any view
     * is changed. The arguments 0, 0 are passed through to GetNotifications unchanged.
     */
    private void getNotifications() {
        try {
            NotificationWrapper notificationWrapper = new NotificationWrapper(getApplicationContext());
            List<NotificationModal> list = notificationWrapper.GetNotifications(0, 0);
            if (list != null) {
                if (list.size() > 0) {
                    lyt_progress_notifications.setVisibility(View.GONE);
                    recycler_view_notifications.setVisibility(View.VISIBLE);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler_view_notifications.setLayoutManager(mLayoutManager);
                    recycler_view_notifications.setItemAnimator(new DefaultItemAnimator());

                    // Tells RecyclerView that its own size does not depend on the adapter's
                    // contents, so item changes do not force the parent to lay out again.
                    recycler_view_notifications.setHasFixedSize(true);

                    mAdapter = new NotificationAdapter(getApplicationContext(), list);
                    recycler_view_notifications.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Empty result: only the progress layout and the no-item layout change, and
                    // the recycler keeps the visibility it has in the layout.
                    lyt_progress_notifications.setVisibility(View.GONE);
                    no_item_layout.setVisibility(View.VISIBLE);
                }
            } else {
                // A null result is treated like a lookup with no records: the recycler is shown
                // without an adapter and a toast is raised.
                lyt_progress_notifications.setVisibility(View.GONE);
                recycler_view_notifications.setVisibility(View.VISIBLE);
                Utility.showErrorMessage(this, "No record found", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            // Any exception from the wrapper or the adapter setup lands here and gets the same
            // view state as the null case. The exception's message is shown and the full stack is
            // logged.
            lyt_progress_notifications.setVisibility(View.GONE);
            recycler_view_notifications.setVisibility(View.VISIBLE);
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
            Log.e(TAG, "getNotifications: ", ex);
        }
    }
}
