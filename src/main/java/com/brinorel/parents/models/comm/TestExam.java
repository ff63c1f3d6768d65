/*
 * Carries one exam result row, which Gson maps from JSON through @SerializedName keys and which
 * moves between Android components as a Parcel or by Java serialization. All twenty fields travel
 * through the Parcel in one fixed order: writeToParcel writes them, the protected Parcel
 * constructor reads them back, and CREATOR calls that constructor. The all-arguments constructor
 * takes the same twenty values in the same order. Nothing is computed here; every getter returns
 * its field as stored, so numeric values may be null.
 */
package com.brinorel.parents.models.comm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestExam implements Serializable, Parcelable {
	/**
	 * Kept constant so that Java serialization accepts stored or transmitted instances while the
	 * field layout matches.
	 */
	private static final long serialVersionUID = -3470212124053948815L;

	/**
	 * Every field is an object type, so a key missing from the JSON leaves its field null instead
	 * of 0.
	 */
	@Expose
	@SerializedName("examresultid")
	private Integer examresultid;
	@Expose
	@SerializedName("examid")
	private Integer examid;
	@Expose
	@SerializedName("examname")
	private String examname;
	@Expose
	@SerializedName("studentid")
	private Integer studentid;
	/**
	 * Gson matches keys letter for letter, so this key must stay exactly acadmicyearid, as
	 * acadmicyear must below.
	 */
	@Expose
	@SerializedName("acadmicyearid")
	private Integer acadmicyearid;
	@Expose
	@SerializedName("totalsubmarks")
	private Integer totalsubmarks;
	/**
	 * marksobtain here and marksobtained below are separate JSON keys and separate fields; each is
	 * filled only from its own key.
	 */
	@Expose
	@SerializedName("marksobtain")
	private Integer marksobtain;
	@Expose
	@SerializedName("percentage")
	private Integer percentage;
	@Expose
	@SerializedName("status")
	private Integer status;
	@Expose
	@SerializedName("acadmicyear")
	private String acadmicyear;


	@Expose
	@SerializedName("subjectname")
	private String subjectname;
	@Expose
	@SerializedName("isabsent")
	private Integer isabsent;
	@Expose
	@SerializedName("totalmarks")
	private Integer totalmarks;
	@Expose
	@SerializedName("minmarks")
	private Integer minmarks;

	@Expose
	@SerializedName("marksobtained")
	private Integer marksobtained;
	/**
	 * Kept as the raw string from the JSON; nothing in this class parses it into a date.
	 */
	@Expose
	@SerializedName("examresultdate")
	private String examresultdate;

	/**
	 * totalobtained, overallperc, grade and result are stored as received and are never derived
	 * from the per-subject marks in this class.
	 */
	@Expose
	@SerializedName("totalobtained")
	private Integer totalobtained;

	@Expose
	@SerializedName("overallperc")
	private Integer overallperc;
	@Expose
	@SerializedName("grade")
	private String grade;

	@Expose
	@SerializedName("result")
	private String result;

	/**
	 * Reads all twenty values in the order that writeToParcel writes them. If a field is added in
	 * one method but not at the same position in the other, every later value moves into the wrong
	 * field or fails its cast.
	 */
	protected TestExam(Parcel in) {
		examresultid = (Integer) in.readValue(Integer.class.getClassLoader());
		examid = (Integer) in.readValue(Integer.class.getClassLoader());
		examname = (String) in.readValue(String.class.getClassLoader());
		studentid = (Integer) in.readValue(Integer.class.getClassLoader());
		acadmicyearid = (Integer) in.readValue(Integer.class.getClassLoader());
		totalsubmarks = (Integer) in.readValue(Integer.class.getClassLoader());
		marksobtain = (Integer) in.readValue(Integer.class.getClassLoader());
		percentage = (Integer) in.readValue(Integer.class.getClassLoader());
		status = (Integer) in.readValue(Integer.class.getClassLoader());
		acadmicyear = (String) in.readValue(String.class.getClassLoader());
		subjectname = (String) in.readValue(String.class.getClassLoader());
		isabsent = (Integer) in.readValue(Integer.class.getClassLoader());
		totalmarks = (Integer) in.readValue(Integer.class.getClassLoader());
		minmarks = (Integer) in.readValue(Integer.class.getClassLoader());
		marksobtained = (Integer) in.readValue(Integer.class.getClassLoader());
		examresultdate = (String) in.readValue(String.class.getClassLoader());
		totalobtained = (Integer) in.readValue(Integer.class.getClassLoader());
		overallperc = (Integer) in.readValue(Integer.class.getClassLoader());
		grade = (String) in.readValue(String.class.getClassLoader());
		result = (String) in.readValue(String.class.getClassLoader());
	}

	/**
	 * Used when fields are filled afterwards through setters; Gson can also create instances
	 * through this no-argument constructor.
	 */
	public TestExam() {
	}

	/**
	 * Android requires this public static CREATOR for Parcelable. newArray only allocates the
	 * array, and its slots stay null.
	 */
	public static final Creator<TestExam> CREATOR = new Creator<TestExam>() {
		@Override
		public TestExam createFromParcel(Parcel in) {
			return new TestExam(in);
		}

		@Override
		public TestExam[] newArray(int size) {
			return new TestExam[size];
		}
	};

	/**
	 * Parameters follow the Parcel order, which makes it easy to pair values by position. Nothing
	 * is checked or derived.
	 */
	public TestExam(Integer examresultid, Integer examid, String examname,
					Integer studentid, Integer acadmicyearid, Integer totalsubmarks,
					Integer marksobtain, Integer percentage, Integer status,
					String acadmicyear, String subjectname, Integer isabsent,
					Integer totalmarks, Integer minmarks, Integer marksobtained,
					String examresultdate, Integer totalobtained, Integer overallperc,
					String grade, String result) {
		this.examresultid = examresultid;
		this.examid = examid;
		this.examname = examname;
		this.studentid = studentid;
		this.acadmicyearid = acadmicyearid;
		this.totalsubmarks = totalsubmarks;
		this.marksobtain = marksobtain;
		this.percentage = percentage;
		this.status = status;
		this.acadmicyear = acadmicyear;

		this.subjectname = subjectname;
		this.isabsent = isabsent;
		this.totalmarks = totalmarks;
		this.minmarks = minmarks;
		this.marksobtained = marksobtained;
		this.examresultdate = examresultdate;
		this.totalobtained = totalobtained;
		this.overallperc = overallperc;
		this.grade = grade;
		this.result = result;
	}

	public Integer getExamresultid() {
		return examresultid;
	}

	public void setExamresultid(Integer examresultid) {
		this.examresultid = examresultid;
	}

	public Integer getExamid() {
		return examid;
	}

	public void setExamid(Integer examid) {
		this.examid = examid;
	}

	public String getExamname() {
		return examname;
	}

	public void setExamname(String examname) {
		this.examname = examname;
	}

	public Integer getStudentid() {
		return studentid;
	}

	public void setStudentid(Integer studentid) {
		this.studentid = studentid;
	}

	public Integer getAcadmicyearid() {
		return acadmicyearid;
	}

	public void setAcadmicyearid(Integer acadmicyearid) {
		this.acadmicyearid = acadmicyearid;
	}

	public Integer getTotalsubmarks() {
		return totalsubmarks;
	}

	public void setTotalsubmarks(Integer totalsubmarks) {
		this.totalsubmarks = totalsubmarks;
	}

	public Integer getMarksobtain() {
		return marksobtain;
	}

	public void setMarksobtain(Integer marksobtain) {
		this.marksobtain = marksobtain;
	}

	/**
	 * Returns null when the JSON had no percentage, and unboxing that into an int without a check
	 * throws.
	 */
	public Integer getPercentage() {
		return percentage;
	}

	public void setPercentage(Integer percentage) {
		this.percentage = percentage;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getAcadmicyear() {
		return acadmicyear;
	}

	public void setAcadmicyear(String acadmicyear) {
		this.acadmicyear = acadmicyear;
	}


	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public Integer getIsabsent() {
		return isabsent;
	}

	public void setIsabsent(Integer isabsent) {
		this.isabsent = isabsent;
	}

	public Integer getTotalmarks() {
		return totalmarks;
	}

	public void setTotalmarks(Integer totalmarks) {
		this.totalmarks = totalmarks;
	}

	public Integer getMinmarks() {
		return minmarks;
	}

	public void setMinmarks(Integer minmarks) {
		this.minmarks = minmarks;
	}

	public Integer getMarksobtained() {
		return marksobtained;
	}

	public void setMarksobtained(Integer marksobtained) {
		this.marksobtained = marksobtained;
	}

	public String getExamresultdate() {
		return examresultdate;
	}

	public void setExamresultdate(String examresultdate) {
		this.examresultdate = examresultdate;
	}

	public Integer getTotalobtained() {
		return totalobtained;
	}

	public void setTotalobtained(Integer totalobtained) {
		this.totalobtained = totalobtained;
	}

	public Integer getOverallperc() {
		return overallperc;
	}

	public void setOverallperc(Integer overallperc) {
		this.overallperc = overallperc;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * writeValue stores a type tag before each value, which lets null Integer and String fields
	 * round-trip. The order must stay the same as in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(examresultid);
		dest.writeValue(examid);
		dest.writeValue(examname);
		dest.writeValue(studentid);
		dest.writeValue(acadmicyearid);
		dest.writeValue(totalsubmarks);
		dest.writeValue(marksobtain);
		dest.writeValue(percentage);
		dest.writeValue(status);
		dest.writeValue(acadmicyear);
		dest.writeValue(subjectname);
		dest.writeValue(isabsent);
		dest.writeValue(totalmarks);
		dest.writeValue(minmarks);
		dest.writeValue(marksobtained);
		dest.writeValue(examresultdate);
		dest.writeValue(totalobtained);
		dest.writeValue(overallperc);
		dest.writeValue(grade);
		dest.writeValue(result);
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
