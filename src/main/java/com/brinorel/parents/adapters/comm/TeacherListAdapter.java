/*
 * Lists teachers in a RecyclerView, showing each teacher's name, a "class (subject)" line and a
 * round photo loaded with Picasso. onCreateViewHolder inflates item_add_suggestion_list into a
 * TeacherListViewHolder, and onBindViewHolder fills it from the Teacherlist at that position.
 * Tapping a row's add-suggestion strip reports the row's position to SuggestionAddActivity through
 * its static setSelectedItem, which is how a selection leaves this adapter.
 */
package com.brinorel.parents.adapters.comm;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.activities.teachersActivities.SuggestionAddActivity;
import com.brinorel.parents.models.auth.Teacherlist;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TeacherListAdapter.class.getSimpleName();

    Dialog dialog;
    List<Teacherlist> items;
    Context ctx;

    /**
     * The list is stored by reference, and the adapter reads it on every count and bind.
     */
    public TeacherListAdapter(Context ctx, List<Teacherlist> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public class TeacherListViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_teacherName, tv_Class;
        public CircleImageView img_teacher;
        public LinearLayout ll_add_suggestion;

        public TeacherListViewHolder(View v) {
            super(v);
            img_teacher = (CircleImageView) v.findViewById(R.id.img_teacher);
            tv_teacherName = (TextView) v.findViewById(R.id.tv_teacherName);
            tv_Class = (TextView) v.findViewById(R.id.tv_Class);
            ll_add_suggestion = (LinearLayout) v.findViewById(R.id.ll_add_suggestion);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_suggestion_list, parent, false);
            return new TeacherListViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            final Teacherlist teacherlist = items.get(position);
            if (holder instanceof TeacherListViewHolder) {
                TeacherListViewHolder teacherHolder = (TeacherListViewHolder) holder;

                String teacherphotothumburl = teacherlist.getTeacherphotothumburl();
                String classname = teacherlist.getClassname();
                String subjectname = teacherlist.getSubjectname();
                Integer employeeid = teacherlist.getEmployeeid();
                // For class VII-A and subject Maths this gives "VII-A (Maths)". A null part
                // appears as the word null.
                final String classAddHW = classname + " (" + subjectname + ")";

                teacherHolder.tv_teacherName.setText(teacherlist.getEmpname());
                teacherHolder.tv_Class.setText(classAddHW);

                // Picasso loads the thumbnail URL asynchronously into the round image view.
                Picasso.with(ctx).load(teacherphotothumburl).into(teacherHolder.img_teacher);

                // Each bind sets a new listener in place of the old one, so a reused row reports
                // the position it was last bound at.
                teacherHolder.ll_add_suggestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuggestionAddActivity.setSelectedItem(position);
                    }
                });
            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            // Any failure, such as an index outside the list, is logged, and the row keeps
            // whatever it showed before.
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
