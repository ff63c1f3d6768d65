/*
 * Carries the result of adding or changing a suggestion: an id and two strings. Gson reads them
 * from a response, they travel between components as a Parcelable or through Java serialization,
 * and getJSONObject turns them back into a JSONObject. The Parcel constructor and writeToParcel
 * share one field order, and CREATOR rebuilds instances from a Parcel.
 */
package com.brinorel.parents.models.addSuggestion;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class AddorModifySuggestion implements Serializable, Parcelable
{

    /**
     * Fixes the Java serialization version, so instances serialized earlier stay readable while
     * the fields keep compatible types.
     */
    private final static long serialVersionUID = -35979106842903369L;
    @SerializedName("suggestionid")
    @Expose
    private Integer suggestionid;
    @SerializedName("gcmid")
    @Expose
    private String gcmid;
    @SerializedName("notmsg")
    @Expose
    private String notmsg;

    /**
     * The read order must mirror writeToParcel: suggestionid, then gcmid, then notmsg.
     */
    protected AddorModifySuggestion(Parcel in) {
        suggestionid = (Integer) in.readValue(Integer.class.getClassLoader());
        gcmid = (String) in.readValue(String.class.getClassLoader());
        notmsg = (String) in.readValue(String.class.getClassLoader());
    }

    public AddorModifySuggestion(Context context, int classid, int teacherid, int studentid, String decription) {

    }

    public AddorModifySuggestion(Integer suggestionid, String gcmid, String notmsg) {
        super();
        this.suggestionid = suggestionid;
        this.gcmid = gcmid;
        this.notmsg = notmsg;
    }

    public Integer getSuggestionid() {
        return suggestionid;
    }

    public void setSuggestionid(Integer suggestionid) {
        this.suggestionid = suggestionid;
    }

    public String getGcmid() {
        return gcmid;
    }

    public void setGcmid(String gcmid) {
        this.gcmid = gcmid;
    }

    public String getNotmsg() {
        return notmsg;
    }

    public void setNotmsg(String notmsg) {
        this.notmsg = notmsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(suggestionid);
        dest.writeValue(gcmid);
        dest.writeValue(notmsg);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AddorModifySuggestion> CREATOR = new Parcelable.Creator<AddorModifySuggestion>() {
        @Override
        public AddorModifySuggestion createFromParcel(Parcel in) {
            return new AddorModifySuggestion(in);
        }

        @Override
        public AddorModifySuggestion[] newArray(int size) {
            return new AddorModifySuggestion[size];
        }
    };

    /**
     * Builds the outgoing JSON under the key psuggestionid, not the suggestionid key Gson reads,
     * so this output does not map back onto that field. A null field is left out because
     * JSONObject.put removes the key when the value is null. Any exception is logged and the
     * method returns null, so callers must check for null before use.
     */
    public JSONObject getJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("psuggestionid", suggestionid);
            obj.put("gcmid", gcmid);
            obj.put("notmsg", notmsg);
        } catch (Exception e) {
            Log.e("", "GetJSONObject: ", e);
            obj = null;
        }
        return obj;
    }
}
