package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for BrandEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BrandEntity extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<BudgetMove> budgetMoves;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String category;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String counterKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean deleted;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long keyId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Product> products;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<StoreEntity> stores;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<BudgetMove> getBudgetMoves() {
    // Returns the stored list itself. It is null when the key was absent, which is not the same as
    // an empty list.
    return budgetMoves;
  }

  /**
   * @param budgetMoves budgetMoves or {@code null} for none
   */
  public BrandEntity setBudgetMoves(java.util.List<BudgetMove> budgetMoves) {
    // The list is kept by reference, not copied. Later changes to it show up here and in what gets
    // serialized.
    this.budgetMoves = budgetMoves;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCategory() {
    return category;
  }

  /**
   * @param category category or {@code null} for none
   */
  public BrandEntity setCategory(String category) {
    this.category = category;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCounterKey() {
    return counterKey;
  }

  /**
   * @param counterKey counterKey or {@code null} for none
   */
  public BrandEntity setCounterKey(String counterKey) {
    this.counterKey = counterKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getDeleted() {
    return deleted;
  }

  /**
   * @param deleted deleted or {@code null} for none
   */
  public BrandEntity setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImgURL() {
    return imgURL;
  }

  /**
   * @param imgURL imgURL or {@code null} for none
   */
  public BrandEntity setImgURL(String imgURL) {
    this.imgURL = imgURL;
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
  public BrandEntity setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // Carried as a JSON string on the wire because of the JsonString annotation, so large 64-bit
    // ids keep every digit.
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public BrandEntity setKeyId(Long keyId) {
    this.keyId = keyId;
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
  public BrandEntity setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Product> getProducts() {
    // Same list is returned, not a copy. It may be null when the key was absent.
    return products;
  }

  /**
   * @param products products or {@code null} for none
   */
  public BrandEntity setProducts(java.util.List<Product> products) {
    // Kept by reference, like the other list setters in this class.
    this.products = products;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<StoreEntity> getStores() {
    return stores;
  }

  /**
   * @param stores stores or {@code null} for none
   */
  public BrandEntity setStores(java.util.List<StoreEntity> stores) {
    this.stores = stores;
    return this;
  }

  @Override
  public BrandEntity set(String fieldName, Object value) {
    // A name matching a keyed field sets it. Other names are stored as unknown keys and are still
    // serialized.
    return (BrandEntity) super.set(fieldName, value);
  }

  @Override
  public BrandEntity clone() {
    // Deep copy, so the budgetMoves, products and stores lists and their elements are copied
    // rather than shared.
    return (BrandEntity) super.clone();
  }

  static {
    // references the list element types so their null placeholders are registered
    com.google.api.client.util.Data.nullOf(BudgetMove.class);
    // Data.nullOf returns a shared placeholder instance that the library treats as an explicit
    // JSON null. Only that side effect is wanted, so the result is discarded.
    com.google.api.client.util.Data.nullOf(Product.class);
    // Each list element type needs its own call.
    com.google.api.client.util.Data.nullOf(StoreEntity.class);
  }

}
