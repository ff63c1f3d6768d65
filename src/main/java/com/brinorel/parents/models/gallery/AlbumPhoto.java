/*
 * Holds one photo's details: two integer ids, a title, a description, an external id, created and
 * modified stamps as text, and two image addresses. Gson fills it from JSON, and it moves between
 * Android components as a Parcel. It implements only Parcelable, unlike the other model classes
 * here, so it cannot be passed where a Serializable is required. The Parcel constructor reads the
 * nine fields in the same order that writeToParcel writes them.
 */
package com.brinorel.parents.models.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumPhoto implements Parcelable
{

    /**
     * Each SerializedName gives the JSON key Gson reads for the field below. The Java field can be
     * renamed freely, but changing the key breaks the mapping to the server's JSON.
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
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("googleid")
    @Expose
    private String googleid;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * Both image addresses are kept as plain strings. Nothing here checks or parses them, so they
     * may be null or hold any text the JSON contained.
     */
    @SerializedName("googleimgurl")
    @Expose
    private String googleimgurl;
    @SerializedName("googlethmburl")
    @Expose
    private String googlethmburl;
    /**
     * Android finds this field by name when it recreates an AlbumPhoto from a Parcel, for example
     * from Intent extras or saved state.
     */
    public final static Parcelable.Creator<AlbumPhoto> CREATOR = new Creator<AlbumPhoto>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AlbumPhoto createFromParcel(Parcel in) {
            return new AlbumPhoto(in);
        }

        public AlbumPhoto[] newArray(int size) {
            return (new AlbumPhoto[size]);
        }

    }
    ;

    /**
     * readValue returns the value behind its stored type tag, so null fields stay null. The cast
     * on each read must match the type written at the same position in writeToParcel, or a
     * ClassCastException follows. With nine values in a row, adding a field anywhere other than
     * the same place in both methods shifts every field after it.
     */
    protected AlbumPhoto(Parcel in) {
        this.photoid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.albumid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.phototitle = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.googleid = ((String) in.readValue((String.class.getClassLoader())));
        this.created = ((String) in.readValue((String.class.getClassLoader())));
        this.modified = ((String) in.readValue((String.class.getClassLoader())));
        this.googleimgurl = ((String) in.readValue((String.class.getClassLoader())));
        this.googlethmburl = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * No args constructor for use in serialization
     * 
     */
    public AlbumPhoto() {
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
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The googleid
     */
    public String getGoogleid() {
        return googleid;
    }

    /**
     * 
     * @param googleid
     *     The googleid
     */
    public void setGoogleid(String googleid) {
        this.googleid = googleid;
    }

    /**
     * 
     * @return
     *     The created
     */
    public String getCreated() {
        return created;
    }

    /**
     * 
     * @param created
     *     The created
     */
    public void setCreated(String created) {
        this.created = created;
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
     * Writes all nine fields: two Integers, then seven Strings. writeValue stores a type tag
     * before each value, so a null is written as a null marker instead of failing.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(photoid);
        dest.writeValue(albumid);
        dest.writeValue(phototitle);
        dest.writeValue(description);
        dest.writeValue(googleid);
        dest.writeValue(created);
        dest.writeValue(modified);
        dest.writeValue(googleimgurl);
        dest.writeValue(googlethmburl);
    }

}
