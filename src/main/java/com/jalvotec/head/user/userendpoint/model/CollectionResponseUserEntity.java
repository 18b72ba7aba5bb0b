package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for CollectionResponseUserEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseUserEntity extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<UserEntity> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<UserEntity> getItems() {
    // Stays null when the response has no items key; an empty list and a missing key are not the
    // same here.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseUserEntity setItems(java.util.List<UserEntity> items) {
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
  public CollectionResponseUserEntity setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseUserEntity set(String fieldName, Object value) {
    // Covariant return for chaining; unknown names land in the unknown-key map.
    return (CollectionResponseUserEntity) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseUserEntity clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (CollectionResponseUserEntity) super.clone();
  }

  static {
    // references UserEntity so the class is kept
    com.google.api.client.util.Data.nullOf(UserEntity.class);
  }

}
