package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for Wallet.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Wallet extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> bands;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer cash;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long keyId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String pin;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Precharge> preRecharges;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Purchase> purchases;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Recharge> recharges;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String stripeCutomerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private UserEntity user;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getBands() {
    // Returns the stored list itself, not a copy, so edits made through it change this wallet and
    // what it serializes.
    return bands;
  }

  /**
   * @param bands bands or {@code null} for none
   */
  public Wallet setBands(java.util.List<java.lang.String> bands) {
    // Keeps the caller's list reference as given. A Java null leaves the bands key out of the JSON
    // written for this wallet.
    this.bands = bands;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCash() {
    // Whole number with no unit conversion here; as an Integer it tops out at 2,147,483,647.
    return cash;
  }

  /**
   * @param cash cash or {@code null} for none
   */
  public Wallet setCash(java.lang.Integer cash) {
    this.cash = cash;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public Wallet setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getKeyId() {
    // Carried in JSON as a quoted string because of the JsonString annotation, for example "42"
    // rather than 42.
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public Wallet setKeyId(java.lang.Long keyId) {
    // Callers pass a plain Long; the conversion to a JSON string happens only when the object is
    // serialized.
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPin() {
    return pin;
  }

  /**
   * @param pin pin or {@code null} for none
   */
  public Wallet setPin(java.lang.String pin) {
    this.pin = pin;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Precharge> getPreRecharges() {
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
  public java.lang.String getStripeCutomerId() {
    return stripeCutomerId;
  }

  /**
   * @param stripeCutomerId stripeCutomerId or {@code null} for none
   */
  public Wallet setStripeCutomerId(java.lang.String stripeCutomerId) {
    this.stripeCutomerId = stripeCutomerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserEntity getUser() {
    // Serializing writes the whole nested user object into this wallet's JSON, not only a
    // reference to it.
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public Wallet setUser(UserEntity user) {
    this.user = user;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep the Wallet type. A name that matches a Key field
   * sets that field; any other name goes into the unknown-key map and is written out as an extra
   * JSON key.
   */
  @Override
  public Wallet set(String fieldName, Object value) {
    return (Wallet) super.set(fieldName, value);
  }

  @Override
  public Wallet clone() {
    // The cast holds because the inherited clone returns an instance of the runtime class.
    return (Wallet) super.clone();
  }

  static {
    // references Precharge so the class is kept
    com.google.api.client.util.Data.nullOf(Precharge.class);
  }

  static {
    // references Purchase so the class is kept
    com.google.api.client.util.Data.nullOf(Purchase.class);
  }

}
