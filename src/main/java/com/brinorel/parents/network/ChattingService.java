/*
 * Sends one chat message to the server and reports back the message id in the reply. getInstance
 * keeps a shared instance whose base address is read once from AuthSqliteOperations. SendMessage
 * posts the message fields as JSON and reads the id from the first element of the array reply. It
 * uses no Gson and passes a plain int to the callback's onSuccess.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChattingService {

    private static final String TAG = "ChattingService";

    @SuppressLint("StaticFieldLeak")
    private static ChattingService instance;

    private Context context;

    private String apilocation =  "";

    public ChattingService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static ChattingService getInstance(Context context) {
        if (instance == null) {
            instance = new ChattingService(context);
        }

        return instance;
    }

    public void SendMessage(int messageid, String message, int parentid, int studentid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            // messageid is passed through unchanged under "pmessageid".
            requestObject.put("pmessageid", messageid);
            requestObject.put("pmessage", message);
            requestObject.put("pparentid", parentid);
            requestObject.put("pstudentid", studentid);

            AndroidNetworking.post(apilocation + "/parent/SendMessage")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                // Only the first array element is read and any others are ignored.
                                // If the array is empty, optJSONObject returns null, the next line
                                // throws, and the catch turns that into onUnknownError.
                                JSONObject jsonObject = response.optJSONObject(0);
                                // A missing or non-numeric "messageid" yields 0, the same value
                                // the error path reports, so callers cannot tell the two apart
                                // from the id alone.
                                int responseid = jsonObject.optInt("messageid", 0);
                                apiStatusCallBack.onSuccess(responseid);
                            } catch (Exception ex) {
                                apiStatusCallBack.onUnknownError(ex);
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            // a failed send is reported as message id 0
                            apiStatusCallBack.onSuccess(0);
                        }
                    });
        } catch (Exception ex) {
            // Reached only for failures before queuing, such as JSONObject.put rejecting a value.
            apiStatusCallBack.onUnknownError(ex);
        }
    }

}
