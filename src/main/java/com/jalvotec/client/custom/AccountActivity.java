/*
 * Base activity that ties a Google account credential to the user endpoint client. onCreate
 * restores the account saved through Util, builds the Userendpoint service around the credential,
 * and opens the system account picker when the credential has no selected account. The picker's
 * answer comes back through onActivityResult, which stores the chosen name through setAccountName
 * and then calls the onAccountPicked hook, which is empty here and left for subclasses.
 * getEndpoint hands the built service to subclasses and other callers.
 */
package com.jalvotec.client.custom;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.core.Util;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

public class AccountActivity extends ActionBarActivity {
    /**
     * Client ID
     */
    private static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    static final int REQUEST_ACCOUNT_PICKER = 2;
    private Userendpoint service;
    private GoogleAccountCredential credential;
    protected String accountName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        credential = GoogleAccountCredential.usingAudience(this, "server:client_id:" + WEB_CLIENT_ID);
        // Must run after the credential is created, because setAccountName writes the name into
        // it.
        setAccountName(Util.getAccount(this));
        Userendpoint.Builder builder = new Userendpoint.Builder(AndroidHttp.newCompatibleTransport(),
                new GsonFactory(), credential);
        // The service keeps the credential, so a later setAccountName changes the account used by
        // its calls without rebuilding the service.
        service = CloudEndpointUtils.updateBuilder(builder).build();

        if (credential.getSelectedAccountName() == null) {
            // attempt to get the account
            chooseAccount();
        }
    }

    public void chooseAccount() {
        startActivityForResult(credential.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER);
    }

    /**
     * Keeps three copies of the name in step: the one saved through Util, the one on the
     * credential used for endpoint calls, and the protected field.
     */
    private void setAccountName(String accountName) {
        Util.setAccountName(this, accountName);
        this.credential.setSelectedAccountName(accountName);
        this.accountName = accountName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current account as it was and does not reopen the picker.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
            case REQUEST_ACCOUNT_PICKER:
                // This path indicates the account selection activity resulted
                // in the user selecting a Google account.
                if (data != null && data.getExtras() != null) {
                    String accountName = data.getExtras().getString(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        setAccountName(accountName);
                        onAccountPicked();
                    }
                } else {
                    // With no extras to read, the picker is shown again until a usable result
                    // arrives or the user cancels.
                    chooseAccount();
                }
                break;
            }
        }
    }

    /**
     * Called only after a non-null account name has been stored; subclasses override it to
     * continue once an account is set.
     */
    protected void onAccountPicked() {
    }

    public Userendpoint getEndpoint() {
        return service;
    }
}
