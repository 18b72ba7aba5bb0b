package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for UserEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class UserEntity extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Avatar avatar;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> blocked;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer coins;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime creationDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<DeviceInfo> devices;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> followers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> following;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgBlobKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private ContactInfo info;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * @see com.google.api.client.json.JsonString
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long keyId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<com.jalvotec.head.user.userendpoint.model.ChangePinToken> tokens;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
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
    // blocked, followers and following are plain string lists. Nothing in this class prevents
    // duplicates, null entries, or the same key appearing in more than one of them.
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
    // coins is separate from wallet.cash, and nothing here keeps the two in step. A null value is
    // left out of the JSON rather than sent as 0.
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
  public com.google.api.client.util.DateTime getCreationDate() {
    // creationDate and date are independent of each other and serialize as RFC 3339 text.
    return creationDate;
  }

  /**
   * @param creationDate creationDate or {@code null} for none
   */
  public UserEntity setCreationDate(com.google.api.client.util.DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public UserEntity setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<DeviceInfo> getDevices() {
    return devices;
  }

  /**
   * @param devices devices or {@code null} for none
   */
  public UserEntity setDevices(java.util.List<DeviceInfo> devices) {
    this.devices = devices;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFollowers() {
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
   * @see com.google.api.client.json.JsonString
   * @return value or {@code null} for none
   */
  public Long getKeyId() {
    // keyId is written and read as a JSON string, so 1234 travels as "1234". This keeps 64-bit
    // values exact for readers that parse numbers as doubles. key is a separate string field and
    // is not derived from it.
    return keyId;
  }

  /**
   * @see com.google.api.client.json.JsonString
   * @param keyId keyId or {@code null} for none
   */
  public UserEntity setKeyId(Long keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<com.jalvotec.head.user.userendpoint.model.ChangePinToken> getTokens() {
    // Returns the stored list itself, so edits made through it change this object.
    return tokens;
  }

  /**
   * @param tokens tokens or {@code null} for none
   */
  public UserEntity setTokens(java.util.List<com.jalvotec.head.user.userendpoint.model.ChangePinToken> tokens) {
    this.tokens = tokens;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Wallet getWallet() {
    return wallet;
  }

  /**
   * @param wallet wallet or {@code null} for none
   */
  public UserEntity setWallet(Wallet wallet) {
    // Serialization follows this reference with no cycle check. Linking this user to a wallet
    // whose user is this same object recurses without end.
    this.wallet = wallet;
    return this;
  }

  /**
   * Narrows the return type for chaining. Unknown names become extra JSON keys.
   */
  @Override
  public UserEntity set(String fieldName, Object value) {
    return (UserEntity) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public UserEntity clone() {
    return (UserEntity) super.clone();
  }

}
