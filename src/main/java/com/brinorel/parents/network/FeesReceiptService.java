/*
 * Fetches a student's fee receipts and returns them as one FeesHolder. getInstance shares one
 * instance whose base address comes from AuthSqliteOperations at construction. GetFeesReceipt
 * posts the student id as JSON and maps the JSON object reply onto FeesHolder with Gson, reporting
 * through an ApiStatusCallBack.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.fees.FeesHolder;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class FeesReceiptService {

    private static final String TAG = "FeesReceiptService";

    @SuppressLint("StaticFieldLeak")
    private static FeesReceiptService instance;

    private Context context;
    private String apilocation =  "";

    public FeesReceiptService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static FeesReceiptService getInstance(Context context) {
        if (instance == null) {
            // Built once; later calls return this instance whatever context they pass.
            instance = new FeesReceiptService(context);
        }

        return instance;
    }

    public void GetFeesReceipt(int userid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            // The parameter named userid is sent as "pstudentid".
            requestObject.put("pstudentid", userid);


            AndroidNetworking.post(apilocation + "/v2/parent/GetFeeReceipt")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Gson gson = new Gson();
                            // FeesHolder is not generic, so this TypeToken resolves to the same
                            // type FeesHolder.class would give.
                            TypeToken<FeesHolder> typeToken = new TypeToken<FeesHolder>() {
                            };
                            // Gson skips reply fields with no matching FeesHolder field, and
                            // fields missing from the reply keep their Java defaults.
                            FeesHolder feesHolder = gson.fromJson(response.toString(), typeToken.getType());
                            apiStatusCallBack.onSuccess(feesHolder);

                        }

                        @Override
                        public void onError(ANError error) {
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            // Catches only failures raised before the request is queued; errors in the listener
            // above are not routed here.
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
