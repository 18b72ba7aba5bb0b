/*
 * Covers the first screens. HelloActivity opens the tutorial on a first launch, logs an account in
 * through the test server, and on later launches with a stored user forwards to MainActivity and
 * finishes. Login failures, an email the server does not know or a stopped server, end in a toast
 * with the hello screen still open. TutorialActivity pages through three pages and only then
 * stores TUTORIAL_SEEN and finishes.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.jalvotec.client.core.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Entry and login, and the tutorial. */
public class EntryTest extends AppTestBase {

    /**
     * Each call builds a new HelloActivity through its whole setup, so its launch-time choice runs
     * again against the current preferences.
     */
    private HelloActivity startHello() {
        return Robolectric.buildActivity(HelloActivity.class).setup().get();
    }

    @Test
    public void firstLaunchOpensTutorialAndKnownUserLogsIn() throws Exception {
        addAccount(KNOWN_EMAIL);
        HelloActivity hello = loginAs(KNOWN_EMAIL);
        waitForStarted(hello, MainActivity.class);
        assertTrue(hello.isFinishing());
        // Both the stored user key and the stored account must match the login just made.
        assertEquals("user-ana", Util.getMyUser(app).getKey());
        assertEquals(KNOWN_EMAIL, Util.getAccount(app));

        // the tutorial opened at the first launch; a stored user now goes straight to the main screen
        Util.getPreferences(app).edit().putBoolean(Util.TUTORIAL_SEEN, true).commit();
        HelloActivity again = startHello();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void firstLaunchShowsTutorial() {
        HelloActivity hello = startHello();
        assertEquals(TutorialActivity.class.getName(),
                shadowOf(hello).getNextStartedActivity().getComponent().getClassName());
        // The hello screen stays open beneath the tutorial, so login can still follow it.
        assertFalse(hello.isFinishing());

        // a Play services dialog answered before login was tapped opens no account picker
        hello.onActivityResult(HelloActivity.GOOGLE_PLAY_SERVICES_REQUEST, Activity.RESULT_OK, null);
        assertNull(shadowOf(hello).getNextStartedActivity());
    }

    @Test
    public void unknownAccountShowsNoEmail() throws Exception {
        addAccount("nobody@example.com");
        HelloActivity hello = loginAs("nobody@example.com");
        waitForToast(R.string.hello_error_no_email);
        assertFalse(hello.isFinishing());
    }

    @Test
    public void serverDownShowsIoError() throws Exception {
        addAccount(KNOWN_EMAIL);
        // Stopping the server before login makes the request fail with an I/O error rather than a
        // refusal from the server.
        server.stop();
        HelloActivity hello = loginAs(KNOWN_EMAIL);
        waitForToast(R.string.hello_error_io);
        assertFalse(hello.isFinishing());
    }

    @Test
    public void tutorialWalksThreePagesThenStoresSeen() {
        ActivityController<TutorialActivity> c = Robolectric.buildActivity(TutorialActivity.class).setup();
        TutorialActivity t = c.get();
        ViewPager pager = (ViewPager) t.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        click(t, R.id.ok_button);
        // Each OK press before the last page only advances the pager by one.
        assertEquals(1, pager.getCurrentItem());
        click(t, R.id.ok_button);
        assertEquals(2, pager.getCurrentItem());
        // TUTORIAL_SEEN is not written while moving between pages, only on the OK of the last
        // page.
        assertFalse(Util.getPreferences(t).getBoolean(Util.TUTORIAL_SEEN, false));
        click(t, R.id.ok_button);
        assertTrue(Util.getPreferences(t).getBoolean(Util.TUTORIAL_SEEN, false));
        assertTrue(t.isFinishing());
    }
}
