/*
 * Shows exam results as expandable RecyclerView rows. Each row lists an exam's name, grade, total
 * and obtained marks, percentage and result, and holds a nested RecyclerView with the per-subject
 * breakdown from TestExamDetailsAdapter. onBindViewHolder fills the header fields, builds the
 * nested list for that exam, then calls initComponent to collapse the detail section and wire up
 * the show/hide strip. A tap on the strip runs toggleSectionText, which asks toggleArrow whether
 * to open or close and then animates lyt_expand_text through ViewAnimation. The arrow's rotation
 * is the only record of whether a row is open, so the arrow and the section's visibility are reset
 * together on each bind.
 */
package com.brinorel.parents.adapters.comm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.models.exam.ExamMasterList;
import com.brinorel.parents.utils.ViewAnimation;

import java.util.List;

public class TestExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TestExamAdapter.class.getSimpleName();
    List<ExamMasterList> items;
    Context ctx;

    public TestExamAdapter(Context ctx, List<ExamMasterList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    /**
     * Holds the header views, the collapsible section with its arrow button and strip, and the
     * nested subject list.
     */
    public class TestExamHolder extends RecyclerView.ViewHolder {

        public TextView tv_grade, tv_exam_name, tv_ttl_marks, tv_obt_marks, tv_percent, tv_result;
        public View lyt_expand_text;
        public ImageButton bt_toggle_text;
        public LinearLayout ll_ShowHide;
        public RecyclerView rv_exam_subjects_details;

        public TestExamHolder(View v) {
            super(v);
            tv_grade = (TextView) v.findViewById(R.id.tv_grade);
            tv_exam_name = (TextView) v.findViewById(R.id.tv_exam_name);
            tv_percent = (TextView) v.findViewById(R.id.tv_percent);
            tv_obt_marks = (TextView) v.findViewById(R.id.tv_obt_marks);
            tv_result = (TextView) v.findViewById(R.id.tv_result);
            tv_ttl_marks = (TextView) v.findViewById(R.id.tv_ttl_marks);

            lyt_expand_text = v.findViewById(R.id.lyt_expand_text);
            bt_toggle_text = (ImageButton) v.findViewById(R.id.bt_toggle_text);
            ll_ShowHide = (LinearLayout) v.findViewById(R.id.ll_ShowHide);

            rv_exam_subjects_details = (RecyclerView) v.findViewById(R.id.rv_exam_subjects_details);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_exam_list, parent, false);
            return new TestExamHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            final ExamMasterList examMasterList = items.get(position);
            if (holder instanceof TestExamHolder) {
                final TestExamHolder htestExamHolder = (TestExamHolder) holder;
                // String.valueOf turns a missing value into the text null instead of throwing.
                String obt_marks = String.valueOf(examMasterList.getMarksobtain());
                String ttl_marks = String.valueOf(examMasterList.getTotalmarks());
                String perc = String.valueOf(examMasterList.getPercentage());
                String result = String.valueOf(examMasterList.getResult());

                htestExamHolder.tv_grade.setText(examMasterList.getGrade());
                htestExamHolder.tv_exam_name.setText(examMasterList.getExamname());
                // A total of 100 shows as "T: 100", obtained marks of 76 as "O: 76", and a
                // percentage of 76.0 as "76.0%".
                htestExamHolder.tv_ttl_marks.setText("T: " + ttl_marks);
                htestExamHolder.tv_obt_marks.setText("O: " + obt_marks);
                htestExamHolder.tv_percent.setText(perc + "%");
                htestExamHolder.tv_result.setText(result);

                // The nested list gets a fresh layout manager and adapter on every bind, so a
                // reused row never shows the previous exam's subjects.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
                htestExamHolder.rv_exam_subjects_details.setLayoutManager(linearLayoutManager);
                htestExamHolder.rv_exam_subjects_details.setItemAnimator(new DefaultItemAnimator());
                htestExamHolder.rv_exam_subjects_details.setHasFixedSize(true);
                // The subject rows come from this exam's getExamDetails list.
                TestExamDetailsAdapter testExamDetailsAdapter = new TestExamDetailsAdapter(ctx, examMasterList.getExamDetails());
                htestExamHolder.rv_exam_subjects_details.setAdapter(testExamDetailsAdapter);
                testExamDetailsAdapter.notifyDataSetChanged();

                // This must run on every bind, because holders are reused and a row that was open
                // would otherwise stay open for a different exam.
                initComponent(htestExamHolder);
            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    /**
     * Resets the detail section to GONE, and its arrow, and wires the show/hide strip to toggle it.
     */
    private void initComponent(final TestExamHolder htestExamHolder) {
        htestExamHolder.lyt_expand_text.setVisibility(View.GONE);
        // The arrow of a reused row points the way a collapsed section does.
        htestExamHolder.bt_toggle_text.setRotation(0);
        htestExamHolder.ll_ShowHide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleSectionText(htestExamHolder.bt_toggle_text, htestExamHolder);
            }
        });
    }

    /**
     * The arrow's angle decides the direction, so the section and the arrow stay in step only if
     * initComponent reset both to start with.
     */
    private void toggleSectionText(View view, final TestExamHolder htestExamHolder) {
        boolean show = toggleArrow(view);
        if (show) {
            // expand is given an empty listener, so nothing runs when the animation finishes.
            ViewAnimation.expand(htestExamHolder.lyt_expand_text, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                }
            });
        } else {
            ViewAnimation.collapse(htestExamHolder.lyt_expand_text);
        }
    }

    /**
     * Reads the current rotation. At 0 it starts a 200 ms turn to 180 and returns true, which
     * opens the section. At any other angle, including partway through a turn, it turns back to 0
     * and returns false, which closes the section.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
