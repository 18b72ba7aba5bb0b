package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for Purchase.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Purchase extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer amount;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String bandID;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String brandKey;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String currency;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String customComment;

    /**
     * The value may be {@code null}.
     */
    @Key
    private com.google.api.client.util.DateTime date;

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
    private String productKey;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Wallet rWallet;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String storeKey;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String userKey;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Wallet wallet;

    /**
     * @return value or {@code null} for none
     */
    public Integer getAmount() {
        // Unlike amountInCents in Precharge and Recharge, the name gives no unit. Null means
        // absent.
        return amount;
    }

    /**
     * @param amount amount or {@code null} for none
     */
    public Purchase setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBandID() {
        return bandID;
    }

    /**
     * @param bandID bandID or {@code null} for none
     */
    public Purchase setBandID(String bandID) {
        this.bandID = bandID;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBrandKey() {
        return brandKey;
    }

    /**
     * @param brandKey brandKey or {@code null} for none
     */
    public Purchase setBrandKey(String brandKey) {
        this.brandKey = brandKey;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency currency or {@code null} for none
     */
    public Purchase setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getCustomComment() {
        return customComment;
    }

    /**
     * @param customComment customComment or {@code null} for none
     */
    public Purchase setCustomComment(String customComment) {
        this.customComment = customComment;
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
    public Purchase setDate(com.google.api.client.util.DateTime date) {
        this.date = date;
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
    public Purchase setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getKeyId() {
        // @JsonString makes this Long travel as a JSON string, so 123 is written as "123" and read
        // back from that form. A JSON number parsed as a double loses digits beyond 2^53
        // (9007199254740992), and the string form keeps every digit.
        return keyId;
    }

    /**
     * @param keyId keyId or {@code null} for none
     */
    public Purchase setKeyId(Long keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getProductKey() {
        return productKey;
    }

    /**
     * @param productKey productKey or {@code null} for none
     */
    public Purchase setProductKey(String productKey) {
        this.productKey = productKey;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Wallet getRWallet() {
        // The JSON name is "rWallet", taken from the field as spelled, while the getter and setter
        // use RWallet.
        return rWallet;
    }

    /**
     * @param rWallet rWallet or {@code null} for none
     */
    public Purchase setRWallet(Wallet rWallet) {
        this.rWallet = rWallet;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getStoreKey() {
        return storeKey;
    }

    /**
     * @param storeKey storeKey or {@code null} for none
     */
    public Purchase setStoreKey(String storeKey) {
        this.storeKey = storeKey;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUserKey() {
        // userKey is a plain string, unlike the object links used for wallets here.
        return userKey;
    }

    /**
     * @param userKey userKey or {@code null} for none
     */
    public Purchase setUserKey(String userKey) {
        this.userKey = userKey;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Wallet getWallet() {
        // wallet and rWallet are both Wallet objects and may be set independently. Nothing here
        // ties them together.
        return wallet;
    }

    /**
     * @param wallet wallet or {@code null} for none
     */
    public Purchase setWallet(Wallet wallet) {
        this.wallet = wallet;
        return this;
    }

    @Override
    public Purchase set(String fieldName, Object value) {
        return (Purchase) super.set(fieldName, value);
    }

    /**
     * The cast holds because the clone keeps the runtime class Purchase.
     */
    @Override
    public Purchase clone() {
        return (Purchase) super.clone();
    }

}
