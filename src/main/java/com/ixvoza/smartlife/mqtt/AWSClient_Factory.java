/*
 * Supplies AWSClient instances to Dagger by wrapping the AWSMobileClient from the AWS SDK. get
 * resolves that single dependency and passes it to newInstance, which calls the AWSClient
 * constructor. Each get builds a new wrapper.
 */
package com.ixvoza.smartlife.mqtt;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AWSClient_Factory implements Factory<AWSClient> {
  private final Provider<AWSMobileClient> awsMobileClientProvider;

  public AWSClient_Factory(Provider<AWSMobileClient> awsMobileClientProvider) {
    this.awsMobileClientProvider = awsMobileClientProvider;
  }

  @Override
  public AWSClient get() {
    // The AWSMobileClient is fetched from its provider on every get; this factory does not cache
    // it.
    return newInstance(awsMobileClientProvider.get());
  }

  public static AWSClient_Factory create(Provider<AWSMobileClient> awsMobileClientProvider) {
    return new AWSClient_Factory(awsMobileClientProvider);
  }

  public static AWSClient newInstance(AWSMobileClient awsMobileClient) {
    return new AWSClient(awsMobileClient);
  }
}
