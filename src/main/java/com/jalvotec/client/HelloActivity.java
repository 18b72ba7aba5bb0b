/*
 * Entry screen that either skips straight to MainActivity for a saved user or signs in through a
 * Google account. The login button builds the credential and endpoint, then opens the account
 * picker. The picked account is stored in both Util and the credential, and then LoginAsyncTask
 * calls loginUser off the UI thread. A returned user is saved and MainActivity opens; an I/O
 * failure and a null result give different toasts. The register button opens NewUserActivity, the
 * tutorial opens until it has been seen, and onResume checks for Play services.
 */
package com.jalvotec.client;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalvotec.client.core.Util;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.AvUser;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;

public class HelloActivity extends ActionBarActivity {
    private static final String TAG = "HelloActivity";

    private ProgressBar mLoading;

    /**
     * Request codes that onActivityResult uses to tell the Play services dialog result from the
     * account picker result.
     */
    static final int GOOGLE_PLAY_SERVICES_REQUEST = 331;
    static final int REQUEST_ACCOUNT_PICKER = 2;

    /**
     * Both fields stay null until the login button runs initEndPoint; the Play services branch of
     * onActivityResult relies on that.
     */
    private GoogleAccountCredential credential;
    private Userendpoint endpoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
        mLoading = ((ProgressBar) this.findViewById(R.id.loading));
        mLoading.setVisibility(View.INVISIBLE);

        Button login = (Button) this.findViewById(R.id.button_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEndPoint();
            }

        });
        Button register = (Button) this.findViewById(R.id.button_new);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = NewUserActivity.getIntent(HelloActivity.this);
                startActivity(intent);
            }
        });
        AvUser me = Util.getMyUser(this);
        // A saved user with a non-empty key counts as signed in, and finishing keeps this screen
        // out of the back stack.
        if (me != null && !me.getKey().equals("")) {
            Log.d(TAG, "User already signed in, going to main activity");
            startActivity(MainActivity.getIntent(this));
            this.finish();
        }

        // finish() does not end onCreate, so this tutorial check still runs after the signed-in
        // redirect.
        if (!Util.getPreferences(this).getBoolean(
                Util.TUTORIAL_SEEN, false)) {
            Intent tutIntent = new Intent(this, TutorialActivity.class);
            startActivity(tutIntent);
        }
    }

    /**
     * The credential is built before the endpoint because the endpoint authenticates its calls
     * with it. The account chosen in the picker is set on this same credential before
     * LoginAsyncTask uses the endpoint.
     */
    private void initEndPoint() {
        credential = GoogleAccountCredential
                .usingAudience(this,
                        "server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");

        // Forget the account alreadt set, so it asks which account to use
        Util.forgetAccount(this);

        setAccountName(Util.getAccount(this));
        Userendpoint.Builder b = new Userendpoint.Builder(AndroidHttp.newCompatibleTransport(),
                new GsonFactory(), this.credential);

        this.endpoint = CloudEndpointUtils.updateBuilder(b).build();

        chooseAccount();
    }

    void chooseAccount() {
        startActivityForResult(this.credential.newChooseAccountIntent(),
                REQUEST_ACCOUNT_PICKER);
    }

    /**
     * Keeps the account saved by Util and the one the credential sends requests as identical.
     */
    private void setAccountName(String accountName) {
        Util.setAccountName(this, accountName);
        this.credential.setSelectedAccountName(accountName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Check if device has google play services installed
        int errorCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(HelloActivity.this);

        if (errorCode == ConnectionResult.SUCCESS) {
            Log.d(TAG, "Google Play Services instaled");
        } else {
            // Manage error
            Log.w(TAG, "Missing Google Play services, mmanage error");
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this,
                    GOOGLE_PLAY_SERVICES_REQUEST);
            if (errorDialog != null) {
                errorDialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ACCOUNT_PICKER:
                // A cancelled picker gives no data or no account name; nothing happens then, and
                // the spinner stays hidden.
                if (data != null && data.getExtras() != null) {
                    String accountName = data.getExtras().getString(
                            AccountManager.KEY_ACCOUNT_NAME);

                    if (accountName != null) {
                    	setAccountName(accountName);
                        mLoading.setVisibility(View.VISIBLE);
                        Log.d(TAG, "Login into server...");
                        // The login request is network I/O, so it runs in the task's background
                        // thread, and the spinner is hidden again in onPostExecute.
                        LoginAsyncTask task = new LoginAsyncTask();
                        task.execute();
                    }
                }
                break;
            case GOOGLE_PLAY_SERVICES_REQUEST:
                Log.d(TAG, "Returned from Google play services dialog");

                // After the Play services dialog succeeds, the account picker is shown again if
                // login had built the credential; a dialog from launch leaves login to its button.
                if (resultCode == Activity.RESULT_OK && credential != null) {
                    Log.d(TAG, "Result is ok, launching choose account again");
                    chooseAccount();
                }

                break;
        }
    }

    public class LoginAsyncTask extends AsyncTask<Void, Void, AvUser> {
        /**
         * Set on the background thread and read in onPostExecute, so a network failure can be told
         * apart from a null reply.
         */
        private boolean io = false;

        @Override
        protected AvUser doInBackground(Void... params) {
            AvUser ret = null;
            try {
                // A null return without an exception leads to the unknown-email toast in
                // onPostExecute.
                ret = HelloActivity.this.endpoint.loginUser().execute();
            } catch (IOException e) {
                io = true;
                Log.e(TAG, e.toString());
                e.printStackTrace();
            }

            return ret;
        }

        @Override
        public void onPostExecute(AvUser result) {
            mLoading.setVisibility(View.INVISIBLE);

            if (io) {
                Log.e(TAG, "IOException");
                Toast.makeText(HelloActivity.this, R.string.hello_error_io,
                        Toast.LENGTH_SHORT).show();
            } else if (result == null) {
                Log.e(TAG, "Email doesn't exist in database");
                Toast.makeText(HelloActivity.this, R.string.hello_error_no_email,
                        Toast.LENGTH_LONG).show();
            } else {
                Log.d(TAG, "WORKED!!!");
                Log.d(TAG, "Login success");
                // The user is saved before MainActivity starts, so the next onCreate takes the
                // signed-in shortcut.
                Util.saveMyUser(HelloActivity.this, result);
                startActivity(MainActivity.getIntent(HelloActivity.this));
                HelloActivity.this.finish();
            }
        }
    }
}
