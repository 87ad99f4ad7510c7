/*
 * Builds EditProfileSettingViewModel objects for Dagger. The factory keeps a Provider of
 * EditProfileFlow, and each get() asks it for a flow and passes that flow to the constructor
 * through newInstance().
 */
package com.ixvoza.smartlife.kidswatch.settings.viewmodel;

import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileSettingViewModel_Factory implements Factory<EditProfileSettingViewModel> {
  private final Provider<EditProfileFlow> editProfileFlowProvider;

  public EditProfileSettingViewModel_Factory(Provider<EditProfileFlow> editProfileFlowProvider) {
    this.editProfileFlowProvider = editProfileFlowProvider;
  }

  @Override
  public EditProfileSettingViewModel get() {
    // The provider is asked on every call, not when the factory is built, so a flow is resolved
    // only when a view model is requested. Whether calls share one flow depends on that provider's
    // binding.
    return newInstance(editProfileFlowProvider.get());
  }

  public static EditProfileSettingViewModel_Factory create(
      Provider<EditProfileFlow> editProfileFlowProvider) {
    return new EditProfileSettingViewModel_Factory(editProfileFlowProvider);
  }

  public static EditProfileSettingViewModel newInstance(EditProfileFlow editProfileFlow) {
    return new EditProfileSettingViewModel(editProfileFlow);
  }
}
