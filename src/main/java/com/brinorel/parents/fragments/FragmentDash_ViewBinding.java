/*
 * Connects FragmentDash's @BindView fields and @OnClick methods to the views of its inflated
 * layout, and later undoes that link. ButterKnife.bind creates this object with the fragment and
 * its root view. The constructor then looks up each required view in source, assigns the eight
 * fields and puts a DebouncingOnClickListener on ten views, each forwarding to the matching
 * fragment method. Every clicked view is kept in its own field so unbind can remove the listener.
 * unbind clears the fragment fields and listeners and may run only once.
 */
package com.brinorel.parents.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDash_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FragmentDash target;

  /**
   * Each View field below holds one view that received a click listener, kept only so unbind can
   * detach it; for example view2131362293 holds the tv_test view.
   */
  private View view2131361919;

  private View view2131362255;

  private View view2131362252;

  private View view2131362263;

  private View view2131362266;

  private View view2131362293;

  private View view2131362294;

  private View view2131362251;

  private View view2131362275;

  private View view2131362254;

  @UiThread
  public FragmentDash_ViewBinding(final FragmentDash target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the description string names the field in that error.
    target.tv_Pstudent_name = Utils.findRequiredViewAsType(source, R.id.tv_Pstudent_name, "field 'tv_Pstudent_name'", TextView.class);
    target.tv_Parent_name = Utils.findRequiredViewAsType(source, R.id.tv_Parent_name, "field 'tv_Parent_name'", TextView.class);
    // tv_test is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tv_test' and method 'test'");
    target.tv_test = Utils.castView(view, R.id.tv_test, "field 'tv_test'", TextView.class);
    view2131362293 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cbsc, "field 'tv_cbsc' and method 'exam'");
    target.tv_cbsc = Utils.castView(view, R.id.tv_cbsc, "field 'tv_cbsc'", TextView.class);
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exam();
      }
    });
    // view_test and view_cbsc need no cast because the fragment declares them as plain Views.
    target.view_test = Utils.findRequiredView(source, R.id.view_test, "field 'view_test'");
    target.view_cbsc = Utils.findRequiredView(source, R.id.view_cbsc, "field 'view_cbsc'");
    // fab_button has no field in FragmentDash, so this view is kept only in view2131361919 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fab_button, "method 'someButtonOnClick'");
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.someButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attendance, "method 'attendance'");
    view2131362252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fees, "method 'fees'");
    view2131362263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fees();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'gallery'");
    view2131362266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeTable, "method 'timetable'");
    view2131362294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timetable();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_announcement, "method 'announcement'");
    view2131362251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.announcement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'notice'");
    view2131362275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar, "method 'calendar'");
    view2131362254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendar();
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException instead of dereferencing
   * the already-nulled view fields below. It then nulls each bound fragment field so the fragment
   * no longer holds the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentDash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Pstudent_name = null;
    target.tv_Parent_name = null;
    target.tv_test = null;
    target.tv_standard = null;
    target.img_student = null;
    target.tv_cbsc = null;
    target.view_test = null;
    target.view_cbsc = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep calling into the fragment from the detached views.
    view2131362293.setOnClickListener(null);
    view2131362293 = null;
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131362252.setOnClickListener(null);
    view2131362252 = null;
    view2131362263.setOnClickListener(null);
    view2131362263 = null;
    view2131362266.setOnClickListener(null);
    view2131362266 = null;
    view2131362294.setOnClickListener(null);
    view2131362294 = null;
    view2131362251.setOnClickListener(null);
    view2131362251 = null;
    view2131362275.setOnClickListener(null);
    view2131362275 = null;
    view2131362254.setOnClickListener(null);
    view2131362254 = null;
  }
}
