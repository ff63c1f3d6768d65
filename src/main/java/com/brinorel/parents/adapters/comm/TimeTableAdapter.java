/*
 * Shows a day's timetable as RecyclerView rows, each with a time text, a period text and a running
 * number. onCreateViewHolder inflates item_timetable_list into a TimeTableViewHolder, and
 * onBindViewHolder copies the TimeTable at that position into it.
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
import com.brinorel.parents.models.comm.TimeTable;

import java.util.List;

public class TimeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TimeTableAdapter.class.getSimpleName();

    List<TimeTable> items;
    Context ctx;
    /**
     * Set to each newly inflated row, so it holds only the most recently created row view, not the
     * one being bound.
     */
    View itemView;

    public TimeTableAdapter(Context ctx, List<TimeTable> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public class TimeTableViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time_time, tv_sub, tv_inc_no;

        public TimeTableViewHolder(View v) {
            super(v);
            tv_time_time = (TextView) v.findViewById(R.id.tv_time_time);
            tv_sub = (TextView) v.findViewById(R.id.tv_sub);
            tv_inc_no = (TextView) v.findViewById(R.id.tv_inc_no);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timetable_list, parent, false);
            return new TimeTableViewHolder(itemView);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            TimeTable timeTable = items.get(position);
            if (holder instanceof TimeTableViewHolder) {
                TimeTableViewHolder timeHolder = (TimeTableViewHolder) holder;
                timeHolder.tv_time_time.setText(timeTable.getTtime());
                timeHolder.tv_sub.setText(timeTable.getPeriod());
                // The number comes from the position, not from the data, so the first row shows 1
                // and the third shows 3, and the numbers shift when rows are inserted or removed.
                timeHolder.tv_inc_no.setText(String.valueOf(position + 1));
            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            // Errors, such as a position past the end of items, are logged, and the row keeps its
            // earlier text.
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
