/*
 * Packs four ids into a JSONObject under p-prefixed keys.
 */
package com.brinorel.parents.models.homewrok;

import android.util.Log;

import org.json.JSONObject;

public class HomeWorkRequest {
    private static final String TAG = HomeWorkRequest.class.getSimpleName();
    private Integer homeworkid;
    private Integer classid;
    private Integer teacherid;
    private Integer subjectid;

    public HomeWorkRequest(Integer homeworkid, Integer classid, Integer teacherid, Integer subjectid) {
        this.homeworkid = homeworkid;
        this.classid = classid;
        this.teacherid = teacherid;
        this.subjectid=subjectid;
    }

    public JSONObject GetJsonObject()
    {
        JSONObject jsonObjectHomeWorkRequest=new JSONObject();
        // JSONObject.put with a null value removes the key, so null ids are left out: (5, 2, null,
        // 7) yields {"phomeworkid":5,"pclassid":2,"psubjectid":7}.
        try {
            jsonObjectHomeWorkRequest.put("phomeworkid",homeworkid);
            jsonObjectHomeWorkRequest.put("pclassid",classid);
            jsonObjectHomeWorkRequest.put("pteacherid",teacherid);
            jsonObjectHomeWorkRequest.put("psubjectid",subjectid);
        } catch (Exception e) {
            Log.e(TAG, "GetJSONObject: ", e);
            // On any failure the error is logged and null is returned, so callers must check for
            // null.
            jsonObjectHomeWorkRequest=null;
        }
        return jsonObjectHomeWorkRequest;
    }

}
