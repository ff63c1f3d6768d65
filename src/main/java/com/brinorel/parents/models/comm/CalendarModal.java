/*
 * Models one calendar event that arrives through Gson and moves between Android components either
 * as a Parcel or by Java serialization. The Parcel constructor and writeToParcel handle the seven
 * exposed fields in one fixed order, and CREATOR relies on that order to rebuild the object.
 * getEventColor and getDrawable both branch on eventtype: the first returns a color resource id,
 * and the second builds a marker drawable that needs the context field set beforehand. The context
 * is not written to the Parcel, so an instance rebuilt through CREATOR has a null context.
 */
package com.brinorel.parents.models.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.brinorel.parents.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalendarModal implements Serializable, Parcelable {

	/**
	 * Kept constant so that Java serialization accepts stored or transmitted instances while the
	 * field layout matches.
	 */
	private static final long serialVersionUID = -8569260678149294918L;

	@Expose
	@SerializedName("eventid")
	private Integer eventid;
	@Expose
	@SerializedName("eventtitle")
	private String eventtitle;
	@Expose
	@SerializedName("eventstart")
	private String eventstart;
	@Expose
	@SerializedName("eventend")
	private String eventend;
	@Expose
	@SerializedName("allday")
	private Integer allday;
	@Expose
	@SerializedName("eventtype")
	private Integer eventtype;
	@Expose
	@SerializedName("eventsource")
	private Integer eventsource;

	/**
	 * Only getDrawable reads this field, and none of the constructors here sets it, so it must be
	 * assigned before getDrawable is called.
	 */
	Context context;

	/**
	 * Reads the fields in the exact order that writeToParcel writes them. readValue restores a
	 * null that writeValue stored, so Integer and String fields may come back null.
	 */
	protected CalendarModal(Parcel in) {
		eventid = (Integer) in.readValue(Integer.class.getClassLoader());
		eventtitle = (String) in.readValue(String.class.getClassLoader());
		eventstart = (String) in.readValue(String.class.getClassLoader());
		eventend = (String) in.readValue(String.class.getClassLoader());
		allday = (Integer) in.readValue(Integer.class.getClassLoader());
		eventtype = (Integer) in.readValue(Integer.class.getClassLoader());
		eventsource = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public CalendarModal() {
	}

	public CalendarModal(Integer eventid, String eventtitle, String eventstart, String eventend, Integer allday, Integer eventtype, Integer eventsource) {
		this.eventid = eventid;
		this.eventtitle = eventtitle;
		this.eventstart = eventstart;
		this.eventend = eventend;
		this.allday = allday;
		this.eventtype = eventtype;
		this.eventsource = eventsource;
	}

	public static final Creator<CalendarModal> CREATOR = new Creator<CalendarModal>() {
		@Override
		public CalendarModal createFromParcel(Parcel in) {
			return new CalendarModal(in);
		}

		@Override
		public CalendarModal[] newArray(int size) {
			return new CalendarModal[size];
		}
	};

	public Integer getEventid() {
		return eventid;
	}

	public void setEventid(Integer eventid) {
		this.eventid = eventid;
	}

	public String getEventtitle() {
		return eventtitle;
	}

	public void setEventtitle(String eventtitle) {
		this.eventtitle = eventtitle;
	}

	public String getEventstart() {
		return eventstart;
	}

	public void setEventstart(String eventstart) {
		this.eventstart = eventstart;
	}

	public String getEventend() {
		return eventend;
	}

	public void setEventend(String eventend) {
		this.eventend = eventend;
	}

	public Integer getAllday() {
		return allday;
	}

	public void setAllday(Integer allday) {
		this.allday = allday;
	}

	public Integer getEventtype() {
		return eventtype;
	}

	public void setEventtype(Integer eventtype) {
		this.eventtype = eventtype;
	}

	public Integer getEventsource() {
		return eventsource;
	}

	public void setEventsource(Integer eventsource) {
		this.eventsource = eventsource;
	}

	/**
	 * Returns an R.color resource id, not a resolved color, so callers must resolve it, for
	 * example with ContextCompat.getColor. Types 1 to 16, 101 and 102 each have their own entry,
	 * and any other type falls back to eventType1. For example, eventtype 7 gives
	 * R.color.eventType7 and eventtype 50 gives R.color.eventType1. A null eventtype throws on
	 * unboxing in the switch; the exception is caught and logged, and the method returns 0.
	 */
	public int getEventColor() {
		int clr = 0;
		try {
			switch (getEventtype()) {
				case 1:
					clr = R.color.eventType1;
					break;
				case 2:
					clr = R.color.eventType2;
					break;
				case 3:
					clr = R.color.eventType3;
					break;
				case 4:
					clr = R.color.eventType4;
					break;
				case 5:
					clr = R.color.eventType5;
					break;
				case 6:
					clr = R.color.eventType6;
					break;
				case 7:
					clr = R.color.eventType7;
					break;
				case 8:
					clr = R.color.eventType8;
					break;
				case 9:
					clr = R.color.eventType9;
					break;
				case 10:
					clr = R.color.eventType10;
					break;
				case 11:
					clr = R.color.eventType11;
					break;
				case 12:
					clr = R.color.eventType12;
					break;
				case 13:
					clr = R.color.eventType13;
					break;
				case 14:
					clr = R.color.eventType14;
					break;
				case 15:
					clr = R.color.eventType15;
					break;
				case 16:
					clr = R.color.eventType16;
					break;
				case 101:
					clr = R.color.eventType101;
					break;
				case 102:
					clr = R.color.eventType102;
					break;
				default:
					clr = R.color.eventType1;
					break;
			}
		} catch (Exception ex) {
			Log.e("getEvtClr", "getEventColor: ", ex);
		}

		return clr;
	}

	/**
	 * Types 101 and 102 get the ic_dot_late dot tinted with a color for that type, wrapped in a
	 * one-layer LayerDrawable. Every other type gets sample_three_icons inset by 100 pixels on the
	 * left and right. Below Lollipop the dot is returned untinted.
	 */
	@SuppressLint("ResourceAsColor")
	public Drawable getDrawable() {
		Drawable drawable = null;

		try {
			// A null eventtype throws here on unboxing, as does a null context. The exception is
			// logged and null is returned below.
			switch (getEventtype()) {
				case 101:
					// mutate, so the tint stays on this copy and not on every dot
					drawable = ContextCompat.getDrawable(context, R.drawable.ic_dot_late).mutate();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						drawable.setTint(ContextCompat.getColor(context, R.color.ColorChatMe));
					}
					break;
				case 102:
					drawable = ContextCompat.getDrawable(context, R.drawable.ic_dot_late).mutate();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						drawable.setTint(ContextCompat.getColor(context, R.color.colorAbsentExcuse));
					}
					break;
				default:
					return new InsetDrawable(ContextCompat.getDrawable(context, R.drawable.sample_three_icons), 100, 0, 100, 0);
			}
		} catch (Exception ex) {
			Log.e("getDrawable", "getEventColor: ", ex);
		}

		if (drawable == null)
			return null;

		return new LayerDrawable(new Drawable[]{drawable});

	}

	/**
	 * writeValue tags each value with its type, so null Integer and String fields survive the
	 * round trip. The order here must match the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(eventid);
		dest.writeValue(eventtitle);
		dest.writeValue(eventstart);
		dest.writeValue(eventend);
		dest.writeValue(allday);
		dest.writeValue(eventtype);
		dest.writeValue(eventsource);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
