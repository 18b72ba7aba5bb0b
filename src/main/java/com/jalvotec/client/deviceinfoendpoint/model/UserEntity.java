package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserEntity.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserEntity extends com.google.api.client.json.GenericJson {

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
    private com.google.api.client.util.DateTime creationDate;

    /**
     * The value may be {@code null}.
     */
    @Key
    private com.google.api.client.util.DateTime date;

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<DeviceInfo> devices;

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
    @com.google.api.client.json.JsonString
    @Key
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
        // Avatar, Wallet, DeviceInfo and ChangePinToken each have a user field. Setting them to
        // point back at this entity forms a cycle that serialization would follow without end.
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
    public List<String> getBlocked() {
        // Returns the stored list itself, so edits through it change this entity. It is null when
        // absent, not an empty list, so guard before iterating.
        return blocked;
    }

    /**
     * @param blocked blocked or {@code null} for none
     */
    public UserEntity setBlocked(List<String> blocked) {
        // Keeps the caller's list reference rather than a copy. The same holds for every list
        // setter here.
        this.blocked = blocked;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getCoins() {
        // Null means absent, not zero. No floor is enforced, so negative counts are stored as
        // given.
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
        // creationDate and date are separate DateTime fields. Each is sent as an RFC 3339 string
        // and left out when null.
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
    public List<DeviceInfo> getDevices() {
        // Each DeviceInfo in this list has its own user field, so it must not point back here
        // before serializing.
        return devices;
    }

    /**
     * @param devices devices or {@code null} for none
     */
    public UserEntity setDevices(List<DeviceInfo> devices) {
        this.devices = devices;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<String> getFollowers() {
        return followers;
    }

    /**
     * @param followers followers or {@code null} for none
     */
    public UserEntity setFollowers(List<String> followers) {
        this.followers = followers;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<String> getFollowing() {
        return following;
    }

    /**
     * @param following following or {@code null} for none
     */
    public UserEntity setFollowing(List<String> following) {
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
     * @return value or {@code null} for none
     */
    public Long getKeyId() {
        // @JsonString sends this Long as a JSON string, so 5 is written as "5" and values above
        // 2^53 keep every digit.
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
    public List<ChangePinToken> getTokens() {
        return tokens;
    }

    /**
     * @param tokens tokens or {@code null} for none
     */
    public UserEntity setTokens(List<ChangePinToken> tokens) {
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
        this.wallet = wallet;
        return this;
    }

    @Override
    public UserEntity set(String fieldName, Object value) {
        return (UserEntity) super.set(fieldName, value);
    }

    /**
     * The cast holds because the clone keeps the runtime class UserEntity.
     */
    @Override
    public UserEntity clone() {
        return (UserEntity) super.clone();
    }

}
