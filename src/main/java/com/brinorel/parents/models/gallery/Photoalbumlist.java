/*
 * Holds one album: its id, name, photo count, two image addresses, a modified stamp and the list
 * of its photo entries. Gson fills it from JSON, and it is passed on as a Parcel or through Java
 * serialization. writeToParcel writes the six scalar fields and then the list, and the Parcel
 * constructor, placed after the accessors, reads them back in the same order. Each Albumphotolist
 * in the list is parcelled by its own writeToParcel and rebuilt through its CREATOR.
 */
package com.brinorel.parents.models.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Photoalbumlist implements Serializable, Parcelable
{

    @SerializedName("albumid")
    @Expose
    private Integer albumid;
    @SerializedName("albumname")
    @Expose
    private String albumname;
    /**
     * Stored exactly as the JSON gives it. Nothing in this class compares it with the size of
     * albumphotolist.
     */
    @SerializedName("photocount")
    @Expose
    private Integer photocount;
    @SerializedName("googleimgurl")
    @Expose
    private String googleimgurl;
    @SerializedName("googlethmburl")
    @Expose
    private String googlethmburl;
    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * Null until Gson finds the albumphotolist key or a setter runs. After a Parcel round trip it
     * is never null, because the constructor creates an empty list first and a null list reads
     * back as no items.
     */
    @SerializedName("albumphotolist")
    @Expose
    private List<Albumphotolist> albumphotolist = null;
    /**
     * Android calls createFromParcel through this field. AlbumHolder's readList reaches it through
     * this class's loader to rebuild each album.
     */
    public final static Parcelable.Creator<Photoalbumlist> CREATOR = new Creator<Photoalbumlist>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Photoalbumlist createFromParcel(Parcel in) {
            return new Photoalbumlist(in);
        }

        public Photoalbumlist[] newArray(int size) {
            return (new Photoalbumlist[size]);
        }

    }
    ;
    private final static long serialVersionUID = -7085950599913270288L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Photoalbumlist() {
    }

    /**
     * 
     * @return
     *     The albumid
     */
    public Integer getAlbumid() {
        return albumid;
    }

    /**
     * 
     * @param albumid
     *     The albumid
     */
    public void setAlbumid(Integer albumid) {
        this.albumid = albumid;
    }

    /**
     * 
     * @return
     *     The albumname
     */
    public String getAlbumname() {
        return albumname;
    }

    /**
     * 
     * @param albumname
     *     The albumname
     */
    public void setAlbumname(String albumname) {
        this.albumname = albumname;
    }

    /**
     * 
     * @return
     *     The photocount
     */
    public Integer getPhotocount() {
        return photocount;
    }

    /**
     * 
     * @param photocount
     *     The photocount
     */
    public void setPhotocount(Integer photocount) {
        this.photocount = photocount;
    }

    /**
     * 
     * @return
     *     The googleimgurl
     */
    public String getGoogleimgurl() {
        return googleimgurl;
    }

    /**
     * 
     * @param googleimgurl
     *     The googleimgurl
     */
    public void setGoogleimgurl(String googleimgurl) {
        this.googleimgurl = googleimgurl;
    }

    /**
     * 
     * @return
     *     The googlethmburl
     */
    public String getGooglethmburl() {
        return googlethmburl;
    }

    /**
     * 
     * @param googlethmburl
     *     The googlethmburl
     */
    public void setGooglethmburl(String googlethmburl) {
        this.googlethmburl = googlethmburl;
    }

    /**
     * 
     * @return
     *     The modified
     */
    public String getModified() {
        return modified;
    }

    /**
     * 
     * @param modified
     *     The modified
     */
    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * 
     * @return
     *     The albumphotolist
     */
    public List<Albumphotolist> getAlbumphotolist() {
        return albumphotolist;
    }

    /**
     * 
     * @param albumphotolist
     *     The albumphotolist
     */
    public void setAlbumphotolist(List<Albumphotolist> albumphotolist) {
        this.albumphotolist = albumphotolist;
    }

    /**
     * Reads albumid, albumname, photocount, the two addresses and modified, then the list, which
     * is the same order writeToParcel uses. albumname sits between two Integers, so its read must
     * stay second or the String and Integer casts fail.
     */
    protected Photoalbumlist(Parcel in) {
        this.albumid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.albumname = ((String) in.readValue((String.class.getClassLoader())));
        this.photocount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.googleimgurl = ((String) in.readValue((String.class.getClassLoader())));
        this.googlethmburl = ((String) in.readValue((String.class.getClassLoader())));
        this.modified = ((String) in.readValue((String.class.getClassLoader())));
        this.albumphotolist = new ArrayList<>();
        in.readList(this.albumphotolist, (Albumphotolist.class.getClassLoader()));
    }

    /**
     * The list is written last with writeList, which writes its size followed by each element as a
     * value. The nested photos therefore travel inside this album's Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(albumid);
        dest.writeValue(albumname);
        dest.writeValue(photocount);
        dest.writeValue(googleimgurl);
        dest.writeValue(googlethmburl);
        dest.writeValue(modified);
        dest.writeList(albumphotolist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
