/*
 * Screen where a parent writes a suggestion and sends it to a chosen teacher. The teacher is
 * picked in a contacts dialog filled with teachers stored locally for the student's class. The
 * static setSelectedItem records an index and dismisses the dialog, and the dismiss listener turns
 * that index into the teacherlist field. Submitting checks for text and a chosen teacher, then
 * posts a request built from that entry. On success the screen returns RESULT_OK with the server
 * reply and closes; on failure it stays open.
 */
package com.brinorel.parents.activities.teachersActivities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.adapters.comm.TeacherListAdapter;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.addSuggestion.AddorModifySuggestionRequest;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.auth.Teacherlist;
import com.brinorel.parents.network.SuggestionService;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.util.List;

public class SuggestionAddActivity extends AppCompatActivity {

    /**
     * lables holds the teachers shown in the contacts dialog; the dismiss listener indexes into it
     * with selectedItem.
     */
    List<Teacherlist> lables, teacherlists;
    TeacherListAdapter teacherListAdapter;
    /**
     * The teacher chosen in the dialog; while it is null, submission is refused.
     */
    Teacherlist teacherlist;
    /**
     * Static so that the static setSelectedItem can dismiss the open dialog; it points at the
     * dialog built most recently.
     */
    static Dialog dialog;
    ImageButton contacts;
    LinearLayout ll_add_suggestion;
    private static final String TAG = "SuggestionAddActivity";
    TextView tv_teacherName, tv_teacherId;
    RecyclerView recyclerView_add_suggestion;

    @BindView(R.id.et_suggestion)
    AppCompatEditText et_suggestion;

    /**
     * Read from shared preferences; its class id selects which teachers the dialog lists.
     */
    Studentlist studentlist = null;
    /**
     * Set only when submitSuggestion copies the chosen teacher's id into it.
     */
    int teacherid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_add);
        ButterKnife.bind(this);
        // The networking library is set up in onCreate, before submitSuggestion can post a request
        // from this screen.
        AndroidNetworking.initialize(getApplicationContext());
        studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());

        // The teacher name passed by the caller is only displayed; the id that is sent still comes
        // from the dialog choice.
        final String teacherName = getIntent().getStringExtra("teacherName");
        tv_teacherName = findViewById(R.id.tv_teacherName);
        tv_teacherName.setText(teacherName);

        contacts = findViewById(R.id.contacts);
        contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogContacts();
            }
        });

    }

    @OnClick(R.id.btn_suggestion_submit)
    void suggestionSubmit() {
        // The checks run in order, so an empty text is reported on the field before a missing
        // teacher is reported.
        if (et_suggestion.getText().toString().isEmpty()) {
            et_suggestion.setError("Suggestion can't be left blank.");
        } else if (teacherlist == null) {
            // The teacher comes from the contacts dialog.
            Utility.showErrorMessage(this, "Please choose a teacher.", Toast.LENGTH_SHORT);
        } else {
            submitSuggestion();
        }
    }

    private void submitSuggestion() {
        try {

            // teacherlist is set only by the contacts dialog's dismiss listener. The class,
            // teacher and student ids all come from that chosen entry, not from studentlist.
            int classId = teacherlist.getClassid();
            teacherid = teacherlist.getTeacherid();
            int studentid = teacherlist.getStudentid();
            String teachersuggestion = et_suggestion.getText().toString();

            // Example: a chosen entry with class 4, teacher 12 and student 30 gives a request
            // carrying those three ids and the typed text.
            AddorModifySuggestionRequest addorModifySuggestionRequest = new AddorModifySuggestionRequest(getApplicationContext()
                    , classId, teacherid, studentid, teachersuggestion);

            // The reply arrives later through the callback; this method returns before it comes.
            SuggestionService.getInstance(getApplicationContext()).AddSuggestion(addorModifySuggestionRequest, new ApiStatusCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    Log.d(TAG, "onSuccess: " + data);
                    // The result intent carries the server reply, a message and hasError=false for
                    // the calling screen.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("notmsg", data);
                    returnIntent.putExtra("errorMessage", "Suggestion sent successfully");
                    returnIntent.putExtra("hasError", false);
                    setResult(RESULT_OK, returnIntent);
                    SuggestionAddActivity.this.finish();

                    // finish only asks for the screen to close, so these lines still run and clear
                    // the views of a closing screen.
                    et_suggestion.setText("");
                    tv_teacherName.setText("");
                }

                @Override
                public void onError(ANError ANError) {
                    // The screen stays open with the text, so the user can send it again.
                    Log.e(TAG, "onError: ", ANError);
                    Utility.showErrorMessage(SuggestionAddActivity.this, "Suggestion not sent. Network:" + ANError.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onUnknownError(Exception e) {
                    Log.e(TAG, "onUnknownError: ", e);
                    Utility.showErrorMessage(SuggestionAddActivity.this, "Suggestion not sent. " + e.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is only logged, so the user sees
            // no message.
            Log.e(TAG, "onSubmitAssignment: ", e);
        }
    }

    private void dialogContacts() {

        // A new dialog is built on every tap of the contacts button, and it replaces the static
        // reference.
        dialog = new Dialog(SuggestionAddActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contacts);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        recyclerView_add_suggestion = dialog.findViewById(R.id.recyclerView_add_suggestion);
        // Nothing is chosen in this dialog until a teacher is tapped.
        selectedItem = -1;
        // This call comes after recyclerView_add_suggestion is found because loadTeachersData
        // attaches the adapter to that view.
        loadTeachersData();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    // The static selectedItem is read on every dismissal. After a cancel it is still
                    // -1, which is swallowed like a null list, and the choice stays as it was.
                    teacherlist = lables.get(selectedItem);
                    tv_teacherName.setText(teacherlist.getEmpname());
                } catch (Exception ex) {
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.img_back)
    void backPress() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The static field would keep this finished screen alive.
        dialog = null;
        super.onDestroy();
    }

    /**
     * Index into lables of the tapped teacher; it is reset to -1 each time the dialog opens.
     */
    public static int selectedItem;

    /**
     * Relies on dialog being set, which holds only after a contacts dialog has been opened and
     * before onDestroy runs.
     */
    public static void setSelectedItem(int selectitem) {
        selectedItem = selectitem;
        // Dismissing fires the listener in dialogContacts, which reads the index stored just
        // above; storing it after dismiss would lose the choice.
        dialog.dismiss();
    }


    private void loadTeachersData() {
        try {
            AuthSqliteOperations sqliteOperations = new AuthSqliteOperations(getApplicationContext());
            // The student is reloaded from preferences each time, so the list follows the student
            // currently stored.
            studentlist = PrefHandler.getStudentFromSharedPref(getApplicationContext());
            lables = sqliteOperations.GetTeacherByClassId(studentlist.getClassid());

            // A null result and an empty result show the same message, and the dialog then has no
            // adapter or rows.
            if (lables == null) {
                Utility.showErrorMessage(SuggestionAddActivity.this, "Teachers not found, please contact to the school admin", Toast.LENGTH_SHORT);
            } else {
                if (lables.size() > 0) {
                    teacherListAdapter = new TeacherListAdapter(getApplicationContext(), lables);
                    recyclerView_add_suggestion.setAdapter(teacherListAdapter);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    recyclerView_add_suggestion.setLayoutManager(llm);
                    recyclerView_add_suggestion.setItemAnimator(new DefaultItemAnimator());
                    recyclerView_add_suggestion.setHasFixedSize(true);
                } else {
                    Utility.showErrorMessage(SuggestionAddActivity.this, "Teachers not found, please contact to the school admin", Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception ex) {
            // Any failure, such as no student being stored, is logged and its message is shown.
            Log.e(TAG, "loadTeachersData: ", ex);
            Utility.showErrorMessage(SuggestionAddActivity.this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {

            // Only logs; no result is acted on here.
            Log.e(TAG, "onActivityResult: ");
        } catch (Exception e) {
            Log.e(TAG, "onActivityResult: ", e);
        }

    }
}
