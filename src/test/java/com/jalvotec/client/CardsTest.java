/*
 * Drives the saved-card screen (CCActivity) against the test server's billing endpoints, to which
 * Stripe's API base is pointed before each test. openCards logs in, builds the screen and waits
 * for its loading view to go, so each test starts from a loaded list. addCard fills the form and
 * presses OK, waitForCards waits until the list adapter holds exactly n rows, and card renders one
 * row's text. The tests cover billing refusing to create a customer, billing accepting every card
 * so two cards land on one stored customer, and local checks that stop the form before any
 * request.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotec.client.core.Util;
import com.stripe.Stripe;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;
import java.util.concurrent.Callable;

import backend.Billing;

/** Saved cards, with the billing stand-in unpaid and, set by the test, paid. */
public class CardsTest extends AppTestBase {
    /**
     * Second card; its row must read 4444, its last four digits.
     */
    private static final String MASTERCARD = "5555555555554444";

    private CCActivity a;

    @Before
    public void openCards() throws Exception {
        // Set before login and before the screen is built, so every Stripe call the screen makes
        // goes to the test server.
        Stripe.overrideApiBase(server.getBillingBase());
        login(KNOWN_EMAIL);
        a = Robolectric.buildActivity(CCActivity.class, CCActivity.getIntent(app, false)).setup().get();
        // A GONE loading view means the saved-card request has answered, so tests see the list or
        // the empty view in its final state.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.findViewById(R.id.loading).getVisibility() == View.GONE;
            }
        });
    }

    /**
     * Month 12 and year 2030 are fixed, so only the number and CVC vary between calls.
     */
    private void addCard(String number, String cvc) {
        ((EditText) a.findViewById(R.id.number)).setText(number);
        ((EditText) a.findViewById(R.id.month)).setText("12");
        ((EditText) a.findViewById(R.id.year)).setText("2030");
        ((EditText) a.findViewById(R.id.cvc)).setText(cvc);
        click(a, R.id.ok_button);
    }

    /**
     * A null adapter counts as not ready, since the unpaid test never gets one; n is compared
     * exactly.
     */
    private void waitForCards(final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ListAdapter cards = ((ListView) a.findViewById(R.id.saved_cards)).getAdapter();
                return cards != null && cards.getCount() == n;
            }
        });
    }

    /**
     * Builds a fresh row from the adapter instead of reading an on-screen child, so it works
     * whether or not that row has been laid out.
     */
    private String card(int position) {
        ListView list = (ListView) a.findViewById(R.id.saved_cards);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.card)).getText().toString();
    }

    @Test
    public void unpaidBillingCannotSaveACard() throws Exception {
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty).getVisibility());
        addCard(RechargeTest.GOOD_CARD, "123");
        waitForToast(R.string.cc_create_customer_error);
        // Idling the main looper lets the loading dialog's dismissal run, which the null lookup
        // below depends on.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("loading"));
        // A failed customer creation leaves the result canceled, stores no customer id and never
        // sets an adapter.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(Util.getPreferences(app).getString("stripeCustomerId", null));
        assertNull(((ListView) a.findViewById(R.id.saved_cards)).getAdapter());
    }

    @Test
    public void paidBillingSavesCardsToOneCustomerAndListsThem() throws Exception {
        // Set after openCards; this works because nothing is billed until a card is added.
        server.setCardPolicy(new Billing.CardPolicy() {
            public boolean accepts(Map<String, String> card) {
                return true;
            }
        });
        addCard(RechargeTest.GOOD_CARD, "123");
        waitForCards(1);
        assertEquals("4242", card(0));
        assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String customer = Util.getPreferences(app).getString("stripeCustomerId", null);
        // Stripe customer ids start with cus_, so the stored id came from a billing reply.
        assertTrue(customer.startsWith("cus_"));

        // a second card goes to the same customer
        addCard(MASTERCARD, "321");
        waitForCards(2);
        assertEquals("4444", card(1));
        // The second card must reuse the stored customer rather than create another.
        assertEquals(customer, Util.getPreferences(app).getString("stripeCustomerId", null));

        // a new screen lists the saved cards
        a = Robolectric.buildActivity(CCActivity.class, CCActivity.getIntent(app, false)).setup().get();
        // A freshly built screen also shows both cards, so the list is loaded on opening and not
        // kept in the first screen's adapter.
        waitForCards(2);
    }

    @Test
    public void numberAndCvcAreCheckedBeforeAskingBilling() throws Exception {
        EditText number = (EditText) a.findViewById(R.id.number);
        EditText cvc = (EditText) a.findViewById(R.id.cvc);
        EditText month = (EditText) a.findViewById(R.id.month);
        month.setText("");
        click(a, R.id.ok_button);
        assertEquals(Color.RED, month.getCurrentTextColor());
        addCard("4242424242424241", "123");   // fails the Luhn check
        assertEquals(Color.RED, number.getCurrentTextColor());
        // A valid number turns green while the one-digit CVC turns red, so each field is judged on
        // its own.
        addCard(RechargeTest.GOOD_CARD, "1");
        assertEquals(Color.GREEN, number.getCurrentTextColor());
        assertEquals(Color.RED, cvc.getCurrentTextColor());
        // No loading fragment means none of the three attempts reached billing.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("loading"));
    }
}
