package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for AvUser.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class AvUser extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Avatar avatar;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime creationDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private ContactInfo info;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long keyId;

  /**
   * @return value or {@code null} for none
   */
  public Avatar getAvatar() {
    // Returns the nested object itself, so changes made to it appear in this user's serialized
    // form.
    return avatar;
  }

  /**
   * @param avatar avatar or {@code null} for none
   */
  public AvUser setAvatar(Avatar avatar) {
    this.avatar = avatar;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreationDate() {
    // DateTime values are written into the JSON as RFC 3339 strings.
    return creationDate;
  }

  /**
   * @param creationDate creationDate or {@code null} for none
   */
  public AvUser setCreationDate(com.google.api.client.util.DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public AvUser setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ContactInfo getInfo() {
    return info;
  }

  /**
   * @param info info or {@code null} for none
   */
  public AvUser setInfo(ContactInfo info) {
    this.info = info;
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
  public AvUser setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getKeyId() {
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public AvUser setKeyId(java.lang.Long keyId) {
    // Stored as a Long but carried in JSON as a string, because of the JsonString annotation.
    this.keyId = keyId;
    return this;
  }

  @Override
  public AvUser set(String fieldName, Object value) {
    // Covariant return for chaining. Names with no matching field land in the unknown-key map.
    return (AvUser) super.set(fieldName, value);
  }

  @Override
  public AvUser clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (AvUser) super.clone();
  }

}
