package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class DeviceInfo extends GenericJson {

  /**
   * Device Information
   * The value may be {@code null}.
   */
  @Key
  private String deviceInformation;

  /**
   * Device Token
   * The value may be {@code null}.
   */
  @Key
  private String deviceToken;

  /**
   * Entity key
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * Timestamp
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime timestamp;

  /**
   * Type
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * UserEntity
   * The value may be {@code null}.
   */
  @Key
  private UserEntity user;

  /**
   * Device Information
   * @return value or {@code null} for none
   */
  public String getDeviceInformation() {
    // deviceInformation and deviceToken are separate strings, and either may be null without the
    // other.
    return deviceInformation;
  }

  /**
   * Device Information
   * @param deviceInformation deviceInformation or {@code null} for none
   */
  public DeviceInfo setDeviceInformation(String deviceInformation) {
    this.deviceInformation = deviceInformation;
    return this;
  }

  /**
   * Device Token
   * @return value or {@code null} for none
   */
  public String getDeviceToken() {
    return deviceToken;
  }

  /**
   * Device Token
   * @param deviceToken deviceToken or {@code null} for none
   */
  public DeviceInfo setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

  /**
   * Entity key
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /**
   * Entity key
   * @param key key or {@code null} for none
   */
  public DeviceInfo setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Timestamp
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getTimestamp() {
    // This is null when absent. It is read from and written as an RFC 3339 string.
    return timestamp;
  }

  /**
   * Timestamp
   * @param timestamp timestamp or {@code null} for none
   */
  public DeviceInfo setTimestamp(com.google.api.client.util.DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Type
   * @return value or {@code null} for none
   */
  public String getType() {
    // This is a free string, and nothing here limits which types are accepted.
    return type;
  }

  /**
   * Type
   * @param type type or {@code null} for none
   */
  public DeviceInfo setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * UserEntity
   * @return value or {@code null} for none
   */
  public UserEntity getUser() {
    // This is null when the JSON had no user object, so check it before reading its fields.
    return user;
  }

  /**
   * UserEntity
   * @param user user or {@code null} for none
   */
  public DeviceInfo setUser(UserEntity user) {
    // This stores the given UserEntity itself, not a copy.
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
