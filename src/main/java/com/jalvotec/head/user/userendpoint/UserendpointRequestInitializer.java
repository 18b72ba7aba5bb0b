package com.jalvotec.head.user.userendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Userendpoint request initializer for setting properties like key and userIp.
 *
 * <p>
 * Subclasses override {@link #initializeUserendpointRequest} to set further parameters on every
 * {@link UserendpointRequest} of the client.
 * </p>
 */
public class UserendpointRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public UserendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public UserendpointRequestInitializer(String key) {
    super(key);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    initializeUserendpointRequest((UserendpointRequest<?>) request);
  }

  /**
   * Initializes a userendpoint request. Default implementation does nothing.
   *
   * @param request userendpoint request
   */
  protected void initializeUserendpointRequest(UserendpointRequest<?> request) throws IOException {
  }
}
