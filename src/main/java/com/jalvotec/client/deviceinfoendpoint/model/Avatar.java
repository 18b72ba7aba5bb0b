package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Avatar.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Avatar extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String bodyItem;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer exp;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String eyesItem;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String feetItem;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String glassItem;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String hair;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String headItem;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String key;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String legsItem;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer level;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String moustache;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String name;

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<String> ownedItems;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String skin;

    /**
     * The value may be {@code null}.
     */
    @Key
    private UserEntity user;

    /**
     * @return value or {@code null} for none
     */
    public String getBodyItem() {
        // Each field's JSON name is its Java field name, so renaming a field changes the wire
        // format.
        return bodyItem;
    }

    /**
     * @param bodyItem bodyItem or {@code null} for none
     */
    public Avatar setBodyItem(String bodyItem) {
        this.bodyItem = bodyItem;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getExp() {
        // Null means exp was absent from the JSON, not zero. Unboxing it into an int throws
        // NullPointerException.
        return exp;
    }

    /**
     * @param exp exp or {@code null} for none
     */
    public Avatar setExp(Integer exp) {
        this.exp = exp;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getEyesItem() {
        return eyesItem;
    }

    /**
     * @param eyesItem eyesItem or {@code null} for none
     */
    public Avatar setEyesItem(String eyesItem) {
        this.eyesItem = eyesItem;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getFeetItem() {
        return feetItem;
    }

    /**
     * @param feetItem feetItem or {@code null} for none
     */
    public Avatar setFeetItem(String feetItem) {
        this.feetItem = feetItem;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getGlassItem() {
        return glassItem;
    }

    /**
     * @param glassItem glassItem or {@code null} for none
     */
    public Avatar setGlassItem(String glassItem) {
        this.glassItem = glassItem;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getHair() {
        return hair;
    }

    /**
     * @param hair hair or {@code null} for none
     */
    public Avatar setHair(String hair) {
        this.hair = hair;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getHeadItem() {
        return headItem;
    }

    /**
     * @param headItem headItem or {@code null} for none
     */
    public Avatar setHeadItem(String headItem) {
        this.headItem = headItem;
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
    public Avatar setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getLegsItem() {
        return legsItem;
    }

    /**
     * @param legsItem legsItem or {@code null} for none
     */
    public Avatar setLegsItem(String legsItem) {
        this.legsItem = legsItem;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getLevel() {
        // The same null rule as exp applies. No range is enforced, so negative levels are stored
        // as given.
        return level;
    }

    /**
     * @param level level or {@code null} for none
     */
    public Avatar setLevel(Integer level) {
        this.level = level;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getMoustache() {
        return moustache;
    }

    /**
     * @param moustache moustache or {@code null} for none
     */
    public Avatar setMoustache(String moustache) {
        this.moustache = moustache;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getName() {
        return name;
    }

    /**
     * @param name name or {@code null} for none
     */
    public Avatar setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<String> getOwnedItems() {
        // Returns the stored list itself, so changes made through it alter this object. It is null
        // when the JSON had no ownedItems, not an empty list.
        return ownedItems;
    }

    /**
     * @param ownedItems ownedItems or {@code null} for none
     */
    public Avatar setOwnedItems(List<String> ownedItems) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up here.
        this.ownedItems = ownedItems;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSkin() {
        return skin;
    }

    /**
     * @param skin skin or {@code null} for none
     */
    public Avatar setSkin(String skin) {
        this.skin = skin;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public UserEntity getUser() {
        // UserEntity holds an Avatar of its own. Linking this avatar to a user that refers back to
        // it forms a cycle that JSON serialization would follow without end.
        return user;
    }

    /**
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

    /**
     * The cast holds because the clone keeps the runtime class Avatar.
     */
    @Override
    public Avatar clone() {
        return (Avatar) super.clone();
    }

}
