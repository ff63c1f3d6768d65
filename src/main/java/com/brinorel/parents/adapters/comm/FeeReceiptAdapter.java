/*
 * Lists fee receipts in a RecyclerView: each FeeMastersList row shows payable, paid and balance
 * amounts with the collection date, plus a nested list of that receipt's fee details run by
 * FeeReceiptDetailsAdapters. Every bind ends with initComponent, which collapses the details
 * section, resets the arrow and wires the header so a tap runs toggleSectionText. toggleArrow
 * picks the direction from the arrow's current angle and returns whether to expand, and
 * toggleSectionText then expands or collapses the section through ViewAnimation. Errors outside
 * the date block are logged and stop binding that row.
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
import com.brinorel.parents.models.fees.FeeMastersList;
import com.brinorel.parents.utils.Parser;
import com.brinorel.parents.utils.ViewAnimation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeeReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<FeeMastersList> items;
    Context ctx;
    private static final String TAG = FeeReceiptAdapter.class.getSimpleName();


    public FeeReceiptAdapter(Context ctx, List<FeeMastersList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh = null;

        try {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fees_receipt_list, viewGroup, false);
            vh = new FeesReceiptViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        try {
            final FeeMastersList feeMastersList = items.get(i);
            if (viewHolder instanceof FeesReceiptViewHolder) {
                FeesReceiptViewHolder vh = (FeesReceiptViewHolder) viewHolder;

                /**
                 * Parser for get the date format
                 */
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // These empty defaults stay in place when parsing fails, and the date line then
                // reads "Collected : ,  ".
                String formatedDate_day = "";
                String formatedDate_month = "";
                String formatedDate_year = "";
                // The value must start with "yyyy-MM-dd HH:mm". A missing date, or one in another
                // form, leaves only the date texts empty; the rest of the row is still bound.
                try {
                    Date todays_date = dateFormat.parse(feeMastersList.getCollectiondate());

                    formatedDate_day = Parser.getFormatedDate(todays_date, "dd");
                    formatedDate_month = Parser.getFormatedDate(todays_date, "MMM");
                    formatedDate_year = Parser.getFormatedDate(todays_date, "yyyy");
                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder: ", e);
                }

                String fees_payed = String.valueOf(feeMastersList.getFeepayed());
                String fees_payable = String.valueOf(feeMastersList.getFeepayable());
                String fees_balance = String.valueOf(feeMastersList.getFeebalance());

                // F, P and B label payable, paid and balance: payable 5000, paid 3000 and balance
                // 2000 show as "F: 5000", "P: 3000" and "B: 2000".
                vh.tv_full_fees.setText("F: "+ fees_payable);
                vh.tv_due_fees.setText("P: "+ fees_payed);
                vh.tv_balance_fees.setText("B: "+ fees_balance);
                vh.tv_Month.setText(formatedDate_month);
                vh.tv_fees_date.setText("Collected : " + formatedDate_day + ", " + formatedDate_month + " " + formatedDate_year);

                // A new layout manager and details adapter are made on every bind, so a reused row
                // shows the details of the receipt now bound rather than the earlier one.
                LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
                vh.rv_fees_details.setLayoutManager(layoutManager);
                vh.rv_fees_details.setItemAnimator(new DefaultItemAnimator());
                // Tells the nested list that changes to its content do not change its own size.
                vh.rv_fees_details.setHasFixedSize(true);

                FeeReceiptDetailsAdapters detailsAdapter = new FeeReceiptDetailsAdapters(ctx, feeMastersList.getFeeDetailsList());
                vh.rv_fees_details.setAdapter(detailsAdapter);
                detailsAdapter.notifyDataSetChanged();


                // Runs after the data is bound, so every reused row starts with its details
                // collapsed.
                initComponent(vh);
            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    /**
     * Called on every bind: it hides the details section and replaces the click listener, so the
     * tap acts on this holder's views.
     */
    private void initComponent(FeesReceiptViewHolder feesReceiptViewHolder) {

        // Hidden without animation so that a reused row that was left expanded starts closed.
        feesReceiptViewHolder.lyt_expand_text.setVisibility(View.GONE);
        // The arrow of a reused row points the way a collapsed section does.
        feesReceiptViewHolder.bt_toggle_text.setRotation(0);

        // The tap passes the arrow button rather than the tapped layout, so the arrow's angle
        // decides the next state.
        feesReceiptViewHolder.ll_ShowHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSectionText(feesReceiptViewHolder.bt_toggle_text, feesReceiptViewHolder);
            }
        });
    }

    private void toggleSectionText(View view, FeesReceiptViewHolder vh) {

        // True means the arrow has just started turning to 180 degrees and the section should
        // open.
        boolean show = toggleArrow(view);
        if (show) {
            // The finish callback is empty, so nothing else happens once the section has opened.
            ViewAnimation.expand(vh.lyt_expand_text, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {

                }
            });
        } else {
            ViewAnimation.collapse(vh.lyt_expand_text);
        }
    }

    /**
     * The angle is read at the moment of the tap: exactly 0 starts a 200 ms turn to 180 and
     * returns true, and any other angle, including one midway through a turn, starts a turn back
     * to 0 and returns false.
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

    /**
     * Its views are found once per inflated row, and initComponent and toggleSectionText act on
     * these same references.
     */
    public class FeesReceiptViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_full_fees;
        public TextView tv_due_fees_end_date;
        public TextView tv_due_fees;
        public TextView tv_balance_fees;
        public TextView tv_fees_date;
        public TextView tv_Month;
        public TextView tv_hide_content;
        public TextView tv_hide_rate_content;

        public ImageButton bt_toggle_text;
        public LinearLayout ll_ShowHide;

        public View lyt_expand_text;
        public RecyclerView rv_fees_details;


        public FeesReceiptViewHolder(View itemView) {
            super(itemView);
            tv_full_fees = itemView.findViewById(R.id.tv_full_fees);
            tv_due_fees = itemView.findViewById(R.id.tv_due_fees);
            tv_balance_fees = itemView.findViewById(R.id.tv_balance_fees);
            tv_fees_date = itemView.findViewById(R.id.tv_fees_date);
            tv_Month = itemView.findViewById(R.id.tv_Month);
            tv_hide_content = itemView.findViewById(R.id.tv_hide_content);
            tv_hide_rate_content = itemView.findViewById(R.id.tv_hide_rate_content);
            bt_toggle_text = itemView.findViewById(R.id.bt_toggle_text);
            ll_ShowHide = itemView.findViewById(R.id.ll_ShowHide);

            lyt_expand_text = itemView.findViewById(R.id.lyt_expand_text);
            rv_fees_details = itemView.findViewById(R.id.rv_fees_details);

        }
    }
}
