/*
 * Posts a remarks request to the server and hands the decoded RemarkHolder to an
 * ApiStatusCallBack. The base address is read from local storage once, when the shared instance is
 * built, and the call appends its own path to it. Decoded replies go to onSuccess, failures
 * reported by the networking library go to onError, and exceptions thrown while building or
 * queuing the request go to onUnknownError.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.remark.RemarkHolder;
import com.brinorel.parents.models.remark.RemarksRequest;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RemarkService {
    private static final String TAG = RemarkService.class.getSimpleName();
    private Context context;

    @SuppressLint("StaticFieldLeak")
    private static RemarkService instance;

    /**
     * Stays empty when local storage holds no location, and then the request goes to the bare
     * relative path.
     */
    private String apilocation = "";

    public RemarkService(Context context) {
        this.context = context;
        AuthSqliteOperations authsqliteoperations = new AuthSqliteOperations(context);
        apilocation = authsqliteoperations.GetApiLocation();
        // Only a non-empty stored value gets the "api" suffix. A stored value S gives the base
        // "Sapi", so remarks are posted to "Sapi/v2/teacher/GetOgRemraks".
        if (!"".equals(apilocation)) {
            apilocation = apilocation + "api";
        }
    }

    public static RemarkService getInstance(Context context) {

        // The first caller's context builds the only instance. Later calls get that same object
        // back whatever context they pass, so the base address read at that moment stays in use.
        if (instance == null) {
            instance = new RemarkService(context);
        }

        return instance;
    }


    public void GetOgRemarks(RemarksRequest remarksRequest, final ApiStatusCallBack apiStatusCallBack) {
        try {

            JSONObject jsonBodyObj = remarksRequest.GetJsonObject();

            // The request is sent asynchronously, so the catch below covers only reading the body
            // and queuing the request, not the work done later in the listener.
            AndroidNetworking.post(apilocation + "/v2/teacher/GetOgRemraks")
                    .addJSONObjectBody(jsonBodyObj)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            RemarkHolder remarkHolder = new Gson().fromJson(response.toString(), RemarkHolder.class);
                            apiStatusCallBack.onSuccess(remarkHolder);
                        }

                        @Override
                        public void onError(ANError anError) {
                            apiStatusCallBack.onError(anError);
                        }
                    });
        } catch (Exception e) {
            apiStatusCallBack.onUnknownError(e);
        }
    }
}
