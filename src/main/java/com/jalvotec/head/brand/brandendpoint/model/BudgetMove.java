package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for BudgetMove.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BudgetMove extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer amount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private BrandEntity brand;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String creator;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  public Integer getAmount() {
    return amount;
  }

  public BudgetMove setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Keep the brand's budgetMoves list from containing this move. Serialization and clone walk
   * nested objects and would recurse without end.
   */
  public BrandEntity getBrand() {
    return brand;
  }

  public BudgetMove setBrand(BrandEntity brand) {
    this.brand = brand;
    return this;
  }

  public String getCreator() {
    return creator;
  }

  public BudgetMove setCreator(String creator) {
    this.creator = creator;
    return this;
  }

  /**
   * Sent as an RFC 3339 string. It is null when absent.
   */
  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  public BudgetMove setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  public String getKey() {
    return key;
  }

  public BudgetMove setKey(String key) {
    this.key = key;
    return this;
  }

  @Override
  public BudgetMove set(String fieldName, Object value) {
    // Unknown names are kept as extra keys rather than rejected.
    return (BudgetMove) super.set(fieldName, value);
  }

  @Override
  public BudgetMove clone() {
    // Deep copy, so the nested brand is copied as well.
    return (BudgetMove) super.clone();
  }

}
