package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for CollectionResponseProductSuggestion.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseProductSuggestion extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ProductSuggestion> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ProductSuggestion> getItems() {
    // Stays null when the response has no items key, rather than becoming an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseProductSuggestion setItems(java.util.List<ProductSuggestion> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // Kept exactly as received; nothing in this class parses or checks it.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseProductSuggestion setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseProductSuggestion set(String fieldName, Object value) {
    // Covariant return for chaining; unknown names land in the unknown-key map.
    return (CollectionResponseProductSuggestion) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseProductSuggestion clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (CollectionResponseProductSuggestion) super.clone();
  }

}
