/*
 * Finds LoginActivity's four views by id, sends sign-in button clicks to loginIn, and on unbind
 * clears the fields and removes that click listener.
 */
package com.brinorel.parents.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnSignInView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_MobileNo = Utils.findRequiredViewAsType(source, R.id.et_MobileNo, "field 'et_MobileNo'", EditText.class);
    target.et_Password = Utils.findRequiredViewAsType(source, R.id.et_Password, "field 'et_Password'", EditText.class);
    // The button is fetched as a plain View first, so one reference can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_SignIn, "field 'btn_SignIn' and method 'loginIn'");
    target.btn_SignIn = Utils.castView(view, R.id.btn_SignIn, "field 'btn_SignIn'", Button.class);
    // Kept so unbind can remove the listener after the target's fields have been cleared.
    btnSignInView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which adds a second guard alongside the
    // isProcessing flag in loginIn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginIn();
      }
    });
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_MobileNo = null;
    target.et_Password = null;
    target.btn_SignIn = null;
    target.cbShowPassword = null;

    // Removing the listener stops a late click from calling loginIn on an activity whose view
    // fields are already null.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
