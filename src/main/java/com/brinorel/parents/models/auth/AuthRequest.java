/*
 * Assembles login credentials together with a device id and a stored session value, and serializes
 * them into a JSONObject for an authentication call.
 */
package com.brinorel.parents.models.auth;

import android.annotation.SuppressLint;
import android.content.Context;

import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthRequest {
     Context context;
    public String puserid;
    public String ppassword;
    public String pdeviceid;
    public String pgcmid;

    /**
     * The device id and pgcmid are looked up once, here, so a later change to the stored session
     * is not seen unless setPgcmid is called.
     */
    @SuppressLint("HardwareIds")
    public AuthRequest(String puserid, String ppassword, Context context) {
        this.puserid = puserid;
        this.ppassword = ppassword;
        this.pdeviceid = Utility.getDeviceToken(context);
        this.pgcmid = PrefHandler.getUserSession(context);
    }

    public String getPuserid() {
        return puserid;
    }

    public void setPuserid(String puserid) {
        this.puserid = puserid;
    }

    public String getPpassword() {
        return ppassword;
    }

    public void setPpassword(String ppassword) {
        this.ppassword = ppassword;
    }

    public String getPdeviceid() {
        return pdeviceid;
    }

    public void setPdeviceid(String pdeviceid) {
        this.pdeviceid = pdeviceid;
    }

    public String getPgcmid() {
        return pgcmid;
    }

    public void setPgcmid(String pgcmid) {
        this.pgcmid = pgcmid;
    }
    /**
     * Lets JSONException reach the caller instead of returning null. A null field leaves its key
     * out, because put removes the mapping for a null value.
     */
    public JSONObject getJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("puserid", getPuserid());
        jsonObject.put("ppassword", getPpassword());
        jsonObject.put("pdeviceid",getPdeviceid());
        jsonObject.put("pgcmid", getPgcmid());
        return jsonObject;
    }

}
