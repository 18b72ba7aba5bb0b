package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for CollectionResponseNewsItemEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseNewsItemEntity extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<NewsItemEntity> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<NewsItemEntity> getItems() {
    // Stays null when the response carries no items key, rather than becoming an empty list, so
    // callers should check before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseNewsItemEntity setItems(java.util.List<NewsItemEntity> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // Kept exactly as received; nothing in this class reads its contents.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseNewsItemEntity setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseNewsItemEntity set(String fieldName, Object value) {
    // Covariant return for chaining; names with no matching field become extra JSON keys.
    return (CollectionResponseNewsItemEntity) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseNewsItemEntity clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (CollectionResponseNewsItemEntity) super.clone();
  }

  static {
    // references NewsItemEntity so the class is kept
    com.google.api.client.util.Data.nullOf(NewsItemEntity.class);
  }

}
