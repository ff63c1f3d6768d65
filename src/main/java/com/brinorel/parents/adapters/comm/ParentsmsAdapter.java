/*
 * Shows the parent's sent chat messages in a RecyclerView. Each row inflates
 * item_parent_chat_sent, and binding puts the Parentsms message text into the parent body view.
 * The holder also looks up the parent and admin bubbles, images and time views, but binding writes
 * only the message body.
 */
package com.brinorel.parents.adapters.comm;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.models.Parentsms;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Typed to its own holder, so onBindViewHolder receives ParentMessageViewHolder without a cast.
 */
public class ParentsmsAdapter extends RecyclerView.Adapter<ParentsmsAdapter.ParentMessageViewHolder> {

    private static final String TAG = ParentsmsAdapter.class.getSimpleName();
    private List<Parentsms> sms;

    public ParentsmsAdapter(List<Parentsms> sms) {
        this.sms = sms;
    }

    @NonNull
    @Override
    public ParentMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation is not wrapped in a try as in the other adapters, so a failure here goes
        // straight to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_chat_sent, parent, false);
        return new ParentMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentMessageViewHolder holder, int position) {
        try {
            // An index outside the list throws here and is only logged, and the recycled row keeps
            // its old message text.
            Parentsms parentsms = sms.get(position);
            if (holder instanceof ParentMessageViewHolder) {
                String message = parentsms.getMessage();

                holder.tv_parent_body.setText(message);

            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return sms.size();
    }

    /**
     * Static, so holders keep no reference to the adapter instance.
     */
    public static class ParentMessageViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_parent_chat;
        CircleImageView img_parent;
        TextView tv_parent_body;
        TextView txt_msg_parent_time;

        RelativeLayout rl_admin_chat;
        CircleImageView img_admin;
        TextView tv_admin_body;
        TextView txt_msg_admin_time;

        /**
         * findViewById returns null for any id that the inflated layout lacks. Binding reads only
         * tv_parent_body.
         */
        public ParentMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_parent_chat = itemView.findViewById(R.id.rl_parent_chat);
            img_parent = itemView.findViewById(R.id.img_parent);
            tv_parent_body = itemView.findViewById(R.id.tv_parent_body);
            txt_msg_parent_time = itemView.findViewById(R.id.txt_msg_parent_time);
            rl_admin_chat = itemView.findViewById(R.id.rl_admin_chat);
            img_admin = itemView.findViewById(R.id.img_admin);
            tv_admin_body = itemView.findViewById(R.id.tv_admin_body);
            txt_msg_admin_time = itemView.findViewById(R.id.txt_msg_admin_time);

        }
    }


}
