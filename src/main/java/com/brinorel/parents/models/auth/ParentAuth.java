/*
 * Holds the login response: two counts, an error flag and message, and the lists of students and
 * teachers. Gson fills it from JSON by the serialized names, and it can travel through Java
 * serialization or a Parcel. The Parcel form writes the four scalar values with writeValue and
 * then both lists with writeList, and the Parcel constructor reads them back in that same order.
 * Nothing here ties studentcount or teachercount to the sizes of the lists.
 */
package com.brinorel.parents.models.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentAuth implements Serializable,Parcelable
{

    /**
     * Keep this value when the class changes compatibly; a different value makes earlier
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 6114896438766933043L;
    @SerializedName("studentcount")
    @Expose
    private Integer studentcount;
    @SerializedName("teachercount")
    @Expose
    private Integer teachercount;
    @SerializedName("haserror")
    @Expose
    private Integer haserror;
    @SerializedName("errormsg")
    @Expose
    private String errormsg;
    /**
     * Starts as null and stays null if the JSON has no studentlist key.
     */
    @SerializedName("studentlist")
    @Expose
    private List<Studentlist> studentlist = null;
    @SerializedName("teacherlist")
    @Expose
    private List<Teacherlist> teacherlist = null;

    public ParentAuth() {

    }

    /**
     * After unparceling, both lists are always ArrayLists, even if another List type was held
     * before writing.
     */
    protected ParentAuth(Parcel in) {
        studentcount = (Integer) in.readValue(Integer.class.getClassLoader());
        teachercount = (Integer) in.readValue(Integer.class.getClassLoader());
        haserror = (Integer) in.readValue(Integer.class.getClassLoader());
        errormsg = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so the targets must not be null
        studentlist = new ArrayList<>();
        teacherlist = new ArrayList<>();
        // The student list must be read before the teacher list to mirror writeToParcel, and each
        // class loader lets the Parcel find its element class.
        in.readList(studentlist, Studentlist.class.getClassLoader());
        in.readList(teacherlist, Teacherlist.class.getClassLoader());
    }

    public ParentAuth(Integer studentcount, Integer teachercount, Integer haserror, String errormsg, List<Studentlist> studentlist, List<Teacherlist> teacherlist) {
        super();
        this.studentcount = studentcount;
        this.teachercount = teachercount;
        this.haserror = haserror;
        this.errormsg = errormsg;
        this.studentlist = studentlist;
        this.teacherlist = teacherlist;
    }

    public Integer getStudentcount() {
        return studentcount;
    }

    public void setStudentcount(Integer studentcount) {
        this.studentcount = studentcount;
    }

    public Integer getTeachercount() {
        return teachercount;
    }

    public void setTeachercount(Integer teachercount) {
        this.teachercount = teachercount;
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

    public List<Studentlist> getStudentlist() {
        return studentlist;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getStudentlist.
     */
    public void setStudentlist(List<Studentlist> studentlist) {
        this.studentlist = studentlist;
    }

    public List<Teacherlist> getTeacherlist() {
        return teacherlist;
    }

    public void setTeacherlist(List<Teacherlist> teacherlist) {
        this.teacherlist = teacherlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(studentcount);
        dest.writeValue(teachercount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        dest.writeList(studentlist);
        dest.writeList(teacherlist);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ParentAuth> CREATOR = new Parcelable.Creator<ParentAuth>() {
        @Override
        public ParentAuth createFromParcel(Parcel in) {
            return new ParentAuth(in);
        }

        @Override
        public ParentAuth[] newArray(int size) {
            return new ParentAuth[size];
        }
    };
}
