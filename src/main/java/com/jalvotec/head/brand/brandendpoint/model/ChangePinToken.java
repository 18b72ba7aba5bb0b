package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for ChangePinToken.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ChangePinToken extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private UserEntity user;

  /**
   * Sent as an RFC 3339 string. It may be null.
   */
  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  public ChangePinToken setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  public String getKey() {
    return key;
  }

  public ChangePinToken setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Nested object, serialized inline as a JSON object. It may be null.
   */
  public UserEntity getUser() {
    return user;
  }

  public ChangePinToken setUser(UserEntity user) {
    this.user = user;
    return this;
  }

  @Override
  public ChangePinToken set(String fieldName, Object value) {
    // A name matching a keyed field sets it. Otherwise the value is kept as an unknown key.
    return (ChangePinToken) super.set(fieldName, value);
  }

  @Override
  public ChangePinToken clone() {
    // Deep copy, so the nested user is not shared.
    return (ChangePinToken) super.clone();
  }

}
