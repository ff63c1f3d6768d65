/*
 * Shows announcements in a RecyclerView: onCreateViewHolder inflates one row layout and wraps it
 * in AnnouncementViewHolder, which finds the row's views once, and onBindViewHolder fills those
 * views from the Announcement at the given position. The list passed to the constructor is held by
 * reference, and getItemCount reads its size on each call, so the caller must notify the adapter
 * after changing it. Any exception during inflation or binding is logged and swallowed, so a
 * failing row stays partly filled instead of stopping the list.
 */
package com.brinorel.parents.adapters.comm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.models.comm.Announcement;
import com.brinorel.parents.utils.Parser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown by the adapter; onBindViewHolder indexes into it directly by position, so it must
     * not be null.
     */
    List<Announcement> items;
    Context ctx;
    private static final String TAG = AnnouncementAdapter.class.getSimpleName();


    public AnnouncementAdapter(Context ctx, List<Announcement> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stays null if inflation throws, because the failure is only logged.
        RecyclerView.ViewHolder vh = null;

        try {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notice_board_list, viewGroup, false);
            vh = new AnnouncementViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        try {
            final Announcement announcement = items.get(i);
            // Holders made by this adapter pass this check; it only guards the cast below.
            if (viewHolder instanceof AnnouncementViewHolder) {
                AnnouncementViewHolder vh = (AnnouncementViewHolder) viewHolder;
                vh.text_view_title_notice_board.setText(announcement.getAnntitle());
                vh.text_view_description_notice_board.setText(announcement.getAnndescription());
                // Set first as a fallback: if the announcement day below fails to parse, the
                // exception jumps to the outer catch, this raw created value stays on screen, and
                // the seconds view is left as it was.
                vh.text_view_time_notice_board.setText(announcement.getCreated());

                /**
                 * Parser for get the date format
                 */
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                // Parsing reads from the start of the string, so any text after "yyyy-MM-dd HH:mm"
                // is ignored; a null value or one that ends too early throws and ends binding for
                // this row.
                Date todays_date = dateFormat.parse(announcement.getAnnoucementday());

                String formatedDate_day = Parser.getFormatedDate(todays_date, "dd");
                String formatedDate_month = Parser.getFormatedDate(todays_date, "MMM");
                String formatedDate_year = Parser.getFormatedDate(todays_date, "yyyy");
                String formatedDate_time = Parser.getFormatedDate(todays_date, "HH:mm");

                // Day, month and year are joined with single spaces in that order and replace the
                // created text set above; hour and minute go to their own view.
                String fomatedDate = formatedDate_day + " " + formatedDate_month + " " + formatedDate_year;

                vh.text_view_time_notice_board.setText(fomatedDate);
                vh.tv_notice_time_with_sec.setText(formatedDate_time);

            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps references to the row's views so that a reused row is bound without repeating
     * findViewById.
     */
    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_view_dot_notice_board;
        public TextView text_view_title_notice_board;
        public TextView text_view_time_notice_board;
        public TextView text_view_description_notice_board;
        public TextView tv_notice_time_with_sec;
        public View layout_notice_board;


        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            image_view_dot_notice_board = itemView.findViewById(R.id.image_view_dot_notice_board);
            text_view_title_notice_board = itemView.findViewById(R.id.text_view_title_notice_board);
            text_view_time_notice_board = itemView.findViewById(R.id.text_view_time_notice_board);
            text_view_description_notice_board = itemView.findViewById(R.id.text_view_description_notice_board);
            layout_notice_board = itemView.findViewById(R.id.layout_notice_board);
            tv_notice_time_with_sec = itemView.findViewById(R.id.tv_notice_time_with_sec);
        }
    }
}
