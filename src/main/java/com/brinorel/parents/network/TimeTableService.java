/*
 * Requests a timetable from the server for an action type and a lookup id. It decodes the JSON
 * array reply into a list of TimeTable entries and hands that list to an ApiStatusCallBack. The
 * base address comes from local storage and is read once, when the shared instance is created.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.comm.TimeTable;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeTableService {
    private static final String TAG = TimeTableService.class.getSimpleName();
    private Context context;

    @SuppressLint("StaticFieldLeak")
    private static TimeTableService instance;

    private String apilocation = "";

    public TimeTableService(Context context) {
        this.context = context;
        AuthSqliteOperations authsqliteoperations = new AuthSqliteOperations(context);
        apilocation = authsqliteoperations.GetApiLocation();
        // A non-empty stored value S gives the base "Sapi" and the URL
        // "Sapi/student/GetTimeTable"; an empty value keeps the path relative.
        if (!"".equals(apilocation)) {
            apilocation = apilocation + "api";
        }
    }

    public static TimeTableService getInstance(Context context) {
        // Later callers receive the instance built with the first context, together with its base
        // address.
        if (instance == null) {
            instance = new TimeTableService(context);
        }
        return instance;
    }

    public void GetTimeTable(int pactionType, int plookupid, final ApiStatusCallBack apiStatusCallBack) {
        try {

            JSONObject jsonBodyObj = new JSONObject();

            // The two ints go out under the keys paction and plookupid; (1, 7) sends
            // {"paction":1,"plookupid":7}.
            jsonBodyObj.put("paction", pactionType);
            jsonBodyObj.put("plookupid", plookupid);

            AndroidNetworking.post(apilocation + "/student/GetTimeTable")
                    .addJSONObjectBody(jsonBodyObj)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Gson gson = new Gson();
                            // A TypeToken is needed because a List class literal loses its element
                            // type. With it, Gson builds TimeTable objects, and a reply of []
                            // yields an empty list.
                            Type type = new TypeToken<List<TimeTable>>() {
                            }.getType();
                            List<TimeTable> lst = gson.fromJson(response.toString(), type);
                            apiStatusCallBack.onSuccess(lst);
                        }

                        @Override
                        public void onError(ANError anError) {
                            apiStatusCallBack.onError(anError);
                        }
                    });

        } catch (Exception ex) {
            // Only exceptions from building the body or queuing the request reach this catch;
            // parsing runs later on the listener.
            apiStatusCallBack.onUnknownError(ex);
        }

    }

}
