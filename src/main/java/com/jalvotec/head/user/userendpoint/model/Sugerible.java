package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Sugerible.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class Sugerible extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imgUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer numVotes;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> votes;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // date serializes as RFC 3339 text; a null date leaves the key out.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public Sugerible setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImgUrl() {
    return imgUrl;
  }

  /**
   * @param imgUrl imgUrl or {@code null} for none
   */
  public Sugerible setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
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
  public Sugerible setKey(String key) {
    this.key = key;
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
  public Sugerible setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumVotes() {
    return numVotes;
  }

  /**
   * @param numVotes numVotes or {@code null} for none
   */
  public Sugerible setNumVotes(Integer numVotes) {
    this.numVotes = numVotes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> getVotes() {
    // Returns the stored list itself, so changes made through it alter this object.
    return votes;
  }

  /**
   * @param votes votes or {@code null} for none
   */
  public Sugerible setVotes(java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> votes) {
    // The list is stored by reference and never reconciled with numVotes. Each vote's suggestion
    // field is a Sugerible, so a vote that points back to this object makes serialization recurse
    // without end.
    this.votes = votes;
    return this;
  }

  /**
   * Narrows the return type for chaining. Unknown names are kept as extra JSON keys.
   */
  @Override
  public Sugerible set(String fieldName, Object value) {
    return (Sugerible) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public Sugerible clone() {
    return (Sugerible) super.clone();
  }

}
