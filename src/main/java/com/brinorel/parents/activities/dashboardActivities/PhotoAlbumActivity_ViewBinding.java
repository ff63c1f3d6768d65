/*
 * Connects PhotoAlbumActivity's annotated fields to the views in its layout and sends clicks on
 * img_back to backPress. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up every field against the given root and fails fast if any view
 * is missing or has the wrong type. unbind nulls every bound field, detaches the click listener,
 * and may be called only once per binding.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class PhotoAlbumActivity_ViewBinding implements Unbinder {
  private PhotoAlbumActivity target;

  /**
   * Keeps the img_back view so that unbind can remove its listener.
   */
  private View view2131361958;

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoAlbumActivity_ViewBinding(final PhotoAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler_view_album_photo = Utils.findRequiredViewAsType(source, R.id.recycler_view_album_photo, "field 'recycler_view_album_photo'", RecyclerView.class);
    target.lyt_progress_album_photo = Utils.findRequiredViewAsType(source, R.id.lyt_progress_album_photo, "field 'lyt_progress_album_photo'", LinearLayout.class);
    target.progress_album_photo = Utils.findRequiredViewAsType(source, R.id.progress_album_photo, "field 'progress_album_photo'", ProgressBar.class);
    target.txt_progress_album_photo_message = Utils.findRequiredViewAsType(source, R.id.txt_progress_album_photo_message, "field 'txt_progress_album_photo_message'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // img_back is both a bound field and a click target, so a single lookup serves both. castView
    // then checks that the view really is a Button before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", Button.class);
    view2131361958 = view;
    // Debounced, so rapid repeated taps on img_back call backPress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumActivity target = this.target;
    // Clearing target first marks this binding as used, so a repeat call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler_view_album_photo = null;
    target.lyt_progress_album_photo = null;
    target.progress_album_photo = null;
    target.txt_progress_album_photo_message = null;
    target.toolbar_title = null;
    target.img_back = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
  }
}
