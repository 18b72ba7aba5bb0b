package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Store.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Store extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String address;

  /**
   * The value may be {@code null}.
   */
  @Key
  private BrandEntity brand;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean deleted;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long keyId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double lat;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double lon;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> productKeys;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean rechargeAllowed;

  /**
   * @return value or {@code null} for none
   */
  public String getAddress() {
    return address;
  }

  /**
   * @param address address or {@code null} for none
   */
  public Store setAddress(String address) {
    this.address = address;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public BrandEntity getBrand() {
    // Returns the nested BrandEntity itself; edits to it change this Store.
    return brand;
  }

  /**
   * @param brand brand or {@code null} for none
   */
  public Store setBrand(BrandEntity brand) {
    this.brand = brand;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getDeleted() {
    // Boxed Boolean: null, false and true are three states, and if (getDeleted()) throws
    // NullPointerException when it is null.
    return deleted;
  }

  /**
   * @param deleted deleted or {@code null} for none
   */
  public Store setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public Store setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // @JsonString: keyId travels as a JSON string, e.g. 15 is written as "15".
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public Store setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getLat() {
    // Any Double is taken, including NaN or values outside -90..90; nothing here checks the range.
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public Store setLat(Double lat) {
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getLon() {
    // As with lat, nothing here checks against -180..180.
    return lon;
  }

  /**
   * @param lon lon or {@code null} for none
   */
  public Store setLon(Double lon) {
    this.lon = lon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public Store setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getProductKeys() {
    // Returns the stored list itself; null means no keys were set, distinct from an empty list.
    return productKeys;
  }

  /**
   * @param productKeys productKeys or {@code null} for none
   */
  public Store setProductKeys(java.util.List<String> productKeys) {
    this.productKeys = productKeys;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getRechargeAllowed() {
    // Boxed Boolean, so null is a third state next to true and false and must be handled before
    // unboxing.
    return rechargeAllowed;
  }

  /**
   * @param rechargeAllowed rechargeAllowed or {@code null} for none
   */
  public Store setRechargeAllowed(Boolean rechargeAllowed) {
    this.rechargeAllowed = rechargeAllowed;
    return this;
  }

  /**
   * Narrows the return type so dynamic sets chain; an unknown name is kept as an extra JSON key.
   */
  @Override
  public Store set(String fieldName, Object value) {
    return (Store) super.set(fieldName, value);
  }

  @Override
  public Store clone() {
    return (Store) super.clone();
  }

}
