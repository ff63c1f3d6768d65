/*
 * Carries one parsed response: a count, an error flag, an error message and a list of HowmWorkList
 * items, filled by Gson from the JSON keys in the annotations. It can also cross component
 * boundaries as a Parcelable or through Java serialization. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.brinorel.parents.models.homewrok;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeWorkHolder implements Serializable, Parcelable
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
    @SerializedName("HowmWorkList")
    @Expose
    private List<HowmWorkList> howmWorkList = null;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private final static long serialVersionUID = 406981376191945267L;

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     */
    public final static Parcelable.Creator<HomeWorkHolder> CREATOR = new Creator<HomeWorkHolder>() {


        @SuppressWarnings({
                "unchecked"
        })
        public HomeWorkHolder createFromParcel(Parcel in) {
            return new HomeWorkHolder(in);
        }

        public HomeWorkHolder[] newArray(int size) {
            return (new HomeWorkHolder[size]);
        }

    }
            ;

    /**
     * Reads the fields in the exact order writeToParcel writes them; readValue gives back null for
     * a field that was written as null.
     */
    protected HomeWorkHolder(Parcel in) {
        this.listcount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.haserror = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errormsg = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into an existing list, so one is created first; the field is therefore
        // never null after unparceling.
        this.howmWorkList = new ArrayList<>();
        in.readList(this.howmWorkList, (com.brinorel.parents.models.homewrok.HowmWorkList.class.getClassLoader()));
    }

    public HomeWorkHolder() {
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

    public List<HowmWorkList> getHowmWorkList() {
        return howmWorkList;
    }

    public void setHowmWorkList(List<HowmWorkList> howmWorkList) {
        this.howmWorkList = howmWorkList;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        dest.writeList(howmWorkList);
    }

    public int describeContents() {
        return 0;
    }

}
