package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Recharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class Recharge extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer amountInCents;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String currency;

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
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmountInCents() {
    // A null amountInCents is left out of the JSON, not sent as 0.
    return amountInCents;
  }

  /**
   * @param amountInCents amountInCents or {@code null} for none
   */
  public Recharge setAmountInCents(Integer amountInCents) {
    this.amountInCents = amountInCents;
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
  public Recharge setCurrency(String currency) {
    this.currency = currency;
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
  public Recharge setDate(com.google.api.client.util.DateTime date) {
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
  public Recharge setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // keyId is read and written as a JSON string, so 1234 travels as "1234". This keeps 64-bit
    // values exact for readers that hold numbers as doubles.
    return keyId;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @param keyId keyId or {@code null} for none
   */
  public Recharge setKeyId(Long keyId) {
    this.keyId = keyId;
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
  public Recharge setWallet(Wallet wallet) {
    // The wallet is stored by reference. If that wallet also lists this recharge, serializing
    // either one recurses without end.
    this.wallet = wallet;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public Recharge set(String fieldName, Object value) {
    return (Recharge) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public Recharge clone() {
    return (Recharge) super.clone();
  }

}
