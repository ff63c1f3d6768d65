/*
 * Shows fee lines in a RecyclerView, one row per FeeDetailsList entry. Each holder inflates
 * item_fees_details_list, and binding fills two text views with the fee head and the amount paid
 * against it. The constructor keeps the given list itself, and every bind and count reads it, so
 * changes show only after the caller notifies the adapter.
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
import com.brinorel.parents.models.fees.FeeDetailsList;

import java.util.List;

public class FeeReceiptDetailsAdapters extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG =  FeeReceiptDetailsAdapters.class.getSimpleName();
    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so a null list makes
     * getItemCount throw.
     */
    List<FeeDetailsList> items;
    Context ctx;

    public FeeReceiptDetailsAdapters(Context ctx, List<FeeDetailsList> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation fails, the error is logged and null is returned in place of a holder.
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fees_details_list, parent, false);
            return new FeeReceiptDetailsHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            FeeDetailsList list = items.get(position);
            if (holder instanceof FeeReceiptDetailsHolder) {
                FeeReceiptDetailsHolder feeHolder = (FeeReceiptDetailsHolder) holder;

                // The getter results are turned into text first. This matters if a getter returns
                // an int, because TextView.setText(int) would read it as a string resource id.
                String feehead = String.valueOf(list.getFeehead());
                String feeheadpayed = String.valueOf(list.getFeeheadpayed());

                feeHolder.tv_hide_content.setText(feehead);
                feeHolder.tv_hide_rate_content.setText(feeheadpayed);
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

    public class FeeReceiptDetailsHolder extends RecyclerView.ViewHolder {

        public TextView tv_hide_content;
        public TextView tv_hide_rate_content;


        /**
         * Both text views are found once per holder, so each bind only sets text.
         */
        public FeeReceiptDetailsHolder(View itemView) {
            super(itemView);
            tv_hide_content = itemView.findViewById(R.id.tv_hide_content);
            tv_hide_rate_content = itemView.findViewById(R.id.tv_hide_rate_content);
        }
    }
}
