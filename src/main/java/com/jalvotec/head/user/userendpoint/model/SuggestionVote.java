package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for SuggestionVote.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class SuggestionVote extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String comment;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Sugerible suggestion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userKey;

  /**
   * @return value or {@code null} for none
   */
  public String getComment() {
    return comment;
  }

  /**
   * @param comment comment or {@code null} for none
   */
  public SuggestionVote setComment(String comment) {
    this.comment = comment;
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
  public SuggestionVote setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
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
  public SuggestionVote setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Sugerible getSuggestion() {
    // Typed as Sugerible, not Suggestion, so only the fields Sugerible declares are bound. Any
    // other keys in the nested object land in its extra-key map.
    return suggestion;
  }

  /**
   * @param suggestion suggestion or {@code null} for none
   */
  public SuggestionVote setSuggestion(Sugerible suggestion) {
    // The reference is stored as given. If that Sugerible's votes include this vote, serialization
    // recurses without end.
    this.suggestion = suggestion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserKey() {
    return userKey;
  }

  /**
   * @param userKey userKey or {@code null} for none
   */
  public SuggestionVote setUserKey(String userKey) {
    this.userKey = userKey;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public SuggestionVote set(String fieldName, Object value) {
    return (SuggestionVote) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public SuggestionVote clone() {
    return (SuggestionVote) super.clone();
  }

}
