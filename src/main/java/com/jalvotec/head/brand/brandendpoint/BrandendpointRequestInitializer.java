package com.jalvotec.head.brand.brandendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Brandendpoint request initializer for setting properties like key and userIp.
 *
 * <p>
 * Subclasses override {@link #initializeBrandendpointRequest} to set further parameters on every
 * {@link BrandendpointRequest} of the client.
 * </p>
 */
public class BrandendpointRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public BrandendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public BrandendpointRequestInitializer(String key) {
    super(key);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    initializeBrandendpointRequest((BrandendpointRequest<?>) request);
  }

  /**
   * Initializes a brandendpoint request. Default implementation does nothing.
   *
   * @param request brandendpoint request
   */
  protected void initializeBrandendpointRequest(BrandendpointRequest<?> request) throws IOException {
  }
}
