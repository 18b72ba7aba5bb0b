package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for DeviceInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class DeviceInfo extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String deviceInformation;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String deviceToken;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String key;

    /**
     * The value may be {@code null}.
     */
    @Key
    private com.google.api.client.util.DateTime timestamp;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String type;

    /**
     * The value may be {@code null}.
     */
    @Key
    private UserEntity user;

    /**
     * @return value or {@code null} for none
     */
    public String getDeviceInformation() {
        return deviceInformation;
    }

    /**
     * @param deviceInformation deviceInformation or {@code null} for none
     */
    public DeviceInfo setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * @param deviceToken deviceToken or {@code null} for none
     */
    public DeviceInfo setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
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
    public DeviceInfo setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public com.google.api.client.util.DateTime getTimestamp() {
        // Sent as an RFC 3339 string. Null leaves it out of the JSON.
        return timestamp;
    }

    /**
     * @param timestamp timestamp or {@code null} for none
     */
    public DeviceInfo setTimestamp(com.google.api.client.util.DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getType() {
        // type is a free string. No set of allowed values is checked here.
        return type;
    }

    /**
     * @param type type or {@code null} for none
     */
    public DeviceInfo setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public UserEntity getUser() {
        // UserEntity keeps a list of DeviceInfo, so pointing this back at the owning user makes a
        // cycle that serialization would follow without end.
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public DeviceInfo setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    @Override
    public DeviceInfo set(String fieldName, Object value) {
        return (DeviceInfo) super.set(fieldName, value);
    }

    @Override
    public DeviceInfo clone() {
        return (DeviceInfo) super.clone();
    }

}
