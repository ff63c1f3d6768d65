/*
 * Holds one per-subject mark row inside an exam result: total marks, marks obtained, an absence
 * flag and the subject name. Gson fills it from JSON, and it is passed between Android components
 * as a Parcelable or Serializable. The fields are boxed, so keys absent from the JSON stay null.
 * In parcels it travels mostly as an element of ExamMasterList's examDetails list and is rebuilt
 * through CREATOR, with reads mirroring writes in order.
 */
package com.brinorel.parents.models.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamDetailList implements Serializable, Parcelable {

    @SerializedName("totalmarks")
    @Expose
    private Double totalmarks;
    @SerializedName("marksobtained")
    @Expose
    private Double marksobtained;
    /**
     * Kept as the raw Integer from the payload; nothing in this class interprets its value.
     */
    @SerializedName("isabsent")
    @Expose
    private Integer isabsent;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    /**
     * Static, so Gson ignores it; altering it breaks reading copies serialized earlier.
     */
    private final static long serialVersionUID = -6680407709954018563L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ExamDetailList() {
    }

    /**
     * 
     * @param totalmarks
     * @param isabsent
     * @param subjectname
     * @param marksobtained
     */
    public ExamDetailList(Double totalmarks, Double marksobtained, Integer isabsent, String subjectname) {
        // Stores the given references directly without checking for null.
        this.totalmarks = totalmarks;
        this.marksobtained = marksobtained;
        this.isabsent = isabsent;
        this.subjectname = subjectname;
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
     *     The marksobtained
     */
    public Double getMarksobtained() {
        return marksobtained;
    }

    /**
     * 
     * @param marksobtained
     *     The marksobtained
     */
    public void setMarksobtained(Double marksobtained) {
        this.marksobtained = marksobtained;
    }

    /**
     * 
     * @return
     *     The isabsent
     */
    public Integer getIsabsent() {
        return isabsent;
    }

    /**
     * 
     * @param isabsent
     *     The isabsent
     */
    public void setIsabsent(Integer isabsent) {
        this.isabsent = isabsent;
    }

    /**
     * 
     * @return
     *     The subjectname
     */
    public String getSubjectname() {
        return subjectname;
    }

    /**
     * 
     * @param subjectname
     *     The subjectname
     */
    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    protected ExamDetailList(Parcel in) {
        // Each readValue restores the boxed type that writeValue tagged, including null. The four
        // reads must stay in the same order as the four writes in writeToParcel.
        this.totalmarks = (Double) in.readValue(Integer.class.getClassLoader());
        this.marksobtained = (Double) in.readValue(Integer.class.getClassLoader());
        this.isabsent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subjectname = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order totalmarks, marksobtained, isabsent, subjectname is what the parcel
        // constructor expects.
        dest.writeValue(totalmarks);
        dest.writeValue(marksobtained);
        dest.writeValue(isabsent);
        dest.writeValue(subjectname);
    }

    /**
     * Used both when a single row is unparceled and when ExamMasterList's readArrayList rebuilds
     * each list element.
     */
    public static final Parcelable.Creator<ExamDetailList> CREATOR = new Parcelable.Creator<ExamDetailList>() {
        @Override
        public ExamDetailList createFromParcel(Parcel source) {
            return new ExamDetailList(source);
        }

        @Override
        public ExamDetailList[] newArray(int size) {
            return new ExamDetailList[size];
        }
    };
}
