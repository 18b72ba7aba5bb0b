package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Precharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Precharge extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer amountInCents;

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
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmountInCents() {
    // Whole cents held in an Integer. For example, 1999 stands for 19.99, and the maximum of
    // 2,147,483,647 cents is 21,474,836.47.
    return amountInCents;
  }

  /**
   * @param amountInCents amountInCents or {@code null} for none
   */
  public Precharge setAmountInCents(Integer amountInCents) {
    // No sign or range check is made; zero or a negative amount is stored as given.
    this.amountInCents = amountInCents;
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
  public Precharge setDate(com.google.api.client.util.DateTime date) {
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
  public Precharge setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    // The wallet is serialized inline as a full nested object inside this precharge.
    return wallet;
  }

  /**
   * @param wallet wallet or {@code null} for none
   */
  public Precharge setWallet(Wallet wallet) {
    this.wallet = wallet;
    return this;
  }

  @Override
  public Precharge set(String fieldName, Object value) {
    // Covariant return for chaining; unknown names land in the unknown-key map.
    return (Precharge) super.set(fieldName, value);
  }

  @Override
  public Precharge clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (Precharge) super.clone();
  }

}
