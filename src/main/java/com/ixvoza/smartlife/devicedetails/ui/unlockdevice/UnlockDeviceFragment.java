/*
 * Screen that asks the user to confirm unlocking a device. newInstance builds it through the
 * DaggerFragmentFactory and stores only the device uid in its arguments. Confirm shows a loading
 * overlay and calls the repository's unlockDevice on the io scheduler, observing on the main
 * thread. The result is routed to a success or error screen through the router held by the
 * activity's NavigationViewModel. Cancel pops the back stack. onPause cancels any running request
 * and remembers it, and onResume replays the click to send it again.
 */
package com.ixvoza.smartlife.devicedetails.ui.unlockdevice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.NavigationExtensionsKt;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.appfoundation.utils.UiUtils;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.common.navigation.NavigationViewModel;
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory;
import com.ixvoza.smartlife.common.navigation.navigator.Navigator;
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails;
import com.ixvoza.smartlife.devicedetails.R;
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter;
import com.ixvoza.smartlife.network.ResponseCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

public class UnlockDeviceFragment extends BaseFragment {

    private static final String EXTRA_DEVICE_UID = "EXTRA_DEVICE_UID";

    private final DeviceDetailsRepository deviceDetailsRepository;
    /**
     * Holds each unlock request. It is cleared in onPause so no result arrives while the screen is
     * paused.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LinearLayout unlockDeviceContainer;
    private Button cancelBtn;
    private Button unlockDeviceBtn;
    private LinearLayout loadingOverlay;
    /**
     * Set in onPause when a request was cancelled while still running. onResume uses it and resets
     * it to restart the request.
     */
    private boolean unlockPending;

    @Inject
    public UnlockDeviceFragment(DeviceDetailsRepository deviceDetailsRepository, DeviceDetailsRouter deviceDetailsRouter) {
        this.deviceDetailsRepository = deviceDetailsRepository;
    }

    private void bind(View view) {
        unlockDeviceContainer = view.findViewById(R.id.unlock_device_container_ll);
        cancelBtn = view.findViewById(R.id.unlock_device_bt_cancel);
        unlockDeviceBtn = view.findViewById(R.id.unlock_device_bt_confirm);
        loadingOverlay = view.findViewById(R.id.loadingOverlay);
    }

    private void hideLoading() {
        loadingOverlay.setVisibility(View.GONE);
    }

    /**
     * Must be built through the DaggerFragmentFactory, because the constructor needs the
     * repository and has no no-argument form.
     */
    public static UnlockDeviceFragment newInstance(DaggerFragmentFactory daggerFragmentFactory, DeviceDetails deviceUid) {
        Logger.v(UnlockDeviceFragment.class, "Creating new instance...");
        UnlockDeviceFragment fragment = daggerFragmentFactory.instantiate(UnlockDeviceFragment.class);
        Bundle args = new Bundle();
        args.putString(EXTRA_DEVICE_UID, deviceUid.getDeviceUID());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the router on each call from the activity-scoped NavigationViewModel.
     * requireActivity throws if the fragment is detached, and the cast requires the current router
     * to be a DeviceDetailsRouter.
     */
    private DeviceDetailsRouter requiredRouter() {
        NavigationViewModelFactory factory = new NavigationViewModelFactory(requireActivity());
        NavigationViewModel navigationViewModel = new ViewModelProvider(requireActivity(), factory).get(NavigationViewModel.class);
        return (DeviceDetailsRouter) navigationViewModel.getCurrentRouter();
    }

    private void setupButtons() {
        Logger.d(UnlockDeviceFragment.class, "Setting up unlock device button...");
        unlockDeviceBtn.setOnClickListener(l -> {
            Logger.d(UnlockDeviceFragment.class, "User wants to unlock the device");
            showLoading();

            // Read when the click happens. The arguments exist whenever the fragment was created
            // through newInstance.
            final String deviceUid = getArguments().getString(EXTRA_DEVICE_UID);

            // Added to compositeDisposable so that onPause can both cancel the request and tell
            // that one was sent.
            compositeDisposable.add(deviceDetailsRepository.unlockDevice(deviceUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ResponseCode<Unit>>() {
                @Override
                public void onSuccess(ResponseCode<Unit> responseCode) {
                    hideLoading();
                    Navigator navigator = NavigationExtensionsKt.getNavigator(UnlockDeviceFragment.this);
                    // A response that is neither Success nor Error leaves the screen in place,
                    // with the overlay already hidden.
                    if (responseCode instanceof ResponseCode.Success) {
                        requiredRouter().goToUnlockDeviceSuccess(navigator);
                    } else if (responseCode instanceof ResponseCode.Error) {
                        requiredRouter().goToUnlockDeviceError(navigator, ((ResponseCode.Error) responseCode).getErrorCode());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Navigator navigator = NavigationExtensionsKt.getNavigator(UnlockDeviceFragment.this);
                    hideLoading();
                    // Failures of the request itself, as opposed to an Error response, are routed
                    // to the error screen with an empty error code.
                    requiredRouter().goToUnlockDeviceError(navigator, "");
                }
            }));
        });

        Logger.d(UnlockDeviceFragment.class, "Setting up cancel button...");
        cancelBtn.setOnClickListener(l -> {
            Logger.d(UnlockDeviceFragment.class, "User does not want to unlock the device");
            getParentFragmentManager().popBackStack();
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_device_unlock, container, false);
        bind(view);
        return view;
    }

    @Override
    protected void backClick() {
        // Back is handled only when buttonsVisible reports the buttons container as shown.
        // Otherwise the press is ignored.
        if (buttonsVisible(unlockDeviceContainer)) {
            super.backClick();
        }
    }

    @Override
    public void onPause() {
        // A non-empty container alone is not enough, because finished requests stay in it until it
        // is cleared. The overlay is visible only between showLoading and hideLoading, so both
        // checks together mean a request is still running.
        unlockPending = compositeDisposable.size() > 0 && loadingOverlay.getVisibility() == View.VISIBLE;
        // clear() keeps the container usable after the fragment is resumed
        compositeDisposable.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (unlockPending) {
            unlockPending = false;
            // callOnClick runs the confirm handler again, which shows the overlay and sends a new
            // request for the same device uid.
            unlockDeviceBtn.callOnClick();
        }
    }

    private void showLoading() {
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        UiUtils.setupActionBarLocalized(this, "toolbar_device_details_unlocked_more_info_title");
        // Buttons are wired here, after onCreateView has bound them.
        setupButtons();
    }
}
