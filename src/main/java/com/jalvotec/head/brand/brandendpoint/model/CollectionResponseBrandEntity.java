package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for CollectionResponseBrandEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseBrandEntity extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<BrandEntity> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * Null when the response carried no items key. Callers should check for null before iterating.
   */
  public java.util.List<BrandEntity> getItems() {
    return items;
  }

  public CollectionResponseBrandEntity setItems(java.util.List<BrandEntity> items) {
    this.items = items;
    return this;
  }

  /**
   * Held as a plain string. This class neither reads nor checks it.
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  public CollectionResponseBrandEntity setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseBrandEntity set(String fieldName, Object value) {
    // Unknown names are stored as extra keys rather than rejected.
    return (CollectionResponseBrandEntity) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseBrandEntity clone() {
    // Deep copy, so the items list and its BrandEntity elements are copied.
    return (CollectionResponseBrandEntity) super.clone();
  }

  static {
    // references the list element type so its null placeholder is registered
    com.google.api.client.util.Data.nullOf(BrandEntity.class);
  }

}
