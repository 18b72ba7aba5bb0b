package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for CollectionResponseStoreRecharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseStoreRecharge extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<StoreRecharge> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * Null when the response had no items key. The stored list itself is returned.
   */
  public java.util.List<StoreRecharge> getItems() {
    return items;
  }

  public CollectionResponseStoreRecharge setItems(java.util.List<StoreRecharge> items) {
    this.items = items;
    return this;
  }

  /**
   * Plain string. This class neither reads nor checks it.
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  public CollectionResponseStoreRecharge setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseStoreRecharge set(String fieldName, Object value) {
    // A name without a matching field is kept as an extra key, not rejected.
    return (CollectionResponseStoreRecharge) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseStoreRecharge clone() {
    // Deep copy of the list and its elements.
    return (CollectionResponseStoreRecharge) super.clone();
  }

}
