package com.jalvotec.head.brand.brandendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

/**
 * Base class for all Brandendpoint requests.
 */
public abstract class BrandendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL.
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public BrandendpointRequest(Brandendpoint client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /**
   * API key.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * OAuth 2.0 token for the current user.
   */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * Available to use for quota purposes for server-side applications.
   */
  @com.google.api.client.util.Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private String userIp;

  /** Data format for the response.
   * @return value or {@code null} for none
   */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public BrandendpointRequest<T> setAlt(String alt) {
    // Like every setter here, this stores a @Key field, which the client library sends as a query
    // parameter named after it; a null value is left out.
    this.alt = alt;
    // Returning this lets query options be chained before execute().
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   * @return value or {@code null} for none
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public BrandendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key.
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /** API key. */
  public BrandendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user.
   * @return value or {@code null} for none
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public BrandendpointRequest<T> setOauthToken(String oauthToken) {
    // Sent under the name oauth_token from its @Key annotation, not the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
   * @return value or {@code null} for none
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public BrandendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications.
   * @return value or {@code null} for none
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. */
  public BrandendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates.
   * @return value or {@code null} for none
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public BrandendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast holds because the constructor accepts only a Brandendpoint client.
   */
  @Override
  public final Brandendpoint getAbstractGoogleClient() {
    return (Brandendpoint) super.getAbstractGoogleClient();
  }

  /**
   * These overrides only narrow the return type, so chained calls keep the BrandendpointRequest
   * type and its setters.
   */
  @Override
  public BrandendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (BrandendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public BrandendpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (BrandendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public BrandendpointRequest<T> set(String parameterName, Object value) {
    return (BrandendpointRequest<T>) super.set(parameterName, value);
  }
}
