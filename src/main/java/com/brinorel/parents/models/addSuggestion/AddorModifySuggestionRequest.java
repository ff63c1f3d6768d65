/*
 * Collects the class, teacher and student ids and the suggestion text for a new suggestion, then
 * turns them into a JSON body through getJSONObject. The constructor or the setters set the
 * values, and nothing here validates them.
 */
package com.brinorel.parents.models.addSuggestion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AddorModifySuggestionRequest {
    public static final String TAG = "AddorModifySuggestionRequest";
    public int classid;
    public int teacherid;
    public int studentid;
    public String decription;

    public AddorModifySuggestionRequest(Context context, int classid, int teacherid, int studentid, String decription) {
        this.classid = classid;
        this.teacherid = teacherid;
        this.studentid = studentid;
        this.decription = decription;

    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public int getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    public int getStudentid() {
        return studentid;
    }

    public void setStudentid(int studentid) {
        this.studentid = studentid;
    }

    public String getDecription() {
        return decription;
    }

    public void setDecription(String decription) {
        this.decription = decription;
    }

    /**
     * psuggestionid is always sent as 0 for this request. The three ids are primitive ints, so
     * their keys are always present, with 0 for an unset id. A null description drops the
     * psuggestion key. On any exception the method logs and returns null.
     */
    @SuppressLint("LongLogTag")
    public JSONObject getJSONObject() {
        JSONObject obj;
        try {
            obj = new JSONObject();
            obj.put("psuggestionid", 0);
            obj.put("pclassid", getClassid());
            obj.put("pteacherid", getTeacherid());
            obj.put("pstudentid", getStudentid());
            obj.put("psuggestion", getDecription());
        } catch (Exception e) {
            Log.e(TAG, "GetJSONObject: ", e);
            obj = null;
        }
        return obj;
    }
}
