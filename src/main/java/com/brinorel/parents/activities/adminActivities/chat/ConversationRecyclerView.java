/*
 * Adapts a list of ParentMsg chat entries to a RecyclerView, showing each entry as a date header,
 * an own message or another party's message. getItemViewType maps each entry's getMsgway value to
 * a view type. onCreateViewHolder inflates the matching layout for that type. onBindViewHolder
 * casts the holder by the same type and fills it from the entry at that position. The adapter
 * keeps the caller's list itself, and both addItem methods append to it and redraw every row.
 */
package com.brinorel.parents.activities.adminActivities.chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinorel.parents.R;
import com.brinorel.parents.models.chatting.ParentMsg;

import java.util.List;

public class ConversationRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ConversationRecyclerView.class.getSimpleName();

    /**
     * Kept by reference, not copied, so addItem also changes the list the caller passed in.
     */
    private List<ParentMsg> items;
    private Context mContext;

    /**
     * The view types equal the message's getMsgway value (0 date, 1 me, 2 you). ME is 1 and YOU
     * is 2, not in declaration order.
     */
    private final int DATE = 0, YOU = 2, ME = 1;

    public ConversationRecyclerView(Context context, List<ParentMsg> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any getMsgway other than 0, 1 or 2 yields -1, which onCreateViewHolder and
        // onBindViewHolder both handle as a ME row.
        if (items.get(position).getMsgway() == 0) return DATE;
        else if(items.get(position).getMsgway() == 1){
            return ME;
        }
        else if(items.get(position).getMsgway() == 2){
            return YOU;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case DATE:
                View dateView = inflater.inflate(R.layout.layout_holder_date, parent, false);
                viewHolder = new HolderDate(dateView);
                break;
            case YOU:
                View youView = inflater.inflate(R.layout.layout_holder_you, parent, false);
                viewHolder = new HolderYou(youView);
                break;
            case ME:
                View meView = inflater.inflate(R.layout.layout_holder_me, parent, false);
                viewHolder = new HolderMe(meView);
                break;
            // Reached for view type -1; it reuses the meView variable declared in the ME case,
            // which Java keeps in scope across the whole switch block.
            default:
                meView = inflater.inflate(R.layout.layout_holder_me, parent, false);
                viewHolder = new HolderMe(meView);
                break;
        }

        return viewHolder;
    }

    /**
     * Appends a batch and redraws all rows with notifyDataSetChanged rather than an insert
     * notification; any exception, for example from a null batch, is logged and dropped, so the
     * caller never sees it.
     */
    public void addItem(List<ParentMsg> parentMsg){
        try {
            items.addAll(parentMsg);
            this.notifyDataSetChanged();
        }catch (Exception ex){
            Log.e(TAG, "addItem: ",ex);
        }
    }

    /**
     * Single-message form of the same append, which also logs and drops any failure.
     */
    public void addItem(ParentMsg parentMsg){
        try {
            items.add(parentMsg);
            this.notifyDataSetChanged();
        }catch (Exception ex){
            Log.e(TAG, "addItem: ",ex);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case DATE:
                HolderDate dateHolder = (HolderDate) holder;
                configureDateHolder(dateHolder, position);
                break;
            case YOU:
                HolderYou youHolder = (HolderYou) holder;
                configureYouHolder(youHolder, position);
                break;
            // ME and default share one branch, so the -1 type from getItemViewType binds as an own
            // message, matching the HolderMe created for it.
            case ME:
            default:
                HolderMe meHolder = (HolderMe) holder;
                configureMeHolder(meHolder, position);
                break;
        }
    }

    private void configureMeHolder(HolderMe holder, int position) {
        holder.getTime().setText(items.get(position).getMsgtime());
        holder.getChatText().setText(items.get(position).getMessage());
    }


    private void configureYouHolder(HolderYou holder, int position) {
        holder.getTime().setText(items.get(position).getMsgtime());
        holder.getChatText().setText(items.get(position).getMessage());
    }

    /**
     * Date rows take their text from getMessage, not getMsgtime, so a date entry carries its label
     * in the message field.
     */
    private void configureDateHolder(HolderDate holder, int position) {
        holder.getDate().setText(items.get(position).getMessage());
    }
}
