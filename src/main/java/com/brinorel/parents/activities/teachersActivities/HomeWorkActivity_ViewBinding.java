/*
 * Connects HomeWorkActivity's annotated fields and click methods to the views in its layout. The
 * one-argument constructor searches from the window's decor view, covering the whole content set
 * by setContentView; the two-argument constructor finds each id, casts it into its field, and
 * attaches click listeners to img_back and retry that call backPress and retry. unbind nulls the
 * fields and removes both listeners, and it may run only once.
 */
package com.brinorel.parents.activities.teachersActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  /**
   * Kept, along with retryView, so unbind can detach the click listener later.
   */
  private View imgBackView;

  private View retryView;

  @UiThread
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap calls backPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // Finds and casts in one call, failing if the id is missing or the view has another type.
    target.recycler_view_homework = Utils.findRequiredViewAsType(source, R.id.recycler_view_homework, "field 'recycler_view_homework'", RecyclerView.class);
    target.lyt_progress_homework = Utils.findRequiredViewAsType(source, R.id.lyt_progress_homework, "field 'lyt_progress_homework'", LinearLayout.class);
    target.progress_homework = Utils.findRequiredViewAsType(source, R.id.progress_homework, "field 'progress_homework'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", LinearLayout.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkActivity target = this.target;
    // A null target shows that unbind already ran; a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.recycler_view_homework = null;
    target.lyt_progress_homework = null;
    target.progress_homework = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    // Clearing the listeners removes the last references these views hold to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
