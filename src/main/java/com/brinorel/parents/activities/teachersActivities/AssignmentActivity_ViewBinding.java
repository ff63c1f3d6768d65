/*
 * Connects AssignmentActivity's annotated fields and click methods to the views in its layout. The
 * one-argument constructor uses the window's decor view as the search root, so lookups cover the
 * whole content set by setContentView; the two-argument constructor finds each id, assigns the
 * cast view to its field, and gives img_back and retry click listeners that call backPress and
 * retry. unbind reverses all of this once, and a second call throws.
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

public class AssignmentActivity_ViewBinding implements Unbinder {
  private AssignmentActivity target;

  /**
   * Kept, like retryView, only so unbind can remove its click listener.
   */
  private View imgBackView;

  private View retryView;

  @UiThread
  public AssignmentActivity_ViewBinding(AssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentActivity_ViewBinding(final AssignmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops a second click arriving right after the first, so a
    // double tap does not call backPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // Looks up the view and casts it to the field's type in one step, throwing if the id is
    // missing or the type differs.
    target.recycler_view_assignment = Utils.findRequiredViewAsType(source, R.id.recycler_view_assignment, "field 'recycler_view_assignment'", RecyclerView.class);
    target.lyt_progress_assignment = Utils.findRequiredViewAsType(source, R.id.lyt_progress_assignment, "field 'lyt_progress_assignment'", LinearLayout.class);
    target.progress_assignment = Utils.findRequiredViewAsType(source, R.id.progress_assignment, "field 'progress_assignment'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    // retry is both a bound field and a click target, so it uses the same two-step lookup as
    // img_back.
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
    AssignmentActivity target = this.target;
    // A null target means unbind already ran, so it can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.recycler_view_assignment = null;
    target.lyt_progress_assignment = null;
    target.progress_assignment = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
