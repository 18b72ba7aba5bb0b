package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for Band.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class Band extends GenericJson {

  /**
   * Product price
   * The value may be {@code null}.
   */
  @Key
  private Integer amount;

  /** 
   * is band attached
   * The value may be {@code null}.
   */
  @Key
  private Boolean attached;

  /**
   * Product coins
   * The value may be {@code null}.
   */
  @Key
  private Integer coins;

  /**
   * Color
   * The value may be {@code null}.
   */
  @Key
  private Integer color;

  /**
   * Creation Date
   * The value may be {@code null}.
   */
  @Key
  private DateTime creation;

  /**
   * Creator e-mail
   * The value may be {@code null}.
   */
  @Key
  private String creatorEmail;

  /**
   * Expiration Date
   * The value may be {@code null}.
   */
  @Key
  private DateTime date;

  /**
   * Product Key
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * SellerKey
   * The value may be {@code null}.
   */
  @Key
  private String sellerKey;

  /**
   * Code
   * The value may be {@code null}.
   */
  @Key
  private String uid;

  /**
   * Product price
   * @return value or {@code null} for none
   */
  public Integer getAmount() {
    // This is null when absent. Unboxing it into an int throws NullPointerException, so check it
    // before any arithmetic.
    return amount;
  }

  /**
   * Product price
   * @param amount amount or {@code null} for none
   */
  public Band setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  /**
   * is band attached
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getAttached() {
    // The value has three states: true, false and null. Testing it directly in an if statement
    // throws NullPointerException when it is null, while Boolean.TRUE.equals(getAttached()) treats
    // null as false.
    return attached;
  }

  /**
   * is band attached
   * @param attached attached or {@code null} for none
   */
  public Band setAttached(java.lang.Boolean attached) {
    this.attached = attached;
    return this;
  }

  /**
   * Product coins
   * @return value or {@code null} for none
   */
  public Integer getCoins() {
    return coins;
  }

  /**
   * Product coins
   * @param coins coins or {@code null} for none
   */
  public Band setCoins(Integer coins) {
    this.coins = coins;
    return this;
  }

  /**
   * Color
   * @return value or {@code null} for none
   */
  public Integer getColor() {
    return color;
  }

  /**
   * Color
   * @param color color or {@code null} for none
   */
  public Band setColor(Integer color) {
    this.color = color;
    return this;
  }

  /**
   * Creation Date
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreation() {
    // The JSON library reads and writes this as an RFC 3339 string. It is null when the property
    // is absent.
    return creation;
  }

  /**
   * Creation Date
   * @param creation creation or {@code null} for none
   */
  public Band setCreation(com.google.api.client.util.DateTime creation) {
    this.creation = creation;
    return this;
  }

  /**
   * Creator e-mail
   * @return value or {@code null} for none
   */
  public String getCreatorEmail() {
    return creatorEmail;
  }

  /**
   * Creator e-mail
   * @param creatorEmail creatorEmail or {@code null} for none
   */
  public Band setCreatorEmail(String creatorEmail) {
    this.creatorEmail = creatorEmail;
    return this;
  }

  /**
   * Expiration Date
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // The JSON name is "date" even though the value is the expiration. Renaming the field would
    // change the wire name unless the @Key value is set.
    return date;
  }

  /**
   * Expiration Date
   * @param date date or {@code null} for none
   */
  public Band setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * Product Key
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /**
   * Product Key
   * @param key key or {@code null} for none
   */
  public Band setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * SellerKey
   * @return value or {@code null} for none
   */
  public String getSellerKey() {
    return sellerKey;
  }

  /**
   * SellerKey
   * @param sellerKey sellerKey or {@code null} for none
   */
  public Band setSellerKey(String sellerKey) {
    this.sellerKey = sellerKey;
    return this;
  }

  /**
   * Code
   * @return value or {@code null} for none
   */
  public String getUid() {
    return uid;
  }

  /**
   * Code
   * @param uid uid or {@code null} for none
   */
  public Band setUid(String uid) {
    this.uid = uid;
    return this;
  }

  @Override
  public Band set(String fieldName, Object value) {
    return (Band) super.set(fieldName, value);
  }

  @Override
  public Band clone() {
    return (Band) super.clone();
  }

}
