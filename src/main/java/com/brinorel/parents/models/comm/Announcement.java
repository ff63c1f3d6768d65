/*
 * Holds one announcement as Gson maps it from JSON: each field carries @Expose and a
 * @SerializedName key, so the JSON names stay fixed even if the Java fields are renamed. There is
 * no logic beyond plain getters and setters. Every field is an object type, so any key missing
 * from the JSON leaves its field null.
 */
package com.brinorel.parents.models.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Announcement {

    @Expose
    @SerializedName("announcementid")
    private Integer announcementid;
    @Expose
    @SerializedName("anntitle")
    private String anntitle;
    @Expose
    @SerializedName("anndescription")
    private String anndescription;
    @Expose
    @SerializedName("createdby")
    private Integer createdby;
    @Expose
    @SerializedName("created")
    private String created;
    /**
     * Gson matches this key letter for letter, so the key must stay exactly annoucementday for the
     * field to be filled from the JSON.
     */
    @Expose
    @SerializedName("annoucementday")
    private String annoucementday;
    @Expose
    @SerializedName("modified")
    private String modified;

    /**
     * Returns null, not 0, when the JSON had no announcementid, so callers that unbox it must
     * check first.
     */
    public Integer getAnnouncementid() {
        return announcementid;
    }

    public void setAnnouncementid(Integer announcementid) {
        this.announcementid = announcementid;
    }

    public String getAnntitle() {
        return anntitle;
    }

    public void setAnntitle(String anntitle) {
        this.anntitle = anntitle;
    }

    public String getAnndescription() {
        return anndescription;
    }

    public void setAnndescription(String anndescription) {
        this.anndescription = anndescription;
    }

    public Integer getCreatedby() {
        return createdby;
    }

    public void setCreatedby(Integer createdby) {
        this.createdby = createdby;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAnnoucementday() {
        return annoucementday;
    }

    public void setAnnoucementday(String annoucementday) {
        this.annoucementday = annoucementday;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

}
