/*
 * Fetches a user's attendance for one month and delivers it as a list of AttendanceList records.
 * getInstance creates one shared instance, which takes its base address from AuthSqliteOperations
 * when built. GetAttendance posts the user, lookup and month numbers as JSON and parses the array
 * reply with Gson. Successes, network errors and exceptions thrown while building the request go
 * to separate callback methods.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.Attendance.AttendanceList;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceService {

    private static final String TAG = "AttendanceService";
    /**
     * Set once in the constructor; a location stored later is not seen by the shared instance.
     */
    private String apilocation =  "";

    @SuppressLint("StaticFieldLeak")
    private static AttendanceService instance;
    private Context context;

    public AttendanceService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }


    public static AttendanceService getInstance(Context context) {

        // The context argument is used only on the first call; every later caller gets the
        // instance built from that first context.
        if (instance == null) {
            instance = new AttendanceService(context);
        }

        return instance;
    }

    public void GetAttendance(int userid, int lookupid, int monthid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("paction", userid);
            requestObject.put("plookupid", lookupid);
            // monthid is sent as given under "pmonthno", with no offset.
            requestObject.put("pmonthno", monthid);


            AndroidNetworking.post(apilocation + "/parent/GetMonthlyAttendance")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {

                            Gson gson = new Gson();
                            // The TypeToken keeps the List element type so Gson creates
                            // AttendanceList objects; an empty reply array yields an empty list,
                            // which still reaches onSuccess.
                            TypeToken<List<AttendanceList>> typeToken = new TypeToken<List<AttendanceList>>() {
                            };
                            List<AttendanceList> attendanceList = gson.fromJson(response.toString(), typeToken.getType());
                            apiStatusCallBack.onSuccess(attendanceList);
                        }

                        @Override
                        public void onError(ANError error) {
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            // Catches only failures raised before the request is queued, such as from
            // JSONObject.put; the listener runs later, outside this block.
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
