package com.brinorel.parents.models.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one notice of the notice board. A key missing from the JSON stays null.
 */
public class Notice {

    @Expose
    @SerializedName("noticetitle")
    private String noticetitle;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * "yyyy-MM-dd HH:mm..." as the notice board parses it.
     */
    @Expose
    @SerializedName("created")
    private String created;

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated() {
        return created;
    }
}
