/*
 * Carries one parsed remarks response: a count, an error flag, an error message and a list of
 * RemarkList entries, filled by Gson from the annotated JSON keys. Instances can be passed as a
 * Parcelable or through Java serialization. writeToParcel and the Parcel constructor must keep the
 * same field order, because Parcel values carry no names.
 */
package com.brinorel.parents.models.remark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemarkHolder implements Serializable, Parcelable
{

    @SerializedName("listcount")
    @Expose
    private Integer listcount;
    @SerializedName("haserror")
    @Expose
    private Integer haserror;
    @SerializedName("errormsg")
    @Expose
    private String errormsg;
    @SerializedName("RemarkList")
    @Expose
    private List<RemarkList> remarkList = null;
    /**
     * Changing this breaks reading of instances serialized under the old value.
     */
    private final static long serialVersionUID = 5696734861688591684L;

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type.
     */
    public final static Parcelable.Creator<RemarkHolder> CREATOR = new Creator<RemarkHolder>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemarkHolder createFromParcel(Parcel in) {
            return new RemarkHolder(in);
        }

        public RemarkHolder[] newArray(int size) {
            return (new RemarkHolder[size]);
        }

    }
            ;

    protected RemarkHolder(Parcel in) {
        this.listcount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.haserror = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errormsg = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills the given list instead of returning one, so the field is never null after
        // unparceling.
        this.remarkList = new ArrayList<>();
        in.readList(this.remarkList, (RemarkList.class.getClassLoader()));
    }

    public RemarkHolder() {
    }

    public Integer getListcount() {
        return listcount;
    }

    public void setListcount(Integer listcount) {
        this.listcount = listcount;
    }

    public Integer getHaserror() {
        return haserror;
    }

    public void setHaserror(Integer haserror) {
        this.haserror = haserror;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public List<RemarkList> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<RemarkList> remarkList) {
        this.remarkList = remarkList;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        // Each element goes through writeValue, which stores a RemarkList as a Parcelable and
        // reads it back through its CREATOR.
        dest.writeList(remarkList);
    }

    public int describeContents() {
        return 0;
    }

}
