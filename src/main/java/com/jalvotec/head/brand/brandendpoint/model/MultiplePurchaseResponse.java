package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for MultiplePurchaseResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MultiplePurchaseResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Purchase> purchases;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long remainingBudget;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Purchase> getPurchases() {
    // Returns the stored list itself; changes to it change this response.
    return purchases;
  }

  /**
   * @param purchases purchases or {@code null} for none
   */
  public MultiplePurchaseResponse setPurchases(java.util.List<Purchase> purchases) {
    this.purchases = purchases;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getRemainingBudget() {
    // @JsonString makes this travel as a JSON string, so 1500 is written and read as "1500" rather
    // than a bare number.
    return remainingBudget;
  }

  /**
   * @param remainingBudget remainingBudget or {@code null} for none
   */
  public MultiplePurchaseResponse setRemainingBudget(Long remainingBudget) {
    this.remainingBudget = remainingBudget;
    return this;
  }

  @Override
  public MultiplePurchaseResponse set(String fieldName, Object value) {
    return (MultiplePurchaseResponse) super.set(fieldName, value);
  }

  @Override
  public MultiplePurchaseResponse clone() {
    // GenericJson does the copying; this override only narrows the return type.
    return (MultiplePurchaseResponse) super.clone();
  }

}
