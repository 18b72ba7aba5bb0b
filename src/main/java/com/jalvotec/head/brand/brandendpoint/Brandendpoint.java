package com.jalvotec.head.brand.brandendpoint;

import com.jalvotec.head.brand.brandendpoint.model.Band;
import com.jalvotec.head.brand.brandendpoint.model.Brand;
import com.jalvotec.head.brand.brandendpoint.model.BrandEntity;
import com.jalvotec.head.brand.brandendpoint.model.BudgetResponse;
import com.jalvotec.head.brand.brandendpoint.model.CollectionResponseBrandEntity;
import com.jalvotec.head.brand.brandendpoint.model.CollectionResponseBudgetMove;
import com.jalvotec.head.brand.brandendpoint.model.CollectionResponseProduct;
import com.jalvotec.head.brand.brandendpoint.model.CollectionResponsePurchase;
import com.jalvotec.head.brand.brandendpoint.model.CollectionResponsePurchaseStat;
import com.jalvotec.head.brand.brandendpoint.model.CollectionResponseStoreRecharge;
import com.jalvotec.head.brand.brandendpoint.model.MultiplePurchase;
import com.jalvotec.head.brand.brandendpoint.model.MultiplePurchaseResponse;
import com.jalvotec.head.brand.brandendpoint.model.Product;
import com.jalvotec.head.brand.brandendpoint.model.ProductCollection;
import com.jalvotec.head.brand.brandendpoint.model.StoreEntity;
import com.jalvotec.head.brand.brandendpoint.model.StoreEntityCollection;
import com.jalvotec.head.brand.brandendpoint.model.StoreExtended;
import com.jalvotec.head.brand.brandendpoint.model.StoreRecharge;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for Brandendpoint (v1).
 *
 * <p>
 * This service uses {@link BrandendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Brandendpoint extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class is first loaded. Any 1.x client older than 1.15, or any major
    // version other than 1, throws IllegalStateException here. From a static block that surfaces
    // as ExceptionInInitializerError, and every later use of Brandendpoint in the same JVM fails
    // with NoClassDefFoundError, so the dependency version has to be right before the class is
    // touched.
    com.google.api.client.util.Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 &&
        GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.18.0-rc of the brandendpoint library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://brand-service.example/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "brandendpoint/v1/";

  /**
   * The default encoded base URL of the service. This is determined when the library is generated
   * and normally should not be changed.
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
  public Brandendpoint(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Equivalent to new Builder(transport, jsonFactory, httpRequestInitializer).build() with every
    // other setting at its default. Use Builder to change the root URL or to add a request
    // initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Brandendpoint(Builder builder) {
    // Kept package-private so instances come from this class's public constructor or from
    // Builder.build().
    super(builder);
  }

  /**
   * This only delegates, but every factory method calls it. The superclass applies the
   * GoogleClientRequestInitializer set on the Builder here, so an override that skipped super
   * would drop those global parameters from every request.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Создание продукта для бренда
   *
   * Create a request for the method "addProduct".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link AddProduct#execute()} method to invoke the remote
   * operation.
   *
   * @param brandKey
   * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.Product}
   * @return the request
   */
  public AddProduct addProduct(String brandKey, Product content) throws IOException {
    AddProduct result = new AddProduct(brandKey, content);
    // Has to run before the request is returned. Each request constructor requires initialize
    // right after construction, and this is where the client-wide request initializer sets its
    // defaults. Anything the caller sets later on the returned request overwrites those defaults.
    initialize(result);
    return result;
  }

  /**
   * POST to addProduct/{brandKey} with a Product body; the reply is parsed as a Product. This is
   * an inner class, so it is bound to the client that created it through addProduct().
   */
  public class AddProduct extends BrandendpointRequest<Product> {

    private static final String REST_PATH = "addProduct/{brandKey}";

    /**
     * Создание продукта для бренда
     *
     * Create a request for the method "addProduct".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link AddProduct#execute()} method to invoke the remote
     * operation. <p> {@link
     * AddProduct#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param brandKey
     * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.Product}
     */
    protected AddProduct(String brandKey, Product content) {
      super(Brandendpoint.this, "POST", REST_PATH, content, Product.class);
      // checkNotNull throws NullPointerException with this message, so a missing brandKey fails
      // while the request is being built, before any network call. setBrandKey does not repeat the
      // check.
      this.brandKey = Preconditions.checkNotNull(brandKey, "Required parameter brandKey must be specified.");
    }

    @Override
    public AddProduct setAlt(String alt) {
      // super returns this same request, so the cast holds. The override only narrows the return
      // type so calls can be chained without losing the AddProduct type. Every setter override
      // below and in Builder follows the same pattern.
      return (AddProduct) super.setAlt(alt);
    }

    @Override
    public AddProduct setFields(String fields) {
      return (AddProduct) super.setFields(fields);
    }

    @Override
    public AddProduct setKey(String key) {
      return (AddProduct) super.setKey(key);
    }

    @Override
    public AddProduct setOauthToken(String oauthToken) {
      return (AddProduct) super.setOauthToken(oauthToken);
    }

    @Override
    public AddProduct setPrettyPrint(Boolean prettyPrint) {
      return (AddProduct) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AddProduct setQuotaUser(String quotaUser) {
      return (AddProduct) super.setQuotaUser(quotaUser);
    }

    @Override
    public AddProduct setUserIp(String userIp) {
      return (AddProduct) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String brandKey;

    public String getBrandKey() {
      return brandKey;
    }

    public AddProduct setBrandKey(String brandKey) {
      this.brandKey = brandKey;
      return this;
    }

    @Override
    public AddProduct set(String parameterName, Object value) {
      return (AddProduct) super.set(parameterName, value);
    }
  }

  /**
   * Создание и подтверждение обналичек для бренда
   *
   * Create a request for the method "createMultiplePurchase".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link CreateMultiplePurchase#execute()} method to invoke the
   * remote operation.
   *
   * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.MultiplePurchase}
   * @return the request
   */
  public CreateMultiplePurchase createMultiplePurchase(MultiplePurchase content) throws IOException {
    CreateMultiplePurchase result = new CreateMultiplePurchase(content);
    initialize(result);
    return result;
  }

  /**
   * POST to createMultiplePurchase with only a body. There are no required parameters, and content
   * is handed to the base class without a null check.
   */
  public class CreateMultiplePurchase extends BrandendpointRequest<MultiplePurchaseResponse> {

    private static final String REST_PATH = "createMultiplePurchase";

    /**
     * Создание и подтверждение обналичек для бренда
     *
     * Create a request for the method "createMultiplePurchase".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link CreateMultiplePurchase#execute()} method to invoke the
     * remote operation. <p> {@link CreateMultiplePurchase#initialize(com.google.api.client.googleapi
     * s.services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.MultiplePurchase}
     */
    protected CreateMultiplePurchase(MultiplePurchase content) {
      super(Brandendpoint.this, "POST", REST_PATH, content, MultiplePurchaseResponse.class);
    }

    @Override
    public CreateMultiplePurchase setAlt(String alt) {
      return (CreateMultiplePurchase) super.setAlt(alt);
    }

    @Override
    public CreateMultiplePurchase setFields(String fields) {
      return (CreateMultiplePurchase) super.setFields(fields);
    }

    @Override
    public CreateMultiplePurchase setKey(String key) {
      return (CreateMultiplePurchase) super.setKey(key);
    }

    @Override
    public CreateMultiplePurchase setOauthToken(String oauthToken) {
      return (CreateMultiplePurchase) super.setOauthToken(oauthToken);
    }

    @Override
    public CreateMultiplePurchase setPrettyPrint(Boolean prettyPrint) {
      return (CreateMultiplePurchase) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CreateMultiplePurchase setQuotaUser(String quotaUser) {
      return (CreateMultiplePurchase) super.setQuotaUser(quotaUser);
    }

    @Override
    public CreateMultiplePurchase setUserIp(String userIp) {
      return (CreateMultiplePurchase) super.setUserIp(userIp);
    }

    @Override
    public CreateMultiplePurchase set(String parameterName, Object value) {
      return (CreateMultiplePurchase) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_brand".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetBrand#execute()} method to invoke the remote operation.
   *
   * @param id
   * @return the request
   */
  public GetBrand getBrand(Long id) throws IOException {
    GetBrand result = new GetBrand(id);
    initialize(result);
    return result;
  }

  /**
   * GET get_brand. There is no template variable, so id goes into the query string: getBrand(5L)
   * requests get_brand?id=5 under the base URL.
   */
  public class GetBrand extends BrandendpointRequest<Brand> {

    private static final String REST_PATH = "get_brand";

    /**
     * Create a request for the method "get_brand".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetBrand#execute()} method to invoke the remote operation.
     * <p> {@link GetBrand#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRe
     * quest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     *
     * @param id
     */
    protected GetBrand(Long id) {
      super(Brandendpoint.this, "GET", REST_PATH, null, Brand.class);
      // A null id fails here with NullPointerException. setId can still replace it later without
      // the check.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    /**
     * Only GET requests expose this. The base class builds a HEAD request from the GET one and
     * rejects any other method, which is why the POST, PUT and DELETE request classes lack these
     * two overrides.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetBrand setAlt(String alt) {
      return (GetBrand) super.setAlt(alt);
    }

    @Override
    public GetBrand setFields(String fields) {
      return (GetBrand) super.setFields(fields);
    }

    @Override
    public GetBrand setKey(String key) {
      return (GetBrand) super.setKey(key);
    }

    @Override
    public GetBrand setOauthToken(String oauthToken) {
      return (GetBrand) super.setOauthToken(oauthToken);
    }

    @Override
    public GetBrand setPrettyPrint(Boolean prettyPrint) {
      return (GetBrand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetBrand setQuotaUser(String quotaUser) {
      return (GetBrand) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetBrand setUserIp(String userIp) {
      return (GetBrand) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetBrand setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetBrand set(String parameterName, Object value) {
      return (GetBrand) super.set(parameterName, value);
    }
  }

  /**
   * Получить размер бюджета бренда
   *
   * Create a request for the method "get_brand_budget".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetBrandBudget#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @return the request
   */
  public GetBrandBudget getBrandBudget(Long brandId) throws IOException {
    GetBrandBudget result = new GetBrandBudget(brandId);
    initialize(result);
    return result;
  }

  /**
   * GET get_brand_budget. brandId goes into the query string: getBrandBudget(3L) requests
   * get_brand_budget?brandId=3.
   */
  public class GetBrandBudget extends BrandendpointRequest<BudgetResponse> {

    private static final String REST_PATH = "get_brand_budget";

    /**
     * Получить размер бюджета бренда
     *
     * Create a request for the method "get_brand_budget".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetBrandBudget#execute()} method to invoke the remote
     * operation. <p> {@link GetBrandBudget#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     */
    protected GetBrandBudget(Long brandId) {
      super(Brandendpoint.this, "GET", REST_PATH, null, BudgetResponse.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetBrandBudget setAlt(String alt) {
      return (GetBrandBudget) super.setAlt(alt);
    }

    @Override
    public GetBrandBudget setFields(String fields) {
      return (GetBrandBudget) super.setFields(fields);
    }

    @Override
    public GetBrandBudget setKey(String key) {
      return (GetBrandBudget) super.setKey(key);
    }

    @Override
    public GetBrandBudget setOauthToken(String oauthToken) {
      return (GetBrandBudget) super.setOauthToken(oauthToken);
    }

    @Override
    public GetBrandBudget setPrettyPrint(Boolean prettyPrint) {
      return (GetBrandBudget) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetBrandBudget setQuotaUser(String quotaUser) {
      return (GetBrandBudget) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetBrandBudget setUserIp(String userIp) {
      return (GetBrandBudget) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public GetBrandBudget setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    @Override
    public GetBrandBudget set(String parameterName, Object value) {
      return (GetBrandBudget) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get_brand_entity".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetBrandEntity#execute()} method to invoke the remote
   * operation.
   *
   * @param id
   * @return the request
   */
  public GetBrandEntity getBrandEntity(Long id) throws IOException {
    GetBrandEntity result = new GetBrandEntity(id);
    initialize(result);
    return result;
  }

  /**
   * Takes the same id query parameter as GetBrand, but uses a different path and parses the reply
   * as BrandEntity instead of Brand.
   */
  public class GetBrandEntity extends BrandendpointRequest<BrandEntity> {

    private static final String REST_PATH = "get_brand_entity";

    /**
     * Create a request for the method "get_brand_entity".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetBrandEntity#execute()} method to invoke the remote
     * operation. <p> {@link GetBrandEntity#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param id
     */
    protected GetBrandEntity(Long id) {
      super(Brandendpoint.this, "GET", REST_PATH, null, BrandEntity.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetBrandEntity setAlt(String alt) {
      return (GetBrandEntity) super.setAlt(alt);
    }

    @Override
    public GetBrandEntity setFields(String fields) {
      return (GetBrandEntity) super.setFields(fields);
    }

    @Override
    public GetBrandEntity setKey(String key) {
      return (GetBrandEntity) super.setKey(key);
    }

    @Override
    public GetBrandEntity setOauthToken(String oauthToken) {
      return (GetBrandEntity) super.setOauthToken(oauthToken);
    }

    @Override
    public GetBrandEntity setPrettyPrint(Boolean prettyPrint) {
      return (GetBrandEntity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetBrandEntity setQuotaUser(String quotaUser) {
      return (GetBrandEntity) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetBrandEntity setUserIp(String userIp) {
      return (GetBrandEntity) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetBrandEntity setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetBrandEntity set(String parameterName, Object value) {
      return (GetBrandEntity) super.set(parameterName, value);
    }
  }

  /**
   * Получить изменение бюджета бренда
   *
   * Create a request for the method "getBudgetMoves".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetBudgetMoves#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @return the request
   */
  public GetBudgetMoves getBudgetMoves(Long brandId) throws IOException {
    GetBudgetMoves result = new GetBudgetMoves(brandId);
    initialize(result);
    return result;
  }

  /**
   * GET with brandId as a path segment and optional paging in the query:
   * getBudgetMoves(7L).setLimit(20) requests collectionresponse_budgetmove/7?limit=20.
   */
  public class GetBudgetMoves extends BrandendpointRequest<CollectionResponseBudgetMove> {

    private static final String REST_PATH = "collectionresponse_budgetmove/{brandId}";

    /**
     * Получить изменение бюджета бренда
     *
     * Create a request for the method "getBudgetMoves".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetBudgetMoves#execute()} method to invoke the remote
     * operation. <p> {@link GetBudgetMoves#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     */
    protected GetBudgetMoves(Long brandId) {
      super(Brandendpoint.this, "GET", REST_PATH, null, CollectionResponseBudgetMove.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetBudgetMoves setAlt(String alt) {
      return (GetBudgetMoves) super.setAlt(alt);
    }

    @Override
    public GetBudgetMoves setFields(String fields) {
      return (GetBudgetMoves) super.setFields(fields);
    }

    @Override
    public GetBudgetMoves setKey(String key) {
      return (GetBudgetMoves) super.setKey(key);
    }

    @Override
    public GetBudgetMoves setOauthToken(String oauthToken) {
      return (GetBudgetMoves) super.setOauthToken(oauthToken);
    }

    @Override
    public GetBudgetMoves setPrettyPrint(Boolean prettyPrint) {
      return (GetBudgetMoves) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetBudgetMoves setQuotaUser(String quotaUser) {
      return (GetBudgetMoves) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetBudgetMoves setUserIp(String userIp) {
      return (GetBudgetMoves) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public GetBudgetMoves setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    /**
     * Parameters left null are not written to the URL at all, so an unset cursor or limit does not
     * show up in the query string.
     */
    @com.google.api.client.util.Key
    private String cursor;

    /**
 * Cursor to be used to resume a paged request.
     */
    public String getCursor() {
      return cursor;
    }

    public GetBudgetMoves setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    /**
 * The maximum number of records to retrieve.
     */
    public Integer getLimit() {
      return limit;
    }

    public GetBudgetMoves setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetBudgetMoves set(String parameterName, Object value) {
      return (GetBudgetMoves) super.set(parameterName, value);
    }
  }

  /**
   * Список ближайших точек
   *
   * Create a request for the method "getGeoStores".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetGeoStores#execute()} method to invoke the remote
   * operation.
   *
   * @param lat
   * @param lon
   * @return the request
   */
  public GetGeoStores getGeoStores(Double lat, Double lon) throws IOException {
    GetGeoStores result = new GetGeoStores(lat, lon);
    initialize(result);
    return result;
  }

  /**
   * Both coordinates are path segments and therefore required. getGeoStores(55.5, 37.5) requests
   * storeentitycollection/55.5/37.5.
   */
  public class GetGeoStores extends BrandendpointRequest<StoreEntityCollection> {

    private static final String REST_PATH = "storeentitycollection/{lat}/{lon}";

    /**
     * Список ближайших точек
     *
     * Create a request for the method "getGeoStores".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetGeoStores#execute()} method to invoke the remote
     * operation. <p> {@link GetGeoStores#initialize(com.google.api.client.googleapis.services.Abstract
     * GoogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     *
     * @param lat
     * @param lon
     */
    protected GetGeoStores(Double lat, Double lon) {
      super(Brandendpoint.this, "GET", REST_PATH, null, StoreEntityCollection.class);
      // The checks run in order, so when both are null only the lat message is reported.
      this.lat = Preconditions.checkNotNull(lat, "Required parameter lat must be specified.");
      this.lon = Preconditions.checkNotNull(lon, "Required parameter lon must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetGeoStores setAlt(String alt) {
      return (GetGeoStores) super.setAlt(alt);
    }

    @Override
    public GetGeoStores setFields(String fields) {
      return (GetGeoStores) super.setFields(fields);
    }

    @Override
    public GetGeoStores setKey(String key) {
      return (GetGeoStores) super.setKey(key);
    }

    @Override
    public GetGeoStores setOauthToken(String oauthToken) {
      return (GetGeoStores) super.setOauthToken(oauthToken);
    }

    @Override
    public GetGeoStores setPrettyPrint(Boolean prettyPrint) {
      return (GetGeoStores) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetGeoStores setQuotaUser(String quotaUser) {
      return (GetGeoStores) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetGeoStores setUserIp(String userIp) {
      return (GetGeoStores) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Double lat;

    public Double getLat() {
      return lat;
    }

    public GetGeoStores setLat(Double lat) {
      this.lat = lat;
      return this;
    }

    @com.google.api.client.util.Key
    private Double lon;

    public Double getLon() {
      return lon;
    }

    public GetGeoStores setLon(Double lon) {
      this.lon = lon;
      return this;
    }

    /**
     * Optional. When non-null it is added to the query as promoKey; when null it is left out.
     */
    @com.google.api.client.util.Key
    private String promoKey;

    public String getPromoKey() {
      return promoKey;
    }

    public GetGeoStores setPromoKey(String promoKey) {
      this.promoKey = promoKey;
      return this;
    }

    @Override
    public GetGeoStores set(String parameterName, Object value) {
      return (GetGeoStores) super.set(parameterName, value);
    }
  }

  /**
   * Получение продуктов брэнда
   *
   * Create a request for the method "getProducts".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetProducts#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetProducts getProducts() throws IOException {
    GetProducts result = new GetProducts();
    initialize(result);
    return result;
  }

  /**
   * GET get_products. The only parameters are the optional paging cursor and limit, so this
   * request can be executed exactly as created.
   */
  public class GetProducts extends BrandendpointRequest<CollectionResponseProduct> {

    private static final String REST_PATH = "get_products";

    /**
     * Получение продуктов брэнда
     *
     * Create a request for the method "getProducts".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetProducts#execute()} method to invoke the remote
     * operation. <p> {@link GetProducts#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     */
    protected GetProducts() {
      super(Brandendpoint.this, "GET", REST_PATH, null, CollectionResponseProduct.class);
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetProducts setAlt(String alt) {
      return (GetProducts) super.setAlt(alt);
    }

    @Override
    public GetProducts setFields(String fields) {
      return (GetProducts) super.setFields(fields);
    }

    @Override
    public GetProducts setKey(String key) {
      return (GetProducts) super.setKey(key);
    }

    @Override
    public GetProducts setOauthToken(String oauthToken) {
      return (GetProducts) super.setOauthToken(oauthToken);
    }

    @Override
    public GetProducts setPrettyPrint(Boolean prettyPrint) {
      return (GetProducts) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetProducts setQuotaUser(String quotaUser) {
      return (GetProducts) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetProducts setUserIp(String userIp) {
      return (GetProducts) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String cursor;

    /**
 * Cursor to be used to resume a paged request.
     */
    public String getCursor() {
      return cursor;
    }

    public GetProducts setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    /**
 * The maximum number of records to retrieve.
     */
    public Integer getLimit() {
      return limit;
    }

    public GetProducts setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetProducts set(String parameterName, Object value) {
      return (GetProducts) super.set(parameterName, value);
    }
  }

  /**
   * Получить все промоакции
   *
   * Create a request for the method "getPromos".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetPromos#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetPromos getPromos() throws IOException {
    GetPromos result = new GetPromos();
    initialize(result);
    return result;
  }

  /**
   * GET get_promos, with no parameters of its own and no paging fields. The reply type is
   * ProductCollection, the same one GetStorePromos returns.
   */
  public class GetPromos extends BrandendpointRequest<ProductCollection> {

    private static final String REST_PATH = "get_promos";

    /**
     * Получить все промоакции
     *
     * Create a request for the method "getPromos".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetPromos#execute()} method to invoke the remote operation.
     * <p> {@link GetPromos#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRe
     * quest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected GetPromos() {
      super(Brandendpoint.this, "GET", REST_PATH, null, ProductCollection.class);
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetPromos setAlt(String alt) {
      return (GetPromos) super.setAlt(alt);
    }

    @Override
    public GetPromos setFields(String fields) {
      return (GetPromos) super.setFields(fields);
    }

    @Override
    public GetPromos setKey(String key) {
      return (GetPromos) super.setKey(key);
    }

    @Override
    public GetPromos setOauthToken(String oauthToken) {
      return (GetPromos) super.setOauthToken(oauthToken);
    }

    @Override
    public GetPromos setPrettyPrint(Boolean prettyPrint) {
      return (GetPromos) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetPromos setQuotaUser(String quotaUser) {
      return (GetPromos) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetPromos setUserIp(String userIp) {
      return (GetPromos) super.setUserIp(userIp);
    }

    @Override
    public GetPromos set(String parameterName, Object value) {
      return (GetPromos) super.set(parameterName, value);
    }
  }

  /**
   * Получить статитстику пополнений/покупок пользователей в бренде
   *
   * Create a request for the method "getPurchaseStats".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetPurchaseStats#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @return the request
   */
  public GetPurchaseStats getPurchaseStats(Long brandId) throws IOException {
    GetPurchaseStats result = new GetPurchaseStats(brandId);
    initialize(result);
    return result;
  }

  /**
   * brandId fills the path; cursor and limit, when set, are added as query parameters.
   */
  public class GetPurchaseStats extends BrandendpointRequest<CollectionResponsePurchaseStat> {

    private static final String REST_PATH = "collectionresponse_purchasestat/{brandId}";

    /**
     * Получить статитстику пополнений/покупок пользователей в бренде
     *
     * Create a request for the method "getPurchaseStats".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetPurchaseStats#execute()} method to invoke the remote
     * operation. <p> {@link GetPurchaseStats#initialize(com.google.api.client.googleapis.services.Abst
     * ractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     */
    protected GetPurchaseStats(Long brandId) {
      super(Brandendpoint.this, "GET", REST_PATH, null, CollectionResponsePurchaseStat.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetPurchaseStats setAlt(String alt) {
      return (GetPurchaseStats) super.setAlt(alt);
    }

    @Override
    public GetPurchaseStats setFields(String fields) {
      return (GetPurchaseStats) super.setFields(fields);
    }

    @Override
    public GetPurchaseStats setKey(String key) {
      return (GetPurchaseStats) super.setKey(key);
    }

    @Override
    public GetPurchaseStats setOauthToken(String oauthToken) {
      return (GetPurchaseStats) super.setOauthToken(oauthToken);
    }

    @Override
    public GetPurchaseStats setPrettyPrint(Boolean prettyPrint) {
      return (GetPurchaseStats) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetPurchaseStats setQuotaUser(String quotaUser) {
      return (GetPurchaseStats) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetPurchaseStats setUserIp(String userIp) {
      return (GetPurchaseStats) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public GetPurchaseStats setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    @com.google.api.client.util.Key
    private String cursor;

    /**
 * Cursor to be used to resume a paged request.
     */
    public String getCursor() {
      return cursor;
    }

    public GetPurchaseStats setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    /**
 * The maximum number of records to retrieve.
     */
    public Integer getLimit() {
      return limit;
    }

    public GetPurchaseStats setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetPurchaseStats set(String parameterName, Object value) {
      return (GetPurchaseStats) super.set(parameterName, value);
    }
  }

  /**
   * Описание конкретной точки
   *
   * Create a request for the method "getStoreExtended".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetStoreExtended#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @param storeId
   * @return the request
   */
  public GetStoreExtended getStoreExtended(Long brandId, Long storeId) throws IOException {
    GetStoreExtended result = new GetStoreExtended(brandId, storeId);
    initialize(result);
    return result;
  }

  /**
   * Both ids are path segments, brand first and then store, in the same order as the constructor
   * arguments: getStoreExtended(2L, 8L) requests storeextended/2/8.
   */
  public class GetStoreExtended extends BrandendpointRequest<StoreExtended> {

    private static final String REST_PATH = "storeextended/{brandId}/{storeId}";

    /**
     * Описание конкретной точки
     *
     * Create a request for the method "getStoreExtended".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetStoreExtended#execute()} method to invoke the remote
     * operation. <p> {@link GetStoreExtended#initialize(com.google.api.client.googleapis.services.Abst
     * ractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     * @param storeId
     */
    protected GetStoreExtended(Long brandId, Long storeId) {
      super(Brandendpoint.this, "GET", REST_PATH, null, StoreExtended.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
      this.storeId = Preconditions.checkNotNull(storeId, "Required parameter storeId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetStoreExtended setAlt(String alt) {
      return (GetStoreExtended) super.setAlt(alt);
    }

    @Override
    public GetStoreExtended setFields(String fields) {
      return (GetStoreExtended) super.setFields(fields);
    }

    @Override
    public GetStoreExtended setKey(String key) {
      return (GetStoreExtended) super.setKey(key);
    }

    @Override
    public GetStoreExtended setOauthToken(String oauthToken) {
      return (GetStoreExtended) super.setOauthToken(oauthToken);
    }

    @Override
    public GetStoreExtended setPrettyPrint(Boolean prettyPrint) {
      return (GetStoreExtended) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetStoreExtended setQuotaUser(String quotaUser) {
      return (GetStoreExtended) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetStoreExtended setUserIp(String userIp) {
      return (GetStoreExtended) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public GetStoreExtended setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    @com.google.api.client.util.Key
    private Long storeId;

    public Long getStoreId() {
      return storeId;
    }

    public GetStoreExtended setStoreId(Long storeId) {
      this.storeId = storeId;
      return this;
    }

    @Override
    public GetStoreExtended set(String parameterName, Object value) {
      return (GetStoreExtended) super.set(parameterName, value);
    }
  }

  /**
   * Получить список промоакций в точке
   *
   * Create a request for the method "getStorePromos".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetStorePromos#execute()} method to invoke the remote
   * operation.
   *
   * @param storeKey
   * @return the request
   */
  public GetStorePromos getStorePromos(String storeKey) throws IOException {
    GetStorePromos result = new GetStorePromos(storeKey);
    initialize(result);
    return result;
  }

  /**
   * GET get_store_promos. storeKey is not in the path, so it goes into the query string as
   * storeKey.
   */
  public class GetStorePromos extends BrandendpointRequest<ProductCollection> {

    private static final String REST_PATH = "get_store_promos";

    /**
     * Получить список промоакций в точке
     *
     * Create a request for the method "getStorePromos".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetStorePromos#execute()} method to invoke the remote
     * operation. <p> {@link GetStorePromos#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param storeKey
     */
    protected GetStorePromos(String storeKey) {
      super(Brandendpoint.this, "GET", REST_PATH, null, ProductCollection.class);
      this.storeKey = Preconditions.checkNotNull(storeKey, "Required parameter storeKey must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetStorePromos setAlt(String alt) {
      return (GetStorePromos) super.setAlt(alt);
    }

    @Override
    public GetStorePromos setFields(String fields) {
      return (GetStorePromos) super.setFields(fields);
    }

    @Override
    public GetStorePromos setKey(String key) {
      return (GetStorePromos) super.setKey(key);
    }

    @Override
    public GetStorePromos setOauthToken(String oauthToken) {
      return (GetStorePromos) super.setOauthToken(oauthToken);
    }

    @Override
    public GetStorePromos setPrettyPrint(Boolean prettyPrint) {
      return (GetStorePromos) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetStorePromos setQuotaUser(String quotaUser) {
      return (GetStorePromos) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetStorePromos setUserIp(String userIp) {
      return (GetStorePromos) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String storeKey;

    public String getStoreKey() {
      return storeKey;
    }

    public GetStorePromos setStoreKey(String storeKey) {
      this.storeKey = storeKey;
      return this;
    }

    @Override
    public GetStorePromos set(String parameterName, Object value) {
      return (GetStorePromos) super.set(parameterName, value);
    }
  }

  /**
   * Получить статистику покупок
   *
   * Create a request for the method "getStorePurchases".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetStorePurchases#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @param storeId
   * @return the request
   */
  public GetStorePurchases getStorePurchases(Long brandId, Long storeId) throws IOException {
    GetStorePurchases result = new GetStorePurchases(brandId, storeId);
    initialize(result);
    return result;
  }

  /**
   * Both ids fill the path, and cursor and limit page through the result: getStorePurchases(2L,
   * 8L).setLimit(50) requests collectionresponse_purchase/2/8?limit=50.
   */
  public class GetStorePurchases extends BrandendpointRequest<CollectionResponsePurchase> {

    private static final String REST_PATH = "collectionresponse_purchase/{brandId}/{storeId}";

    /**
     * Получить статистику покупок
     *
     * Create a request for the method "getStorePurchases".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetStorePurchases#execute()} method to invoke the remote
     * operation. <p> {@link GetStorePurchases#initialize(com.google.api.client.googleapis.services.Abs
     * tractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     * @param storeId
     */
    protected GetStorePurchases(Long brandId, Long storeId) {
      super(Brandendpoint.this, "GET", REST_PATH, null, CollectionResponsePurchase.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
      this.storeId = Preconditions.checkNotNull(storeId, "Required parameter storeId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetStorePurchases setAlt(String alt) {
      return (GetStorePurchases) super.setAlt(alt);
    }

    @Override
    public GetStorePurchases setFields(String fields) {
      return (GetStorePurchases) super.setFields(fields);
    }

    @Override
    public GetStorePurchases setKey(String key) {
      return (GetStorePurchases) super.setKey(key);
    }

    @Override
    public GetStorePurchases setOauthToken(String oauthToken) {
      return (GetStorePurchases) super.setOauthToken(oauthToken);
    }

    @Override
    public GetStorePurchases setPrettyPrint(Boolean prettyPrint) {
      return (GetStorePurchases) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetStorePurchases setQuotaUser(String quotaUser) {
      return (GetStorePurchases) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetStorePurchases setUserIp(String userIp) {
      return (GetStorePurchases) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public GetStorePurchases setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    @com.google.api.client.util.Key
    private Long storeId;

    public Long getStoreId() {
      return storeId;
    }

    public GetStorePurchases setStoreId(Long storeId) {
      this.storeId = storeId;
      return this;
    }

    @com.google.api.client.util.Key
    private String cursor;

    /**
 * Cursor to be used to resume a paged request.
     */
    public String getCursor() {
      return cursor;
    }

    public GetStorePurchases setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    /**
 * The maximum number of records to retrieve.
     */
    public Integer getLimit() {
      return limit;
    }

    public GetStorePurchases setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetStorePurchases set(String parameterName, Object value) {
      return (GetStorePurchases) super.set(parameterName, value);
    }
  }

  /**
   * Получить статистику пополнений
   *
   * Create a request for the method "getStoreRecharges".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link GetStoreRecharges#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @param storeId
   * @return the request
   */
  public GetStoreRecharges getStoreRecharges(Long brandId, Long storeId) throws IOException {
    GetStoreRecharges result = new GetStoreRecharges(brandId, storeId);
    initialize(result);
    return result;
  }

  /**
   * Same layout as GetStorePurchases: two path ids plus optional cursor and limit in the query.
   */
  public class GetStoreRecharges extends BrandendpointRequest<CollectionResponseStoreRecharge> {

    private static final String REST_PATH = "collectionresponse_storerecharge/{brandId}/{storeId}";

    /**
     * Получить статистику пополнений
     *
     * Create a request for the method "getStoreRecharges".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link GetStoreRecharges#execute()} method to invoke the remote
     * operation. <p> {@link GetStoreRecharges#initialize(com.google.api.client.googleapis.services.Abs
     * tractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     * @param storeId
     */
    protected GetStoreRecharges(Long brandId, Long storeId) {
      super(Brandendpoint.this, "GET", REST_PATH, null, CollectionResponseStoreRecharge.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
      this.storeId = Preconditions.checkNotNull(storeId, "Required parameter storeId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetStoreRecharges setAlt(String alt) {
      return (GetStoreRecharges) super.setAlt(alt);
    }

    @Override
    public GetStoreRecharges setFields(String fields) {
      return (GetStoreRecharges) super.setFields(fields);
    }

    @Override
    public GetStoreRecharges setKey(String key) {
      return (GetStoreRecharges) super.setKey(key);
    }

    @Override
    public GetStoreRecharges setOauthToken(String oauthToken) {
      return (GetStoreRecharges) super.setOauthToken(oauthToken);
    }

    @Override
    public GetStoreRecharges setPrettyPrint(Boolean prettyPrint) {
      return (GetStoreRecharges) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetStoreRecharges setQuotaUser(String quotaUser) {
      return (GetStoreRecharges) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetStoreRecharges setUserIp(String userIp) {
      return (GetStoreRecharges) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public GetStoreRecharges setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    @com.google.api.client.util.Key
    private Long storeId;

    public Long getStoreId() {
      return storeId;
    }

    public GetStoreRecharges setStoreId(Long storeId) {
      this.storeId = storeId;
      return this;
    }

    @com.google.api.client.util.Key
    private String cursor;

    /**
 * Cursor to be used to resume a paged request.
     */
    public String getCursor() {
      return cursor;
    }

    public GetStoreRecharges setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    /**
 * The maximum number of records to retrieve.
     */
    public Integer getLimit() {
      return limit;
    }

    public GetStoreRecharges setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetStoreRecharges set(String parameterName, Object value) {
      return (GetStoreRecharges) super.set(parameterName, value);
    }
  }

  /**
   * Создание брэнда
   *
   * Create a request for the method "insertBrand".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link InsertBrand#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.BrandEntity}
   * @return the request
   */
  public InsertBrand insertBrand(BrandEntity content) throws IOException {
    InsertBrand result = new InsertBrand(content);
    initialize(result);
    return result;
  }

  /**
   * POST to brandentity. The same BrandEntity type is used for the body sent and for the reply
   * parsed.
   */
  public class InsertBrand extends BrandendpointRequest<BrandEntity> {

    /**
     * InsertBrand and ListBrand share the path brandentity and differ only in HTTP method, POST
     * here and GET in ListBrand. Changing one constant without the other moves them onto different
     * paths.
     */
    private static final String REST_PATH = "brandentity";

    /**
     * Создание брэнда
     *
     * Create a request for the method "insertBrand".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link InsertBrand#execute()} method to invoke the remote
     * operation. <p> {@link InsertBrand#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.BrandEntity}
     */
    protected InsertBrand(BrandEntity content) {
      super(Brandendpoint.this, "POST", REST_PATH, content, BrandEntity.class);
    }

    @Override
    public InsertBrand setAlt(String alt) {
      return (InsertBrand) super.setAlt(alt);
    }

    @Override
    public InsertBrand setFields(String fields) {
      return (InsertBrand) super.setFields(fields);
    }

    @Override
    public InsertBrand setKey(String key) {
      return (InsertBrand) super.setKey(key);
    }

    @Override
    public InsertBrand setOauthToken(String oauthToken) {
      return (InsertBrand) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertBrand setPrettyPrint(Boolean prettyPrint) {
      return (InsertBrand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertBrand setQuotaUser(String quotaUser) {
      return (InsertBrand) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertBrand setUserIp(String userIp) {
      return (InsertBrand) super.setUserIp(userIp);
    }

    @Override
    public InsertBrand set(String parameterName, Object value) {
      return (InsertBrand) super.set(parameterName, value);
    }
  }

  /**
   * Список всех брэндов
   *
   * Create a request for the method "listBrand".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link ListBrand#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public ListBrand listBrand() throws IOException {
    ListBrand result = new ListBrand();
    initialize(result);
    return result;
  }

  public class ListBrand extends BrandendpointRequest<CollectionResponseBrandEntity> {

    /**
     * Same path as InsertBrand; only the GET method tells the two apart.
     */
    private static final String REST_PATH = "brandentity";

    /**
     * Список всех брэндов
     *
     * Create a request for the method "listBrand".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link ListBrand#execute()} method to invoke the remote operation.
     * <p> {@link ListBrand#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientR
     * equest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected ListBrand() {
      super(Brandendpoint.this, "GET", REST_PATH, null, CollectionResponseBrandEntity.class);
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListBrand setAlt(String alt) {
      return (ListBrand) super.setAlt(alt);
    }

    @Override
    public ListBrand setFields(String fields) {
      return (ListBrand) super.setFields(fields);
    }

    @Override
    public ListBrand setKey(String key) {
      return (ListBrand) super.setKey(key);
    }

    @Override
    public ListBrand setOauthToken(String oauthToken) {
      return (ListBrand) super.setOauthToken(oauthToken);
    }

    @Override
    public ListBrand setPrettyPrint(Boolean prettyPrint) {
      return (ListBrand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListBrand setQuotaUser(String quotaUser) {
      return (ListBrand) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListBrand setUserIp(String userIp) {
      return (ListBrand) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String cursor;

    /**
 * Cursor to be used to resume a paged request.
     */
    public String getCursor() {
      return cursor;
    }

    public ListBrand setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    /**
 * The maximum number of records to retrieve.
     */
    public Integer getLimit() {
      return limit;
    }

    public ListBrand setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListBrand set(String parameterName, Object value) {
      return (ListBrand) super.set(parameterName, value);
    }
  }

  /**
   * Зачисление денег на счёт в точке по PIN.
   *
   * Create a request for the method "rechargeInStore".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link RechargeInStore#execute()} method to invoke the remote
   * operation.
   *
   * @param brandId
   * @param pin
   * @param storeId
   * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.Band}
   * @return the request
   */
  public RechargeInStore rechargeInStore(Long brandId, String pin, Long storeId, Band content) throws IOException {
    RechargeInStore result = new RechargeInStore(brandId, pin, storeId, content);
    initialize(result);
    return result;
  }

  public class RechargeInStore extends BrandendpointRequest<StoreRecharge> {

    /**
     * There are no template variables, so brandId, pin and storeId are all sent as query
     * parameters. The Band content travels as the JSON body of the POST.
     */
    private static final String REST_PATH = "recharge_in_store";

    /**
     * Зачисление денег на счёт в точке по PIN.
     *
     * Create a request for the method "rechargeInStore".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link RechargeInStore#execute()} method to invoke the remote
     * operation. <p> {@link RechargeInStore#initialize(com.google.api.client.googleapis.services.Abstr
     * actGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param brandId
     * @param pin
     * @param storeId
     * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.Band}
     */
    protected RechargeInStore(Long brandId, String pin, Long storeId, Band content) {
      super(Brandendpoint.this, "POST", REST_PATH, content, StoreRecharge.class);
      this.brandId = Preconditions.checkNotNull(brandId, "Required parameter brandId must be specified.");
      // The pin is required just like the two ids. A null value fails here before anything is
      // sent.
      this.pin = Preconditions.checkNotNull(pin, "Required parameter pin must be specified.");
      this.storeId = Preconditions.checkNotNull(storeId, "Required parameter storeId must be specified.");
    }

    @Override
    public RechargeInStore setAlt(String alt) {
      return (RechargeInStore) super.setAlt(alt);
    }

    @Override
    public RechargeInStore setFields(String fields) {
      return (RechargeInStore) super.setFields(fields);
    }

    @Override
    public RechargeInStore setKey(String key) {
      return (RechargeInStore) super.setKey(key);
    }

    @Override
    public RechargeInStore setOauthToken(String oauthToken) {
      return (RechargeInStore) super.setOauthToken(oauthToken);
    }

    @Override
    public RechargeInStore setPrettyPrint(Boolean prettyPrint) {
      return (RechargeInStore) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RechargeInStore setQuotaUser(String quotaUser) {
      return (RechargeInStore) super.setQuotaUser(quotaUser);
    }

    @Override
    public RechargeInStore setUserIp(String userIp) {
      return (RechargeInStore) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long brandId;

    public Long getBrandId() {
      return brandId;
    }

    public RechargeInStore setBrandId(Long brandId) {
      this.brandId = brandId;
      return this;
    }

    @com.google.api.client.util.Key
    private String pin;

    public String getPin() {
      return pin;
    }

    public RechargeInStore setPin(String pin) {
      this.pin = pin;
      return this;
    }

    @com.google.api.client.util.Key
    private Long storeId;

    public Long getStoreId() {
      return storeId;
    }

    public RechargeInStore setStoreId(Long storeId) {
      this.storeId = storeId;
      return this;
    }

    @Override
    public RechargeInStore set(String parameterName, Object value) {
      return (RechargeInStore) super.set(parameterName, value);
    }
  }

  /**
   * Удаление брэнда
   *
   * Create a request for the method "removeBrand".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link RemoveBrand#execute()} method to invoke the remote
   * operation.
   *
   * @param id
   * @return the request
   */
  public RemoveBrand removeBrand(Long id) throws IOException {
    RemoveBrand result = new RemoveBrand(id);
    initialize(result);
    return result;
  }

  /**
   * DELETE brand/{id}: removeBrand(9L) sends DELETE brand/9. The response type is Void, so
   * execute() yields no usable result, and failures arrive as the exception execute() throws.
   */
  public class RemoveBrand extends BrandendpointRequest<Void> {

    private static final String REST_PATH = "brand/{id}";

    /**
     * Удаление брэнда
     *
     * Create a request for the method "removeBrand".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link RemoveBrand#execute()} method to invoke the remote
     * operation. <p> {@link RemoveBrand#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     *
     * @param id
     */
    protected RemoveBrand(Long id) {
      super(Brandendpoint.this, "DELETE", REST_PATH, null, Void.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public RemoveBrand setAlt(String alt) {
      return (RemoveBrand) super.setAlt(alt);
    }

    @Override
    public RemoveBrand setFields(String fields) {
      return (RemoveBrand) super.setFields(fields);
    }

    @Override
    public RemoveBrand setKey(String key) {
      return (RemoveBrand) super.setKey(key);
    }

    @Override
    public RemoveBrand setOauthToken(String oauthToken) {
      return (RemoveBrand) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveBrand setPrettyPrint(Boolean prettyPrint) {
      return (RemoveBrand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveBrand setQuotaUser(String quotaUser) {
      return (RemoveBrand) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveBrand setUserIp(String userIp) {
      return (RemoveBrand) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public RemoveBrand setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public RemoveBrand set(String parameterName, Object value) {
      return (RemoveBrand) super.set(parameterName, value);
    }
  }

  /**
   * Обновление брэнда
   *
   * Create a request for the method "updateBrand".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link UpdateBrand#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.Brand}
   * @return the request
   */
  public UpdateBrand updateBrand(Brand content) throws IOException {
    UpdateBrand result = new UpdateBrand(content);
    initialize(result);
    return result;
  }

  /**
   * PUT to brand. The request carries no id parameter, so anything identifying the brand has to be
   * inside the Brand body.
   */
  public class UpdateBrand extends BrandendpointRequest<Brand> {

    private static final String REST_PATH = "brand";

    /**
     * Обновление брэнда
     *
     * Create a request for the method "updateBrand".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link UpdateBrand#execute()} method to invoke the remote
     * operation. <p> {@link UpdateBrand#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.Brand}
     */
    protected UpdateBrand(Brand content) {
      // content is passed through without a null check, unlike the required parameters of the
      // other requests.
      super(Brandendpoint.this, "PUT", REST_PATH, content, Brand.class);
    }

    @Override
    public UpdateBrand setAlt(String alt) {
      return (UpdateBrand) super.setAlt(alt);
    }

    @Override
    public UpdateBrand setFields(String fields) {
      return (UpdateBrand) super.setFields(fields);
    }

    @Override
    public UpdateBrand setKey(String key) {
      return (UpdateBrand) super.setKey(key);
    }

    @Override
    public UpdateBrand setOauthToken(String oauthToken) {
      return (UpdateBrand) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateBrand setPrettyPrint(Boolean prettyPrint) {
      return (UpdateBrand) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateBrand setQuotaUser(String quotaUser) {
      return (UpdateBrand) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateBrand setUserIp(String userIp) {
      return (UpdateBrand) super.setUserIp(userIp);
    }

    @Override
    public UpdateBrand set(String parameterName, Object value) {
      return (UpdateBrand) super.set(parameterName, value);
    }
  }

  /**
   * Обновление точки
   *
   * Create a request for the method "updateStore".
   *
   * This request holds the parameters needed by the brandendpoint server.  After setting any
   * optional parameters, call the {@link UpdateStore#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.StoreEntity}
   * @return the request
   */
  public UpdateStore updateStore(StoreEntity content) throws IOException {
    UpdateStore result = new UpdateStore(content);
    initialize(result);
    return result;
  }

  /**
   * PUT to storeentity with a StoreEntity body and reply. As with UpdateBrand, the store is
   * identified only by what the body contains.
   */
  public class UpdateStore extends BrandendpointRequest<StoreEntity> {

    private static final String REST_PATH = "storeentity";

    /**
     * Обновление точки
     *
     * Create a request for the method "updateStore".
     *
     * This request holds the parameters needed by the the brandendpoint server.  After setting any
     * optional parameters, call the {@link UpdateStore#execute()} method to invoke the remote
     * operation. <p> {@link UpdateStore#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     *
     * @param content the {@link com.jalvotec.head.brand.brandendpoint.model.StoreEntity}
     */
    protected UpdateStore(StoreEntity content) {
      super(Brandendpoint.this, "PUT", REST_PATH, content, StoreEntity.class);
    }

    @Override
    public UpdateStore setAlt(String alt) {
      return (UpdateStore) super.setAlt(alt);
    }

    @Override
    public UpdateStore setFields(String fields) {
      return (UpdateStore) super.setFields(fields);
    }

    @Override
    public UpdateStore setKey(String key) {
      return (UpdateStore) super.setKey(key);
    }

    @Override
    public UpdateStore setOauthToken(String oauthToken) {
      return (UpdateStore) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateStore setPrettyPrint(Boolean prettyPrint) {
      return (UpdateStore) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateStore setQuotaUser(String quotaUser) {
      return (UpdateStore) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateStore setUserIp(String userIp) {
      return (UpdateStore) super.setUserIp(userIp);
    }

    @Override
    public UpdateStore set(String parameterName, Object value) {
      return (UpdateStore) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Brandendpoint}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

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
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The trailing false is the legacy data wrapper flag of AbstractGoogleJsonClient.Builder.
      // With it off, request and response JSON are read and written as they are, not nested under
      // a "data" member. Root URL and service path start from the defaults and can be replaced
      // with setRootUrl and setServicePath before build().
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Brandendpoint}. */
    @Override
    public Brandendpoint build() {
      // The client copies the builder's settings in its constructor. Changing the builder after
      // build() does not affect the client that was returned.
      return new Brandendpoint(this);
    }

    /**
     * setRootUrl and setServicePath replace DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH for this
     * builder only. The request paths above are resolved relative to whatever the two combine to.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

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

    /**
     * The checkNotNull calls in the request constructors are unconditional, so none of the three
     * suppress flags skips them.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link BrandendpointRequestInitializer}.
     */
    public Builder setBrandendpointRequestInitializer(
        BrandendpointRequestInitializer brandendpointRequestInitializer) {
      // This writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(brandendpointRequestInitializer);
    }

    /**
     * Accepts any GoogleClientRequestInitializer. It shares a slot with
     * setBrandendpointRequestInitializer.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
