/*
 * Shows the photos of one album in a two-column grid and opens a tapped photo in an external image
 * viewer. The album arrives in the intent as a JSON Photoalbumlist, with its title in "albumname".
 * onCreate parses the JSON with Gson and calls BindList, which builds the grid and routes taps to
 * saveImageTOGallery. That method asks FileHelper for a cached file named after the album and the
 * photo title plus ".jpg". If there is none, it downloads the bitmap with AndroidNetworking, saves
 * it, then opens it; otherwise it opens the cached file directly. The progress layout doubles as a
 * download banner and is restored after each attempt.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.gallery.AlbumPhotoAdapter;
import com.brinorel.parents.models.gallery.Albumphotolist;
import com.brinorel.parents.models.gallery.Photoalbumlist;
import com.brinorel.parents.utils.FileHelper;
import com.brinorel.parents.utils.Tools;
import com.brinorel.parents.utils.Utility;
import com.brinorel.parents.widget.SpacingItemDecoration;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class PhotoAlbumActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view_album_photo)
    RecyclerView recycler_view_album_photo;

    @BindView(R.id.lyt_progress_album_photo)
    LinearLayout lyt_progress_album_photo;
    @BindView(R.id.progress_album_photo)
    ProgressBar progress_album_photo;

    @BindView(R.id.txt_progress_album_photo_message)
    TextView txt_progress_album_photo_message;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * The parsed album's photo list. The adapter is built over this same list.
     */
    private List<Albumphotolist> mAlbumPhotos;
    private static final String TAG = GalleryActivity.class.getSimpleName();

    private AlbumPhotoAdapter mAdapter;
    private int pactionId = 2, plookupid = 0;
    @BindView(R.id.img_back)
    Button img_back;
    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent.
     */
    String albumname = "";
    /**
     * The parsed album. Its album name, not the albumname field, names the cache folder used for
     * both the lookup and the save.
     */
    private Photoalbumlist photoalbumlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);
        ButterKnife.bind(this);
        // A missing extra, malformed JSON, or a null JSON string all end in the catch. Gson
        // returns null for null input, so the next call throws. The catch shows the message and
        // closes the screen.
        try {

            albumname = getIntent().getStringExtra("albumname");
            toolbar_title.setText(albumname);
            String jsonString = getIntent().getStringExtra("photoalbumlist");
            Gson gson = new Gson();
            photoalbumlist = gson.fromJson(jsonString, Photoalbumlist.class);
            mAlbumPhotos = photoalbumlist.getAlbumphotolist();
            BindList();
        } catch (Exception ex) {
            Log.e(TAG, "onCreate: ", ex);

            Utility.showErrorMessage(PhotoAlbumActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
            PhotoAlbumActivity.this.finish();
        }
    }

    /**
     * Called once from onCreate. The item decoration is added on every call, so calling it again
     * would stack the spacing.
     */
    private void BindList() {
        try {

            lyt_progress_album_photo.setVisibility(View.GONE);
            recycler_view_album_photo.setVisibility(View.VISIBLE);
            // The title counts the parsed photos; for example, 5 photos give "Album Photos (5)".
            setTitle("Album Photos (" + mAlbumPhotos.size() + ")");
            Log.d(TAG, "Bind list");
            GridLayoutManager lLayout = new GridLayoutManager(PhotoAlbumActivity.this, 2);
            recycler_view_album_photo.setLayoutManager(lLayout);
            // The span count of 2 matches the grid's two columns. The spacing is 4dp, converted to
            // pixels for this screen.
            recycler_view_album_photo.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(PhotoAlbumActivity.this, 4), true));
            recycler_view_album_photo.setHasFixedSize(true);


            mAdapter = new AlbumPhotoAdapter(getApplicationContext(), mAlbumPhotos);
            recycler_view_album_photo.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Each tap passes the tapped photo to saveImageTOGallery; the position is not used.
            mAdapter.setOnItemClickListener(new AlbumPhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Albumphotolist obj, int position) {

                    saveImageTOGallery(obj);
                }
            });
        } catch (Exception exception) {
            Log.e(TAG, "getPhotoAlbums: ", exception);
            Utility.showErrorMessage(PhotoAlbumActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Opens the photo in a viewer, downloading and caching it first if no local copy exists.
     * Exceptions inside the download callbacks are not caught by this method's catch, because
     * those callbacks run after the method has returned.
     */
    private void saveImageTOGallery(Albumphotolist photo) {
        try {
            String imgPath = FileHelper.getInstance(this).getFileIfExist(photoalbumlist.getAlbumname(), photo.getPhototitle() + ".jpg");
            // An empty result from getFileIfExist is taken to mean there is no cached copy, so the
            // photo is fetched.
            if (imgPath == "") {

                // Turns the progress layout into an opaque white banner with padding and a
                // "Downloading" message. onResponse, onError and the outer catch each undo this
                // styling.
                lyt_progress_album_photo.setVisibility(View.VISIBLE);
                lyt_progress_album_photo.setBackgroundColor(Color.WHITE);
                lyt_progress_album_photo.setPadding(10, 10, 10, 10);
                txt_progress_album_photo_message.setText("Downloading " + photo.getPhototitle());
                // The request is tagged with the photo title and decoded as a full-colour
                // ARGB_8888 bitmap.
                AndroidNetworking.get(photo.getGoogleimgurl())
                        .setTag(photo.getPhototitle())
                        .setPriority(Priority.MEDIUM)
                        .setBitmapConfig(Bitmap.Config.ARGB_8888)
                        .build()
                        .getAsBitmap(new BitmapRequestListener() {
                            @Override
                            public void onResponse(Bitmap bitmapResp) {
                                lyt_progress_album_photo.setVisibility(View.GONE);
                                txt_progress_album_photo_message.setText("Getting photo album");
                                lyt_progress_album_photo.setPadding(2, 2, 2, 2);
                                lyt_progress_album_photo.setBackgroundColor(Color.TRANSPARENT);
                                // Saved under the same album name and title.jpg that the lookup
                                // uses, so the next tap on this photo finds the file and skips the
                                // download.
                                String path = FileHelper.getInstance(PhotoAlbumActivity.this).saveFile(photoalbumlist.getAlbumname(),
                                        photo.getPhototitle() + ".jpg", bitmapResp);
                                if (path != "") {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri photoURI = null;
                                    try {
                                        // getUriForFile needs a provider registered under the
                                        // package name plus ".provider". If it throws, or the File
                                        // is null, the error is only logged, photoURI stays null,
                                        // and no viewer is started.
                                        photoURI = FileProvider.getUriForFile(PhotoAlbumActivity.this,
                                                getApplicationContext().getPackageName() + ".provider",
                                                Objects.requireNonNull(createImageFile(path)));
                                    } catch (Exception ex) {
                                        Log.e(TAG, "onResponse: ", ex);
                                    }
                                    if (photoURI != null) {
                                        // Lets the receiving viewer read this content URI without
                                        // needing access to the app's storage.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.setDataAndType(photoURI, "image/*");
                                        startActivity(intent);
                                    }
                                } else {
                                    // An empty path from saveFile means the bitmap was not
                                    // written, so nothing is opened.
                                    Utility.showErrorMessage(PhotoAlbumActivity.this, "Error : could not save file", Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // A failed download restores the banner styling and shows the
                                // network error. No file is written, so the next tap tries the
                                // download again.
                                lyt_progress_album_photo.setVisibility(View.GONE);
                                txt_progress_album_photo_message.setText("Getting photo album");
                                lyt_progress_album_photo.setPadding(2, 2, 2, 2);
                                lyt_progress_album_photo.setBackgroundColor(Color.TRANSPARENT);
                                Utility.showErrorMessage(PhotoAlbumActivity.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT);
                            }
                        });


            } else {
                // Cached copy found: it is opened directly through the same FileProvider path as
                // after a download.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri photoURI = null;
                try {
                    photoURI = FileProvider.getUriForFile(PhotoAlbumActivity.this,
                            getApplicationContext().getPackageName() + ".provider",
                            Objects.requireNonNull(createImageFile(imgPath)));
                } catch (Exception ex) {
                    Log.e(TAG, "onResponse: ", ex);
                }
                if (photoURI != null) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(photoURI, "image/*");
                    startActivity(intent);
                }
            }
        } catch (Exception exception) {
            // Reached only by failures that happen before the request is queued, such as
            // FileHelper throwing. Those failures restore the banner as well.
            lyt_progress_album_photo.setVisibility(View.GONE);
            txt_progress_album_photo_message.setText("Getting photo album");
            lyt_progress_album_photo.setPadding(2, 2, 2, 2);
            lyt_progress_album_photo.setBackgroundColor(Color.TRANSPARENT);
            Log.e(TAG, "saveImageTOGallery: ", exception);
            Utility.showErrorMessage(PhotoAlbumActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
        }

    }

    @Nullable
    private File createImageFile(String fullPath) {
        try {
            return new File(fullPath);
        } catch (Exception ex) {
            return null;
        }
    }

    @OnClick(R.id.img_back)
    void backPress() {
        onBackPressed();
    }
}
