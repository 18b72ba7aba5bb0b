package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for MultiplePurchase.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MultiplePurchase extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String bandUID;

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
  private String pin;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> productKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String storeKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer totalAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getBandUID() {
    // Returns this request's own field; null means bandUID was never set or came back absent.
    return bandUID;
  }

  /**
   * @param bandUID bandUID or {@code null} for none
   */
  public MultiplePurchase setBandUID(String bandUID) {
    this.bandUID = bandUID;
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
  public MultiplePurchase setBrandKey(String brandKey) {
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
  public MultiplePurchase setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPin() {
    return pin;
  }

  /**
   * @param pin pin or {@code null} for none
   */
  public MultiplePurchase setPin(String pin) {
    this.pin = pin;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getProductKey() {
    // Returns the stored list itself, so adding or removing keys through it changes this request;
    // null means no key list was set.
    return productKey;
  }

  /**
   * @param productKey productKey or {@code null} for none
   */
  public MultiplePurchase setProductKey(java.util.List<String> productKey) {
    // Keeps the caller's list reference as given; later changes to that list show up in this
    // object and in what it serializes.
    this.productKey = productKey;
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
  public MultiplePurchase setStoreKey(String storeKey) {
    this.storeKey = storeKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTotalAmount() {
    // Boxed Integer; unboxing it to int when it is null throws NullPointerException.
    return totalAmount;
  }

  /**
   * @param totalAmount totalAmount or {@code null} for none
   */
  public MultiplePurchase setTotalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

  @Override
  public MultiplePurchase set(String fieldName, Object value) {
    return (MultiplePurchase) super.set(fieldName, value);
  }

  @Override
  public MultiplePurchase clone() {
    return (MultiplePurchase) super.clone();
  }

}
