package com.jalvotec.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * Starts the backend stand-in from the seed file for each test and points the app at it, as the
 * start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String KNOWN_EMAIL = "ana@example.com";
    private static final String SEED = "stubs/backend/seed.json";

    protected BackendServer server;
    protected Application app;
    /** AsyncTasks handed to the executor and not yet run to their end (their results posted). */
    private final AtomicInteger tasks = new AtomicInteger();
    /** What an AsyncTask threw out of its thread, which on a device brings the app down. */
    private volatile RuntimeException crash;

    @Before
    public void startBackend() throws Exception {
        // Counts the tasks as they are handed on, so settle() sees one before a thread takes it.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(final Runnable task) {
                tasks.incrementAndGet();
                AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                    public void run() {
                        try {
                            task.run();
                        } catch (RuntimeException e) {
                            crash = e;
                            throw e;
                        } finally {
                            tasks.decrementAndGet();
                        }
                    }
                });
            }
        });
        server = BackendServer.start(0, new File(SEED));
        System.setProperty("jalvotec.backend", server.getRootUrl());
        app = RuntimeEnvironment.getApplication();
    }

    protected static JsonObject seed() throws IOException {
        return new JsonParser().parse(new FileReader(SEED)).getAsJsonObject();
    }

    /** Starts the backend again from a changed seed. */
    protected void restartBackend(JsonObject seed) throws IOException {
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        FileWriter w = new FileWriter(file);
        w.write(seed.toString());
        w.close();
        server.stop();
        server = BackendServer.start(0, file);
        System.setProperty("jalvotec.backend", server.getRootUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected void addAccount(String email) {
        shadowOf(AccountManager.get(app)).addAccount(new Account(email, "com.google"));
    }

    /** Login as the app runs it: the "login" button, the account picker's pick, then loginUser. */
    protected HelloActivity loginAs(String email) {
        HelloActivity hello = Robolectric.buildActivity(HelloActivity.class).setup().get();
        shadowOf(hello).getNextStartedActivity();
        click(hello, R.id.button_login);
        Intent picker = shadowOf(hello).getNextStartedActivityForResult().intent;
        assertNotNull(picker);
        shadowOf(hello).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        return hello;
    }

    /** Logs a device account in and returns the intent HelloActivity opens MainActivity with. */
    protected Intent login(String email) throws Exception {
        addAccount(email);
        return waitForStarted(loginAs(email), MainActivity.class);
    }

    protected MainActivity openMain(String email) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, login(email)).setup().get();
        settle();
        return a;
    }

    /** Idles the main looper until the condition holds (background tasks really run). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (crash != null) {
                throw new AssertionError("an AsyncTask crashed", crash);
            }
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * While the test holds the backend (synchronized on server), waits until a request has reached
     * it and waits for its answer: the user's load is on its way.
     */
    protected void waitForRequest() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t.getName().equals("backend-stand-in") && t.getState() == Thread.State.BLOCKED) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** The user picks that section: the main screen switches at once, before anything queued runs. */
    protected static void goToSectionNow(MainActivity a, int section) {
        a.goToSection(section, true);
        a.getSupportFragmentManager().executePendingTransactions();
    }

    /** Waits for every running AsyncTask and runs what they posted back (as a user waits for a screen to load). */
    protected void settle() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return tasks.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitForToast(final int stringId) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return app.getString(stringId).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected Intent waitForStarted(final Activity from, final Class<?> target) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Intent i;
                while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                        found[0] = i;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
