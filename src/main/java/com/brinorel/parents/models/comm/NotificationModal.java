/*
 * Holds one notification in public fields that can be read directly or through getters, and turns
 * it into ContentValues keyed by column name. getNotiftitle builds a display title from type
 * alone, so the notiftitle field plays no part in what it returns.
 */
package com.brinorel.parents.models.comm;

import android.content.ContentValues;
import android.util.Log;

public class NotificationModal {
	public static final String TAG = NotificationModal.class.getSimpleName();
	public int id;
	public int messageid;
	public String message;
	public String msgtime;
	public int msgway;
	public int isread;
	public int type;
	public int action;
	public String notiftitle;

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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	/**
	 * Types 101 to 110 map to fixed English category titles. Any other value, including the
	 * default 0, gives Notification. For example, type 106 returns Announcements.
	 */
	public String getNotiftitle() {
		String nft = "";

		try {
			switch (type) {
				case 101:
					nft = "Homeworks";
					break;
				case 102:
					nft = "Assignments";
					break;
				case 103:
					nft = "Remarks";
					break;
				case 104:
					nft = "Suggestions";
					break;
				case 105:
					nft = "Notices";
					break;
				case 106:
					nft = "Announcements";
					break;
				case 107:
					nft = "Attendance";
					break;
				case 108:
					nft = "Exams";
					break;
				case 109:
					nft = "Fees";
					break;
				case 110:
					nft = "Photo Gallery";
					break;
				default:
					nft = "Notification";
			}
		} catch (Exception ex) {
			Log.e(TAG, "getNotiftitle: ", ex);
		}

		return nft;
	}

	public void setNotiftitle(String notiftitle) {
		this.notiftitle = notiftitle;
	}

	/**
	 * Keys are the field names, and messageid and notiftitle are not included. All values come
	 * from the getters. Any exception is logged and the method returns null instead of a partial
	 * set.
	 */
	public ContentValues GetContentValues() {
		try {

			ContentValues cv = new ContentValues();
			cv.put("message", getMessage());
			cv.put("msgtime", getMsgtime());
			cv.put("msgway", getMsgway());
			cv.put("isread", getIsread());
			cv.put("type", getType());
			cv.put("id", getId());
			cv.put("action", getAction());

			return cv;

		} catch (Exception e) {
			Log.e("GtCnttVal", e.getMessage());
			return null;
		}
	}
}
