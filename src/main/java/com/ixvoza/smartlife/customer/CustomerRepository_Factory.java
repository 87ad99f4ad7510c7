/*
 * Supplies CustomerRepository instances for a Dagger graph. The constructor stores four
 * javax.inject providers, and each get() pulls one value from every provider, in a fixed order,
 * and hands them to newInstance, which calls the repository constructor. The static create method
 * is an alternative to the constructor. newInstance lets callers build a repository from values
 * they already hold, with no providers involved. Nothing is shared between calls except the stored
 * providers.
 */
package com.ixvoza.smartlife.customer;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO;
import com.ixvoza.smartlife.network.customer.dtos.CustomerEligibilityDTO;
import com.ixvoza.smartlife.network.customer.service.CustomerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() itself builds a new repository on every
 * call, so a single shared instance depends on the caller caching the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<CustomerService> serviceProvider;

  private final Provider<MemorySingleValueStorage<CustomerDTO>> storageCustomerProvider;

  private final Provider<MemorySingleValueStorage<CustomerEligibilityDTO>> storageEligibilityProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CustomerRepository_Factory(Provider<CustomerService> serviceProvider,
      Provider<MemorySingleValueStorage<CustomerDTO>> storageCustomerProvider,
      Provider<MemorySingleValueStorage<CustomerEligibilityDTO>> storageEligibilityProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.storageCustomerProvider = storageCustomerProvider;
    this.storageEligibilityProvider = storageEligibilityProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerRepository get() {
    // Each provider is asked afresh on every call. Arguments are evaluated left to right, so the
    // service is resolved before both storages and the dispatcher, and a provider that throws
    // stops the call before the repository is built.
    return newInstance(serviceProvider.get(), storageCustomerProvider.get(), storageEligibilityProvider.get(), dispatcherProvider.get());
  }

  public static CustomerRepository_Factory create(Provider<CustomerService> serviceProvider,
      Provider<MemorySingleValueStorage<CustomerDTO>> storageCustomerProvider,
      Provider<MemorySingleValueStorage<CustomerEligibilityDTO>> storageEligibilityProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CustomerRepository_Factory(serviceProvider, storageCustomerProvider, storageEligibilityProvider, dispatcherProvider);
  }

  public static CustomerRepository newInstance(CustomerService service,
      MemorySingleValueStorage<CustomerDTO> storageCustomer,
      MemorySingleValueStorage<CustomerEligibilityDTO> storageEligibility,
      DispatcherProvider dispatcher) {
    return new CustomerRepository(service, storageCustomer, storageEligibility, dispatcher);
  }
}
