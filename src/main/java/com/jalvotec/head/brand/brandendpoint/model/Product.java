package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for Product.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint. Prices and amounts are in cents.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Product extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer amountLeft;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Brand brand;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer clientPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime endDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean express;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer marketPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer points;

  public Integer getAmountLeft() {
    return amountLeft;
  }

  public Product setAmountLeft(Integer amountLeft) {
    this.amountLeft = amountLeft;
    return this;
  }

  public Brand getBrand() {
    return brand;
  }

  public Product setBrand(Brand brand) {
    this.brand = brand;
    return this;
  }

  public Integer getClientPrice() {
    return clientPrice;
  }

  public Product setClientPrice(Integer clientPrice) {
    this.clientPrice = clientPrice;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public Product setDescription(String description) {
    this.description = description;
    return this;
  }

  public com.google.api.client.util.DateTime getEndDate() {
    return endDate;
  }

  public Product setEndDate(com.google.api.client.util.DateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  public Boolean getExpress() {
    return express;
  }

  public Product setExpress(Boolean express) {
    this.express = express;
    return this;
  }

  public String getImgURL() {
    return imgURL;
  }

  public Product setImgURL(String imgURL) {
    this.imgURL = imgURL;
    return this;
  }

  public String getKey() {
    return key;
  }

  public Product setKey(String key) {
    this.key = key;
    return this;
  }

  public Integer getMarketPrice() {
    return marketPrice;
  }

  public Product setMarketPrice(Integer marketPrice) {
    this.marketPrice = marketPrice;
    return this;
  }

  public String getName() {
    return name;
  }

  public Product setName(String name) {
    this.name = name;
    return this;
  }

  public Integer getPoints() {
    return points;
  }

  public Product setPoints(Integer points) {
    this.points = points;
    return this;
  }

  @Override
  public Product set(String fieldName, Object value) {
    return (Product) super.set(fieldName, value);
  }

  @Override
  public Product clone() {
    return (Product) super.clone();
  }

}
