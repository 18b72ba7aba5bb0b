package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for Purchase.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Purchase extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer amount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String bandID;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String brandKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String customComment;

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
  private String productKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Wallet rWallet;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String storeKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAmount() {
    // Boxed Integer; no sign or range check is made here, and unboxing a null throws
    // NullPointerException.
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
    // The JSON key here is bandID, while MultiplePurchase uses bandUID; the two keys differ, so
    // one does not fill the other.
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
  public DateTime getDate() {
    // Travels as RFC 3339 text; null leaves the date out.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public Purchase setDate(DateTime date) {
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
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // @JsonString: keyId travels as a JSON string, e.g. 42 is written as "42"; key and keyId are
    // set separately and nothing here keeps them in step.
    return keyId;
  }

  /**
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
    // A single product key here, whereas MultiplePurchase holds a list of them.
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
    // The getter is getRWallet while the JSON key stays rWallet from the field name; rWallet and
    // wallet are separate fields and may differ or be null independently.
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
    this.wallet = wallet;
    return this;
  }

  /**
   * Narrows the return type so dynamic sets chain like the typed setters; an unknown name is kept
   * as an extra JSON key.
   */
  @Override
  public Purchase set(String fieldName, Object value) {
    return (Purchase) super.set(fieldName, value);
  }

  /**
   * GenericJson performs the copy; this override only narrows the return type.
   */
  @Override
  public Purchase clone() {
    return (Purchase) super.clone();
  }

}
