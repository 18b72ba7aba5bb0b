package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for StoreEntityCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StoreEntityCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<StoreEntity> items;
  static {
    // creates the null placeholder for StoreEntity
    Data.nullOf(StoreEntity.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<StoreEntity> getItems() {
    // Returns the stored list itself; null means no items were set, which differs from an empty
    // list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public StoreEntityCollection setItems(java.util.List<StoreEntity> items) {
    this.items = items;
    return this;
  }

  /**
   * Narrows the return type so dynamic sets chain; unknown names are kept as extra JSON keys.
   */
  @Override
  public StoreEntityCollection set(String fieldName, Object value) {
    return (StoreEntityCollection) super.set(fieldName, value);
  }

  @Override
  public StoreEntityCollection clone() {
    return (StoreEntityCollection) super.clone();
  }

}
