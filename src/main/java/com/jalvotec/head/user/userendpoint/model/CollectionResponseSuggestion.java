package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for CollectionResponseSuggestion.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseSuggestion extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Suggestion> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Suggestion> getItems() {
    // Stays null when the response has no items key, rather than becoming an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseSuggestion setItems(java.util.List<Suggestion> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // Kept exactly as received; nothing in this class reads it.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseSuggestion setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseSuggestion set(String fieldName, Object value) {
    // Covariant return for chaining; names with no matching field become extra JSON keys.
    return (CollectionResponseSuggestion) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseSuggestion clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (CollectionResponseSuggestion) super.clone();
  }

}
