/*
 * Binds SuggestionAddActivity to its layout. The suggestion text field is stored on the activity,
 * and the submit button and back image get debounced click listeners that call suggestionSubmit
 * and backPress. Those two views are held only in this object, so that unbind can remove their
 * listeners. unbind clears everything once and throws if it is called again.
 */
package com.brinorel.parents.activities.teachersActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class SuggestionAddActivity_ViewBinding implements Unbinder {
  private SuggestionAddActivity target;

  private View submitButtonView;

  private View imgBackView;

  @UiThread
  public SuggestionAddActivity_ViewBinding(SuggestionAddActivity target) {
    // The search starts at the decor view, so setContentView must run first, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionAddActivity_ViewBinding(final SuggestionAddActivity target, View source) {
    this.target = target;

    View view;
    target.et_suggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'et_suggestion'", AppCompatEditText.class);
    // The submit button is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_suggestion_submit, "method 'suggestionSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestionSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_suggestion = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
