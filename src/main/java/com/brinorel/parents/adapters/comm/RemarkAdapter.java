/*
 * Lists teacher remarks in a RecyclerView. Each row shows the teacher's name and photo, the remark
 * text, the class name, and the created value split into a date line and a 12-hour time. The photo
 * goes through Tools.displayImageOriginal with the adapter's context. The date is parsed with the
 * pattern yyyy-MM-dd HH:mm and reformatted piece by piece through Parser.getFormatedDate.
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
import com.brinorel.parents.models.remark.RemarkList;
import com.brinorel.parents.utils.Parser;
import com.brinorel.parents.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = RemarkAdapter.class.getSimpleName();
    List<RemarkList> items;
    Context ctx;

    public RemarkAdapter(Context ctx, List<RemarkList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remark_list, parent, false);
            return new RemarkViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // An index outside the list throws here, and the outer catch handles it before any
            // view is touched.
            RemarkList list = items.get(position);
            if (holder instanceof RemarkViewHolder) {
                RemarkViewHolder remarkHolder = (RemarkViewHolder) holder;
                String teacherphotothumburl = list.getTeacherphotothumburl();
                String teachername = list.getTeachername();
                remarkHolder.tv_teacherName.setText(list.getTeachername());
                remarkHolder.tv_hwDesc.setText(list.getRemarks());
                // The subject view holds the class name, with no subject text.
                remarkHolder.tv_subjectName.setText(list.getClassname());

                // Uses the adapter's own context, not the application context as the homework rows
                // do.
                Tools.displayImageOriginal(ctx, remarkHolder.img_teacher,teacherphotothumburl);
                // Date handling has its own try. A bad created value empties only the two date
                // views, because name, remark, class and photo are already bound.
                try {
                    // The created value must match this pattern, with a space and a 24-hour time
                    // such as 14:30.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = format.parse(list.getCreated());

                    String dd = Parser.getFormatedDate(date, "dd");
                    String month = Parser.getFormatedDate(date, "MMM");
                    String year = Parser.getFormatedDate(date, "yyyy");
                    String time = Parser.getFormatedDate(date, "hh:mm a");

                    // Day, short month name and year are separated by spaces, so day 04 gives "04
                    // " followed by the month and year.
                    String date1=dd+" "+month+" "+year;
                    // The date line goes into tv_HW_time_with_sec and the time into tv_HW_Time,
                    // the reverse of the homework rows.
                    remarkHolder.tv_HW_time_with_sec.setText(date1);
                    // Only lower-case markers are changed, so "09:15 pm" becomes "09:15 PM".
                    // Markers already in upper case pass through unchanged.
                    remarkHolder.tv_HW_Time.setText(time.replace("am", "AM").replace("pm", "PM"));

                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder: ", e);
                    // Clearing both views stops a recycled row from showing the previous remark's
                    // date and time.
                    remarkHolder.tv_HW_time_with_sec.setText("");
                    remarkHolder.tv_HW_Time.setText("");
                }


            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            // Reached when the row index is out of range or an earlier bind step throws. Views set
            // before the failure keep their new values.
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RemarkViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_teacherName;
        public TextView tv_subjectName;
        public TextView tv_hwDesc;
        public TextView tv_HW_Time;
        public TextView tv_HW_time_with_sec;
        public ImageView img_teacher;

        /**
         * Each view is found once per holder so binding only sets values.
         */
        public RemarkViewHolder(View itemView) {
            super(itemView);
            tv_teacherName = itemView.findViewById(R.id.tv_teacherName);
            tv_subjectName = itemView.findViewById(R.id.tv_subjectName);
            tv_hwDesc = itemView.findViewById(R.id.tv_hwDesc);
            tv_HW_Time = itemView.findViewById(R.id.tv_HW_Time);
            tv_HW_time_with_sec = itemView.findViewById(R.id.tv_HW_time_with_sec);
            img_teacher = itemView.findViewById(R.id.img_teacher);
        }
    }
}
