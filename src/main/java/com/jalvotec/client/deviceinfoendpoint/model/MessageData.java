package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for MessageData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MessageData extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer amount;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer expGained;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer levelsGained;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String msg;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer points;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String type;

    /**
     * @return value or {@code null} for none
     */
    public Integer getAmount() {
        // All numeric fields here are nullable Integers. Null means absent from the JSON, and
        // unboxing it throws NullPointerException.
        return amount;
    }

    /**
     * @param amount amount or {@code null} for none
     */
    public MessageData setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getExpGained() {
        return expGained;
    }

    /**
     * @param expGained expGained or {@code null} for none
     */
    public MessageData setExpGained(Integer expGained) {
        this.expGained = expGained;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getLevelsGained() {
        // No relation to expGained is enforced. Both are stored as received.
        return levelsGained;
    }

    /**
     * @param levelsGained levelsGained or {@code null} for none
     */
    public MessageData setLevelsGained(Integer levelsGained) {
        this.levelsGained = levelsGained;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param msg msg or {@code null} for none
     */
    public MessageData setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * @param points points or {@code null} for none
     */
    public MessageData setPoints(Integer points) {
        this.points = points;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getType() {
        // A free string. No allowed values are checked here.
        return type;
    }

    /**
     * @param type type or {@code null} for none
     */
    public MessageData setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public MessageData set(String fieldName, Object value) {
        return (MessageData) super.set(fieldName, value);
    }

    /**
     * The cast holds because the clone keeps the runtime class MessageData.
     */
    @Override
    public MessageData clone() {
        return (MessageData) super.clone();
    }

}
