/*
 * Requests assignments described by an AssignmentRequest and returns them as one AssignmentHolder
 * through an ApiStatusCallBack. getInstance keeps one shared instance whose base address is read
 * from AuthSqliteOperations when it is built. GetOgAssignments turns the request into JSON, posts
 * it to the teacher assignments route and maps the JSON object reply onto the holder with Gson.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.Assignement.AssignmentHolder;
import com.brinorel.parents.models.Assignement.AssignmentRequest;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;

import org.json.JSONObject;

public class AssignmentService {

    @SuppressLint("StaticFieldLeak")
    private static AssignmentService instance;
    private Context context;
    /**
     * Empty until the constructor fills it; it stays empty, with no "api" suffix, if no location
     * is stored.
     */
    private String apilocation =  "";

    private static final String TAG = GalleryService.class.getSimpleName();

    public AssignmentService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }


    public static AssignmentService getInstance(Context context) {

        if (instance == null) {
            // Only the first call builds the instance, so its context and API location are fixed
            // from then on.
            instance = new AssignmentService(context);
        }

        return instance;
    }

    public void GetOgAssignments(AssignmentRequest assignmentRequest, final ApiStatusCallBack apiStatusCallBack) {
        try {
            // The body comes entirely from AssignmentRequest.GetJsonObject; anything it throws is
            // caught below and sent to onUnknownError.
            JSONObject requestObject = assignmentRequest.GetJsonObject();
            AndroidNetworking.post(apilocation + "/v2/teacher/GetOgAssignments")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Gson gson = new Gson();
                            // The reply is a single object, so Gson maps it straight onto the
                            // holder class with no TypeToken.
                            AssignmentHolder assignmentHolder = gson.fromJson(response.toString(), AssignmentHolder.class);
                            apiStatusCallBack.onSuccess(assignmentHolder);
                        }

                        @Override
                        public void onError(ANError error) {
                            // Network and HTTP failures arrive here as ANError and are passed on
                            // unchanged.
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
