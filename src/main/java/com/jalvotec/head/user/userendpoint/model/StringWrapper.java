package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for StringWrapper.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class StringWrapper extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String st;

  /**
   * @return value or {@code null} for none
   */
  public String getSt() {
    return st;
  }

  /**
   * @param st st or {@code null} for none
   */
  public StringWrapper setSt(String st) {
    // Lets a single string travel as a JSON object: setSt("abc") serializes as {"st":"abc"}, and a
    // null st gives {}.
    this.st = st;
    return this;
  }

  @Override
  public StringWrapper set(String fieldName, Object value) {
    return (StringWrapper) super.set(fieldName, value);
  }

  @Override
  public StringWrapper clone() {
    return (StringWrapper) super.clone();
  }

}
