/*
 * Attaches FragmentTeacher's four click handlers to views found in its inflated layout and
 * detaches them on unbind. The constructor finds each required view, stores it in a field and sets
 * a DebouncingOnClickListener that calls the matching fragment method. unbind removes those
 * listeners and may be called only once.
 */
package com.brinorel.parents.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class FragmentTeacher_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private FragmentTeacher target;

  /**
   * Each View field holds one view with a listener, for example view2131361980 is the
   * linear_layout view whose tap calls click.
   */
  private View view2131361980;

  private View view2131361981;

  private View view2131362186;

  private View view2131362123;

  @UiThread
  public FragmentTeacher_ViewBinding(final FragmentTeacher target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if linear_layout is missing from source, naming method 'click' in
    // the message.
    view = Utils.findRequiredView(source, R.id.linear_layout, "method 'click'");
    view2131361980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_layout, "method 'remarkclick'");
    view2131362123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remarkclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestion_layout, "method 'suggesClick'");
    view2131362186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_assignment, "method 'assignment'");
    view2131361981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTeacher target = this.target;
    // Checking and clearing target first makes a repeated unbind fail with a clear
    // IllegalStateException rather than calling setOnClickListener on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131361980.setOnClickListener(null);
    view2131361980 = null;
    view2131362123.setOnClickListener(null);
    view2131362123 = null;
    view2131362186.setOnClickListener(null);
    view2131362186 = null;
    view2131361981.setOnClickListener(null);
    view2131361981 = null;
  }
}
