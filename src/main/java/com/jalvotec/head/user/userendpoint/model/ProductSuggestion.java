package com.jalvotec.head.user.userendpoint.model;

/**
 * Model definition for ProductSuggestion.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserEndpoint. </p>
 */
@SuppressWarnings("javadoc")
public final class ProductSuggestion extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean available;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer clientPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String creator;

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
  private Integer marketPrice;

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
  static {
    // keeps the SuggestionVote class referenced
    com.google.api.client.util.Data.nullOf(SuggestionVote.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> where;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getAvailable() {
    // Boxed types keep "absent" apart from false or zero. A null field is left out of the
    // serialized JSON entirely rather than written as a JSON null.
    return available;
  }

  /**
   * @param available available or {@code null} for none
   */
  public ProductSuggestion setAvailable(Boolean available) {
    this.available = available;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getClientPrice() {
    return clientPrice;
  }

  /**
   * @param clientPrice clientPrice or {@code null} for none
   */
  public ProductSuggestion setClientPrice(Integer clientPrice) {
    this.clientPrice = clientPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreator() {
    return creator;
  }

  /**
   * @param creator creator or {@code null} for none
   */
  public ProductSuggestion setCreator(String creator) {
    this.creator = creator;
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
  public ProductSuggestion setDate(com.google.api.client.util.DateTime date) {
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
  public ProductSuggestion setImgUrl(String imgUrl) {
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
  public ProductSuggestion setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMarketPrice() {
    return marketPrice;
  }

  /**
   * @param marketPrice marketPrice or {@code null} for none
   */
  public ProductSuggestion setMarketPrice(Integer marketPrice) {
    this.marketPrice = marketPrice;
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
  public ProductSuggestion setName(String name) {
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
  public ProductSuggestion setNumVotes(Integer numVotes) {
    this.numVotes = numVotes;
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
  public ProductSuggestion setVotes(java.util.List<com.jalvotec.head.user.userendpoint.model.SuggestionVote> votes) {
    // The caller's list is stored by reference, not copied, so later edits to that list change
    // what this object serializes. Nothing here keeps numVotes equal to the size of this list;
    // each field travels as set.
    this.votes = votes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getWhere() {
    return where;
  }

  /**
   * @param where where or {@code null} for none
   */
  public ProductSuggestion setWhere(java.util.List<String> where) {
    // The JSON key is "where", taken from the field name as written. Renaming the field changes
    // the wire format even if the accessors keep their names.
    this.where = where;
    return this;
  }

  /**
   * The override only narrows the return type so calls can be chained. A name matching a declared
   * key writes that field; any other name is kept as an extra JSON key and serialized along with
   * the declared ones.
   */
  @Override
  public ProductSuggestion set(String fieldName, Object value) {
    return (ProductSuggestion) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class.
   */
  @Override
  public ProductSuggestion clone() {
    return (ProductSuggestion) super.clone();
  }

}
