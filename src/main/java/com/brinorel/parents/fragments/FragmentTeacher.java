/*
 * Shows a teacher menu whose four layout areas each open a different activity: homework, remarks,
 * suggestions and assignments. onCreateView inflates the layout and lets ButterKnife attach the
 * @OnClick handlers; the fragment keeps no bound fields or other state.
 */
package com.brinorel.parents.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorel.parents.R;
import com.brinorel.parents.activities.teachersActivities.AssignmentActivity;
import com.brinorel.parents.activities.teachersActivities.HomeWorkActivity;
import com.brinorel.parents.activities.teachersActivities.RemarkListActivity;
import com.brinorel.parents.activities.teachersActivities.SuggestionsActivity;

public class FragmentTeacher extends Fragment {

    private static String TAG = FragmentTeacher.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_teacher, container, false);
        // Without this call none of the click handlers below would be attached.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Package-private access is enough here, since the binding class that calls these handlers is
     * in the same package.
     */
    @OnClick(R.id.linear_layout)
    void click() {
        startActivity(new Intent(getContext(), HomeWorkActivity.class));
    }
    @OnClick(R.id.remark_layout)
    void remarkclick() {
        startActivity(new Intent(getContext(), RemarkListActivity.class));
    }
    @OnClick(R.id.suggestion_layout)
    void suggesClick() {
        startActivity(new Intent(getContext(), SuggestionsActivity.class));
    }
    @OnClick(R.id.linear_layout_assignment)
    void assignment() {
        startActivity(new Intent(getContext(), AssignmentActivity.class));
    }
}
