package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for Recharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Recharge extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer amountInCents;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String currency;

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
    private Wallet wallet;

    /**
     * @return value or {@code null} for none
     */
    public Integer getAmountInCents() {
        // Whole cents, as in Precharge. For example, 999 stands for 9.99 in the given currency.
        return amountInCents;
    }

    /**
     * @param amountInCents amountInCents or {@code null} for none
     */
    public Recharge setAmountInCents(Integer amountInCents) {
        this.amountInCents = amountInCents;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getCurrency() {
        // A free string. No currency code format is checked here.
        return currency;
    }

    /**
     * @param currency currency or {@code null} for none
     */
    public Recharge setCurrency(String currency) {
        this.currency = currency;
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
    public Recharge setDate(com.google.api.client.util.DateTime date) {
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
    public Recharge setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getKeyId() {
        // Travels as a JSON string because of @JsonString, so 42 is written as "42" and large ids
        // keep every digit.
        return keyId;
    }

    /**
     * @param keyId keyId or {@code null} for none
     */
    public Recharge setKeyId(Long keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Wallet getWallet() {
        // Wallet lists its recharges, so pointing this back at that wallet forms a cycle for
        // serialization.
        return wallet;
    }

    /**
     * @param wallet wallet or {@code null} for none
     */
    public Recharge setWallet(Wallet wallet) {
        this.wallet = wallet;
        return this;
    }

    @Override
    public Recharge set(String fieldName, Object value) {
        return (Recharge) super.set(fieldName, value);
    }

    @Override
    public Recharge clone() {
        return (Recharge) super.clone();
    }

}
