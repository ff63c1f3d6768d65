/*
 * Wraps a server reply about fees: a count, an error flag, an error message and the list of fee
 * collection records. Gson fills it from the JSON keys, and it moves between components as a
 * Parcel or through Java serialization. Parcelling writes the three scalar fields with writeValue
 * and the nested list with writeList. writeList hands each FeeMastersList, and through it each
 * FeeDetailsList, to its own writeToParcel.
 */
package com.brinorel.parents.models.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeesHolder implements Serializable, Parcelable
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
    /**
     * Gson maps the JSON key FeeMastersList here. The value stays null if the reply lacks that
     * key, so readers should check it before iterating.
     */
    @SerializedName("FeeMastersList")
    @Expose
    private List<FeeMastersList> feeMastersList = null;
    public final static Parcelable.Creator<FeesHolder> CREATOR = new Creator<FeesHolder>() {


        @SuppressWarnings({
            "unchecked"
        })
        public FeesHolder createFromParcel(Parcel in) {
            return new FeesHolder(in);
        }

        public FeesHolder[] newArray(int size) {
            return (new FeesHolder[size]);
        }

    }
    ;
    private final static long serialVersionUID = -7635860904701991874L;

    /**
     * Must read in the order writeToParcel writes: listcount, haserror, errormsg, then the list.
     * readList fills the fresh ArrayList and uses FeeMastersList's class loader to find that
     * class's CREATOR. A null list that was written comes back as an empty one.
     */
    protected FeesHolder(Parcel in) {
        this.listcount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.haserror = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errormsg = ((String) in.readValue((String.class.getClassLoader())));
        this.feeMastersList = new ArrayList<>();
        in.readList(this.feeMastersList, (FeeMastersList.class.getClassLoader()));
    }


    public FeesHolder() {
    }


    /**
     * Keeps a reference to the list it is given rather than a copy, so later changes to the
     * caller's list show up here.
     */
    public FeesHolder(Integer listcount, Integer haserror, String errormsg, List<FeeMastersList> feeMastersList) {
        this.listcount = listcount;
        this.haserror = haserror;
        this.errormsg = errormsg;
        this.feeMastersList = feeMastersList;
    }

    /**
     * 
     * @return
     *     The listcount
     */
    public Integer getListcount() {
        return listcount;
    }

    /**
     * 
     * @param listcount
     *     The listcount
     */
    public void setListcount(Integer listcount) {
        this.listcount = listcount;
    }

    /**
     * 
     * @return
     *     The haserror
     */
    public Integer getHaserror() {
        return haserror;
    }

    /**
     * 
     * @param haserror
     *     The haserror
     */
    public void setHaserror(Integer haserror) {
        this.haserror = haserror;
    }

    /**
     * 
     * @return
     *     The errormsg
     */
    public String getErrormsg() {
        return errormsg;
    }

    /**
     * 
     * @param errormsg
     *     The errormsg
     */
    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * 
     * @return
     *     The feeMastersList
     */
    public List<FeeMastersList> getFeeMastersList() {
        return feeMastersList;
    }

    /**
     * 
     * @param feeMastersList
     *     The FeeMastersList
     */
    public void setFeeMastersList(List<FeeMastersList> feeMastersList) {
        this.feeMastersList = feeMastersList;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        dest.writeList(feeMastersList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
