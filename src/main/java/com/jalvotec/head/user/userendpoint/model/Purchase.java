package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Purchase.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class Purchase extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer amount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String bandID;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String brandKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String customComment;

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
   * @see com.google.api.client.json.JsonString
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long keyId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String productKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Wallet rWallet;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String storeKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmount() {
    // A null amount is left out of the serialized JSON rather than sent as 0, so readers must
    // treat absence and zero differently.
    return amount;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public Purchase setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBandID() {
    return bandID;
  }

  /**
   * @param bandID bandID or {@code null} for none
   */
  public Purchase setBandID(String bandID) {
    this.bandID = bandID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBrandKey() {
    return brandKey;
  }

  /**
   * @param brandKey brandKey or {@code null} for none
   */
  public Purchase setBrandKey(String brandKey) {
    this.brandKey = brandKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public Purchase setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCustomComment() {
    return customComment;
  }

  /**
   * @param customComment customComment or {@code null} for none
   */
  public Purchase setCustomComment(String customComment) {
    this.customComment = customComment;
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
  public Purchase setDate(com.google.api.client.util.DateTime date) {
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
  public Purchase setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // keyId travels as a JSON string, not a number: 1234 is written as "1234" and parsed back from
    // that form. This keeps 64-bit values exact for JSON readers that hold numbers as doubles.
    return keyId;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @param keyId keyId or {@code null} for none
   */
  public Purchase setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProductKey() {
    return productKey;
  }

  /**
   * @param productKey productKey or {@code null} for none
   */
  public Purchase setProductKey(String productKey) {
    this.productKey = productKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Wallet getRWallet() {
    // The JSON key is "rWallet", taken from the field rather than from this accessor's name.
    // Changing the field name changes the key on the wire.
    return rWallet;
  }

  /**
   * @param rWallet rWallet or {@code null} for none
   */
  public Purchase setRWallet(Wallet rWallet) {
    this.rWallet = rWallet;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStoreKey() {
    return storeKey;
  }

  /**
   * @param storeKey storeKey or {@code null} for none
   */
  public Purchase setStoreKey(String storeKey) {
    this.storeKey = storeKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserKey() {
    return userKey;
  }

  /**
   * @param userKey userKey or {@code null} for none
   */
  public Purchase setUserKey(String userKey) {
    this.userKey = userKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    return wallet;
  }

  /**
   * @param wallet wallet or {@code null} for none
   */
  public Purchase setWallet(Wallet wallet) {
    // Serialization follows nested objects with no cycle check. A wallet whose purchase list
    // contains this same purchase would recurse without end when serialized.
    this.wallet = wallet;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names that match no declared field become extra JSON
   * keys.
   */
  @Override
  public Purchase set(String fieldName, Object value) {
    return (Purchase) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public Purchase clone() {
    return (Purchase) super.clone();
  }

}
