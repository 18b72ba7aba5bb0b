package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ProductCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ProductCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Product> items;
  static {
    // creates the null placeholder for Product
    Data.nullOf(Product.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Product> getItems() {
    // Returns the stored list itself; null means no items were set, which differs from an empty
    // list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public ProductCollection setItems(java.util.List<Product> items) {
    this.items = items;
    return this;
  }

  /**
   * Narrows the return type so dynamic sets chain; a name other than items is kept as an extra
   * JSON key.
   */
  @Override
  public ProductCollection set(String fieldName, Object value) {
    return (ProductCollection) super.set(fieldName, value);
  }

  @Override
  public ProductCollection clone() {
    return (ProductCollection) super.clone();
  }

}
