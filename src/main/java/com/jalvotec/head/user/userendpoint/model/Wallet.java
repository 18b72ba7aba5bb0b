package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Wallet.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class Wallet extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> bands;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer cash;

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
  private String pin;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Precharge> preRecharges;
  static {
    // keeps the Precharge class referenced
    com.google.api.client.util.Data.nullOf(Precharge.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Purchase> purchases;
  static {
    // keeps the Purchase class referenced
    com.google.api.client.util.Data.nullOf(Purchase.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Recharge> recharges;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String stripeCutomerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private UserEntity user;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getBands() {
    return bands;
  }

  /**
   * @param bands bands or {@code null} for none
   */
  public Wallet setBands(java.util.List<String> bands) {
    this.bands = bands;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCash() {
    // cash is a nullable Integer. A null value is left out of the JSON rather than written as 0.
    return cash;
  }

  /**
   * @param cash cash or {@code null} for none
   */
  public Wallet setCash(Integer cash) {
    this.cash = cash;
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
  public Wallet setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // keyId travels as a JSON string, so 1234 is sent as "1234". This keeps 64-bit values exact
    // for readers that hold numbers as doubles.
    return keyId;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @param keyId keyId or {@code null} for none
   */
  public Wallet setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPin() {
    return pin;
  }

  /**
   * @param pin pin or {@code null} for none
   */
  public Wallet setPin(String pin) {
    this.pin = pin;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Precharge> getPreRecharges() {
    // Returns the stored list itself, so adding to it changes what this wallet serializes.
    return preRecharges;
  }

  /**
   * @param preRecharges preRecharges or {@code null} for none
   */
  public Wallet setPreRecharges(java.util.List<Precharge> preRecharges) {
    this.preRecharges = preRecharges;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Purchase> getPurchases() {
    return purchases;
  }

  /**
   * @param purchases purchases or {@code null} for none
   */
  public Wallet setPurchases(java.util.List<Purchase> purchases) {
    this.purchases = purchases;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Recharge> getRecharges() {
    return recharges;
  }

  /**
   * @param recharges recharges or {@code null} for none
   */
  public Wallet setRecharges(java.util.List<Recharge> recharges) {
    this.recharges = recharges;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStripeCutomerId() {
    // The JSON key is exactly "stripeCutomerId", as the field is spelled. Renaming the field
    // changes the key, and it would then no longer match the other side.
    return stripeCutomerId;
  }

  /**
   * @param stripeCutomerId stripeCutomerId or {@code null} for none
   */
  public Wallet setStripeCutomerId(String stripeCutomerId) {
    this.stripeCutomerId = stripeCutomerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserEntity getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public Wallet setUser(UserEntity user) {
    // user and UserEntity.wallet can point at each other. Serialization has no cycle check, so a
    // two-way link recurses without end.
    this.user = user;
    return this;
  }

  /**
   * Narrows the return type for chaining. Unknown names become extra JSON keys.
   */
  @Override
  public Wallet set(String fieldName, Object value) {
    return (Wallet) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public Wallet clone() {
    return (Wallet) super.clone();
  }

}
