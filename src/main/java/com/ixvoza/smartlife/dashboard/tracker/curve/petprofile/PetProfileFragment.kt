/*
 * Shows and edits a pet's profile settings (photo, name, personality traits, breed, sex, age and
 * size), with each edit row handing navigation to a Router. On view creation it first renders the
 * screen from an empty Pet and attaches click listeners. It then subscribes to the view model's
 * state and events and to edit-photo fragment results, and finally asks the view model to load. A
 * Loading state disables the interactive views and shows the activity loader, and a Content state
 * re-renders everything from the loaded Pet. Failures from either source show a message bar that
 * fades out on its own.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.LoaderProvider
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.avatar.EditPhotoResult
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.extension.loadImage
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.curve.onboarding.pet.age.PetAgeMapper
import com.ixvoza.smartlife.curve.onboarding.pet.personality.PetPersonalityViewModel
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsOptionsItemBinding
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsPetProfileBinding
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ixvoza.smartlife.curve.R as CurveR

/**
 * Constructor-injected, so instances must come from the Dagger fragment factory, as newInstance
 * does, for the localiser, view model factory and analytics sender to be supplied.
 */
class PetProfileFragment @Inject internal constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val viewModelFactory: PetProfileViewModelFactory,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(
    R.layout.fragment_tracker_settings_pet_profile,
    permissionsAnalyticsSender
) {

    companion object {
        private val SCREEN_NAME = PetProfileFragment::class.java.simpleName
        private const val EXTRA_PET_PROFILE = "bundle.petprofile"

        /**
         * Builds the fragment through the Dagger factory rather than a plain constructor, then
         * stores the args as a parcelable under EXTRA_PET_PROFILE so unbundleArguments can read
         * them back.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            petProfileArgs: PetProfileArgs
        ): PetProfileFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                PetProfileFragment::class.java.name
            ) as PetProfileFragment).apply {
                arguments = bundleArguments(petProfileArgs)
            }

        private fun bundleArguments(petProfileArgs: PetProfileArgs) =
            Bundle().apply {
                putParcelable(EXTRA_PET_PROFILE, petProfileArgs)
            }

        /**
         * Throws IllegalArgumentException when there is no argument bundle or it lacks the key, so
         * a fragment not created via newInstance fails on first access to args.
         */
        private fun PetProfileFragment.unbundleArguments() =
            arguments?.getParcelable<PetProfileArgs>(EXTRA_PET_PROFILE)
                ?: throw IllegalArgumentException("Requires '$EXTRA_PET_PROFILE' arguments")
    }

    /**
     * Lazy, so the bundle is read only on first use, after the framework has restored arguments.
     */
    private val args by lazy { unbundleArguments() }

    /**
     * The factory lambda runs when the view model is first created. It binds the device id from
     * the args and the onboarding photo size in pixels onto the injected factory before returning
     * it. It needs resources, so it must not run before the fragment is attached.
     */
    private val viewModel: PetProfileViewModel by viewModels {
        viewModelFactory.apply {
            bind(
                args.deviceId,
                resources.getDimensionPixelSize(CurveR.dimen.onboarding_pet_personality_photo_size)
            )
        }
    }

    /**
     * Resolved on each access by casting the current router to Router, so the host providing
     * currentRouter must implement this interface.
     */
    private val router: Router by CastDelegate(Router::class.java) { currentRouter }

    private val binding by viewBinding(FragmentTrackerSettingsPetProfileBinding::bind)

    interface Router {
        fun onEditNameClicked(navigator: Navigator)
        fun onEditTraitsClicked(navigator: Navigator)
        fun onEditBreedClicked(navigator: Navigator)
        fun onEditSexClicked(navigator: Navigator)
        fun onEditAgeClicked(navigator: Navigator)
        fun onEditSizeClicked(navigator: Navigator)
        fun navigateToEditPhoto(
            navigator: Navigator,
            editPhotoSelectionType: EditPhotoSelectionType,
            screenName: String
        )
    }

    /**
     * The default-Pet setupUI gives every row its labels before data arrives. Observers and
     * listeners are registered before load(true) is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupNavigation()
        observeViewState()
        observeViewEvents()
        observePhotoChange()
        viewModel.load(true)
    }

    private fun observePhotoChange() {
        // Only an Error edit-photo result reacts, by showing the error bar. Other results are
        // ignored here.
        setFragmentResultListener(EditPhotoResult.REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == EditPhotoResult.REQUEST_KEY) {
                handleEditPhotoResult(bundle)
            }
        }
    }

    private fun handleEditPhotoResult(bundle: Bundle) {
        val result = bundle.getSerializable(EditPhotoResult.RESULT_KEY) as EditPhotoResult

        when (result) {
            EditPhotoResult.Error -> showErrorMessageBar()
            else -> Unit
        }
    }

    private fun observeViewEvents() {
        // Any emitted event shows the same error bar, and the event's value is not inspected.
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            showErrorMessageBar()
        }
    }

    private fun observeViewState() {
        // States other than Loading and Content leave the screen unchanged, including the loader
        // and the enabled flags.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                PetProfileViewModel.ViewState.Loading -> setLoading(true)
                is PetProfileViewModel.ViewState.Content -> {
                    setLoading(false)
                    setupUI(viewState.pet)
                }
                else -> Unit
            }
        }
    }

    /**
     * The six edit rows plus the photo, kept together so setLoading enables or disables all of
     * them at once.
     */
    private fun interactableElements() = with(binding) {
        listOf(
            editName.root,
            editTraits.root,
            editBreed.root,
            editSex.root,
            editAge.root,
            editSize.root,
            petImage
        )
    }

    /**
     * For example, true disables every element in the list and shows the activity loader, while
     * false re-enables them and hides it.
     */
    private fun setLoading(isLoading: Boolean) {
        interactableElements().forEach { element ->
            element.isEnabled = !isLoading
        }
        if (isLoading) startLoading() else stopLoading()
    }

    private fun setOptionLabel(
        optionBinding: FragmentTrackerSettingsOptionsItemBinding,
        label: String
    ) {
        optionBinding.settingEditItemTitle.text = label
    }

    /**
     * The text link and the arrow are mutually exclusive. This shows the text and hides the arrow,
     * and showOptionArrow does the reverse.
     */
    private fun setOptionName(optionBinding: FragmentTrackerSettingsOptionsItemBinding, name: String) {
        optionBinding.settingItemEditLink.text = name
        optionBinding.settingItemEditLink.show()
        optionBinding.settingsItemNextArrowLink.gone()
    }

    /**
     * The page title replaces <deviceName> with the pet name, or with the localised fallback when
     * the pet has no name.
     */
    private fun setupAppbar(petName: String) {
        setupActionBarLocalized(
            getLocalisedString(
                "pet_profile_settings_page_title",
                *arrayOf(CopyTextReplacement("<deviceName>", petName))
            ),
            upNavigationStyle = UpNavigationStyle.Back
        )
    }

    private fun setupImage(image: Any?) {
        // The load runs in the fragment's lifecycleScope and passes ic_vpet from the curve module
        // as the drawable argument.
        lifecycleScope.launch {
            with(binding) {
                petImage.loadImage(image, CurveR.drawable.ic_vpet, true)
            }
        }
    }

    /**
     * Each row forwards the host navigator to the matching Router method. A photo tap opens the
     * inherited camera-or-gallery dialog.
     */
    private fun setupNavigation() = with(binding) {
        petImage.setOnClickListener {
            showTakePhotoOrChoosePhotoDialog()
        }

        editName.root.setOnClickListener {
            router.onEditNameClicked(navigator)
        }

        editTraits.root.setOnClickListener {
            router.onEditTraitsClicked(navigator)
        }

        editBreed.root.setOnClickListener {
            router.onEditBreedClicked(navigator)
        }

        editSex.root.setOnClickListener {
            router.onEditSexClicked(navigator)
        }

        editAge.root.setOnClickListener {
            router.onEditAgeClicked(navigator)
        }

        editSize.root.setOnClickListener {
            router.onEditSizeClicked(navigator)
        }
    }

    // Shows the localised value, or only the arrow when no value is set
    private fun setupOption(
        optionBinding: FragmentTrackerSettingsOptionsItemBinding,
        labelId: String,
        value: String?
    ) {
        setOptionLabel(optionBinding, label = getLocalisedString(labelId))
        // The value is a string id that is localised before display. A null breed, for instance,
        // leaves only the arrow.
        if (value == null) {
            showOptionArrow(optionBinding)
        } else {
            setOptionName(optionBinding, name = getLocalisedString(value))
        }
    }

    private fun setupTraits(traits: Pet.PersonalityTraits) {
        with(binding) {
            // Chips appear only when at least one trait is selected. Otherwise the placeholder
            // text invites the user to pick traits.
            if (traits.hasSelectedAtLeastOneTrait()) {
                selectTraitsPlaceholder.gone()
                petPersonalityChips.show()
                // The empty callback and the Action.Empty on each trait give the chips no
                // behaviour when tapped.
                petPersonalityChips.update(traits.toDisplayCharacterTraits()) { }
            } else {
                selectTraitsPlaceholder.show()
                petPersonalityChips.gone()
            }
        }
    }

    /**
     * Called first with a default Pet and again on each Content state. The image prefers the
     * uploaded URL over the locally selected URI.
     */
    private fun setupUI(pet: Pet = Pet()) = with(binding) {
        val petName = pet.name ?: getLocalisedString("tracker_use_case_pet")
        setupAppbar(petName)
        setupImage(pet.uploadedImageUrl ?: pet.selectedImageUri)
        setupTraits(pet.traits)
        setOptionLabel(
            editName,
            label = getLocalisedString("pet_profile_settings_edit_name")
        )
        // The name row always shows the localised edit text rather than the pet's name, which
        // appears only in the title.
        setOptionName(
            editName,
            name = getLocalisedString("tracker_settings_edit")
        )
        setOptionLabel(
            editTraits,
            label = getLocalisedString("pet_profile_settings_personality_traits")
        )
        // The traits row always shows the arrow. Selected traits appear in the chips instead.
        showOptionArrow(editTraits)
        selectTraitsPlaceholder.text = getLocalisedString(
            "pet_profile_settings_personality_title",
            *arrayOf(
                CopyTextReplacement("<deviceName>", petName)
            )
        )
        setupOption(editBreed, "pet_profile_settings_breed", pet.breed)
        setupOption(editSex, "pet_profile_settings_sex", pet.sex?.stringId)
        // The age row text is derived from pet.age by PetAgeMapper. A null age leaves only the
        // arrow.
        setupOption(
            editAge,
            "pet_profile_settings_age",
            pet.age?.let(PetAgeMapper(getLocalisedString)::createAgeInMonthsFromDateOfBirth)
        )
        setupOption(editSize, "pet_profile_settings_size", pet.size?.stringId)
    }

    /**
     * Shows a localised error, then fades out after 2 * 1000 = 2000 ms. A tap fades it out at
     * once.
     */
    private fun showErrorMessageBar() = with(binding.petProfileMessageBarView) {
        showError("tracker_something_gone_wrong")
        hideWithFadeOutAfterDelay(2 * 1000L)
        setOnClickListener { hideWithFadeOut() }
    }

    private fun showOptionArrow(optionBinding: FragmentTrackerSettingsOptionsItemBinding) {
        optionBinding.settingItemEditLink.gone()
        optionBinding.settingsItemNextArrowLink.show()
    }

    /**
     * The camera and gallery overrides below both end here, passing this class's simple name as
     * the screen name.
     */
    private fun startEditPhotoPath(selectionType: EditPhotoSelectionType) {
        router.navigateToEditPhoto(
            navigator = navigator,
            editPhotoSelectionType = selectionType,
            screenName = SCREEN_NAME
        )
    }

    override fun startCameraPath() = startEditPhotoPath(EditPhotoSelectionType.CAMERA_SELECTION)

    override fun startGalleryPath() = startEditPhotoPath(EditPhotoSelectionType.GALLERY_SELECTION)

    /**
     * Does nothing when the activity does not implement LoaderProvider or has no loader.
     */
    private fun startLoading() {
        (activity as? LoaderProvider)?.loader?.show()
    }

    private fun stopLoading() {
        (activity as? LoaderProvider)?.loader?.gone()
    }

    /**
     * Each trait becomes a chip with its localised label, no action, and false as the third
     * constructor argument.
     */
    private fun Pet.PersonalityTraits.toDisplayCharacterTraits(): List<PetPersonalityViewModel.CharacterTrait> =
        traits.map {
            PetPersonalityViewModel.CharacterTrait(
                getLocalisedString(it.stringId),
                PetPersonalityViewModel.Action.Empty,
                false
            )
        }
}
