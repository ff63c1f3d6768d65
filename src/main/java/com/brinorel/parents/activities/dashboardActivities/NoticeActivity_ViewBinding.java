/*
 * Connects NoticeActivity's four annotated views and its btn_back handler to the layout, and
 * clears them in unbind, which may run only once.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Keeps the btn_back view so unbind can remove its listener.
   */
  private View view7f0a0039;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name when the id is missing or the view type
    // differs.
    target.recycler_view_notice_board = Utils.findRequiredViewAsType(source, R.id.recycler_view_notice_board, "field 'recycler_view_notice_board'", RecyclerView.class);
    target.lyt_progress_notice_board = Utils.findRequiredViewAsType(source, R.id.lyt_progress_notice_board, "field 'lyt_progress_notice_board'", LinearLayout.class);
    target.progress_notice_board = Utils.findRequiredViewAsType(source, R.id.progress_notice_board, "field 'progress_notice_board'", ProgressBar.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
    view7f0a0039 = view;
    // Debounced, so a quick double tap calls Back only once.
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
    NoticeActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_notice_board = null;
    target.lyt_progress_notice_board = null;
    target.progress_notice_board = null;
    target.no_item_layout = null;

    // Removing the listener keeps later clicks from reaching the released activity.
    view7f0a0039.setOnClickListener(null);
    view7f0a0039 = null;
  }
}
