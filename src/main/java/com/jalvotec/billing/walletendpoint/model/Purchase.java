package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Purchase.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class Purchase extends GenericJson {

  /**
   * Purchase amount in cents
   * The value may be {@code null}.
   */
  @Key
  private Integer amount;

  /**
   * Band id
   * The value may be {@code null}.
   */
  @Key
  private String bandID;

  /**
   * Brand of the store 
   * The value may be {@code null}.
   */
  @Key
  private String brandKey;

  /**
   * Currency
   * The value may be {@code null}.
   */
  @Key
  private String currency;

  /**
   * Custom Comment
   * The value may be {@code null}.
   */
  @Key
  private String customComment;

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
   * Product Key
   * The value may be {@code null}.
   */
  @Key
  private String productKey;

  /**
   * Receiver Wallet
   * The value may be {@code null}.
   */
  @Key
  private Wallet rWallet;

  /**
   * Store key
   * The value may be {@code null}.
   */
  @Key
  private String storeKey;

  /**
   * User key
   * The value may be {@code null}.
   */
  @Key
  private String userKey;

  /**
   * Source Wallet
   * The value may be {@code null}.
   */
  @Key
  private Wallet wallet;

  /**
   * Purchase amount in cents
   * @return value or {@code null} for none
   */
  public Integer getAmount() {
    // The amount is in whole cents, so 1999 means 19.99 in the unit named by currency. It is null
    // when absent. The Integer type limits one purchase to 2147483647 cents.
    return amount;
  }

  /**
   * Purchase amount in cents
   * @param amount amount or {@code null} for none
   */
  public Purchase setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Band id
   * @return value or {@code null} for none
   */
  public String getBandID() {
    return bandID;
  }

  /**
   * Band id
   * @param bandID bandID or {@code null} for none
   */
  public Purchase setBandID(String bandID) {
    this.bandID = bandID;
    return this;
  }

  /**
   * Brand of the store 
   * @return value or {@code null} for none
   */
  public String getBrandKey() {
    return brandKey;
  }

  /**
   * Brand of the store 
   * @param brandKey brandKey or {@code null} for none
   */
  public Purchase setBrandKey(String brandKey) {
    this.brandKey = brandKey;
    return this;
  }

  /**
   * Currency
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    // This is a free string. Nothing here checks it against amount or against a list of
    // currencies.
    return currency;
  }

  /**
   * Currency
   * @param currency currency or {@code null} for none
   */
  public Purchase setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * Custom Comment
   * @return value or {@code null} for none
   */
  public String getCustomComment() {
    return customComment;
  }

  /**
   * Custom Comment
   * @param customComment customComment or {@code null} for none
   */
  public Purchase setCustomComment(String customComment) {
    this.customComment = customComment;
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
  public Purchase setDate(com.google.api.client.util.DateTime date) {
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
  public Purchase setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Entity key as long value
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // Because @JsonString is set, this is sent and read as a JSON string, as in "keyId": "12345".
    // That way, values above 2^53 keep every digit in JavaScript clients.
    return keyId;
  }

  /**
   * Entity key as long value
   * @param keyId keyId or {@code null} for none
   */
  public Purchase setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * Product Key
   * @return value or {@code null} for none
   */
  public String getProductKey() {
    return productKey;
  }

  /**
   * Product Key
   * @param productKey productKey or {@code null} for none
   */
  public Purchase setProductKey(String productKey) {
    this.productKey = productKey;
    return this;
  }

  /**
   * Receiver Wallet
   * @return value or {@code null} for none
   */
  public Wallet getRWallet() {
    // The getter is getRWallet, but the JSON name is "rWallet", and set("rWallet", ...) uses the
    // field name. The receiver and source wallets are separate objects, and each may be null.
    return rWallet;
  }

  /**
   * Receiver Wallet
   * @param rWallet rWallet or {@code null} for none
   */
  public Purchase setRWallet(Wallet rWallet) {
    this.rWallet = rWallet;
    return this;
  }

  /**
   * Store key
   * @return value or {@code null} for none
   */
  public String getStoreKey() {
    return storeKey;
  }

  /**
   * Store key
   * @param storeKey storeKey or {@code null} for none
   */
  public Purchase setStoreKey(String storeKey) {
    this.storeKey = storeKey;
    return this;
  }

  /**
   * User key
   * @return value or {@code null} for none
   */
  public String getUserKey() {
    return userKey;
  }

  /**
   * User key
   * @param userKey userKey or {@code null} for none
   */
  public Purchase setUserKey(String userKey) {
    this.userKey = userKey;
    return this;
  }

  /**
   * Source Wallet
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    return wallet;
  }

  /**
   * Source Wallet
   * @param wallet wallet or {@code null} for none
   */
  public Purchase setWallet(Wallet wallet) {
    // The wallet is stored by reference, not copied, and setRWallet works the same way.
    this.wallet = wallet;
    return this;
  }

  @Override
  public Purchase set(String fieldName, Object value) {
    return (Purchase) super.set(fieldName, value);
  }

  @Override
  public Purchase clone() {
    return (Purchase) super.clone();
  }

}
