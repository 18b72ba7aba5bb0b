package com.jalvotec.client;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command (not a test): starts the backend stand-in with the seed file, points the app
 * and stripe-java at it, puts a Google account on the Robolectric device (the host's part), opens the launcher
 * HelloActivity and writes a PNG of its screen under target/.
 * Run: mvn -q -B test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static final String ACCOUNT = System.getProperty("start.account", "ana@example.com");

    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(0, new File("stubs/backend/seed.json"));
        System.setProperty("jalvotec.backend", server.getRootUrl());
        System.setProperty("start.billing", server.getBillingBase());
        System.out.println("Backend stand-in at " + server.getRootUrl());
        // Robolectric ships its native graphics for Linux only on x86_64; elsewhere the screen is
        // laid out but drawn by the legacy (blank) graphics.
        String arch = System.getProperty("os.arch");
        System.setProperty("robolectric.graphicsMode",
                arch.equals("amd64") || arch.equals("x86_64") ? "NATIVE" : "LEGACY");
        Result r = JUnitCore.runClasses(StartApp.class);
        server.stop();
        if (!r.wasSuccessful()) {
            System.out.println(r.getFailures());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // the billing stand-in, for stripe-java as the app sees it inside Robolectric
        com.stripe.Stripe.overrideApiBase(System.getProperty("start.billing"));
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account(ACCOUNT, "com.google"));
        HelloActivity hello = Robolectric.buildActivity(HelloActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = hello.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/hello-screen.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot of HelloActivity: " + png.getAbsolutePath());
    }
}
