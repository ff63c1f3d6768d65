/*
 * Lists photo albums and opens one when it is tapped. onCreate binds the views and calls
 * getPhotoAlbums, which shows an animated progress indicator and asks GalleryService for albums.
 * On a response with no error, bindAlbumList fills a single-column grid and installs a click
 * listener. The listener turns the chosen album into JSON and starts PhotoAlbumActivity with it,
 * but only if the album has photos. mAlbums is shared between the response handler and the click
 * listener.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.gallery.PhotoAlbumAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.gallery.AlbumHolder;
import com.brinorel.parents.models.gallery.Photoalbumlist;
import com.brinorel.parents.network.GalleryService;
import com.brinorel.parents.utils.ProgressBarAnimation;
import com.brinorel.parents.utils.Tools;
import com.brinorel.parents.utils.Utility;
import com.brinorel.parents.widget.SpacingItemDecoration;
import com.google.gson.Gson;

import java.util.List;

public class GalleryActivity extends AppCompatActivity {
    private static final String TAG = GalleryActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_photo_album)
    RecyclerView recycler_view_photo_album;
    @BindView(R.id.lyt_progress_photo_album)
    LinearLayout lyt_progress_photo_album;
    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;
    @BindView(R.id.progress_photo_album)
    ProgressBar progress_photo_album;

    /**
     * Filled by a successful response. The click handler reads it by adapter position, so it must
     * be the same list the adapter shows.
     */
    private List<Photoalbumlist> mAlbums;
    private PhotoAlbumAdapter mAdapter;
    /**
     * Fixed request arguments passed unchanged to GetPhotoGallery on every load.
     */
    private int pactionId = 1;
    private int plookupid = 0;
    AppCompatActivity appCompatActivity;

    @BindView(R.id.img_back)
    Button img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        getPhotoAlbums();
    }

    // ---------------------- Photo Albums ----------------------------------------------
    private void getPhotoAlbums() {
        try {
            lyt_progress_photo_album.setVisibility(View.VISIBLE);
            lyt_progress_photo_album.setAlpha(1.0f);
            recycler_view_photo_album.setVisibility(View.GONE);

            // Animates the progress bar from 0 to 1 over 1000 ms.
            final ProgressBarAnimation anim = new ProgressBarAnimation(progress_photo_album, 0, 1);
            anim.setDuration(1000);
            progress_photo_album.startAnimation(anim);

            if (Utility.isNetworkAvailable(getApplicationContext())) {
                GalleryService.getInstance(getApplicationContext()).GetPhotoGallery(pactionId,plookupid, new ApiStatusCallBack<AlbumHolder>() {
                    @Override
                    public void onSuccess(AlbumHolder albums) {
                        // A haserror of zero binds the returned albums. Any other value shows the
                        // empty-state layout and no message.
                        if (albums.getHaserror()==0) {
                            mAlbums = albums.getPhotoalbumlist();
                            lyt_progress_photo_album.setVisibility(View.GONE);
                            bindAlbumList();

                        } else {
                            lyt_progress_photo_album.setVisibility(View.GONE);
                            no_item_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Network failures hide the progress layout and show a message with a
                        // "Network:" prefix, but do not show the empty-state layout.
                        lyt_progress_photo_album.setVisibility(View.GONE);
                        Utility.showErrorMessage(GalleryActivity.this, "Network:"+error.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onUnknownError(Exception e) {
                        lyt_progress_photo_album.setVisibility(View.GONE);
                        Utility.showErrorMessage(GalleryActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            }else {
                // When offline, no request is made; the progress layout is hidden and only a
                // message is shown.
                lyt_progress_photo_album.setVisibility(View.GONE);
                Utility.showErrorMessage(GalleryActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            // Any exception while starting the load is logged with its stack trace and also shown
            // to the user.
            lyt_progress_photo_album.setVisibility(View.GONE);
            Log.e(TAG, "getPhotoAlbums: ", ex);
            Utility.showErrorMessage(GalleryActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void bindAlbumList() {
        try {
            lyt_progress_photo_album.setVisibility(View.GONE);
            recycler_view_photo_album.setVisibility(View.VISIBLE);
            // The title carries the album count; five albums, for example, give "Gallery Album
            // (5)".
            setTitle("Gallery Album ("+mAlbums.size()+")");
            Log.d(TAG, "Bind list");
            // A one-column grid with 4 dp spacing, converted to pixels for the current device.
            recycler_view_photo_album.setLayoutManager(new GridLayoutManager(this, 1));
            recycler_view_photo_album.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(this, 4), true));
            recycler_view_photo_album.setHasFixedSize(true);
            mAdapter = new PhotoAlbumAdapter(getApplicationContext(), mAlbums);
            recycler_view_photo_album.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            mAdapter.setOnItemClickListener(new PhotoAlbumAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Photoalbumlist obj, int position) {
                    // The album is read again from mAlbums by position, rather than taken from
                    // obj.
                    final Photoalbumlist album = mAlbums.get(position);
                     // Albums with no photos are not opened; the user gets a message instead.
                     if(album.getPhotocount() > 0)
                     {
                         // The album is passed to PhotoAlbumActivity as a Gson JSON string under
                         // "photoalbumlist", with its name under "albumname", so the receiving
                         // screen can rebuild it.
                         String albumString = new Gson().toJson(album);
                         Intent in = new Intent(GalleryActivity.this, PhotoAlbumActivity.class);
                         in.putExtra("photoalbumlist", albumString);
                         in.putExtra("albumname", album.getAlbumname());
                         view.getContext().startActivity(in);
                     }else {
                         Utility.showErrorMessage(GalleryActivity.this, "This album dose not have any photo", Toast.LENGTH_SHORT);
                     }
                }
            });

        } catch (Exception ex) {
            Log.e(TAG, "getPhotoAlbums: ", ex);
            Utility.showErrorMessage(GalleryActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Bound to the img_back button; works the same as the system back key.
     */
    @OnClick(R.id.img_back)
    void backPress() {
        onBackPressed();
    }
}
