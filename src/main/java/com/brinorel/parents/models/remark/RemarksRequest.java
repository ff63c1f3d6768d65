/*
 * Packs a remark id, class id, teacher id and subject id into a JSONObject under p-prefixed keys.
 */
package com.brinorel.parents.models.remark;

import android.util.Log;

import com.brinorel.parents.models.homewrok.HomeWorkRequest;

import org.json.JSONObject;

public class RemarksRequest {
    private static final String TAG = HomeWorkRequest.class.getSimpleName();
    private Integer remarkid;
    private Integer classid;
    private Integer teacherid;
    private Integer subjectid;

    public RemarksRequest(Integer remarkid, Integer classid, Integer teacherid, Integer subjectid) {
        this.remarkid = remarkid;
        this.classid = classid;
        this.teacherid = teacherid;
        this.subjectid=subjectid;
    }

    public JSONObject GetJsonObject()
    {
        JSONObject jsonObject=new JSONObject();
        // put with a null value drops the key, so new RemarksRequest(3, 1, null, null) yields
        // {"premarkid":3,"pclassid":1}.
        try {
            jsonObject.put("premarkid",remarkid);
            jsonObject.put("pclassid",classid);
            jsonObject.put("pteacherid",teacherid);
            jsonObject.put("psubjectid",subjectid);
        } catch (Exception e) {
            Log.e(TAG, "GetJSONObject: ", e);
            // Any exception is logged and turns the result into null, which callers must handle.
            jsonObject=null;
        }
        return jsonObject;
    }
}
