/*
 * Holds one timetable entry that Gson fills from JSON and that moves between components as a
 * Parcel or by Java serialization. getContentValues turns the entry into a row keyed by column
 * name. The Parcel constructor and writeToParcel handle the four fields in one matching order.
 */
package com.brinorel.parents.models.comm;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeTable implements Serializable, Parcelable{
	
	private static final long serialVersionUID = -7486850545873043570L;

	@Expose
	@SerializedName("ttime")
	private String ttime;
	@Expose
	@SerializedName("dayid")
	private Integer dayid;
	@Expose
	@SerializedName("period")
	private String period;

	/**
	 * Unlike the other fields this is a primitive int, so a JSON without classid leaves it 0
	 * rather than null.
	 */
	@Expose
	@SerializedName("classid")
	private int  classid;
	
	protected TimeTable(Parcel in) {
		ttime = (String) in.readValue(String.class.getClassLoader());
		dayid = (Integer) in.readValue(Integer.class.getClassLoader());
		period = (String) in.readValue(String.class.getClassLoader());
		// writeValue boxed classid as an Integer, so readValue returns an Integer, which is
		// unboxed into the int field.
		classid = (Integer) in.readValue(String.class.getClassLoader());
	}

	public TimeTable() {
	}

	public TimeTable(String ttime, Integer dayid, String period, int classid) {
		this.ttime = ttime;
		this.dayid = dayid;
		this.period = period;
		this.classid = classid;
	}

	public static final Creator<TimeTable> CREATOR = new Creator<TimeTable>() {
		@Override
		public TimeTable createFromParcel(Parcel in) {
			return new TimeTable(in);
		}

		@Override
		public TimeTable[] newArray(int size) {
			return new TimeTable[size];
		}
	};

	public String getTtime() {
		return ttime;
	}

	public void setTtime(String ttime) {
		this.ttime = ttime;
	}

	public Integer getDayid() {
		return dayid;
	}

	public void setDayid(Integer dayid) {
		this.dayid = dayid;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public int getClassId() {
		return classid;
	}

	public void setClassId(int classid) {
		this.classid = classid;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(ttime);
		dest.writeValue(dayid);
		dest.writeValue(period);
		dest.writeValue(classid);
	}
		
		/**
		 * Column keys match the JSON names. Any exception is logged, and the values put so far are
		 * still returned.
		 */
		public ContentValues getContentValues(){
			ContentValues cvTimetable=new ContentValues();

			try {

				cvTimetable.put("ttime", ttime);
				cvTimetable.put("dayid", dayid);
				cvTimetable.put("period", period);
				cvTimetable.put("classid", classid);

			}catch (Exception e){Log.e("ttobj", "getContentValues: ",e );}

			return cvTimetable;

		}


	@Override
	public int describeContents() {
		return 0;
	}
}
