package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for ContactInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ContactInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer birthDay;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer birthMonth;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer birthYear;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer sex;

  /**
   * Day, month and year are separate Integers. Each may be null independently, so a partial birth
   * date is possible.
   */
  public Integer getBirthDay() {
    return birthDay;
  }

  public ContactInfo setBirthDay(Integer birthDay) {
    this.birthDay = birthDay;
    return this;
  }

  public Integer getBirthMonth() {
    return birthMonth;
  }

  /**
   * No range check is made, so a month of 13 or 0 is stored and sent as given.
   */
  public ContactInfo setBirthMonth(Integer birthMonth) {
    this.birthMonth = birthMonth;
    return this;
  }

  public Integer getBirthYear() {
    return birthYear;
  }

  public ContactInfo setBirthYear(Integer birthYear) {
    this.birthYear = birthYear;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public ContactInfo setEmail(String email) {
    this.email = email;
    return this;
  }

  public String getImgURL() {
    return imgURL;
  }

  public ContactInfo setImgURL(String imgURL) {
    this.imgURL = imgURL;
    return this;
  }

  public String getName() {
    return name;
  }

  public ContactInfo setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Integer with no mapping in this class. Any value, or null, is accepted.
   */
  public Integer getSex() {
    return sex;
  }

  /**
   * Stored as given, with no check.
   */
  public ContactInfo setSex(Integer sex) {
    this.sex = sex;
    return this;
  }

  @Override
  public ContactInfo set(String fieldName, Object value) {
    // Unknown names are stored as extra keys rather than rejected.
    return (ContactInfo) super.set(fieldName, value);
  }

  @Override
  public ContactInfo clone() {
    // Deep copy through the superclass.
    return (ContactInfo) super.clone();
  }

}
