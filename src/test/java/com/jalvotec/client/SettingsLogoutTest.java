/*
 * Checks the logout entry of SettingsActivity, opened from MainActivity's drawer. The test makes
 * the user own every clothes item and wear one hair item, then answers the logout dialog twice.
 * Cancel must leave the account, the clothes and the screens as they were. Confirm must clear the
 * stored account and user key, take the clothes database back to the bare avatar with nothing
 * owned, finish the settings and main screens and start HelloActivity. A second settings screen,
 * destroyed before the logout, shows that only live screens are finished.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalvotec.client.core.Util;
import com.jalvotec.client.custom.LogOutPreference;
import com.jalvotec.client.db.ClothesDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings and logout. */
public class SettingsLogoutTest extends AppTestBase {

    /** Taps the logout entry of the settings list and answers its dialog with the given button. */
    private void logOut(SettingsActivity settings, int button) {
        // Lets the preference list and its adapter be built before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = settings.getListView();
        ListAdapter adapter = list.getAdapter();
        int pos = 0;
        // Finds the logout entry by its type rather than by a fixed position, so reordering the
        // settings does not break the test.
        while (!(adapter.getItem(pos) instanceof LogOutPreference)) {
            pos++;
        }
        // The row view comes fresh from the adapter, since the row need not be laid out on screen.
        list.performItemClick(adapter.getView(pos, null, list), pos, pos);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getButton(button).performClick());
        // Runs the work the dialog's answer posted, before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Worn layers and owned hair items in the clothes database. */
    private int[] clothes() {
        // Each call opens and closes its own connection, so the counts reflect what is stored at
        // that moment.
        ClothesDataSource db = new ClothesDataSource(app);
        db.open();
        int layers = db.getAvatarLayerList().size();
        Cursor hair = db.getClothes(ClothesDataSource.HAIR);
        int owned = 0;
        while (hair.moveToNext()) {
            // Adds up the OWNED column over every hair row. After updateAllAsOwned this equals the
            // row count, which is what the cancel check compares against.
            owned += hair.getInt(hair.getColumnIndex(ClothesDataSource.OWNED));
        }
        hair.close();
        db.close();
        return new int[] {layers, owned};
    }

    @Test
    public void confirmedLogoutForgetsAccountResetsClothesAndClosesScreens() throws Exception {
        MainActivity main = openMain(KNOWN_EMAIL);
        // The layer count before anything is worn; the confirmed logout must return to it.
        int bareLayers = clothes()[0];
        // the user owns everything and wears one hair item
        ClothesDataSource db = new ClothesDataSource(app);
        db.open();
        db.updateAllAsOwned();
        Cursor hair = db.getClothes(ClothesDataSource.HAIR);
        hair.moveToFirst();
        // Wearing the first hair item adds one avatar layer, hence bareLayers + 1 after the
        // cancel.
        db.updateWeared(hair.getString(hair.getColumnIndex(ClothesDataSource.KEY)), true);
        int hairItems = hair.getCount();
        hair.close();
        db.close();

        ListView drawer = (ListView) main.findViewById(R.id.drawer_list);
        // Drawer position 8 is the entry that starts SettingsActivity.
        drawer.performItemClick(null, 8, 8);
        Intent open = waitForStarted(main, SettingsActivity.class);
        // a settings screen opened and closed before no longer hears the logout
        SettingsActivity closed = Robolectric.buildActivity(SettingsActivity.class, open).setup()
                .pause().stop().destroy().get();
        // Built from the same intent as the destroyed screen, so the two differ only in being
        // alive.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();

        // cancel changes nothing
        logOut(settings, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(KNOWN_EMAIL, Util.getAccount(app));
        assertEquals(bareLayers + 1, clothes()[0]);
        assertEquals(hairItems, clothes()[1]);
        assertFalse(settings.isFinishing());
        assertFalse(main.isFinishing());

        logOut(settings, DialogInterface.BUTTON_POSITIVE);
        assertNull(Util.getAccount(app));
        assertEquals("", Util.getMyUser(app).getKey());
        // only the bare avatar is left, nothing owned
        assertEquals(bareLayers, clothes()[0]);
        assertEquals(0, clothes()[1]);
        assertTrue(settings.isFinishing());
        // The screen destroyed earlier is not finished by the logout.
        assertFalse(closed.isFinishing());
        assertTrue(main.isFinishing());
        waitForStarted(main, HelloActivity.class);
    }
}
