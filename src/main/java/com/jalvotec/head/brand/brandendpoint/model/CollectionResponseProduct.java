package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for CollectionResponseProduct.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseProduct extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Product> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * Null when the response had no items key. The list is returned by reference.
   */
  public java.util.List<Product> getItems() {
    return items;
  }

  public CollectionResponseProduct setItems(java.util.List<Product> items) {
    this.items = items;
    return this;
  }

  /**
   * Plain string. This class does not interpret it.
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  public CollectionResponseProduct setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseProduct set(String fieldName, Object value) {
    // A name without a matching field is kept as an extra key.
    return (CollectionResponseProduct) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseProduct clone() {
    // Deep copy of the list and its elements.
    return (CollectionResponseProduct) super.clone();
  }

}
