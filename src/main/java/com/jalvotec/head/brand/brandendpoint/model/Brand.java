package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for Brand.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Brand extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String category;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean deleted;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long keyId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  public String getCategory() {
    return category;
  }

  public Brand setCategory(String category) {
    this.category = category;
    return this;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  public Brand setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  public String getImgURL() {
    return imgURL;
  }

  public Brand setImgURL(String imgURL) {
    this.imgURL = imgURL;
    return this;
  }

  public String getKey() {
    return key;
  }

  public Brand setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * The JsonString annotation sends keyId as a JSON string instead of a number. A 64-bit id such
   * as 9007199254740993 would not survive a double-based JSON reader as a number.
   */
  public Long getKeyId() {
    return keyId;
  }

  public Brand setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  public String getName() {
    return name;
  }

  public Brand setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public Brand set(String fieldName, Object value) {
    // An unknown field name is stored as an extra key rather than rejected.
    return (Brand) super.set(fieldName, value);
  }

  @Override
  public Brand clone() {
    // Deep copy through the superclass.
    return (Brand) super.clone();
  }

}
