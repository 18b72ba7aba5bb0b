package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for Precharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Precharge extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer amountInCents;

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
  @Key
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmountInCents() {
    // Boxed Integer, so null stays distinct from 0; unboxing a null throws NullPointerException.
    return amountInCents;
  }

  /**
   * @param amountInCents amountInCents or {@code null} for none
   */
  public Precharge setAmountInCents(Integer amountInCents) {
    this.amountInCents = amountInCents;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getDate() {
    // DateTime travels as RFC 3339 text in the JSON, not as a number.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public Precharge setDate(DateTime date) {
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
    // Returns the nested Wallet object itself, not a copy; edits to it change this Precharge.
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
    return (Precharge) super.set(fieldName, value);
  }

  /**
   * The cast holds because the clone keeps this class; the override only narrows the return type.
   */
  @Override
  public Precharge clone() {
    return (Precharge) super.clone();
  }

}
