/*
 * Handles push messages on a background worker thread, one intent at a time. For each non-null
 * intent it checks the messaging message type, and a regular message's JSON "message" extra is
 * parsed into a MessageData. The parsed type picks a branch that updates the shared preferences,
 * posts a notification that opens MainActivity, and sends a local broadcast so open screens can
 * refresh. Preferences are committed before the broadcast goes out, so listeners read the new
 * values. When it is done, the intent is handed back to GcmBroadcastReceiver to release its wake
 * lock.
 */
package com.jalvotec.client;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.jalvotec.client.core.MessageData;
import com.jalvotec.client.core.Util;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;

/**
 * IntentService handles queued intents one after another on a single worker thread, so two
 * messages never run processMessage at the same time in this service.
 */
public class GCMIntentService extends IntentService {
    public static final int NOTIFICATION_ID = 1;
    NotificationCompat.Builder builder;
    private static final String TAG = "GCMIntentService";
    /**
     * Type values matched in processMessage; the level, experience and announcement types come
     * from MessageData constants instead.
     */
    private static final String TYPE = "type";
    private static final String TYPE_PURCHASE = "purchase_ok";
    private static final String TYPE_RECHARGE = "recharge_ok";

    /**
     * Extra key holding the JSON text that Gson turns into a MessageData.
     */
    private static final String MESSAGE = "message";

    private NotificationManager mNotificationManager;

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            String messageType = gcm.getMessageType(intent);

            // Messages with no extras skip all handling but still reach completeWakefulIntent
            // below.
            if (!extras.isEmpty()) {
                if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
                        .equals(messageType)) {
                    Log.e(TAG, "Error regustering with gcm");
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
                        .equals(messageType)) {
                    Log.e(TAG, "Received message type DELETED");
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
                        .equals(messageType)) {
                    Log.i(TAG, "Received: " + extras.toString());
                    processMessage(intent);
                }
            }
            // This runs for every non-null intent, whatever its type, so the wake lock held since
            // the receiver started the service is always released.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * Unmatched types fall through every branch, so nothing is stored, shown or broadcast. Each
     * branch uses its own notification id (1000, 2000, 3000, 4000 and 5000). A new message of the
     * same kind replaces the earlier notification, while different kinds stay side by side.
     */
    public void processMessage(Intent intent) {
        MessageData data = new Gson().fromJson(intent.getStringExtra(MESSAGE),
                MessageData.class);
        NotificationCompat.Builder mBuilder;
        Intent resultIntent;

        NotificationManager mNotificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The same default notification sound is set on every branch's notification.
        Uri alarmSound = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (data.getType().equals(TYPE_PURCHASE)) {
            int nid = 1000;
            mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notif_egg).setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentTitle(getResources().getString(R.string.purchase_ok_notif_title))
                    .setContentText(getResources().getString(R.string.purchase_ok_notif_body, data.getAmount()/100f));

            // The notification id is passed to MainActivity's intent factory as well as used for
            // notify().
            resultIntent = MainActivity.getIntent(this, nid);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(MainActivity.class);

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // Every branch uses its notification id as the request code, so each kind keeps its
            // own PendingIntent; FLAG_UPDATE_CURRENT only refreshes the extras of the same kind.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(nid,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            Notification notif = mBuilder.build();
            mNotificationManager.notify(nid, notif);

            SharedPreferences prefs = Util.getPreferences(getApplicationContext());
            int oldMoney = prefs.getInt(Util.PREF_MONEY, 0);
            // A purchase subtracts the amount from the stored balance, which counts as 0 when
            // unset. For example, 5000 stored minus 1250 leaves 3750. commit() writes
            // synchronously, so the balance is saved before the broadcast below is sent.
            prefs.edit().putInt(Util.PREF_MONEY, oldMoney-data.getAmount()).commit();

            // Sent after the commit so that receivers of the wallet broadcast read the updated
            // balance.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Util.WALLET_CHANGES_BROADCAST));

        }
        else if (data.getType().equals(TYPE_RECHARGE)){
            int nid = 2000;
            mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notif_egg).setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentTitle(getResources().getString(R.string.recharge_ok_notif_title))
                    .setContentText(getResources().getString(R.string.recharge_ok_notif_body, data.getAmount()/100f));

            resultIntent = MainActivity.getIntent(this, nid);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(MainActivity.class);

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(nid,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            Notification notif = mBuilder.build();
            mNotificationManager.notify(nid, notif);

            // A recharge adds the amount to the stored balance, which starts at 0 when unset.
            SharedPreferences prefs = Util.getPreferences(getApplicationContext());
            prefs.edit().putInt(Util.PREF_MONEY, prefs.getInt(Util.PREF_MONEY, 0) + data.getAmount()).commit();

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Util.WALLET_CHANGES_BROADCAST));

        }
        else if (data.getType().equals(MessageData.TYPE_NEW_LEVEL)){
            int nid = 3000;
            // The points become the stored experience and the levels gained the stored level, and
            // LEVEL_UP is set to true. All are committed before the level-up broadcast goes out.
            Util.getPreferences(getApplicationContext())
                    .edit()
                    .putInt(Util.AVATAR_EXP, data.getPoints())
                    .putInt(Util.AVATAR_LEVEL, data.getLevelsGained())
                    .putBoolean(Util.LEVEL_UP, true)
                    .commit();


            mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notif_egg).setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentTitle(getResources().getString(R.string.level_up_notif_title))
                    .setContentText(getResources().getString(R.string.level_up_notif_body, data.getLevelsGained()));

            resultIntent = MainActivity.getIntent(this, nid);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(MainActivity.class);

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(nid,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            Notification notif = mBuilder.build();
            mNotificationManager.notify(nid, notif);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Util.LEVELUP_BROADCAST));

        }
        else if (data.getType().equals(MessageData.TYPE_EXP_GAINED)){
            int nid = 4000;
            // Stores the points as experience and the message's amount under the level key; unlike
            // the level-up branch, no flag is set.
            Util.getPreferences(getApplicationContext())
                    .edit()
                    .putInt(Util.AVATAR_EXP, data.getPoints())
                    .putInt(Util.AVATAR_LEVEL, data.getAmount())
                    .commit();



            mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notif_egg).setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentTitle(getResources().getString(R.string.exp_gained_notif_title))
                    .setContentText(getResources().getString(R.string.exp_gained_notif_body, data.getExpGained()));


            resultIntent = MainActivity.getIntent(this, nid);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(MainActivity.class);

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(nid,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            Notification notif = mBuilder.build();
            mNotificationManager.notify(nid, notif);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Util.EXP_GAINED_BROADCAST));

        }
        else if(data.getType().equals(MessageData.TYPE_ANNNOUNCE)){
            int nid = 5000;
            // The announcement text is kept along with a flag to show it, so it can still be
            // displayed after the notification is dismissed.
            Util.getPreferences(this)
                    .edit()
                    .putBoolean(Util.SHOW_ANNOUNCEMENT, true)
                    .putString(Util.ANNOUNCEMENT, data.getMsg())
                    .commit();

            mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notif_egg).setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentTitle(getResources().getString(R.string.announce_title))
                    .setContentText(data.getMsg());


            resultIntent = MainActivity.getIntent(this, nid);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(MainActivity.class);

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(nid,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            Notification notif = mBuilder.build();
            mNotificationManager.notify(nid, notif);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Util.ANNOUNCEMENT_RECEIVED_BROADCAST));
        }
    }
}
