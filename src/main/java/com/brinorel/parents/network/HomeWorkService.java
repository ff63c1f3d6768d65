/*
 * Requests homework described by a HomeWorkRequest and returns it as one HomeWorkHolder through an
 * ApiStatusCallBack. getInstance keeps one shared instance whose base address is read from
 * AuthSqliteOperations when built. GetOgHomeWork turns the request into JSON, posts it to the
 * teacher homework route and maps the JSON object reply onto the holder with Gson.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.homewrok.HomeWorkHolder;
import com.brinorel.parents.models.homewrok.HomeWorkRequest;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;

import org.json.JSONObject;

public class HomeWorkService {


    private static final String TAG = GalleryService.class.getSimpleName();

    @SuppressLint("StaticFieldLeak")
    private static HomeWorkService instance;

    private Context context;

    /**
     * Filled once by the constructor; stays empty with no "api" suffix if no location is stored.
     */
    private String apilocation =  "";

    public HomeWorkService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }


    public static HomeWorkService getInstance(Context context) {
        if (instance == null) {
            // Created lazily on first call; the context passed in later is ignored.
            instance = new HomeWorkService(context);
        }

        return instance;
    }

    public void GetOgHomeWork(HomeWorkRequest homeWorkRequest, final ApiStatusCallBack apiStatusCallBack) {
        try {
            // The whole body comes from HomeWorkRequest.GetJsonObject; if it throws, the catch
            // below reports it through onUnknownError.
            JSONObject requestObject = homeWorkRequest.GetJsonObject();
            AndroidNetworking.post(apilocation + "/v2/teacher/GetOgHomeWork")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Gson gson = new Gson();
                            // The single JSON object reply maps directly onto HomeWorkHolder.
                            HomeWorkHolder homeWorkHolder = gson.fromJson(response.toString(), HomeWorkHolder.class);
                            apiStatusCallBack.onSuccess(homeWorkHolder);
                        }

                        @Override
                        public void onError(ANError error) {
                            // Network and HTTP failures are passed on as the original ANError.
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
