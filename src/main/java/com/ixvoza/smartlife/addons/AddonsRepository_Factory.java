/*
 * Assembles AddonsRepository from four dependencies: the data layer, the payment service, the
 * values fetcher and the addons network service. The factory keeps one provider per dependency,
 * set once by the constructor or by create(). get() resolves all four and forwards them to
 * newInstance, which calls the repository constructor. The argument order in get(), newInstance
 * and the repository constructor has to line up, because the values are passed by position.
 */
package com.ixvoza.smartlife.addons;

import com.ixvoza.smartlife.cache.DataLayer;
import com.ixvoza.smartlife.common.IValuesFetcher;
import com.ixvoza.smartlife.network.addons.AddonsService;
import com.ixvoza.smartlife.network.payment.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} implementation for {@link AddonsRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonsRepository_Factory implements Factory<AddonsRepository> {
  private final Provider<DataLayer> dataLayerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<IValuesFetcher> valuesFetcherProvider;

  private final Provider<AddonsService> addonsServiceProvider;

  public AddonsRepository_Factory(Provider<DataLayer> dataLayerProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<AddonsService> addonsServiceProvider) {
    this.dataLayerProvider = dataLayerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.valuesFetcherProvider = valuesFetcherProvider;
    this.addonsServiceProvider = addonsServiceProvider;
  }

  @Override
  public AddonsRepository get() {
    // All four providers are resolved on every call, left to right, so a new repository is
    // constructed each time. Any provider that throws stops the build before the constructor runs.
    return newInstance(dataLayerProvider.get(), paymentServiceProvider.get(), valuesFetcherProvider.get(), addonsServiceProvider.get());
  }

  public static AddonsRepository_Factory create(Provider<DataLayer> dataLayerProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<AddonsService> addonsServiceProvider) {
    return new AddonsRepository_Factory(dataLayerProvider, paymentServiceProvider, valuesFetcherProvider, addonsServiceProvider);
  }

  public static AddonsRepository newInstance(DataLayer dataLayer, PaymentService paymentService,
      IValuesFetcher valuesFetcher, AddonsService addonsService) {
    return new AddonsRepository(dataLayer, paymentService, valuesFetcher, addonsService);
  }
}
