/*
 * Looks up the time and message TextViews of a received-message row once, when the holder is
 * created. Binding a recycled row then only sets their text, with no view search each time.
 */
package com.brinorel.parents.activities.adminActivities.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brinorel.parents.R;

/**
 * Chat bubble of a message received, on the left, with its time.
 */
public class HolderYou extends RecyclerView.ViewHolder {

    private TextView time;
    private TextView chatText;

    public HolderYou(View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.tv_time);
        chatText = itemView.findViewById(R.id.tv_chat_text);
    }

    public TextView getTime() {
        return time;
    }

    public TextView getChatText() {
        return chatText;
    }
}
