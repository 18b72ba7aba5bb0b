package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Avatar.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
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
  private java.util.List<java.lang.String> ownedItems;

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
   * @return value or {@code null} for none
   */
  public String getBodyItem() {
    // All of the item fields are plain strings; nothing in this class checks them against
    // ownedItems.
    return bodyItem;
  }

  /**
   * @param bodyItem bodyItem or {@code null} for none
   */
  public Avatar setBodyItem(String bodyItem) {
    this.bodyItem = bodyItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getExp() {
    // Stored as given. Nothing in this class derives level from exp or keeps the two in step.
    return exp;
  }

  /**
   * @param exp exp or {@code null} for none
   */
  public Avatar setExp(Integer exp) {
    this.exp = exp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEyesItem() {
    return eyesItem;
  }

  /**
   * @param eyesItem eyesItem or {@code null} for none
   */
  public Avatar setEyesItem(String eyesItem) {
    this.eyesItem = eyesItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFeetItem() {
    return feetItem;
  }

  /**
   * @param feetItem feetItem or {@code null} for none
   */
  public Avatar setFeetItem(String feetItem) {
    this.feetItem = feetItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGlassItem() {
    return glassItem;
  }

  /**
   * @param glassItem glassItem or {@code null} for none
   */
  public Avatar setGlassItem(String glassItem) {
    this.glassItem = glassItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHair() {
    return hair;
  }

  /**
   * @param hair hair or {@code null} for none
   */
  public Avatar setHair(String hair) {
    this.hair = hair;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeadItem() {
    return headItem;
  }

  /**
   * @param headItem headItem or {@code null} for none
   */
  public Avatar setHeadItem(String headItem) {
    this.headItem = headItem;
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
  public Avatar setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLegsItem() {
    return legsItem;
  }

  /**
   * @param legsItem legsItem or {@code null} for none
   */
  public Avatar setLegsItem(String legsItem) {
    this.legsItem = legsItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getLevel() {
    // Independent of exp in this class; both values may be null on their own.
    return level;
  }

  /**
   * @param level level or {@code null} for none
   */
  public Avatar setLevel(Integer level) {
    this.level = level;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMoustache() {
    return moustache;
  }

  /**
   * @param moustache moustache or {@code null} for none
   */
  public Avatar setMoustache(String moustache) {
    this.moustache = moustache;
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
  public Avatar setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getOwnedItems() {
    // Returns the live list, so adding to it changes what this avatar serializes.
    return ownedItems;
  }

  /**
   * @param ownedItems ownedItems or {@code null} for none
   */
  public Avatar setOwnedItems(java.util.List<java.lang.String> ownedItems) {
    // Keeps the caller's reference; a null here omits the key from the JSON rather than sending an
    // empty array.
    this.ownedItems = ownedItems;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSkin() {
    return skin;
  }

  /**
   * @param skin skin or {@code null} for none
   */
  public Avatar setSkin(String skin) {
    this.skin = skin;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserEntity getUser() {
    // Serializing writes the whole nested user object inline into this avatar's JSON.
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public Avatar setUser(UserEntity user) {
    this.user = user;
    return this;
  }

  @Override
  public Avatar set(String fieldName, Object value) {
    // Covariant return for chaining. An unknown name is stored as an extra JSON key instead of
    // failing.
    return (Avatar) super.set(fieldName, value);
  }

  @Override
  public Avatar clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (Avatar) super.clone();
  }

}
