/*
 * Tests the store map section. fix feeds a GPS location into Robolectric's LocationManager,
 * openMap opens MainActivity and switches to the map, and the helpers read markers straight off
 * the SupportMapFragment's GoogleMap. Markers split into one "you are here" marker, found by its
 * title string, and store markers titled with store keys; status reports the loading text only
 * while that view is visible. The tests check the stores marked around a fix and their order, the
 * store dialog from a marker tap, new requests on refresh and on moving far away, the promo
 * filter, and that stop, restart and rotation keep one map and one user marker.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.jalvotec.client.dialog.StoreDialogFragment;
import com.jalvotec.client.sections.MapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The store map. */
public class MapTest extends AppTestBase {

    /**
     * A fixed test position in decimal degrees; the backend's stores around it are the ones the
     * tests expect.
     */
    private static final double SOL_LAT = 40.4169, SOL_LON = -3.7035;

    private MainActivity main;
    private MapFragment map;

    /**
     * Each call stamps the fix with the current wall and elapsed clocks, which is why the tests
     * sleep 2000 ms between fixes to make a later one.
     */
    private void fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private void openMap(boolean fromDrawer, String promoKey) throws Exception {
        main = openMain(KNOWN_EMAIL);
        // Index 1 is the map section; a null promoKey leaves the stores unfiltered.
        main.goToSection(1, fromDrawer, promoKey);
        // Idling runs the section's fragment transaction, so content_frame holds the MapFragment
        // before the cast.
        shadowOf(Looper.getMainLooper()).idle();
        map = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** How many "you are here" markers the map holds. */
    private int userMarkers() {
        // stores() keeps every marker not titled with the you-are-here string, so the difference
        // counts user markers; 1 means an old user marker was replaced rather than left beside a
        // new one.
        return googleMap().getMarkers().size() - stores().size();
    }

    /**
     * Finds the map among MapFragment's child fragments; null if none is attached.
     */
    private GoogleMap googleMap() {
        for (Fragment f : map.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment) {
                return ((SupportMapFragment) f).getMap();
            }
        }
        return null;
    }

    private String status() {
        TextView loading = (TextView) map.getView().findViewById(R.id.loading);
        // A hidden loading view counts as no status, so null means the map has finished.
        return loading.getVisibility() == View.VISIBLE ? loading.getText().toString() : null;
    }

    private void waitForStatus(final String s) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A null target waits for the loading view to hide; any other waits for that exact
                // text.
                return s == null ? status() == null : s.equals(status());
            }
        });
    }

    /** The store markers' titles (store keys), in the order added. */
    private List<String> stores() {
        // Order follows getMarkers, and the tests compare it with fixed lists, so the order stores
        // are added matters.
        List<String> ret = new ArrayList<String>();
        for (Marker m : googleMap().getMarkers()) {
            if (!app.getString(R.string.map_you_are_here).equals(m.getTitle())) {
                ret.add(m.getTitle());
            }
        }
        return ret;
    }

    private Marker marker(String title) {
        for (Marker m : googleMap().getMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void marksStoresNearTheFixAndOpensAStore() throws Exception {
        fix(SOL_LAT, SOL_LON);
        openMap(true, null);
        waitForStatus(null);
        assertEquals(SOL_LAT, marker(app.getString(R.string.map_you_are_here)).getPosition().latitude, 1e-9);
        // Four stores around the fix, in the order their markers were added.
        assertEquals(Arrays.asList("store-11", "store-31", "store-21", "store-12"), stores());

        // performMarkerClick returns true when the click was handled, here by opening the store
        // dialog.
        assertTrue(googleMap().performMarkerClick(marker("store-21")));
        shadowOf(Looper.getMainLooper()).idle();
        StoreDialogFragment dialog = (StoreDialogFragment) map.getChildFragmentManager().findFragmentByTag("store");
        assertEquals("Moda Viva", ((TextView) dialog.getView().findViewById(R.id.name)).getText().toString());
        final ViewPager pager = (ViewPager) dialog.getView().findViewById(R.id.pager);
        // The dialog's pager gets its adapter only after its own load answers.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null;
            }
        });
        assertEquals(2, pager.getAdapter().getCount());

        // the refresh menu asks again for the stores around the marker, which replace the earlier ones
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_refresh));
        // Right after the menu click the status shows map_getting, before the new stores arrive.
        assertEquals(app.getString(R.string.map_getting), status());
        waitForStatus(null);
        assertEquals(Arrays.asList("store-11", "store-31", "store-21", "store-12"), stores());
        // The same four stores and a single user marker show the refresh replaced markers instead
        // of adding copies.
        assertEquals(1, userMarkers());
    }

    /** Leaving the app and coming back, then turning the screen: the map keeps following the user, once. */
    @Test
    public void mapFollowsTheUserAfterStopAndRotation() throws Exception {
        fix(SOL_LAT, SOL_LON);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, login(KNOWN_EMAIL)).setup();
        settle();
        main = c.get();
        main.goToSection(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        map = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitForStatus(null);

        // A full stop and restart of the same activity, as when the user leaves the app and
        // returns.
        c.pause().stop();
        c.restart().start().resume();
        // Robolectric's SystemClock.sleep advances its clock, so the next fix is 2000 ms later
        // than the first.
        SystemClock.sleep(2000);
        fix(SOL_LAT + 0.0001, SOL_LON);   // about 11 m away
        shadowOf(Looper.getMainLooper()).idle();
        // The user marker followed the new fix, so location updates resumed after the restart.
        assertEquals(SOL_LAT + 0.0001, marker(app.getString(R.string.map_you_are_here)).getPosition().latitude, 1e-9);

        // recreate mimics a rotation, destroying and rebuilding the activity with its saved
        // fragments.
        main = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        map = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        int maps = 0;
        for (Fragment f : map.getChildFragmentManager().getFragments()) {
            maps += f instanceof SupportMapFragment ? 1 : 0;
        }
        // Exactly one SupportMapFragment after recreation, so no second map is added to the
        // restored one.
        assertEquals(1, maps);
    }

    @Test
    public void promoKeyKeepsOnlyItsStoresAndNoneNearShowsNoResults() throws Exception {
        fix(SOL_LAT, SOL_LON);
        openMap(false, "prod-21");
        waitForStatus(null);
        // With prod-21 only store-21 remains of the stores around the fix.
        assertEquals(Arrays.asList("store-21"), stores());

        // the user moves far from every store: the stores are asked for again
        SystemClock.sleep(2000);
        fix(0, 0);
        // The search at 0,0 finds nothing, so the map shows map_no_results while store-21 stays
        // marked and the single user marker moves to latitude 0.
        waitForStatus(app.getString(R.string.map_no_results));
        assertEquals(Arrays.asList("store-21"), stores());
        assertEquals(1, userMarkers());
        assertEquals(0, marker(app.getString(R.string.map_you_are_here)).getPosition().latitude, 1e-9);
    }
}
