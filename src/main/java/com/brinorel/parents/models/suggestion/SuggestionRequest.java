/*
 * Packs a suggestion id, class id, teacher id and student id into a JSONObject under p-prefixed
 * keys.
 */
package com.brinorel.parents.models.suggestion;

import android.util.Log;

import org.json.JSONObject;

public class SuggestionRequest {
    private static final String TAG = SuggestionRequest.class.getSimpleName();
    private Integer suggestionid;
    private Integer classid;
    private Integer teacherid;
    private Integer studentid;

    public SuggestionRequest(Integer suggestionid, Integer classid, Integer teacherid, Integer studentid) {
        this.suggestionid = suggestionid;
        this.classid = classid;
        this.teacherid = teacherid;
        this.studentid = studentid;
    }

    public JSONObject getJSONObject() {
        JSONObject suggestionJsonObject = new JSONObject();
        // A null argument removes its key instead of writing JSON null, so (4, 2, 9, null) gives
        // {"psuggestionid":4,"pclassid":2,"pteacherid":9}.
        try {
            suggestionJsonObject.put("psuggestionid", suggestionid);
            suggestionJsonObject.put("pclassid", classid);
            suggestionJsonObject.put("pteacherid", teacherid);
            suggestionJsonObject.put("pstudentid", studentid);
        } catch (Exception e) {
            Log.e(TAG, "GetJSONObject: ", e);
            // Failures are logged and yield null, so callers must check the result before use.
            suggestionJsonObject = null;
        }
        return suggestionJsonObject;
    }

}
