package com.jalvotec.billing.walletendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Walletendpoint request initializer for setting properties like key and userIp.
 *
 * <p>
 * Subclasses override {@link #initializeWalletendpointRequest} to set further parameters on every
 * {@link WalletendpointRequest} of the client.
 * </p>
 */
public class WalletendpointRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public WalletendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public WalletendpointRequestInitializer(String key) {
    super(key);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    initializeWalletendpointRequest((WalletendpointRequest<?>) request);
  }

  /**
   * Initializes a walletendpoint request. Default implementation does nothing.
   *
   * @param request walletendpoint request
   */
  protected void initializeWalletendpointRequest(WalletendpointRequest<?> request) throws IOException {
  }
}
