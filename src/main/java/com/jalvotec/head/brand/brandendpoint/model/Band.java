package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for Band.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Band extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer amount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean attached;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer coins;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer color;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime creation;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String creatorEmail;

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
  private String sellerKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String uid;

  public Integer getAmount() {
    return amount;
  }

  /**
   * amount, coins and color are Integers that may each be null independently. Unboxing without a
   * null check throws NullPointerException.
   */
  public Band setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  /**
   * May be null when the key was absent, so a plain if on the result can throw
   * NullPointerException.
   */
  public Boolean getAttached() {
    return attached;
  }

  public Band setAttached(Boolean attached) {
    this.attached = attached;
    return this;
  }

  public Integer getCoins() {
    return coins;
  }

  public Band setCoins(Integer coins) {
    this.coins = coins;
    return this;
  }

  public Integer getColor() {
    return color;
  }

  public Band setColor(Integer color) {
    this.color = color;
    return this;
  }

  /**
   * DateTime goes over the wire as an RFC 3339 string. Both creation and date may be null.
   */
  public com.google.api.client.util.DateTime getCreation() {
    return creation;
  }

  public Band setCreation(com.google.api.client.util.DateTime creation) {
    this.creation = creation;
    return this;
  }

  public String getCreatorEmail() {
    return creatorEmail;
  }

  public Band setCreatorEmail(String creatorEmail) {
    this.creatorEmail = creatorEmail;
    return this;
  }

  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  public Band setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  public String getKey() {
    return key;
  }

  public Band setKey(String key) {
    this.key = key;
    return this;
  }

  public String getSellerKey() {
    return sellerKey;
  }

  public Band setSellerKey(String sellerKey) {
    this.sellerKey = sellerKey;
    return this;
  }

  public String getUid() {
    return uid;
  }

  public Band setUid(String uid) {
    this.uid = uid;
    return this;
  }

  @Override
  public Band set(String fieldName, Object value) {
    // Sets a keyed field by its JSON name, or stores the value as an unknown key when no field
    // matches.
    return (Band) super.set(fieldName, value);
  }

  @Override
  public Band clone() {
    // Deep copy, so the clone shares no mutable state with this object.
    return (Band) super.clone();
  }

}
