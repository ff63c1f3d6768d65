/*
 * Fetches calendar events for a user and month and returns them as a list of DEEvent. getInstance
 * provides a shared instance that reads the base address from AuthSqliteOperations once.
 * GetCalendar posts the user id and an adjusted month number as JSON, parses the array reply with
 * Gson and reports through an ApiStatusCallBack.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.events.DEEvent;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarService {

    private static final String TAG = TimeTableService.class.getSimpleName();
    private String apilocation =  "";

    @SuppressLint("StaticFieldLeak")
    private static CalendarService instance;
    private Context context;

    public CalendarService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static CalendarService getInstance(Context context) {

        if (instance == null) {
            // Lazy creation on first call; the API location is fixed at that moment for all later
            // requests.
            instance = new CalendarService(context);
        }

        return instance;
    }


    public void GetCalendar(int userid, int monthid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("paction", userid);
            // The month is shifted up by one before sending: a monthid of 0 goes out as plookupid
            // 1, and 11 as 12. Callers pass the unshifted value.
            requestObject.put("plookupid", monthid + 1);


            // The listener fires after GetCalendar returns, so the catch below sees only errors
            // from building the body or queuing the request.
            AndroidNetworking.post(apilocation + "/student/GetCalendar")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {

                            Gson gson = new Gson();
                            TypeToken<List<DEEvent>> typeToken = new TypeToken<List<DEEvent>>() {
                            };
                            // An empty JSON array yields an empty list, which is still passed to
                            // onSuccess.
                            List<DEEvent> events = gson.fromJson(response.toString(), typeToken.getType());
                            apiStatusCallBack.onSuccess(events);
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
