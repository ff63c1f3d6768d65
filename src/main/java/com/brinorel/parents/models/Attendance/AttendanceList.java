/*
 * Holds one attendance record for a student as parsed from JSON and passes it between Android
 * components as a Parcelable. Gson fills the five boxed fields by their serialized keys.
 * writeToParcel and the Parcel constructor copy the same values in one fixed order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.brinorel.parents.models.Attendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceList implements Parcelable {

    /**
     * Each serialized name must match the JSON key exactly; a key missing from the response leaves
     * its field null.
     */
    @SerializedName("studentid")
    @Expose
    private Integer studentid;
    @SerializedName("attendancedate")
    @Expose
    private String attendancedate;
    @SerializedName("attendancetypeid")
    @Expose
    private Integer attendancetypeid;
    @SerializedName("studentattendanceid")
    @Expose
    private Integer studentattendanceid;
    @SerializedName("attendancetype")
    @Expose
    private String attendancetype;

    /**
     * Reads the values in the order writeToParcel writes them. readValue restores each value's own
     * type, so swapping the first two reads would cast the Integer studentid to String and throw
     * ClassCastException.
     */
    protected AttendanceList(Parcel in) {
        studentid = (Integer) in.readValue(Integer.class.getClassLoader());
        attendancedate = (String) in.readValue(String.class.getClassLoader());
        attendancetypeid = (Integer) in.readValue(Integer.class.getClassLoader());
        studentattendanceid = (Integer) in.readValue(Integer.class.getClassLoader());
        attendancetype = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Every field starts null until a setter or Gson fills it.
     */
    public AttendanceList() {

    }

    public AttendanceList(Integer studentid, String attendancedate, Integer attendancetypeid, Integer studentattendanceid, String attendancetype) {
        super();
        this.studentid = studentid;
        this.attendancedate = attendancedate;
        this.attendancetypeid = attendancetypeid;
        this.studentattendanceid = studentattendanceid;
        this.attendancetype = attendancetype;
    }

    public Integer getStudentid() {
        return studentid;
    }

    public void setStudentid(Integer studentid) {
        this.studentid = studentid;
    }

    public String getAttendancedate() {
        return attendancedate;
    }

    public void setAttendancedate(String attendancedate) {
        this.attendancedate = attendancedate;
    }

    public Integer getAttendancetypeid() {
        return attendancetypeid;
    }

    public void setAttendancetypeid(Integer attendancetypeid) {
        this.attendancetypeid = attendancetypeid;
    }

    public Integer getStudentattendanceid() {
        return studentattendanceid;
    }

    public void setStudentattendanceid(Integer studentattendanceid) {
        this.studentattendanceid = studentattendanceid;
    }

    public String getAttendancetype() {
        return attendancetype;
    }

    public void setAttendancetype(String attendancetype) {
        this.attendancetype = attendancetype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so a null field is written and read back
        // as null, not as 0 or an empty string.
        dest.writeValue(studentid);
        dest.writeValue(attendancedate);
        dest.writeValue(attendancetypeid);
        dest.writeValue(studentattendanceid);
        dest.writeValue(attendancetype);
    }

    /**
     * The platform looks this field up by the name CREATOR through reflection, so the compiler
     * sees no use of it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AttendanceList> CREATOR = new Parcelable.Creator<AttendanceList>() {
        @Override
        public AttendanceList createFromParcel(Parcel in) {
            return new AttendanceList(in);
        }

        @Override
        public AttendanceList[] newArray(int size) {
            return new AttendanceList[size];
        }
    };
}
