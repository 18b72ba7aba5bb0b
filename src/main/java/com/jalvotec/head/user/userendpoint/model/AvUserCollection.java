package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for AvUserCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class AvUserCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<AvUser> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<AvUser> getItems() {
    // Stays null when the JSON has no items key, rather than becoming an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public AvUserCollection setItems(java.util.List<AvUser> items) {
    // Keeps the given list reference; later edits to that list show up here.
    this.items = items;
    return this;
  }

  @Override
  public AvUserCollection set(String fieldName, Object value) {
    return (AvUserCollection) super.set(fieldName, value);
  }

  @Override
  public AvUserCollection clone() {
    return (AvUserCollection) super.clone();
  }

}
