/*
 * Lists notifications in a RecyclerView with a title, a message and the time text as received.
 * Tapping a row opens a screen chosen by the notification's type code. Binding sets the three
 * texts and attaches a click listener to the row's parent layout. The listener maps type codes 101
 * to 110 to one activity each and starts it from the clicked view's context. The list given to the
 * constructor is read by position on every bind and sized by getItemCount.
 */
package com.brinorel.parents.adapters.comm;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.activities.dashboardActivities.AnnouncementActivity;
import com.brinorel.parents.activities.dashboardActivities.AttendanceActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.GalleryActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.TestSeriesActivity;
import com.brinorel.parents.activities.teachersActivities.AssignmentActivity;
import com.brinorel.parents.activities.teachersActivities.HomeWorkActivity;
import com.brinorel.parents.activities.teachersActivities.RemarkListActivity;
import com.brinorel.parents.activities.teachersActivities.SuggestionsActivity;
import com.brinorel.parents.models.comm.NotificationModal;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = NoticeboardAdapter.class.getSimpleName();
    List<NotificationModal> items;
    Context ctx;

    public NotificationAdapter(Context ctx, List<NotificationModal> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list, parent, false);
            return new NotificationViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            NotificationModal list = items.get(position);
            if (holder instanceof NotificationViewHolder) {
                NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;

                notificationHolder.tv_notifiaciton_title.setText(list.getNotiftitle());
                notificationHolder.tv_notifiaction_message.setText(list.getMessage());
                // The time text is shown exactly as the model gives it, with no parsing or
                // reformatting.
                notificationHolder.tv_notifiaction_time.setText(list.getMsgtime());

                // The listener captures this row's model. A recycled holder gets a new listener on
                // each bind, which replaces the previous one, so a tap always uses the row
                // currently shown.
                notificationHolder.lyt_parent.setOnClickListener(view -> {
                    Class intentactivity = null;
                    try {
                        // Codes 101 to 110 each pick one activity: 105 opens NoticeActivity and
                        // 110 opens GalleryActivity. Any other code leaves intentactivity null, so
                        // the tap does nothing. If getType returns a boxed Integer that is null,
                        // unboxing throws and the catch below logs it.
                        switch (list.getType()) {
                            case 101:
                                intentactivity = HomeWorkActivity.class;
                                break;
                            case 102:
                                intentactivity = AssignmentActivity.class;
                                break;
                            case 103:
                                intentactivity = RemarkListActivity.class;
                                break;
                            case 104:
                                intentactivity = SuggestionsActivity.class;
                                break;
                            case 105:
                                intentactivity = NoticeActivity.class;
                                break;
                            case 106:
                                intentactivity = AnnouncementActivity.class;
                                break;
                            case 107:
                                intentactivity = AttendanceActivity.class;
                                break;
                            case 108:
                                intentactivity = TestSeriesActivity.class;
                                break;
                            case 109:
                                intentactivity = FeesActivity.class;
                                break;
                            case 110:
                                intentactivity = GalleryActivity.class;
                                break;
                        }
                        // The intent carries no extras, so the opened screen is not told which
                        // notification was tapped.
                        if (intentactivity != null) {
                            Intent intent = new Intent(view.getContext(), intentactivity);
                            view.getContext().startActivity(intent);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onBindViewHolder: ", e);
                    }
                });
            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            // A bind failure, such as an index outside the list, is logged, and the row keeps its
            // previous texts and listener.
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_notifiaciton_title;
        public TextView tv_notifiaction_message;
        public TextView tv_notifiaction_time;
        /**
         * Package-private, unlike the text views, and used as the click target for the whole row.
         */
        LinearLayout lyt_parent;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            tv_notifiaciton_title = itemView.findViewById(R.id.tv_notifiaciton_title);
            tv_notifiaction_message = itemView.findViewById(R.id.tv_notifiaction_message);
            tv_notifiaction_time = itemView.findViewById(R.id.tv_notifiaction_time);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
        }
    }
}
