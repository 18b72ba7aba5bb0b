package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ChangePinToken.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ChangePinToken extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private com.google.api.client.util.DateTime date;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String key;

    /**
     * The value may be {@code null}.
     */
    @Key
    private UserEntity user;

    /**
     * @return value or {@code null} for none
     */
    public com.google.api.client.util.DateTime getDate() {
        // Carried in JSON as an RFC 3339 date-time string and parsed into a DateTime. Null leaves
        // it out.
        return date;
    }

    /**
     * @param date date or {@code null} for none
     */
    public ChangePinToken setDate(com.google.api.client.util.DateTime date) {
        this.date = date;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key key or {@code null} for none
     */
    public ChangePinToken setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public UserEntity getUser() {
        // The referenced UserEntity also lists its tokens, so linking both ways makes a cycle for
        // serialization.
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public ChangePinToken setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    @Override
    public ChangePinToken set(String fieldName, Object value) {
        return (ChangePinToken) super.set(fieldName, value);
    }

    /**
     * The cast holds because the clone keeps the runtime class ChangePinToken.
     */
    @Override
    public ChangePinToken clone() {
        return (ChangePinToken) super.clone();
    }

}
