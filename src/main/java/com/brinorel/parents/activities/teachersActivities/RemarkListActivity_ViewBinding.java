/*
 * Wires a RemarkListActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that call backPress
 * and retry. The two clickable views are also kept here so that unbind can detach their listeners.
 * unbind works once: it clears the activity's view fields and the listeners, and a second call
 * throws.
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

public class RemarkListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private RemarkListActivity target;

  private View imgBackView;

  private View retryView;

  @UiThread
  public RemarkListActivity_ViewBinding(RemarkListActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkListActivity_ViewBinding(final RemarkListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another, so a quick double
    // tap calls backPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view of another type makes binding
    // fail instead of filling the field with the wrong type.
    target.recycler_view_remark = Utils.findRequiredViewAsType(source, R.id.recycler_view_remark, "field 'recycler_view_remark'", RecyclerView.class);
    target.lyt_progress_remark = Utils.findRequiredViewAsType(source, R.id.lyt_progress_remark, "field 'lyt_progress_remark'", LinearLayout.class);
    target.progress_remarks = Utils.findRequiredViewAsType(source, R.id.progress_remarks, "field 'progress_remarks'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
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
    RemarkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.recycler_view_remark = null;
    target.lyt_progress_remark = null;
    target.progress_remarks = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    // Only the views with listeners are held here; the others need no cleanup beyond clearing the
    // activity's fields.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
