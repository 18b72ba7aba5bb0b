package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for StoreEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StoreEntity extends GenericJson {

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
  private List<String> cells;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean deleted;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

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
  private DateTime lastReport;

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
   * The value may be {@code null}.
   */
  @Key
  private String reportEmail;

  /**
   * @return value or {@code null} for none
   */
  public String getAddress() {
    return address;
  }

  /**
   * @param address address or {@code null} for none
   */
  public StoreEntity setAddress(String address) {
    this.address = address;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public BrandEntity getBrand() {
    // Returns the nested BrandEntity itself, not a copy.
    return brand;
  }

  /**
   * @param brand brand or {@code null} for none
   */
  public StoreEntity setBrand(BrandEntity brand) {
    this.brand = brand;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getCells() {
    // Returns the stored list itself; its entries get no format check, and duplicates are kept as
    // given.
    return cells;
  }

  /**
   * @param cells cells or {@code null} for none
   */
  public StoreEntity setCells(java.util.List<String> cells) {
    this.cells = cells;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getDeleted() {
    // Boxed Boolean with three states; unboxing a null deleted throws NullPointerException.
    return deleted;
  }

  /**
   * @param deleted deleted or {@code null} for none
   */
  public StoreEntity setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    // Plain String; nothing here checks its format, and it is held apart from reportEmail.
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public StoreEntity setEmail(String email) {
    this.email = email;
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
  public StoreEntity setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // @JsonString: keyId is written as a JSON string, e.g. 99 becomes "99"; key and keyId are set
    // separately.
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public StoreEntity setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getLastReport() {
    // RFC 3339 text in the JSON; null means no report time has been set.
    return lastReport;
  }

  /**
   * @param lastReport lastReport or {@code null} for none
   */
  public StoreEntity setLastReport(DateTime lastReport) {
    this.lastReport = lastReport;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getLat() {
    // Any Double is accepted; nothing here restricts it to -90..90 or rejects NaN.
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public StoreEntity setLat(Double lat) {
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getLon() {
    // Any Double is accepted; no -180..180 check is made.
    return lon;
  }

  /**
   * @param lon lon or {@code null} for none
   */
  public StoreEntity setLon(Double lon) {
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
  public StoreEntity setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getProductKeys() {
    // Returns the stored list itself; changes to it change this entity.
    return productKeys;
  }

  /**
   * @param productKeys productKeys or {@code null} for none
   */
  public StoreEntity setProductKeys(java.util.List<String> productKeys) {
    this.productKeys = productKeys;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getRechargeAllowed() {
    // Boxed Boolean: check for null before unboxing.
    return rechargeAllowed;
  }

  /**
   * @param rechargeAllowed rechargeAllowed or {@code null} for none
   */
  public StoreEntity setRechargeAllowed(Boolean rechargeAllowed) {
    this.rechargeAllowed = rechargeAllowed;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReportEmail() {
    // Held apart from email; setting one never changes the other.
    return reportEmail;
  }

  /**
   * @param reportEmail reportEmail or {@code null} for none
   */
  public StoreEntity setReportEmail(String reportEmail) {
    this.reportEmail = reportEmail;
    return this;
  }

  @Override
  public StoreEntity set(String fieldName, Object value) {
    return (StoreEntity) super.set(fieldName, value);
  }

  /**
   * GenericJson does the copying; the cast only narrows the return type.
   */
  @Override
  public StoreEntity clone() {
    return (StoreEntity) super.clone();
  }

}
