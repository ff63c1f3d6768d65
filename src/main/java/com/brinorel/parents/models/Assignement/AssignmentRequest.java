/*
 * Builds the JSON body for an assignment request from four ids, each stored under its key with a
 * "p" prefix.
 */
package com.brinorel.parents.models.Assignement;

import android.util.Log;

import com.brinorel.parents.models.homewrok.HomeWorkRequest;

import org.json.JSONObject;

/**
 * Model class for sending assignment request details
 */
public class AssignmentRequest {

    private static final String TAG = HomeWorkRequest.class.getSimpleName();

    private Integer asignmentid;
    private Integer classid;
    private Integer teacherid;
    private Integer subjectid;

    public AssignmentRequest(Integer asignmentid, Integer classid, Integer teacherid, Integer subjectid) {
        this.asignmentid = asignmentid;
        this.classid = classid;
        this.teacherid = teacherid;
        this.subjectid = subjectid;
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so a null id is left out:
     * (5, 2, null, 7) gives {"pasignmentid":5,"pclassid":2,"psubjectid":7}. If put throws, the
     * method returns null, which callers must check.
     */
    public JSONObject GetJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pasignmentid", asignmentid);
            jsonObject.put("pclassid", classid);
            jsonObject.put("pteacherid", teacherid);
            jsonObject.put("psubjectid", subjectid);

        } catch (Exception e) {

            Log.e(TAG, "GetJSONObject: ", e);
            jsonObject = null;
        }

        return jsonObject;
    }
}
