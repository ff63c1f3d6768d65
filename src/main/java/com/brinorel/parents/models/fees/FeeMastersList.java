/*
 * Holds one fee collection record: an id, three integer amounts, a date kept as text and the list
 * of fee entries behind it. Gson reads it from JSON, and it is passed around as a Parcel or by
 * Java serialization. The Parcel constructor mirrors writeToParcel field for field; the nested
 * list goes through writeList and readList, which parcel each FeeDetailsList through its own
 * writeToParcel and CREATOR. getJSONObject builds an org.json form of the same data, turning the
 * nested list into JSON through Gson first.
 */
package com.brinorel.parents.models.fees;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeeMastersList implements Serializable, Parcelable
{

    @SerializedName("feecollectionid")
    @Expose
    private Integer feecollectionid;
    @SerializedName("feepayable")
    @Expose
    private Integer feepayable;
    @SerializedName("feepayed")
    @Expose
    private Integer feepayed;
    @SerializedName("feebalance")
    @Expose
    private Integer feebalance;
    @SerializedName("collectiondate")
    @Expose
    private String collectiondate;
    /**
     * Gson fills this from the JSON key FeeDetailsList, with a capital F. It stays null when the
     * key is absent.
     */
    @SerializedName("FeeDetailsList")
    @Expose
    private List<FeeDetailsList> feeDetailsList = null;
    public final static Parcelable.Creator<FeeMastersList> CREATOR = new Creator<FeeMastersList>() {


        @SuppressWarnings({
            "unchecked"
        })
        public FeeMastersList createFromParcel(Parcel in) {
            return new FeeMastersList(in);
        }

        public FeeMastersList[] newArray(int size) {
            return (new FeeMastersList[size]);
        }

    }
    ;
    private final static long serialVersionUID = -2875335729132479294L;

    /**
     * Reads in the same order that writeToParcel writes: four Integers, the date, then the list.
     * The list is created empty before readList because readList appends into an existing list. A
     * list that was null when written therefore comes back as an empty list, not as null.
     */
    protected FeeMastersList(Parcel in) {
        this.feecollectionid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feepayable = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feepayed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.feebalance = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.collectiondate = ((String) in.readValue((String.class.getClassLoader())));
        this.feeDetailsList = new ArrayList<>();
        in.readList(this.feeDetailsList, (FeeDetailsList.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * No args constructor for use in serialization
     * 
     */
    public FeeMastersList() {
    }

    /**
     * 
     * @param feecollectionid
     * @param feepayable
     * @param feepayed
     * @param feebalance
     * @param collectiondate
     * @param feeDetailsList
     */
    public FeeMastersList(Integer feecollectionid, Integer feepayable, Integer feepayed, Integer feebalance, String collectiondate, List<FeeDetailsList> feeDetailsList) {
        this.feecollectionid = feecollectionid;
        this.feepayable = feepayable;
        this.feepayed = feepayed;
        this.feebalance = feebalance;
        this.collectiondate = collectiondate;
        this.feeDetailsList = feeDetailsList;
    }

    /**
     * 
     * @return
     *     The feecollectionid
     */
    public Integer getFeecollectionid() {
        return feecollectionid;
    }

    /**
     * 
     * @param feecollectionid
     *     The feecollectionid
     */
    public void setFeecollectionid(Integer feecollectionid) {
        this.feecollectionid = feecollectionid;
    }

    /**
     * 
     * @return
     *     The feepayable
     */
    public Integer getFeepayable() {
        return feepayable;
    }

    /**
     * 
     * @param feepayable
     *     The feepayable
     */
    public void setFeepayable(Integer feepayable) {
        this.feepayable = feepayable;
    }

    /**
     * 
     * @return
     *     The feepayed
     */
    public Integer getFeepayed() {
        return feepayed;
    }

    /**
     * 
     * @param feepayed
     *     The feepayed
     */
    public void setFeepayed(Integer feepayed) {
        this.feepayed = feepayed;
    }

    /**
     * 
     * @return
     *     The feebalance
     */
    public Integer getFeebalance() {
        return feebalance;
    }

    /**
     * 
     * @param feebalance
     *     The feebalance
     */
    public void setFeebalance(Integer feebalance) {
        this.feebalance = feebalance;
    }

    /**
     * 
     * @return
     *     The collectiondate
     */
    public String getCollectiondate() {
        return collectiondate;
    }

    /**
     * 
     * @param collectiondate
     *     The collectiondate
     */
    public void setCollectiondate(String collectiondate) {
        this.collectiondate = collectiondate;
    }

    /**
     * 
     * @return
     *     The feeDetailsList
     */
    public List<FeeDetailsList> getFeeDetailsList() {
        return feeDetailsList;
    }

    /**
     * 
     * @param feeDetailsList
     *     The FeeDetailsList
     */
    public void setFeeDetailsList(List<FeeDetailsList> feeDetailsList) {
        this.feeDetailsList = feeDetailsList;
    }

    /**
     * writeList writes the size and then each element with writeValue, so each FeeDetailsList is
     * parcelled through its own writeToParcel. A null list is written as a null marker.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feecollectionid);
        dest.writeValue(feepayable);
        dest.writeValue(feepayed);
        dest.writeValue(feebalance);
        dest.writeValue(collectiondate);
        dest.writeList(feeDetailsList);
    }

    /**
     * Returns the record as a JSONObject, or null if any step throws, so callers must check for
     * null. The keys match the Gson names except for the nested list, which is stored under
     * feeDetailsList. Android's JSONObject.put drops a key whose value is null, so a record with
     * no date has no collectiondate key at all rather than a JSON null. Gson leaves null fields of
     * each fee entry out of the array.
     */
    public JSONObject getJSONObject()
    {
        JSONObject json = new JSONObject();
        try {

            json.put("feecollectionid", this.feecollectionid);
            json.put("feepayable", this.feepayable);
            json.put("feepayed", this.feepayed);
            json.put("feebalance", this.feebalance);
            json.put("collectiondate", this.collectiondate);
            // Each fee head as a JSON object, under the names the server gives them.
            json.put("feeDetailsList", this.feeDetailsList == null ? null : new JSONArray(new Gson().toJson(this.feeDetailsList)));

        } catch (Exception e) {

            // The tag is empty and the error is only logged, so the caller learns of the failure
            // solely through the null return.
            Log.e("", "GetJSONObject: ", e);
            json = null;

        }

        return json;

    }


}
