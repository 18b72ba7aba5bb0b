package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvotec.client.avatar.AvatarView;
import com.jalvotec.client.avatar.ClosetFragment;
import com.jalvotec.client.avatar.StatsFragment;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.db.ClothesDataSource;
import com.jalvotec.client.sections.AvatarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/** The avatar section of the main screen. */
public class AvatarTest extends AppTestBase {

    /** Logs in through HelloActivity, opens the main screen and its avatar section (3). */
    private AvatarFragment openAvatar(String email, int coins) throws Exception {
        Intent main = login(email);
        // the login stores no coins; the local balance is what the votes have added since
        Util.updatePoints(app, coins);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        a.goToSection(3, true);
        shadowOf(Looper.getMainLooper()).idle();
        return (AvatarFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void clickTab(AvatarFragment f, int tab) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertTrue(strip.getChildAt(tab).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of an item (null: the first page, taking the clothes off) in the current tab's closet. */
    private View item(AvatarFragment f, String key) {
        ViewPager tabs = (ViewPager) f.getView().findViewById(R.id.pager);
        String type = f.getResources().getStringArray(R.array.avatar_section_array_values)[tabs.getCurrentItem()];
        ViewPager pager = null;
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            if (c instanceof ClosetFragment && type.equals(c.getArguments().getString("type"))) {
                pager = (ViewPager) c.getView();
            }
        }
        int page = 0;
        if (key != null) {
            ClothesDataSource db = new ClothesDataSource(app);
            db.open();
            Cursor c = db.getClothes(type);
            while (c.moveToNext() && !c.getString(c.getColumnIndex(ClothesDataSource.KEY)).equals(key)) {
            }
            page = c.getPosition() + 1;
            c.close();
            db.close();
        }
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (key == null ? v.getTag() == null : key.equals(v.getTag())) {
                return v;
            }
        }
        throw new AssertionError("no page for " + key);
    }

    private static DialogFragment dialog(AvatarFragment f, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) f.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Keys of the worn rows of the clothes database, one per layer. */
    private List<String> worn() {
        ClothesDataSource db = new ClothesDataSource(app);
        db.open();
        Cursor c = db.getAvatarLayers();
        List<String> keys = new ArrayList<String>();
        while (c.moveToNext()) {
            keys.add(c.getString(c.getColumnIndex(ClothesDataSource.KEY)));
        }
        c.close();
        db.close();
        return keys;
    }

    /** Answers the name dialog of the first visit with that name. */
    private static void name(AvatarFragment f, String name) {
        AlertDialog nameDialog = (AlertDialog) dialog(f, "name").getDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText(name);
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many sampled asset layers a drawing of the view composes (legacy graphics records them). */
    private static int layersDrawn(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return shadowOf(b).getDescription().split("inSampleSize=", -1).length - 1;
    }

    @Test
    public void nameBuyWearSaveAndShare() throws Exception {
        AvatarFragment f = openAvatar(KNOWN_EMAIL, 120);
        View root = f.getView();
        // the seeded avatar that came with the login: its name and level
        assertEquals("Anita", ((TextView) root.findViewById(R.id.name)).getText().toString());
        // the worn base layers are drawn from the assets
        AvatarView avatar = (AvatarView) root.findViewById(R.id.avatar);
        assertEquals(worn().size(), layersDrawn(avatar));
        assertEquals(f.getString(R.string.avatar_coins, 120), ((TextView) root.findViewById(R.id.coins)).getText().toString());

        // stats page and the seven clothes tabs with their icons
        ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(8, strip.getChildCount());
        assertNotNull(((ImageView) strip.getChildAt(7).findViewById(R.id.pic)).getDrawable());
        boolean stats = false;
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            stats |= c instanceof StatsFragment && f.getString(R.string.avatar_exp_level, 2).equals(
                    ((TextView) c.getView().findViewById(R.id.level)).getText().toString());
        }
        assertTrue(stats);

        // first visit: the name is asked for
        name(f, "Nube");
        assertEquals("Nube", ((TextView) root.findViewById(R.id.name)).getText().toString());
        assertFalse(Util.getPreferences(app).getBoolean(Util.FIRST_AVATAR_NAME, true));

        // an item the seeded avatar owns: no price, worn on tap
        clickTab(f, 2);
        View hair = item(f, "hair_3_black");
        assertEquals(View.GONE, hair.findViewById(R.id.buy).getVisibility());
        hair.findViewById(R.id.pic).performClick();
        assertNull(dialog(f, "buy"));
        assertTrue(worn().contains("hair_3_black"));

        // an unowned item of the head tab: bought with coins, then worn
        clickTab(f, 1);
        String key = "hat_gray";
        View hat = item(f, key);
        assertEquals(View.VISIBLE, hat.findViewById(R.id.buy).getVisibility());
        assertTrue(hat.findViewById(R.id.pic).performClick());
        DialogFragment buy = dialog(f, "buy");
        buy.getDialog().findViewById(R.id.buy_button).performClick();
        waitForToast(R.string.buy_item_ok);
        assertEquals(120 - 34, server.getUser(KNOWN_EMAIL).get("coins").getAsInt());
        assertEquals(120 - 34, Util.getPreferences(app).getInt(Util.PREF_POINTS, -1));
        assertEquals(f.getString(R.string.avatar_coins, 120 - 34), ((TextView) root.findViewById(R.id.coins)).getText().toString());
        assertTrue(worn().contains(key));

        // taken off, then worn again as an owned item, without buying
        item(f, null).findViewById(R.id.empty).performClick();
        assertFalse(worn().contains(key));
        item(f, key).findViewById(R.id.pic).performClick();
        assertNull(dialog(f, "buy"));
        assertTrue(worn().contains(key));
        assertEquals(worn().size(), layersDrawn(avatar));

        // save sends the avatar and refreshes the header
        MainActivity a = (MainActivity) f.getActivity();
        ((TextView) a.findViewById(R.id.drawer_name)).setText("");
        assertTrue(root.findViewById(R.id.button_save).performClick());
        waitForToast(R.string.avatar_save_ok);
        JsonObject stored = server.getUser(KNOWN_EMAIL).getAsJsonObject("avatar");
        assertEquals("Nube", stored.get("name").getAsString());
        assertEquals(key, stored.get("headItem").getAsString());
        assertEquals("Ana Torres", ((TextView) a.findViewById(R.id.drawer_name)).getText().toString());

        // share sends the avatar picture
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_share));
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(f.getString(R.string.avatar_sharing, "Nube"), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri pic = send.getParcelableExtra(Intent.EXTRA_STREAM);
        FileInputStream in = new FileInputStream(pic.getPath());
        assertNotNull(BitmapFactory.decodeStream(in));
        in.close();
    }

    /** The user leaves the avatar while its save is on its way: the answer is still stored. */
    @Test
    public void saveGoesOnWhenTheAvatarIsLeft() throws Exception {
        AvatarFragment f = openAvatar("bruno@example.com", 0);
        name(f, "Bru");
        MainActivity a = (MainActivity) f.getActivity();
        synchronized (server) {   // holds the backend's answer
            assertTrue(f.getView().findViewById(R.id.button_save).performClick());
            waitForRequest();
            goToSectionNow(a, 0);
        }
        settle();
        assertEquals("Bru", server.getUser("bruno@example.com").getAsJsonObject("avatar").get("name").getAsString());
        assertEquals("Bru", Util.getAvatar(app).getName());
    }

    /** The avatar view alone: not animated yet, and in a view taller than the avatar's shape. */
    @Test
    public void avatarViewUnanimatedAndTall() {
        AvatarView v = new AvatarView(app, null);
        v.setAnimated(false);
        v.setHappy();
        v.layout(0, 0, 100, 300);
        final List<RectF> ovals = new ArrayList<RectF>();
        v.drawAvatar(new Canvas() {
            @Override
            public void drawOval(RectF oval, Paint paint) {
                ovals.add(new RectF(oval));
            }
        });
        // the shadow under the avatar spans the view's width, no more
        assertEquals(0f, ovals.get(0).left, 0.01f);
        assertEquals(100f, ovals.get(0).right, 0.01f);
    }

    @Test
    public void lockedOrUnaffordableItemIsNotBought() throws Exception {
        AvatarFragment f = openAvatar("bruno@example.com", 0);
        clickTab(f, 1);

        // above the avatar's level (1): a warning, no purchase
        View locked = item(f, "bennie_blue");
        assertEquals(View.VISIBLE, locked.findViewById(R.id.level).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.buy).getVisibility());
        locked.findViewById(R.id.pic).performClick();
        waitForToast(R.string.avatar_clothes_level_warning);
        assertNull(dialog(f, "buy"));

        // too few coins here: refused before asking the server
        item(f, "hat_gray").findViewById(R.id.pic).performClick();
        waitForToast(R.string.buy_item_error_cash);
        assertNull(dialog(f, "buy"));

        // enough here but not on the server (10 coins): it answers no content
        Util.updatePoints(app, 34);
        item(f, "hat_gray").findViewById(R.id.pic).performClick();
        ShadowToast.reset();
        dialog(f, "buy").getDialog().findViewById(R.id.buy_button).performClick();
        waitForToast(R.string.buy_item_error_cash);
        assertEquals(10, server.getUser("bruno@example.com").get("coins").getAsInt());
        assertEquals(34, Util.getPreferences(app).getInt(Util.PREF_POINTS, -1));
        assertFalse(worn().contains("hat_gray"));
        assertFalse(worn().contains("bennie_blue"));
    }
}
