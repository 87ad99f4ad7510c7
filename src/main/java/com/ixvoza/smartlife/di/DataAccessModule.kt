/*
 * Builds the app's cached data stores and hands them to Dagger as singletons. Most in-memory
 * stores are created with InMemoryStorageFactory's dispatcher and then appended to one of its two
 * lists: storageItems for list stores and singleStorageItems for single-value stores. The same
 * factory is later exposed as StorageCleaner, so those lists are what tie the stores to it.
 * Persistent list stores come from PersistentStorageFactory with a key and a reflected list type.
 * The firmware and map preference stores are built directly on SPref locations and are not added
 * to either list.
 */
package com.ixvoza.smartlife.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.SPrefSingleValueStorage
import com.ixvoza.smartlife.cache.shared.SPreferenceStorage
import com.ixvoza.smartlife.cache.shared.Storage
import com.ixvoza.smartlife.cache.shared.StorageInterface
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.contact.trusted.TrustedContact
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.geofence.GeofenceCached
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3
import com.ixvoza.smartlife.data.firmware.FirmwareDetails
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement
import com.ixvoza.smartlife.dataaccess.PersistentStorageFactory
import com.ixvoza.smartlife.dataaccess.StorageCleaner
import com.ixvoza.smartlife.kyc.KycRequirement
import com.ixvoza.smartlife.localstorage.SPref
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceSearchV3DTO
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.DeviceShares
import com.ixvoza.smartlife.shareddevices.SenderInvitesContainer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Including DataAccessBindModule means any component that installs this module also gets the
 * repository interface bindings.
 */
@Module(
    includes = [
        DataAccessBindModule::class
    ]
)
object DataAccessModule {

    @Singleton
    @Provides
    fun provideAvatarStorage(persistentStorageFactory: PersistentStorageFactory): Storage<AvatarItem> {
        // The anonymous TypeToken subclass keeps the full List<AvatarItem> type at runtime, which
        // a plain class reference would lose to erasure, so createStorage receives the element
        // type and not just List.
        val type = object : TypeToken<List<AvatarItem>>() {}.type
        return persistentStorageFactory.createStorage(PersistentStorageFactory.KEY_AVATAR, type)
    }

    @Singleton
    @Provides
    fun provideCoroutineAvatarStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<AvatarItem> {
        // also returns the new storage unchanged, after the side effect of adding it to the
        // factory's list; every provider below repeats this create-then-register pattern with only
        // the element type changed.
        return MemoryStorage<AvatarItem>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineDeviceCatalogStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<DeviceCatalog> {
        return MemoryStorage<DeviceCatalog>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineDeviceEventStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<DeviceEvent> {
        return MemoryStorage<DeviceEvent>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineDeviceSharesStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<DeviceShares> {
        return MemoryStorage<DeviceShares>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineDeviceSpecificShareableAssetsStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<DeviceShareableAsset> {
        return MemoryStorage<DeviceShareableAsset>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    /**
     * MemoryStorage<Device> and the persistent Storage<Device> further down are separate bindings
     * because their declared types differ, so both can be injected at once without a qualifier.
     */
    @Singleton
    @Provides
    fun provideCoroutineDeviceStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<Device> {
        return MemoryStorage<Device>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineGeofenceCachedMemoryStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<GeofenceCached> {
        return MemoryStorage<GeofenceCached>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineRecipientInviteStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<RecipientInvite> {
        return MemoryStorage<RecipientInvite>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineSenderInviteStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<SenderInvitesContainer> {
        return MemoryStorage<SenderInvitesContainer>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineSubscriptionStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<SubscriptionDetailsV3> {
        return MemoryStorage<SubscriptionDetailsV3>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineTrustedContactMemoryStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<TrustedContact> {
        return MemoryStorage<TrustedContact>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    /**
     * Single-value stores are registered in singleStorageItems, a list separate from the one the
     * multi-value providers above use.
     */
    @Singleton
    @Provides
    fun provideCustomerStorage(storageFactory: InMemoryStorageFactory): MemorySingleValueStorage<CustomerDTO> {
        return MemorySingleValueStorage<CustomerDTO>(storageFactory.dispatcherProvider).also {
            storageFactory.singleStorageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideDeviceSearchStorage(storageFactory: InMemoryStorageFactory): MemorySingleValueStorage<DeviceSearchV3DTO> {
        return MemorySingleValueStorage<DeviceSearchV3DTO>(storageFactory.dispatcherProvider).also {
            storageFactory.singleStorageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun provideDeviceStorage(persistentStorageFactory: PersistentStorageFactory): Storage<Device> {
        // This follows the same pattern as the avatar store: the TypeToken carries List<Device>,
        // and KEY_DEVICE selects where this store's data lives.
        val type = object : TypeToken<List<Device>>() {}.type
        return persistentStorageFactory.createStorage(PersistentStorageFactory.KEY_DEVICE, type)
    }

    @Singleton
    @Provides
    fun provideFirmwarePreferencesStorage(
        dispatcherProvider: DispatcherProvider
    ): StorageInterface<FirmwareDetails> {
        // This store is built directly rather than through a factory, so it is not added to either
        // of InMemoryStorageFactory's lists; its data sits under the key KEY_DEVICES inside the
        // firmware preference location.
        return SPreferenceStorage<FirmwareDetails>(
            sPref = SPref.Builder().location(SPref.FIRMWARE_PREFS),
            key = "KEY_DEVICES",
            typeToken = object : TypeToken<List<FirmwareDetails>>() {}.type,
            dispatcherProvider = dispatcherProvider,
        )
    }

    @Singleton
    @Provides
    fun provideKycRequirementStorage(storageFactory: InMemoryStorageFactory): MemorySingleValueStorage<KycRequirement> {
        return MemorySingleValueStorage<KycRequirement>(storageFactory.dispatcherProvider).also {
            storageFactory.singleStorageItems.add(it)
        }
    }

    /**
     * Dagger ignores annotation order, so this provider is scoped like the others. Because of that
     * scope, the Gson instance created here is made once and kept by this single storage.
     */
    @Provides
    @Singleton
    fun provideMapPreferencesStorage(
        dispatcherProvider: DispatcherProvider
    ): SPrefSingleValueStorage<String> {
        // The arguments are passed by position, and the value is kept as a String under the
        // MAP_TYPE key in the map preference location.
        return SPrefSingleValueStorage(
            Gson(),
            dispatcherProvider,
            SPref.Builder().location(SPref.MAP_PREFS),
            "MAP_TYPE",
        )
    }

    @Singleton
    @Provides
    fun provideOnboardedStorage(storageFactory: InMemoryStorageFactory): MemorySingleValueStorage<OnboardedDevice> {
        return MemorySingleValueStorage<OnboardedDevice>(storageFactory.dispatcherProvider).also {
            storageFactory.singleStorageItems.add(it)
        }
    }

    @Singleton
    @Provides
    fun providePaymentMethodsRequirementStorage(storageFactory: InMemoryStorageFactory): MemorySingleValueStorage<PaymentMethodsRequirement> {
        return MemorySingleValueStorage<PaymentMethodsRequirement>(storageFactory.dispatcherProvider).also {
            storageFactory.singleStorageItems.add(it)
        }
    }

    /**
     * This provider is unscoped and returns the InMemoryStorageFactory it is given, typed as
     * StorageCleaner. It reaches the stores registered above only if that factory is the same
     * instance they were added to.
     */
    @Provides
    fun storageCleaner(storageFactory: InMemoryStorageFactory): StorageCleaner = storageFactory
}
