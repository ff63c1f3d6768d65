/*
 * Shows one exam's per-subject results as RecyclerView rows, each with a subject name and a marks
 * text, using the item_fees_details_list layout. onBindViewHolder reads the ExamDetailList at the
 * row's position and picks the marks text from the total marks value, which serves as a pass/fail
 * code when it is negative. TestExamAdapter creates one of these adapters for each exam row it
 * binds.
 */
package com.brinorel.parents.adapters.comm;

import android.annotation.SuppressLint;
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
import com.brinorel.parents.models.exam.ExamDetailList;

import java.util.List;

public class TestExamDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TestExamDetailsAdapter.class.getSimpleName();
    List<ExamDetailList> items;
    Context ctx;

    /**
     * items is held by reference and read on every count and bind.
     */
    public TestExamDetailsAdapter(Context ctx, List<ExamDetailList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public class TestExamHolder extends RecyclerView.ViewHolder {

        public TextView tv_hide_content, tv_hide_rate_content;
        public LinearLayout ltbackground;

        public TestExamHolder(View v) {
            super(v);
            tv_hide_content = (TextView) v.findViewById(R.id.tv_hide_content);
            tv_hide_rate_content = (TextView) v.findViewById(R.id.tv_hide_rate_content);
            ltbackground = (LinearLayout) v.findViewById(R.id.ltbackground);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fees_details_list, parent, false);
            return new TestExamHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return null;
    }

    /**
     * Exceptions are logged. The row then keeps its previous text.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            final ExamDetailList examDetailList = items.get(position);
            if (holder instanceof TestExamHolder) {
                TestExamHolder htestExamHolder = (TestExamHolder) holder;

                String subjectname = String.valueOf(examDetailList.getSubjectname());
                String marksobtained = String.valueOf(examDetailList.getMarksobtained());
                // String.valueOf yields the text null for a missing value, so a null obtained mark
                // shows as null.
                String totalmarks = String.valueOf(examDetailList.getTotalmarks());

                // A negative total marks value marks a pass/fail subject: -1 means pass
                if (examDetailList.getTotalmarks() == null) {
                    // without a total, the obtained marks show alone
                } else if (examDetailList.getTotalmarks() < 0) {
                    // Only exactly -1 counts as a pass, so totals of -2 or -0.5 both show Failed.
                    if (examDetailList.getTotalmarks().doubleValue() == -1.0) {
                        marksobtained = "Pass";
                    } else {
                        marksobtained = "Failed";
                    }
                } else if (examDetailList.getTotalmarks() > 0.0) {
                    // With a total of 50 and obtained marks of 42, the text becomes "42 / 50". A
                    // total of exactly 0 matches no branch, so the obtained marks show alone.
                    marksobtained = marksobtained + " / " + totalmarks;
                }

                htestExamHolder.tv_hide_content.setText(subjectname);
                htestExamHolder.tv_hide_rate_content.setText(marksobtained);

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
