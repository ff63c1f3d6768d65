/*
 * Holds one test result as Gson reads it from JSON: exam name, total marks, marks obtained,
 * percentage and grade, plus two links and a result text. It can be sent through Java
 * serialization or an Android Parcel; the Parcel constructor must read the eight values in the
 * same order writeToParcel writes them. Nothing is computed here, so percentage is not derived
 * from the two marks fields and keeps whatever value the source supplied.
 */
package com.brinorel.parents.models.cbseTest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CbseTestModel implements Serializable,Parcelable {
    @Expose
    @SerializedName("examname")
    private String examname;
    @Expose
    @SerializedName("totalmarks")
    private Double totalmarks;
    @Expose
    @SerializedName("marksobtain")
    private Double marksobtain;
    @Expose
    @SerializedName("percentage")
    private Double percentage;
    @Expose
    @SerializedName("grade")
    private String grade;
    @Expose
    @SerializedName("examurl")
    private String examurl;
    @Expose
    @SerializedName("downloadurl")
    private String downloadurl;
    @Expose
    @SerializedName("result")
    private String result;

    /**
     * Fixed Java serialization version id; altering it makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 5836384488182374988L;
    /**
     * Android requires this public static CREATOR to rebuild instances from a Parcel; it delegates
     * to the protected constructor and allocates typed arrays for newArray.
     */
    public static final Parcelable.Creator<CbseTestModel> CREATOR = new Parcelable.Creator<CbseTestModel>() {
        @SuppressWarnings({
                "unchecked"
        })

        public CbseTestModel createFromParcel(Parcel in) {
            return new CbseTestModel(in);
        }

        public CbseTestModel[] newArray(int size) {
            return (new CbseTestModel[size]);
        }

    };
    /**
     * Reads the values in write order: examname, totalmarks, marksobtain, percentage, then the
     * four strings. Because writeValue stored a type tag before each value, a Double comes back as
     * a Double and a null as null, whatever class loader is passed.
     */
    protected CbseTestModel(Parcel in) {
        this.examname = ((String) in.readValue((String.class.getClassLoader())));
        this.totalmarks = ((Double) in.readValue((Integer.class.getClassLoader())));
        this.marksobtain = ((Double) in.readValue((Integer.class.getClassLoader())));
        this.percentage = ((Double) in.readValue((Double.class.getClassLoader())));
        this.grade = ((String) in.readValue((String.class.getClassLoader())));
        this.examurl = ((String) in.readValue((String.class.getClassLoader())));
        this.downloadurl = ((String) in.readValue((String.class.getClassLoader())));
        this.result = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public CbseTestModel() {
    }
    /**
     * @return The examname
     */
    public String getExamname() {
        return examname;
    }

    /**
     * @param examname The examname
     */
    public void setExamname(String examname) {
        this.examname = examname;
    }

    /**
     * @return The totalmarks
     */
    public Double getTotalmarks() {
        return totalmarks;
    }

    /**
     * @param totalmarks The totalmarks
     */
    public void setTotalmarks(Double totalmarks) {
        this.totalmarks = totalmarks;
    }

    /**
     * @return The marksobtain
     */
    public Double getMarksobtain() {
        return marksobtain;
    }

    /**
     * @param marksobtain The marksobtain
     */
    public void setMarksobtain(Double marksobtain) {
        this.marksobtain = marksobtain;
    }

    /**
     * @return The percentage
     */
    public Double getPercentage() {
        return percentage;
    }

    /**
     * @param percentage The percentage
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    /**
     * @return The grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * @param grade The grade
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * @return The examurl
     */
    public String getExamurl() {
        return examurl;
    }

    /**
     * @param examurl The examurl
     */
    public void setExamurl(String examurl) {
        this.examurl = examurl;
    }

    /**
     * @return The downloadurl
     */
    public String getDownloadurl() {
        return downloadurl;
    }

    /**
     * @param downloadurl The downloadurl
     */
    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    /**
     * @return The result
     */
    public String getResult() {
        return result;
    }

    /**
     * @param result The result
     */
    public void setResult(String result) {
        this.result = result;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Uses writeValue so null Doubles are written without unboxing; the order here is the contract
     * the Parcel constructor depends on, and flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(examname);
        dest.writeValue(totalmarks);
        dest.writeValue(marksobtain);
        dest.writeValue(percentage);
        dest.writeValue(grade);
        dest.writeValue(examurl);
        dest.writeValue(downloadurl);
        dest.writeValue(result);
    }
}
