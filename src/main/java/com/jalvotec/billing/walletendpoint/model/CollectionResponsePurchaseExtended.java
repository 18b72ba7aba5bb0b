package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponsePurchaseExtended.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class CollectionResponsePurchaseExtended extends GenericJson {

  /**
   * Purchases
   * The value may be {@code null}.
   */
  @Key
  private List<PurchaseExtended> items;

  /**
   * Next Token Page
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * Purchases
   * @return value or {@code null} for none
   */
  public List<PurchaseExtended> getItems() {
    // This is null, not an empty list, when the JSON had no items, so check it before iterating.
    return items;
  }

  /**
   * Purchases
   * @param items items or {@code null} for none
   */
  public CollectionResponsePurchaseExtended setItems(List<PurchaseExtended> items) {
    // The list is stored by reference, not copied.
    this.items = items;
    return this;
  }

  /**
   * Next Token Page
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // This is null when the JSON had no nextPageToken property. Nothing in this class uses the
    // token to fetch a further page.
    return nextPageToken;
  }

  /**
   * Next Token Page
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponsePurchaseExtended setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponsePurchaseExtended set(String fieldName, Object value) {
    return (CollectionResponsePurchaseExtended) super.set(fieldName, value);
  }

  @Override
  public CollectionResponsePurchaseExtended clone() {
    return (CollectionResponsePurchaseExtended) super.clone();
  }

}
