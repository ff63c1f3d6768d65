/*
 * Holds one remark record, mapped by Gson from the JSON keys in the annotations: ids for the
 * remark, class and student, the remark text, several date strings, and names and photo thumbnail
 * URLs. It is passed between components as a Parcelable or by Java serialization. writeToParcel
 * writes all twelve instance fields in declaration order, and the Parcel constructor reads them
 * back in that same order. Adding, removing or reordering a field therefore means changing both
 * methods together.
 */
package com.brinorel.parents.models.remark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemarkList implements Serializable, Parcelable
{

    /**
     * Boxed Integer ids stay null when the JSON omits them, and the Parcel path keeps that null.
     */
    @SerializedName("remarkid")
    @Expose
    private Integer remarkid;
    @SerializedName("classid")
    @Expose
    private Integer classid;
    @SerializedName("studentid")
    @Expose
    private Integer studentid;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * These string fields are stored exactly as received; nothing here parses them or checks their
     * format.
     */
    @SerializedName("assignmentdate")
    @Expose
    private String assignmentdate;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("createdgrp")
    @Expose
    private String createdgrp;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    @SerializedName("classname")
    @Expose
    private String classname;
    /**
     * URL strings are held as given; nothing here loads or validates them.
     */
    @SerializedName("teacherphotothumburl")
    @Expose
    private String teacherphotothumburl;
    @SerializedName("studentphotothumburl")
    @Expose
    private String studentphotothumburl;
    /**
     * Changing this value makes instances serialized under the old one fail to deserialize.
     */
    private final static long serialVersionUID = -7608099118791447303L;

    /**
     * Android locates this field by its exact name CREATOR when unparceling, including when a
     * RemarkHolder reads its list.
     */
    public final static Parcelable.Creator<RemarkList> CREATOR = new Creator<RemarkList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemarkList createFromParcel(Parcel in) {
            return new RemarkList(in);
        }

        // Used by Android to make typed arrays, for example when an array of these is read from a
        // Parcel; every slot starts as null.
        public RemarkList[] newArray(int size) {
            return (new RemarkList[size]);
        }

    }
            ;

    /**
     * Each readValue call consumes the next value in the Parcel, so the order here must mirror
     * writeToParcel. Swapping two String reads would silently swap their fields, while pairing a
     * String read with an Integer value throws ClassCastException at the cast.
     */
    protected RemarkList(Parcel in) {
        this.remarkid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.classid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.studentid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.remarks = ((String) in.readValue((String.class.getClassLoader())));
        this.assignmentdate = ((String) in.readValue((String.class.getClassLoader())));
        this.created = ((String) in.readValue((String.class.getClassLoader())));
        this.createdgrp = ((String) in.readValue((String.class.getClassLoader())));
        this.modified = ((String) in.readValue((String.class.getClassLoader())));
        this.teachername = ((String) in.readValue((String.class.getClassLoader())));
        this.classname = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherphotothumburl = ((String) in.readValue((String.class.getClassLoader())));
        this.studentphotothumburl = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson uses this no-argument constructor to create instances before it sets fields from the
     * JSON.
     */
    public RemarkList() {
    }

    public Integer getRemarkid() {
        return remarkid;
    }

    public void setRemarkid(Integer remarkid) {
        this.remarkid = remarkid;
    }

    public Integer getClassid() {
        return classid;
    }

    public void setClassid(Integer classid) {
        this.classid = classid;
    }

    public Integer getStudentid() {
        return studentid;
    }

    public void setStudentid(Integer studentid) {
        this.studentid = studentid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAssignmentdate() {
        return assignmentdate;
    }

    public void setAssignmentdate(String assignmentdate) {
        this.assignmentdate = assignmentdate;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreatedgrp() {
        return createdgrp;
    }

    public void setCreatedgrp(String createdgrp) {
        this.createdgrp = createdgrp;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getTeacherphotothumburl() {
        return teacherphotothumburl;
    }

    public void setTeacherphotothumburl(String teacherphotothumburl) {
        this.teacherphotothumburl = teacherphotothumburl;
    }

    public String getStudentphotothumburl() {
        return studentphotothumburl;
    }

    public void setStudentphotothumburl(String studentphotothumburl) {
        this.studentphotothumburl = studentphotothumburl;
    }

    /**
     * writeValue tags each value with its type, so nulls are written and restored as null; flags
     * is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(remarkid);
        dest.writeValue(classid);
        dest.writeValue(studentid);
        dest.writeValue(remarks);
        dest.writeValue(assignmentdate);
        dest.writeValue(created);
        dest.writeValue(createdgrp);
        dest.writeValue(modified);
        dest.writeValue(teachername);
        dest.writeValue(classname);
        dest.writeValue(teacherphotothumburl);
        dest.writeValue(studentphotothumburl);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
