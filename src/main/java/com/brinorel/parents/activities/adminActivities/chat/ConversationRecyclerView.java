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

/**
 * Adapter for a chat list that mixes date headers with message bubbles. Each row's layout comes
 * from its message's getMsgway value.
 */
public class ConversationRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ConversationRecyclerView.class.getSimpleName();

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
        // The getMsgway value is used directly as the view type. Any other value gives -1, which
        // falls to the default branches and is drawn as a "me" bubble.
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
                View v1 = inflater.inflate(R.layout.layout_holder_date, parent, false);
                viewHolder = new HolderDate(v1);
                break;
            case YOU:
                View v2 = inflater.inflate(R.layout.layout_holder_you, parent, false);
                viewHolder = new HolderYou(v2);
                break;
            case ME:
                View v3 = inflater.inflate(R.layout.layout_holder_me, parent, false);
                viewHolder = new HolderMe(v3);
                break;
            default:
                v3 = inflater.inflate(R.layout.layout_holder_me, parent, false);
                viewHolder = new HolderMe(v3);
                break;
        }

        return viewHolder;
    }

    /**
     * Appends the whole batch and redraws every row. An exception from the list is logged, not
     * rethrown.
     */
    public void addItem(List<ParentMsg> parentMsg){
        try {
            items.addAll(parentMsg);
            this.notifyDataSetChanged();
        }catch (Exception ex){
            Log.e(TAG, "addItem: ",ex);
        }
    }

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

        // Switching on the holder's own type keeps each cast matched to the class
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case DATE:
                HolderDate vh2 = (HolderDate) holder;
                configureViewHolder1(vh2, position);
                break;
            case YOU:
                HolderYou vh3 = (HolderYou) holder;
                configureViewHolder2(vh3, position);
                break;
            case ME:
            default:
                HolderMe vh4 = (HolderMe) holder;
                configureViewHolder3(vh4, position);
                break;
        }
    }

    private void configureViewHolder3(HolderMe vh3, int position) {
        vh3.getTime().setText(items.get(position).getMsgtime());
        vh3.getChatText().setText(items.get(position).getMessage());
    }


    private void configureViewHolder2(HolderYou vh2, int position) {
        vh2.getTime().setText(items.get(position).getMsgtime());
        vh2.getChatText().setText(items.get(position).getMessage());
    }

    /**
     * Date rows show the message text itself as the date label.
     */
    private void configureViewHolder1(HolderDate vh1, int position) {
        vh1.getDate().setText(items.get(position).getMessage());
    }
}
