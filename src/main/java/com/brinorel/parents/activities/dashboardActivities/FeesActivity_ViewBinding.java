/*
 * Connects FeesActivity's annotated fields and its back-button handler to views in the layout, and
 * later releases them. The constructor looks up every view and attaches the click listener. unbind
 * undoes both and may run only once.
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

public class FeesActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's fields; null after unbinding.
   */
  private FeesActivity target;

  /**
   * Kept so unbind can remove the click listener installed on this view.
   */
  private View view7f0a0039;

  @UiThread
  public FeesActivity_ViewBinding(FeesActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, as FeesActivity does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesActivity_ViewBinding(final FeesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout and the field declarations must stay in step.
    target.recycler_view_fees = Utils.findRequiredViewAsType(source, R.id.recycler_view_fees, "field 'recycler_view_fees'", RecyclerView.class);
    target.lyt_progress_fees = Utils.findRequiredViewAsType(source, R.id.lyt_progress_fees, "field 'lyt_progress_fees'", LinearLayout.class);
    target.progress_fees = Utils.findRequiredViewAsType(source, R.id.progress_fees, "field 'progress_fees'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
    view7f0a0039 = view;
    // The debouncing listener ignores a further click while one is being handled, so a quick
    // double tap calls Back only once.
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
    FeesActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_fees = null;
    target.lyt_progress_fees = null;
    target.progress_fees = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    // Removing the listener stops later clicks from reaching the released activity.
    view7f0a0039.setOnClickListener(null);
    view7f0a0039 = null;
  }
}
