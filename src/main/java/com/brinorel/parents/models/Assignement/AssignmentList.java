/*
 * Holds one assignment row as received from the server. It carries ids for the assignment, class,
 * subject and teacher, and text fields for title, description, dates, attachments and the
 * teacher's name and thumbnail, plus nofoatc. Gson fills the fields from the JSON keys named in
 * @SerializedName, and AssignmentHolder carries a list of these rows. The parcel constructor and
 * writeToParcel move all fifteen fields in one fixed order, so an instance survives being written
 * to and read back from a Parcel.
 */
package com.brinorel.parents.models.Assignement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for getting and setting Assignment List details
 */
public class AssignmentList implements Serializable, Parcelable {

    /**
     * Java serialization checks this value when reading; changing it makes previously serialized
     * objects fail to load.
     */
    private final static long serialVersionUID = -3101806390806646280L;

    /**
     * The key string, not the field name, decides which JSON property Gson reads. Renaming the
     * field is harmless, but changing the string breaks the mapping.
     */
    @SerializedName("asignmentid")
    @Expose
    private Integer asignmentid;

    @SerializedName("classid")
    @Expose
    private Integer classid;

    @SerializedName("subjectid")
    @Expose
    private Integer subjectid;

    @SerializedName("teacherid")
    @Expose
    private Integer teacherid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Dates are kept as the strings received; nothing in this class parses them, so any format
     * passes through unchanged.
     */
    @SerializedName("assignmentdate")
    @Expose
    private String assignmentdate;

    @SerializedName("submissiondate")
    @Expose
    private String submissiondate;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("modified")
    @Expose
    private String modified;

    /**
     * Attachments are held as one unparsed string.
     */
    @SerializedName("attachements")
    @Expose
    private String attachements;

    @SerializedName("nofoatc")
    @Expose
    private Integer nofoatc;

    @SerializedName("teachername")
    @Expose
    private String teachername;

    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("teacherphotothumburl")
    @Expose
    private String teacherphotothumburl;

    /**
     * Android reads this public static field to rebuild instances from a parcel, including when an
     * AssignmentHolder reads its list.
     */
    public final static Parcelable.Creator<AssignmentList> CREATOR = new Creator<AssignmentList>() {
        public AssignmentList createFromParcel(Parcel in) {
            return new AssignmentList(in);
        }

        public AssignmentList[] newArray(int size) {
            return (new AssignmentList[size]);
        }

    };

    /**
     * Reads the fields in the same sequence writeToParcel writes them: four Integer ids, seven
     * strings, nofoatc, then three strings. A mismatch in order or count would shift every later
     * value into the wrong field, and a cast would throw ClassCastException where an Integer lands
     * in a String slot.
     */
    protected AssignmentList(Parcel in) {
        this.asignmentid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.classid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.subjectid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.teacherid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.assignmentdate = ((String) in.readValue((String.class.getClassLoader())));
        this.submissiondate = ((String) in.readValue((String.class.getClassLoader())));
        this.created = ((String) in.readValue((String.class.getClassLoader())));
        this.modified = ((String) in.readValue((String.class.getClassLoader())));
        this.attachements = ((String) in.readValue((String.class.getClassLoader())));
        this.nofoatc = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.teachername = ((String) in.readValue((String.class.getClassLoader())));
        this.classname = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherphotothumburl = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson and the setters build instances through this constructor; every field starts null.
     */
    public AssignmentList() {
    }

    public Integer getAsignmentid() {
        return asignmentid;
    }

    public void setAsignmentid(Integer asignmentid) {
        this.asignmentid = asignmentid;
    }

    public Integer getClassid() {
        return classid;
    }

    public void setClassid(Integer classid) {
        this.classid = classid;
    }

    public Integer getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Integer subjectid) {
        this.subjectid = subjectid;
    }

    public Integer getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(Integer teacherid) {
        this.teacherid = teacherid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssignmentdate() {
        return assignmentdate;
    }

    public void setAssignmentdate(String assignmentdate) {
        this.assignmentdate = assignmentdate;
    }

    public String getSubmissiondate() {
        return submissiondate;
    }

    public void setSubmissiondate(String submissiondate) {
        this.submissiondate = submissiondate;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getAttachements() {
        return attachements;
    }

    public void setAttachements(String attachements) {
        this.attachements = attachements;
    }

    /**
     * Returned boxed and possibly null, because Gson leaves fields null when their key is absent
     * from the JSON; unboxing it into an int would throw.
     */
    public Integer getNofoatc() {
        return nofoatc;
    }

    public void setNofoatc(Integer nofoatc) {
        this.nofoatc = nofoatc;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getTeacherphotothumburl() {
        return teacherphotothumburl;
    }

    public void setTeacherphotothumburl(String teacherphotothumburl) {
        this.teacherphotothumburl = teacherphotothumburl;
    }

    /**
     * @see Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue call prefixes the value with a type tag, so null Integers and Strings
        // are written as null and read back as null, not as 0 or an empty string.
        dest.writeValue(asignmentid);
        dest.writeValue(classid);
        dest.writeValue(subjectid);
        dest.writeValue(teacherid);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(assignmentdate);
        dest.writeValue(submissiondate);
        dest.writeValue(created);
        dest.writeValue(modified);
        dest.writeValue(attachements);
        dest.writeValue(nofoatc);
        dest.writeValue(teachername);
        dest.writeValue(classname);
        dest.writeValue(teacherphotothumburl);
    }

    /**
     * @return int
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
