/*
 * Creates InvoiceRepository objects from a DeviceV1Service and a Context, both fetched lazily
 * through providers. get() resolves the service first and then the context, and passes them to
 * newInstance, which calls the constructor directly. create() is the static entry point that
 * builds the factory without resolving anything.
 */
package com.ixvoza.smartlife.invoices;

import android.content.Context;

import com.ixvoza.smartlife.network.devices.DeviceV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  private final Provider<DeviceV1Service> deviceV1ServiceProvider;

  // Supplies the Context that the repository receives as its appContext argument.
  private final Provider<Context> appContextProvider;

  public InvoiceRepository_Factory(Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<Context> appContextProvider) {
    this.deviceV1ServiceProvider = deviceV1ServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InvoiceRepository get() {
    return newInstance(deviceV1ServiceProvider.get(), appContextProvider.get());
  }

  public static InvoiceRepository_Factory create(Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<Context> appContextProvider) {
    return new InvoiceRepository_Factory(deviceV1ServiceProvider, appContextProvider);
  }

  public static InvoiceRepository newInstance(DeviceV1Service deviceV1Service, Context appContext) {
    return new InvoiceRepository(deviceV1Service, appContext);
  }
}
