/*
 * Wraps one response of exam results: a count, an error flag with its message, and the list of
 * ExamMasterList entries under the JSON key ExamMasters, each of which carries ExamDetailList
 * rows. Gson fills the whole tree from JSON. To pass it between Android components, the tree is
 * flattened into one parcel: this class writes its three scalars and then the list, and the parcel
 * constructor reads them back in that same order.
 */
package com.brinorel.parents.models.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamDetailsList implements Serializable, Parcelable {

    /**
     * Taken from JSON as given; nothing here checks it against the size of examMasterLists.
     */
    @SerializedName("listcount")
    @Expose
    private Integer listcount;
    /**
     * The flag and errormsg are copied through unchanged; this class does not act on them.
     */
    @SerializedName("haserror")
    @Expose
    private Integer haserror;
    @SerializedName("errormsg")
    @Expose
    private String errormsg;
    /**
     * Starts as null and stays null when the JSON lacks the ExamMasters key, so callers must check
     * it before iterating.
     */
    @SerializedName("ExamMasters")
    @Expose
    private List<ExamMasterList> examMasterLists = null;
    private final static long serialVersionUID = 1275402201837928430L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ExamDetailsList() {
    }

    /**
     * 
     * @param errormsg
     * @param examMasterLists
     * @param haserror
     * @param listcount
     */
    public ExamDetailsList(Integer listcount, Integer haserror, String errormsg, List<ExamMasterList> examMasterLists) {
        this.listcount = listcount;
        this.haserror = haserror;
        this.errormsg = errormsg;
        this.examMasterLists = examMasterLists;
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
     *     The examMasters
     */
    public List<ExamMasterList> getExamMasters() {
        // Returns the stored list itself, so a caller's changes to it show up in this object and
        // in any later parcel.
        return examMasterLists;
    }

    /**
     * 
     * @param examMasterLists
     *     The ExamMasters
     */
    public void setExamMasters(List<ExamMasterList> examMasterLists) {
        this.examMasterLists = examMasterLists;
    }

    protected ExamDetailsList(Parcel in) {
        this.listcount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.haserror = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errormsg = (String) in.readValue(String.class.getClassLoader());
        // readArrayList rebuilds each element through ExamMasterList's CREATOR, which it finds via
        // the given class loader, and returns null when a null list was written. The raw List cast
        // lets the untyped ArrayList be assigned to the typed field.
        this.examMasterLists = (List) in.readArrayList(ExamMasterList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        // writeList writes the size and then each ExamMasterList as a Parcelable value, and each
        // of those writes its own nested examDetails list.
        dest.writeList(examMasterLists);
    }

    /**
     * Android finds this field by name when rebuilding instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ExamDetailsList> CREATOR = new Parcelable.Creator<ExamDetailsList>() {
        @Override
        public ExamDetailsList createFromParcel(Parcel source) {
            return new ExamDetailsList(source);
        }

        @Override
        public ExamDetailsList[] newArray(int size) {
            return new ExamDetailsList[size];
        }
    };
}
