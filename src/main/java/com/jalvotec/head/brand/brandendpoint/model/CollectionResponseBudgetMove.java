package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for CollectionResponseBudgetMove.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseBudgetMove extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<BudgetMove> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * Null when the response carried no items key. Check before iterating.
   */
  public java.util.List<BudgetMove> getItems() {
    return items;
  }

  public CollectionResponseBudgetMove setItems(java.util.List<BudgetMove> items) {
    this.items = items;
    return this;
  }

  /**
   * Kept as a plain string. Nothing here reads or checks it.
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  public CollectionResponseBudgetMove setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseBudgetMove set(String fieldName, Object value) {
    // Unknown names are stored as extra keys rather than rejected.
    return (CollectionResponseBudgetMove) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseBudgetMove clone() {
    // Deep copy, so the items list and its BudgetMove elements are copied.
    return (CollectionResponseBudgetMove) super.clone();
  }

  static {
    // references the list element type so its null placeholder is registered
    com.google.api.client.util.Data.nullOf(BudgetMove.class);
  }

}
