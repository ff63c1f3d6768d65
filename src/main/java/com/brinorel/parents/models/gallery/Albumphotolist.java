/*
 * Holds one photo entry inside an album: photo and album ids, a title, two image addresses and a
 * modified stamp as text. Gson fills it from JSON, and it is passed on as a Parcel or through Java
 * serialization. The Parcel constructor reads six fields in the order writeToParcel writes them.
 * Photoalbumlist parcels a list of these entries, and each one is rebuilt through CREATOR.
 */
package com.brinorel.parents.models.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Albumphotolist implements Serializable, Parcelable
{

    /**
     * Gson fills this by the photoid key. Because the field is a boxed Integer, it is left null
     * when the key is missing.
     */
    @SerializedName("photoid")
    @Expose
    private Integer photoid;
    @SerializedName("albumid")
    @Expose
    private Integer albumid;
    @SerializedName("phototitle")
    @Expose
    private String phototitle;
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
     * Photoalbumlist's Parcel constructor reaches this through this class's loader when readList
     * rebuilds each list element. newArray serves callers that need typed arrays.
     */
    public final static Parcelable.Creator<Albumphotolist> CREATOR = new Creator<Albumphotolist>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Albumphotolist createFromParcel(Parcel in) {
            return new Albumphotolist(in);
        }

        public Albumphotolist[] newArray(int size) {
            return (new Albumphotolist[size]);
        }

    }
    ;
    /**
     * Pins the serialization id, so serialized instances stay readable as long as the field set
     * stays compatible.
     */
    private final static long serialVersionUID = -7030357428344010375L;

    /**
     * The order here must match writeToParcel exactly: photoid, albumid, phototitle, googleimgurl,
     * googlethmburl, modified. Writing 12, 3, a title, two addresses and a stamp gives back the
     * same six values in the same fields. Reading modified before the addresses would put an
     * address into modified.
     */
    protected Albumphotolist(Parcel in) {
        this.photoid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.albumid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.phototitle = ((String) in.readValue((String.class.getClassLoader())));
        this.googleimgurl = ((String) in.readValue((String.class.getClassLoader())));
        this.googlethmburl = ((String) in.readValue((String.class.getClassLoader())));
        this.modified = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Albumphotolist() {
    }

    /**
     * 
     * @return
     *     The photoid
     */
    public Integer getPhotoid() {
        return photoid;
    }

    /**
     * 
     * @param photoid
     *     The photoid
     */
    public void setPhotoid(Integer photoid) {
        this.photoid = photoid;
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
     *     The phototitle
     */
    public String getPhototitle() {
        return phototitle;
    }

    /**
     * 
     * @param phototitle
     *     The phototitle
     */
    public void setPhototitle(String phototitle) {
        this.phototitle = phototitle;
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
     * writeValue handles nulls, so a photo with no title goes through parcelling and comes back
     * with phototitle still null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(photoid);
        dest.writeValue(albumid);
        dest.writeValue(phototitle);
        dest.writeValue(googleimgurl);
        dest.writeValue(googlethmburl);
        dest.writeValue(modified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
