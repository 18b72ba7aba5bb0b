package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Wallet.
 *
 */
@SuppressWarnings("javadoc")
public final class Wallet extends com.google.api.client.json.GenericJson {

  static {
    // keeps Precharge and Purchase referenced so they are not stripped out
    com.google.api.client.util.Data.nullOf(com.jalvotec.billing.walletendpoint.model.Precharge.class);
    com.google.api.client.util.Data.nullOf(com.jalvotec.billing.walletendpoint.model.Purchase.class);
  }

  @Key
  private java.util.List<java.lang.String> bands;

  /**
   * Null means the field was absent. It is not the same as a cash value of 0.
   */
  @Key
  private java.lang.Integer cash;

  @Key
  private java.lang.String key;

  /**
   * As a quoted JSON string, a key such as 9007199254740993 keeps every digit. A bare JSON number
   * read as a double would lose the last one.
   */
  @Key
  @JsonString
  private java.lang.Long keyId;

  /**
   * Kept as a string, so leading zeros in the pin survive.
   */
  @Key
  private java.lang.String pin;
  
 @Key
  private java.util.List<com.jalvotec.billing.walletendpoint.model.Precharge> preRecharges;
 
  @Key
  private java.util.List<com.jalvotec.billing.walletendpoint.model.Purchase> purchases;

  @Key
  private java.util.List<com.jalvotec.billing.walletendpoint.model.Recharge> recharges;
  
  @Key
  private java.lang.String stripeCutomerId;
  
  /**
   * UserEntity also has a wallet field. If each side is set to point at the other, serialization
   * follows the links without end.
   */
  @Key
  private com.jalvotec.billing.walletendpoint.model.UserEntity user;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getBands() {
    return bands;
  }

  /**
   * @param bands bands or {@code null} for none
   */
  public Wallet setBands(java.util.List<java.lang.String> bands) {
    this.bands = bands;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCash() {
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
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public Wallet setKeyId(java.lang.Long keyId) {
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
  public java.util.List<com.jalvotec.billing.walletendpoint.model.Precharge> getPreRecharges() {
    return preRecharges;
  }

  /**
   * @param preRecharges preRecharges or {@code null} for none
   */
  public Wallet setPreRecharges(java.util.List<com.jalvotec.billing.walletendpoint.model.Precharge> preRecharges) {
    this.preRecharges = preRecharges;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<com.jalvotec.billing.walletendpoint.model.Purchase> getPurchases() {
    return purchases;
  }

  /**
   * @param purchases purchases or {@code null} for none
   */
  public Wallet setPurchases(java.util.List<com.jalvotec.billing.walletendpoint.model.Purchase> purchases) {
    this.purchases = purchases;
    return this;
  }
  
  /**
   * @return value or {@code null} for none
   */
  public java.util.List<com.jalvotec.billing.walletendpoint.model.Recharge> getRecharges() {
    return recharges;
  }

  /**
   * @param recharges recharges or {@code null} for none
   */
  public Wallet setRecharges(java.util.List<com.jalvotec.billing.walletendpoint.model.Recharge> recharges) {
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
  public com.jalvotec.billing.walletendpoint.model.UserEntity getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public Wallet setUser(com.jalvotec.billing.walletendpoint.model.UserEntity user) {
    this.user = user;
    return this;
  }

  /**
   * Narrows the return type for chaining. GenericJson.set returns this object, so the cast holds.
   */
  @Override
  public Wallet set(String fieldName, Object value) {
    return (Wallet) super.set(fieldName, value);
  }

  /**
   * GenericJson.clone keeps the runtime class, so the cast holds.
   */
  @Override
  public Wallet clone() {
    return (Wallet) super.clone();
  }

}
