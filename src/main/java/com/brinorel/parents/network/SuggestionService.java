/*
 * Sends suggestion requests to the server. One call fetches existing suggestions and decodes them
 * into a SuggestionHolder; the other saves a new or changed suggestion and checks the id that
 * comes back. Both calls build the URL from a base address read from local storage once, when the
 * shared instance is created. Both send their JSON body asynchronously and report through
 * ApiStatusCallBack: onError for failures the networking library reports, and onUnknownError for
 * local ones.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.addSuggestion.AddorModifySuggestionRequest;
import com.brinorel.parents.models.suggestion.SuggestionHolder;
import com.brinorel.parents.models.suggestion.SuggestionRequest;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestionService {
    private static final String TAG = SuggestionService.class.getSimpleName();
    private Context context;

    @SuppressLint("StaticFieldLeak")
    private static SuggestionService instance;

    private String apilocation = "";

    public SuggestionService(Context context) {
        this.context = context;
        AuthSqliteOperations authsqliteoperations = new AuthSqliteOperations(context);
        apilocation = authsqliteoperations.GetApiLocation();
        // A non-empty stored value S becomes "Sapi", so saves go to
        // "Sapi/parent/AddOrModifyOgSuggestion". An empty value leaves both paths relative.
        if (!"".equals(apilocation)) {
            apilocation = apilocation + "api";
        }
    }

    public static SuggestionService getInstance(Context context) {

        // Only the first caller's context is used. Every later call returns that instance,
        // together with the base address it read then.
        if (instance == null) {
            instance = new SuggestionService(context);
        }

        return instance;
    }

    public void GetOgsuggestions(SuggestionRequest suggestionRequest, final ApiStatusCallBack apiStatusCallBack) {
        try {

            JSONObject jsonBodyObj = suggestionRequest.getJSONObject();

            // This endpoint is read with the object listener, so the whole reply is decoded into
            // one SuggestionHolder.
            AndroidNetworking.post(apilocation + "/v2/teacher/GetOgsuggestions")
                    .addJSONObjectBody(jsonBodyObj)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            SuggestionHolder suggestionholder = new Gson().fromJson(response.toString(), SuggestionHolder.class);
                            apiStatusCallBack.onSuccess(suggestionholder);
                        }

                        @Override
                        public void onError(ANError anError) {
                            apiStatusCallBack.onError(anError);
                        }

                    });
        } catch (Exception e) {
            // Only exceptions from getJSONObject or from queuing the request land here; the reply
            // is handled later on the listener.
            apiStatusCallBack.onUnknownError(e);
        }
    }

    public void AddSuggestion(AddorModifySuggestionRequest addSuggestionRequest, final ApiStatusCallBack apiStatusCallBack) {
        try {

            JSONObject jsonBodyObj = addSuggestionRequest.getJSONObject();

            // The save endpoint is read with the array listener, and only the array's first
            // element is examined.
            AndroidNetworking.post(apilocation + "/parent/AddOrModifyOgSuggestion")
                    .addJSONObjectBody(jsonBodyObj)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {

                            // An empty array makes optJSONObject(0) return null, so the optInt
                            // call below throws and this catch reports the failure through
                            // onUnknownError.
                            try {

                                JSONObject obj = response.optJSONObject(0);
                                int SuggestionId = obj.optInt("suggestionid", 0);
                                String responsemsg = obj.optString("notmsg", "");


                                // A positive id is taken as success. For example,
                                // [{"suggestionid":12,"notmsg":"Saved"}] gives onSuccess("Saved").
                                // A missing or zero id falls back to 0 and is reported as an
                                // unknown error.
                                if (SuggestionId > 0) {
                                    apiStatusCallBack.onSuccess(responsemsg);
                                } else {
                                    Exception e = new Exception("Could not save suggestion");
                                    apiStatusCallBack.onUnknownError(e);
                                }

                            } catch (Exception e) {
                                apiStatusCallBack.onUnknownError(e);
                            }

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
