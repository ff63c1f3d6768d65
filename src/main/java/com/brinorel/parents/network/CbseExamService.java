/*
 * Fetches exam results for one student and returns them as a list of CbseTestModel. The shared
 * instance from getInstance reads the base address from AuthSqliteOperations once. GetCbseExam
 * posts the student id and parses the JSON array reply with Gson. Parsing errors inside the
 * response handler are caught as well and sent to onUnknownError, so every outcome reaches the
 * caller through the callback.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.cbseTest.CbseTestModel;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CbseExamService {

    private static final String TAG = "CbseExamService";
    private String apilocation =  "";
    @SuppressLint("StaticFieldLeak")
    private static CbseExamService instance;

    private Context context;

    public CbseExamService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static CbseExamService getInstance(Context context) {
        if (instance == null) {
            instance = new CbseExamService(context);
        }

        return instance;
    }

    public void GetCbseExam(int userid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            // The userid parameter is sent under the key "pstudentid".
            requestObject.put("pstudentid", userid);

            AndroidNetworking.post(apilocation + "/v2/parent/GetCbseExamResult")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // This inner try is needed because the listener runs after GetCbseExam
                            // has returned, outside the outer try; a reply whose elements do not
                            // fit CbseTestModel would otherwise throw inside the listener.
                            try {

                                Gson gson = new Gson();
                                TypeToken<List<CbseTestModel>> typeToken = new TypeToken<List<CbseTestModel>>() {
                                };
                                List<CbseTestModel> cbseResults = gson.fromJson(response.toString(), typeToken.getType());
                                // An empty reply array gives an empty list here, which is reported
                                // as success, not as an error.
                                apiStatusCallBack.onSuccess(cbseResults);

                            } catch (Exception ex) {
                                apiStatusCallBack.onUnknownError(ex);
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            // Covers only failures before the request is queued, such as from JSONObject.put.
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
