package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for PurchaseStat.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class PurchaseStat extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String brandName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String productImg;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String productName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Purchase purchase;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String storeAddress;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer userBDay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer userBMonth;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer userBYear;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer userSex;

  /**
   * @return value or {@code null} for none
   */
  public String getBrandName() {
    return brandName;
  }

  /**
   * @param brandName brandName or {@code null} for none
   */
  public PurchaseStat setBrandName(String brandName) {
    this.brandName = brandName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProductImg() {
    // Held as a plain String; nothing here checks its format.
    return productImg;
  }

  /**
   * @param productImg productImg or {@code null} for none
   */
  public PurchaseStat setProductImg(String productImg) {
    this.productImg = productImg;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProductName() {
    return productName;
  }

  /**
   * @param productName productName or {@code null} for none
   */
  public PurchaseStat setProductName(String productName) {
    this.productName = productName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Purchase getPurchase() {
    // Returns the nested Purchase itself; changing it changes this stat.
    return purchase;
  }

  /**
   * @param purchase purchase or {@code null} for none
   */
  public PurchaseStat setPurchase(Purchase purchase) {
    this.purchase = purchase;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStoreAddress() {
    return storeAddress;
  }

  /**
   * @param storeAddress storeAddress or {@code null} for none
   */
  public PurchaseStat setStoreAddress(String storeAddress) {
    this.storeAddress = storeAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getUserBDay() {
    // Day, month and year are separate boxed Integers; nothing here checks they form a real date,
    // e.g. day 31 is accepted whatever month is set.
    return userBDay;
  }

  /**
   * @param userBDay userBDay or {@code null} for none
   */
  public PurchaseStat setUserBDay(Integer userBDay) {
    this.userBDay = userBDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getUserBMonth() {
    // Any Integer is accepted; this class fixes no range for it.
    return userBMonth;
  }

  /**
   * @param userBMonth userBMonth or {@code null} for none
   */
  public PurchaseStat setUserBMonth(Integer userBMonth) {
    this.userBMonth = userBMonth;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getUserBYear() {
    return userBYear;
  }

  /**
   * @param userBYear userBYear or {@code null} for none
   */
  public PurchaseStat setUserBYear(Integer userBYear) {
    this.userBYear = userBYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getUserSex() {
    // Boxed Integer; this class fixes no meaning for its values, and unboxing null throws
    // NullPointerException.
    return userSex;
  }

  /**
   * @param userSex userSex or {@code null} for none
   */
  public PurchaseStat setUserSex(Integer userSex) {
    this.userSex = userSex;
    return this;
  }

  @Override
  public PurchaseStat set(String fieldName, Object value) {
    return (PurchaseStat) super.set(fieldName, value);
  }

  @Override
  public PurchaseStat clone() {
    // GenericJson does the copying; the cast only narrows the return type.
    return (PurchaseStat) super.clone();
  }

}
