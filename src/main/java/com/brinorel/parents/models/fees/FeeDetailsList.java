/*
 * Holds one fee entry: an id, three integer amounts and a text label. Gson fills it from JSON
 * through the SerializedName keys, and it moves between Android components either as a Parcel or
 * by Java serialization. The Parcel constructor reads the five fields in exactly the order
 * writeToParcel writes them, and CREATOR is the hook Android calls to run that constructor. Every
 * field is boxed, so any of them may be null, whether because Gson found no key or because no
 * caller set a value.
 */
package com.brinorel.parents.models.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeeDetailsList implements Serializable, Parcelable
{

    /**
     * Each SerializedName key must match the JSON name the server sends, since Gson fills the
     * field by that key and not by the Java name. Expose keeps the field when Gson is built to
     * read only exposed fields.
     */
    @SerializedName("feeheadsid")
    @Expose
    private Integer feeheadsid;
    @SerializedName("feeheadamt")
    @Expose
    private Integer feeheadamt;
    @SerializedName("feeheadpayed")
    @Expose
    private Integer feeheadpayed;
    @SerializedName("feeheadbalance")
    @Expose
    private Integer feeheadbalance;
    @SerializedName("feehead")
    @Expose
    private String feehead;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls of the requested size.
     */
    public final static Parcelable.Creator<FeeDetailsList> CREATOR = new Creator<FeeDetailsList>() {


        @SuppressWarnings({
            "unchecked"
        })
        public FeeDetailsList createFromParcel(Parcel in) {
            return new FeeDetailsList(in);
        }

        public FeeDetailsList[] newArray(int size) {
            return (new FeeDetailsList[size]);
        }

    }
    ;
    /**
     * Pins the Java serialization id, so serialized instances stay readable as long as the field
     * set stays compatible.
     */
    private final static long serialVersionUID = 6214381648622351509L;

    /**
     * readValue reads a type tag and then the value, so a null written by writeToParcel comes back
     * as null. Swapping any two reads would put one field's value into another, or fail the cast;
     * for example, a String read into an Integer field throws ClassCastException. A Parcel written
     * with 7, 500, null, 300 and a label reads back as those same five values, with feeheadpayed
     * still null.
     */
    protected FeeDetailsList(Parcel in) {
        this.feeheadsid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feeheadamt = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feeheadpayed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feeheadbalance = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feehead = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * No args constructor for use in serialization
     * 
     */
    public FeeDetailsList() {
    }

    /**
     * 
     * @param feeheadamt
     * @param feeheadpayed
     * @param feeheadbalance
     * @param feeheadsid
     * @param feehead
     */
    public FeeDetailsList(Integer feeheadsid, Integer feeheadamt, Integer feeheadpayed, Integer feeheadbalance, String feehead) {
        this.feeheadsid = feeheadsid;
        this.feeheadamt = feeheadamt;
        this.feeheadpayed = feeheadpayed;
        this.feeheadbalance = feeheadbalance;
        this.feehead = feehead;
    }

    /**
     * 
     * @return
     *     The feeheadsid
     */
    public Integer getFeeheadsid() {
        return feeheadsid;
    }

    /**
     * 
     * @param feeheadsid
     *     The feeheadsid
     */
    public void setFeeheadsid(Integer feeheadsid) {
        this.feeheadsid = feeheadsid;
    }

    /**
     * 
     * @return
     *     The feeheadamt
     */
    public Integer getFeeheadamt() {
        return feeheadamt;
    }

    /**
     * 
     * @param feeheadamt
     *     The feeheadamt
     */
    public void setFeeheadamt(Integer feeheadamt) {
        this.feeheadamt = feeheadamt;
    }

    /**
     * 
     * @return
     *     The feeheadpayed
     */
    public Integer getFeeheadpayed() {
        return feeheadpayed;
    }

    /**
     * 
     * @param feeheadpayed
     *     The feeheadpayed
     */
    public void setFeeheadpayed(Integer feeheadpayed) {
        this.feeheadpayed = feeheadpayed;
    }

    /**
     * 
     * @return
     *     The feeheadbalance
     */
    public Integer getFeeheadbalance() {
        return feeheadbalance;
    }

    /**
     * 
     * @param feeheadbalance
     *     The feeheadbalance
     */
    public void setFeeheadbalance(Integer feeheadbalance) {
        this.feeheadbalance = feeheadbalance;
    }

    /**
     * 
     * @return
     *     The feehead
     */
    public String getFeehead() {
        return feehead;
    }

    /**
     * 
     * @param feehead
     *     The feehead
     */
    public void setFeehead(String feehead) {
        this.feehead = feehead;
    }

    /**
     * writeValue is used instead of writeInt so that null Integer fields survive. A new field must
     * be added both here and in the Parcel constructor, at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feeheadsid);
        dest.writeValue(feeheadamt);
        dest.writeValue(feeheadpayed);
        dest.writeValue(feeheadbalance);
        dest.writeValue(feehead);
    }



}
