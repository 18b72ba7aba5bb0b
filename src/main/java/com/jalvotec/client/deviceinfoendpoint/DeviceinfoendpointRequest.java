package com.jalvotec.client.deviceinfoendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base request for the Deviceinfo endpoint.
 *
 * @param <T> type of response object
 */
public abstract class DeviceinfoendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * The client must be a Deviceinfoendpoint, which is what lets getAbstractGoogleClient cast
     * without a check. A non-null content object is sent as the JSON request body.
     */
    public DeviceinfoendpointRequest(Deviceinfoendpoint client, String method,
                                        String uriTemplate, Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep this subclass. The cast
     * holds because the superclass returns this.
     */
    @Override
    public DeviceinfoendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (DeviceinfoendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public DeviceinfoendpointRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (DeviceinfoendpointRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public DeviceinfoendpointRequest<T> set(String parameterName, Object value) {
        return (DeviceinfoendpointRequest<T>) super.set(parameterName, value);
    }

    /**
     * Final so the cast cannot be sidestepped by a subclass. It holds because the constructor
     * accepts only a Deviceinfoendpoint.
     */
    @Override
    public final Deviceinfoendpoint getAbstractGoogleClient() {
        return (Deviceinfoendpoint) super.getAbstractGoogleClient();
    }

    /** Data format for the response. */
    @Key
    private java.lang.String alt;

    /** Selector specifying which fields to include in a partial response. */
    @Key
    private java.lang.String fields;

    /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
    @Key
    private java.lang.String key;

    /** OAuth 2.0 token for the current user. */
    @Key("oauth_token")
    private java.lang.String oauthToken;

    /** Returns response with indentations and line breaks. */
    @Key
    private java.lang.Boolean prettyPrint;

    /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
    @Key
    private java.lang.String quotaUser;

    /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
    @Key
    private java.lang.String userIp;

    /** Data format for the response. */
    public java.lang.String getAlt() {
        return alt;
    }

    /** Data format for the response. */
    public DeviceinfoendpointRequest<T> setAlt(java.lang.String alt) {
        // A null value leaves the parameter out of the request URL.
        this.alt = alt;
        return this;
    }

    /** Selector specifying which fields to include in a partial response. */
    public java.lang.String getFields() {
        return fields;
    }

    /** Selector specifying which fields to include in a partial response. */
    public DeviceinfoendpointRequest<T> setFields(java.lang.String fields) {
        this.fields = fields;
        return this;
    }

    /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
    public java.lang.String getKey() {
        return key;
    }

    /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
    public DeviceinfoendpointRequest<T> setKey(java.lang.String key) {
        this.key = key;
        return this;
    }

    /** OAuth 2.0 token for the current user. */
    public java.lang.String getOauthToken() {
        return oauthToken;
    }

    /** OAuth 2.0 token for the current user. */
    public DeviceinfoendpointRequest<T> setOauthToken(java.lang.String oauthToken) {
        // The wire name is "oauth_token", not the field name, so set() must be called with
        // "oauth_token" to reach this field.
        this.oauthToken = oauthToken;
        return this;
    }

    /** Returns response with indentations and line breaks. */
    public java.lang.Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /** Returns response with indentations and line breaks. */
    public DeviceinfoendpointRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
        // Boolean rather than boolean, so that null can mean "not sent" as distinct from false.
        this.prettyPrint = prettyPrint;
        return this;
    }

    /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
    public java.lang.String getQuotaUser() {
        return quotaUser;
    }

    /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
    public DeviceinfoendpointRequest<T> setQuotaUser(java.lang.String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
    public java.lang.String getUserIp() {
        return userIp;
    }

    /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
    public DeviceinfoendpointRequest<T> setUserIp(java.lang.String userIp) {
        this.userIp = userIp;
        return this;
    }

}
