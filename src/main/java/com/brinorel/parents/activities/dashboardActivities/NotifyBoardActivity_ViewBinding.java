/*
 * Connects NotifyBoardActivity's annotated fields to the views in its layout and sends clicks on
 * img_back to the activity's back method. The one-argument constructor searches the window's decor
 * view. The two-argument constructor does the lookups against any root view it is given. unbind
 * clears the fields and the click listener and may be called only once per binding.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class NotifyBoardActivity_ViewBinding implements Unbinder {
  private NotifyBoardActivity target;

  /**
   * Keeps the img_back view so that unbind can detach its click listener.
   */
  private View view2131361958;

  @UiThread
  public NotifyBoardActivity_ViewBinding(NotifyBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyBoardActivity_ViewBinding(final NotifyBoardActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has a different type, and names the field in the
    // error message.
    target.recycler_view_notifications = Utils.findRequiredViewAsType(source, R.id.recycler_view_notifications, "field 'recycler_view_notifications'", RecyclerView.class);
    target.lyt_progress_notifications = Utils.findRequiredViewAsType(source, R.id.lyt_progress_notifications, "field 'lyt_progress_notifications'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    target.progress_notifications = Utils.findRequiredViewAsType(source, R.id.progress_notifications, "field 'progress_notifications'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view2131361958 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyBoardActivity target = this.target;
    // target doubles as the "still bound" flag, so a second call to unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_notifications = null;
    target.lyt_progress_notifications = null;
    target.no_item_layout = null;
    target.progress_notifications = null;

    view2131361958.setOnClickListener(null);
    view2131361958 = null;
  }
}
