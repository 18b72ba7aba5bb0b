package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Avatar.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class Avatar extends GenericJson {

  /**
   * Body Item
   * The value may be {@code null}.
   */
  @Key
  private String bodyItem;

  /** 
   * EXP
   * The value may be {@code null}.
   */
  @Key
  private Integer exp;

  /**
   * Eye Item
   * The value may be {@code null}.
   */
  @Key
  private String eyesItem;

  /**
   * Feet Item
   * The value may be {@code null}.
   */
  @Key
  private String feetItem;

  /**
   * Glass Item
   * The value may be {@code null}.
   */
  @Key
  private String glassItem;

  /**
   * Hair Color
   * The value may be {@code null}.
   */
  @Key
  private String hair;

  /**
   * Head Item
   * The value may be {@code null}.
   */
  @Key
  private String headItem;

  /** 
   * Entity key
   * The value may be {@code null}.
   */
  @Key
  private String key;

  /**
   * Leg Item
   * The value may be {@code null}.
   */
  @Key
  private String legsItem;

  /**
   * Level
   * The value may be {@code null}.
   */
  @Key
  private Integer level;

  /**
   * Mustache Color
   * The value may be {@code null}.
   */
  @Key
  private String moustache;

  /**
   * Avatar's name
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * List of owned item
   * The value may be {@code null}.
   */
  @Key
  private List<String> ownedItems;

  /**
   * Skin color
   * The value may be {@code null}.
   */
  @Key
  private String skin;

  /**
   * Avtar's User
   * The value may be {@code null}.
   */
  @Key
  private UserEntity user;

  /**
   * Body Item
   * @return value or {@code null} for none
   */
  public String getBodyItem() {
    return bodyItem;
  }

  /**
   * Body Item
   * @param bodyItem bodyItem or {@code null} for none
   */
  public Avatar setBodyItem(String bodyItem) {
    this.bodyItem = bodyItem;
    return this;
  }

  /**
   * EXP
   * @return value or {@code null} for none
   */
  public Integer getExp() {
    // exp and level are Integer and may be null. Unboxing either into an int without a null check
    // throws NullPointerException.
    return exp;
  }

  /**
   * EXP
   * @param exp exp or {@code null} for none
   */
  public Avatar setExp(Integer exp) {
    this.exp = exp;
    return this;
  }

  /**
   * Eye Item
   * @return value or {@code null} for none
   */
  public String getEyesItem() {
    return eyesItem;
  }

  /**
   * Eye Item
   * @param eyesItem eyesItem or {@code null} for none
   */
  public Avatar setEyesItem(String eyesItem) {
    this.eyesItem = eyesItem;
    return this;
  }

  /**
   * Feet Item
   * @return value or {@code null} for none
   */
  public String getFeetItem() {
    return feetItem;
  }

  /**
   * Feet Item
   * @param feetItem feetItem or {@code null} for none
   */
  public Avatar setFeetItem(String feetItem) {
    this.feetItem = feetItem;
    return this;
  }

  /**
   * Glass Item
   * @return value or {@code null} for none
   */
  public String getGlassItem() {
    return glassItem;
  }

  /**
   * Glass Item
   * @param glassItem glassItem or {@code null} for none
   */
  public Avatar setGlassItem(String glassItem) {
    this.glassItem = glassItem;
    return this;
  }

  /**
   * Hair Color
   * @return value or {@code null} for none
   */
  public String getHair() {
    // hair, moustache and skin are free strings. Nothing here limits them to a set of colors, so
    // any value the JSON holds is accepted.
    return hair;
  }

  /**
   * Hair Color
   * @param hair hair or {@code null} for none
   */
  public Avatar setHair(String hair) {
    this.hair = hair;
    return this;
  }

  /**
   * Head Item
   * @return value or {@code null} for none
   */
  public String getHeadItem() {
    return headItem;
  }

  /**
   * Head Item
   * @param headItem headItem or {@code null} for none
   */
  public Avatar setHeadItem(String headItem) {
    this.headItem = headItem;
    return this;
  }

  /**
   * Entity key
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /**
   * Entity key
   * @param key key or {@code null} for none
   */
  public Avatar setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Leg Item
   * @return value or {@code null} for none
   */
  public String getLegsItem() {
    return legsItem;
  }

  /**
   * Leg Item
   * @param legsItem legsItem or {@code null} for none
   */
  public Avatar setLegsItem(String legsItem) {
    this.legsItem = legsItem;
    return this;
  }

  /**
   * Level
   * @return value or {@code null} for none
   */
  public Integer getLevel() {
    return level;
  }

  /**
   * Level
   * @param level level or {@code null} for none
   */
  public Avatar setLevel(Integer level) {
    this.level = level;
    return this;
  }

  /**
   * Mustache Color
   * @return value or {@code null} for none
   */
  public String getMoustache() {
    return moustache;
  }

  /**
   * Mustache Color
   * @param moustache moustache or {@code null} for none
   */
  public Avatar setMoustache(String moustache) {
    this.moustache = moustache;
    return this;
  }

  /**
   * Avatar's name
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Avatar's name
   * @param name name or {@code null} for none
   */
  public Avatar setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * List of owned item
   * @return value or {@code null} for none
   */
  public java.util.List<String> getOwnedItems() {
    // This returns the stored list itself, so changes made through it alter this avatar.
    return ownedItems;
  }

  /**
   * List of owned item
   * @param ownedItems ownedItems or {@code null} for none
   */
  public Avatar setOwnedItems(java.util.List<String> ownedItems) {
    // The list is kept by reference, not copied. A caller that later changes it also changes this
    // avatar and what it will serialize.
    this.ownedItems = ownedItems;
    return this;
  }

  /**
   * Skin color
   * @return value or {@code null} for none
   */
  public String getSkin() {
    return skin;
  }

  /**
   * Skin color
   * @param skin skin or {@code null} for none
   */
  public Avatar setSkin(String skin) {
    this.skin = skin;
    return this;
  }

  /**
   * Avtar's User
   * @return value or {@code null} for none
   */
  public UserEntity getUser() {
    // This is null when the JSON had no user object, so read its fields only after a check.
    return user;
  }

  /**
   * Avtar's User
   * @param user user or {@code null} for none
   */
  public Avatar setUser(UserEntity user) {
    this.user = user;
    return this;
  }

  @Override
  public Avatar set(String fieldName, Object value) {
    return (Avatar) super.set(fieldName, value);
  }

  @Override
  public Avatar clone() {
    return (Avatar) super.clone();
  }

}
