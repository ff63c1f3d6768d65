/*
 * Describes one student: ids, class and section, names, gender, registration and roll numbers, a
 * mobile number and photo locations. The same eighteen values move along three paths. Gson fills
 * them from JSON by the serialized names, and the Parcel constructor and writeToParcel copy them
 * in one fixed order. GetContentValues copies them into a ContentValues under keys equal to those
 * serialized names. Adding a field means changing the declaration, both value constructors,
 * writeToParcel and GetContentValues; a field missing from any of these is lost on that path.
 */
package com.brinorel.parents.models.auth;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Studentlist implements Serializable, Parcelable {


    /**
     * Changing this value stops instances serialized with the old value from being read back.
     */
    private final static long serialVersionUID = -440870523381459993L;
    /**
     * All numeric ids are boxed Integers, so a JSON key missing from the response leaves null
     * rather than 0.
     */
    @SerializedName("studentid")
    @Expose
    private Integer studentid;
    @SerializedName("schooltypeid")
    @Expose
    private Integer schooltypeid;
    @SerializedName("sectionid")
    @Expose
    private Integer sectionid;
    @SerializedName("classid")
    @Expose
    private Integer classid;
    @SerializedName("parentid")
    @Expose
    private Integer parentid;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("fathersname")
    @Expose
    private String fathersname;
    @SerializedName("studentsurname")
    @Expose
    private String studentsurname;
    @SerializedName("genderid")
    @Expose
    private Integer genderid;
    /**
     * grnumber, mobileno and rollno are kept as strings, so the text the server sends is stored
     * unchanged, including any leading zeros or non-digit characters.
     */
    @SerializedName("grnumber")
    @Expose
    private String grnumber;
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    /**
     * The two photo fields and apilocation are plain strings; no URL parsing or checking happens
     * here.
     */
    @SerializedName("stdphotourl")
    @Expose
    private String stdphotourl;
    @SerializedName("stdphotothumburl")
    @Expose
    private String stdphotothumburl;
    @SerializedName("apilocation")
    @Expose
    private String apilocation;

    /**
     * Reads the eighteen values in the order writeToParcel writes them. readValue restores each
     * value's own type, so reading one slot early or late between an Integer and a String throws
     * ClassCastException. Swapping two neighbours of the same type, such as classname and
     * studentname, would instead exchange their values without any error.
     */
    protected Studentlist(Parcel in) {
        studentid = (Integer) in.readValue(Integer.class.getClassLoader());
        schooltypeid = (Integer) in.readValue(Integer.class.getClassLoader());
        sectionid = (Integer) in.readValue(Integer.class.getClassLoader());
        classid = (Integer) in.readValue(Integer.class.getClassLoader());
        parentid = (Integer) in.readValue(Integer.class.getClassLoader());
        sectionname = (String) in.readValue(String.class.getClassLoader());
        classname = (String) in.readValue(String.class.getClassLoader());
        studentname = (String) in.readValue(String.class.getClassLoader());
        fathersname = (String) in.readValue(String.class.getClassLoader());
        studentsurname = (String) in.readValue(String.class.getClassLoader());
        genderid = (Integer) in.readValue(Integer.class.getClassLoader());
        grnumber = (String) in.readValue(String.class.getClassLoader());
        mobileno = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        rollno = (String) in.readValue(String.class.getClassLoader());
        stdphotourl = (String) in.readValue(String.class.getClassLoader());
        stdphotothumburl = (String) in.readValue(String.class.getClassLoader());
        apilocation = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Used when fields are set one by one; every field starts null.
     */
    public Studentlist() {

    }

    /**
     * Takes the arguments in the order the fields are declared. Several Integer and several String
     * parameters sit in a row, so swapping two arguments of the same type still compiles.
     */
    public Studentlist(Integer studentid, Integer schooltypeid, Integer sectionid, Integer classid, Integer parentid, String sectionname, String classname, String studentname, String fathersname, String studentsurname, Integer genderid, String grnumber, String mobileno, String gender, String rollno, String stdphotourl, String stdphotothumburl, String apilocation) {
        super();
        this.studentid = studentid;
        this.schooltypeid = schooltypeid;
        this.sectionid = sectionid;
        this.classid = classid;
        this.parentid = parentid;
        this.sectionname = sectionname;
        this.classname = classname;
        this.studentname = studentname;
        this.fathersname = fathersname;
        this.studentsurname = studentsurname;
        this.genderid = genderid;
        this.grnumber = grnumber;
        this.mobileno = mobileno;
        this.gender = gender;
        this.rollno = rollno;
        this.stdphotourl = stdphotourl;
        this.stdphotothumburl = stdphotothumburl;
        this.apilocation = apilocation;
    }

    public Integer getStudentid() {
        return studentid;
    }

    public void setStudentid(Integer studentid) {
        this.studentid = studentid;
    }

    public Integer getSchooltypeid() {
        return schooltypeid;
    }

    public void setSchooltypeid(Integer schooltypeid) {
        this.schooltypeid = schooltypeid;
    }

    public Integer getSectionid() {
        return sectionid;
    }

    public void setSectionid(Integer sectionid) {
        this.sectionid = sectionid;
    }

    public Integer getClassid() {
        return classid;
    }

    public void setClassid(Integer classid) {
        this.classid = classid;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getFathersname() {
        return fathersname;
    }

    public void setFathersname(String fathersname) {
        this.fathersname = fathersname;
    }

    public String getStudentsurname() {
        return studentsurname;
    }

    public void setStudentsurname(String studentsurname) {
        this.studentsurname = studentsurname;
    }

    public Integer getGenderid() {
        return genderid;
    }

    public void setGenderid(Integer genderid) {
        this.genderid = genderid;
    }

    public String getGrnumber() {
        return grnumber;
    }

    public void setGrnumber(String grnumber) {
        this.grnumber = grnumber;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getStdphotourl() {
        return stdphotourl;
    }

    public void setStdphotourl(String stdphotourl) {
        this.stdphotourl = stdphotourl;
    }

    public String getStdphotothumburl() {
        return stdphotothumburl;
    }

    public void setStdphotothumburl(String stdphotothumburl) {
        this.stdphotothumburl = stdphotothumburl;
    }

    public String getApilocation() {
        return apilocation;
    }

    public void setApilocation(String apilocation) {
        this.apilocation = apilocation;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the format shared with the Parcel constructor, and flags is not used.
     * writeValue writes a type tag before each value, which lets null fields be written and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(studentid);
        dest.writeValue(schooltypeid);
        dest.writeValue(sectionid);
        dest.writeValue(classid);
        dest.writeValue(parentid);
        dest.writeValue(sectionname);
        dest.writeValue(classname);
        dest.writeValue(studentname);
        dest.writeValue(fathersname);
        dest.writeValue(studentsurname);
        dest.writeValue(genderid);
        dest.writeValue(grnumber);
        dest.writeValue(mobileno);
        dest.writeValue(gender);
        dest.writeValue(rollno);
        dest.writeValue(stdphotourl);
        dest.writeValue(stdphotothumburl);
        dest.writeValue(apilocation);

    }

    /**
     * Copies every field into a ContentValues keyed by the same names Gson uses, so the result can
     * be passed to a SQLite insert or update whose column names match. A null field is stored as a
     * null value under its key, not left out, so an update with this object writes NULL into that
     * column. If an exception occurs, the catch returns whatever was put before it.
     */
    public ContentValues GetContentValues() {
        ContentValues values = new ContentValues();
        try {
            // put picks the Integer overload here and the String overload for the text fields, so
            // each stored type follows the getter's return type.
            values.put("studentid", getStudentid());
            values.put("schooltypeid", getSchooltypeid());
            values.put("sectionid", getSectionid());
            values.put("classid", getClassid());
            values.put("parentid", getParentid());
            values.put("sectionname", getSectionname());
            values.put("classname", getClassname());
            values.put("studentname", getStudentname());
            values.put("fathersname", getFathersname());
            values.put("studentsurname", getStudentsurname());
            values.put("genderid", getGenderid());
            values.put("grnumber", getGrnumber());
            values.put("mobileno", getMobileno());
            values.put("gender", getGender());
            values.put("rollno", getRollno());
            values.put("stdphotourl", getStdphotourl());
            values.put("stdphotothumburl", getStdphotothumburl());
            values.put("apilocation", getApilocation());
        } catch (Exception ex) {
        }
        return values;
    }

    /**
     * Required by this exact name for Parcelable. ParentAuth's readList reaches it through
     * Studentlist's class loader when it rebuilds each list element.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Studentlist> CREATOR = new Parcelable.Creator<Studentlist>() {
        @Override
        public Studentlist createFromParcel(Parcel in) {
            return new Studentlist(in);
        }

        @Override
        public Studentlist[] newArray(int size) {
            return new Studentlist[size];
        }
    };

}
