/*
 * Registers onboarding fragments in a Dagger multibound map keyed by fragment class, so code that
 * injects Map<Class<*>, Provider<Fragment>> can create each fragment by its class. Each @Binds
 * method exposes its injected fragment as a plain Fragment.
 */
package com.ixvoza.smartlife.curve.di

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.curve.onboarding.deviceusecase.name.DeviceUseCaseNameFragment
import com.ixvoza.smartlife.curve.onboarding.pet.age.PetAgeFragment
import com.ixvoza.smartlife.curve.onboarding.pet.breed.PetBreedFragment
import com.ixvoza.smartlife.curve.onboarding.pet.info.PetInfoFragment
import com.ixvoza.smartlife.curve.onboarding.pet.personality.PetPersonalityFragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface CurveModule {
    /**
     * A new fragment needs a method like this one; two entries with the same class key make the
     * Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceUseCaseNameFragment::class)
    fun bindDeviceUseCaseNameFragment(fragment: DeviceUseCaseNameFragment): Fragment

    /**
     * The class key should match the bound type, or a lookup by class yields a different fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(PetInfoFragment::class)
    fun bindPetInfoFragment(fragment: PetInfoFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PetPersonalityFragment::class)
    fun bindPetPersonalityFragment(fragment: PetPersonalityFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PetBreedFragment::class)
    fun bindPetBreedFragment(fragment: PetBreedFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PetAgeFragment::class)
    fun bindPetAgeFragment(fragment: PetAgeFragment): Fragment
}
