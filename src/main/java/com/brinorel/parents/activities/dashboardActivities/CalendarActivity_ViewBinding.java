/*
 * Binds the views of CalendarActivity for ButterKnife. The back button is stored as an ImageView
 * field and also wired to backButton, then the calendar and event list are looked up by id. unbind
 * clears all three fields and the click listener, and throws if called twice.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applandeo.materialcalendarview.CalendarView;
import com.brinorel.parents.R;

public class CalendarActivity_ViewBinding implements Unbinder {
    private CalendarActivity target;

    private View view7f0a0039;

    @UiThread
    public CalendarActivity_ViewBinding(CalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so the message names both.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backButton'");
        // castView checks that the view found really is an ImageView before assigning it.
        target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        view7f0a0039 = view;
        // The debouncing listener drops rapid repeat taps before they reach backButton.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButton(p0);
            }
        });
        target.event_calendar = Utils.findRequiredViewAsType(source, R.id.event_calendar, "field 'event_calendar'", CalendarView.class);
        target.recycler_view_event_calendar = Utils.findRequiredViewAsType(source, R.id.recycler_view_event_calendar, "field 'recycler_view_event_calendar'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        // A repeated unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_back = null;
        target.event_calendar = null;
        target.recycler_view_event_calendar = null;

        // Detaching the listener stops the button from holding a reference to the activity.
        view7f0a0039.setOnClickListener(null);
        view7f0a0039 = null;
    }
}
