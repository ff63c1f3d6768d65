/*
 * Binds Photoalbumlist entries into RecyclerView rows of item_photo_album_list, filling in the
 * album name, an optional photo count and a thumbnail loaded with Tools.displayImageOriginal. It
 * inflates the same layout and view ids as AlbumPhotoAdapter, but unlike that adapter it shows the
 * counter when a count exists. Taps on a row's parent view go to the listener registered through
 * setOnItemClickListener, with the entry and its position.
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
import com.brinorel.parents.models.gallery.Photoalbumlist;
import com.brinorel.parents.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, keeping that reference without
     * copying; bind and getItemCount read it directly.
     */
    private List<Photoalbumlist> items = new ArrayList<>();

    private Context ctx;
    /**
     * Checked at tap time, so it can be set or changed after rows are bound; while it is null,
     * taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Photoalbumlist obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public PhotoAlbumAdapter(Context context, List<Photoalbumlist> items) {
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
        final Photoalbumlist mAlbum = items.get(position);
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            view.name.setText(mAlbum.getAlbumname());
            // A null count hides the counter; any other value is shown as its toString text, so a
            // count of 12 appears as "12".
            if (mAlbum.getPhotocount() == null) {
                view.counter.setVisibility(View.GONE);
            } else {
                view.counter.setText(mAlbum.getPhotocount().toString());
                // Made visible explicitly because a recycled holder may have been hidden earlier
                // for an album without a count.
                view.counter.setVisibility(View.VISIBLE);
            }
            Tools.displayImageOriginal(ctx, view.image, mAlbum.getGooglethmburl());
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Uses the position captured at bind time to fetch the entry from the list
                        // again.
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
