/*
 * Exercises NewUserActivity, opened from HelloActivity's "new" button: a three-page ViewPager
 * sign-up that first asks for an account through a picker. Its checks go email and name on the
 * first page, the band on the second and the PIN on the third. The helpers answer the picker, type
 * into fields and press Go. goExpecting first moves away from the page it expects, so that the
 * jump back to the faulty page can be seen. The tests cover a full sign-up that the server stores
 * and that starts MainActivity, the same after the activity is recreated, local checks in page
 * order, and server refusals that each show a message and a page.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.dialog.DatePickerDialog;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign-up from HelloActivity's "new" button. */
public class SignUpTest extends AppTestBase {
    /**
     * This account is added to the device but is unknown to the server, so server.getUser returns
     * null until a sign-up succeeds.
     */
    private static final String NEW_EMAIL = "dora@example.com";

    /** HelloActivity's "new" button → NewUserActivity, whose picker opens at once. */
    private ActivityController<NewUserActivity> startSignUp() throws Exception {
        HelloActivity hello = Robolectric.buildActivity(HelloActivity.class).setup().get();
        click(hello, R.id.button_new);
        // Built from the intent that hello started, so the activity gets the same extras the app
        // passed.
        return Robolectric.buildActivity(NewUserActivity.class,
                waitForStarted(hello, NewUserActivity.class)).setup();
    }

    /** Answers the open account picker with the given account. */
    private void pick(NewUserActivity a, String email) {
        // getNextStartedActivityForResult takes the request off the queue, so each picker is
        // answered once. The same intent is then handed back to receiveResult.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertNotNull(picker);
        // The result reaches the activity's onActivityResult as if the user had chosen that
        // account.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private void fill(NewUserActivity a, String name, String band, String pin1, String pin2) {
        type(a, R.id.name, name);
        type(a, R.id.band, band);
        type(a, R.id.pin_one, pin1);
        type(a, R.id.pin_two, pin2);
    }

    private ViewPager pager(Activity a) {
        return (ViewPager) a.findViewById(R.id.pager);
    }

    /** Taps Go from another page than the expected one; checks the page and message (0: none). */
    private void goExpecting(NewUserActivity a, int page, int message) {
        // (page + 1) % 3 is never the expected page: for page 2 it gives 0, and for page 0 it
        // gives 1. A pass therefore needs a real jump back.
        pager(a).setCurrentItem((page + 1) % 3);
        // The toast count is taken before Go, so message 0 can assert that no toast was added.
        int toasts = ShadowToast.shownToastCount();
        click(a, R.id.button_go);
        assertEquals(page, pager(a).getCurrentItem());
        if (message == 0) {
            assertEquals(toasts, ShadowToast.shownToastCount());
        } else {
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void signUpFromHelloReachesMain() throws Exception {
        addAccount(NEW_EMAIL);
        NewUserActivity a = startSignUp().get();
        pick(a, NEW_EMAIL);
        assertEquals(NEW_EMAIL, text(a, R.id.email));

        // Opens the date picker as a child fragment of the pager's data fragment, which is where
        // it is looked up.
        click(a, R.id.birth);
        NewUserActivity.NewUserAdapter adapter = (NewUserActivity.NewUserAdapter) pager(a).getAdapter();
        DatePickerDialog picker = (DatePickerDialog) adapter.getDataFragment()
                .getChildFragmentManager().findFragmentByTag("DatePicker");
        ((NumberPicker) picker.getView().findViewById(R.id.picker_year)).setValue(1990);
        ((NumberPicker) picker.getView().findViewById(R.id.picker_month)).setValue(6);
        ((NumberPicker) picker.getView().findViewById(R.id.picker_day)).setValue(15);
        assertTrue(picker.getView().findViewById(R.id.button_ok).performClick());
        // The chosen day, month and year appear in that order, separated by slashes and not
        // zero-padded.
        assertEquals("15/6/1990", text(a, R.id.birth));

        fill(a, "Dora Day", "AV5001", "5555", "5555");
        click(a, R.id.button_go);
        waitForStarted(a, MainActivity.class);
        assertTrue(a.isFinishing());
        // The key the server assigned is the one stored locally as the current user's key.
        assertEquals(server.getUser(NEW_EMAIL).get("key").getAsString(), Util.getMyUser(app).getKey());
        assertEquals("Dora Day", Util.getMyUser(app).getInfo().getName());
        // Set because a band was given at sign-up.
        assertTrue(Util.getPreferences(app).getBoolean(Util.PREF_HAS_BAND, false));

        JsonObject info = server.getUser(NEW_EMAIL).getAsJsonObject("info");
        assertEquals("Dora Day", info.get("name").getAsString());
        assertEquals(1990, info.get("birthYear").getAsInt());
        // The month reaches the server exactly as picked, with no zero-based shift.
        assertEquals(6, info.get("birthMonth").getAsInt());
        assertEquals(15, info.get("birthDay").getAsInt());
        assertEquals("AV5001", server.getUser(NEW_EMAIL).getAsJsonObject("wallet")
                .getAsJsonArray("bands").get(0).getAsString());
    }

    @Test
    public void signUpGoesOnAfterTheScreenTurns() throws Exception {
        addAccount(NEW_EMAIL);
        ActivityController<NewUserActivity> c = startSignUp();
        pick(c.get(), NEW_EMAIL);
        // recreate() rebuilds the activity as after a rotation; the picked email must survive and
        // sign-up must still complete.
        NewUserActivity a = c.recreate().get();
        assertEquals(NEW_EMAIL, text(a, R.id.email));
        fill(a, "Dora Day", "AV5001", "5555", "5555");
        click(a, R.id.button_go);
        waitForStarted(a, MainActivity.class);
        assertEquals("Dora Day", server.getUser(NEW_EMAIL).getAsJsonObject("info").get("name").getAsString());
    }

    @Test
    public void checksRunInPageOrder() throws Exception {
        addAccount(NEW_EMAIL);
        NewUserActivity a = startSignUp().get();
        // With no email picked yet, the email check fires first even though the name is also set.
        fill(a, "ab", "", "", "");
        goExpecting(a, 0, R.string.singup_error_no_email);
        pick(a, NEW_EMAIL);
        // A name padded with spaces is refused on the first page.
        type(a, R.id.name, " abc ");
        goExpecting(a, 0, R.string.singup_error_name);
        type(a, R.id.name, "Dora");
        // Page 0 now passes; the empty band sends Go to page 1, and no message is shown.
        goExpecting(a, 1, 0);
        type(a, R.id.band, "AV500");
        // A five-character band is refused for its length.
        goExpecting(a, 1, R.string.add_band_error_band_lenght);
        type(a, R.id.band, "AV5001");
        // The band passes; the empty PINs send Go to page 2, again with no message.
        goExpecting(a, 2, 0);
        type(a, R.id.pin_one, "5555");
        type(a, R.id.pin_two, "5556");
        goExpecting(a, 2, R.string.add_band_error_pin);
        type(a, R.id.pin_one, "555");
        type(a, R.id.pin_two, "555");
        // Matching three-digit PINs are still refused.
        goExpecting(a, 2, R.string.add_band_error_pin);
        // No local check let a sign-up reach the server.
        assertNull(server.getUser(NEW_EMAIL));
        assertFalse(a.isFinishing());
    }

    @Test
    public void serverStatusesShowTheirMessageAndPage() throws Exception {
        addAccount(NEW_EMAIL);
        addAccount(KNOWN_EMAIL);
        // email, band, pin, message, page
        Object[][] cases = {
                {KNOWN_EMAIL, "AV5001", "5555", R.string.singup_error_email, 0},       // 403
                {NEW_EMAIL, "AV9999", "5555", R.string.singup_error_band_not_found, 1}, // 404
                {NEW_EMAIL, "AV1002", "2468", R.string.singup_error_band_used, 1},     // 401
                {NEW_EMAIL, "AV5001", "1234", R.string.singup_error_pin, 2},           // 400
        };
        NewUserActivity a = startSignUp().get();
        // The activity opens with the picker already started, so the first row is answered here.
        // Later rows reopen the picker only when the email changes.
        pick(a, (String) cases[0][0]);
        for (Object[] c : cases) {
            if (!c[0].equals(text(a, R.id.email))) {
                click(a, R.id.email);
                pick(a, (String) c[0]);
            }
            fill(a, "Dora", (String) c[1], (String) c[2], (String) c[2]);
            // Go is pressed from the last page, so the page it lands on shows where each status
            // sends the user.
            pager(a).setCurrentItem(2);
            click(a, R.id.button_go);
            waitForToast((Integer) c[3]);
            assertEquals(c[4], pager(a).getCurrentItem());
            // Clears shown toasts so the next row's wait cannot match this row's message.
            ShadowToast.reset();
        }
        // After only failures, no user key is stored.
        assertEquals("", Util.getMyUser(app).getKey());
        assertNull(server.getUser(NEW_EMAIL));
        assertFalse(a.isFinishing());
    }
}
