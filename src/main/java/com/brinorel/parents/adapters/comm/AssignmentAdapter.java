/*
 * Shows assignments in a RecyclerView, one inflated row per AssignmentList item, binding teacher
 * name, class name, description, a date range, a time and, when there are attachments, a picture
 * of the first one. Both pictures load through PicasoUtil with the application context and a
 * placeholder drawable. Parsing and binding errors are logged and swallowed, so a failing row
 * keeps whatever it had already been given.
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
import com.brinorel.parents.models.Assignement.AssignmentList;
import com.brinorel.parents.utils.Parser;
import com.brinorel.parents.utils.PicasoUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<AssignmentList> items;
    Context ctx;
    /**
     * Rebuilt on every bind whose assignment has attachments, so it only ever holds the ids of the
     * row bound last.
     */
    private ArrayList<String> attachments;
    private static final String TAG = AssignmentAdapter.class.getSimpleName();


    public AssignmentAdapter(Context ctx, List<AssignmentList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh = null;

        try {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_assignment_list, viewGroup, false);
            vh = new AssignViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        try {
            final AssignmentList assignment = items.get(i);
            if (viewHolder instanceof AssignViewHolder) {
                AssignViewHolder vh = (AssignViewHolder) viewHolder;
                String teacherphotothumburl = assignment.getTeacherphotothumburl();
                vh.tv_teacherName.setText(assignment.getTeachername());
                vh.tv_subjectName.setText(assignment.getClassname());
                vh.tv_hwDesc.setText(assignment.getDescription());

                PicasoUtil picasoUtil = new PicasoUtil();
                // Loaded before the dates are parsed, so the teacher picture appears even if a
                // date later throws.
                picasoUtil.loadImagePicaso(ctx.getApplicationContext(), teacherphotothumburl, vh.img_teacher, R.mipmap.ic_launcher);

// Format day :-
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                Date todays_date = dateFormat.parse(assignment.getAssignmentdate());
                // Both dates must begin with "yyyy-MM-dd HH:mm"; if either fails, the outer catch
                // ends binding before the time texts and attachment picture are touched.
                Date submit_date = dateFormat.parse(assignment.getSubmissiondate());

                String fomrmatedDate_start = Parser.getFormatedDate(todays_date, "dd");
                String fomrmatedDate_submit_date = Parser.getFormatedDate(submit_date, "dd");
                String formatedDate_month = Parser.getFormatedDate(todays_date, "MMM");
                String formatedDate_time = Parser.getFormatedDate(todays_date, "hh:mm a");
                String formatedDate_year = Parser.getFormatedDate(todays_date, "yyyy");

                // Month and year come only from the assignment date, so with start day 28 and
                // submission day 03 the text reads "From 28 to 03, " followed by the start's month
                // and year.
                String fomatedDate = "From " + fomrmatedDate_start + " to " + fomrmatedDate_submit_date + ", " + formatedDate_month + " " + formatedDate_year;

                vh.tv_teacherName.setText(assignment.getTeachername());
                vh.tv_hwDesc.setText(assignment.getDescription());
                // The "hh:mm a" pattern asks for a 12-hour time with an am/pm marker; upper-casing
                // makes any lower-case marker show in capitals.
                vh.tv_HW_time_with_sec.setText(formatedDate_time.toUpperCase());
                vh.tv_HW_Time.setText(fomatedDate);
                vh.tv_hwDesc.setText(assignment.getDescription());


                /* Attachments Images is Optional */
                vh.img_HW_pic.setVisibility(View.GONE);

                // The picture was hidden just above because holders are reused, so a row without
                // attachments does not keep an earlier row's picture; a null attachments value
                // throws here and reaches the outer handler with the picture still hidden.
                if (!(assignment.getAttachements().equals(""))){
                    try {
                        attachments = new ArrayList<>();
                        // Ids are comma-separated: "a1,b2" becomes the two ids "a1" and "b2",
                        // while a value without a comma is added whole as one id.
                        if( assignment.getAttachements().contains(",")){
                            Collections.addAll(attachments, assignment.getAttachements().split(","));
                        }else {
                            attachments.add(assignment.getAttachements());
                        }

                        vh.img_HW_pic.setVisibility(View.VISIBLE);
                        String gdrive_url_string = "https://drive.google.com/uc?export=view&id=";
                        // Only the first id is shown; it is appended to a fixed Google Drive view
                        // URL prefix to form the picture address.
                        String img_url = gdrive_url_string + attachments.get(0);

                        picasoUtil.loadImagePicaso(ctx.getApplicationContext(), img_url, vh.img_HW_pic, R.drawable.ic_attachment_black_24dp);

                    } catch (Exception e) {
                        Log.e(TAG, "onBindViewHolder: ", e);
                    }
                }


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
     * Finds the row's views once per inflated row, so binding a reused row does not repeat the
     * lookups.
     */
    public class AssignViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_subjectName;
        public TextView tv_teacherName;
        public TextView tv_hwDesc;
        public ImageView img_teacher;
        public TextView tv_HW_Time;
        public TextView tv_HW_time_with_sec;
        public ImageView img_HW_pic;

        public AssignViewHolder(View itemView) {
            super(itemView);
            tv_subjectName = itemView.findViewById(R.id.tv_subjectName);
            tv_teacherName = itemView.findViewById(R.id.tv_teacherName);
            tv_hwDesc = itemView.findViewById(R.id.tv_hwDesc);
            img_teacher = itemView.findViewById(R.id.img_teacher);
            tv_HW_Time = itemView.findViewById(R.id.tv_HW_Time);
            tv_HW_time_with_sec = itemView.findViewById(R.id.tv_HW_time_with_sec);
            img_HW_pic = itemView.findViewById(R.id.img_HW_pic);
        }
    }
}
