package com.jalvotec.head.user.userendpoint;

/**
 * Abstract google Userendpoint request.
 *
 * <p> This class contains the generic Endpoints parameters to include in the requests.
 * </p>
 */
public abstract class UserendpointRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * Constructor.
   *
   * <p>
   * The default value of {@code Content-Type} is {@code application/json; charset=UTF-8} if the
   * HTTP content argument is not {@code null}.
   * </p>
   *
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public UserendpointRequest(
      Userendpoint client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // The client, HTTP verb, path template and response type are fixed here. The Key fields below
    // are added as URL query parameters only once they are set.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /** Data format for the response.
   * @return value or {@code null} for none
   */
  public String getAlt() {
    // Null means the parameter is left off the request entirely.
    return alt;
  }

  /** Data format for the response. */
  public UserendpointRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /** Selector specifying which fields to include in a partial response.
   * @return value or {@code null} for none
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public UserendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  @com.google.api.client.util.Key
  private String key;

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token.
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  public UserendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /** OAuth 2.0 token for the current user.
   * @return value or {@code null} for none
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public UserendpointRequest<T> setOauthToken(String oauthToken) {
    // The wire name is oauth_token, not the field name, because of the Key annotation. Calls to
    // set() must use that wire name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /** Returns response with indentations and line breaks.
   * @return value or {@code null} for none
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public UserendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // A Boolean rather than a boolean, so the parameter can be absent; null leaves it off the
    // request.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. Overrides userIp if both are provided. */
  @com.google.api.client.util.Key
  private String quotaUser;

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. Overrides userIp if both are provided.
   * @return value or {@code null} for none
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. Overrides userIp if both are provided. */
  public UserendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  @com.google.api.client.util.Key
  private String userIp;

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits.
   * @return value or {@code null} for none
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  public UserendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast holds because the only constructor accepts a Userendpoint as the client.
   */
  @Override
  public final Userendpoint getAbstractGoogleClient() {
    return (Userendpoint) super.getAbstractGoogleClient();
  }

  /**
   * Only narrows the return type, so a chain of setters stays typed as this request class.
   */
  @Override
  public UserendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (UserendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public UserendpointRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    // The headers object is stored for use when the request is sent; this override adds nothing
    // beyond the narrower return type.
    return (UserendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public UserendpointRequest<T> set(String parameterName, Object value) {
    // parameterName must be the wire name, for example "oauth_token". Names with no matching Key
    // field are still sent as extra query parameters.
    return (UserendpointRequest<T>) super.set(parameterName, value);
  }
}
