/*
 * Tests WalletFragment, section 5 of MainActivity. The tests cover its empty first view, a
 * pull-to-refresh that loads cash and movements and stores them, and what a new wallet screen
 * shows from that storage without asking the server. They also cover the menu's add-band dialog
 * and a refresh that completes after the user leaves. bandsOf reads the backend's get_bands answer
 * over plain HTTP, to confirm the new band was saved there.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.sections.WalletFragment;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** The wallet (its recharge button is tested in MainScreenTest). */
public class WalletTest extends AppTestBase {

    private static WalletFragment openWallet(MainActivity a) {
        // Section 5 is the wallet. Idling commits the fragment switch before the content frame is
        // read.
        a.goToSection(5, true);
        shadowOf(Looper.getMainLooper()).idle();
        return (WalletFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static ListAdapter moves(PullToRefreshListView list) {
        // This cast needs the list to always carry its header wrapper, which the wallet's list has
        // from the start.
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    /** The user pulls the list down past its header and lets go. */
    private static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 120, 125, 400};
        // The same drag as on the wall: DOWN at 100, then moves to 120, 125 and 400, each 10 ms
        // apart.
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 50, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshStoresMovementsAndCashAndMenuAddsBand() throws Exception {
        MainActivity a = openMain(KNOWN_EMAIL);
        WalletFragment wallet = openWallet(a);
        final PullToRefreshListView list = (PullToRefreshListView) wallet.getView().findViewById(R.id.list);
        // Before any refresh nothing is stored: zero cash, no rows, and the empty view shown.
        assertEquals(app.getString(R.string.wallet_cash, 0f), text(wallet.getView(), R.id.cash));
        assertEquals(0, moves(list).getCount());
        assertEquals(View.VISIBLE, wallet.getView().findViewById(R.id.empty).getVisibility());

        // Kept so the wait below can tell when a new adapter replaces it.
        final ListAdapter before = moves(list);
        pull(list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return moves(list) != before && !list.isRefreshing();
            }
        });
        assertEquals(app.getString(R.string.wallet_cash, 28.02f), text(wallet.getView(), R.id.cash));
        // 28.02 euros on screen is 2802 cents in the stored preference.
        assertEquals(2802, Util.getPreferences(app).getInt("money", -1));

        // a new wallet screen shows what was stored, newest first, without asking the server
        wallet = openWallet(a);
        // A fresh fragment reads what the refresh stored.
        ListAdapter stored = moves((PullToRefreshListView) wallet.getView().findViewById(R.id.list));
        assertEquals(4, stored.getCount());
        assertEquals(app.getString(R.string.wallet_cash, 28.02f), text(wallet.getView(), R.id.cash));
        View purchase = stored.getView(0, null, null);
        assertEquals("Camiseta", text(purchase, R.id.title));
        assertEquals("Moda Viva, Gran Via 30, Madrid", text(purchase, R.id.what));
        // Purchases show a minus sign and the euro sign after the amount.
        assertEquals("-14.99\u20AC", text(purchase, R.id.amount));
        View recharge = stored.getView(1, null, null);
        assertEquals(app.getString(R.string.wallet_recharge), text(recharge, R.id.title));
        // A whole recharge keeps one decimal place, unlike the two decimals of the purchase.
        assertEquals("+30.0\u20AC", text(recharge, R.id.amount));

        // "add band" in the menu
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_add_band));
        shadowOf(Looper.getMainLooper()).idle();
        // The add-band dialog lives in the wallet's child fragment manager under the tag "flar".
        DialogFragment add = (DialogFragment) wallet.getChildFragmentManager().findFragmentByTag("flar");
        ((EditText) add.getView().findViewById(R.id.band)).setText("AV5001");
        ((EditText) add.getView().findViewById(R.id.pin_one)).setText("5555");
        assertTrue(add.getView().findViewById(R.id.button_ok).performClick());
        waitForToast(R.string.add_band_result_ok);
        assertTrue(Util.getPreferences(app).getBoolean("hasBand", false));
        // The answer is JSON, so the band is searched for with its quotes.
        assertTrue(bandsOf(KNOWN_EMAIL).contains("\"AV5001\""));
    }

    /** The user leaves the wallet while it refreshes: what came back is stored all the same. */
    @Test
    public void refreshGoesOnWhenTheWalletIsLeft() throws Exception {
        MainActivity a = openMain(KNOWN_EMAIL);
        View list = openWallet(a).getView().findViewById(R.id.list);
        // Holding the server's monitor keeps its answer back until the user has moved to section
        // 0.
        synchronized (server) {   // holds the backend's answer
            pull(list);
            waitForRequest();
            goToSectionNow(a, 0);
        }
        settle();
        // The refresh's money is stored even though the wallet is no longer shown.
        assertEquals(2802, Util.getPreferences(app).getInt("money", -1));
    }

    /** The bands the backend holds in the user's wallet, as its get_bands answers them. */
    private String bandsOf(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
                server.getRootUrl() + "walletendpoint/v1/get_bands").openConnection();
        // The token names the user by email after a fixed prefix, which is how the backend here
        // knows whose bands to send.
        c.setRequestProperty("Authorization", "Bearer standin:" + email);
        // The delimiter "\\A" matches only at the input's start, so next() returns the whole body
        // as one token.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
