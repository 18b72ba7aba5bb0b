package com.jalvotec.billing.walletendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ContactInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Walletendpoint.
 * </p>
 *
 */
public final class ContactInfo extends GenericJson {

  /**
   * Birthday Day
   * The value may be {@code null}.
   */
  @Key
  private Integer birthDay;

  /**
   * Birthday Month
   * The value may be {@code null}.
   */
  @Key
  private Integer birthMonth;

  /**
   * Birthday Year
   * The value may be {@code null}.
   */
  @Key
  private Integer birthYear;

  /**
   * E-mail
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * Img URL
   * The value may be {@code null}.
   */
  @Key
  private String imgURL;

  /**
   * Name
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * Sex
   * The value may be {@code null}.
   */
  @Key
  private Integer sex;

  /**
   * Birthday Day
   * @return value or {@code null} for none
   */
  public Integer getBirthDay() {
    // Day, month and year are separate Integers, and each may be null on its own. For example, a
    // birthday may be sent as month 3 and day 14 with no year. Unboxing any of them without a
    // check throws NullPointerException.
    return birthDay;
  }

  /**
   * Birthday Day
   * @param birthDay birthDay or {@code null} for none
   */
  public ContactInfo setBirthDay(Integer birthDay) {
    this.birthDay = birthDay;
    return this;
  }

  /**
   * Birthday Month
   * @return value or {@code null} for none
   */
  public Integer getBirthMonth() {
    return birthMonth;
  }

  /**
   * Birthday Month
   * @param birthMonth birthMonth or {@code null} for none
   */
  public ContactInfo setBirthMonth(Integer birthMonth) {
    // Nothing here checks that the month is in 1 to 12 or that the day fits the month, so a value
    // such as 13 is stored and sent as given.
    this.birthMonth = birthMonth;
    return this;
  }

  /**
   * Birthday Year
   * @return value or {@code null} for none
   */
  public Integer getBirthYear() {
    return birthYear;
  }

  /**
   * Birthday Year
   * @param birthYear birthYear or {@code null} for none
   */
  public ContactInfo setBirthYear(Integer birthYear) {
    this.birthYear = birthYear;
    return this;
  }

  /**
   * E-mail
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * E-mail
   * @param email email or {@code null} for none
   */
  public ContactInfo setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * Img URL
   * @return value or {@code null} for none
   */
  public String getImgURL() {
    // The JSON name is "imgURL" with exactly that case, so a property spelled "imgUrl" would not
    // fill this field.
    return imgURL;
  }

  /**
   * Img URL
   * @param imgURL imgURL or {@code null} for none
   */
  public ContactInfo setImgURL(String imgURL) {
    this.imgURL = imgURL;
    return this;
  }

  /**
   * Name
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Name
   * @param name name or {@code null} for none
   */
  public ContactInfo setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Sex
   * @return value or {@code null} for none
   */
  public Integer getSex() {
    // This is an Integer code, and this class defines none of its values.
    return sex;
  }

  /**
   * Sex
   * @param sex sex or {@code null} for none
   */
  public ContactInfo setSex(Integer sex) {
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
