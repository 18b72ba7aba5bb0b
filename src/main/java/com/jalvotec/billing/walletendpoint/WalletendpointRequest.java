package com.jalvotec.billing.walletendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Walletendpoint request.
 *
 * @param <T> the type of the response object
 */
public abstract class WalletendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  public WalletendpointRequest(Walletendpoint client, String method, String uriTemplate,
      Object content,
      Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final Walletendpoint getAbstractGoogleClient() {
    // This cast cannot fail, because the constructor accepts no client other than a
    // Walletendpoint.
    return (Walletendpoint) super.getAbstractGoogleClient();
  }

  /**
   * These overrides only narrow the return type, so chained setters keep the WalletendpointRequest
   * type.
   */
  @Override
  public WalletendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (WalletendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public WalletendpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (WalletendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public WalletendpointRequest<T> set(String parameterName, Object value) {
    return (WalletendpointRequest<T>) super.set(parameterName, value);
  }

  /** Data format for the response. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** An opaque string that represents a user for quota purposes. */
  @Key
  private String quotaUser;

  /** IP address of the end user. */
  @Key
  private String userIp;

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public WalletendpointRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public WalletendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public WalletendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public WalletendpointRequest<T> setOauthToken(String oauthToken) {
    // This value is sent under the query name "oauth_token" rather than "oauthToken", because of
    // the @Key value.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public WalletendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // The type is Boolean, not boolean, so null leaves the parameter unset instead of forcing
    // false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** An opaque string that represents a user for quota purposes. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** An opaque string that represents a user for quota purposes. */
  public WalletendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the end user. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the end user. */
  public WalletendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

}
