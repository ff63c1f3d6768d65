/*
 * Fetches notices in a date range and returns them as a list of Notice. The constructor is
 * private, so the shared instance can only come from getInstance, which reads the base address
 * from AuthSqliteOperations once. GetNotice posts the two date strings as JSON and parses the
 * array reply with Gson. An empty or null result is reported as an error rather than a success.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.comm.Notice;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeService {

    @SuppressLint("StaticFieldLeak")
    private static NoticeService instance;

    private Context context;

    private String apilocation =  "";

    private static final String TAG = "NoticeService";

    /**
     * Private, so code outside this class must go through getInstance to get an instance.
     */
    private NoticeService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static NoticeService getInstance(Context context) {
        if (instance == null) {
            // The first caller's context is kept; the API location is read only at this point.
            instance = new NoticeService(context);
        }

        return instance;
    }

    public void GetNotice(String fromdate, String todate, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("pdatefrom", fromdate);
            // Both dates are sent exactly as given; no format is checked here.
            requestObject.put("pdateto", todate);

            AndroidNetworking.post(apilocation + "/parent/GetNotices")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {

                            Gson gson = new Gson();
                            // The TypeToken keeps the List element type so Gson builds Notice
                            // objects.
                            TypeToken<List<Notice>> typeToken = new TypeToken<List<Notice>>() {
                            };
                            List<Notice> notices = gson.fromJson(response.toString(), typeToken.getType());

                            // Null and empty results both end in onUnknownError with "No record
                            // found", so onSuccess only ever receives a list with at least one
                            // notice.
                            if (notices != null) {
                                if (notices.size() > 0) {
                                    apiStatusCallBack.onSuccess(notices);
                                } else {
                                    Exception ex = new Exception("No record found");
                                    apiStatusCallBack.onUnknownError(ex);
                                }
                            } else {
                                Exception ex = new Exception("No record found");
                                apiStatusCallBack.onUnknownError(ex);
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // Network and HTTP failures go to onError, separate from the no-record
                            // case above.
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            // Catches only failures before the request is queued, such as from JSONObject.put.
            apiStatusCallBack.onUnknownError(ex);
        }
    }

}
