/*
 * Tests section 4 of the main screen: voting on products and suggestions, the countdown to the
 * next allowed vote, adding suggestions and leaving the section while a vote is under way.
 * openRanking signs a user in by adding the account and saving the user record, opens the section,
 * keeps its RankingFragment and checks there are two tabs; view, tab, products and suggestions all
 * search that fragment. Rows are read by binding them through their adapters, and waitForCountdown
 * polls until the counter panel shows text matching COUNTDOWN for the expected minutes. One test
 * changes the default time zone; it is restored after each test.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.sections.RankingFragment;
import com.jalvotec.client.sections.SuggestionFragment;
import com.jalvotec.client.sections.SuggestionProductFragment;
import com.jalvotec.client.sections.WallFragment;
import com.jalvotec.head.user.userendpoint.model.AvUser;
import com.jalvotec.head.user.userendpoint.model.ContactInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;
import java.util.concurrent.Callable;

/** Ranking and suggestions, section 4 of the main screen. */
public class RankingTest extends AppTestBase {
    /**
     * %s takes a minutes regex, e.g. "1[45]" gives a pattern that matches "Next vote in 00:15:00"
     * or "Next vote in 00:14:37" once the clock has ticked.
     */
    private static final String COUNTDOWN = "Next vote in 00:%s:\\d\\d";
    /**
     * Read when the test instance is built, before any test changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private RankingFragment ranking;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Signs the user in as HelloActivity's login leaves it and opens the ranking section. */
    private void openRanking(String email, String key) throws Exception {
        addAccount(email);
        // The saved key is the one the backend's seed knows this user by.
        Util.saveMyUser(app, new AvUser().setKey(key).setInfo(new ContactInfo().setEmail(email).setName("User")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.goToSection(4, true);
        shadowOf(Looper.getMainLooper()).idle();
        ranking = (RankingFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The tab strip's first child holds one view per tab, so a count of two means products and
        // suggestions.
        assertEquals(2, ((ViewGroup) ((ViewGroup) view(R.id.sliding_tabs)).getChildAt(0)).getChildCount());
    }

    private View view(int id) {
        return ranking.getView().findViewById(id);
    }

    /**
     * Returns the first child fragment of that type and fails the test if the section shows none.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment f : ranking.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private RecyclerView products() throws Exception {
        // Waits until at least one product is listed, taking that as the sign the backend has
        // answered.
        final RecyclerView list = (RecyclerView) tab(SuggestionProductFragment.class).getView().findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        return list;
    }

    /** The product row at that position as the list binds it. */
    private View productRow(RecyclerView list, int position) {
        // A new holder of view type 0 is created and bound on each call, so a row read after a
        // vote reflects the adapter's current data.
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    /** Opens the suggestions tab as its tab is tapped and waits for the list. */
    private ListView suggestions() throws Exception {
        ((ViewGroup) ((ViewGroup) view(R.id.sliding_tabs)).getChildAt(0)).getChildAt(1).performClick();
        final ListView list = (ListView) tab(SuggestionFragment.class).getView().findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        return list;
    }

    private View suggestionRow(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void waitForCountdown(final String minutes) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Both conditions must hold: the counter panel visible and its text matching;
                // afterwards the loading panel must be gone too.
                return view(R.id.counter_panel).getVisibility() == View.VISIBLE
                        && ((TextView) view(R.id.counter)).getText().toString().matches(String.format(COUNTDOWN, minutes));
            }
        });
        assertEquals(View.GONE, view(R.id.loading_panel).getVisibility());
    }

    private int notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void voteThenSecondVoteRefusedWithCountdown() throws Exception {
        openRanking(KNOWN_EMAIL, "user-ana");
        assertEquals(View.GONE, view(R.id.counter_panel).getVisibility());
        RecyclerView products = products();
        assertEquals(3, products.getAdapter().getItemCount());
        assertEquals("Auriculares", text(productRow(products, 0), R.id.name));
        assertEquals("Gorra", text(productRow(products, 1), R.id.name));

        // A first vote earns 3 points and one notification, raises the product to 21 votes and
        // starts a countdown of about 15 minutes.
        productRow(products, 0).findViewById(R.id.vote_button).performClick();
        waitForCountdown("1[45]");
        assertEquals(3, Util.getPreferences(app).getInt("points", 0));
        assertEquals(1, notifications());
        assertEquals("21 votes", text(productRow(products, 0), R.id.votes));

        ListView suggestions = suggestions();
        assertTrue(suggestions.getAdapter().getCount() > 1);
        // A second vote, now on a suggestion, is refused: points stay at 3, the suggestion keeps
        // 12 votes and the countdown shows again.
        suggestionRow(suggestions, 2).findViewById(R.id.vote_button).performClick();
        waitForToast(R.string.sugg_add_error_time);
        waitForCountdown("1[45]");
        assertEquals(3, Util.getPreferences(app).getInt("points", 0));
        assertEquals("12 votes", text(suggestionRow(suggestions, 2), R.id.votes));
    }

    /** The seed's bruno voted 5 minutes ago: both tabs count down to the time the 403 gives. */
    @Test
    public void refusedVoteCountsDownToTheServersTime() throws Exception {
        // Kathmandu's offset includes 45 minutes, so a countdown worked out in the wrong zone
        // would not show 09 or 10 minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        openRanking("bruno@example.com", "user-bruno");
        productRow(products(), 1).findViewById(R.id.vote_button).performClick();
        waitForToast(R.string.sugg_add_error_time);
        // The previous vote was 5 minutes ago, leaving about 10 of the 15 minutes, or 09 once
        // seconds have passed.
        waitForCountdown("(09|10)");

        ListView suggestions = suggestions();
        suggestionRow(suggestions, 2).findViewById(R.id.vote_button).performClick();
        waitForCountdown("(09|10)");
        // The refused suggestion vote also hides the suggest panel; no points are added and no
        // notification appears.
        assertEquals(View.GONE, tab(SuggestionFragment.class).getView().findViewById(R.id.suggest_panel).getVisibility());
        assertEquals(0, Util.getPreferences(app).getInt("points", 0));
        assertEquals(0, notifications());
    }

    /** A failure other than the 403 gives the panel back; a retry adds the suggestion. */
    @Test
    public void addFromPanelAfterFailure() throws Exception {
        openRanking(KNOWN_EMAIL, "user-ana");
        suggestions();
        View sugg = tab(SuggestionFragment.class).getView();
        View panel = sugg.findViewById(R.id.suggest_panel);
        sugg.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        ((EditText) sugg.findViewById(R.id.name)).setText("  "); // the server refuses a blank name: 400
        sugg.findViewById(R.id.suggest_button).performClick();
        waitForToast(R.string.sugg_add_error);
        // After the 400 the panel, the fab and the button's text are back, and neither the
        // countdown nor the loading panel shows.
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, sugg.findViewById(R.id.fab).getVisibility());
        assertEquals(app.getString(R.string.sugg_add_button), text(sugg, R.id.suggest_button));
        assertEquals(View.GONE, view(R.id.counter_panel).getVisibility());
        assertEquals(View.GONE, view(R.id.loading_panel).getVisibility());

        ((EditText) sugg.findViewById(R.id.name)).setText("Heladeria Polo");
        sugg.findViewById(R.id.suggest_button).performClick();
        // A valid name adds the suggestion: hint toast, countdown, panel hidden, 3 points and one
        // notification.
        waitForToast(R.string.sugg_add_hint);
        waitForCountdown("1[45]");
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(3, Util.getPreferences(app).getInt("points", 0));
        assertEquals(1, notifications());
    }

    /** The user leaves the ranking while a vote is on its way, from either tab: the answers go to no one. */
    @Test
    public void rankingLeftWhileVoting() throws Exception {
        openRanking(KNOWN_EMAIL, "user-ana");
        MainActivity main = (MainActivity) ranking.getActivity();
        View vote = productRow(products(), 0).findViewById(R.id.vote_button);
        synchronized (server) {   // holds the backend's answers
            vote.performClick();
            waitForRequest();
            // The section is left while the vote's answer is held, so the answer reaches a ranking
            // no longer shown.
            goToSectionNow(main, 0);
        }
        settle();

        main.goToSection(4, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The section is opened again and its new RankingFragment looked up, since the old one has
        // gone.
        ranking = (RankingFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        vote = suggestionRow(suggestions(), 2).findViewById(R.id.vote_button);
        synchronized (server) {
            vote.performClick();
            waitForRequest();
            goToSectionNow(main, 0);
        }
        settle();
        // After both late answers the main screen still shows section 0, the WallFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WallFragment);
    }

    /** An achieved suggestion with few votes still heads the list, unnumbered and not votable. */
    @Test
    public void achievedSuggestionsComeFirst() throws Exception {
        JsonObject seed = seed();
        // A status of 0 marks the new suggestion as achieved, which puts it before numbered rows
        // despite only 2 votes.
        seed.getAsJsonArray("suggestions").add(new JsonParser().parse(
                "{\"key\": \"sugg-9\", \"name\": \"Panaderia Sol\", \"numVotes\": 2, \"status\": 0}"));
        restartBackend(seed);

        openRanking(KNOWN_EMAIL, "user-ana");
        ListView list = suggestions();
        String[] names = {"Gimnasio Fuerte", "Panaderia Sol", "Libreria Pagina", "Cafe Aroma", "Tienda Verde", "Pizzeria Roma"};
        // null marks an achieved row, checked for the achieved status with neither position nor
        // vote button; the others must show their rank 1 to 4.
        String[] pos = {null, null, "1", "2", "3", "4"};
        for (int i = 0; i < names.length; i++) {
            View row = suggestionRow(list, i);
            assertEquals(names[i], text(row, R.id.name));
            if (pos[i] == null) {
                assertEquals(app.getString(R.string.sugg_achieved), text(row, R.id.status));
                assertEquals(View.GONE, row.findViewById(R.id.pos).getVisibility());
                assertEquals(View.GONE, row.findViewById(R.id.vote_button).getVisibility());
            } else {
                assertEquals(pos[i], text(row, R.id.pos));
            }
        }
        // The row count must equal the six names, so no row is missing or extra.
        assertEquals(names.length, list.getAdapter().getCount());
    }
}
