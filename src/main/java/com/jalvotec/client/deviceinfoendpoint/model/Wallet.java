package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Wallet.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Wallet extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<String> bands;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer cash;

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
    private String pin;

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<Precharge> preRecharges;

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<Purchase> purchases;

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<Recharge> recharges;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String stripeCutomerId;

    /**
     * The value may be {@code null}.
     */
    @Key
    private UserEntity user;

    /**
     * @return value or {@code null} for none
     */
    public List<String> getBands() {
        return bands;
    }

    /**
     * @param bands bands or {@code null} for none
     */
    public Wallet setBands(List<String> bands) {
        this.bands = bands;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getCash() {
        // An Integer with no unit in its name and no floor enforced. Null means absent, not zero.
        return cash;
    }

    /**
     * @param cash cash or {@code null} for none
     */
    public Wallet setCash(Integer cash) {
        this.cash = cash;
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
    public Wallet setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getKeyId() {
        // Sent as a JSON string because of @JsonString, so 7 is written as "7" and large ids keep
        // every digit.
        return keyId;
    }

    /**
     * @param keyId keyId or {@code null} for none
     */
    public Wallet setKeyId(Long keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getPin() {
        return pin;
    }

    /**
     * @param pin pin or {@code null} for none
     */
    public Wallet setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Precharge> getPreRecharges() {
        // The static block calls Data.nullOf(Precharge.class), which creates the placeholder the
        // library uses for a null element of that class. Otherwise null means the list was absent.
        return preRecharges;
    }

    /**
     * @param preRecharges preRecharges or {@code null} for none
     */
    public Wallet setPreRecharges(List<Precharge> preRecharges) {
        this.preRecharges = preRecharges;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Purchase> getPurchases() {
        // Data.nullOf(Purchase.class) in the static block likewise creates the null-element
        // placeholder for this list's element type.
        return purchases;
    }

    /**
     * @param purchases purchases or {@code null} for none
     */
    public Wallet setPurchases(List<Purchase> purchases) {
        this.purchases = purchases;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Recharge> getRecharges() {
        return recharges;
    }

    /**
     * @param recharges recharges or {@code null} for none
     */
    public Wallet setRecharges(List<Recharge> recharges) {
        this.recharges = recharges;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getStripeCutomerId() {
        // The JSON name comes from the field exactly as spelled. Renaming the field changes the
        // wire name unless @Key keeps the old one.
        return stripeCutomerId;
    }

    /**
     * @param stripeCutomerId stripeCutomerId or {@code null} for none
     */
    public Wallet setStripeCutomerId(String stripeCutomerId) {
        this.stripeCutomerId = stripeCutomerId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public UserEntity getUser() {
        // UserEntity holds a Wallet too, so pointing this back at that owner forms a cycle for
        // serialization.
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public Wallet setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    @Override
    public Wallet set(String fieldName, Object value) {
        return (Wallet) super.set(fieldName, value);
    }

    @Override
    public Wallet clone() {
        return (Wallet) super.clone();
    }

    static {
        // Creates the null placeholder for the Precharge list element type.
        com.google.api.client.util.Data.nullOf(Precharge.class);
    }

    static {
        // Creates the null placeholder for the Purchase list element type.
        com.google.api.client.util.Data.nullOf(Purchase.class);
    }

}
