/*
 * Wraps a server reply for the photo gallery: a count, an error flag, an error message and a list
 * of albums. Gson fills it from the JSON keys, and it is passed on as a Parcel or through Java
 * serialization. The Parcel constructor reads back what writeToParcel writes, in the same order,
 * and each Photoalbumlist in the list is parcelled by its own methods.
 */
package com.brinorel.parents.models.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumHolder implements Serializable, Parcelable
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
     * Filled from the JSON key photoalbumlist. It is null when the reply has no such key, until a
     * Parcel round trip turns it into an empty list.
     */
    @SerializedName("photoalbumlist")
    @Expose
    private List<Photoalbumlist> photoalbumlist = null;
    public final static Parcelable.Creator<AlbumHolder> CREATOR = new Creator<AlbumHolder>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AlbumHolder createFromParcel(Parcel in) {
            return new AlbumHolder(in);
        }

        public AlbumHolder[] newArray(int size) {
            return (new AlbumHolder[size]);
        }

    }
    ;
    private final static long serialVersionUID = -682049642344777708L;

    /**
     * Uses the same field order as writeToParcel. The list is created first because readList adds
     * to the list passed in, and Photoalbumlist's class loader lets it find that class's CREATOR.
     */
    protected AlbumHolder(Parcel in) {
        this.listcount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.haserror = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errormsg = ((String) in.readValue((String.class.getClassLoader())));
        this.photoalbumlist = new ArrayList<>();
        in.readList(this.photoalbumlist, (Photoalbumlist.class.getClassLoader()));
    }

    /**
     * This is the only public constructor. Gson uses it, and callers then fill the fields through
     * the setters.
     */
    public AlbumHolder() {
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
     *     The photoalbumlist
     */
    public List<Photoalbumlist> getPhotoalbumlist() {
        return photoalbumlist;
    }

    /**
     * 
     * @param photoalbumlist
     *     The photoalbumlist
     */
    public void setPhotoalbumlist(List<Photoalbumlist> photoalbumlist) {
        this.photoalbumlist = photoalbumlist;
    }

    /**
     * writeValue keeps null Integer and String fields as null on the other side. The list goes
     * last, matching the constructor's final readList.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        dest.writeList(photoalbumlist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
