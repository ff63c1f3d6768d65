package com.brinorel.parents.models.homewrok;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for one homework of the "HowmWorkList" array. Serializable because HomeWorkHolder,
 * which holds the list, is serialized and parcels the list with writeList.
 */
public class HowmWorkList implements Serializable {

    private final static long serialVersionUID = 5712093860429317461L;

    @SerializedName("subjectname")
    @Expose
    private String subjectname;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Start and end come as "yyyy-MM-dd HH:mm...".
     */
    @SerializedName("startdate")
    @Expose
    private String startdate;

    @SerializedName("enddate")
    @Expose
    private String enddate;

    /**
     * Comma-separated ids of the attached files; "" when there are none.
     */
    @SerializedName("attachements")
    @Expose
    private String attachements;

    @SerializedName("teachername")
    @Expose
    private String teachername;

    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("teacherphotothumburl")
    @Expose
    private String teacherphotothumburl;

    public String getSubjectname() {
        return subjectname;
    }

    public String getDescription() {
        return description;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getAttachements() {
        return attachements;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getClassname() {
        return classname;
    }

    public String getTeacherphotothumburl() {
        return teacherphotothumburl;
    }
}
