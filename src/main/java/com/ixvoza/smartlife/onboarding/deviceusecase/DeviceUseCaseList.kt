/*
 * Holds a fixed catalogue of six tracker use cases, each with a title key, icon and click action.
 * It can find one entry by its raw key or produce the whole list with exactly one entry marked as
 * selected, for an adapter to display.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.designsystem.R
import javax.inject.Inject

class DeviceUseCaseList @Inject constructor() {

    /**
     * setOf keeps insertion order, so this is the order rows appear in; the set itself is never
     * changed.
     */
    private val deviceUseCases: Set<DeviceUseCaseListItem> = setOf(
        DeviceUseCaseListItem(
            useCaseName = DeviceUseCase.Name.PET,
            titleKey = "tracker_use_case_pet",
            icon = R.drawable.ic_pet_24dp,
            action = DeviceUseCaseListItem.Action(DeviceUseCase.Name.PET),
        ),
        DeviceUseCaseListItem(
            useCaseName = DeviceUseCase.Name.CAR,
            titleKey = "tracker_use_case_car",
            icon = R.drawable.ic_car_dongle_24dp,
            action = DeviceUseCaseListItem.Action(DeviceUseCase.Name.CAR),
        ),
        DeviceUseCaseListItem(
            useCaseName = DeviceUseCase.Name.BAG,
            titleKey = "tracker_use_case_bag",
            icon = R.drawable.ic_bag_24dp,
            action = DeviceUseCaseListItem.Action(DeviceUseCase.Name.BAG),
        ),
        DeviceUseCaseListItem(
            useCaseName = DeviceUseCase.Name.LUGGAGE,
            titleKey = "tracker_use_case_luggage",
            icon = R.drawable.ic_luggage_24dp,
            action = DeviceUseCaseListItem.Action(DeviceUseCase.Name.LUGGAGE),
        ),
        DeviceUseCaseListItem(
            useCaseName = DeviceUseCase.Name.KEYS,
            titleKey = "tracker_use_case_keys",
            icon = R.drawable.ic_password_key_24dp,
            action = DeviceUseCaseListItem.Action(DeviceUseCase.Name.KEYS),
        ),
        DeviceUseCaseListItem(
            useCaseName = DeviceUseCase.Name.OTHER,
            titleKey = "tracker_use_case_other",
            icon = R.drawable.ic_more_24dp,
            action = DeviceUseCaseListItem.Action(DeviceUseCase.Name.OTHER),
        ),
    )

    /**
     * Matches the raw name ignoring case; a null or unknown key gives null.
     */
    fun getUseCaseListItem(useCaseKey: String?) = deviceUseCases.firstOrNull { it.useCaseName.raw.equals(other = useCaseKey, ignoreCase = true) }

    /**
     * Returns a fresh list on each call in which only the item whose name is the same instance as
     * useCase.name is checked, and every other item is unchecked; for a CAR use case, the six
     * items come back with only CAR checked.
     */
    fun toggleSelection(useCase: DeviceUseCase) = deviceUseCases.map { item ->
        item.copy(isChecked = item.useCaseName === useCase.name)
    }
}
