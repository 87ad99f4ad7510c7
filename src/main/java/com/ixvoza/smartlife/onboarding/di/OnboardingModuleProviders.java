/*
 * Exposes the two providers on OnboardingModule's companion as plain static methods. The
 * non-companion factories in this package call them to build a pet storage and a Bluetooth
 * adapter.
 */
package com.ixvoza.smartlife.onboarding.di;

import android.bluetooth.BluetoothAdapter;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.pet.Pet;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;

// Static bridges to the companion object's providers.
abstract public class OnboardingModuleProviders {

    /**
     * Returns the companion's result unchanged; the calling factory performs the null check.
     */
    public static MemoryStorage<Pet> provideCoroutinePetStorage(InMemoryStorageFactory storageFactory) {
        return OnboardingModule.Companion.provideCoroutinePetStorage(storageFactory);
    }

    public static BluetoothAdapter provideBluetoothAdapter(){
        return OnboardingModule.Companion.provideBluetoothAdapter();
    }
}
