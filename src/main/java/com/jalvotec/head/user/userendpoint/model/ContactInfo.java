package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for ContactInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ContactInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer birthDay;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer birthMonth;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer birthYear;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String imgURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer sex;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getBirthDay() {
    // No range check is made. Day 31 with month 2 is stored and sent exactly as given.
    return birthDay;
  }

  /**
   * @param birthDay birthDay or {@code null} for none
   */
  public ContactInfo setBirthDay(java.lang.Integer birthDay) {
    this.birthDay = birthDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getBirthMonth() {
    // Kept separate from the day and year fields; nothing here checks that the three form a real
    // date.
    return birthMonth;
  }

  /**
   * @param birthMonth birthMonth or {@code null} for none
   */
  public ContactInfo setBirthMonth(java.lang.Integer birthMonth) {
    this.birthMonth = birthMonth;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getBirthYear() {
    // Any Integer is accepted, including negative values.
    return birthYear;
  }

  /**
   * @param birthYear birthYear or {@code null} for none
   */
  public ContactInfo setBirthYear(java.lang.Integer birthYear) {
    this.birthYear = birthYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public ContactInfo setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getImgURL() {
    // The JSON key is exactly "imgURL", taken from the field name. NewsItemEntity uses "imgUrl",
    // and keys are case-sensitive.
    return imgURL;
  }

  /**
   * @param imgURL imgURL or {@code null} for none
   */
  public ContactInfo setImgURL(java.lang.String imgURL) {
    this.imgURL = imgURL;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public ContactInfo setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getSex() {
    // Stored as a bare Integer; this class defines no allowed values for it.
    return sex;
  }

  /**
   * @param sex sex or {@code null} for none
   */
  public ContactInfo setSex(java.lang.Integer sex) {
    this.sex = sex;
    return this;
  }

  @Override
  public ContactInfo set(String fieldName, Object value) {
    // Covariant return for chaining; unknown names become extra JSON keys.
    return (ContactInfo) super.set(fieldName, value);
  }

  @Override
  public ContactInfo clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (ContactInfo) super.clone();
  }

}
