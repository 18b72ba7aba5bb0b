/*
 * Checks how the profile section changes the user's picture: choosing camera or gallery in the
 * "pic_source" dialog, answering the started activity with a picture, and what ends up on the
 * backend, in the user record and on disk. openProfile logs in, builds MainActivity, settles and
 * opens section 6; pickSource clicks a button of the dialog and returns the intent started for a
 * result, which the test answers through receiveResult. An upload counts as finished when the
 * profile's loading view is gone. get reads the stored image back over HTTP so its bytes can be
 * compared with the app's "user_temp" file.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.ImageUtils;
import com.jalvotec.client.sections.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** The profile picture, from the main screen's profile section. */
public class ProfilePictureTest extends AppTestBase {

    /** Logs in through HelloActivity as ana (her seeded avatar's skin is blue) and opens section 6. */
    private MainActivity openProfile() throws Exception {
        Intent main = login(KNOWN_EMAIL);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        // Section 6 is the profile section; idling lets it appear before callers look for
        // ProfileFragment.
        a.goToSection(6, true);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Picks the source in PicSourceDialogFragment and returns the intent it starts. */
    private ShadowActivity.IntentForResult pickSource(MainActivity a, int button) {
        // Idling first lets the dialog be added to the fragment manager before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment source = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pic_source");
        // performClick returns true only if the button has a click listener.
        assertTrue(source.getDialog().findViewById(button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * The loading view goes away when the upload ends; waitFor polls until then.
     */
    private void waitUploaded(final View profile) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return profile.findViewById(R.id.loading).getVisibility() == View.GONE;
            }
        });
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A missing or refused image fails here, before any byte is read.
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        byte[] data = new byte[0];
        byte[] buf = new byte[8192];
        int n;
        // Reads until read returns 0 or -1, growing the array by copying each chunk after the
        // earlier bytes; reads of 8192, 8192 and 3616 bytes give arrays of 8192, 16384 and 20000.
        while ((n = in.read(buf)) > 0) {
            byte[] more = new byte[data.length + n];
            System.arraycopy(data, 0, more, 0, data.length);
            System.arraycopy(buf, 0, more, data.length, n);
            data = more;
        }
        in.close();
        return data;
    }

    @Test
    public void cameraPictureIsUploadedAndStored() throws Exception {
        MainActivity a = openProfile();
        ProfileFragment p = (ProfileFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View v = p.getView();
        assertEquals("Ana Torres", ((TextView) v.findViewById(R.id.name)).getText().toString());
        assertNotNull(((ImageView) v.findViewById(R.id.band)).getDrawable());
        // The panel behind the picture takes the avatar's skin colour, blue for this user.
        assertEquals(a.getResources().getColor(R.color.av_blue),
                ((ColorDrawable) v.findViewById(R.id.img_panel).getBackground()).getColor());

        // no picture yet: the source is asked for at once; the camera answers a bitmap in "data"
        ShadowActivity.IntentForResult camera = pickSource(a, R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // An 800 by 600 red bitmap stands in for the camera's answer, sent in the "data" extra.
        Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        ((TextView) a.findViewById(R.id.drawer_name)).setText("");
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        waitUploaded(v);

        String url = Util.getMyUser(app).getInfo().getImgURL();
        // The assertion message is the URL itself, so a failure shows where the picture went.
        assertTrue(url, url.startsWith(server.getBillingBase() + "/"));
        assertEquals(url, server.getUser(KNOWN_EMAIL).getAsJsonObject("info").get("imgURL").getAsString());
        // The bytes served at the new URL must equal the "user_temp" file the app wrote, and a
        // bitmap must be cached under "user-ana".
        assertArrayEquals(Files.readAllBytes(new File(app.getFilesDir(), "user_temp").toPath()), get(url));
        assertNotNull(ImageUtils.openBitmapFile(app, "user-ana"));
        assertEquals("Ana Torres", ((TextView) a.findViewById(R.id.drawer_name)).getText().toString());
    }

    /** The user leaves the profile while the picture uploads: it is stored all the same. */
    @Test
    public void uploadGoesOnWhenTheProfileIsLeft() throws Exception {
        MainActivity a = openProfile();
        ShadowActivity.IntentForResult camera = pickSource(a, R.id.camera);
        Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        synchronized (server) {   // holds the backend's answers
            shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
            waitForRequest();
            // The section is switched to 0 while the backend's answer is held, so the answer
            // arrives after ProfileFragment has gone.
            goToSectionNow(a, 0);
        }
        settle();
        String url = server.getUser(KNOWN_EMAIL).getAsJsonObject("info").get("imgURL").getAsString();
        // The backend's stored URL and the local user record must agree, proving the result was
        // handled without the profile on screen.
        assertEquals(url, Util.getMyUser(app).getInfo().getImgURL());
    }

    @Test
    public void failedUploadRestoresOldPicture() throws Exception {
        // a picture from an earlier upload
        Bitmap old = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        old.eraseColor(Color.GREEN);
        // The bytes of the cached picture are kept to show the failed upload leaves that file
        // untouched.
        File cached = ImageUtils.saveBitmapToFile(app, "user-ana", old);
        byte[] cachedBytes = Files.readAllBytes(cached.toPath());
        MainActivity a = openProfile();
        String oldUrl = server.getBillingBase() + "/img/old.png";
        // The old URL goes into the preferences as the user's current picture.
        Util.getPreferences(app).edit().putString(Util.PREF_USER_IMG_URL, oldUrl).commit();
        ProfileFragment p = (ProfileFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View v = p.getView();
        // With a picture already there, the source dialog is not open, so change_image is tapped
        // to bring it up.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("pic_source"));
        // Kept to check with assertSame that the very same drawable is still shown after the
        // failure.
        Drawable shown = ((ImageView) v.findViewById(R.id.pic)).getDrawable();

        // from the gallery, with the backend down
        assertTrue(v.findViewById(R.id.change_image).performClick());
        ShadowActivity.IntentForResult gallery = pickSource(a, R.id.gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Bitmap picked = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.BLUE);
        File file = ImageUtils.saveBitmapToFile(app, "gallery.png", picked);
        // Stopping the server before answering makes the upload fail, which the error toast
        // signals.
        server.stop();
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitForToast(R.string.profile_upload_img_error);

        assertSame(shown, ((ImageView) v.findViewById(R.id.pic)).getDrawable());
        assertEquals(oldUrl, Util.getMyUser(app).getInfo().getImgURL());
        assertArrayEquals(cachedBytes, Files.readAllBytes(cached.toPath()));
    }
}
