package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseRecharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class CollectionResponseRecharge extends GenericJson {

  /**
   * Recharge List
   * The value may be {@code null}.
   */
  @Key
  private List<Recharge> items;

  /**
   * Next page token
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * Recharge List
   * @return value or {@code null} for none
   */
  public List<Recharge> getItems() {
    // This is null, not an empty list, when the JSON had no items property, so iterate only after
    // a check.
    return items;
  }

  /**
   * Recharge List
   * @param items items or {@code null} for none
   */
  public CollectionResponseRecharge setItems(List<Recharge> items) {
    // The list is kept by reference, not copied.
    this.items = items;
    return this;
  }

  /**
   * Next page token
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // This is null when no token was sent. It pages recharges only and is separate from the
    // purchase list token.
    return nextPageToken;
  }

  /**
   * Next page token
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseRecharge setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseRecharge set(String fieldName, Object value) {
    return (CollectionResponseRecharge) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseRecharge clone() {
    return (CollectionResponseRecharge) super.clone();
  }

}
