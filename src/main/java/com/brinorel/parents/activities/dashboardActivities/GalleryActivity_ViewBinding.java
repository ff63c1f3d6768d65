/*
 * Connects GalleryActivity's annotated views and its img_back handler to the layout, and releases
 * them in unbind, which may run only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Remembers the img_back view so unbind can remove the listener installed on it.
   */
  private View view7f0a00a6;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Looks views up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or belongs to a different view
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler_view_photo_album = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo_album, "field 'recycler_view_photo_album'", RecyclerView.class);
    target.lyt_progress_photo_album = Utils.findRequiredViewAsType(source, R.id.lyt_progress_photo_album, "field 'lyt_progress_photo_album'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    target.progress_photo_album = Utils.findRequiredViewAsType(source, R.id.progress_photo_album, "field 'progress_photo_album'", ProgressBar.class);
    // img_back is needed twice, as the Button field and as the click source, so it is found once
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", Button.class);
    view7f0a00a6 = view;
    // The debouncing listener ignores a further click while one is being handled, so a quick
    // double tap calls backPress only once.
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
    GalleryActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler_view_photo_album = null;
    target.lyt_progress_photo_album = null;
    target.no_item_layout = null;
    target.progress_photo_album = null;
    target.img_back = null;

    // Removes the listener so a click after unbinding cannot reach the released activity.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
