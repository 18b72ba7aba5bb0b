package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ChangePinToken.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class ChangePinToken extends GenericJson {

  /**
   * Timestamp
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime date;

  /**
   * Entity key
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * UserEntity
   * The value may be {@code null}.
   */
  @Key
  private UserEntity user;

  /**
   * Timestamp
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // This is null when absent. The DateTime is read from and written as an RFC 3339 string.
    return date;
  }

  /**
   * Timestamp
   * @param date date or {@code null} for none
   */
  public ChangePinToken setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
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
  public ChangePinToken setKey(String key) {
    this.key = key;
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
  public ChangePinToken setUser(UserEntity user) {
    // This stores the given UserEntity itself, so later changes to it show up here.
    this.user = user;
    return this;
  }

  @Override
  public ChangePinToken set(String fieldName, Object value) {
    return (ChangePinToken) super.set(fieldName, value);
  }

  @Override
  public ChangePinToken clone() {
    return (ChangePinToken) super.clone();
  }

}
