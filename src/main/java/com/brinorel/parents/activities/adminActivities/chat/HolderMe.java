package com.brinorel.parents.activities.adminActivities.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brinorel.parents.R;

/**
 * Chat bubble of a message sent by the parent, on the right, with its time.
 */
public class HolderMe extends RecyclerView.ViewHolder {

    private TextView time;
    private TextView chatText;

    public HolderMe(View itemView) {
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
