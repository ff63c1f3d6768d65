/*
 * Receives Firebase Cloud Messaging pushes and turns them into stored records, in-app broadcasts
 * or tray notifications. onMessageReceived sends notification payloads to handleNotification and
 * data payloads to handleDataMessage; whether the app is in the foreground, as reported by
 * NotificationUtils, decides which path runs. handleDataMessage parses a JSON payload string whose
 * type chooses between saving a chat message through ChattingWrapper and saving a notification
 * through NotificationWrapper. It then broadcasts locally if the app is in the foreground, or
 * otherwise posts a system notification that opens SplashActivity. onNewToken hands each refreshed
 * registration token to PrefHandler.
 */
package com.brinorel.parents.firebaseutils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.brinorel.parents.SplashActivity;
import com.brinorel.parents.models.chatting.ParentMsg;
import com.brinorel.parents.models.comm.NotificationModal;
import com.brinorel.parents.offdao.chatting.ChattingWrapper;
import com.brinorel.parents.offdao.notif.NotificationWrapper;
import com.brinorel.parents.utils.NotificationUtils;
import com.brinorel.parents.utils.PrefHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DEFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "DEFBMsging";

    /**
     * Holds the NotificationUtils used by the most recent tray notification; each show method
     * replaces it.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // The new token string is passed unchanged to PrefHandler.saveUserSession.
        PrefHandler.saveUserSession(this, s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            // In the background this passes the data map to handleDataMessage, so the data
            // branch below is skipped then.
            handleNotification(remoteMessage);
        }

        // Check if message contains a data payload not yet handed on.
        if (remoteMessage.getData().size() > 0 && (remoteMessage.getNotification() == null
                || !NotificationUtils.isAppIsInBackground(getApplicationContext()))) {
            // In the foreground, a message with both payloads reaches this branch after
            // handleNotification has already broadcast its body and played a sound, so its data is
            // processed too; in the background that data was already passed on, and this branch is
            // skipped.
            Log.e(TAG, "Raw Json: " + remoteMessage.getData().toString());

            try {
                handleDataMessage(remoteMessage.getData());
            } catch (Exception e) {
                // Failures while handling the data are logged and not rethrown.
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }


    private void handleNotification(RemoteMessage remoteMessage) {

        // In the foreground the body is broadcast under the action "pushNotification" with the
        // extra "message", the same shape handleDataMessage sends for non-chat types.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", remoteMessage.getNotification().getBody());
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
        else {
            handleDataMessage(remoteMessage.getData());
        }
    }

    private void handleDataMessage(Map<String, String> map) {
        try {

            String title = map.get("title");
            String message = map.get("message");
            String imageUrl = map.get("imageUrl");
            String timestamp = map.get("timestamp");
            // If the payload string is missing or malformed, this throws and one of the outer
            // catches ends the method, so nothing is stored, broadcast or shown.
            JSONObject payload = new JSONObject(map.get("payload"));
            // type and id default to 0 when absent, so a payload without a type goes to the
            // notification branch below.
            int type = payload.optInt("type", 0);
            final int id = payload.optInt("id", 0);

            ParentMsg mParentMsg = null;

            try {

                Date dateTime = new Date();

                // The stored timestamp uses this pattern in the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String currentDateandTime = format.format(dateTime);

                // Type 1 is stored as a chat message, with the payload id in the same constructor
                // slot FragmentAdmin fills with the student id; every other type becomes a
                // notification record.
                if (type == 1) {
                    mParentMsg = new ParentMsg(
                            0,
                            message,
                            currentDateandTime,
                            2,
                            0,
                            id);

                    long res = new ChattingWrapper(getApplicationContext()).saveParentMsgs(mParentMsg);
                    // After a successful save, the time is shortened to HH:mm:ss (a 15:07:42 send
                    // shows as "15:07:42") before the message is broadcast; if the save fails, the
                    // full timestamp remains.
                    if (res > 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        mParentMsg.setMsgtime(sdf.format(dateTime));
                        Log.d(TAG, "handleDataMessage: " + res);
                    }
                } else {
                    NotificationModal mNotificationModal = new NotificationModal();
                    mNotificationModal.setMessage(message);
                    mNotificationModal.setMsgtime(currentDateandTime);
                    mNotificationModal.setMsgway(1);
                    mNotificationModal.setIsread(0);
                    // Unlike optInt above, getInt throws when type or id is missing; the inner
                    // catch only logs that, and the broadcast or tray notification below still
                    // goes out.
                    mNotificationModal.setType(payload.getInt("type"));
                    mNotificationModal.setId(payload.getInt("id"));
                    mNotificationModal.setAction(payload.getInt("id"));

                    NotificationWrapper mNotificationWapper = new NotificationWrapper(getApplicationContext());
                    long output = mNotificationWapper.InsertNotification(mNotificationModal);

                    Log.e(TAG, "notification insert: " + output);
                }
            } catch (Exception nexc) {
                Log.e(TAG, "notification insert error : " + nexc.getMessage());
            }



            // In the foreground, type 1 sends the ParentMsg as the "parentMsg" extra of
            // "parentMsgNotification", which FragmentAdmin's receiver adds to its open
            // conversation.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

                if (type == 1) {
                    // app is in foreground, broadcast the push message
                    Intent mPushParentMsg = new Intent("parentMsgNotification");
                    mPushParentMsg.putExtra("parentMsg", mParentMsg);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(mPushParentMsg);
                } else {
                    // app is in foreground, broadcast the push message
                    Intent pushNotification = new Intent("pushNotification");
                    pushNotification.putExtra("message", message);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                }
                // play notification sound
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound();
            } else {
                // app is in background, show the notification in notification tray
                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                // Tapping the tray entry starts SplashActivity with the message text in the
                // "message" extra.
                resultIntent.putExtra("message", message);

                // check for image attachment
                if (TextUtils.isEmpty(imageUrl))
                    showNotificationMessage(getApplicationContext(), title, message, timestamp, resultIntent);
                else {
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message, timestamp, resultIntent, imageUrl);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }


    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK discards
        // the app's existing task so SplashActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }


    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same as the text-only variant, with the image URL also passed to NotificationUtils.
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }
}
