/*
 * Fills the injectable fields of an existing EditPhotoRouter rather than constructing one.
 * injectMembers takes a DaggerFragmentFactory and an Application from the stored providers and
 * writes them into the router's daggerFragmentFactory and context fields. Each static inject
 * method performs one field write on its own, so the router must already exist and those fields
 * must not be private.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto;

import android.app.Application;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditPhotoRouter_MembersInjector implements MembersInjector<EditPhotoRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<Application> contextProvider;

  public EditPhotoRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<Application> contextProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<EditPhotoRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<Application> contextProvider) {
    return new EditPhotoRouter_MembersInjector(daggerFragmentFactoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(EditPhotoRouter instance) {
    // The fragment factory is set before the context; neither write reads the other, and both
    // providers are queried on every injection.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(EditPhotoRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter.context")
  public static void injectContext(EditPhotoRouter instance, Application context) {
    instance.context = context;
  }
}
