package com.brinorel.parents.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorel.parents.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View drawerOpenerView;
  private View notificationView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.Drawer_layout = Utils.findRequiredViewAsType(source, R.id.Drawer_layout, "field 'Drawer_layout'", DrawerLayout.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.firstLayout, "field 'firstLayout'", LinearLayout.class);
    target.secondLayout = Utils.findRequiredViewAsType(source, R.id.secondLayout, "field 'secondLayout'", LinearLayout.class);
    target.thirdLayout = Utils.findRequiredViewAsType(source, R.id.thirdLayout, "field 'thirdLayout'", LinearLayout.class);
    target.tv_Dashboard = Utils.findRequiredViewAsType(source, R.id.tv_Dashboard, "field 'tv_Dashboard'", TextView.class);
    target.tv_Teachers = Utils.findRequiredViewAsType(source, R.id.tv_Teachers, "field 'tv_Teachers'", TextView.class);
    target.tv_Admin = Utils.findRequiredViewAsType(source, R.id.tv_Admin, "field 'tv_Admin'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.view_dash = Utils.findRequiredView(source, R.id.view_dash, "field 'view_dash'");
    target.view_teacher = Utils.findRequiredView(source, R.id.view_teacher, "field 'view_teacher'");
    target.view_admin = Utils.findRequiredView(source, R.id.view_admin, "field 'view_admin'");
    target.tv_notification_badge = Utils.findRequiredViewAsType(source, R.id.tv_notification_badge, "field 'tv_notification_badge'", TextView.class);
    target.tv_admin_sms_badge = Utils.findRequiredViewAsType(source, R.id.tv_admin_sms_badge, "field 'tv_admin_sms_badge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drawer_opener, "method 'openDrawer'");
    drawerOpenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'notified'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notified();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Drawer_layout = null;
    target.firstLayout = null;
    target.secondLayout = null;
    target.thirdLayout = null;
    target.tv_Dashboard = null;
    target.tv_Teachers = null;
    target.tv_Admin = null;
    target.viewpager = null;
    target.view_dash = null;
    target.view_teacher = null;
    target.view_admin = null;
    target.tv_notification_badge = null;
    target.tv_admin_sms_badge = null;

    drawerOpenerView.setOnClickListener(null);
    drawerOpenerView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
