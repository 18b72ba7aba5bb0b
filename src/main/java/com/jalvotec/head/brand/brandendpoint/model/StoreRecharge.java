package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for StoreRecharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StoreRecharge extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer amount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String brandKey;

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
  private String storeKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userRechargeKey;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmount() {
    // Boxed Integer with no sign or range check; null and 0 stay distinct, and unboxing null
    // throws NullPointerException.
    return amount;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public StoreRecharge setAmount(Integer amount) {
    this.amount = amount;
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
  public StoreRecharge setBrandKey(String brandKey) {
    this.brandKey = brandKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getDate() {
    // Travels as RFC 3339 text in the JSON.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public StoreRecharge setDate(DateTime date) {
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
  public StoreRecharge setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStoreKey() {
    // storeKey and brandKey are set independently; nothing here checks that the store belongs to
    // the brand.
    return storeKey;
  }

  /**
   * @param storeKey storeKey or {@code null} for none
   */
  public StoreRecharge setStoreKey(String storeKey) {
    this.storeKey = storeKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserRechargeKey() {
    // Held as a plain String; nothing here checks that it names an existing recharge.
    return userRechargeKey;
  }

  /**
   * @param userRechargeKey userRechargeKey or {@code null} for none
   */
  public StoreRecharge setUserRechargeKey(String userRechargeKey) {
    this.userRechargeKey = userRechargeKey;
    return this;
  }

  /**
   * Narrows the return type so dynamic sets chain; an unknown name is kept as an extra JSON key.
   */
  @Override
  public StoreRecharge set(String fieldName, Object value) {
    return (StoreRecharge) super.set(fieldName, value);
  }

  /**
   * GenericJson does the copying; the cast only narrows the return type.
   */
  @Override
  public StoreRecharge clone() {
    return (StoreRecharge) super.clone();
  }

}
