/*
 * Tests MyBandsActivity, reached from drawer position 7 of the main screen, whose swipe list shows
 * the account's bands by uid. uids joins each row's uid text with commas, addBand fills the
 * add-band dialog and clears old toasts before pressing OK, and deleteFirst opens the first row
 * and confirms the delete. The tests cover listing, deleting, adding and changing the PIN, the
 * local and server refusals when adding, error toasts with the server stopped, and dialogs closed
 * while the backend's answer is held back. Through all of these PREF_HAS_BAND must stay true.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.jalvotec.client.core.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** My bands. */
public class MyBandsTest extends AppTestBase {

    /** Opens MyBandsActivity from the main screen's drawer, as the user does, and waits for its list. */
    private MyBandsActivity openMyBands() throws Exception {
        MainActivity main = openMain(KNOWN_EMAIL);
        ListView drawer = (ListView) main.findViewById(R.id.drawer_list);
        drawer.performItemClick(null, 7, 7);
        // waitForStarted hands back the intent MainActivity started; Robolectric does not launch
        // it, so it is built here into a real activity.
        final MyBandsActivity a = Robolectric.buildActivity(MyBandsActivity.class,
                waitForStarted(main, MyBandsActivity.class)).setup().get();
        // A null adapter means the band load has not answered yet.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list(a).getAdapter() != null;
            }
        });
        return a;
    }

    private static SwipeListView list(MyBandsActivity a) {
        return (SwipeListView) a.findViewById(R.id.list);
    }

    private static String uids(MyBandsActivity a) {
        ListAdapter adapter = list(a).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are built from the adapter with no convertView, so the uids come from the data
            // and not from laid-out children.
            View row = adapter.getView(i, null, list(a));
            sb.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(R.id.uid)).getText());
        }
        return sb.toString();
    }

    /** Types into the add-band dialog and presses OK. */
    private void addBand(MyBandsActivity a, String band, String pin) {
        DialogFragment add = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("addband");
        ((EditText) add.getView().findViewById(R.id.band)).setText(band);
        ((EditText) add.getView().findViewById(R.id.pin_one)).setText(pin);
        // Without the reset, getTextOfLatestToast could return a toast from an earlier attempt.
        ShadowToast.reset();
        assertTrue(add.getView().findViewById(R.id.button_ok).performClick());
    }

    /** A tap opens the first row, showing its delete button; deleting asks first, and the user says yes. */
    private void deleteFirst(MyBandsActivity a) {
        // The on-screen child is used rather than a fresh adapter row, so its back view's
        // visibility after the tap can be checked.
        View row = list(a).getChildAt(0);
        list(a).performItemClick(row, 0, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.back).getVisibility());
        assertTrue(row.findViewById(R.id.delete).performClick());
        // The confirmation dialog is added by a fragment transaction, which needs the looper idled
        // before the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sure = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("areYouSure");
        assertTrue(((AlertDialog) sure.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /** The user closes the dialog with that tag. */
    private static void close(MyBandsActivity a, String tag) {
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).dismiss();
        // Executing pending transactions removes the dialog at once, so later lookups by tag find
        // nothing.
        a.getSupportFragmentManager().executePendingTransactions();
    }

    private boolean hasBand() {
        // False is the default, so a missing flag reads as no band.
        return Util.getPreferences(app).getBoolean(Util.PREF_HAS_BAND, false);
    }

    @Test
    public void listsDeletesAddsBandsAndChangesPin() throws Exception {
        final MyBandsActivity a = openMyBands();
        // The known account starts with two bands.
        assertEquals("AV1002,AV1003", uids(a));

        deleteFirst(a);
        // The list changes only once the delete has answered, so the test waits until only AV1003
        // remains.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return uids(a).equals("AV1003");
            }
        });

        click(a, R.id.add_button);
        addBand(a, "AV5001", "5555");
        waitForToast(R.string.add_band_result_ok);
        // The new band is appended after the remaining one, and the add dialog closes on success.
        assertEquals("AV1003,AV5001", uids(a));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("addband"));

        // change PIN from the menu: both entries must match
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_change_pin));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment pin = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pin");
        ((EditText) pin.getView().findViewById(R.id.pin_one)).setText("1234");
        ((EditText) pin.getView().findViewById(R.id.pin_two)).setText("1243");
        assertTrue(pin.getView().findViewById(R.id.button_ok).performClick());
        // Mismatched entries give the PIN error toast at once, and the dialog stays open for the
        // second try.
        assertEquals(app.getString(R.string.add_band_error_pin), ShadowToast.getTextOfLatestToast());
        ((EditText) pin.getView().findViewById(R.id.pin_two)).setText("1234");
        assertTrue(pin.getView().findViewById(R.id.button_ok).performClick());
        waitForToast(R.string.change_pin_success);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("pin"));
    }

    @Test
    public void addBandChecksCodeAndPinAndShowsEachServerRefusal() throws Exception {
        MyBandsActivity a = openMyBands();
        click(a, R.id.add_button);
        addBand(a, "AV500", "5555");
        // AV500 has five characters where valid codes such as AV5001 have six, so it is refused
        // locally before any request; the three-digit PIN below is refused the same way.
        assertEquals(app.getString(R.string.add_band_error_band_lenght), ShadowToast.getTextOfLatestToast());
        addBand(a, "AV5001", "555");
        assertEquals(app.getString(R.string.add_band_error_pin), ShadowToast.getTextOfLatestToast());

        addBand(a, "AV9999", "1234");   // 404: no such band
        waitForToast(R.string.singup_error_band_not_found);
        addBand(a, "AV2001", "9876");   // 401: in bruno's wallet
        waitForToast(R.string.singup_error_band_used);
        addBand(a, "AV5002", "0000");   // 403: wrong PIN
        waitForToast(R.string.add_band_error_pin);
        // None of the refused adds changed the list, and the band flag stays set.
        assertEquals("AV1002,AV1003", uids(a));
        assertTrue(hasBand());
    }

    @Test
    public void failedDeleteAndLoadShowTheirErrorAndKeepTheBandFlag() throws Exception {
        MyBandsActivity a = openMyBands();
        // With the server stopped, both the delete and the fresh load below fail.
        server.stop();
        deleteFirst(a);
        waitForToast(R.string.my_bands_error_deleting);
        assertEquals("AV1002,AV1003", uids(a));
        assertTrue(hasBand());

        // The failed load shows its error while the empty view stays hidden, so a failure is not
        // shown as an empty list.
        MyBandsActivity again = Robolectric.buildActivity(MyBandsActivity.class).setup().get();
        waitForToast(R.string.my_bands_error_loading);
        assertEquals(View.GONE, again.findViewById(R.id.empty).getVisibility());
        assertTrue(hasBand());
    }

    /** The add-band and PIN dialogs closed while their request runs: the late answers reach no one. */
    @Test
    public void dialogsClosedWhileWaiting() throws Exception {
        MyBandsActivity a = openMyBands();
        click(a, R.id.add_button);
        // Calling waitForRequest inside the block makes sure the request reached the server before
        // the dialog is closed, so its answer can only arrive after the close.
        synchronized (server) {   // holds the backend's answers
            addBand(a, "AV5001", "5555");
            waitForRequest();
            close(a, "addband");
        }
        // Leaving the block lets the answer through; settle lets it reach the activity with its
        // dialog gone.
        settle();

        assertTrue(shadowOf(a).clickMenuItem(R.id.action_change_pin));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment pin = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pin");
        ((EditText) pin.getView().findViewById(R.id.pin_one)).setText("1234");
        ((EditText) pin.getView().findViewById(R.id.pin_two)).setText("1234");
        synchronized (server) {
            assertTrue(pin.getView().findViewById(R.id.button_ok).performClick());
            waitForRequest();
            close(a, "pin");
        }
        settle();
        // Neither late answer changed the band flag.
        assertTrue(hasBand());
    }
}
