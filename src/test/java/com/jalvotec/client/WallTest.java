/*
 * Tests WallFragment, the news list MainActivity shows first for the known account. The backend is
 * one the tests can reseed, and can hold by taking its monitor. The tests cover the first load, a
 * pull-to-refresh that replaces the adapter, a stored picture scaled to the list's circle size,
 * leaving the wall before answers arrive, and the empty-list text. news unwraps the header adapter
 * that the pull-to-refresh list may add. pull feeds the list a downward drag of touch events.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.ImageUtils;
import com.jalvotec.client.sections.WallFragment;
import com.jalvotec.client.sections.WalletFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** The news wall. */
public class WallTest extends AppTestBase {

    private static ListAdapter news(PullToRefreshListView list) {
        ListAdapter a = list.getRefreshableView().getAdapter();
        // Once the list has header views, ListView wraps the adapter; unwrapping keeps the counts
        // to news rows only.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The user pulls the list down past its header and lets go. */
    private static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        // Small steps first, then a jump to 400, so the drag passes the list's pull distance
        // before release. Events are spaced 10 ms apart from t, and UP comes at 50 ms.
        float[] ys = {100, 120, 125, 400};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
    }

    private WallFragment openWall() throws Exception {
        MainActivity a = openMain(KNOWN_EMAIL);
        shadowOf(Looper.getMainLooper()).idle();
        // Section 0 is the first content shown after login.
        return (WallFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void listsNewsNewestFirstAndReloadsOnPull() throws Exception {
        WallFragment wall = openWall();
        final PullToRefreshListView list = (PullToRefreshListView) wall.getView().findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return news(list) != null;
            }
        });
        final ListAdapter first = news(list);
        // The four news items of the seed.
        assertEquals(4, first.getCount());
        TextView text = (TextView) first.getView(0, null, list.getRefreshableView()).findViewById(R.id.text);
        // Row 0 is the newest seeded news, a brand item.
        assertEquals(app.getString(R.string.wall_new_brand, "Camiseta"), text.getText().toString());
        assertEquals(View.GONE, wall.getView().findViewById(R.id.empty).getVisibility());

        pull(list);
        // Releasing the pull starts the refresh at once.
        assertTrue(list.isRefreshing());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for a new adapter and for the refresh to end, so neither a stale adapter
                // nor a half-finished pull counts.
                return news(list) != first && !list.isRefreshing();
            }
        });
        assertNotSame(first, news(list));
        assertEquals(4, news(list).getCount());
    }

    /** A news picture, here already stored, is shown as a circle of the list's picture size. */
    @Test
    public void newsPictureIsCircledToItsSide() throws Exception {
        JsonObject seed = seed();
        // Gives the first seeded news a picture. Its key, news-1, is the name the bitmap is saved
        // under, so the app finds the picture already stored.
        seed.getAsJsonArray("news").get(0).getAsJsonObject().addProperty("imgUrl", "http://localhost/news-1.png");
        restartBackend(seed);
        ImageUtils.saveBitmapToFile(app, "news-1", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));

        final PullToRefreshListView list = (PullToRefreshListView) openWall().getView().findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return news(list) != null;
            }
        });
        settle();
        // Newest first, so the first seeded item is the last of the four rows, at index 3.
        ImageView pic = (ImageView) news(list).getView(3, null, list.getRefreshableView()).findViewById(R.id.pic);
        int side = (int) app.getResources().getDimension(R.dimen.news_circle_side);
        // The 200-pixel bitmap saved above is shown at the dimension's side instead.
        assertEquals(side, ((BitmapDrawable) pic.getDrawable()).getBitmap().getWidth());
    }

    /**
     * The user leaves the wall while its news are on their way, at its opening and on a pull: they
     * go to no one, and the next page's cursor is still kept.
     */
    @Test
    public void wallLeftBeforeTheNewsArrive() throws Exception {
        JsonObject seed = seed();
        JsonArray news = seed.getAsJsonArray("news");
        // Worked: i from 5 to 101 adds 97 items, giving 101 in all, one more than a fetch asks
        // for, so a next-page cursor is returned.
        for (int i = 5; i <= 101; i++) {   // more than the 100 a fetch asks for
            news.add(new JsonParser().parse("{\"key\": \"news-" + i + "\", \"type\": \"brand\", \"text\": \"Burger Norte\","
                    + " \"date\": \"2014-09-01T09:00:00.000Z\"}"));
        }
        restartBackend(seed);
        Intent open = login(KNOWN_EMAIL);
        MainActivity a;
        // While the test holds the server's monitor, the backend's answers wait. The wall's
        // request is still pending when the user moves to section 5, the wallet.
        synchronized (server) {   // holds the backend's answers
            a = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            goToSectionNow(a, 5);
        }
        settle();
        // Answers arriving after the user has left do not pull the screen back to the wall.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WalletFragment);

        a.goToSection(0, true);
        shadowOf(Looper.getMainLooper()).idle();
        final PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return news(list) != null;
            }
        });
        // Removing the cursor means the final check can only see a value written by this pull.
        Util.getPreferences(app).edit().remove("news_cursor").commit();
        synchronized (server) {
            pull(list);
            // Leaves only after the request has reached the server, so the answer is truly in
            // flight.
            waitForRequest();
            goToSectionNow(a, 5);
        }
        settle();
        // The pull's answer of 100 items is still stored as the cursor "100", even though no wall
        // receives it.
        assertEquals("100", Util.getPreferences(app).getString("news_cursor", null));
    }

    @Test
    public void noNewsShowsEmptyText() throws Exception {
        JsonObject seed = seed();
        // An empty news array, so the wall must show its empty text instead of rows.
        seed.add("news", new JsonArray());
        restartBackend(seed);

        final View empty = openWall().getView().findViewById(R.id.empty);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(app.getString(R.string.lbl_no_news), ((TextView) empty).getText().toString());
    }
}
