package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BandCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class BandCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Band> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Band> getItems() {
    // This is null, not an empty list, when the JSON had no items property, so check it before
    // iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public BandCollection setItems(java.util.List<Band> items) {
    // The list is stored by reference, not copied.
    this.items = items;
    return this;
  }

  @Override
  public BandCollection set(String fieldName, Object value) {
    return (BandCollection) super.set(fieldName, value);
  }

  @Override
  public BandCollection clone() {
    return (BandCollection) super.clone();
  }

}
