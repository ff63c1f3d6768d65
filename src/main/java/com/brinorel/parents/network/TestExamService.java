/*
 * Posts a student id to the exam-results endpoint and passes the Gson-decoded ExamDetailsList to
 * an ApiStatusCallBack. Failures the networking library reports go to onError; exceptions thrown
 * while building or queuing the request go to onUnknownError.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.exam.ExamDetailsList;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Reads the base address from local storage, as the sibling services do.
 */
public class TestExamService {
    private static final String TAG = TestExamService.class.getSimpleName();
    private Context context;
    private String apilocation = "";

    @SuppressLint("StaticFieldLeak")
    private static TestExamService instance;

    public TestExamService(Context context) {
        this.context = context;
        AuthSqliteOperations authsqliteoperations = new AuthSqliteOperations(context);
        apilocation = authsqliteoperations.GetApiLocation();
        // A stored value S becomes "Sapi", so results are requested from
        // "Sapi/v2/parent/GetExamResult". An empty value leaves the path relative.
        if (!"".equals(apilocation)) {
            apilocation = apilocation + "api";
        }
    }

    public static TestExamService getInstance(Context context) {

        // The first caller's context creates the instance. All later calls share it, together with
        // the base address read at that moment.
        if (instance == null) {
            instance = new TestExamService(context);
        }

        return instance;
    }

    public void GetExamResult(int pstudentid, final ApiStatusCallBack apiStatusCallBack) {
        try {


            JSONObject jsonBodyObj = new JSONObject();
            // pstudentid 42 produces the body {"pstudentid":42}.
            jsonBodyObj.put("pstudentid", pstudentid);

            AndroidNetworking.post(apilocation + "/v2/parent/GetExamResult")
                    .addJSONObjectBody(jsonBodyObj)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // Decoding has no try of its own here. The surrounding try has already
                            // finished by the time the asynchronous reply arrives, so it does not
                            // catch an exception raised here.
                            Gson gson = new Gson();
                            Type type = new TypeToken<ExamDetailsList>() {
                            }.getType();
                            ExamDetailsList result = gson.fromJson(response.toString(), type);

                            apiStatusCallBack.onSuccess(result);
                        }

                        @Override
                        public void onError(ANError anError) {
                            apiStatusCallBack.onError(anError);
                        }
                    });

        } catch (Exception ex) {
            apiStatusCallBack.onUnknownError(ex);
        }
    }

}
