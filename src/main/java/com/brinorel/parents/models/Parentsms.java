/*
 * Holds one parent message row: its message id, text, time, student id and the integer fields
 * msgway and isread. setContentValues turns the row into ContentValues keyed by column name for
 * SQLite writes.
 */
package com.brinorel.parents.models;

import android.content.ContentValues;

/**
 * Model class for getting and setting Parent SMS details
 */
public class Parentsms {


    /**
     * The four int fields cannot be null, so every row written through setContentValues carries a
     * number for each of them.
     */
    int messageid;
    String message;
    String msgtime;
    int msgway;
    int isread;
    int stdid;

    public Parentsms(int messageid, String message, String msgtime, int msgway, int isread, int stdid) {
        this.messageid = messageid;
        this.message = message;
        this.msgtime = msgtime;
        this.msgway = msgway;
        this.isread = isread;
        this.stdid = stdid;
    }

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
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

    public void setMsgway(int msgway) {
        this.msgway = msgway;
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
     * Each key is a column name and must match the table the database code writes to. For example,
     * the row (3, "Hi", t, 1, 0, 12) yields six entries with those values. A null message or
     * msgtime becomes a null entry, which SQLite stores as NULL.
     */
    public ContentValues setContentValues()    // Setting the model data to content values
    {
        ContentValues values = new ContentValues();

        try {
            values.put("messageid", this.messageid);
            values.put("message", this.message);
            values.put("msgtime", this.msgtime);
            values.put("msgway", this.msgway);
            values.put("isread", this.isread);
            values.put("stdid", this.stdid);
        } catch (Exception e) {
        }

        // If any put throws, the values added before it are still returned.
        return values;

    }
}
