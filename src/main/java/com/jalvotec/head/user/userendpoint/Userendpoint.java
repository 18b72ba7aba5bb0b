package com.jalvotec.head.user.userendpoint;

import com.jalvotec.head.user.userendpoint.model.AvUser;
import com.jalvotec.head.user.userendpoint.model.AvUserCollection;
import com.jalvotec.head.user.userendpoint.model.Avatar;
import com.jalvotec.head.user.userendpoint.model.CollectionResponseNewsItemEntity;
import com.jalvotec.head.user.userendpoint.model.CollectionResponseProductSuggestion;
import com.jalvotec.head.user.userendpoint.model.CollectionResponseSuggestion;
import com.jalvotec.head.user.userendpoint.model.CollectionResponseUserEntity;
import com.jalvotec.head.user.userendpoint.model.StringWrapper;
import com.jalvotec.head.user.userendpoint.model.UserEntity;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for Userendpoint (v1).
 *
 * <p>
 * This service uses {@link UserendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Userendpoint extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class loads, before any client or request exists. It throws
    // IllegalStateException unless the google-api-client major version is exactly 1 and the minor
    // version is at least 15. So 1.14 fails, 1.15 and 1.20 pass, and 2.0 fails because the major
    // version must equal 1. The message reports the version found at runtime.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.18.0-rc of the userendpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://app-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "userendpoint/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Userendpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to a Builder so the default root URL and service path are applied in one place.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Userendpoint(Builder builder) {
    // Package-private, so code outside this package must go through the public constructor or
    // Builder.build.
    super(builder);
  }

  /**
   * The library applies the client-wide request initializer set on the Builder from this hook. Any
   * override must keep calling super, or that initializer no longer reaches the requests.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "add_suggestion".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link AddSuggestion#execute()} method to invoke the remote
   * operation. <p> {@link
   * AddSuggestion#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param name
   * @return the request
   */
  public AddSuggestion addSuggestion(String name) throws java.io.IOException {
    // Every factory method follows the same order: construct, then initialize, then return.
    // Initialize has to run before execute, so callers get a request with the shared settings
    // already applied. A request built straight from its constructor skips that step until
    // initialize is called by hand.
    AddSuggestion result = new AddSuggestion(name);
    initialize(result);
    return result;
  }

  /**
   * POST to add_suggestion with no body. name is required and comment is optional, both sent as
   * query parameters, and the Void response means execute returns null.
   */
  public class AddSuggestion extends UserendpointRequest<Void> {

    /**
     * Resolved against the service path. With the Builder defaults the method lives at
     * userendpoint/v1/add_suggestion under DEFAULT_ROOT_URL.
     */
    private static final String REST_PATH = "add_suggestion";

    /**
     * Create a request for the method "add_suggestion".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link AddSuggestion#execute()} method to invoke the remote
     * operation. <p> {@link AddSuggestion#initialize(com.google.api.client.googleapis.services.Abs
     * tractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param name
     */
    protected AddSuggestion(String name) {
      // A null content means no JSON body, so every parameter reaches the server through the query
      // string.
      super(Userendpoint.this, "POST", REST_PATH, null, Void.class);
      // Only the constructor enforces this. setName does not repeat the check, so a later
      // setName(null) leaves name out of the query.
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    /**
     * Each common setter is overridden only to narrow the return type. This lets chained calls
     * keep the AddSuggestion type and reach setName and setComment.
     */
    @Override
    public AddSuggestion setAlt(String alt) {
      return (AddSuggestion) super.setAlt(alt);
    }

    @Override
    public AddSuggestion setFields(String fields) {
      return (AddSuggestion) super.setFields(fields);
    }

    @Override
    public AddSuggestion setKey(String key) {
      return (AddSuggestion) super.setKey(key);
    }

    @Override
    public AddSuggestion setOauthToken(String oauthToken) {
      return (AddSuggestion) super.setOauthToken(oauthToken);
    }

    @Override
    public AddSuggestion setPrettyPrint(Boolean prettyPrint) {
      return (AddSuggestion) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AddSuggestion setQuotaUser(String quotaUser) {
      return (AddSuggestion) super.setQuotaUser(quotaUser);
    }

    @Override
    public AddSuggestion setUserIp(String userIp) {
      return (AddSuggestion) super.setUserIp(userIp);
    }

    /**
     * The field name is the wire name of the query parameter. Renaming the field renames the
     * parameter unless the annotation is given an explicit value.
     */
    @com.google.api.client.util.Key
    private String name;

    public String getName() {
      return name;
    }

    public AddSuggestion setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Optional. When it is null, nothing is sent for it.
     */
    @com.google.api.client.util.Key
    private String comment;

    public String getComment() {
      return comment;
    }

    public AddSuggestion setComment(String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public AddSuggestion set(String parameterName, Object value) {
      return (AddSuggestion) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "buy_virtual_item".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link BuyVirtualItem#execute()} method to invoke the remote
   * operation. <p> {@link
   * BuyVirtualItem#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param itemKey
   * @param itemPrice
   * @return the request
   */
  public BuyVirtualItem buyVirtualItem(String itemKey, Integer itemPrice) throws java.io.IOException {
    BuyVirtualItem result = new BuyVirtualItem(itemKey, itemPrice);
    initialize(result);
    return result;
  }

  /**
   * POST with no body. itemKey and itemPrice are both required query parameters, and the response
   * is parsed into UserEntity.
   */
  public class BuyVirtualItem extends UserendpointRequest<UserEntity> {

    private static final String REST_PATH = "buy_virtual_item";

    /**
     * Create a request for the method "buy_virtual_item".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link BuyVirtualItem#execute()} method to invoke the remote
     * operation. <p> {@link BuyVirtualItem#initialize(com.google.api.client.googleapis.services.Abst
     * ractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param itemKey
     * @param itemPrice
     */
    protected BuyVirtualItem(String itemKey, Integer itemPrice) {
      super(Userendpoint.this, "POST", REST_PATH, null, UserEntity.class);
      // checkNotNull throws NullPointerException with this message while the request is being
      // built, before anything is sent. itemKey is checked first, so when both are null the error
      // names itemKey.
      this.itemKey = com.google.api.client.util.Preconditions.checkNotNull(itemKey, "Required parameter itemKey must be specified.");
      // itemPrice is a boxed Integer, so a missing value can be told apart from zero. A price of 0
      // passes this check.
      this.itemPrice = com.google.api.client.util.Preconditions.checkNotNull(itemPrice, "Required parameter itemPrice must be specified.");
    }

    @Override
    public BuyVirtualItem setAlt(String alt) {
      return (BuyVirtualItem) super.setAlt(alt);
    }

    @Override
    public BuyVirtualItem setFields(String fields) {
      return (BuyVirtualItem) super.setFields(fields);
    }

    @Override
    public BuyVirtualItem setKey(String key) {
      return (BuyVirtualItem) super.setKey(key);
    }

    @Override
    public BuyVirtualItem setOauthToken(String oauthToken) {
      return (BuyVirtualItem) super.setOauthToken(oauthToken);
    }

    @Override
    public BuyVirtualItem setPrettyPrint(Boolean prettyPrint) {
      return (BuyVirtualItem) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public BuyVirtualItem setQuotaUser(String quotaUser) {
      return (BuyVirtualItem) super.setQuotaUser(quotaUser);
    }

    @Override
    public BuyVirtualItem setUserIp(String userIp) {
      return (BuyVirtualItem) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String itemKey;

    public String getItemKey() {
      return itemKey;
    }

    public BuyVirtualItem setItemKey(String itemKey) {
      this.itemKey = itemKey;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer itemPrice;

    public Integer getItemPrice() {
      return itemPrice;
    }

    public BuyVirtualItem setItemPrice(Integer itemPrice) {
      this.itemPrice = itemPrice;
      return this;
    }

    @Override
    public BuyVirtualItem set(String parameterName, Object value) {
      return (BuyVirtualItem) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "follow_user".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link FollowUser#execute()} method to invoke the remote
   * operation. <p> {@link
   * FollowUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param userKey
   * @return the request
   */
  public FollowUser followUser(String userKey) throws java.io.IOException {
    FollowUser result = new FollowUser(userKey);
    initialize(result);
    return result;
  }

  /**
   * POST with no body. userKey is a required query parameter, and the updated AvUser is returned.
   */
  public class FollowUser extends UserendpointRequest<AvUser> {

    private static final String REST_PATH = "follow_user";

    /**
     * Create a request for the method "follow_user".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link FollowUser#execute()} method to invoke the remote
     * operation. <p> {@link
     * FollowUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param userKey
     */
    protected FollowUser(String userKey) {
      super(Userendpoint.this, "POST", REST_PATH, null, AvUser.class);
      // Required at construction only. setUserKey accepts null afterwards without a check.
      this.userKey = com.google.api.client.util.Preconditions.checkNotNull(userKey, "Required parameter userKey must be specified.");
    }

    @Override
    public FollowUser setAlt(String alt) {
      return (FollowUser) super.setAlt(alt);
    }

    @Override
    public FollowUser setFields(String fields) {
      return (FollowUser) super.setFields(fields);
    }

    @Override
    public FollowUser setKey(String key) {
      return (FollowUser) super.setKey(key);
    }

    @Override
    public FollowUser setOauthToken(String oauthToken) {
      return (FollowUser) super.setOauthToken(oauthToken);
    }

    @Override
    public FollowUser setPrettyPrint(Boolean prettyPrint) {
      return (FollowUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public FollowUser setQuotaUser(String quotaUser) {
      return (FollowUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public FollowUser setUserIp(String userIp) {
      return (FollowUser) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String userKey;

    public String getUserKey() {
      return userKey;
    }

    public FollowUser setUserKey(String userKey) {
      this.userKey = userKey;
      return this;
    }

    @Override
    public FollowUser set(String parameterName, Object value) {
      return (FollowUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_avuser".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link GetAvUser#execute()} method to invoke the remote
   * operation. <p> {@link
   * GetAvUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public GetAvUser getAvUser() throws java.io.IOException {
    GetAvUser result = new GetAvUser();
    initialize(result);
    return result;
  }

  /**
   * GET with no required parameters. id is optional and is left out of the query while it is null.
   */
  public class GetAvUser extends UserendpointRequest<AvUser> {

    private static final String REST_PATH = "get_avuser";

    /**
     * Create a request for the method "get_avuser".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link GetAvUser#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetAvUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetAvUser() {
      // GET requests carry no body, so content is always null here.
      super(Userendpoint.this, "GET", REST_PATH, null, AvUser.class);
    }

    /**
     * Public only on the GET requests. It sends the same URL and query parameters as a HEAD
     * request and returns the raw response, so the caller gets headers with no parsed body and
     * must close the response.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetAvUser setAlt(String alt) {
      return (GetAvUser) super.setAlt(alt);
    }

    @Override
    public GetAvUser setFields(String fields) {
      return (GetAvUser) super.setFields(fields);
    }

    @Override
    public GetAvUser setKey(String key) {
      return (GetAvUser) super.setKey(key);
    }

    @Override
    public GetAvUser setOauthToken(String oauthToken) {
      return (GetAvUser) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAvUser setPrettyPrint(Boolean prettyPrint) {
      return (GetAvUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAvUser setQuotaUser(String quotaUser) {
      return (GetAvUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAvUser setUserIp(String userIp) {
      return (GetAvUser) super.setUserIp(userIp);
    }

    /**
     * Optional here, unlike RemoveUserEntity, where id is required in the constructor.
     */
    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetAvUser setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetAvUser set(String parameterName, Object value) {
      return (GetAvUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_top_products".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link GetTopPorducts#execute()} method to invoke the remote
   * operation. <p> {@link
   * GetTopPorducts#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public GetTopPorducts getTopPorducts() throws java.io.IOException {
    GetTopPorducts result = new GetTopPorducts();
    initialize(result);
    return result;
  }

  /**
   * GET that returns one page of CollectionResponseProductSuggestion. The class name is kept as it
   * is spelled because callers reach it through getTopPorducts.
   */
  public class GetTopPorducts extends UserendpointRequest<CollectionResponseProductSuggestion> {

    private static final String REST_PATH = "get_top_products";

    /**
     * Create a request for the method "get_top_products".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link GetTopPorducts#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetTopPorducts#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetTopPorducts() {
      super(Userendpoint.this, "GET", REST_PATH, null, CollectionResponseProductSuggestion.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetTopPorducts setAlt(String alt) {
      return (GetTopPorducts) super.setAlt(alt);
    }

    @Override
    public GetTopPorducts setFields(String fields) {
      return (GetTopPorducts) super.setFields(fields);
    }

    @Override
    public GetTopPorducts setKey(String key) {
      return (GetTopPorducts) super.setKey(key);
    }

    @Override
    public GetTopPorducts setOauthToken(String oauthToken) {
      return (GetTopPorducts) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTopPorducts setPrettyPrint(Boolean prettyPrint) {
      return (GetTopPorducts) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTopPorducts setQuotaUser(String quotaUser) {
      return (GetTopPorducts) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTopPorducts setUserIp(String userIp) {
      return (GetTopPorducts) super.setUserIp(userIp);
    }

    /**
     * Optional paging parameter. It is omitted while null, so the first call can leave it unset.
     */
    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetTopPorducts setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Optional page size. A null value sends no limit, and no range is checked on the client.
     */
    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetTopPorducts setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetTopPorducts set(String parameterName, Object value) {
      return (GetTopPorducts) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_top_suggestions".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link GetTopSuggestions#execute()} method to invoke the remote
   * operation. <p> {@link
   * GetTopSuggestions#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public GetTopSuggestions getTopSuggestions() throws java.io.IOException {
    GetTopSuggestions result = new GetTopSuggestions();
    initialize(result);
    return result;
  }

  /**
   * GET that returns one page of CollectionResponseSuggestion. cursor and limit are optional query
   * parameters, and a null value leaves them out.
   */
  public class GetTopSuggestions extends UserendpointRequest<CollectionResponseSuggestion> {

    private static final String REST_PATH = "get_top_suggestions";

    /**
     * Create a request for the method "get_top_suggestions".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link GetTopSuggestions#execute()} method to invoke the
     * remote operation. <p> {@link
     * GetTopSuggestions#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetTopSuggestions() {
      super(Userendpoint.this, "GET", REST_PATH, null, CollectionResponseSuggestion.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetTopSuggestions setAlt(String alt) {
      return (GetTopSuggestions) super.setAlt(alt);
    }

    @Override
    public GetTopSuggestions setFields(String fields) {
      return (GetTopSuggestions) super.setFields(fields);
    }

    @Override
    public GetTopSuggestions setKey(String key) {
      return (GetTopSuggestions) super.setKey(key);
    }

    @Override
    public GetTopSuggestions setOauthToken(String oauthToken) {
      return (GetTopSuggestions) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTopSuggestions setPrettyPrint(Boolean prettyPrint) {
      return (GetTopSuggestions) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTopSuggestions setQuotaUser(String quotaUser) {
      return (GetTopSuggestions) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTopSuggestions setUserIp(String userIp) {
      return (GetTopSuggestions) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetTopSuggestions setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetTopSuggestions setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetTopSuggestions set(String parameterName, Object value) {
      return (GetTopSuggestions) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_upload_url".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link GetUploadImageUrl#execute()} method to invoke the remote
   * operation. <p> {@link
   * GetUploadImageUrl#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public GetUploadImageUrl getUploadImageUrl() throws java.io.IOException {
    GetUploadImageUrl result = new GetUploadImageUrl();
    initialize(result);
    return result;
  }

  /**
   * GET with no parameters of its own. The result arrives wrapped in a StringWrapper.
   */
  public class GetUploadImageUrl extends UserendpointRequest<StringWrapper> {

    private static final String REST_PATH = "get_upload_url";

    /**
     * Create a request for the method "get_upload_url".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link GetUploadImageUrl#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetUploadImageUrl#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetUploadImageUrl() {
      // Only the common parameters can be added to this request, through the setters below or
      // set().
      super(Userendpoint.this, "GET", REST_PATH, null, StringWrapper.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetUploadImageUrl setAlt(String alt) {
      return (GetUploadImageUrl) super.setAlt(alt);
    }

    @Override
    public GetUploadImageUrl setFields(String fields) {
      return (GetUploadImageUrl) super.setFields(fields);
    }

    @Override
    public GetUploadImageUrl setKey(String key) {
      return (GetUploadImageUrl) super.setKey(key);
    }

    @Override
    public GetUploadImageUrl setOauthToken(String oauthToken) {
      return (GetUploadImageUrl) super.setOauthToken(oauthToken);
    }

    @Override
    public GetUploadImageUrl setPrettyPrint(Boolean prettyPrint) {
      return (GetUploadImageUrl) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetUploadImageUrl setQuotaUser(String quotaUser) {
      return (GetUploadImageUrl) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetUploadImageUrl setUserIp(String userIp) {
      return (GetUploadImageUrl) super.setUserIp(userIp);
    }

    @Override
    public GetUploadImageUrl set(String parameterName, Object value) {
      return (GetUploadImageUrl) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_my_user".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link GetUserEntity#execute()} method to invoke the remote
   * operation. <p> {@link
   * GetUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public GetUserEntity getUserEntity() throws java.io.IOException {
    GetUserEntity result = new GetUserEntity();
    initialize(result);
    return result;
  }

  /**
   * The Java name differs from the REST path: the method is get_my_user on the wire. id is
   * optional.
   */
  public class GetUserEntity extends UserendpointRequest<UserEntity> {

    private static final String REST_PATH = "get_my_user";

    /**
     * Create a request for the method "get_my_user".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link GetUserEntity#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetUserEntity() {
      super(Userendpoint.this, "GET", REST_PATH, null, UserEntity.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetUserEntity setAlt(String alt) {
      return (GetUserEntity) super.setAlt(alt);
    }

    @Override
    public GetUserEntity setFields(String fields) {
      return (GetUserEntity) super.setFields(fields);
    }

    @Override
    public GetUserEntity setKey(String key) {
      return (GetUserEntity) super.setKey(key);
    }

    @Override
    public GetUserEntity setOauthToken(String oauthToken) {
      return (GetUserEntity) super.setOauthToken(oauthToken);
    }

    @Override
    public GetUserEntity setPrettyPrint(Boolean prettyPrint) {
      return (GetUserEntity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetUserEntity setQuotaUser(String quotaUser) {
      return (GetUserEntity) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetUserEntity setUserIp(String userIp) {
      return (GetUserEntity) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetUserEntity setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetUserEntity set(String parameterName, Object value) {
      return (GetUserEntity) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insert_user_band".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link InserAvUserWithBand#execute()} method to invoke the remote
   * operation. <p> {@link InserAvUserWithBand#initialize(com.google.api.client.googleapis.services.A
   * bstractGoogleClientRequest)} must be called to initialize this instance immediately after
   * invoking the constructor. </p>
   *
   * @param pin
   * @param uid
   * @param content the {@link com.jalvotec.head.user.userendpoint.model.AvUser}
   * @return the request
   */
  public InserAvUserWithBand inserAvUserWithBand(String pin, String uid, AvUser content) throws java.io.IOException {
    InserAvUserWithBand result = new InserAvUserWithBand(pin, uid, content);
    initialize(result);
    return result;
  }

  /**
   * POST that carries an AvUser as the JSON body plus pin and uid as query parameters. The
   * response is parsed into AvUser.
   */
  public class InserAvUserWithBand extends UserendpointRequest<AvUser> {

    private static final String REST_PATH = "insert_user_band";

    /**
     * Create a request for the method "insert_user_band".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link InserAvUserWithBand#execute()} method to invoke the
     * remote operation. <p> {@link InserAvUserWithBand#initialize(com.google.api.client.googleapis.s
     * ervices.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param pin
     * @param uid
     * @param content the {@link com.jalvotec.head.user.userendpoint.model.AvUser}
     */
    protected InserAvUserWithBand(String pin, String uid, AvUser content) {
      // Java requires the super call first. The null checks on pin and uid can only run after it,
      // and content is not checked here.
      super(Userendpoint.this, "POST", REST_PATH, content, AvUser.class);
      // Checked in order, so when both are null the NullPointerException names pin.
      this.pin = com.google.api.client.util.Preconditions.checkNotNull(pin, "Required parameter pin must be specified.");
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
    }

    @Override
    public InserAvUserWithBand setAlt(String alt) {
      return (InserAvUserWithBand) super.setAlt(alt);
    }

    @Override
    public InserAvUserWithBand setFields(String fields) {
      return (InserAvUserWithBand) super.setFields(fields);
    }

    @Override
    public InserAvUserWithBand setKey(String key) {
      return (InserAvUserWithBand) super.setKey(key);
    }

    @Override
    public InserAvUserWithBand setOauthToken(String oauthToken) {
      return (InserAvUserWithBand) super.setOauthToken(oauthToken);
    }

    @Override
    public InserAvUserWithBand setPrettyPrint(Boolean prettyPrint) {
      return (InserAvUserWithBand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InserAvUserWithBand setQuotaUser(String quotaUser) {
      return (InserAvUserWithBand) super.setQuotaUser(quotaUser);
    }

    @Override
    public InserAvUserWithBand setUserIp(String userIp) {
      return (InserAvUserWithBand) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String pin;

    public String getPin() {
      return pin;
    }

    public InserAvUserWithBand setPin(String pin) {
      this.pin = pin;
      return this;
    }

    @com.google.api.client.util.Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public InserAvUserWithBand setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public InserAvUserWithBand set(String parameterName, Object value) {
      return (InserAvUserWithBand) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insert_user".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link InsertAvUser#execute()} method to invoke the remote
   * operation. <p> {@link
   * InsertAvUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param content the {@link com.jalvotec.head.user.userendpoint.model.AvUser}
   * @return the request
   */
  public InsertAvUser insertAvUser(AvUser content) throws java.io.IOException {
    InsertAvUser result = new InsertAvUser(content);
    initialize(result);
    return result;
  }

  /**
   * POST that sends an AvUser as the JSON body, with no required query parameters. content is not
   * null-checked here.
   */
  public class InsertAvUser extends UserendpointRequest<AvUser> {

    private static final String REST_PATH = "insert_user";

    /**
     * Create a request for the method "insert_user".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link InsertAvUser#execute()} method to invoke the remote
     * operation. <p> {@link
     * InsertAvUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.user.userendpoint.model.AvUser}
     */
    protected InsertAvUser(AvUser content) {
      super(Userendpoint.this, "POST", REST_PATH, content, AvUser.class);
    }

    @Override
    public InsertAvUser setAlt(String alt) {
      return (InsertAvUser) super.setAlt(alt);
    }

    @Override
    public InsertAvUser setFields(String fields) {
      return (InsertAvUser) super.setFields(fields);
    }

    @Override
    public InsertAvUser setKey(String key) {
      return (InsertAvUser) super.setKey(key);
    }

    @Override
    public InsertAvUser setOauthToken(String oauthToken) {
      return (InsertAvUser) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertAvUser setPrettyPrint(Boolean prettyPrint) {
      return (InsertAvUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertAvUser setQuotaUser(String quotaUser) {
      return (InsertAvUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertAvUser setUserIp(String userIp) {
      return (InsertAvUser) super.setUserIp(userIp);
    }

    @Override
    public InsertAvUser set(String parameterName, Object value) {
      return (InsertAvUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "list_news".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link ListNews#execute()} method to invoke the remote operation.
   * <p> {@link ListNews#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRe
   * quest)} must be called to initialize this instance immediately after invoking the constructor.
   * </p>
   *
   * @return the request
   */
  public ListNews listNews() throws java.io.IOException {
    ListNews result = new ListNews();
    initialize(result);
    return result;
  }

  /**
   * GET that returns one page of CollectionResponseNewsItemEntity. cursor and limit are optional
   * and are left out while null.
   */
  public class ListNews extends UserendpointRequest<CollectionResponseNewsItemEntity> {

    private static final String REST_PATH = "list_news";

    /**
     * Create a request for the method "list_news".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link ListNews#execute()} method to invoke the remote
     * operation. <p> {@link ListNews#initialize(com.google.api.client.googleapis.services.AbstractGo
     * ogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     */
    protected ListNews() {
      super(Userendpoint.this, "GET", REST_PATH, null, CollectionResponseNewsItemEntity.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListNews setAlt(String alt) {
      return (ListNews) super.setAlt(alt);
    }

    @Override
    public ListNews setFields(String fields) {
      return (ListNews) super.setFields(fields);
    }

    @Override
    public ListNews setKey(String key) {
      return (ListNews) super.setKey(key);
    }

    @Override
    public ListNews setOauthToken(String oauthToken) {
      return (ListNews) super.setOauthToken(oauthToken);
    }

    @Override
    public ListNews setPrettyPrint(Boolean prettyPrint) {
      return (ListNews) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListNews setQuotaUser(String quotaUser) {
      return (ListNews) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListNews setUserIp(String userIp) {
      return (ListNews) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public ListNews setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public ListNews setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListNews set(String parameterName, Object value) {
      return (ListNews) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "list_users".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link ListUserEntity#execute()} method to invoke the remote
   * operation. <p> {@link
   * ListUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public ListUserEntity listUserEntity() throws java.io.IOException {
    ListUserEntity result = new ListUserEntity();
    initialize(result);
    return result;
  }

  /**
   * GET on list_users that returns one page of CollectionResponseUserEntity. cursor and limit are
   * optional.
   */
  public class ListUserEntity extends UserendpointRequest<CollectionResponseUserEntity> {

    private static final String REST_PATH = "list_users";

    /**
     * Create a request for the method "list_users".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link ListUserEntity#execute()} method to invoke the remote
     * operation. <p> {@link
     * ListUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected ListUserEntity() {
      super(Userendpoint.this, "GET", REST_PATH, null, CollectionResponseUserEntity.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListUserEntity setAlt(String alt) {
      return (ListUserEntity) super.setAlt(alt);
    }

    @Override
    public ListUserEntity setFields(String fields) {
      return (ListUserEntity) super.setFields(fields);
    }

    @Override
    public ListUserEntity setKey(String key) {
      return (ListUserEntity) super.setKey(key);
    }

    @Override
    public ListUserEntity setOauthToken(String oauthToken) {
      return (ListUserEntity) super.setOauthToken(oauthToken);
    }

    @Override
    public ListUserEntity setPrettyPrint(Boolean prettyPrint) {
      return (ListUserEntity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListUserEntity setQuotaUser(String quotaUser) {
      return (ListUserEntity) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListUserEntity setUserIp(String userIp) {
      return (ListUserEntity) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public ListUserEntity setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public ListUserEntity setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListUserEntity set(String parameterName, Object value) {
      return (ListUserEntity) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "login_user".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link LoginUser#execute()} method to invoke the remote
   * operation. <p> {@link
   * LoginUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @return the request
   */
  public LoginUser loginUser() throws java.io.IOException {
    LoginUser result = new LoginUser();
    initialize(result);
    return result;
  }

  /**
   * POST with no body and no parameters of its own. Anything it sends comes from the common
   * setters and the client-wide initializers.
   */
  public class LoginUser extends UserendpointRequest<AvUser> {

    private static final String REST_PATH = "login_user";

    /**
     * Create a request for the method "login_user".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link LoginUser#execute()} method to invoke the remote
     * operation. <p> {@link
     * LoginUser#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected LoginUser() {
      super(Userendpoint.this, "POST", REST_PATH, null, AvUser.class);
    }

    @Override
    public LoginUser setAlt(String alt) {
      return (LoginUser) super.setAlt(alt);
    }

    @Override
    public LoginUser setFields(String fields) {
      return (LoginUser) super.setFields(fields);
    }

    @Override
    public LoginUser setKey(String key) {
      return (LoginUser) super.setKey(key);
    }

    @Override
    public LoginUser setOauthToken(String oauthToken) {
      return (LoginUser) super.setOauthToken(oauthToken);
    }

    @Override
    public LoginUser setPrettyPrint(Boolean prettyPrint) {
      return (LoginUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public LoginUser setQuotaUser(String quotaUser) {
      return (LoginUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public LoginUser setUserIp(String userIp) {
      return (LoginUser) super.setUserIp(userIp);
    }

    @Override
    public LoginUser set(String parameterName, Object value) {
      return (LoginUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "remove_user".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link RemoveUserEntity#execute()} method to invoke the remote
   * operation. <p> {@link
   * RemoveUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
   * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param id
   * @return the request
   */
  public RemoveUserEntity removeUserEntity(Long id) throws java.io.IOException {
    RemoveUserEntity result = new RemoveUserEntity(id);
    initialize(result);
    return result;
  }

  /**
   * DELETE with a Void response, so execute returns null when it succeeds. id is required.
   */
  public class RemoveUserEntity extends UserendpointRequest<Void> {

    private static final String REST_PATH = "remove_user";

    /**
     * Create a request for the method "remove_user".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link RemoveUserEntity#execute()} method to invoke the remote
     * operation. <p> {@link RemoveUserEntity#initialize(com.google.api.client.googleapis.services.Ab
     * stractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param id
     */
    protected RemoveUserEntity(Long id) {
      super(Userendpoint.this, "DELETE", REST_PATH, null, Void.class);
      // Required here, although getAvUser and getUserEntity treat id as optional.
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public RemoveUserEntity setAlt(String alt) {
      return (RemoveUserEntity) super.setAlt(alt);
    }

    @Override
    public RemoveUserEntity setFields(String fields) {
      return (RemoveUserEntity) super.setFields(fields);
    }

    @Override
    public RemoveUserEntity setKey(String key) {
      return (RemoveUserEntity) super.setKey(key);
    }

    @Override
    public RemoveUserEntity setOauthToken(String oauthToken) {
      return (RemoveUserEntity) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveUserEntity setPrettyPrint(Boolean prettyPrint) {
      return (RemoveUserEntity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveUserEntity setQuotaUser(String quotaUser) {
      return (RemoveUserEntity) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveUserEntity setUserIp(String userIp) {
      return (RemoveUserEntity) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public RemoveUserEntity setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public RemoveUserEntity set(String parameterName, Object value) {
      return (RemoveUserEntity) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "search_friends".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link SearchForFriends#execute()} method to invoke the remote
   * operation. <p> {@link
   * SearchForFriends#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
   * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param emails
   * @return the request
   */
  public SearchForFriends searchForFriends(java.util.List<String> emails) throws java.io.IOException {
    SearchForFriends result = new SearchForFriends(emails);
    initialize(result);
    return result;
  }

  /**
   * POST with a null body, so the list of emails travels in the query string as one repeated
   * emails parameter. For example, ["a", "b"] becomes emails=a&emails=b. The result is parsed into
   * AvUserCollection.
   */
  public class SearchForFriends extends UserendpointRequest<AvUserCollection> {

    private static final String REST_PATH = "search_friends";

    /**
     * Create a request for the method "search_friends".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link SearchForFriends#execute()} method to invoke the remote
     * operation. <p> {@link
     * SearchForFriends#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
     * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param emails
     */
    protected SearchForFriends(java.util.List<String> emails) {
      // With no content, every value the server sees comes from the @Key fields of this class and
      // the common parameters.
      super(Userendpoint.this, "POST", REST_PATH, null, AvUserCollection.class);
      // An empty list passes this check, and then no emails parameter is sent at all. The list is
      // stored as given, so changes the caller makes to it before execute are sent.
      this.emails = com.google.api.client.util.Preconditions.checkNotNull(emails, "Required parameter emails must be specified.");
    }

    @Override
    public SearchForFriends setAlt(String alt) {
      return (SearchForFriends) super.setAlt(alt);
    }

    @Override
    public SearchForFriends setFields(String fields) {
      return (SearchForFriends) super.setFields(fields);
    }

    @Override
    public SearchForFriends setKey(String key) {
      return (SearchForFriends) super.setKey(key);
    }

    @Override
    public SearchForFriends setOauthToken(String oauthToken) {
      return (SearchForFriends) super.setOauthToken(oauthToken);
    }

    @Override
    public SearchForFriends setPrettyPrint(Boolean prettyPrint) {
      return (SearchForFriends) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SearchForFriends setQuotaUser(String quotaUser) {
      return (SearchForFriends) super.setQuotaUser(quotaUser);
    }

    @Override
    public SearchForFriends setUserIp(String userIp) {
      return (SearchForFriends) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.util.List<String> emails;

    public java.util.List<String> getEmails() {
      return emails;
    }

    public SearchForFriends setEmails(java.util.List<String> emails) {
      this.emails = emails;
      return this;
    }

    @Override
    public SearchForFriends set(String parameterName, Object value) {
      return (SearchForFriends) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "update_avatar".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link UpdateAvatar#execute()} method to invoke the remote
   * operation. <p> {@link
   * UpdateAvatar#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param content the {@link com.jalvotec.head.user.userendpoint.model.Avatar}
   * @return the request
   */
  public UpdateAvatar updateAvatar(Avatar content) throws java.io.IOException {
    UpdateAvatar result = new UpdateAvatar(content);
    initialize(result);
    return result;
  }

  /**
   * PUT that sends an Avatar as the JSON body and parses the reply into Avatar. content is not
   * null-checked here.
   */
  public class UpdateAvatar extends UserendpointRequest<Avatar> {

    private static final String REST_PATH = "update_avatar";

    /**
     * Create a request for the method "update_avatar".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link UpdateAvatar#execute()} method to invoke the remote
     * operation. <p> {@link
     * UpdateAvatar#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.user.userendpoint.model.Avatar}
     */
    protected UpdateAvatar(Avatar content) {
      super(Userendpoint.this, "PUT", REST_PATH, content, Avatar.class);
    }

    @Override
    public UpdateAvatar setAlt(String alt) {
      return (UpdateAvatar) super.setAlt(alt);
    }

    @Override
    public UpdateAvatar setFields(String fields) {
      return (UpdateAvatar) super.setFields(fields);
    }

    @Override
    public UpdateAvatar setKey(String key) {
      return (UpdateAvatar) super.setKey(key);
    }

    @Override
    public UpdateAvatar setOauthToken(String oauthToken) {
      return (UpdateAvatar) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateAvatar setPrettyPrint(Boolean prettyPrint) {
      return (UpdateAvatar) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateAvatar setQuotaUser(String quotaUser) {
      return (UpdateAvatar) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateAvatar setUserIp(String userIp) {
      return (UpdateAvatar) super.setUserIp(userIp);
    }

    @Override
    public UpdateAvatar set(String parameterName, Object value) {
      return (UpdateAvatar) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "update_user".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link UpdateUserEntity#execute()} method to invoke the remote
   * operation. <p> {@link
   * UpdateUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
   * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param content the {@link com.jalvotec.head.user.userendpoint.model.UserEntity}
   * @return the request
   */
  public UpdateUserEntity updateUserEntity(UserEntity content) throws java.io.IOException {
    UpdateUserEntity result = new UpdateUserEntity(content);
    initialize(result);
    return result;
  }

  /**
   * PUT that sends a UserEntity body and returns the stored UserEntity. It has no query parameters
   * of its own.
   */
  public class UpdateUserEntity extends UserendpointRequest<UserEntity> {

    private static final String REST_PATH = "update_user";

    /**
     * Create a request for the method "update_user".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link UpdateUserEntity#execute()} method to invoke the remote
     * operation. <p> {@link
     * UpdateUserEntity#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
     * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.user.userendpoint.model.UserEntity}
     */
    protected UpdateUserEntity(UserEntity content) {
      super(Userendpoint.this, "PUT", REST_PATH, content, UserEntity.class);
    }

    @Override
    public UpdateUserEntity setAlt(String alt) {
      return (UpdateUserEntity) super.setAlt(alt);
    }

    @Override
    public UpdateUserEntity setFields(String fields) {
      return (UpdateUserEntity) super.setFields(fields);
    }

    @Override
    public UpdateUserEntity setKey(String key) {
      return (UpdateUserEntity) super.setKey(key);
    }

    @Override
    public UpdateUserEntity setOauthToken(String oauthToken) {
      return (UpdateUserEntity) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateUserEntity setPrettyPrint(Boolean prettyPrint) {
      return (UpdateUserEntity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateUserEntity setQuotaUser(String quotaUser) {
      return (UpdateUserEntity) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateUserEntity setUserIp(String userIp) {
      return (UpdateUserEntity) super.setUserIp(userIp);
    }

    @Override
    public UpdateUserEntity set(String parameterName, Object value) {
      return (UpdateUserEntity) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "vote_product".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link VoteProduct#execute()} method to invoke the remote
   * operation. <p> {@link
   * VoteProduct#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param prodKey
   * @return the request
   */
  public VoteProduct voteProduct(String prodKey) throws java.io.IOException {
    VoteProduct result = new VoteProduct(prodKey);
    initialize(result);
    return result;
  }

  /**
   * POST with no body and a Void response. prodKey is required and comment is optional, both sent
   * as query parameters.
   */
  public class VoteProduct extends UserendpointRequest<Void> {

    private static final String REST_PATH = "vote_product";

    /**
     * Create a request for the method "vote_product".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link VoteProduct#execute()} method to invoke the remote
     * operation. <p> {@link
     * VoteProduct#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param prodKey
     */
    protected VoteProduct(String prodKey) {
      super(Userendpoint.this, "POST", REST_PATH, null, Void.class);
      // Checked only here. setProdKey(null) later would drop the parameter without any error.
      this.prodKey = com.google.api.client.util.Preconditions.checkNotNull(prodKey, "Required parameter prodKey must be specified.");
    }

    @Override
    public VoteProduct setAlt(String alt) {
      return (VoteProduct) super.setAlt(alt);
    }

    @Override
    public VoteProduct setFields(String fields) {
      return (VoteProduct) super.setFields(fields);
    }

    @Override
    public VoteProduct setKey(String key) {
      return (VoteProduct) super.setKey(key);
    }

    @Override
    public VoteProduct setOauthToken(String oauthToken) {
      return (VoteProduct) super.setOauthToken(oauthToken);
    }

    @Override
    public VoteProduct setPrettyPrint(Boolean prettyPrint) {
      return (VoteProduct) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public VoteProduct setQuotaUser(String quotaUser) {
      return (VoteProduct) super.setQuotaUser(quotaUser);
    }

    @Override
    public VoteProduct setUserIp(String userIp) {
      return (VoteProduct) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String prodKey;

    public String getProdKey() {
      return prodKey;
    }

    public VoteProduct setProdKey(String prodKey) {
      this.prodKey = prodKey;
      return this;
    }

    @com.google.api.client.util.Key
    private String comment;

    public String getComment() {
      return comment;
    }

    public VoteProduct setComment(String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public VoteProduct set(String parameterName, Object value) {
      return (VoteProduct) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "vote_suggestion".
   *
   * This request holds the parameters needed by the userendpoint server.  After setting any
   * optional parameters, call the {@link VoteSuggestion#execute()} method to invoke the remote
   * operation. <p> {@link
   * VoteSuggestion#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
   * must be called to initialize this instance immediately after invoking the constructor. </p>
   *
   * @param suggKey
   * @return the request
   */
  public VoteSuggestion voteSuggestion(String suggKey) throws java.io.IOException {
    VoteSuggestion result = new VoteSuggestion(suggKey);
    initialize(result);
    return result;
  }

  /**
   * POST with no body and a Void response. suggKey is required and comment is optional.
   */
  public class VoteSuggestion extends UserendpointRequest<Void> {

    private static final String REST_PATH = "vote_suggestion";

    /**
     * Create a request for the method "vote_suggestion".
     *
     * This request holds the parameters needed by the the userendpoint server.  After setting any
     * optional parameters, call the {@link VoteSuggestion#execute()} method to invoke the remote
     * operation. <p> {@link
     * VoteSuggestion#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param suggKey
     */
    protected VoteSuggestion(String suggKey) {
      super(Userendpoint.this, "POST", REST_PATH, null, Void.class);
      // Same rule as the other required keys: checked once at construction and not rechecked by
      // the setter.
      this.suggKey = com.google.api.client.util.Preconditions.checkNotNull(suggKey, "Required parameter suggKey must be specified.");
    }

    @Override
    public VoteSuggestion setAlt(String alt) {
      return (VoteSuggestion) super.setAlt(alt);
    }

    @Override
    public VoteSuggestion setFields(String fields) {
      return (VoteSuggestion) super.setFields(fields);
    }

    @Override
    public VoteSuggestion setKey(String key) {
      return (VoteSuggestion) super.setKey(key);
    }

    @Override
    public VoteSuggestion setOauthToken(String oauthToken) {
      return (VoteSuggestion) super.setOauthToken(oauthToken);
    }

    @Override
    public VoteSuggestion setPrettyPrint(Boolean prettyPrint) {
      return (VoteSuggestion) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public VoteSuggestion setQuotaUser(String quotaUser) {
      return (VoteSuggestion) super.setQuotaUser(quotaUser);
    }

    @Override
    public VoteSuggestion setUserIp(String userIp) {
      return (VoteSuggestion) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String suggKey;

    public String getSuggKey() {
      return suggKey;
    }

    public VoteSuggestion setSuggKey(String suggKey) {
      this.suggKey = suggKey;
      return this;
    }

    @com.google.api.client.util.Key
    private String comment;

    public String getComment() {
      return comment;
    }

    public VoteSuggestion setComment(String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public VoteSuggestion set(String parameterName, Object value) {
      return (VoteSuggestion) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Userendpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false makes responses parse as plain JSON objects rather than being unwrapped
      // from an outer data field. The root URL and service path given here are what
      // DEFAULT_BASE_URL combines, unless the setters below replace them.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Userendpoint}. */
    @Override
    public Userendpoint build() {
      // The only route to the package-private constructor, so every client is built from Builder
      // state.
      return new Userendpoint(this);
    }

    /**
     * Replaces DEFAULT_ROOT_URL. The final base URL is this value followed by the service path,
     * the same way DEFAULT_BASE_URL is formed.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    /**
     * Replaces DEFAULT_SERVICE_PATH. Every REST_PATH above is resolved against it.
     */
    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Suppression flags are read when requests are built from this client. They change only what
     * the library validates before sending, not the null checks in the request constructors.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Covers both of the narrower suppress flags above.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link UserendpointRequestInitializer}.
     */
    public Builder setUserendpointRequestInitializer(
        UserendpointRequestInitializer userendpointRequestInitializer) {
      // Fills the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins. This overload only narrows the argument to
      // UserendpointRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(userendpointRequestInitializer);
    }

    /**
     * Accepts any GoogleClientRequestInitializer, not just the Userendpoint-specific one. It
     * replaces an initializer set by the typed method above.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
