package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for ChangePinToken.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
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
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // Written into the JSON as an RFC 3339 string. Nothing here compares it with the current time.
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
    // The nested user is serialized inline as a full object.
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
    // Covariant return so chained calls keep the ChangePinToken type; unknown names go to the
    // unknown-key map.
    return (ChangePinToken) super.set(fieldName, value);
  }

  @Override
  public ChangePinToken clone() {
    return (ChangePinToken) super.clone();
  }

}
