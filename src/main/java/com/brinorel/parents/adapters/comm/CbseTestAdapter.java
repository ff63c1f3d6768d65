/*
 * Lists test results in a RecyclerView, one inflated card per CbseTestModel showing grade, exam
 * name, total and obtained marks, percentage and result. Tapping a card opens
 * CBSCExamDetailsActivity with that test's exam URL and download URL as extras. The held list is
 * indexed by position on each bind and getItemCount reads its size, so changes to it must be
 * followed by a notify call. Errors in inflation or binding are logged and swallowed.
 */
package com.brinorel.parents.adapters.comm;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.activities.dashboardActivities.CBSCExamDetailsActivity;
import com.brinorel.parents.models.cbseTest.CbseTestModel;

import java.util.List;

public class CbseTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CbseTestModel> items;
    Context ctx;
    private static final String TAG = CbseTestAdapter.class.getSimpleName();


    public CbseTestAdapter(Context ctx, List<CbseTestModel> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh = null;

        try {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cbse_test_exam_list, viewGroup, false);
            vh = new CBSETestExamHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        try {
            final CbseTestModel cbseTestArrayModel = items.get(i);
            if (viewHolder instanceof CBSETestExamHolder) {
                CBSETestExamHolder vh = (CBSETestExamHolder) viewHolder;

                // Each value is turned into text with String.valueOf so it can be joined with the
                // short labels below.
                String obtained_marks = String.valueOf(cbseTestArrayModel.getMarksobtain());
                String total_marks = String.valueOf(cbseTestArrayModel.getTotalmarks());
                String percentage = String.valueOf(cbseTestArrayModel.getPercentage());
                String qualify = String.valueOf(cbseTestArrayModel.getResult());

                vh.tv_grade.setText(cbseTestArrayModel.getGrade());
                vh.tv_exam_name.setText(cbseTestArrayModel.getExamname());
                // With total 100, obtained 78 and percentage 78.0, the views read "TM: 100", "OB:
                // 78" and "78.0%".
                vh.tv_ttl_marks.setText("TM: "+ total_marks);
                vh.tv_obt_marks.setText("OB: "+ obtained_marks);
                vh.tv_percent.setText(percentage+"%");
                vh.tv_result.setText(qualify);

                // Set again on every bind, so a reused card opens the test now bound to it and not
                // the one it showed before.
                vh.cardViewCBSEExame.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Both URLs are read when the card is tapped, from the model captured for
                        // this position.
                        String viewExame = cbseTestArrayModel.getExamurl();
                        String viewResult = cbseTestArrayModel.getDownloadurl();

                        // The intent is built with the adapter's context but started from the
                        // tapped view's context; FLAG_ACTIVITY_NEW_TASK lets an activity start
                        // from a context that is not itself an activity.
                        Intent in = new Intent(ctx, CBSCExamDetailsActivity.class);
                        in.putExtra("pdfUrl", viewExame);
                        in.putExtra("downloadUrl", viewResult);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.getContext().startActivity(in);
                    }
                });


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
     * Holds the card and its six result text views, found once per inflated row.
     */
    public class CBSETestExamHolder extends RecyclerView.ViewHolder {
        public TextView tv_grade;
        public TextView tv_exam_name;
        public TextView tv_percent;
        public TextView tv_obt_marks;
        public TextView tv_result;
        public TextView tv_ttl_marks;
        CardView cardViewCBSEExame;


        public ImageButton bt_toggle_text;
        public LinearLayout ll_ShowHide;
        public View lyt_expand_text;
        public RecyclerView rv_exam_subjects_details;

        public CBSETestExamHolder(View itemView) {
            super(itemView);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_exam_name = itemView.findViewById(R.id.tv_exam_name);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_obt_marks = itemView.findViewById(R.id.tv_obt_marks);
            tv_result = itemView.findViewById(R.id.tv_result);
            tv_ttl_marks = itemView.findViewById(R.id.tv_ttl_marks);

            cardViewCBSEExame = itemView.findViewById(R.id.cardViewCBSEExame);

        }
    }
}
