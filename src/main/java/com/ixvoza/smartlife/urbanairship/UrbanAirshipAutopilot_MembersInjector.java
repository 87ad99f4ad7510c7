/*
 * Dagger members injector that fills four fields of an existing UrbanAirshipAutopilot rather than
 * building one. It holds one provider per field. injectMembers reads each provider and hands the
 * value to a static setter that assigns the field directly. Because the fields are assigned from
 * this class, they must be visible within the package, not private. Until injectMembers runs on an
 * instance, those four fields keep whatever default they had.
 */
package com.ixvoza.smartlife.urbanairship;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UrbanAirshipAutopilot_MembersInjector implements MembersInjector<UrbanAirshipAutopilot> {
  /**
   * The four providers are kept for the injector's lifetime and are read again on every
   * injectMembers call, so injecting two autopilots can give each its own listeners.
   */
  private final Provider<AirShipChannelListener> airShipChannelListenerProvider;

  private final Provider<AirShipPushListener> airShipPushListenerProvider;

  private final Provider<CustomDeeplinkAction> customDeeplinkActionProvider;

  private final Provider<KidswatchNotificationChannel> kidswatchNotificationChannelProvider;

  public UrbanAirshipAutopilot_MembersInjector(
      Provider<AirShipChannelListener> airShipChannelListenerProvider,
      Provider<AirShipPushListener> airShipPushListenerProvider,
      Provider<CustomDeeplinkAction> customDeeplinkActionProvider,
      Provider<KidswatchNotificationChannel> kidswatchNotificationChannelProvider) {
    this.airShipChannelListenerProvider = airShipChannelListenerProvider;
    this.airShipPushListenerProvider = airShipPushListenerProvider;
    this.customDeeplinkActionProvider = customDeeplinkActionProvider;
    this.kidswatchNotificationChannelProvider = kidswatchNotificationChannelProvider;
  }

  public static MembersInjector<UrbanAirshipAutopilot> create(
      Provider<AirShipChannelListener> airShipChannelListenerProvider,
      Provider<AirShipPushListener> airShipPushListenerProvider,
      Provider<CustomDeeplinkAction> customDeeplinkActionProvider,
      Provider<KidswatchNotificationChannel> kidswatchNotificationChannelProvider) {
    return new UrbanAirshipAutopilot_MembersInjector(airShipChannelListenerProvider, airShipPushListenerProvider, customDeeplinkActionProvider, kidswatchNotificationChannelProvider);
  }

  @Override
  public void injectMembers(UrbanAirshipAutopilot instance) {
    // The fields are set in a fixed order: channel listener, push listener, deeplink action, then
    // notification channel. If a provider throws, the fields after it stay unset while the earlier
    // ones have already been assigned.
    injectAirShipChannelListener(instance, airShipChannelListenerProvider.get());
    injectAirShipPushListener(instance, airShipPushListenerProvider.get());
    injectCustomDeeplinkAction(instance, customDeeplinkActionProvider.get());
    injectKidswatchNotificationChannel(instance, kidswatchNotificationChannelProvider.get());
  }

  /**
   * The static setters let callers that already hold a value assign a single field without
   * building the whole injector; the annotation records which field each setter writes.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.urbanairship.UrbanAirshipAutopilot.airShipChannelListener")
  public static void injectAirShipChannelListener(UrbanAirshipAutopilot instance,
      AirShipChannelListener airShipChannelListener) {
    instance.airShipChannelListener = airShipChannelListener;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.urbanairship.UrbanAirshipAutopilot.airShipPushListener")
  public static void injectAirShipPushListener(UrbanAirshipAutopilot instance,
      AirShipPushListener airShipPushListener) {
    instance.airShipPushListener = airShipPushListener;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.urbanairship.UrbanAirshipAutopilot.customDeeplinkAction")
  public static void injectCustomDeeplinkAction(UrbanAirshipAutopilot instance,
      CustomDeeplinkAction customDeeplinkAction) {
    instance.customDeeplinkAction = customDeeplinkAction;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.urbanairship.UrbanAirshipAutopilot.kidswatchNotificationChannel")
  public static void injectKidswatchNotificationChannel(UrbanAirshipAutopilot instance,
      KidswatchNotificationChannel kidswatchNotificationChannel) {
    instance.kidswatchNotificationChannel = kidswatchNotificationChannel;
  }
}
