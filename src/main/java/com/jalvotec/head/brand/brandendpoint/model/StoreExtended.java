package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for StoreExtended.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StoreExtended extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Product> products;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Store store;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Product> getProducts() {
    // Returns the stored list itself; nothing here ties these products to the store's productKeys.
    return products;
  }

  /**
   * @param products products or {@code null} for none
   */
  public StoreExtended setProducts(java.util.List<Product> products) {
    this.products = products;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Store getStore() {
    // Returns the nested Store itself, not a copy; edits to it change this object.
    return store;
  }

  /**
   * @param store store or {@code null} for none
   */
  public StoreExtended setStore(Store store) {
    this.store = store;
    return this;
  }

  /**
   * Narrows the return type for chaining; unknown names become extra JSON keys.
   */
  @Override
  public StoreExtended set(String fieldName, Object value) {
    return (StoreExtended) super.set(fieldName, value);
  }

  @Override
  public StoreExtended clone() {
    return (StoreExtended) super.clone();
  }

}
