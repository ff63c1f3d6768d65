/*
 * Binds SuggestionsActivity to its layout. The constructor stores each required view in the
 * activity's fields and attaches debounced click listeners: the back image calls backPress, the
 * retry panel calls retry, and the floating add button calls addSuggestion. Those three clickable
 * views are kept in this object so that unbind can detach their listeners, and the add button is
 * held only here, not on the activity. unbind clears the activity's fields and the listeners once,
 * and throws on a second call.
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

public class SuggestionsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as finished.
   */
  private SuggestionsActivity target;

  private View imgBackView;

  private View retryView;

  private View fabAddSuggestionView;

  @UiThread
  public SuggestionsActivity_ViewBinding(SuggestionsActivity target) {
    // Lookups begin at the window's decor view, which requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionsActivity_ViewBinding(final SuggestionsActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception naming this field and method if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // Debouncing makes a fast double tap on the back image call backPress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // These views need no listener, so each is found and cast in one step and is not kept here.
    target.recycler_view_suggestion = Utils.findRequiredViewAsType(source, R.id.recycler_view_suggestion, "field 'recycler_view_suggestion'", RecyclerView.class);
    target.lyt_progress_suggestion = Utils.findRequiredViewAsType(source, R.id.lyt_progress_suggestion, "field 'lyt_progress_suggestion'", LinearLayout.class);
    target.progress_suggestion = Utils.findRequiredViewAsType(source, R.id.progress_suggestion, "field 'progress_suggestion'", ProgressBar.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.noInternetLayout, "field 'noInternetLayout'", RelativeLayout.class);
    target.no_connection = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'no_connection'", LinearLayout.class);
    target.no_item_layout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'no_item_layout'", LinearLayout.class);
    // retry is both stored on the activity and given a listener, so the same panel is referenced
    // from the activity and from this object.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", LinearLayout.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    // The add button has no field on the activity; this reference is the only one kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fab_Add_suggestion, "method 'addSuggestion'");
    fabAddSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSuggestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionsActivity target = this.target;
    // A repeated call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.recycler_view_suggestion = null;
    target.lyt_progress_suggestion = null;
    target.progress_suggestion = null;
    target.noInternetLayout = null;
    target.no_connection = null;
    target.no_item_layout = null;
    target.retry = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer calls into it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    fabAddSuggestionView.setOnClickListener(null);
    fabAddSuggestionView = null;
  }
}
