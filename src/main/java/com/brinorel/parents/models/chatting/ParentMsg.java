/*
 * Represents one chat message row tied to a student id, moving between a SQLite cursor,
 * ContentValues for writes, and an Android Parcel. The cursor constructor and the Parcel methods
 * both depend on fixed field positions, and GetContentValues writes every column except messageid.
 */
package com.brinorel.parents.models.chatting;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class ParentMsg implements Parcelable {

   public int getMessageid() {
       return messageid;
   }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
    }

    /**
     * The int ids and flags default to 0 when not set, as with the no-argument constructor; no
     * range is checked on msgway or isread.
     */
    private int messageid;
    public String message;
    private String msgtime;
    private int msgway;
    private int isread;
    private int stdid;
    private static final String TAG = "ParentMsg";

    public static final Creator<ParentMsg> CREATOR = new Creator<ParentMsg>() {
        @Override
        public ParentMsg createFromParcel(Parcel in) {
            return new ParentMsg(in);
        }

        @Override
        public ParentMsg[] newArray(int size) {
            return new ParentMsg[size];
        }
    };

    public ParentMsg() {
    }

    /**
     * Reads columns by position 0 to 5, so the query behind the cursor must select messageid,
     * message, msgtime, msgway, isread and stdid in that order, and the cursor must already point
     * at a row. If a read throws, the error is logged and the object keeps whatever fields were
     * set before the failure.
     */
    public ParentMsg(Cursor c) {

        try {
            setMessageid(c.getInt(0));
            setMessage(c.getString(1));
            setMsgtime(c.getString(2));
            setMsgway(c.getInt(3));
            setIsread(c.getInt(4));
            setStdid(c.getInt(5));
        } catch (Exception ex) {
            Log.e(TAG, "ParentMsg: ", ex);
        }
    }

    public ParentMsg(int messageid, String message, String msgtime,int msgway,int isread,int stdid){
        this.messageid=messageid;
        this.message=message;
        this.msgtime=msgtime;
        this.msgway=msgway;
        this.isread = isread;
        this.stdid=stdid;
    }

    /**
     * Reads in the same order writeToParcel writes: an int, two strings, then three ints;
     * readString returns null for a string written as null.
     */
    protected ParentMsg(Parcel in) {
        messageid=in.readInt();
        message = in.readString();
        msgtime = in.readString();
        msgway=in.readInt();
        isread=in.readInt();
        stdid=in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageid);
        dest.writeString(message);
        dest.writeString(msgtime);
        dest.writeInt(msgway);
        dest.writeInt(isread);
        dest.writeInt(stdid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }

    public int getMsgway() {
        return msgway;
    }

    public void setMsgway(int messageway) {
        this.msgway = messageway;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getStdid() {
        return stdid;
    }

    public void setStdid(int stdid) {
        this.stdid = stdid;
    }

    /**
     * messageid is not put, so an insert leaves that column to the table's default and an update
     * using these values does not change it. Returns null only if building the values throws.
     */
    public ContentValues GetContentValues() {
        ContentValues v = null;
        try {
            v = new ContentValues();
            v.put("message", message);
            v.put("msgtime", msgtime);
            v.put("msgway",msgway);
            v.put("isread",isread);
            v.put("stdid",stdid);
        } catch (Exception ex) {
            Log.e(TAG, "GetContentValues: ", ex);
            return null;
        }
        return v;

    }
}
