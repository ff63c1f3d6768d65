/*
 * Wires the test series screen's views into the activity's fields and sends back-button clicks to
 * its Back method, then undoes both in unbind. The constructor finds each view by id under a
 * source view and stores it on the activity. unbind may run only once; after it, those fields are
 * null and the back button has no listener.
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

public class TestSeriesActivity_ViewBinding implements Unbinder {
  private TestSeriesActivity target;

  /**
   * Holds the back button so unbind can remove the click listener set on it in the constructor.
   */
  private View view2131361849;

  @UiThread
  public TestSeriesActivity_ViewBinding(TestSeriesActivity target) {
    // Searches from the window's decor view so any view in the activity's layout can be found,
    // which means the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSeriesActivity_ViewBinding(final TestSeriesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.recycler_view_test = Utils.findRequiredViewAsType(source, R.id.recycler_view_test, "field 'recycler_view_test'", RecyclerView.class);
    target.lyt_progress_test = Utils.findRequiredViewAsType(source, R.id.lyt_progress_test, "field 'lyt_progress_test'", LinearLayout.class);
    target.progress_test = Utils.findRequiredViewAsType(source, R.id.progress_test, "field 'progress_test'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
    view2131361849 = view;
    // Clicks that arrive in quick succession are debounced, so a burst of taps calls Back once.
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
    TestSeriesActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_test = null;
    target.lyt_progress_test = null;
    target.progress_test = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    // Removing the listener drops its reference to the activity, so the button no longer keeps it
    // reachable.
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
  }
}
