package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for Avatar.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Avatar extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String bodyItem;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer exp;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String eyesItem;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String feetItem;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String glassItem;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String hair;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String headItem;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String legsItem;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer level;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String moustache;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> ownedItems;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String skin;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private UserEntity user;

  /**
   * Getters return the stored value itself. Each field is null when the parsed JSON had no such
   * key, and a null field is left out when this object is serialized.
   */
  public String getBodyItem() {
    return bodyItem;
  }

  /**
   * Setters return this so calls can be chained. Passing null clears the field, so the key is
   * dropped from the next serialized form.
   */
  public Avatar setBodyItem(String bodyItem) {
    this.bodyItem = bodyItem;
    return this;
  }

  /**
   * Integer rather than int, so absence can be told apart from 0. Unboxing a null exp throws
   * NullPointerException.
   */
  public Integer getExp() {
    return exp;
  }

  public Avatar setExp(Integer exp) {
    this.exp = exp;
    return this;
  }

  public String getEyesItem() {
    return eyesItem;
  }

  public Avatar setEyesItem(String eyesItem) {
    this.eyesItem = eyesItem;
    return this;
  }

  public String getFeetItem() {
    return feetItem;
  }

  public Avatar setFeetItem(String feetItem) {
    this.feetItem = feetItem;
    return this;
  }

  public String getGlassItem() {
    return glassItem;
  }

  public Avatar setGlassItem(String glassItem) {
    this.glassItem = glassItem;
    return this;
  }

  public String getHair() {
    return hair;
  }

  public Avatar setHair(String hair) {
    this.hair = hair;
    return this;
  }

  public String getHeadItem() {
    return headItem;
  }

  public Avatar setHeadItem(String headItem) {
    this.headItem = headItem;
    return this;
  }

  public String getKey() {
    return key;
  }

  public Avatar setKey(String key) {
    this.key = key;
    return this;
  }

  public String getLegsItem() {
    return legsItem;
  }

  public Avatar setLegsItem(String legsItem) {
    this.legsItem = legsItem;
    return this;
  }

  public Integer getLevel() {
    return level;
  }

  public Avatar setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public String getMoustache() {
    return moustache;
  }

  public Avatar setMoustache(String moustache) {
    this.moustache = moustache;
    return this;
  }

  public String getName() {
    return name;
  }

  public Avatar setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it change this object.
   */
  public java.util.List<String> getOwnedItems() {
    return ownedItems;
  }

  /**
   * The caller's list is kept as given. Later changes to it show up here and in what gets
   * serialized.
   */
  public Avatar setOwnedItems(java.util.List<String> ownedItems) {
    this.ownedItems = ownedItems;
    return this;
  }

  public String getSkin() {
    return skin;
  }

  public Avatar setSkin(String skin) {
    this.skin = skin;
    return this;
  }

  public UserEntity getUser() {
    return user;
  }

  public Avatar setUser(UserEntity user) {
    this.user = user;
    return this;
  }

  @Override
  public Avatar set(String fieldName, Object value) {
    // A name matching a field's JSON key sets that field. Any other name is kept as an unknown key
    // and is still serialized. The cast holds because the superclass returns this object.
    return (Avatar) super.set(fieldName, value);
  }

  @Override
  public Avatar clone() {
    // The superclass makes a deep copy, so the nested user and the ownedItems list are copied
    // rather than shared.
    return (Avatar) super.clone();
  }

}
