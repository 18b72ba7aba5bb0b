package com.jalvotec.client;

import com.google.api.client.googleapis.services.AbstractGoogleClient;

/**
 * Points every endpoint client at the backend. The root URL comes from the system property
 * {@value #BACKEND_PROPERTY}, so a run or a test can move it to another port on this machine.
 */
public class CloudEndpointUtils {

    /** System property holding the backend's root URL (ending in "/_ah/api/"). */
    public static final String BACKEND_PROPERTY = "jalvotec.backend";

    /** Root URL used when the property is unset: a backend on this machine. */
    public static final String DEFAULT_ROOT_URL = "http://127.0.0.1:8080/_ah/api/";

    /**
     * Sets the builder's root URL to the backend's and returns the same builder.
     */
    public static <B extends AbstractGoogleClient.Builder> B updateBuilder(B builder) {
        builder.setRootUrl(System.getProperty(BACKEND_PROPERTY, DEFAULT_ROOT_URL));
        return builder;
    }
}
