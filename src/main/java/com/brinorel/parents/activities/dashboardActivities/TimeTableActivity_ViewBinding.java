/*
 * Binds the timetable screen's back button, tab strip, pager and progress layouts into the
 * activity's fields and sends back-button clicks to backPress; unbind undoes both. The back button
 * is looked up once and serves as both the btn_back field and the view that carries the click
 * listener. unbind may run only once.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class TimeTableActivity_ViewBinding implements Unbinder {
  private TimeTableActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131361849;

  @UiThread
  public TimeTableActivity_ViewBinding(TimeTableActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTableActivity_ViewBinding(final TimeTableActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so if the id is missing the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backPress'");
    // Throws if the view found for this id is not a Button.
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // Each of these lookups throws if its id is missing or the view has a different class.
    target.viewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagerTab, "field 'viewpagerTab'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.ll_tabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'll_tabs'", LinearLayout.class);
    target.lyt_progress_time = Utils.findRequiredViewAsType(source, R.id.lyt_progress_time, "field 'lyt_progress_time'", LinearLayout.class);
    target.progress_time = Utils.findRequiredViewAsType(source, R.id.progress_time, "field 'progress_time'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.viewpagerTab = null;
    target.tabLayout = null;
    target.ll_tabs = null;
    target.lyt_progress_time = null;
    target.progress_time = null;

    // Removing the listener drops its reference to the activity.
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
  }
}
