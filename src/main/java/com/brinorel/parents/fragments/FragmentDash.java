/*
 * Shows a dashboard for the student stored in shared preferences and turns taps on its tiles into
 * navigation to feature screens. onCreateView inflates the layout, binds views through
 * ButterKnife, loads a Studentlist from PrefHandler and calls bindUserDetails. bindUserDetails
 * fills the name, parent and class texts, loads the photo and switches between the test and CBSE
 * tiles. changeStudent repeats that load-and-bind step so another stored student can be shown
 * without recreating the view, and each @OnClick method starts one activity.
 */
package com.brinorel.parents.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorel.parents.R;
import com.brinorel.parents.activities.AboutActivity;
import com.brinorel.parents.activities.dashboardActivities.AnnouncementActivity;
import com.brinorel.parents.activities.dashboardActivities.AttendanceActivity;
import com.brinorel.parents.activities.dashboardActivities.CBSEExaminationsActivity;
import com.brinorel.parents.activities.dashboardActivities.CalendarActivity;
import com.brinorel.parents.activities.dashboardActivities.FeesActivity;
import com.brinorel.parents.activities.dashboardActivities.GalleryActivity;
import com.brinorel.parents.activities.dashboardActivities.NoticeActivity;
import com.brinorel.parents.activities.dashboardActivities.TestSeriesActivity;
import com.brinorel.parents.activities.dashboardActivities.TimeTableActivity;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.utils.PicasoUtil;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDash extends Fragment {

    /**
     * Used only as the log tag when starting AboutActivity fails.
     */
    private static String TAG = FragmentDash.class.getSimpleName();
    /**
     * tv_test and view_test are shown together when schooltypeid is 1, and tv_cbsc and view_cbsc
     * in every other case, so exactly one tile pair is visible.
     */
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.view_test)
    View view_test;
    @BindView(R.id.view_cbsc)
    View view_cbsc;
    @BindView(R.id.tv_Pstudent_name)
    TextView tv_Pstudent_name;
    @BindView(R.id.tv_Parent_name)
    TextView tv_Parent_name;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.img_student)
    CircleImageView img_student;
    @BindView(R.id.tv_cbsc)
    TextView tv_cbsc;
    int studentId = 0;
    /**
     * bindUserDetails dereferences this directly, so it must be loaded from preferences before
     * that call.
     */
    Studentlist studentlist = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dash, container, false);
        // Must come before bindUserDetails, because the @BindView fields stay null until
        // ButterKnife assigns them here.
        ButterKnife.bind(this, view);
        studentlist = PrefHandler.getStudentFromSharedPref(getContext());
        bindUserDetails();
        return view;

    }

    /**
     * Copies fields of studentlist into the bound views, so it needs both the loaded student and
     * completed view binding.
     */
    private void bindUserDetails() {
        String studentName;
        String ParentName;
        String forStd;
        String URL;


        studentName = studentlist.getStudentname();
        ParentName = studentlist.getFathersname();
        // For class name 5 and section B this yields "class:- 5 ( B )".
        forStd = "class:- " + studentlist.getClassname() + " ( " + studentlist.getSectionname() + " )";
        URL = studentlist.getStdphotourl();

        // A schooltypeid of 1 shows the test tile and hides the CBSE tile; any other value, such
        // as 2, does the reverse.
        if (studentlist.getSchooltypeid() == 1) {

            view_cbsc.setVisibility(View.GONE);
            tv_cbsc.setVisibility(View.GONE);
            tv_test.setVisibility(View.VISIBLE);
            view_test.setVisibility(View.VISIBLE);

        } else {
            view_cbsc.setVisibility(View.VISIBLE);
            tv_cbsc.setVisibility(View.VISIBLE);
            tv_test.setVisibility(View.GONE);
            view_test.setVisibility(View.GONE);

        }
        // A genderid of 1 passes the boy avatar drawable to PicasoUtil with the photo URL; any
        // other value passes the girl avatar.
        if (studentlist.getGenderid() == 1) {
            new PicasoUtil().loadImagePicaso(getActivity(), URL, img_student, R.drawable.avatar_boy);
        } else {
            new PicasoUtil().loadImagePicaso(getActivity(), URL, img_student, R.drawable.avatar_girl);

        }

        tv_Pstudent_name.setText(studentName);
        tv_Parent_name.setText(ParentName);
        tv_standard.setText(forStd);
    }

    /**
     * Re-reads the stored student and rebinds; any exception is shown as a short error toast with
     * its message instead of propagating to the caller.
     */
    public void changeStudent(int studentPosition) {

        try {
            studentlist = PrefHandler.getStudentFromSharedPref(getContext());
            bindUserDetails();
        } catch (Exception e) {
            Utility.showErrorMessage(getActivity(), e.getMessage(), Toast.LENGTH_SHORT);
        }

    }

    /**
     * A failure to start AboutActivity is logged under TAG rather than thrown.
     */
    @OnClick(R.id.fab_button)
    public void someButtonOnClick() {
        try {
            startActivity(new Intent(getContext(), AboutActivity.class));
        } catch (Exception e) {
            Log.e(TAG, "someButtonOnClick: ", e);
        }
    }

    /**
     * Each tile handler starts one screen with no extras; tv_test and tv_cbsc take no taps while
     * GONE, so which exam screen is reachable follows the school type.
     */
    @OnClick(R.id.tv_attendance)
    public void attendance() {
        startActivity(new Intent(getContext(), AttendanceActivity.class));
    }


    @OnClick(R.id.tv_fees)
    public void fees() {
        startActivity(new Intent(getContext(), FeesActivity.class));
    }


    @OnClick(R.id.tv_test)
    public void test() {
        startActivity(new Intent(getContext(), TestSeriesActivity.class));
    }

    @OnClick(R.id.tv_gallery)
    public void gallery() {
        startActivity(new Intent(getContext(), GalleryActivity.class));
    }

    @OnClick(R.id.tv_timeTable)
    public void timetable() {
        startActivity(new Intent(getContext(), TimeTableActivity.class));
    }

    @OnClick(R.id.tv_announcement)
    public void announcement() {
        startActivity(new Intent(getContext(), AnnouncementActivity.class));
    }

    @OnClick(R.id.tv_notice)
    public void notice() {
        startActivity(new Intent(getContext(), NoticeActivity.class));
    }

    @OnClick(R.id.tv_calendar)
    public void calendar() {
        startActivity(new Intent(getContext(), CalendarActivity.class));
    }

    @OnClick(R.id.tv_cbsc)
    public void exam() {
        startActivity(new Intent(getContext(), CBSEExaminationsActivity.class));
    }
}
