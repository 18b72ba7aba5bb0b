package com.jalvotec.client.deviceinfoendpoint.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ContactInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Deviceinfo endpoint. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ContactInfo extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer birthDay;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer birthMonth;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer birthYear;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String email;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String imgURL;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String name;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer sex;

    /**
     * @return value or {@code null} for none
     */
    public Integer getBirthDay() {
        // Day, month and year are separate nullable fields, so any one may be missing while the
        // others are set. Check each before building a date.
        return birthDay;
    }

    /**
     * @param birthDay birthDay or {@code null} for none
     */
    public ContactInfo setBirthDay(Integer birthDay) {
        this.birthDay = birthDay;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getBirthMonth() {
        return birthMonth;
    }

    /**
     * @param birthMonth birthMonth or {@code null} for none
     */
    public ContactInfo setBirthMonth(Integer birthMonth) {
        // There is no range check, so values such as 0 or 13 are stored as given.
        this.birthMonth = birthMonth;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getBirthYear() {
        return birthYear;
    }

    /**
     * @param birthYear birthYear or {@code null} for none
     */
    public ContactInfo setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email email or {@code null} for none
     */
    public ContactInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getImgURL() {
        return imgURL;
    }

    /**
     * @param imgURL imgURL or {@code null} for none
     */
    public ContactInfo setImgURL(String imgURL) {
        // Stored as a plain string. Nothing here checks that it is a well-formed URL.
        this.imgURL = imgURL;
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
    public ContactInfo setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getSex() {
        return sex;
    }

    /**
     * @param sex sex or {@code null} for none
     */
    public ContactInfo setSex(Integer sex) {
        // An Integer with no range check. Null means absent, not zero.
        this.sex = sex;
        return this;
    }

    @Override
    public ContactInfo set(String fieldName, Object value) {
        return (ContactInfo) super.set(fieldName, value);
    }

    @Override
    public ContactInfo clone() {
        return (ContactInfo) super.clone();
    }

}
