/*
 * Shows the announcement list. On creation it checks connectivity and requests announcements
 * through AnnouncementService with fixed action and lookup ids. Depending on the outcome it
 * switches between a progress panel, the list, a no-items placeholder and a no-connection panel. A
 * non-empty response is stored in mAnnouncement and handed to BindAnnoucements, which builds a
 * fresh adapter over it and shows the list. Failures from the service and from this code are
 * reported as short toasts through Utility.showErrorMessage.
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
import com.brinorel.parents.adapters.comm.AnnouncementAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.comm.Announcement;
import com.brinorel.parents.network.AnnouncementService;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class AnnouncementActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view_announcement)RecyclerView recycler_view_announcement;
    @BindView(R.id.lyt_progress_announcement) LinearLayout lyt_progress_announcement;
    @BindView(R.id.progress_announcement) ProgressBar progress_announcement;
    private List<Announcement> mAnnouncement;
    private AnnouncementAdapter mAdapter;
    @BindView(R.id.noInternetLayout)RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)LinearLayout no_connection;
    @BindView(R.id.no_item_layout)LinearLayout no_item_layout;
    @BindView(R.id.retry)
    LinearLayout retry;
    /**
     * Both values are sent unchanged as the first two arguments of GetAnnouncement; nothing in
     * this class changes them.
     */
    private int pactionId = 3;
    private int plookupid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        // Binding must come before GetAnnouncements, which touches the bound views at once.
        ButterKnife.bind(this);
        GetAnnouncements();
    }

    @OnClick(R.id.btn_back)
    void Back()
    {
        onBackPressed();
    }

    private void GetAnnouncements(){

        try {
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                // The list is hidden while loading and made visible again only by
                // BindAnnoucements, so every outcome other than a non-empty response leaves it
                // hidden.
                lyt_progress_announcement.setVisibility(View.VISIBLE);
                lyt_progress_announcement.setAlpha(1.0f);
                recycler_view_announcement.setVisibility(View.GONE);
                AnnouncementService.getInstance(getApplicationContext()).GetAnnouncement(pactionId, plookupid, new ApiStatusCallBack<List<Announcement>>() {
                    @Override
                    public void onSuccess(List<Announcement> response) {

                        if (!response.isEmpty()) {
                            lyt_progress_announcement.setVisibility(View.GONE);
                            mAnnouncement = response;
                            BindAnnoucements();
                        } else {
                            // An empty list and a service error end in the same state: progress
                            // hidden, no-items placeholder shown, no-connection parts hidden.
                            lyt_progress_announcement.setVisibility(View.GONE);
                            noInternetLayout.setVisibility(View.GONE);
                            no_item_layout.setVisibility(View.VISIBLE);
                            no_connection.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        lyt_progress_announcement.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.GONE);
                        no_item_layout.setVisibility(View.VISIBLE);
                        no_connection.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnknownError(Exception e) {
                        // Only the progress panel is hidden here; the placeholders keep whatever
                        // visibility they had, and the toast carries the exception's message.
                        lyt_progress_announcement.setVisibility(View.GONE);
                        Utility.showErrorMessage(AnnouncementActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Offline, no request is made, and the no-connection panel replaces both the
                // progress panel and the no-items placeholder.
                Utility.showErrorMessage(AnnouncementActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_announcement.setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            // Any exception thrown while setting up the request is shown as a toast rather than
            // ending the screen.
            Utility.showErrorMessage(AnnouncementActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void BindAnnoucements(){
        try {

            lyt_progress_announcement.setVisibility(View.GONE);
            recycler_view_announcement.setVisibility(View.VISIBLE);

            // The title counts the items shown; for example, a response of 5 announcements gives
            // "Announcements (5)".
            setTitle("Announcements"+" ("+mAnnouncement.size()+")");
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view_announcement.setLayoutManager(layoutManager);
            recycler_view_announcement.setItemAnimator(new DefaultItemAnimator());
            recycler_view_announcement.setHasFixedSize(true);
            // A new adapter is built over mAnnouncement on every call; setHasFixedSize above tells
            // the RecyclerView that its own size does not depend on the adapter's contents.
            mAdapter = new AnnouncementAdapter(getApplicationContext(), mAnnouncement);
            recycler_view_announcement.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }catch (Exception ex){
            Utility.showErrorMessage(AnnouncementActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
