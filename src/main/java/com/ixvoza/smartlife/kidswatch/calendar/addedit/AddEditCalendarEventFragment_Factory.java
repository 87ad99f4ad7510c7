/*
 * Constructs AddEditCalendarEventFragment with a view model factory passed into its constructor.
 * get resolves the single provider and forwards to newInstance, which calls the fragment
 * constructor, so each call yields a separate fragment object.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddEditCalendarEventFragment_Factory implements Factory<AddEditCalendarEventFragment> {
  private final Provider<AddEditViewModelFactory> viewModelFactoryProvider;

  public AddEditCalendarEventFragment_Factory(
      Provider<AddEditViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddEditCalendarEventFragment get() {
    // Resolves the view model factory at call time. The fragment receives whatever that provider
    // returns at that moment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AddEditCalendarEventFragment_Factory create(
      Provider<AddEditViewModelFactory> viewModelFactoryProvider) {
    return new AddEditCalendarEventFragment_Factory(viewModelFactoryProvider);
  }

  // Builds the fragment straight from an already obtained view model factory.
  public static AddEditCalendarEventFragment newInstance(AddEditViewModelFactory viewModelFactory) {
    return new AddEditCalendarEventFragment(viewModelFactory);
  }
}
