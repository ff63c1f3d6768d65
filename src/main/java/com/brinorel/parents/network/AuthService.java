/*
 * Sends parent login details to the server and returns the parsed ParentAuth through an
 * ApiStatusCallBack. Its URL comes from the server_address string resource rather than the stored
 * API location, so it does not use AuthSqliteOperations. getInstance shares one instance across
 * callers.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.R;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.AuthRequest;
import com.brinorel.parents.models.auth.ParentAuth;
import com.google.gson.Gson;

import org.json.JSONObject;

public class AuthService {

    private static final String TAG = GalleryService.class.getSimpleName();

    @SuppressLint("StaticFieldLeak")
    private static AuthService instance;

    /**
     * Used to resolve the server address string each time ValidateParents runs.
     */
    private Context context;

    public AuthService(Context context) {
        this.context = context;
    }


    public static AuthService getInstance(Context context) {

        if (instance == null) {
            // The first context passed in is kept and used by every later call.
            instance = new AuthService(context);
        }

        return instance;
    }

    public void ValidateParents(AuthRequest authRequest, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = authRequest.getJSONObject();
            // The resource value is joined directly to "app/api/...", so it needs a trailing slash
            // for the path to be well formed.
            AndroidNetworking.post(context.getString(R.string.server_address) + "app/api/v2/parent/ValidateParents")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("auth")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Gson gson = new Gson();
                            // The JSON object reply is mapped onto ParentAuth; reply fields with
                            // no matching ParentAuth field are skipped by Gson.
                            ParentAuth parentAuth = gson.fromJson(response.toString(), ParentAuth.class);
                            apiStatusCallBack.onSuccess(parentAuth);
                        }

                        @Override
                        public void onError(ANError error) {
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
