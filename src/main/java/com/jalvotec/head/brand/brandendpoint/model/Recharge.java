package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for Recharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Recharge extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer amountInCents;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime date;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long keyId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmountInCents() {
    // Boxed Integer, so it holds at most 2,147,483,647; null and 0 stay distinct.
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
    // Free text; nothing here checks it against a currency list or against the wallet's currency.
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
  public DateTime getDate() {
    // Serialized as RFC 3339 text.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public Recharge setDate(DateTime date) {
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
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // @JsonString: keyId is written and read as a JSON string, e.g. 7 travels as "7".
    return keyId;
  }

  /**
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
    // Returns the nested Wallet itself, not a copy.
    return wallet;
  }

  /**
   * @param wallet wallet or {@code null} for none
   */
  public Recharge setWallet(Wallet wallet) {
    this.wallet = wallet;
    return this;
  }

  /**
   * Narrows the return type so dynamic sets chain; unknown names become extra JSON keys.
   */
  @Override
  public Recharge set(String fieldName, Object value) {
    return (Recharge) super.set(fieldName, value);
  }

  @Override
  public Recharge clone() {
    return (Recharge) super.clone();
  }

}
