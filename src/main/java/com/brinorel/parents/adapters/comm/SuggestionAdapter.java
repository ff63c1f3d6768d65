/*
 * Shows suggestion entries in a RecyclerView, one row per SuggestionList item, with the teacher
 * name, class name, suggestion text, teacher thumbnail and a created timestamp split into a date
 * line and a time line. onCreateViewHolder inflates item_suggestion_list and caches its views in
 * SuggestViewHolder. onBindViewHolder copies one item's fields into those views each time a row is
 * shown or reused. The list given to the constructor is kept by reference, so counting and binding
 * read it as it stands at call time.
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
import com.brinorel.parents.models.suggestion.SuggestionList;
import com.brinorel.parents.utils.Parser;
import com.brinorel.parents.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = SuggestionAdapter.class.getSimpleName();

    /**
     * Kept as given, not copied, so later changes to the list show only after the caller notifies
     * the adapter.
     */
    List<SuggestionList> items;
    /**
     * Used for loading the teacher thumbnail, while item views are inflated from the parent's
     * context instead.
     */
    Context ctx;


    public SuggestionAdapter(Context ctx, List<SuggestionList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    /**
     * Looks up each child view once, so binding a recycled row needs no further findViewById
     * calls.
     */
    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_teacherName, tv_subjectName, tv_hwDesc, tv_HW_Time, tv_HW_time_with_sec;
        public ImageView img_teacher;

        public SuggestViewHolder(View v) {
            super(v);
            tv_teacherName = (TextView) v.findViewById(R.id.tv_teacherName);
            tv_subjectName = (TextView) v.findViewById(R.id.tv_subjectName);
            tv_hwDesc = (TextView) v.findViewById(R.id.tv_hwDesc);
            tv_HW_Time = (TextView) v.findViewById(R.id.tv_HW_Time);
            tv_HW_time_with_sec = (TextView) v.findViewById(R.id.tv_HW_time_with_sec);
            img_teacher = (ImageView) v.findViewById(R.id.img_teacher);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_list, parent, false);
            return new SuggestViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // An index outside the list throws here and is caught by the outer handler, which
            // leaves the row as it was.
            final SuggestionList suggestionList = items.get(position);
            if (holder instanceof SuggestViewHolder) {
                SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
                String teacherphotothumburl = suggestionList.getTeacherphotothumburl();

                suggestHolder.tv_teacherName.setText(suggestionList.getTeachername());
                suggestHolder.tv_subjectName.setText(suggestionList.getClassname());
                suggestHolder.tv_hwDesc.setText(suggestionList.getSuggestion());
                // Image loading is handed to Tools with the adapter's context and the thumbnail
                // URL.
                Tools.displayImageOriginal(ctx, suggestHolder.img_teacher, teacherphotothumburl);

                try {
                    // The created value must read year-month-day, then 24-hour hours:minutes. A
                    // new formatter is built on each bind and uses the device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date newDate = sdf.parse(suggestionList.getCreated());
                    String day = Parser.getFormatedDate(newDate, "dd");
                    String month = Parser.getFormatedDate(newDate, "MMM");
                    String year = Parser.getFormatedDate(newDate, "yyyy");
                    // For a created time of 14:05, the hours pattern gives 02:05 with a PM marker.
                    String hrs = Parser.getFormatedDate(newDate, "hh:mm a");
                    String date = day + " " + month + " " + year;
                    suggestHolder.tv_HW_time_with_sec.setText(date);
                    // Lowercase am/pm markers, if the formatter emits them, become uppercase, and
                    // markers already in capitals pass through unchanged.
                    suggestHolder.tv_HW_Time.setText(hrs.replace("am", "AM").replace("pm", "PM"));
                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder: ", e);
                }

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

}
