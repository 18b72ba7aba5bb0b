package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Recharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class Recharge extends GenericJson {

  /**
   * Amount in cents
   * The value may be {@code null}.
   */
  @Key
  private Integer amountInCents;

  /**
   * Currency
   * The value may be {@code null}.
   */
  @Key
  private String currency;

  /**
   * Timestamp
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime date;

  /**
   * Entity key
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * Entity key as long value
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long keyId;

  /**
   * Wallet
   * The value may be {@code null}.
   */
  @Key
  private Wallet wallet;

  /**
   * Amount in cents
   * @return value or {@code null} for none
   */
  public Integer getAmountInCents() {
    // The amount is in whole cents, so 2000 means 20.00 in the unit named by currency. It is null
    // when absent, and unboxing null throws NullPointerException.
    return amountInCents;
  }

  /**
   * Amount in cents
   * @param amountInCents amountInCents or {@code null} for none
   */
  public Recharge setAmountInCents(Integer amountInCents) {
    this.amountInCents = amountInCents;
    return this;
  }

  /**
   * Currency
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * Currency
   * @param currency currency or {@code null} for none
   */
  public Recharge setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * Timestamp
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  /**
   * Timestamp
   * @param date date or {@code null} for none
   */
  public Recharge setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * Entity key
   * @return value or {@code null} for none
   */
  public String getKey() {
    // key and keyId are separate properties, and either may be null without the other.
    return key;
  }

  /**
   * Entity key
   * @param key key or {@code null} for none
   */
  public Recharge setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Entity key as long value
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // Because of @JsonString, this is sent and read as a JSON string, as in "keyId": "12345". That
    // way, values above 2^53 keep every digit in JavaScript clients.
    return keyId;
  }

  /**
   * Entity key as long value
   * @param keyId keyId or {@code null} for none
   */
  public Recharge setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * Wallet
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    // This is null when the JSON had no wallet object. The Wallet is kept by reference, not
    // copied.
    return wallet;
  }

  /**
   * Wallet
   * @param wallet wallet or {@code null} for none
   */
  public Recharge setWallet(Wallet wallet) {
    this.wallet = wallet;
    return this;
  }

  @Override
  public Recharge set(String fieldName, Object value) {
    return (Recharge) super.set(fieldName, value);
  }

  @Override
  public Recharge clone() {
    return (Recharge) super.clone();
  }

}
