package com.jalvotec.head.brand.brandendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserEntity extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Avatar avatar;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> blocked;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer coins;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime creationDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime date;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<DeviceInfo> devices;
  static {
    // creates the null placeholder for DeviceInfo
    Data.nullOf(DeviceInfo.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> followers;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> following;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String imgBlobKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private ContactInfo info;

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
  private List<ChangePinToken> tokens;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Wallet wallet;

  /**
   * @return value or {@code null} for none
   */
  public Avatar getAvatar() {
    return avatar;
  }

  /**
   * @param avatar avatar or {@code null} for none
   */
  public UserEntity setAvatar(Avatar avatar) {
    this.avatar = avatar;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getBlocked() {
    // Returns the stored list itself; duplicates are kept, and nothing here keeps it apart from
    // followers or following.
    return blocked;
  }

  /**
   * @param blocked blocked or {@code null} for none
   */
  public UserEntity setBlocked(java.util.List<String> blocked) {
    this.blocked = blocked;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCoins() {
    // Boxed Integer: null and 0 stay distinct, nothing here stops a negative count, and unboxing
    // null throws NullPointerException.
    return coins;
  }

  /**
   * @param coins coins or {@code null} for none
   */
  public UserEntity setCoins(Integer coins) {
    this.coins = coins;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getCreationDate() {
    // creationDate and date are separate fields, and setting one never changes the other; both
    // travel as RFC 3339 text.
    return creationDate;
  }

  /**
   * @param creationDate creationDate or {@code null} for none
   */
  public UserEntity setCreationDate(DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public UserEntity setDate(DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<DeviceInfo> getDevices() {
    // Returns the stored list itself; edits to it change this entity.
    return devices;
  }

  /**
   * @param devices devices or {@code null} for none
   */
  public UserEntity setDevices(java.util.List<DeviceInfo> devices) {
    // Keeps the caller's list as given, so later edits to that list show in this entity.
    this.devices = devices;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFollowers() {
    // followers and following are separate lists; adding to one never updates the other.
    return followers;
  }

  /**
   * @param followers followers or {@code null} for none
   */
  public UserEntity setFollowers(java.util.List<String> followers) {
    this.followers = followers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFollowing() {
    return following;
  }

  /**
   * @param following following or {@code null} for none
   */
  public UserEntity setFollowing(java.util.List<String> following) {
    this.following = following;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImgBlobKey() {
    return imgBlobKey;
  }

  /**
   * @param imgBlobKey imgBlobKey or {@code null} for none
   */
  public UserEntity setImgBlobKey(String imgBlobKey) {
    this.imgBlobKey = imgBlobKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ContactInfo getInfo() {
    // Returns the nested ContactInfo itself; edits to it change this entity.
    return info;
  }

  /**
   * @param info info or {@code null} for none
   */
  public UserEntity setInfo(ContactInfo info) {
    this.info = info;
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
  public UserEntity setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // @JsonString: keyId is written as a JSON string, e.g. 8 travels as "8"; it is set apart from
    // key.
    return keyId;
  }

  /**
   * @param keyId keyId or {@code null} for none
   */
  public UserEntity setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ChangePinToken> getTokens() {
    // Returns the stored list itself; edits to it change this entity.
    return tokens;
  }

  /**
   * @param tokens tokens or {@code null} for none
   */
  public UserEntity setTokens(java.util.List<ChangePinToken> tokens) {
    this.tokens = tokens;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    // Returns the nested Wallet itself, not a copy.
    return wallet;
  }

  /**
   * @param wallet wallet or {@code null} for none
   */
  public UserEntity setWallet(Wallet wallet) {
    this.wallet = wallet;
    return this;
  }

  @Override
  public UserEntity set(String fieldName, Object value) {
    return (UserEntity) super.set(fieldName, value);
  }

  /**
   * GenericJson does the copying; the cast only narrows the return type.
   */
  @Override
  public UserEntity clone() {
    return (UserEntity) super.clone();
  }

}
