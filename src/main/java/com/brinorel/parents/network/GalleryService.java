/*
 * Fetches photo albums for a user and lookup id and returns them as one AlbumHolder. getInstance
 * shares one instance whose base address is read from AuthSqliteOperations when it is built.
 * GetPhotoGallery posts the two ids as JSON and maps the JSON object reply onto AlbumHolder with
 * Gson, reporting through an ApiStatusCallBack.
 */
package com.brinorel.parents.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.gallery.AlbumHolder;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.google.gson.Gson;

import org.json.JSONObject;

public class GalleryService {

    private static final String TAG = "GalleryService";

    @SuppressLint("StaticFieldLeak")
    private static GalleryService instance;

    /**
     * Stays empty, without the "api" suffix, when no location is stored, leaving a URL that is
     * only the route path.
     */
    private String apilocation =  "";

    private Context context;


    public GalleryService(Context context) {
        this.context = context;
        AuthSqliteOperations authSqliteOperations = new AuthSqliteOperations(context);
        this.apilocation = authSqliteOperations.GetApiLocation();
        if (!"".equals(this.apilocation)) {
            this.apilocation = this.apilocation + "api";
        }
    }

    public static GalleryService getInstance(Context context) {

        if (instance == null) {
            // Only the first call constructs; its context and API location then serve every
            // caller.
            instance = new GalleryService(context);
        }

        return instance;
    }

    public void GetPhotoGallery(int userid, int lookupid, final ApiStatusCallBack apiStatusCallBack) {
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("paction", userid);
            requestObject.put("plookupid", lookupid);
            // The reply is read as a JSON object, not an array, which matches the single holder
            // that is parsed below.
            AndroidNetworking.post(apilocation + "/v2/parent/GetPhotoGalleryV2")
                    .addJSONObjectBody(requestObject) // posting json
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Gson gson = new Gson();
                            // No TypeToken is needed because the target type is a plain class.
                            AlbumHolder galleryHolder = gson.fromJson(response.toString(), AlbumHolder.class);
                            apiStatusCallBack.onSuccess(galleryHolder);
                        }

                        @Override
                        public void onError(ANError error) {
                            apiStatusCallBack.onError(error);
                        }
                    });
        } catch (Exception ex) {
            // Covers only building the body and queuing; the listener runs later.
            apiStatusCallBack.onUnknownError(ex);
        }
    }
}
