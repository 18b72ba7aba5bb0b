package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for PurchaseExtended.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class PurchaseExtended extends GenericJson {

  /**
   * Brand name
   * The value may be {@code null}.
   */
  @Key
  private String brandName;

  /**
   * Image
   * The value may be {@code null}.
   */
  @Key
  private String productImg;

  /**
   * Product name
   * The value may be {@code null}.
   */
  @Key
  private String productName;

  /**
   * Purchase
   * The value may be {@code null}.
   */
  @Key
  private Purchase purchase;

  /**
   * Store's address
   * The value may be {@code null}.
   */
  @Key
  private String storeAddress;

  /**
   * Brand name
   * @return value or {@code null} for none
   */
  public String getBrandName() {
    // brandName, productName, productImg and storeAddress sit beside the purchase as plain
    // strings. Each may be null even when purchase is set.
    return brandName;
  }

  /**
   * Brand name
   * @param brandName brandName or {@code null} for none
   */
  public PurchaseExtended setBrandName(String brandName) {
    this.brandName = brandName;
    return this;
  }

  /**
   * Image
   * @return value or {@code null} for none
   */
  public String getProductImg() {
    // The string is stored and sent as given, and nothing here checks that it is a URL.
    return productImg;
  }

  /**
   * Image
   * @param productImg productImg or {@code null} for none
   */
  public PurchaseExtended setProductImg(String productImg) {
    this.productImg = productImg;
    return this;
  }

  /**
   * Product name
   * @return value or {@code null} for none
   */
  public String getProductName() {
    return productName;
  }

  /**
   * Product name
   * @param productName productName or {@code null} for none
   */
  public PurchaseExtended setProductName(String productName) {
    this.productName = productName;
    return this;
  }

  /**
   * Purchase
   * @return value or {@code null} for none
   */
  public Purchase getPurchase() {
    // This is null when the JSON had no purchase object, so chains such as
    // getPurchase().getAmount() throw NullPointerException without a check.
    return purchase;
  }

  /**
   * Purchase
   * @param purchase purchase or {@code null} for none
   */
  public PurchaseExtended setPurchase(Purchase purchase) {
    // The purchase is stored by reference, not copied.
    this.purchase = purchase;
    return this;
  }

  /**
   * Store's address
   * @return value or {@code null} for none
   */
  public String getStoreAddress() {
    return storeAddress;
  }

  /**
   * Store's address
   * @param storeAddress storeAddress or {@code null} for none
   */
  public PurchaseExtended setStoreAddress(String storeAddress) {
    this.storeAddress = storeAddress;
    return this;
  }

  @Override
  public PurchaseExtended set(String fieldName, Object value) {
    return (PurchaseExtended) super.set(fieldName, value);
  }

  @Override
  public PurchaseExtended clone() {
    return (PurchaseExtended) super.clone();
  }

}
