/*
 * Wraps a server reply for the assignment list: a count, an error flag with its message, and the
 * AssignmentList rows, filled by Gson from the JSON keys and carried between Android components as
 * a Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them: listcount, haserror, errormsg, then the list. Any new field must be added at the same
 * position in both methods.
 */
package com.brinorel.parents.models.Assignement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class for getting and setting Assignment List details
 */
public class AssignmentHolder implements Serializable, Parcelable {

    /**
     * Java serialization compares this value when reading an object back; changing it makes
     * previously serialized instances unreadable.
     */
    private final static long serialVersionUID = 8081981978927879009L;

    @SerializedName("listcount")
    @Expose
    private Integer listcount;

    @SerializedName("errormsg")
    @Expose
    private String errormsg;

    @SerializedName("haserror")
    @Expose
    private Integer haserror;

    @SerializedName("AssignmentList")
    @Expose
    private List<AssignmentList> assignmentList = null;


    /**
     * Android looks up this public static field to rebuild instances from a parcel; newArray lets
     * it build typed arrays of this class.
     */
    public final static Parcelable.Creator<AssignmentHolder> CREATOR = new Creator<AssignmentHolder>() {


        public AssignmentHolder createFromParcel(Parcel in) {
            return new AssignmentHolder(in);
        }

        public AssignmentHolder[] newArray(int size) {
            return (new AssignmentHolder[size]);
        }

    };

    public AssignmentHolder() {
    }

    protected AssignmentHolder(Parcel in) {
        // readValue returns null wherever writeValue stored null, so the boxed fields keep null
        // across the round trip.
        this.listcount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.haserror = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errormsg = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.assignmentList = new ArrayList<>();
        in.readList(this.assignmentList, (AssignmentList.class.getClassLoader()));
    }

    public Integer getListcount() {
        return listcount;
    }

    public void setListcount(Integer listcount) {
        this.listcount = listcount;
    }

    public Integer getHaserror() {
        return haserror;
    }

    public void setHaserror(Integer haserror) {
        this.haserror = haserror;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public List<AssignmentList> getAssignmentList() {
        return assignmentList;
    }

    public void setAssignmentList(List<AssignmentList> assignmentList) {
        this.assignmentList = assignmentList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        // writeList writes each element through writeValue, so every AssignmentList is flattened
        // by its own writeToParcel and rebuilt by its CREATOR.
        dest.writeList(assignmentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
