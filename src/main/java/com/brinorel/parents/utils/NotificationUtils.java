/*
 * Builds and posts the tray notification for a push. A tap on it opens the given intent, its shown
 * time comes from the push's timestamp, and an optional image url turns the text into a big
 * picture. Every call posts under the same notification id, so a new push replaces the one still
 * in the tray. playNotificationSound plays the default tone on its own, and isAppIsInBackground is
 * a static check that needs no instance.
 */
package com.brinorel.parents.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.brinorel.parents.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Tray notifications and the notification sound for pushes, and the foreground check that
 * decides between a tray notification and a local broadcast.
 */
public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();
    private static final String CHANNEL_ID = "parent_app_notifications";
    private static final String CHANNEL_NAME = "School notifications";
    private static final int NOTIFICATION_ID = 100;

    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * With an image url the image is fetched (this runs on the push service's worker thread) and
     * shown as a big picture; when it can't be fetched the text alone is shown.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // FLAG_CANCEL_CURRENT drops the pending intent left by an earlier push, so a tap carries
        // this push's extras; request code 0 makes every push share that one slot.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        // FLAG_IMMUTABLE exists only from M, and Android 12 and later refuse a pending intent that
        // gives no mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags |= PendingIntent.FLAG_IMMUTABLE;
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, intent, flags);

        // From Android O the channel, not setSound, decides the sound and importance; older
        // versions use the builder's own settings.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setWhen(getTimeMilliSec(timeStamp))
                .setContentIntent(resultPendingIntent);

        // A null or empty url skips the fetch, and a failed fetch returns null, so both fall back
        // to the text style.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(message)
                    .bigPicture(bitmap));
        } else {
            // BigTextStyle lets a long message expand past the single line that setContentText
            // shows.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel only updates its name, so it can be done on every
            // call; on O and later notify shows nothing without it.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    private Bitmap getBitmapFromURL(String imageUrl) {
        try {
            // Picasso's get() blocks until the image is loaded and throws on failure or on the
            // main thread; both cases end in null.
            return Picasso.with(mContext).load(imageUrl).get();
        } catch (Exception e) {
            Log.e(TAG, "getBitmapFromURL: ", e);
            return null;
        }
    }

    public void playNotificationSound() {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // getRingtone gives null when nothing matches the uri; any exception is logged and no
            // sound plays.
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, alarmSound);
            if (ringtone != null)
                ringtone.play();
        } catch (Exception e) {
            Log.e(TAG, "playNotificationSound: ", e);
        }
    }

    /**
     * The app is in the foreground while one of its processes runs with foreground importance.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        // A null list counts as background. The method returns false as soon as a process with
        // foreground importance lists this package.
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.pkgList != null) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * The push's timestamp ("yyyy-MM-dd HH:mm:ss", as the app stores times) in milliseconds; the
     * current time when it is missing or in another form.
     */
    private static long getTimeMilliSec(String timeStamp) {
        try {
            // A new SimpleDateFormat per call, in the default time zone; a null timestamp or one
            // like "12:30" makes parse throw, so the posting time is shown.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeStamp).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
