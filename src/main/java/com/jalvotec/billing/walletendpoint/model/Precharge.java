package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Precharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class Precharge extends GenericJson {

  /**
   * Amount in cents
   * The value may be {@code null}.
   */
  @Key
  private Integer amountInCents;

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
    // The amount is in whole cents, so 500 means 5.00. It is null when absent, and unboxing null
    // throws NullPointerException. This class has no currency field.
    return amountInCents;
  }

  /**
   * Amount in cents
   * @param amountInCents amountInCents or {@code null} for none
   */
  public Precharge setAmountInCents(Integer amountInCents) {
    this.amountInCents = amountInCents;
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
  public Precharge setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * Entity key
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /**
   * Entity key
   * @param key key or {@code null} for none
   */
  public Precharge setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Wallet
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    // This is null when the JSON had no wallet object, so check it before reading its fields.
    return wallet;
  }

  /**
   * Wallet
   * @param wallet wallet or {@code null} for none
   */
  public Precharge setWallet(Wallet wallet) {
    // This keeps the given Wallet itself, not a copy.
    this.wallet = wallet;
    return this;
  }

  @Override
  public Precharge set(String fieldName, Object value) {
    return (Precharge) super.set(fieldName, value);
  }

  @Override
  public Precharge clone() {
    return (Precharge) super.clone();
  }

}
