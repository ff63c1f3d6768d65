/*
 * Holds one event record that Gson reads from JSON and that Android components pass around either
 * as a Parcelable or through Java serialization. Each JSON key maps to one boxed field, so a key
 * missing from the payload leaves its field null rather than zero. The parcel constructor reads
 * the seven fields in exactly the order writeToParcel writes them. CREATOR is the entry point
 * Android uses to reach that constructor.
 */
package com.brinorel.parents.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DEEvent implements Serializable, Parcelable {


    @SerializedName("eventid")
    @Expose
    private Integer eventid;
    @SerializedName("eventtitle")
    @Expose
    private String eventtitle;
    @SerializedName("eventstart")
    @Expose
    private String eventstart;
    @SerializedName("eventend")
    @Expose
    private String eventend;
    /**
     * Stored as the boxed Integer from JSON, so a caller that unboxes it to int gets a
     * NullPointerException when the key was absent.
     */
    @SerializedName("allday")
    @Expose
    private Integer allday;
    @SerializedName("eventtype")
    @Expose
    private Integer eventtype;
    @SerializedName("eventsource")
    @Expose
    private Integer eventsource;
    /**
     * Static, so Gson ignores it; changing the value makes copies serialized under the old value
     * fail to deserialize.
     */
    private final static long serialVersionUID = 8968511355485100913L;

    /**
     * No args constructor for use in serialization
     *
     */
    public DEEvent() {
    }

    /**
     *
     * @return
     * The eventid
     */
    public Integer getEventid() {
        return eventid;
    }

    /**
     *
     * @param eventid
     * The eventid
     */
    public void setEventid(Integer eventid) {
        this.eventid = eventid;
    }

    /**
     *
     * @return
     * The eventtitle
     */
    public String getEventtitle() {
        return eventtitle;
    }

    /**
     *
     * @param eventtitle
     * The eventtitle
     */
    public void setEventtitle(String eventtitle) {
        this.eventtitle = eventtitle;
    }

    /**
     *
     * @return
     * The eventstart
     */
    public String getEventstart() {
        return eventstart;
    }

    /**
     *
     * @param eventstart
     * The eventstart
     */
    public void setEventstart(String eventstart) {
        this.eventstart = eventstart;
    }

    /**
     *
     * @return
     * The eventend
     */
    public String getEventend() {
        return eventend;
    }

    /**
     *
     * @param eventend
     * The eventend
     */
    public void setEventend(String eventend) {
        this.eventend = eventend;
    }

    /**
     *
     * @return
     * The allday
     */
    public Integer getAllday() {
        return allday;
    }

    /**
     *
     * @param allday
     * The allday
     */
    public void setAllday(Integer allday) {
        this.allday = allday;
    }

    /**
     *
     * @return
     * The eventtype
     */
    public Integer getEventtype() {
        return eventtype;
    }

    /**
     *
     * @param eventtype
     * The eventtype
     */
    public void setEventtype(Integer eventtype) {
        this.eventtype = eventtype;
    }

    /**
     *
     * @return
     * The eventsource
     */
    public Integer getEventsource() {
        return eventsource;
    }

    /**
     *
     * @param eventsource
     * The eventsource
     */
    public void setEventsource(Integer eventsource) {
        this.eventsource = eventsource;
    }

    /**
     * Each readValue consumes the type tag and value that writeValue wrote, so null fields come
     * back as null. Adding, removing or reordering a read here without the same change in
     * writeToParcel shifts every later field.
     */
    protected DEEvent(Parcel in) {
        this.eventid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventtitle = (String) in.readValue(String.class.getClassLoader());
        this.eventstart = (String) in.readValue(String.class.getClassLoader());
        this.eventend = (String) in.readValue(String.class.getClassLoader());
        this.allday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventtype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventsource = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the wire order the parcel constructor depends on: id, title, start, end,
        // all-day, type, source.
        dest.writeValue(eventid);
        dest.writeValue(eventtitle);
        dest.writeValue(eventstart);
        dest.writeValue(eventend);
        dest.writeValue(allday);
        dest.writeValue(eventtype);
        dest.writeValue(eventsource);
    }

    /**
     * Android finds this field by name when rebuilding instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<DEEvent> CREATOR = new Parcelable.Creator<DEEvent>() {
        @Override
        public DEEvent createFromParcel(Parcel source) {
            return new DEEvent(source);
        }

        @Override
        public DEEvent[] newArray(int size) {
            return new DEEvent[size];
        }
    };
}
