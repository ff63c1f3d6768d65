/*
 * Connects AttendanceActivity's annotated fields to the calendar, count texts, placeholders and
 * progress views, found by id under a root view, and sends back-button clicks to its Back method.
 * unbind clears all of them and the click listener, and a binding can be unbound only once.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applandeo.materialcalendarview.CalendarView;
import com.brinorel.parents.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  /**
   * Kept so that unbind can remove the listener from the back button; beyond the target's fields,
   * it is the only view held here.
   */
  private View view2131361849;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Searches from the window's decor view, which requires setContentView to have run, as
    // AttendanceActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_present_count = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'tv_present_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    // The calendar must be of the CalendarView type from the calendar library imported above, or
    // the lookup fails.
    target.attendance_calendar = Utils.findRequiredViewAsType(source, R.id.attendance_calendar, "field 'attendance_calendar'", CalendarView.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", LinearLayout.class);
    target.lyt_progress_attendance = Utils.findRequiredViewAsType(source, R.id.lyt_progress_attendance, "field 'lyt_progress_attendance'", LinearLayout.class);
    target.ll_attendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'll_attendance'", LinearLayout.class);
    target.progress_attendance = Utils.findRequiredViewAsType(source, R.id.progress_attendance, "field 'progress_attendance'", ProgressBar.class);
    // findRequiredView finds the button without a type check, since only a click listener is set
    // on it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
    view2131361849 = view;
    // DebouncingOnClickListener collapses repeated taps in quick succession into one Back call.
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
    AttendanceActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so a repeated call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_present_count = null;
    target.tv_absent_count = null;
    target.tv_leave_count = null;
    target.tv_late_count = null;
    target.attendance_calendar = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;
    target.lyt_progress_attendance = null;
    target.ll_attendance = null;
    target.progress_attendance = null;

    // Removing the listener drops that listener's reference to target.
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
  }
}
