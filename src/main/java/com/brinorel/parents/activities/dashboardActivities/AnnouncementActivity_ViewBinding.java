/*
 * Wires AnnouncementActivity's annotated fields to views looked up by id under a root view, and
 * routes clicks on the back button to its Back method. unbind reverses this and can run only once
 * per binding.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class AnnouncementActivity_ViewBinding implements Unbinder {
  private AnnouncementActivity target;

  /**
   * Holds the back button so that unbind can detach the click listener set on it.
   */
  private View view2131361849;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(final AnnouncementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another type.
    target.recycler_view_announcement = Utils.findRequiredViewAsType(source, R.id.recycler_view_announcement, "field 'recycler_view_announcement'", RecyclerView.class);
    target.lyt_progress_announcement = Utils.findRequiredViewAsType(source, R.id.lyt_progress_announcement, "field 'lyt_progress_announcement'", LinearLayout.class);
    target.progress_announcement = Utils.findRequiredViewAsType(source, R.id.progress_announcement, "field 'progress_announcement'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
    view2131361849 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
    // double tap calls Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.recycler_view_announcement = null;
    target.lyt_progress_announcement = null;
    target.progress_announcement = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    view2131361849.setOnClickListener(null);
    view2131361849 = null;
  }
}
