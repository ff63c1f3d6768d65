/*
 * Fetches the announcement list for a user and hands it to the caller's ApiStatusCallBack.
 * getInstance builds one shared instance on first use, and its constructor reads the base API
 * address once from AuthSqliteOperations. GetAnnouncement posts a JSON body to that address and
 * parses the JSON array reply into Announcement objects with Gson. Parsed results, network errors
 * and exceptions raised while building the request each go to a different callback method.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.comm.Announcement;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnnouncementService {

    private static final String TAG = "AnnouncementService";

    @SuppressLint("StaticFieldLeak")
    private static AnnouncementService instance;

    private Context context;

    private String apilocation =  "";

    public AnnouncementService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        // The suffix is added only when a location is stored; with an empty location the request
        // URL is just the path, e.g. "/parent/GetAnnouncement".
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static AnnouncementService getInstance(Context context) {
        if (instance == null) {
            instance = new AnnouncementService(context);
        }

        return instance;
    }

    public void GetAnnouncement(int userid, int lookupid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("paction", userid);
            requestObject.put("plookupid", lookupid);
            // The request runs asynchronously, so the surrounding try covers only building the
            // body and queuing the call, not the listener below.
            AndroidNetworking.post(apilocation + "/parent/GetAnnouncement")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {

                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the List element type at
                            // runtime, so Gson builds Announcement objects rather than untyped
                            // maps.
                            TypeToken<List<Announcement>> typeToken = new TypeToken<List<Announcement>>() {
                            };
                            List<Announcement> announcements = gson.fromJson(response.toString(), typeToken.getType());

                            apiStatusCallBack.onSuccess(announcements);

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
