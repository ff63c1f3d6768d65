/*
 * Binds the views of CBSEExaminationsActivity for ButterKnife. Each annotated field is found by id
 * and type-checked, and the back button's clicks go to the activity's Back method. unbind clears
 * the fields and the listener, and may be called only once.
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

public class CBSEExaminationsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and marks the bindings as cleared.
     */
    private CBSEExaminationsActivity target;

    /**
     * Holds the back button view so unbind can detach its listener.
     */
    private View view7f0a0039;

    @UiThread
    public CBSEExaminationsActivity_ViewBinding(CBSEExaminationsActivity target) {
        // The window's decor view is the lookup root, so every view in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CBSEExaminationsActivity_ViewBinding(final CBSEExaminationsActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type throws, and the message names the field so the
        // faulty layout id is easy to trace.
        target.recycler_view_test = Utils.findRequiredViewAsType(source, R.id.recycler_view_test, "field 'recycler_view_test'", RecyclerView.class);
        target.lyt_progress_test = Utils.findRequiredViewAsType(source, R.id.lyt_progress_test, "field 'lyt_progress_test'", LinearLayout.class);
        target.progress_test = Utils.findRequiredViewAsType(source, R.id.progress_test, "field 'progress_test'", ProgressBar.class);
        target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
        target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
        target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
        target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
        view7f0a0039 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not call Back
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CBSEExaminationsActivity target = this.target;
        // A second call throws instead of failing silently on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_test = null;
        target.lyt_progress_test = null;
        target.progress_test = null;
        target.noInternetLayout = null;
        target.no_connection = null;
        target.no_item_layout = null;
        target.retry = null;

        // Detaching the listener releases its reference to the activity.
        view7f0a0039.setOnClickListener(null);
        view7f0a0039 = null;
    }
}
