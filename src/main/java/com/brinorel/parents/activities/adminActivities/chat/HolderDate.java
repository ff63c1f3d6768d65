/*
 * Holds the date TextView of a chat date row, looked up once at creation, so each bind of a
 * recycled row only has to set its text.
 */
package com.brinorel.parents.activities.adminActivities.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brinorel.parents.R;

/**
 * Chat row holding a date label.
 */
public class HolderDate extends RecyclerView.ViewHolder {

    private TextView date;

    public HolderDate(View itemView) {
        super(itemView);
        date = itemView.findViewById(R.id.tv_date);
    }

    public TextView getDate() {
        return date;
    }
}
