/*
 * Carries one parsed suggestion response, filled by Gson from the annotated keys: a count, an
 * error flag, an error message and a list of SuggestionList entries. It can be passed on as a
 * Parcelable or by Java serialization. The count and the flag are primitive ints, so a missing
 * JSON key leaves them at 0, never null.
 */
package com.brinorel.parents.models.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuggestionHolder implements Serializable, Parcelable
{

    @SerializedName("listcount")
    @Expose
    private int listcount;
    @SerializedName("haserror")
    @Expose
    private int haserror;
    @SerializedName("errormsg")
    @Expose
    private String errormsg;
    @SerializedName("SuggestionList")
    @Expose
    private List<SuggestionList> suggestionList = null;
    /**
     * Changing this breaks deserialization of instances written under the old value.
     */
    private final static long serialVersionUID = -8777675785483972430L;

    public final static Parcelable.Creator<SuggestionHolder> CREATOR = new Creator<SuggestionHolder>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SuggestionHolder createFromParcel(Parcel in) {
            return new SuggestionHolder(in);
        }

        public SuggestionHolder[] newArray(int size) {
            return (new SuggestionHolder[size]);
        }

    }
            ;

    protected SuggestionHolder(Parcel in) {
        // writeToParcel boxes the int fields, so these reads are never null and intValue() cannot
        // throw for parcels this class wrote.
        this.listcount = ((Integer) in.readValue((Integer.class.getClassLoader()))).intValue();
        this.haserror = ((Integer) in.readValue((Integer.class.getClassLoader()))).intValue();
        this.errormsg = ((String) in.readValue((String.class.getClassLoader())));
        this.suggestionList = new ArrayList<>();
        // readList fills the fresh list rather than returning one, so the field is non-null after
        // unparceling.
        in.readList(this.suggestionList, (SuggestionList.class.getClassLoader()));
    }

    public SuggestionHolder() {
    }

    public int getListcount() {
        return listcount;
    }

    /**
     * Takes a boxed Integer but stores an int, so passing null throws NullPointerException on
     * unboxing; the same holds for setHaserror.
     */
    public void setListcount(Integer listcount) {
        this.listcount = listcount;
    }

    public int getHaserror() {
        return haserror;
    }

    public void setHaserror(Integer haserror) {
        this.haserror = haserror;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public List<SuggestionList> getSuggestionList() {
        return suggestionList;
    }

    public void setSuggestionList(List<SuggestionList> suggestionList) {
        this.suggestionList = suggestionList;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listcount);
        dest.writeValue(haserror);
        dest.writeValue(errormsg);
        dest.writeList(suggestionList);
    }

    public int describeContents() {
        return 0;
    }

}
