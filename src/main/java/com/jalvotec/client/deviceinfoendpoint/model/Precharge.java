package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for Precharge.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Precharge extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer amountInCents;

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
    @Key
    private Wallet wallet;

    /**
     * @return value or {@code null} for none
     */
    public Integer getAmountInCents() {
        // Whole cents held in an Integer. For example, 1250 stands for 12.50, and the largest
        // value, 2147483647, is 21474836.47 units. Null means absent.
        return amountInCents;
    }

    /**
     * @param amountInCents amountInCents or {@code null} for none
     */
    public Precharge setAmountInCents(Integer amountInCents) {
        this.amountInCents = amountInCents;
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
    public Precharge setDate(com.google.api.client.util.DateTime date) {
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
    public Precharge setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Wallet getWallet() {
        // Wallet keeps a list of Precharge, so pointing this back at that wallet creates a cycle
        // for serialization.
        return wallet;
    }

    /**
     * @param wallet wallet or {@code null} for none
     */
    public Precharge setWallet(Wallet wallet) {
        this.wallet = wallet;
        return this;
    }

    @Override
    public Precharge set(String fieldName, Object value) {
        // A name that matches a @Key field writes that field; other names are kept as extra JSON
        // entries.
        return (Precharge) super.set(fieldName, value);
    }

    @Override
    public Precharge clone() {
        return (Precharge) super.clone();
    }

}
