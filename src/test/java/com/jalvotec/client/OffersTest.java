/*
 * Drives the offers section of the main screen and checks what its promo grids and the promo
 * dialog show. openOffers must run first: it opens MainActivity for the known user, switches to
 * section 2 and keeps the PromoFragment that tab, tap and names then search through. tab pages the
 * ViewPager, picks the child OffersFragment whose "cat" argument equals the category value at the
 * same index, and waits until its grid has an adapter. Rows are read by building each one fresh
 * through the adapter's getView. Two tests use the default seed; the other edits the seed and
 * restarts the backend before opening.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.grid.StaggeredGridView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvotec.client.sections.MapFragment;
import com.jalvotec.client.sections.OffersFragment;
import com.jalvotec.client.sections.PromoFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The offers tabs, their grids and the promo dialog. */
public class OffersTest extends AppTestBase {

    /**
     * Kept so a test can look up whichever section replaces the offers, such as the map opened
     * from the dialog.
     */
    private MainActivity main;
    private PromoFragment promos;

    private void openOffers() throws Exception {
        main = openMain(KNOWN_EMAIL);
        // Idling the main looper lets any work posted by the switch run before the fragment lookup
        // below.
        main.goToSection(2, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails the test with a ClassCastException if section 2 does not put a
        // PromoFragment in content_frame.
        promos = (PromoFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Shows tab i and returns its grid once the promos have arrived. */
    private StaggeredGridView tab(int i) throws Exception {
        ((ViewPager) promos.getView().findViewById(R.id.pager)).setCurrentItem(i);
        // Idling lets the pager create and attach the fragment for the new page before it is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab index is reused as an index into category_values, so tab 1 is matched by the
        // array's second value.
        String cat = app.getResources().getStringArray(R.array.category_values)[i];
        OffersFragment offers = null;
        // Every child fragment is checked because the pager can hold several pages at once; the
        // last match wins, and with no match offers stays null and the grid lookup throws.
        for (Fragment f : promos.getChildFragmentManager().getFragments()) {
            if (f instanceof OffersFragment && cat.equals(f.getArguments().getString("cat"))) {
                offers = (OffersFragment) f;
            }
        }
        final StaggeredGridView grid = (StaggeredGridView) offers.getView().findViewById(R.id.grid);
        // The adapter being set is taken as the sign that the promos have arrived and the grid is
        // filled.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter() != null;
            }
        });
        return grid;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the promo at pos and returns the promo dialog's view. */
    private View tap(StaggeredGridView grid, int pos) {
        // The clicked row is a fresh view from the adapter, passed with id 0; idling afterwards
        // lets the click show its dialog.
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The "promo" dialog sits in the child manager of one of the pager's fragments, so each
        // one is searched; null comes back if none shows it.
        for (Fragment f : promos.getChildFragmentManager().getFragments()) {
            Fragment dialog = f.getChildFragmentManager().findFragmentByTag("promo");
            if (dialog != null) {
                return dialog.getView();
            }
        }
        return null;
    }

    /**
     * Builds every row through the adapter, not from the laid-out grid, so all rows are read
     * whatever is on screen.
     */
    private List<String> names(StaggeredGridView grid) {
        List<String> ret = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ret.add(text(grid.getAdapter().getView(i, null, grid), R.id.name));
        }
        return ret;
    }

    @Test
    public void fashionTabShowsPromosAndTheDialogLeadsToItsStores() throws Exception {
        openOffers();
        ViewPager pager = (ViewPager) promos.getView().findViewById(R.id.pager);
        // Five tabs, with "Fashion" as the title of the second.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Fashion", pager.getAdapter().getPageTitle(1));

        // the brand's category "Fashion" matches the tab's value without case
        StaggeredGridView grid = tab(1);
        assertEquals(2, grid.getAdapter().getCount());
        View shirt = grid.getAdapter().getView(0, null, grid);
        assertEquals("Camiseta", text(shirt, R.id.name));
        assertEquals("Moda Viva", text(shirt, R.id.brand_name));
        assertEquals(app.getString(R.string.promo_price, 14.99f), text(shirt, R.id.price));
        // The expected discount is built with the default locale, e.g. 5f gives "-5.00€" where
        // that locale uses a decimal point.
        assertEquals(String.format("-%.2f", 5f) + "€", text(shirt, R.id.discount));
        // 100 left, ending in under 5 hours: the express mark shows the hours
        assertEquals(app.getString(R.string.promo_items_left, 100), text(shirt, R.id.items));
        assertEquals(View.VISIBLE, shirt.findViewById(R.id.express).getVisibility());
        assertEquals(app.getString(R.string.promo_ends_in_hours, 4), text(shirt, R.id.express));
        View shoes = grid.getAdapter().getView(1, null, grid);
        assertEquals("Zapatillas", text(shoes, R.id.name));
        assertEquals(View.GONE, shoes.findViewById(R.id.express).getVisibility());

        View d = tap(grid, 0);
        assertEquals("Camiseta", text(d, R.id.name));
        assertEquals(app.getString(R.string.promo_price, 14.99f), text(d, R.id.price));
        assertEquals(app.getString(R.string.promo_express_items_left, 100), text(d, R.id.express));

        // performClick returns true only when the button has a click listener, so this also checks
        // the map button is wired.
        assertTrue(d.findViewById(R.id.button_map).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(section instanceof MapFragment);
        // The map section receives the tapped promo's key, "prod-21", as its "promoKey" argument.
        assertEquals("prod-21", section.getArguments().getString("promoKey"));
    }

    /** A free express promo and one the backend sends without prices still show and open. */
    @Test
    public void freeAndUnpricedPromosShowAndOpen() throws Exception {
        // The first brand's first product becomes free, and its second loses both prices;
        // restartBackend makes the backend serve the edited seed.
        JsonObject seed = seed();
        JsonArray food = seed.getAsJsonArray("brands").get(0).getAsJsonObject().getAsJsonArray("products");
        food.get(0).getAsJsonObject().addProperty("clientPrice", 0);
        food.get(1).getAsJsonObject().remove("clientPrice");
        food.get(1).getAsJsonObject().remove("marketPrice");
        restartBackend(seed);
        openOffers();
        StaggeredGridView grid = tab(2);

        // free: no items left can be counted in its price
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.items).getVisibility());
        View menu = tap(grid, 0);
        assertEquals("Menu Doble", text(menu, R.id.name));
        assertEquals(View.GONE, menu.findViewById(R.id.express).getVisibility());

        // A promo without prices shows an empty price in its row and, below, empty price and
        // discount in its dialog.
        assertEquals("", text(grid.getAdapter().getView(1, null, grid), R.id.price));
        View iceCream = tap(grid, 1);
        assertEquals("Helado XL", text(iceCream, R.id.name));
        assertEquals("", text(iceCream, R.id.price));
        assertEquals("", text(iceCream, R.id.discount));
    }

    @Test
    public void tabsFilterOnTheBrandCategory() throws Exception {
        openOffers();
        List<String> all = names(tab(0));
        // Tab 0 lists all five promos whatever their brand's category.
        assertEquals(5, all.size());
        assertTrue(all.contains("Entrada 2x1"));

        StaggeredGridView food = tab(2);
        assertEquals(Arrays.asList("Menu Doble", "Helado XL"), names(food));
        // 10 left: the express mark shows the items
        View menu = food.getAdapter().getView(0, null, food);
        assertEquals(app.getString(R.string.promo_express_items_left, 10), text(menu, R.id.express));
        // a promo that is not express opens without the express line
        View iceCream = tap(food, 1);
        assertEquals("Helado XL", text(iceCream, R.id.name));
        assertEquals(View.GONE, iceCream.findViewById(R.id.express).getVisibility());

        StaggeredGridView sports = tab(3);
        assertEquals(0, sports.getAdapter().getCount());
        // The empty view is found in the grid's parent, not in the grid itself.
        View empty = ((View) sports.getParent()).findViewById(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
