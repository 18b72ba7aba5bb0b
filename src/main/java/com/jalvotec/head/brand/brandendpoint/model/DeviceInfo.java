package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for DeviceInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class DeviceInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String deviceInformation;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String deviceToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime timestamp;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private UserEntity user;

  public String getDeviceInformation() {
    return deviceInformation;
  }

  public DeviceInfo setDeviceInformation(String deviceInformation) {
    this.deviceInformation = deviceInformation;
    return this;
  }

  /**
   * Stored and sent as an opaque string. This class does no validation.
   */
  public String getDeviceToken() {
    return deviceToken;
  }

  public DeviceInfo setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

  public String getKey() {
    return key;
  }

  public DeviceInfo setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Sent as an RFC 3339 string. It is null when absent.
   */
  public com.google.api.client.util.DateTime getTimestamp() {
    return timestamp;
  }

  public DeviceInfo setTimestamp(com.google.api.client.util.DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public String getType() {
    return type;
  }

  public DeviceInfo setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * Nested object, serialized inline as a JSON object. It may be null.
   */
  public UserEntity getUser() {
    return user;
  }

  public DeviceInfo setUser(UserEntity user) {
    this.user = user;
    return this;
  }

  @Override
  public DeviceInfo set(String fieldName, Object value) {
    // A name matching a keyed field sets it. Other names are kept as unknown keys and are still
    // serialized.
    return (DeviceInfo) super.set(fieldName, value);
  }

  @Override
  public DeviceInfo clone() {
    // Deep copy, so the nested user is copied rather than shared.
    return (DeviceInfo) super.clone();
  }

}
