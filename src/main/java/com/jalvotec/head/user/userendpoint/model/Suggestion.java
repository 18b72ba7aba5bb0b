package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for Suggestion.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class Suggestion extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime achievedDate;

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
  private Integer status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> votes;
  static {
    // keeps the SuggestionVote class referenced
    com.google.api.client.util.Data.nullOf(SuggestionVote.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getAchievedDate() {
    // achievedDate and date are independent fields. Nothing here orders them or requires either
    // one to be set.
    return achievedDate;
  }

  /**
   * @param achievedDate achievedDate or {@code null} for none
   */
  public Suggestion setAchievedDate(com.google.api.client.util.DateTime achievedDate) {
    this.achievedDate = achievedDate;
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
  public Suggestion setDate(com.google.api.client.util.DateTime date) {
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
  public Suggestion setImgUrl(String imgUrl) {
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
  public Suggestion setKey(String key) {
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
  public Suggestion setName(String name) {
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
  public Suggestion setNumVotes(Integer numVotes) {
    this.numVotes = numVotes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getStatus() {
    // status is a plain Integer with no range check here. Any value is serialized as given, and
    // null leaves the key out.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public Suggestion setStatus(Integer status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> getVotes() {
    return votes;
  }

  /**
   * @param votes votes or {@code null} for none
   */
  public Suggestion setVotes(java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> votes) {
    // The list is stored by reference. numVotes is not derived from it and may disagree with its
    // size.
    this.votes = votes;
    return this;
  }

  /**
   * Narrows the return type for chaining. Unknown names become extra JSON keys.
   */
  @Override
  public Suggestion set(String fieldName, Object value) {
    return (Suggestion) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public Suggestion clone() {
    return (Suggestion) super.clone();
  }

}
