/*
 * Shows a screen that blocks the app until the user updates it. onCreate injects dependencies,
 * shows the layout, ignores back presses and turns off the app-wide update check. It then collects
 * the view model's state while the screen is started: a required upgrade shows the update dialog,
 * no available upgrade closes the screen, and loading or errors use the error view, whose retry
 * calls refresh. onDestroy turns the update check back on. start passes an InitialState extra,
 * which reaches the view model through the factory's bindBundle.
 */
package com.ixvoza.smartlife.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.dialogs.DialogManager
import com.ixvoza.smartlife.commonui.dialogs.DialogTypes
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.dialogs.Header
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.databinding.ActivityUpgradeRequiredBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.upgrade.UpgradeRequiredLifecycleManager
import com.ixvoza.smartlife.upgrade.UpgradeRequiredViewModelFactory
import com.ixvoza.smartlife.upgrade.UpgradeViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpgradeRequiredActivity : AppCompatActivity() {

    @Inject
    lateinit var localisedStringV2: LocalisedStringV2

    @Inject
    lateinit var upgradeRequiredLifecycleManager: UpgradeRequiredLifecycleManager

    @Inject
    internal lateinit var viewModelFactory: UpgradeRequiredViewModelFactory

    /**
     * Lazy, so the factory is bound to the intent extras on first use, which is in observeState
     * after injection. That is how the InitialState passed to start reaches the view model.
     */
    private val viewModel: UpgradeRequiredViewModel by viewModels { viewModelFactory.apply { bindBundle(intent.extras) } }

    private lateinit var binding: ActivityUpgradeRequiredBinding

    private lateinit var dialogManager: DialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
        super.onCreate(savedInstanceState)

        // Must happen before addOnBackPressedListener, setApplicationUpgradeCheck and
        // observeState. Otherwise the lateinit manager and factory are read uninitialised and
        // throw.
        SmartlifeApplication.instance
            .applicationComponent
            .inject(this)

        binding = ActivityUpgradeRequiredBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addOnBackPressedListener()

        dialogManager = DialogManager(lifecycle)

        // Disables main checker for upgrades while in upgrade activity
        setApplicationUpgradeCheck(false)

        observeState()
    }

    private fun addOnBackPressedListener() {
        // An enabled callback with an empty body consumes every back press, so back never leaves
        // this screen. It is removed with this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // no actions required
            }
        })
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // is started again. The dialog and error view are only driven while the screen is
            // visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    when (state) {
                        UpgradeViewState.UpgradeRequired -> {
                            showUpdateDialog()
                        }

                        UpgradeViewState.NoUpgradeAvailable -> {
                            finish()
                        }

                        UpgradeViewState.Loading -> {
                            showLoading()
                        }

                        UpgradeViewState.SomethingWentWrong -> {
                            showErrorView()
                        }

                        UpgradeViewState.NoInternet -> {
                            showErrorView(true)
                        }
                    }.exhaustive
                }
            }
        }
    }

    override fun onDestroy() {
        // Re-enables the update check that was disabled while this screen was shown
        setApplicationUpgradeCheck(true)
        super.onDestroy()
    }

    private fun setApplicationUpgradeCheck(shouldCheck: Boolean) {
        upgradeRequiredLifecycleManager.shouldCheckForUpdates = shouldCheck
    }

    private fun hideErrorView() {
        binding.errorView.gone()
    }

    /**
     * NoInternet passes true, and SomethingWentWrong uses the default false. In both cases the
     * retry action asks the view model to refresh.
     */
    private fun showErrorView(noInternet: Boolean = false) {
        binding.errorView.showAsGenericError(noInternet) {
            viewModel.refresh()
        }
    }

    private fun showLoading() {
        binding.errorView.setLoading(true)
    }

    private fun showUpdateDialog() {
        Logger.i(
            this::class.java,
            "A mandatory update is available in Google Play"
        )

        // The dialog is registered with DialogManager under UPDATE_DIALOG. Its download button
        // opens the Play listing and then reports the action to the view model.
        dialogManager.addDialog(
            DialogTypes.UPDATE_DIALOG,
            DialogUtils.createCustomDialog(
                AlertDialog.Builder(this).create(),
                this,
                Header(
                    ContextCompat.getDrawable(
                        this,
                        com.ixvoza.smartlife.designsystem.R.drawable.circle_black
                    ),
                    ContextCompat.getDrawable(
                        this,
                        com.ixvoza.smartlife.commonui.R.drawable.app_version_mandatory_icon
                    ),
                    localisedStringV2("force_update_dialog_title"),
                    null
                ),
                localisedStringV2("force_update_dialog_description"),
                localisedStringV2("android_force_update_dialog_message"),
                localisedStringV2("force_update_dialog_download_button"),
                {
                    UpdateUtils.openGooglePlay(this)
                    viewModel.onUpgradeRequiredUserAction()
                },
                null,
                null,
                false
            )
        )
        // Clears any loading or error state left in the error view once the dialog takes over.
        hideErrorView()
    }

    enum class InitialState {
        UPGRADE_REQUIRED,
        NO_INTERNET,
        SOMETHING_WENT_WRONG;

        /**
         * A var on an enum constant is one shared value per constant for the whole process.
         * Setting it for one launch changes it for every other user of that constant.
         */
        var error: Throwable = Throwable()
    }

    companion object {

        const val UPGRADE_INITIAL_STATE = "KEY_UPGRADE_INITIAL_STATE"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
         * application. The enum is passed as a Serializable extra.
         */
        fun start(context: Context, state: InitialState = InitialState.UPGRADE_REQUIRED) {
            val intent = Intent(context, UpgradeRequiredActivity::class.java)
            intent.putExtra(UPGRADE_INITIAL_STATE, state)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Only a required upgrade clears the task, so this screen becomes the only activity.
            // In that case a calling Activity is also finished. The error states open on top of
            // the existing back stack.
            if (state == InitialState.UPGRADE_REQUIRED) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            context.startActivity(intent)
            if (context is Activity && state == InitialState.UPGRADE_REQUIRED) context.finish()
        }
    }
}
