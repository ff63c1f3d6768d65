/*
 * Binds a list of Albumphotolist entries into RecyclerView rows built from item_photo_album_list,
 * showing each entry's title and loading its thumbnail URL through Tools.displayImageOriginal.
 * There is a single holder type, and the counter view from the shared layout is always hidden
 * here. Row taps go to the listener set by setOnItemClickListener, along with the tapped entry and
 * its adapter position.
 */
package com.brinorel.parents.adapters.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.models.gallery.Albumphotolist;
import com.brinorel.parents.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the list it is given and keeps that reference without
     * copying it, so every bind and getItemCount read the caller's list directly.
     */
    private List<Albumphotolist> items = new ArrayList<>();

    private Context ctx;
    /**
     * Read when a row is tapped rather than when it is bound, so a listener set after rows were
     * bound still receives their taps; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Albumphotolist obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AlbumPhotoAdapter(Context context, List<Albumphotolist> items) {
        this.items = items;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView counter;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image_photo_album);
            name = (TextView) v.findViewById(R.id.text_view_photo_album_name);
            counter = (TextView) v.findViewById(R.id.text_view_photo_album_count);
            lyt_parent = v.findViewById(R.id.lyt_photo_albul_list_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_album_list, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Albumphotolist mAlbum = items.get(position);
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            view.name.setText(mAlbum.getPhototitle());
            // Set on every bind because holders are recycled; a float passed this way is taken in
            // scaled pixels, the TextView default unit.
            view.name.setTextSize((float)12.0);
            // The count view in the shared layout is never shown by this adapter.
            view.counter.setVisibility(View.GONE);
            Tools.displayImageOriginal(ctx, view.image, mAlbum.getGooglethmburl());
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Looks the entry up again in the list using the position captured when
                        // the row was bound.
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
