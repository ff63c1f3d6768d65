/*
 * Holds one teacher-assignment record that Gson parses from JSON. Each record has six boxed
 * integer ids and nine strings for names, a phone number and photo links. The same fields can
 * travel three ways: Java serialization, an Android Parcel through CREATOR and writeToParcel, and
 * a ContentValues row from GetContentValues whose keys equal the JSON names. The Parcel
 * constructor and writeToParcel must list the fields in the same order, because a Parcel is read
 * back strictly in the order it was written. Every field may be null, and each path carries null
 * through rather than rejecting it.
 */
package com.brinorel.parents.models.auth;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements both Serializable and Parcelable, so an instance can go into an Intent or Bundle
 * either way; the two mechanisms share no code, and each must be updated when a field is added.
 */
public class Teacherlist   implements Serializable, Parcelable
{

    /**
     * Fixed version id for Java serialization; keeping it unchanged lets earlier serialized
     * instances deserialize after compatible field changes, while changing it makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1968963742326458046L;
    /**
     * Android looks up this public static field by name when it unmarshals a Teacherlist from a
     * Parcel; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Teacherlist> CREATOR = new Parcelable.Creator<Teacherlist>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Teacherlist createFromParcel(Parcel in) {
            return new Teacherlist(in);
        }

        // Allocates an array of nulls of the given length, used when a Parcel holds a typed array
        // of Teacherlist.
        public Teacherlist[] newArray(int size) {
            return (new Teacherlist[size]);
        }

    };
    @Expose
    @SerializedName("teacherid")
    private Integer teacherid;
    @Expose
    @SerializedName("employeeid")
    private Integer employeeid;
    @Expose
    @SerializedName("subjectid")
    private Integer subjectid;
    @Expose
    @SerializedName("studentid")
    private Integer studentid;
    @Expose
    @SerializedName("sectionid")
    private Integer sectionid;
    @Expose
    @SerializedName("classid")
    private Integer classid;
    @Expose
    @SerializedName("sectionname")
    private String sectionname;
    @Expose
    @SerializedName("classname")
    private String classname;
    @Expose
    @SerializedName("subjectname")
    private String subjectname;
    @Expose
    @SerializedName("empname")
    private String empname;
    @Expose
    @SerializedName("fathersname")
    private String fathersname;
    @Expose
    @SerializedName("mobileno")
    private String mobileno;
    @Expose
    @SerializedName("initial")
    private String initial;
    @Expose
    @SerializedName("teacherphotourl")
    private String teacherphotourl;
    @Expose
    @SerializedName("teacherphotothumburl")
    private String teacherphotothumburl;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them: six
     * Integers, then nine Strings. readValue reads the type tag that writeValue stored before each
     * value, so a null written for any field comes back as null instead of shifting the later
     * fields.
     */
    protected Teacherlist(Parcel in) {
        // The class loader argument only matters for Parcelable payloads; boxed numbers and
        // strings are recreated from the type tag alone.
        this.teacherid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.employeeid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.subjectid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.studentid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.sectionid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.classid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.sectionname = ((String) in.readValue((String.class.getClassLoader())));
        this.classname = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectname = ((String) in.readValue((String.class.getClassLoader())));
        this.empname = ((String) in.readValue((String.class.getClassLoader())));
        this.fathersname = ((String) in.readValue((String.class.getClassLoader())));
        this.mobileno = ((String) in.readValue((String.class.getClassLoader())));
        this.initial = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherphotourl = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherphotothumburl = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public Teacherlist() {
    }

    /**
     * Sets all fifteen fields in declaration order; arguments are stored as given, with no null
     * checks or validation.
     */
    public Teacherlist(Integer teacherid, Integer employeeid, Integer subjectid, Integer studentid, Integer sectionid, Integer classid, String sectionname, String classname, String subjectname, String empname, String fathersname, String mobileno, String initial, String teacherphotourl, String teacherphotothumburl) {
        this.teacherid = teacherid;
        this.employeeid = employeeid;
        this.subjectid = subjectid;
        this.studentid = studentid;
        this.sectionid = sectionid;
        this.classid = classid;
        this.sectionname = sectionname;
        this.classname = classname;
        this.subjectname = subjectname;
        this.empname = empname;
        this.fathersname = fathersname;
        this.mobileno = mobileno;
        this.initial = initial;
        this.teacherphotourl = teacherphotourl;
        this.teacherphotothumburl = teacherphotothumburl;
    }

    /**
     * @return The teacherid
     */
    public Integer getTeacherid() {
        return teacherid;
    }

    /**
     * @param teacherid The teacherid
     */
    public void setTeacherid(Integer teacherid) {
        this.teacherid = teacherid;
    }

    /**
     * @return The employeeid
     */
    public Integer getEmployeeid() {
        return employeeid;
    }

    /**
     * @param employeeid The employeeid
     */
    public void setEmployeeid(Integer employeeid) {
        this.employeeid = employeeid;
    }

    /**
     * @return The subjectid
     */
    public Integer getSubjectid() {
        return subjectid;
    }

    /**
     * @param subjectid The subjectid
     */
    public void setSubjectid(Integer subjectid) {
        this.subjectid = subjectid;
    }

    /**
     * @return The studentid
     */
    public Integer getStudentid() {
        return studentid;
    }

    /**
     * @param studentid The studentid
     */
    public void setStudentid(Integer studentid) {
        this.studentid = studentid;
    }

    /**
     * @return The sectionid
     */
    public Integer getSectionid() {
        return sectionid;
    }

    /**
     * @param sectionid The sectionid
     */
    public void setSectionid(Integer sectionid) {
        this.sectionid = sectionid;
    }

    /**
     * @return The classid
     */
    public Integer getClassid() {
        return classid;
    }

    /**
     * @param classid The classid
     */
    public void setClassid(Integer classid) {
        this.classid = classid;
    }

    /**
     * @return The sectionname
     */
    public String getSectionname() {
        return sectionname;
    }

    /**
     * @param sectionname The sectionname
     */
    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    /**
     * @return The classname
     */
    public String getClassname() {
        return classname;
    }

    /**
     * @param classname The classname
     */
    public void setClassname(String classname) {
        this.classname = classname;
    }

    /**
     * @return The subjectname
     */
    public String getSubjectname() {
        return subjectname;
    }

    /**
     * @param subjectname The subjectname
     */
    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    /**
     * @return The empname
     */
    public String getEmpname() {
        return empname;
    }

    /**
     * @param empname The empname
     */
    public void setEmpname(String empname) {
        this.empname = empname;
    }

    /**
     * @return The fathersname
     */
    public String getFathersname() {
        return fathersname;
    }

    /**
     * @param fathersname The fathersname
     */
    public void setFathersname(String fathersname) {
        this.fathersname = fathersname;
    }

    /**
     * @return The mobileno
     */
    public String getMobileno() {
        return mobileno;
    }

    /**
     * @param mobileno The mobileno
     */
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * @return The initial
     */
    public String getInitial() {
        return initial;
    }

    /**
     * @param initial The initial
     */
    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * @return The teacherphotourl
     */
    public String getTeacherphotourl() {
        return teacherphotourl;
    }

    /**
     * @param teacherphotourl The teacherphotourl
     */
    public void setTeacherphotourl(String teacherphotourl) {
        this.teacherphotourl = teacherphotourl;
    }

    /**
     * @return The teacherphotothumburl
     */
    public String getTeacherphotothumburl() {
        return teacherphotothumburl;
    }

    /**
     * @param teacherphotothumburl The teacherphotothumburl
     */
    public void setTeacherphotothumburl(String teacherphotothumburl) {
        this.teacherphotothumburl = teacherphotothumburl;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor expects. writeValue is used
     * instead of writeInt so each entry carries a type tag and a null Integer can be written
     * without unboxing; the flags argument is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(teacherid);
        dest.writeValue(employeeid);
        dest.writeValue(subjectid);
        dest.writeValue(studentid);
        dest.writeValue(sectionid);
        dest.writeValue(classid);
        dest.writeValue(sectionname);
        dest.writeValue(classname);
        dest.writeValue(subjectname);
        dest.writeValue(empname);
        dest.writeValue(fathersname);
        dest.writeValue(mobileno);
        dest.writeValue(initial);
        dest.writeValue(teacherphotourl);
        dest.writeValue(teacherphotothumburl);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this Parcelable
     * flag reports.
     */
    public int describeContents() {
        return 0;
    }
    /**
     * Builds a row for Android's SQLite helpers, keyed by the same names as the JSON fields, so
     * those strings must match the table's column names. ContentValues keeps a null for a null
     * field, so an insert writes SQL NULL into that column.
     */
    public ContentValues GetContentValues() {
        ContentValues v = new ContentValues();
        try {

            // The fifteen puts follow declaration order; any exception here is caught below and
            // the values added so far are still returned.
            v.put("teacherid", teacherid);
            v.put("employeeid", employeeid);
            v.put("subjectid", subjectid);
            v.put("studentid", studentid);
            v.put("sectionid", sectionid);
            v.put("classid", classid);
            v.put("sectionname", sectionname);
            v.put("classname", classname);
            v.put("subjectname", subjectname);
            v.put("empname", empname);
            v.put("fathersname", fathersname);
            v.put("mobileno", mobileno);
            v.put("initial", initial);
            v.put("teacherphotourl", teacherphotourl);
            v.put("teacherphotothumburl",teacherphotothumburl);
        } catch (Exception ex) {

        }
        return v;
    }
}
