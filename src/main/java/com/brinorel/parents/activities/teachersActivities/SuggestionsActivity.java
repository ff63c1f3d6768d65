/*
 * Lists the suggestions for the stored student and class, fetched from the server. GetSuggestion
 * drives three screen states: a progress panel while loading, the list through BindSuggestions on
 * success, or an overlay with either a no-connection panel or a no-items panel. It runs on create,
 * on retry, and whenever the add screen started with request code 606 returns, so a newly sent
 * suggestion shows up.
 */
package com.brinorel.parents.activities.teachersActivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.SuggestionAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.suggestion.SuggestionHolder;
import com.brinorel.parents.models.suggestion.SuggestionList;
import com.brinorel.parents.models.suggestion.SuggestionRequest;
import com.brinorel.parents.network.SuggestionService;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class SuggestionsActivity extends AppCompatActivity {
    /**
     * Replaced on each successful fetch and handed to a new adapter.
     */
    private List<SuggestionList> mSuggestionList;
    /**
     * Read once in onCreate; its class id and student id go into every request.
     */
    Studentlist studentlist;
    private SuggestionAdapter mAdapter;
    public static String TAG = "SuggestionsActivity";

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.recycler_view_suggestion)
    RecyclerView recycler_view_suggestion;
    @BindView(R.id.lyt_progress_suggestion)
    LinearLayout lyt_progress_suggestion;
    @BindView(R.id.progress_suggestion)
    ProgressBar progress_suggestion;
    @BindView(R.id.noInternetLayout)
    RelativeLayout noInternetLayout;
    @BindView(R.id.no_connection)
    LinearLayout no_connection;
    @BindView(R.id.no_item_layout)
    LinearLayout no_item_layout;
    @BindView(R.id.retry)
    LinearLayout retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        ButterKnife.bind(this);


        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
        GetSuggestion();

    }

    @OnClick(R.id.img_back)
    void backPress() {
        onBackPressed();
    }

    @OnClick(R.id.fab_Add_suggestion)
    void addSuggestion() {
        Intent intent = new Intent(this, SuggestionAddActivity.class);
        // 606 is the code onActivityResult matches to refresh the list.
        startActivityForResult(intent, 606);
    }

    @OnClick(R.id.retry)
    void retry() {
        // Hide the error layout first so GetSuggestion can show it again if still offline
        noInternetLayout.setVisibility(View.GONE);
        GetSuggestion();
    }

    private void GetSuggestion() {
        try {
            // The network is checked first, so no request is made while offline.
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                lyt_progress_suggestion.setVisibility(View.VISIBLE);
                lyt_progress_suggestion.setAlpha(1.0f);
                // The list is hidden while loading and shown again only in BindSuggestions, so it
                // stays hidden after any error.
                recycler_view_suggestion.setVisibility(View.GONE);
                // -2 and 0 are passed unchanged on every call, next to the student's class id and
                // student id.
                SuggestionRequest request = new SuggestionRequest(-2, studentlist.getClassid(), 0, studentlist.getStudentid());
                SuggestionService.getInstance(getApplicationContext()).GetOgsuggestions(request, new ApiStatusCallBack<SuggestionHolder>() {
                    @Override
                    public void onSuccess(SuggestionHolder data) {
                        // A reply whose haserror is not 0 is shown as the no-items panel, not as a
                        // network error.
                        if (data.getHaserror() == 0) {
                            lyt_progress_suggestion.setVisibility(View.GONE);
                            noInternetLayout.setVisibility(View.GONE);
                            mSuggestionList = data.getSuggestionList();
                            BindSuggestions();

                        } else {
                            noInternetLayout.setVisibility(View.VISIBLE);
                            no_item_layout.setVisibility(View.VISIBLE);
                            no_connection.setVisibility(View.GONE);
                            lyt_progress_suggestion.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onError(ANError ANError) {
                        // A network error shows the no-connection panel with the message; an
                        // unknown error only the message.
                        lyt_progress_suggestion.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        no_connection.setVisibility(View.VISIBLE);
                        no_item_layout.setVisibility(View.GONE);
                        Utility.showErrorMessage(SuggestionsActivity.this, "Network:" + ANError.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onUnknownError(Exception e) {
                        {
                            // Only the progress panel is hidden; the list has been hidden since
                            // the fetch began and no overlay appears, so the message is the only
                            // thing explaining the empty screen.
                            lyt_progress_suggestion.setVisibility(View.GONE);
                            Utility.showErrorMessage(SuggestionsActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                });

            } else {
                // Uses the same layout as onError, but with a fixed message.
                Utility.showErrorMessage(SuggestionsActivity.this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                noInternetLayout.setVisibility(View.VISIBLE);
                no_connection.setVisibility(View.VISIBLE);
                no_item_layout.setVisibility(View.GONE);
                lyt_progress_suggestion.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Catches failures before any callback, such as a null studentlist.
            Utility.showErrorMessage(SuggestionsActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void BindSuggestions() {
        try {
            lyt_progress_suggestion.setVisibility(View.GONE);
            recycler_view_suggestion.setVisibility(View.VISIBLE);
            // The title shows the count, e.g. 3 items give "Suggestions (3)". A null list throws
            // here, and its message is shown instead.
            setTitle("Suggestions (" + mSuggestionList.size() + ")");
            // A new layout manager and a new adapter are made on every bind, so the old rows are
            // replaced rather than updated.
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            recycler_view_suggestion.setLayoutManager(llm);
            recycler_view_suggestion.setItemAnimator(new DefaultItemAnimator());
            recycler_view_suggestion.setHasFixedSize(true);
            mAdapter = new SuggestionAdapter(getApplicationContext(), mSuggestionList);
            recycler_view_suggestion.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Utility.showErrorMessage(SuggestionsActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so a cancelled add screen also triggers a refresh.
        if (requestCode == 606) {
            try {
                GetSuggestion();
            } catch (Exception e) {
                Log.e(TAG, "onActivityResult: ", e);
            }
        }
    }
}
