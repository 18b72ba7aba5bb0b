/*
 * Feeds push messages to the app as broadcasts and checks their effects on preferences,
 * notifications and local broadcasts. listen runs before each test: it records, in order, the
 * action of every local broadcast of four kinds and keeps the notification manager's shadow and
 * the preferences. push sends the broadcast, asserts the receiver started GCMIntentService and
 * then runs that service on the intent itself, since Robolectric only records a started service.
 * The JSON in the "message" extra carries the type and its numbers.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.jalvotec.client.core.Util;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Push messages, delivered as the system does to GcmBroadcastReceiver, then GCMIntentService. */
public class PushTest extends AppTestBase {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time and fills
     * across one test's pushes.
     */
    private final List<String> broadcasts = new ArrayList<String>();
    private ShadowNotificationManager notifications;
    private SharedPreferences prefs;

    @Before
    public void listen() {
        IntentFilter filter = new IntentFilter(Util.WALLET_CHANGES_BROADCAST);
        filter.addAction(Util.LEVELUP_BROADCAST);
        filter.addAction(Util.EXP_GAINED_BROADCAST);
        filter.addAction(Util.ANNOUNCEMENT_RECEIVED_BROADCAST);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        prefs = Util.getPreferences(app);
    }

    /** Sends the push broadcast; the receiver must start GCMIntentService, which then runs it. */
    private void push(Intent push) {
        // The package name is added as the broadcast's category, as GCM deliveries carry it.
        app.sendBroadcast(push.addCategory(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // A receiver that started no service leaves this null, and the test fails on the next
        // line.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), service.getComponent().getClassName());
        // The service runs through its full lifecycle on the given intent; idling afterwards
        // delivers what it posted to the main looper.
        Robolectric.buildIntentService(GCMIntentService.class, service).create().handleIntent().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void push(String json) {
        push(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", json));
    }

    /** The notification with that id, its title and text, opening MainActivity for that id. */
    private void assertNotified(int id, int title, String text) {
        Notification n = notifications.getNotification(id);
        assertEquals(app.getString(title), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(n.contentIntent).getSavedIntents();
        // The last saved intent is the one on top of the stack the notification opens.
        Intent open = opens[opens.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The default of -1 makes a missing "notificationId" extra fail the check.
        assertEquals(id, open.getIntExtra("notificationId", -1));
    }

    @Test
    public void eachMessageTypeUpdatesPreferencesNotifiesAndBroadcasts() {
        // Money starts at 500, so a purchase of 200 leaves 300.
        prefs.edit().putInt(Util.PREF_MONEY, 500).commit();
        push("{\"type\":\"purchase_ok\",\"amount\":200,\"points\":2}");
        assertEquals(300, prefs.getInt(Util.PREF_MONEY, -1));
        assertNotified(1000, R.string.purchase_ok_notif_title, app.getString(R.string.purchase_ok_notif_body, 2f));

        // Each type uses its own notification id: 1000, 2000, 3000, 4000 and 5000.
        push("{\"type\":\"recharge_ok\",\"amount\":1500,\"points\":15}");
        assertEquals(1800, prefs.getInt(Util.PREF_MONEY, -1));   // added to the 300 left
        assertNotified(2000, R.string.recharge_ok_notif_title, app.getString(R.string.recharge_ok_notif_body, 15f));

        push("{\"type\":\"new_level\",\"amount\":2,\"points\":130,\"expGained\":40,\"levelRaised\":3}");
        // points becomes the avatar's experience and levelRaised its level.
        assertEquals(130, prefs.getInt(Util.AVATAR_EXP, -1));
        assertEquals(3, prefs.getInt(Util.AVATAR_LEVEL, -1));
        assertTrue(prefs.getBoolean(Util.LEVEL_UP, false));
        assertNotified(3000, R.string.level_up_notif_title, app.getString(R.string.level_up_notif_body, 3));

        push("{\"type\":\"exp_gained\",\"amount\":3,\"points\":150,\"expGained\":20,\"levelRaised\":3}");
        assertEquals(150, prefs.getInt(Util.AVATAR_EXP, -1));
        assertEquals(3, prefs.getInt(Util.AVATAR_LEVEL, -1));
        assertNotified(4000, R.string.exp_gained_notif_title, app.getString(R.string.exp_gained_notif_body, 20));

        push("{\"type\":\"announce\",\"msg\":\"Two for one today\"}");
        assertTrue(prefs.getBoolean(Util.SHOW_ANNOUNCEMENT, false));
        assertEquals("Two for one today", prefs.getString(Util.ANNOUNCEMENT, null));
        assertNotified(5000, R.string.announce_title, "Two for one today");

        assertEquals(5, notifications.size());
        // Purchase and recharge each send one wallet broadcast, hence two in a row.
        assertEquals(Arrays.asList(Util.WALLET_CHANGES_BROADCAST, Util.WALLET_CHANGES_BROADCAST,
                Util.LEVELUP_BROADCAST, Util.EXP_GAINED_BROADCAST, Util.ANNOUNCEMENT_RECEIVED_BROADCAST), broadcasts);
    }

    @Test
    public void errorsDeletionsAndUnknownTypesChangeNothing() {
        // A send_error and a deleted_messages delivery, even one with a message, must do nothing,
        // as must an unknown type.
        push(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message_type", "send_error"));
        push(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message_type", "deleted_messages")
                .putExtra("message", "{\"type\":\"announce\",\"msg\":\"lost\"}"));
        push("{\"type\":\"something_new\",\"amount\":100}");
        assertEquals(0, notifications.size());
        assertTrue(broadcasts.isEmpty());
        // Money was never set in this test, so its absence shows no push wrote it.
        assertFalse(prefs.contains(Util.PREF_MONEY));
        assertFalse(prefs.contains(Util.SHOW_ANNOUNCEMENT));
    }
}
