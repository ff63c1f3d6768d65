package com.brinorel.parents.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorel.parents.R;
import com.brinorel.parents.activities.dashboardActivities.AnnouncementActivity;
import com.brinorel.parents.activities.dashboardActivities.AttendanceActivity;
import com.brinorel.parents.activities.dashboardActivities.CalendarActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.GalleryActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.NotifyBoardActivity;
import com.brinorel.parents.activities.dashboardActivities.TimeTableActivity;
import com.brinorel.parents.fragments.FragmentAdmin;
import com.brinorel.parents.fragments.FragmentDash;
import com.brinorel.parents.fragments.FragmentTeacher;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.brinorel.parents.offdao.chatting.ChattingWrapper;
import com.brinorel.parents.offdao.notif.NotificationWrapper;
import com.brinorel.parents.utils.PicasoUtil;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Tools;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    private boolean is_account_mode = false;
    private Menu menu_navigation;
    private View navigation_header;
    TextView drawer_layout_student_name, drawer_layout_student_class;
    CircleImageView imageView;
    String Student_name;
    String student_class;
    Studentlist studentlist;
    List<Studentlist> studentlists;
    FragmentDash fragment_dash;
    FragmentTeacher fragment_class;
    FragmentAdmin fragment_admin;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_dash)
    View view_dash;
    @BindView(R.id.view_admin)
    View view_admin;
    @BindView(R.id.tv_Dashboard)
    TextView tv_Dashboard;
    @BindView(R.id.tv_Teachers)
    TextView tv_Teachers;
    @BindView(R.id.tv_Admin)
    TextView tv_Admin;
    @BindView(R.id.tv_admin_sms_badge)
    TextView tv_admin_sms_badge;
    @BindView(R.id.tv_notification_badge)
    TextView tv_notification_badge;
    @BindView(R.id.view_teacher)
    View view_teacher;
    @BindView(R.id.firstLayout)
    LinearLayout firstLayout;
    @BindView(R.id.secondLayout)
    LinearLayout secondLayout;
    @BindView(R.id.thirdLayout)
    LinearLayout thirdLayout;
    @BindView(R.id.Drawer_layout)
    DrawerLayout Drawer_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        bindUserDetails();
        showNotificationBadge();
        bottomListeners();
        setupViewPager(viewpager);
        viewpagerListener();
        initNavigationMenu();
    }

    private void showNotificationBadge() {
        try {
            NotificationWrapper notificationWrapper = new NotificationWrapper(getApplicationContext());
            long count = notificationWrapper.GetNotificationUnReadCount();
            if (count > 0) {
                tv_notification_badge.setText(String.valueOf(count));
                tv_notification_badge.setVisibility(View.VISIBLE);
            } else {
                tv_notification_badge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "showNotificationBadge: ", e);
        }

    }

    private void bindUserDetails() {
        try {
            studentlists = new AuthSqliteOperations(getApplicationContext()).GetStudents();
            if (studentlists != null && studentlists.size() > 0) {
                PrefHandler.setStudentInSharedPref(getApplicationContext(), studentlists.get(0));
                studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
                Student_name = studentlist.getStudentname();
                String student_classname = studentlist.getClassname();
                String student_thumbUrl = studentlist.getStdphotothumburl();

                NavigationView nav_view = (NavigationView) findViewById(R.id.nav_view);
                menu_navigation = nav_view.getMenu();
                navigation_header = nav_view.getHeaderView(0);

                drawer_layout_student_name = (TextView) navigation_header.findViewById(R.id.drawer_layout_student_name);
                drawer_layout_student_class = (TextView) navigation_header.findViewById(R.id.drawer_layout_student_class);
                imageView = navigation_header.findViewById(R.id.img_student);
                drawer_layout_student_name.setText(Student_name);
                new PicasoUtil().loadImagePicaso(this, student_thumbUrl, imageView, R.mipmap.ic_launcher);
                student_class = "class:- " + student_classname + " ( " + studentlist.getSectionname() + " )";
                drawer_layout_student_class.setText(student_class);
                Bundle bundle = new Bundle();
                int studentId = studentlists.get(0).getStudentid();
                bundle.putInt("studentId", studentId);
                fragment_dash = new FragmentDash();
                fragment_dash.setArguments(bundle);
                fragment_class = new FragmentTeacher();
                fragment_class.setArguments(bundle);
                fragment_admin = new FragmentAdmin();
                fragment_admin.setArguments(bundle);

            }
        } catch (Exception e) {
            Log.e(TAG, "bindUserDetails: ", e);
        }
    }

    void viewpagerListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                PrefHandler.setFrageIndex(getApplicationContext(),position);
                if (viewpager.getCurrentItem() == 0) {
                    tv_Dashboard.setTextColor(Color.parseColor("#ffffff"));
                    tv_Teachers.setTextColor(Color.parseColor("#c2c2c2"));
                    tv_Admin.setTextColor(Color.parseColor("#c2c2c2"));
                    view_dash.setVisibility(View.VISIBLE);
                    view_teacher.setVisibility(View.GONE);
                    view_admin.setVisibility(View.GONE);
                } else if (viewpager.getCurrentItem() == 1) {
                    tv_Dashboard.setTextColor(Color.parseColor("#c2c2c2"));
                    tv_Teachers.setTextColor(Color.parseColor("#ffffff"));
                    tv_Admin.setTextColor(Color.parseColor("#c2c2c2"));
                    view_dash.setVisibility(View.GONE);
                    view_teacher.setVisibility(View.VISIBLE);
                    view_admin.setVisibility(View.GONE);
                } else if (viewpager.getCurrentItem() == 2) {
                    tv_Dashboard.setTextColor(Color.parseColor("#c2c2c2"));
                    tv_Teachers.setTextColor(Color.parseColor("#c2c2c2"));
                    tv_Admin.setTextColor(Color.parseColor("#ffffff"));
                    view_dash.setVisibility(View.GONE);
                    view_teacher.setVisibility(View.GONE);
                    view_admin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void bottomListeners() {
        firstLayout.setOnClickListener(this);
        secondLayout.setOnClickListener(this);
        thirdLayout.setOnClickListener(this);
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mPushNotificationReceiver, new IntentFilter("pushNotification"));
        } catch (Exception e) {
            Log.e(TAG, "bottomListeners: ", e);
        }
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mChattNotificationReceiver, new IntentFilter("parentMsgNotification"));
        } catch (Exception e) {
            Log.e(TAG, "bottomListeners: ", e);
        }
        setChattingBadg();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Without a stored student there are no fragments to page through.
        if (fragment_dash == null)
            return;
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(fragment_dash, "Dashboard");
            adapter.addFrag(fragment_class, "Class");
            adapter.addFrag(fragment_admin, "Admin");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("setupViewpager", "" + e);

        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @OnClick(R.id.drawer_opener)
    void openDrawer() {
        Drawer_layout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstLayout:
                viewpager.setCurrentItem(0);
                PrefHandler.setFrageIndex(getApplicationContext(),0);
                break;
            case R.id.secondLayout:
                viewpager.setCurrentItem(1);
                PrefHandler.setFrageIndex(getApplicationContext(),1);
                break;
            case R.id.thirdLayout:
                PrefHandler.setFrageIndex(getApplicationContext(),2);
                viewpager.setCurrentItem(2);
                break;
        }


    }

    private void initNavigationMenu() {

        NavigationView nav_view = (NavigationView) findViewById(R.id.nav_view);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, Drawer_layout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

        };

        Drawer_layout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                onItemNavigationClicked(menuItem);
                return true;
            }
        });

        menu_navigation = nav_view.getMenu();

        navigation_header = nav_view.getHeaderView(0);

        navigation_header.findViewById(R.id.bt_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_account_mode = Tools.toggleArrow(v);
                menu_navigation.clear();
                if (is_account_mode) {
                    // list the students, each with its photo
                    if (studentlists != null && studentlists.size() > 0) {
                        for (Studentlist student : studentlists) {
                            MenuItem menuItem = menu_navigation.add(student.getStudentid(), student.getStudentid(), student.getStudentid(), student.getStudentname());
                            imageView = new CircleImageView(MainActivity.this);
                            imageView.setMaxHeight(18);
                            imageView.setMaxWidth(18);
                            Picasso.Builder builder = new Picasso.Builder(MainActivity.this);

                            builder.downloader(new OkHttp3Downloader(MainActivity.this, Integer.MAX_VALUE));
                            Picasso.with(getApplicationContext()).load(student.getStdphotothumburl()).into(imageView);

                            menuItem.setActionView(imageView);
                        }
                    }
                } else {
                    nav_view.inflateMenu(R.menu.menu_navigation_drawer_mail);
                }
            }
        });
    }

    private void onItemNavigationClicked(MenuItem item) {
        int item_id = item.getItemId();
        try {
            if (!is_account_mode) {
                if (item_id == R.id.tv_attendance) {
                    startActivity(new Intent(MainActivity.this, AttendanceActivity.class));
                } else if (item_id == R.id.tv_fees) {
                    startActivity(new Intent(MainActivity.this, FeesActivity.class));
                } else if (item_id == R.id.tv_time_time) {
                    startActivity(new Intent(MainActivity.this, TimeTableActivity.class));
                } else if (item_id == R.id.tv_notice) {
                    startActivity(new Intent(MainActivity.this, NoticeActivity.class));
                } else if (item_id == R.id.tv_announcement) {
                    startActivity(new Intent(MainActivity.this, AnnouncementActivity.class));
                } else if (item_id == R.id.tv_calendar) {
                    startActivity(new Intent(MainActivity.this, CalendarActivity.class));
                } else if (item_id == R.id.tv_photo) {
                    startActivity(new Intent(MainActivity.this, GalleryActivity.class));
                } else if (item_id == R.id.tv_timeTable) {
                    startActivity(new Intent(MainActivity.this, TimeTableActivity.class));
                }
                Drawer_layout.closeDrawers();
            } else {
                drawer_layout_student_name = (TextView) navigation_header.findViewById(R.id.drawer_layout_student_name);
                drawer_layout_student_name.setText(studentlist.getStudentname());
                drawer_layout_student_class = (TextView) navigation_header.findViewById(R.id.drawer_layout_student_class);
                drawer_layout_student_class.setText(student_class);
                CircleImageView imageView = navigation_header.findViewById(R.id.img_student);
                int itemId = item.getItemId();
                for (Studentlist student : studentlists) {
                    int studentid = student.getStudentid();
                    if (studentid == itemId) {
                        drawer_layout_student_name.setText(student.getStudentname());
                        Picasso.with(getApplication()).load(student.getStdphotothumburl()).into(imageView);
                        drawer_layout_student_class.setText(student.getClassname());
                        PrefHandler.setStudentInSharedPref(getApplicationContext(), student);
                        studentlist = student;
                        fragment_dash.changeStudent(0);
                        Drawer_layout.closeDrawer(GravityCompat.START);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onItemNavigationClicked: ", e);
        }


    }

    private BroadcastReceiver mPushNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotificationBadge();

        }
    };
    private BroadcastReceiver mChattNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int frag = PrefHandler.getFrageIndex(getApplicationContext());
            if (frag == 1) {

                setUpdateUnreadBadg();

            } else if (frag == 2) {

                setUpdateUnreadBadg();

            }
            setChattingBadg();

        }
    };

    private void setUpdateUnreadBadg() {
        try {

            ChattingWrapper chattingWrapper = new ChattingWrapper(getApplicationContext());
            Integer studentId = studentlist.getStudentid();
            chattingWrapper.updateReadCount(studentId);
        } catch (Exception e) {
            Log.e(TAG, "setUpdateUnreadBadg: ", e);
        }

    }

    public void setChattingBadg() {
        try {
            ChattingWrapper chattingWrapper = new ChattingWrapper(getApplicationContext());
            long unReadCount = chattingWrapper.GetParentMsgsUnReadCount(studentlist.getStudentid());
            if (unReadCount > 0) {
                tv_admin_sms_badge.setVisibility(View.VISIBLE);
                tv_admin_sms_badge.setText(String.valueOf(unReadCount));
            } else {
                tv_admin_sms_badge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive: ", e);
        }
    }

    @OnClick(R.id.rl_notification)
    void notified() {
        try {
            Intent intent = new Intent(MainActivity.this, NotifyBoardActivity.class);
            startActivityForResult(intent, 303);
        } catch (Exception e) {
            Log.e(TAG, "notified: ", e);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Log.e(TAG, "onActivityResult: ");
            if (requestCode == 303)
                showNotificationBadge();
        } catch (Exception e) {
            Log.e(TAG, "onActivityResult: ", e);
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mPushNotificationReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mChattNotificationReceiver);
        super.onDestroy();
    }

    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // a second back press within two seconds exits
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
