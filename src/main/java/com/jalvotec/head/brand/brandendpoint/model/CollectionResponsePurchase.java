package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for CollectionResponsePurchase.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponsePurchase extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Purchase> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * Null when the response had no items key. The list is returned by reference.
   */
  public java.util.List<Purchase> getItems() {
    return items;
  }

  public CollectionResponsePurchase setItems(java.util.List<Purchase> items) {
    this.items = items;
    return this;
  }

  /**
   * Plain string. This class does not interpret it.
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  public CollectionResponsePurchase setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponsePurchase set(String fieldName, Object value) {
    // A name without a matching field is kept as an extra key.
    return (CollectionResponsePurchase) super.set(fieldName, value);
  }

  @Override
  public CollectionResponsePurchase clone() {
    // Deep copy of the list and its elements.
    return (CollectionResponsePurchase) super.clone();
  }

}
