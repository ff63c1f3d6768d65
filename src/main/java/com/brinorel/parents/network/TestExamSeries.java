/*
 * Fetches a student's exam results by posting the student id to the server, then decodes the reply
 * into an ExamDetailsList for an ApiStatusCallBack. It uses the same endpoint as TestExamService,
 * but here the decoding runs inside its own try. A reply that Gson cannot map is therefore logged
 * and sent to onUnknownError instead of being thrown from the listener.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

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

public class TestExamSeries {
    private static final String TAG = TestExamSeries.class.getSimpleName();
    private Context context;

    @SuppressLint("StaticFieldLeak")
    private static TestExamSeries instance;

    private String apilocation = "";

    public TestExamSeries(Context context) {
        this.context = context;
        AuthSqliteOperations authsqliteoperations = new AuthSqliteOperations(context);
        apilocation = authsqliteoperations.GetApiLocation();
        // A non-empty stored value S becomes the base "Sapi", giving
        // "Sapi/v2/parent/GetExamResult". An empty value keeps the path relative.
        if (!"".equals(apilocation)) {
            apilocation = apilocation + "api";
        }

    }

    public static TestExamSeries getInstance(Context context) {

        // Only the first call constructs the object. Later contexts are ignored, and so is any
        // base address stored after that point.
        if (instance == null) {
            instance = new TestExamSeries(context);
        }

        return instance;
    }

    public void GetExamTEst(int pstudentid, final ApiStatusCallBack apiStatusCallBack) {
        try {


            JSONObject jsonBodyObj = new JSONObject();
            // The body carries only the id; pstudentid 42 sends {"pstudentid":42}.
            jsonBodyObj.put("pstudentid", pstudentid);

            AndroidNetworking.post(apilocation +"/v2/parent/GetExamResult")
                    .addJSONObjectBody(jsonBodyObj)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass captures the target type for
                                // Gson. For this non-generic class it is the same as
                                // ExamDetailsList.class.
                                Type type = new TypeToken<ExamDetailsList>() {
                                }.getType();
                                ExamDetailsList result = gson.fromJson(response.toString(), type);

                                apiStatusCallBack.onSuccess(result);

                            } catch (Exception ex) {
                                Log.e(TAG, "onResponse: ", ex);
                                apiStatusCallBack.onUnknownError(ex);
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            apiStatusCallBack.onError(anError);
                        }
                    });

        } catch (Exception ex) {
            // Catches only exceptions from building the body or queuing the request, because the
            // reply arrives after this method has returned.
            apiStatusCallBack.onUnknownError(ex);
        }
    }

}
