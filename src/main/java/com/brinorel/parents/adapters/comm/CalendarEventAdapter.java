/*
 * Shows calendar events in a RecyclerView, one inflated row per DEEvent, filling a day number, the
 * event title and the raw start value. onCreateViewHolder builds the holder, and onBindViewHolder
 * reads the event at the given position and fills its three views. Errors are logged and swallowed
 * by an outer handler, and the row is left as far as binding got.
 */
package com.brinorel.parents.adapters.comm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.models.events.DEEvent;
import com.brinorel.parents.utils.Parser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CalendarEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<DEEvent> items;
    Context ctx;
    private static final String TAG = CalendarEventAdapter.class.getSimpleName();


    public CalendarEventAdapter(Context ctx, List<DEEvent> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh = null;

        try {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_calendar_event_list, viewGroup, false);
            // The holder class here is named AnnouncementViewHolder, but it holds the three
            // calendar row views.
            vh = new AnnouncementViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        try {
            final DEEvent event = items.get(i);
            if (viewHolder instanceof AnnouncementViewHolder) {
                AnnouncementViewHolder vh = (AnnouncementViewHolder) viewHolder;

                // The day has its own try block, so a start value that fails to parse only leaves
                // the day view unchanged while the title and start text below are still set.
                try
                {
                    /**
                     * Parser for get the date format
                     */
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Only the leading "yyyy-MM-dd" is read, so a start value with a time after
                    // the date still parses.
                    Date todays_date = dateFormat.parse(event.getEventstart());

                    String formatedDate_day = Parser.getFormatedDate(todays_date, "dd");

                    // The day is padded with one space on each side, for example " 07 ".
                    vh.tv_event_cal_day.setText(" " + formatedDate_day + " ");
                }catch (Exception e)
                {
                    Log.e(TAG, "onBindViewHolder: ",e );
                }

                vh.tv_event_cal_title.setText(event.getEventtitle());
                // The start string is shown unparsed, so its form follows the data rather than a
                // pattern.
                vh.tv_event_cal_date.setText(event.getEventstart());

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
     * Finds the day, title and date views once per inflated row.
     */
    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_event_cal_day;
        public TextView tv_event_cal_title;
        public TextView tv_event_cal_date;


        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            tv_event_cal_day = itemView.findViewById(R.id.tv_event_cal_day);
            tv_event_cal_title = itemView.findViewById(R.id.tv_event_cal_title);
            tv_event_cal_date = itemView.findViewById(R.id.tv_event_cal_date);

        }
    }
}
