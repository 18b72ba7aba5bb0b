package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for FinantialResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class FinantialResponse extends GenericJson {

  /**
   * Purchases
   * The value may be {@code null}.
   */
  @Key
  private CollectionResponsePurchaseExtended purchases;

  /**
   * Recharges
   * The value may be {@code null}.
   */
  @Key
  private CollectionResponseRecharge recharges;

  /**
   * Current Amount in cents
   * The value may be {@code null}.
   */
  @Key
  private Integer walletAmount;

  /**
   * Purchases
   * @return value or {@code null} for none
   */
  public CollectionResponsePurchaseExtended getPurchases() {
    // This is null when the JSON had no purchases object. Each nested list carries its own page
    // token, separate from the other's.
    return purchases;
  }

  /**
   * Purchases
   * @param purchases purchases or {@code null} for none
   */
  public FinantialResponse setPurchases(CollectionResponsePurchaseExtended purchases) {
    this.purchases = purchases;
    return this;
  }

  /**
   * Recharges
   * @return value or {@code null} for none
   */
  public CollectionResponseRecharge getRecharges() {
    return recharges;
  }

  /**
   * Recharges
   * @param recharges recharges or {@code null} for none
   */
  public FinantialResponse setRecharges(CollectionResponseRecharge recharges) {
    this.recharges = recharges;
    return this;
  }

  /**
   * Current Amount in cents
   * @return value or {@code null} for none
   */
  public Integer getWalletAmount() {
    // The amount is in whole cents, so 1250 means 12.50. It is null when absent. As an Integer, it
    // caps at 2147483647 cents, about 21.47 million units.
    return walletAmount;
  }

  /**
   * Current Amount in cents
   * @param walletAmount walletAmount or {@code null} for none
   */
  public FinantialResponse setWalletAmount(Integer walletAmount) {
    this.walletAmount = walletAmount;
    return this;
  }

  @Override
  public FinantialResponse set(String fieldName, Object value) {
    return (FinantialResponse) super.set(fieldName, value);
  }

  @Override
  public FinantialResponse clone() {
    // This is a deep copy through GenericData, so both nested lists are copied too.
    return (FinantialResponse) super.clone();
  }

}
