/*
 * Wires FullScreenViewModel to its CarouselUseCase dependency. The provider stored at construction
 * is read in get(), and the view model is built through newInstance().
 */
package com.ixvoza.smartlife.dashboard.tracker.fullscreen;

import com.ixvoza.smartlife.dashboard.carousel.CarouselUseCase;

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
public final class FullScreenViewModel_Factory implements Factory<FullScreenViewModel> {
  private final Provider<CarouselUseCase> carouselUseCaseProvider;

  public FullScreenViewModel_Factory(Provider<CarouselUseCase> carouselUseCaseProvider) {
    this.carouselUseCaseProvider = carouselUseCaseProvider;
  }

  @Override
  public FullScreenViewModel get() {
    // Each call produces a new FullScreenViewModel. The use case is fetched from the provider at
    // that moment rather than cached in this factory.
    return newInstance(carouselUseCaseProvider.get());
  }

  public static FullScreenViewModel_Factory create(
      Provider<CarouselUseCase> carouselUseCaseProvider) {
    return new FullScreenViewModel_Factory(carouselUseCaseProvider);
  }

  public static FullScreenViewModel newInstance(CarouselUseCase carouselUseCase) {
    return new FullScreenViewModel(carouselUseCase);
  }
}
