/*
 * Drives RechargeActivity under Robolectric, with stripe-java pointed at the test server's billing
 * base so card tokens are requested from it. Before each test, openRecharge logs in with the known
 * account and opens the activity. The helpers pick a pack from the list or type a custom amount,
 * then fill and confirm the card dialog the activity shows under the tag "123". With no card
 * policy set, the token request fails and nothing is credited. With accepting(GOOD_CARD) set, the
 * recharge adds to the stored "money" preference, sends one "wallet_broadcast" and finishes with
 * RESULT_OK.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotec.client.core.Util;
import com.stripe.Stripe;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import backend.Billing;

/** Recharge, with the billing stand-in unpaid and, set by the test, paid. */
public class RechargeTest extends AppTestBase {
    /**
     * The card that accepting is given in the paid test. The unpaid test uses the same card, so
     * its failure comes from the missing policy and not from the card.
     */
    static final String GOOD_CARD = "4242424242424242";

    /** The paid billing service, for tests only: it accepts the one card number given. */
    static Billing.CardPolicy accepting(final String number) {
        // Only the "number" entry of the card map is compared, so expiry and CVC are ignored. A
        // map with no "number" entry is refused, because equals(null) is false.
        return new Billing.CardPolicy() {
            public boolean accepts(Map<String, String> card) {
                return number.equals(card.get("number"));
            }
        };
    }

    /**
     * The activity under test, rebuilt before every test by openRecharge.
     */
    private RechargeActivity a;

    @Before
    public void openRecharge() throws Exception {
        // This must run before the activity opens, so that stripe-java sends its token calls to
        // the test server.
        Stripe.overrideApiBase(server.getBillingBase());
        login(KNOWN_EMAIL);
        // setup() takes the activity through create, start and resume, so its list and buttons
        // exist before any test touches them.
        a = Robolectric.buildActivity(RechargeActivity.class, RechargeActivity.getIntent(app)).setup().get();
    }

    private DialogFragment cardDialog() {
        // Idling the main looper runs pending fragment transactions. Without it, a dialog shown by
        // the last click may not be attached yet, and the lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("123");
    }

    private void pickPack(int position) {
        ListView list = (ListView) a.findViewById(R.id.list);
        // getChildAt counts only the rows that are laid out, so the chosen position must be on
        // screen.
        list.performItemClick(list.getChildAt(position), position, 0);
    }

    private void custom(String amount) {
        ((EditText) a.findViewById(R.id.custom)).setText(amount);
        click(a, R.id.button_custom);
    }

    /** Types the card into the card dialog and presses OK. */
    private static void enterCard(DialogFragment dialog, String number, String cvc) {
        View v = dialog.getView();
        ((EditText) v.findViewById(R.id.number)).setText(number);
        ((EditText) v.findViewById(R.id.month)).setText("12");
        ((EditText) v.findViewById(R.id.year)).setText("2030");
        ((EditText) v.findViewById(R.id.cvc)).setText(cvc);
        // performClick returns true only when a click listener is set, so this also checks that OK
        // is wired.
        assertTrue(v.findViewById(R.id.ok_button).performClick());
    }

    @Test
    public void unpaidBillingEndsInTokenError() throws Exception {
        // Position 2 is the pack that, in the paid test, adds 2000 cents (20 euros).
        pickPack(2);
        enterCard(cardDialog(), GOOD_CARD, "123");
        waitForToast(R.string.recharge_token_error);
        assertFalse(a.isFinishing());
        // A failed token credits nothing, so the stored money stays at the default 0.
        assertEquals(0, Util.getPreferences(app).getInt("money", 0));
    }

    @Test
    public void paidRechargeSavesWalletBroadcastsAndFinishesOk() throws Exception {
        server.setCardPolicy(accepting(GOOD_CARD));
        // A one-element array lets the anonymous receiver raise a count the test can read, since
        // captured locals must be effectively final.
        final int[] broadcasts = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts[0]++;
            }
        }, new IntentFilter("wallet_broadcast"));

        pickPack(2);   // 20 euros
        enterCard(cardDialog(), GOOD_CARD, "123");
        // The charge completes asynchronously; the activity finishing marks its end.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, broadcasts[0]);
        // Worked: 2802 cents the server already holds for the known account, plus 2000 for the
        // pack, gives 4802.
        assertEquals(2802 + 2000, Util.getPreferences(app).getInt("money", 0));
        // The toast shows the new balance in euros: 4802 / 100 = 48.02.
        assertEquals(app.getString(R.string.recharge_ok, 48.02f), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customAmountAndCardChecks() throws Exception {
        // An amount of 8 is refused before any card dialog opens.
        custom("8");
        assertNull(cardDialog());
        // 12.5 is refused as well, with the custom-amount message, and again no dialog opens.
        custom("12.5");
        assertEquals(app.getString(R.string.recharge_error_custom_amount), ShadowToast.getTextOfLatestToast());
        assertNull(cardDialog());

        custom("25");
        // 25 passes, and the dialog's tip shows it as 25 euros.
        DialogFragment dialog = cardDialog();
        assertEquals(app.getString(R.string.add_card_prev, 25f),
                ((TextView) dialog.getView().findViewById(R.id.tip)).getText().toString());
        EditText number = (EditText) dialog.getView().findViewById(R.id.number);
        EditText cvc = (EditText) dialog.getView().findViewById(R.id.cvc);
        EditText year = (EditText) dialog.getView().findViewById(R.id.year);
        // With every field still empty the click is handled, and the missing expiry turns the year
        // red.
        assertTrue(dialog.getView().findViewById(R.id.ok_button).performClick());   // no expiry yet
        assertEquals(Color.RED, year.getCurrentTextColor());
        enterCard(dialog, "4242424242424241", "123");   // fails the Luhn check
        assertEquals(Color.RED, number.getCurrentTextColor());
        enterCard(dialog, GOOD_CARD, "12");
        // A number that passes its check turns green, even while another field fails.
        assertEquals(Color.GREEN, number.getCurrentTextColor());
        assertEquals(Color.RED, cvc.getCurrentTextColor());
        // Failed checks keep the dialog open and never show the "loading" fragment, so the charge
        // never begins.
        assertTrue(dialog.isAdded());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("loading"));
    }
}
