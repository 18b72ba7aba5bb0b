package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoint.
 * </p>
 *
 */
public final class UserEntity extends com.google.api.client.json.GenericJson {

  
	
	/**
	 * Avatar
	 */
	@Key
	private com.jalvotec.billing.walletendpoint.model.Avatar avatar;

  	/**
	 * Blocked Avatars
	 */
  	@Key
	private java.util.List<java.lang.String> blocked;
  	
  	/**
	 * Coins the user have
	 */
	@Key
	private java.lang.Integer coins;

	/**
	 * Creation date
	 */
	@Key
	private com.google.api.client.util.DateTime creationDate;

	/**
	 * Date
	 */
	@Key
	private com.google.api.client.util.DateTime date;

	/**
	 * Devices of the user
	 */
	@Key
	private java.util.List<com.jalvotec.billing.walletendpoint.model.DeviceInfo> devices;

	/**
	 * Who follows the user
	 */
	@Key
	private java.util.List<java.lang.String> followers;
  	
  	/**
	 * Who the user is following
	 */
	@Key
	private java.util.List<java.lang.String> following;

	/**
	 * Blob key of the Avatar image
	 */
	@Key
	private java.lang.String imgBlobKey;

	/**
	 * The user contact info
	 */
	@Key
	private com.jalvotec.billing.walletendpoint.model.ContactInfo info;
	
	/**
	 * Key
	 */
	@Key
	private java.lang.String key;

	/**
	 * Key Id
	 */
	@Key
	@JsonString
	private java.lang.Long keyId;
	
	/**
	 * Change pin tokens
	 */
	@Key
	private java.util.List<com.jalvotec.billing.walletendpoint.model.ChangePinToken> tokens;
  
	/**
	 * The wallet
	 */
	@Key
	private com.jalvotec.billing.walletendpoint.model.Wallet wallet;

	/**
	 * The value may be {@code null}.
	 */
	public com.jalvotec.billing.walletendpoint.model.Avatar getAvatar() {
		return avatar;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setAvatar(com.jalvotec.billing.walletendpoint.model.Avatar avatar) {
		this.avatar = avatar;
		return this;
	}
	
	/**
	 * Returns the stored list itself, so changes the caller makes to it alter this entity and what
	 * it serializes.
	 */
	public java.util.List<java.lang.String> getBlocked(){
		return blocked;
	}
	
	/**
	 * Keeps the caller's list reference. Later edits to that list show up in this entity.
	 */
	public UserEntity setBlocked(java.util.List<java.lang.String> blocked){
		this.blocked = blocked;
		return this;
	}

	/**
	 * The value may be {@code null}.
	 */
	public java.lang.Integer getCoins() {
		// Null means the field was absent. It is not the same as 0 coins.
		return coins;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setCoins(java.lang.Integer coins) {
		this.coins = coins;
		return this;
	}

	/**
	 * The value may be {@code null}.
	 */
	public com.google.api.client.util.DateTime getCreationDate() {
		return creationDate;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setCreationDate(com.google.api.client.util.DateTime creationDate) {
		this.creationDate = creationDate;
		return this;
	}
	
	/**
	 * The value may be {@code null}.
	 */
	public com.google.api.client.util.DateTime getDate() {
		return date;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setDate(com.google.api.client.util.DateTime date) {
		this.date = date;
		return this;
	}

	/**
	 * Null when the JSON had no devices entry. Check for null before iterating.
	 */
	public java.util.List<com.jalvotec.billing.walletendpoint.model.DeviceInfo> getDevices(){
		return devices;
	}
	   
	public UserEntity setDevices(java.util.List<com.jalvotec.billing.walletendpoint.model.DeviceInfo> devices){
		this.devices = devices;
	    return this;
	}

	public java.util.List<java.lang.String> getFollowers(){
		return followers;
	}
	   
	public UserEntity setFollowers(java.util.List<java.lang.String> followers){
		this.followers = followers;
	    return this;
	}
	
	public java.util.List<java.lang.String> getFollowing(){
		return following;
	}
	   
	public UserEntity setFollowing(java.util.List<java.lang.String> following){
		this.following = following;
	    return this;
	}
	
	/**
	 * The value may be {@code null}.
	 */
	public java.lang.String getImgBlobKey() {
		return imgBlobKey;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setImgBlobKey(java.lang.String imgBlobKey) {
		this.imgBlobKey = imgBlobKey;
		return this;
	}

	/**
	 * The value may be {@code null}.
	 */
	public com.jalvotec.billing.walletendpoint.model.ContactInfo getInfo() {
		return info;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setInfo(com.jalvotec.billing.walletendpoint.model.ContactInfo info) {
		this.info = info;
		return this;
	}
	
	/**
	 * The value may be {@code null}.
	 */
	public java.lang.String getKey() {
		return key;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setKey(java.lang.String key) {
		this.key = key;
		return this;
	}

	/**
	 * The value may be {@code null}.
	 */
	public java.lang.Long getKeyId() {
		// keyId carries @JsonString, so it goes over the wire as a quoted string. For example,
		// 9007199254740993 (2^53 + 1) stays exact instead of being rounded by a parser that reads
		// numbers as doubles.
		return keyId;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setKeyId(java.lang.Long keyId) {
		this.keyId = keyId;
		return this;
	}
	
	/**
	 * Returns the stored list itself. Null when the JSON had no tokens entry.
	 */
	public java.util.List<com.jalvotec.billing.walletendpoint.model.ChangePinToken> getTokens(){
		return tokens;
	}
	   
	public UserEntity setTokens(java.util.List<com.jalvotec.billing.walletendpoint.model.ChangePinToken> tokens){
		this.tokens = tokens;
	    return this;
	}

	/**
	 * The value may be {@code null}.
	 */
	public com.jalvotec.billing.walletendpoint.model.Wallet getWallet() {
		return wallet;
	}

	/**
	 * The value may be {@code null}.
	 */
	public UserEntity setWallet(com.jalvotec.billing.walletendpoint.model.Wallet wallet) {
		this.wallet = wallet;
		return this;
	}

	/**
	 * Narrows the return type so generic field sets can be chained. The cast holds because
	 * GenericJson.set returns this same object.
	 */
	@Override
	public UserEntity set(String fieldName, Object value) {
		return (UserEntity) super.set(fieldName, value);
	}

	/**
	 * GenericJson.clone copies the same runtime class, so the cast to UserEntity holds.
	 */
	@Override
	public UserEntity clone() {
		return (UserEntity) super.clone();
	}
	
}
