/*
 * Supplies ContactsRepository for Dagger by combining a ContactUtils provider with the Android
 * Application provider. get() resolves both, ContactUtils first, and passes them to newInstance().
 * create() and the constructor only store the providers.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries Singleton scope metadata, but get() itself constructs a fresh repository on each call,
 * so any sharing depends on how this factory is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContactUtils> contactUtilsProvider;

  private final Provider<Application> applicationProvider;

  public ContactsRepository_Factory(Provider<ContactUtils> contactUtilsProvider,
      Provider<Application> applicationProvider) {
    this.contactUtilsProvider = contactUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactsRepository get() {
    return newInstance(contactUtilsProvider.get(), applicationProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<ContactUtils> contactUtilsProvider,
      Provider<Application> applicationProvider) {
    return new ContactsRepository_Factory(contactUtilsProvider, applicationProvider);
  }

  public static ContactsRepository newInstance(ContactUtils contactUtils,
      Application application) {
    return new ContactsRepository(contactUtils, application);
  }
}
