/*
 * Fills the getLocalisedString field of an existing OutgoingCallFragment from a LocalisedStringV2
 * provider. injectMembers resolves the provider and delegates to the static
 * injectGetLocalisedString, which OutgoingCallFragment_Factory also calls right after
 * construction.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutgoingCallFragment_MembersInjector implements MembersInjector<OutgoingCallFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public OutgoingCallFragment_MembersInjector(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<OutgoingCallFragment> create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new OutgoingCallFragment_MembersInjector(getLocalisedStringProvider);
  }

  @Override
  public void injectMembers(OutgoingCallFragment instance) {
    injectGetLocalisedString(instance, getLocalisedStringProvider.get());
  }

  // The signature string ties this method to the field it writes. The direct assignment needs that
  // field to be reachable from this package, which rules out private. Calling the method again
  // overwrites the previous value.
  @InjectedFieldSignature("com.ixvoza.smartlife.voip.call.outgoing.OutgoingCallFragment.getLocalisedString")
  public static void injectGetLocalisedString(OutgoingCallFragment instance,
      LocalisedStringV2 getLocalisedString) {
    instance.getLocalisedString = getLocalisedString;
  }
}
