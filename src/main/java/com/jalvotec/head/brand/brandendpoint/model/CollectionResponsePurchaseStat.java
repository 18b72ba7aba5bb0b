package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for CollectionResponsePurchaseStat.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponsePurchaseStat extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<PurchaseStat> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * Null when the response had no items key. The stored list itself is returned.
   */
  public java.util.List<PurchaseStat> getItems() {
    return items;
  }

  public CollectionResponsePurchaseStat setItems(java.util.List<PurchaseStat> items) {
    this.items = items;
    return this;
  }

  /**
   * Plain string. This class does not interpret it.
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  public CollectionResponsePurchaseStat setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponsePurchaseStat set(String fieldName, Object value) {
    // A name without a matching field is kept as an extra key.
    return (CollectionResponsePurchaseStat) super.set(fieldName, value);
  }

  @Override
  public CollectionResponsePurchaseStat clone() {
    // Deep copy of the list and its elements.
    return (CollectionResponsePurchaseStat) super.clone();
  }

}
