/*
 * Holds one exam's result: id, marks obtained, percentage, total marks, grade, result text, exam
 * name, and a list of per-subject ExamDetailList rows. Gson maps each JSON key to a boxed field,
 * so absent keys give null. ExamDetailsList carries a list of these. When parceled, each instance
 * writes its seven scalar fields and then its examDetails list, and the parcel constructor reads
 * them back in the same order, nesting a second level of Parcelable elements. Percentage, grade
 * and result are stored as received, not derived from the marks.
 */
package com.brinorel.parents.models.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamMasterList implements Serializable, Parcelable {

    /**
     * Copied from JSON without validation; it may be null.
     */
    @SerializedName("examresultid")
    @Expose
    private Integer examresultid;
    /**
     * The JSON key here is marksobtain, while the per-subject rows use marksobtained. Each must
     * match the payload exactly, or Gson leaves the field null.
     */
    @SerializedName("marksobtain")
    @Expose
    private Double marksobtain;
    /**
     * Stored as sent. Nothing here checks that it equals marksobtain divided by totalmarks times
     * 100; for example, 45 of 50 would need 90.0.
     */
    @SerializedName("percentage")
    @Expose
    private Double percentage;
    @SerializedName("totalmarks")
    @Expose
    private Double totalmarks;
    /**
     * Grade and result are plain strings from the server; this class never compares or parses
     * them.
     */
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("examname")
    @Expose
    private String examname;
    /**
     * Null until Gson finds the examDetails key or a setter or constructor supplies a list.
     */
    @SerializedName("examDetails")
    @Expose
    private List<ExamDetailList> examDetails = null;
    /**
     * Static, so Gson ignores it; changing it breaks deserializing copies written with the old
     * value.
     */
    private final static long serialVersionUID = 680932172107515119L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ExamMasterList() {
    }

    /**
     * 
     * @param percentage
     * @param result
     * @param grade
     * @param examDetails
     * @param totalmarks
     * @param examresultid
     * @param marksobtain
     * @param examname
     */
    public ExamMasterList(Integer examresultid, Double marksobtain, Double percentage, Double totalmarks, String grade, String result, String examname, List<ExamDetailList> examDetails) {
        // Keeps the given list reference rather than a copy, so later changes by the caller are
        // visible here.
        this.examresultid = examresultid;
        this.marksobtain = marksobtain;
        this.percentage = percentage;
        this.totalmarks = totalmarks;
        this.grade = grade;
        this.result = result;
        this.examname = examname;
        this.examDetails = examDetails;
    }

    /**
     * 
     * @return
     *     The examresultid
     */
    public Integer getExamresultid() {
        return examresultid;
    }

    /**
     * 
     * @param examresultid
     *     The examresultid
     */
    public void setExamresultid(Integer examresultid) {
        this.examresultid = examresultid;
    }

    /**
     * 
     * @return
     *     The marksobtain
     */
    public Double getMarksobtain() {
        return marksobtain;
    }

    /**
     * 
     * @param marksobtain
     *     The marksobtain
     */
    public void setMarksobtain(Double marksobtain) {
        this.marksobtain = marksobtain;
    }

    /**
     * 
     * @return
     *     The percentage
     */
    public Double getPercentage() {
        return percentage;
    }

    /**
     * 
     * @param percentage
     *     The percentage
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    /**
     * 
     * @return
     *     The totalmarks
     */
    public Double getTotalmarks() {
        return totalmarks;
    }

    /**
     * 
     * @param totalmarks
     *     The totalmarks
     */
    public void setTotalmarks(Double totalmarks) {
        this.totalmarks = totalmarks;
    }

    /**
     * 
     * @return
     *     The grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * 
     * @param grade
     *     The grade
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * 
     * @return
     *     The result
     */
    public String getResult() {
        return result;
    }

    /**
     * 
     * @param result
     *     The result
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * 
     * @return
     *     The examname
     */
    public String getExamname() {
        return examname;
    }

    /**
     * 
     * @param examname
     *     The examname
     */
    public void setExamname(String examname) {
        this.examname = examname;
    }

    /**
     * 
     * @return
     *     The examDetails
     */
    public List<ExamDetailList> getExamDetails() {
        // Returns the stored list itself, not a copy.
        return examDetails;
    }

    /**
     * 
     * @param examDetails
     *     The examDetails
     */
    public void setExamDetails(List<ExamDetailList> examDetails) {
        this.examDetails = examDetails;
    }

    /**
     * Reads must follow the write order exactly: id, three Doubles, three Strings, then the list.
     * Each readValue returns the boxed type that writeValue tagged, so the Doubles come back as
     * Double and nulls as null.
     */
    protected ExamMasterList(Parcel in) {
        this.examresultid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.marksobtain = (Double) in.readValue(Integer.class.getClassLoader());
        this.percentage = (Double) in.readValue(Integer.class.getClassLoader());
        this.totalmarks = (Double) in.readValue(Integer.class.getClassLoader());
        this.grade = (String) in.readValue(String.class.getClassLoader());
        this.result = (String) in.readValue(String.class.getClassLoader());
        this.examname = (String) in.readValue(String.class.getClassLoader());
        // readArrayList rebuilds each ExamDetailList through that class's CREATOR, and a null list
        // written by writeList reads back as null.
        this.examDetails = (List) in.readArrayList(ExamDetailList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the parcel constructor relies on; moving one
        // line desynchronizes every field after it.
        dest.writeValue(examresultid);
        dest.writeValue(marksobtain);
        dest.writeValue(percentage);
        dest.writeValue(totalmarks);
        dest.writeValue(grade);
        dest.writeValue(result);
        dest.writeValue(examname);
        // writeList writes the element count and then each row as a Parcelable value; a null list
        // is written as a marker that reads back as null.
        dest.writeList(examDetails);
    }

    /**
     * Android finds this field by name both for single instances and for elements of
     * ExamDetailsList's list, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ExamMasterList> CREATOR = new Parcelable.Creator<ExamMasterList>() {
        @Override
        public ExamMasterList createFromParcel(Parcel source) {
            return new ExamMasterList(source);
        }

        @Override
        public ExamMasterList[] newArray(int size) {
            return new ExamMasterList[size];
        }
    };
}
