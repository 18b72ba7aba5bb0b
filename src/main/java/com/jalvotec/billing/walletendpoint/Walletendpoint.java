package com.jalvotec.billing.walletendpoint;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

/**
 * Service definition for Walletendpoint (v1).
 *
 * <p>
 * This service uses {@link WalletendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class Walletendpoint extends AbstractGoogleJsonClient {

  static {
    // Ensure that the Google Core is up to date
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.18.0-rc of the walletendpoint library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "walletendpoint/v1/";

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
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Walletendpoint(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // The client uses the default root URL and service path. Use Builder to change them or to set
    // an application name or request initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Walletendpoint(Builder builder) {
    // This constructor is package-private, so code outside the package creates clients through
    // Builder.build().
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // This super call is what applies the builder's GoogleClientRequestInitializer to each
    // request. Without it, every request would go out with none of the global parameters the
    // initializer sets. Any per-request setup for this client belongs here, after the super call.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "attachBand".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link AttachBand#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public AttachBand attachBand(String bandCode, String pin) throws java.io.IOException {
    // The constructor throws NullPointerException right away if bandCode or pin is null, before
    // initialize runs.
    AttachBand result = new AttachBand(bandCode, pin);
    // The client's request initializer runs on the new request before it is returned. This puts
    // its parameters in place first, so anything the caller sets afterwards overrides them. Every
    // factory method in this class follows the same create-then-initialize order.
    initialize(result);
    return result;
  }

  /**
   * This is an inner, non-static class. Each instance is bound to the Walletendpoint that created
   * it and uses that client's transport, base URL and request initializer.
   */
  public class AttachBand extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.Wallet> {

    /**
     * This path is resolved against the client's base URL. For example, the default service path
     * "walletendpoint/v1/" followed by "attach_band" gives "walletendpoint/v1/attach_band" under
     * the root URL.
     */
    private static final String REST_PATH = "attach_band";

    /**
     * Create a request for the method "attachBand".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link AttachBand#execute()} method to invoke the remote operation.
     */
    protected AttachBand(String bandCode, String pin) {
      // Passing null as content means this POST has no body. Like every @Key field on a request,
      // bandCode and pin are expanded into the URL as query parameters. Wallet.class is the type
      // that execute() parses the response into.
      super(Walletendpoint.this, "POST", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.Wallet.class);
      // These null checks run only at construction. setBandCode and setPin still accept null
      // afterwards, and a @Key field that is null is simply left out of the URL.
      this.bandCode = Preconditions.checkNotNull(bandCode, "Required parameter bandCode must be specified.");
      this.pin = Preconditions.checkNotNull(pin, "Required parameter pin must be specified.");
    }

    @Override
    public AttachBand setAlt(String alt) {
      // The cast only narrows the return type, so chained setters keep returning AttachBand. super
      // returns this same object, so the cast cannot fail.
      return (AttachBand) super.setAlt(alt);
    }

    @Override
    public AttachBand setFields(String fields) {
      return (AttachBand) super.setFields(fields);
    }

    @Override
    public AttachBand setKey(String key) {
      return (AttachBand) super.setKey(key);
    }

    @Override
    public AttachBand setOauthToken(String oauthToken) {
      return (AttachBand) super.setOauthToken(oauthToken);
    }

    @Override
    public AttachBand setPrettyPrint(Boolean prettyPrint) {
      return (AttachBand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AttachBand setQuotaUser(String quotaUser) {
      return (AttachBand) super.setQuotaUser(quotaUser);
    }

    @Override
    public AttachBand setUserIp(String userIp) {
      return (AttachBand) super.setUserIp(userIp);
    }

    /**
     * The field name is the query parameter name, so renaming the field changes what the server
     * receives.
     */
    @com.google.api.client.util.Key
    private String bandCode;

    public String getBandCode() {
      return bandCode;
    }

    public AttachBand setBandCode(String bandCode) {
      this.bandCode = bandCode;
      return this;
    }

    @com.google.api.client.util.Key
    private String pin;

    public String getPin() {
      return pin;
    }

    public AttachBand setPin(String pin) {
      this.pin = pin;
      return this;
    }

    @Override
    public AttachBand set(String parameterName, Object value) {
      // A name that matches a @Key field, such as "pin", updates that field. Any other name is
      // stored as an extra entry and is also sent as a query parameter.
      return (AttachBand) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "attachOtherBand".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link AttachOtherBand#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public AttachOtherBand attachOtherBand(String bandCode, String pin) throws java.io.IOException {
    AttachOtherBand result = new AttachOtherBand(bandCode, pin);
    initialize(result);
    return result;
  }

  /**
   * This request has the same parameters as AttachBand, but it uses its own server path and parses
   * the response as a BandCollection.
   */
  public class AttachOtherBand extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.BandCollection> {

    private static final String REST_PATH = "attach_other_band";

    /**
     * Create a request for the method "attachOtherBand".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link AttachOtherBand#execute()} method to invoke the remote
     * operation.
     */
    protected AttachOtherBand(String bandCode, String pin) {
      super(Walletendpoint.this, "POST", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.BandCollection.class);
      // bandCode and pin are required, and both are checked only here.
      this.bandCode = Preconditions.checkNotNull(bandCode, "Required parameter bandCode must be specified.");
      this.pin = Preconditions.checkNotNull(pin, "Required parameter pin must be specified.");
    }

    @Override
    public AttachOtherBand setAlt(String alt) {
      return (AttachOtherBand) super.setAlt(alt);
    }

    @Override
    public AttachOtherBand setFields(String fields) {
      return (AttachOtherBand) super.setFields(fields);
    }

    @Override
    public AttachOtherBand setKey(String key) {
      return (AttachOtherBand) super.setKey(key);
    }

    @Override
    public AttachOtherBand setOauthToken(String oauthToken) {
      return (AttachOtherBand) super.setOauthToken(oauthToken);
    }

    @Override
    public AttachOtherBand setPrettyPrint(Boolean prettyPrint) {
      return (AttachOtherBand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AttachOtherBand setQuotaUser(String quotaUser) {
      return (AttachOtherBand) super.setQuotaUser(quotaUser);
    }

    @Override
    public AttachOtherBand setUserIp(String userIp) {
      return (AttachOtherBand) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String bandCode;

    public String getBandCode() {
      return bandCode;
    }

    public AttachOtherBand setBandCode(String bandCode) {
      this.bandCode = bandCode;
      return this;
    }

    @com.google.api.client.util.Key
    private String pin;

    public String getPin() {
      return pin;
    }

    public AttachOtherBand setPin(String pin) {
      this.pin = pin;
      return this;
    }

    @Override
    public AttachOtherBand set(String parameterName, Object value) {
      return (AttachOtherBand) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "changePin".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link ChangePin#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public ChangePin changePin(String pin) throws java.io.IOException {
    ChangePin result = new ChangePin(pin);
    initialize(result);
    return result;
  }

  public class ChangePin extends WalletendpointRequest<Void> {

    private static final String REST_PATH = "change_pin";

    /**
     * Create a request for the method "changePin".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link ChangePin#execute()} method to invoke the remote operation.
     */
    protected ChangePin(String pin) {
      // The response type is Void, so execute() yields no model object. The new pin travels as a
      // query parameter on the POST.
      super(Walletendpoint.this, "POST", REST_PATH, null, Void.class);
      this.pin = Preconditions.checkNotNull(pin, "Required parameter pin must be specified.");
    }

    @Override
    public ChangePin setAlt(String alt) {
      return (ChangePin) super.setAlt(alt);
    }

    @Override
    public ChangePin setFields(String fields) {
      return (ChangePin) super.setFields(fields);
    }

    @Override
    public ChangePin setKey(String key) {
      return (ChangePin) super.setKey(key);
    }

    @Override
    public ChangePin setOauthToken(String oauthToken) {
      return (ChangePin) super.setOauthToken(oauthToken);
    }

    @Override
    public ChangePin setPrettyPrint(Boolean prettyPrint) {
      return (ChangePin) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ChangePin setQuotaUser(String quotaUser) {
      return (ChangePin) super.setQuotaUser(quotaUser);
    }

    @Override
    public ChangePin setUserIp(String userIp) {
      return (ChangePin) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String pin;

    public String getPin() {
      return pin;
    }

    public ChangePin setPin(String pin) {
      this.pin = pin;
      return this;
    }

    @Override
    public ChangePin set(String parameterName, Object value) {
      return (ChangePin) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "detachBand".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link DetachBand#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public DetachBand detachBand(String bandCode) throws java.io.IOException {
    DetachBand result = new DetachBand(bandCode);
    initialize(result);
    return result;
  }

  /**
   * The only required parameter is bandCode, and the response is parsed as a BandCollection.
   */
  public class DetachBand extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.BandCollection> {

    private static final String REST_PATH = "detach_band";

    /**
     * Create a request for the method "detachBand".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link DetachBand#execute()} method to invoke the remote operation.
     */
    protected DetachBand(String bandCode) {
      super(Walletendpoint.this, "POST", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.BandCollection.class);
      // bandCode is checked only at construction, and setBandCode accepts null later.
      this.bandCode = Preconditions.checkNotNull(bandCode, "Required parameter bandCode must be specified.");
    }

    @Override
    public DetachBand setAlt(String alt) {
      return (DetachBand) super.setAlt(alt);
    }

    @Override
    public DetachBand setFields(String fields) {
      return (DetachBand) super.setFields(fields);
    }

    @Override
    public DetachBand setKey(String key) {
      return (DetachBand) super.setKey(key);
    }

    @Override
    public DetachBand setOauthToken(String oauthToken) {
      return (DetachBand) super.setOauthToken(oauthToken);
    }

    @Override
    public DetachBand setPrettyPrint(Boolean prettyPrint) {
      return (DetachBand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DetachBand setQuotaUser(String quotaUser) {
      return (DetachBand) super.setQuotaUser(quotaUser);
    }

    @Override
    public DetachBand setUserIp(String userIp) {
      return (DetachBand) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String bandCode;

    public String getBandCode() {
      return bandCode;
    }

    public DetachBand setBandCode(String bandCode) {
      this.bandCode = bandCode;
      return this;
    }

    @Override
    public DetachBand set(String parameterName, Object value) {
      return (DetachBand) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getBands".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link GetBands#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetBands getBands() throws java.io.IOException {
    GetBands result = new GetBands();
    initialize(result);
    return result;
  }

  /**
   * This GET takes no parameters beyond the standard ones inherited from the base request.
   */
  public class GetBands extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.BandCollection> {

    private static final String REST_PATH = "get_bands";

    /**
     * Create a request for the method "getBands".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link GetBands#execute()} method to invoke the remote operation.
     */
    protected GetBands() {
      super(Walletendpoint.this, "GET", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.BandCollection.class);
    }

    /**
     * This widens the base class's protected HEAD support to public, and only the GET requests
     * here expose it. The base class accepts HEAD only for a GET method. It returns the raw
     * HttpResponse, with no parsed body.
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
    public GetBands setAlt(String alt) {
      return (GetBands) super.setAlt(alt);
    }

    @Override
    public GetBands setFields(String fields) {
      return (GetBands) super.setFields(fields);
    }

    @Override
    public GetBands setKey(String key) {
      return (GetBands) super.setKey(key);
    }

    @Override
    public GetBands setOauthToken(String oauthToken) {
      return (GetBands) super.setOauthToken(oauthToken);
    }

    @Override
    public GetBands setPrettyPrint(Boolean prettyPrint) {
      return (GetBands) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetBands setQuotaUser(String quotaUser) {
      return (GetBands) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetBands setUserIp(String userIp) {
      return (GetBands) super.setUserIp(userIp);
    }

    @Override
    public GetBands set(String parameterName, Object value) {
      return (GetBands) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getFinantialMovements".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link GetFinantialMovements#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetFinantialMovements getFinantialMovements() throws java.io.IOException {
    GetFinantialMovements result = new GetFinantialMovements();
    initialize(result);
    return result;
  }

  /**
   * This GET carries two optional cursor and limit pairs and parses its response as a
   * FinantialResponse.
   */
  public class GetFinantialMovements extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.FinantialResponse> {

    private static final String REST_PATH = "get_finaintial_moves";

    /**
     * Create a request for the method "getFinantialMovements".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link GetFinantialMovements#execute()} method to invoke the remote
     * operation.
     */
    protected GetFinantialMovements() {
      super(Walletendpoint.this, "GET", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.FinantialResponse.class);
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
    public GetFinantialMovements setAlt(String alt) {
      return (GetFinantialMovements) super.setAlt(alt);
    }

    @Override
    public GetFinantialMovements setFields(String fields) {
      return (GetFinantialMovements) super.setFields(fields);
    }

    @Override
    public GetFinantialMovements setKey(String key) {
      return (GetFinantialMovements) super.setKey(key);
    }

    @Override
    public GetFinantialMovements setOauthToken(String oauthToken) {
      return (GetFinantialMovements) super.setOauthToken(oauthToken);
    }

    @Override
    public GetFinantialMovements setPrettyPrint(Boolean prettyPrint) {
      return (GetFinantialMovements) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetFinantialMovements setQuotaUser(String quotaUser) {
      return (GetFinantialMovements) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetFinantialMovements setUserIp(String userIp) {
      return (GetFinantialMovements) super.setUserIp(userIp);
    }

    /**
     * The purchase and recharge cursor and limit pairs are independent query parameters, and
     * nothing here ties one pair to the other. Any of the four left null is omitted from the URL.
     */
    @com.google.api.client.util.Key
    private String purchasesCursor;

    public String getPurchasesCursor() {
      return purchasesCursor;
    }

    public GetFinantialMovements setPurchasesCursor(String purchasesCursor) {
      this.purchasesCursor = purchasesCursor;
      return this;
    }

    @com.google.api.client.util.Key
    private String rechargesCursor;

    public String getRechargesCursor() {
      return rechargesCursor;
    }

    public GetFinantialMovements setRechargesCursor(String rechargesCursor) {
      this.rechargesCursor = rechargesCursor;
      return this;
    }

    /**
     * This limit is not validated on the client, so zero or a negative value reaches the server
     * unchanged.
     */
    @com.google.api.client.util.Key
    private Integer rechargesLimit;

    public Integer getRechargesLimit() {
      return rechargesLimit;
    }

    public GetFinantialMovements setRechargesLimit(Integer rechargesLimit) {
      this.rechargesLimit = rechargesLimit;
      return this;
    }

    /**
     * This limit is likewise unchecked and is omitted while null.
     */
    @com.google.api.client.util.Key
    private Integer purchasesLimit;

    public Integer getPurchasesLimit() {
      return purchasesLimit;
    }

    public GetFinantialMovements setPurchasesLimit(Integer purchasesLimit) {
      this.purchasesLimit = purchasesLimit;
      return this;
    }

    @Override
    public GetFinantialMovements set(String parameterName, Object value) {
      return (GetFinantialMovements) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getFullWallet".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link GetFullWallet#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetFullWallet getFullWallet() throws java.io.IOException {
    GetFullWallet result = new GetFullWallet();
    initialize(result);
    return result;
  }

  /**
   * This GET takes no parameters of its own and returns the Wallet model.
   */
  public class GetFullWallet extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.Wallet> {

    private static final String REST_PATH = "get_full_wallet";

    /**
     * Create a request for the method "getFullWallet".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link GetFullWallet#execute()} method to invoke the remote
     * operation.
     */
    protected GetFullWallet() {
      super(Walletendpoint.this, "GET", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.Wallet.class);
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
    public GetFullWallet setAlt(String alt) {
      return (GetFullWallet) super.setAlt(alt);
    }

    @Override
    public GetFullWallet setFields(String fields) {
      return (GetFullWallet) super.setFields(fields);
    }

    @Override
    public GetFullWallet setKey(String key) {
      return (GetFullWallet) super.setKey(key);
    }

    @Override
    public GetFullWallet setOauthToken(String oauthToken) {
      return (GetFullWallet) super.setOauthToken(oauthToken);
    }

    @Override
    public GetFullWallet setPrettyPrint(Boolean prettyPrint) {
      return (GetFullWallet) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetFullWallet setQuotaUser(String quotaUser) {
      return (GetFullWallet) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetFullWallet setUserIp(String userIp) {
      return (GetFullWallet) super.setUserIp(userIp);
    }

    @Override
    public GetFullWallet set(String parameterName, Object value) {
      return (GetFullWallet) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getPurchases".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link GetPurchases#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetPurchases getPurchases() throws java.io.IOException {
    GetPurchases result = new GetPurchases();
    initialize(result);
    return result;
  }

  /**
   * This GET pages with one optional cursor and limit, and parses a
   * CollectionResponsePurchaseExtended.
   */
  public class GetPurchases extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.CollectionResponsePurchaseExtended> {

    private static final String REST_PATH = "getPurchases";

    /**
     * Create a request for the method "getPurchases".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link GetPurchases#execute()} method to invoke the remote
     * operation.
     */
    protected GetPurchases() {
      super(Walletendpoint.this, "GET", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.CollectionResponsePurchaseExtended.class);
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
    public GetPurchases setAlt(String alt) {
      return (GetPurchases) super.setAlt(alt);
    }

    @Override
    public GetPurchases setFields(String fields) {
      return (GetPurchases) super.setFields(fields);
    }

    @Override
    public GetPurchases setKey(String key) {
      return (GetPurchases) super.setKey(key);
    }

    @Override
    public GetPurchases setOauthToken(String oauthToken) {
      return (GetPurchases) super.setOauthToken(oauthToken);
    }

    @Override
    public GetPurchases setPrettyPrint(Boolean prettyPrint) {
      return (GetPurchases) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetPurchases setQuotaUser(String quotaUser) {
      return (GetPurchases) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetPurchases setUserIp(String userIp) {
      return (GetPurchases) super.setUserIp(userIp);
    }

    /**
     * The cursor is left out of the URL while it is null.
     */
    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetPurchases setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * This limit is not range-checked here and is omitted while null.
     */
    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetPurchases setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetPurchases set(String parameterName, Object value) {
      return (GetPurchases) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getRecharges".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link GetRecharges#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetRecharges getRecharges() throws java.io.IOException {
    GetRecharges result = new GetRecharges();
    initialize(result);
    return result;
  }

  /**
   * This GET pages with one optional cursor and limit, and parses a CollectionResponseRecharge.
   */
  public class GetRecharges extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.CollectionResponseRecharge> {

    private static final String REST_PATH = "get_recharges";

    /**
     * Create a request for the method "getRecharges".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link GetRecharges#execute()} method to invoke the remote
     * operation.
     */
    protected GetRecharges() {
      super(Walletendpoint.this, "GET", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.CollectionResponseRecharge.class);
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
    public GetRecharges setAlt(String alt) {
      return (GetRecharges) super.setAlt(alt);
    }

    @Override
    public GetRecharges setFields(String fields) {
      return (GetRecharges) super.setFields(fields);
    }

    @Override
    public GetRecharges setKey(String key) {
      return (GetRecharges) super.setKey(key);
    }

    @Override
    public GetRecharges setOauthToken(String oauthToken) {
      return (GetRecharges) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRecharges setPrettyPrint(Boolean prettyPrint) {
      return (GetRecharges) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRecharges setQuotaUser(String quotaUser) {
      return (GetRecharges) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRecharges setUserIp(String userIp) {
      return (GetRecharges) super.setUserIp(userIp);
    }

    /**
     * The cursor is left out of the URL while it is null.
     */
    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetRecharges setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * This limit is not range-checked here and is omitted while null.
     */
    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetRecharges setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetRecharges set(String parameterName, Object value) {
      return (GetRecharges) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "recharge".
   *
   * This request holds the parameters needed by the walletendpoint server.  After setting any
   * optional parameters, call the {@link Recharge#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public Recharge recharge(Integer amountInCents, Integer coins, String token) throws java.io.IOException {
    // The constructor throws NullPointerException right away if any of the three arguments is
    // null, before initialize runs.
    Recharge result = new Recharge(amountInCents, coins, token);
    initialize(result);
    return result;
  }

  /**
   * This POST requires amountInCents, coins and token, all sent as query parameters, and returns
   * the Wallet model.
   */
  public class Recharge extends WalletendpointRequest<com.jalvotec.billing.walletendpoint.model.Wallet> {

    private static final String REST_PATH = "recharge";

    /**
     * Create a request for the method "recharge".
     *
     * This request holds the parameters needed by the walletendpoint server.  After setting any
     * optional parameters, call the {@link Recharge#execute()} method to invoke the remote operation.
     */
    protected Recharge(Integer amountInCents, Integer coins, String token) {
      super(Walletendpoint.this, "POST", REST_PATH, null, com.jalvotec.billing.walletendpoint.model.Wallet.class);
      // amountInCents and coins are not range-checked here, so zero or a negative value is sent as
      // given. The amount is in whole cents: 1050 stands for 10.50, and the largest value an
      // Integer can carry is 2,147,483,647 cents.
      this.amountInCents = Preconditions.checkNotNull(amountInCents, "Required parameter amountInCents must be specified.");
      this.coins = Preconditions.checkNotNull(coins, "Required parameter coins must be specified.");
      // The three checks run in declaration order, so a null amountInCents is reported before a
      // null coins or token.
      this.token = Preconditions.checkNotNull(token, "Required parameter token must be specified.");
    }

    @Override
    public Recharge setAlt(String alt) {
      return (Recharge) super.setAlt(alt);
    }

    @Override
    public Recharge setFields(String fields) {
      return (Recharge) super.setFields(fields);
    }

    @Override
    public Recharge setKey(String key) {
      return (Recharge) super.setKey(key);
    }

    @Override
    public Recharge setOauthToken(String oauthToken) {
      return (Recharge) super.setOauthToken(oauthToken);
    }

    @Override
    public Recharge setPrettyPrint(Boolean prettyPrint) {
      return (Recharge) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Recharge setQuotaUser(String quotaUser) {
      return (Recharge) super.setQuotaUser(quotaUser);
    }

    @Override
    public Recharge setUserIp(String userIp) {
      return (Recharge) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Integer amountInCents;

    public Integer getAmountInCents() {
      return amountInCents;
    }

    public Recharge setAmountInCents(Integer amountInCents) {
      this.amountInCents = amountInCents;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer coins;

    public Integer getCoins() {
      return coins;
    }

    public Recharge setCoins(Integer coins) {
      this.coins = coins;
      return this;
    }

    /**
     * Like the amounts, the token is sent as a query parameter because this POST has no body.
     */
    @com.google.api.client.util.Key
    private String token;

    public String getToken() {
      return token;
    }

    public Recharge setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Recharge set(String parameterName, Object value) {
      return (Recharge) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Walletendpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false tells the JSON client that responses are not wrapped in a "data" envelope,
      // so each body is parsed straight into the request's response class. The default root URL
      // and service path set here can be replaced with setRootUrl and setServicePath before
      // build() is called.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Walletendpoint}. */
    @Override
    public Walletendpoint build() {
      // Each call makes a new client from the builder's settings at the time of the call.
      return new Walletendpoint(this);
    }

    /**
     * The base library makes the root URL end with "/" so that the service path can be appended
     * directly.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    /**
     * The base library strips a leading "/" from the service path and makes it end with "/", so
     * that request paths such as "recharge" can be appended to it.
     */
    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * This switches off the base library's required-parameter checks only. The checkNotNull calls
     * in the request constructors of this class still run and still throw on null.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link WalletendpointRequestInitializer}.
     */
    public Builder setWalletendpointRequestInitializer(
        WalletendpointRequestInitializer walletendpointRequestInitializer) {
      // This writes the same single slot as setGoogleClientRequestInitializer, so whichever of the
      // two is called last wins. Only one initializer is ever applied per request.
      return (Builder) super.setGoogleClientRequestInitializer(walletendpointRequestInitializer);
    }

    /**
     * This shares its slot with setWalletendpointRequestInitializer, and the later call replaces
     * the earlier one.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
