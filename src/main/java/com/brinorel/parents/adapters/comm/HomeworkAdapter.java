/*
 * Lists homework entries in a RecyclerView. Each row shows the teacher's name and photo, subject
 * and class, description, a date line, a 12-hour time, and a preview of the first attachment when
 * one is listed. Binding parses the dates with the pattern yyyy-MM-dd HH:mm, reformats them
 * through Parser.getFormatedDate, and loads images through a new PicasoUtil. The itemView and
 * attachments fields are shared by the whole adapter and hold only the values from the latest
 * create or bind call.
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
import com.brinorel.parents.models.homewrok.HowmWorkList;
import com.brinorel.parents.utils.Parser;
import com.brinorel.parents.utils.PicasoUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = HomeworkAdapter.class.getSimpleName();
    List<HowmWorkList> items;
    Context ctx;

    public HomeworkAdapter(Context ctx, List<HowmWorkList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // The row is stored in the itemView field as well as passed to the holder, and each
            // new holder overwrites the field.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_list, parent, false);
            return new HomeworkViewHolder(itemView);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            HowmWorkList list = items.get(position);
            if (holder instanceof HomeworkViewHolder) {
                HomeworkViewHolder homeworkHolder = (HomeworkViewHolder) holder;
                String teacherphotothumburl = list.getTeacherphotothumburl();
                homeworkHolder.tv_teacherName.setText(list.getTeachername());
                homeworkHolder.tv_subjectName.setText(list.getTeachername());

                PicasoUtil picasoUtil = new PicasoUtil();
                // Loads the teacher thumbnail with the launcher icon as placeholder, using the
                // application context rather than the adapter's context.
                picasoUtil.loadImagePicaso(ctx.getApplicationContext(), teacherphotothumburl, homeworkHolder.img_teacher, R.mipmap.ic_launcher);

                // Both dates must match this pattern, with a space and a 24-hour time such as
                // 14:30. If a parse fails, control jumps to the outer catch. The date, time,
                // subject, description and attachment views then keep the recycled row's old
                // values.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date startDate = format.parse(list.getStartdate());
                Date endDate = format.parse(list.getEnddate());

                // Month, year and time below all come from the start date.
                String dd = Parser.getFormatedDate(startDate, "dd");
                String toDD = Parser.getFormatedDate(endDate, "dd");
                String month = Parser.getFormatedDate(startDate, "MMM");
                String year = Parser.getFormatedDate(startDate, "yyyy");
                String time = Parser.getFormatedDate(startDate, "hh:mm a");



                // Joined as day, comma, short month and year, so day 04 gives "04, " followed by
                // the month and year. The notice and remark rows have no comma.
                String date=dd+", "+month+" "+year;
                homeworkHolder.tv_HW_Time.setText(date);
                // Upper-casing makes the AM/PM marker capital whatever case the formatter gives
                // it.
                homeworkHolder.tv_HW_time_with_sec.setText(time.toUpperCase());
                // Sets the subject line to "<subject> in <class>", replacing the text set earlier
                // from the teacher name.
                homeworkHolder.tv_subjectName.setText(String.format("%s in %s", list.getSubjectname(), list.getClassname()));
                homeworkHolder.tv_hwDesc.setText(list.getDescription());


                // An empty attachment string hides the preview, and any other value is split on
                // commas. For "a1,b2" the list becomes [a1, b2] and only a1 is loaded; "a1" gives
                // [a1]. A null value throws here, and the outer catch handles it.
                if (!list.getAttachements().equals("")) {
                    try {
                        attachments = new ArrayList<>();
                        if (list.getAttachements().contains(",")) {
                            Collections.addAll(attachments, list.getAttachements().split(","));
                        } else {
                            attachments.add(list.getAttachements());
                        }
                        // The first id is appended to a fixed download address to form the image
                        // location. A recycled row may have had the preview hidden.
                        homeworkHolder.img_HW_pic.setVisibility(View.VISIBLE);
                        picasoUtil.loadImagePicaso(ctx.getApplicationContext(), "https://drive.google.com/uc?export=view&id=" + attachments.get(0), homeworkHolder.img_HW_pic, R.drawable.ic_attachment_black_24dp);

                    } catch (Exception e) {
                        Log.e(TAG, "onBindViewHolder: ", e);
                    }
                } else {
                    homeworkHolder.img_HW_pic.setVisibility(View.GONE);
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

    /**
     * Rebuilt on every bind with the ids of the row being bound. One list serves all rows, so it
     * only ever holds the last bound row's ids.
     */
    private ArrayList<String> attachments;
    View itemView;

    public class HomeworkViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_teacherName;
        public TextView tv_subjectName;
        public TextView tv_hwDesc;
        public TextView tv_HW_Time;
        public TextView tv_HW_time_with_sec;
        public ImageView img_teacher;
        public ImageView img_HW_pic;


        public HomeworkViewHolder(View itemView) {
            super(itemView);
            tv_teacherName = itemView.findViewById(R.id.tv_teacherName);
            tv_subjectName = itemView.findViewById(R.id.tv_subjectName);
            tv_hwDesc = itemView.findViewById(R.id.tv_hwDesc);
            tv_HW_Time = itemView.findViewById(R.id.tv_HW_Time);
            tv_HW_time_with_sec = itemView.findViewById(R.id.tv_HW_time_with_sec);
            img_teacher = itemView.findViewById(R.id.img_teacher);
            img_HW_pic = itemView.findViewById(R.id.img_HW_pic);
        }
    }
}
