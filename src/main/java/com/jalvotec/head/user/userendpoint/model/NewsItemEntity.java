package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for NewsItemEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class NewsItemEntity extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgUrl;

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
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String refKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String text;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public NewsItemEntity setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImgUrl() {
    // The JSON key is exactly "imgUrl". ContactInfo uses "imgURL", and the two are not
    // interchangeable.
    return imgUrl;
  }

  /**
   * @param imgUrl imgUrl or {@code null} for none
   */
  public NewsItemEntity setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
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
  public NewsItemEntity setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getKeyId() {
    // Carried in JSON as a quoted string because of the JsonString annotation, for example "42".
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public NewsItemEntity setKeyId(java.lang.Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRefKey() {
    // A plain string; nothing in this class resolves it to another object.
    return refKey;
  }

  /**
   * @param refKey refKey or {@code null} for none
   */
  public NewsItemEntity setRefKey(String refKey) {
    this.refKey = refKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getText() {
    return text;
  }

  /**
   * @param text text or {@code null} for none
   */
  public NewsItemEntity setText(String text) {
    this.text = text;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    // A free string; this class defines no allowed values for it.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public NewsItemEntity setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public NewsItemEntity set(String fieldName, Object value) {
    // Covariant return for chaining; unknown names become extra JSON keys.
    return (NewsItemEntity) super.set(fieldName, value);
  }

  @Override
  public NewsItemEntity clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (NewsItemEntity) super.clone();
  }

}
