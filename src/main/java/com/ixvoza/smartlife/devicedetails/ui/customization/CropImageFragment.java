/*
 * Shows a previously picked image in a crop view and lets the user either save a cropped copy or
 * close, returning to the previous screen in both cases. onCreateView binds four views and then
 * calls setupView, which shows the loading overlay, wires the buttons and starts the crop layout
 * with the URI from the arguments. Save shows the overlay again and asks the crop layout for a
 * result, which arrives through the listener. The router is fetched anew on each use from an
 * activity-scoped view model.
 */
package com.ixvoza.smartlife.devicedetails.ui.customization;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.NavigationExtensionsKt;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.common.MathUtils;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.common.navigation.NavigationViewModel;
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory;
import com.ixvoza.smartlife.common.navigation.navigator.Navigator;
import com.ixvoza.smartlife.commonui.utils.cropping.CropLayout;
import com.ixvoza.smartlife.devicedetails.R;
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter;

public class CropImageFragment extends BaseFragment {

    /**
     * Callbacks from the crop layout. Success stores the cropped URI on the router and then
     * leaves, failure only logs and leaves, and loading changes can hide the overlay.
     */
    private final CropLayout.OnCropListener mOnCropListener = new CropLayout.OnCropListener() {

        @Override
        public void onCropResult(Uri croppedImageUri) {
            Logger.d(CropImageFragment.class, "Cropping was successful");
            // The URI is handed to the router before the back-stack pop so that it is already set
            // when this screen goes away.
            requiredRouter().setCroppedImageUri(croppedImageUri);
            goBackToCustomizeScreen();
        }

        @Override
        public void onCropFailed(String errorMessage) {
            Logger.e(CropImageFragment.class, "Cropping failed: %s", errorMessage);

            // go back to customize device screen
            goBackToCustomizeScreen();
        }

        @Override
        public void onLoadingStateChanged(boolean decodingBitmapFailed) {
            // Only a false flag hides the overlay; when the flag is true the overlay stays
            // visible.
            if (!decodingBitmapFailed) {
                hideLoading();
            }
        }

    };

    private CropLayout cropLayout;
    private ImageView closeBtn;
    private TextView saveBtn;
    private LinearLayout loadingOverlay;

    /**
     * Used by both listener outcomes. It hides the overlay first so that it is not left showing on
     * the way out.
     */
    private void goBackToCustomizeScreen() {
        hideLoading();
        Navigator navigator = NavigationExtensionsKt.getNavigator(this);
        requiredRouter().popBackStack(navigator);
    }

    private void hideLoading() {
        loadingOverlay.setVisibility(View.GONE);
    }

    public static CropImageFragment newInstance(Uri selectedImageUri) {
        Logger.v(CropImageFragment.class, "Creating new instance...");

        Bundle bundle = new Bundle();
        // This key must match the one read in setupCropListener, otherwise the crop starts with a
        // null URI.
        bundle.putParcelable("bundle_image_uri", selectedImageUri);
        CropImageFragment fragment = new CropImageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A new factory and provider are built on each call, but because the owner is the activity,
     * ViewModelProvider returns the same NavigationViewModel each time. requireActivity throws if
     * the fragment is detached, and the cast fails if the current router is not a
     * DeviceDetailsRouter.
     */
    private DeviceDetailsRouter requiredRouter() {
        NavigationViewModelFactory factory = new NavigationViewModelFactory(requireActivity());
        return (DeviceDetailsRouter) new ViewModelProvider(requireActivity(), factory).get(NavigationViewModel.class).getCurrentRouter();
    }

    private void setupButtons() {
        Logger.d(CropImageFragment.class, "Setting up close button...");
        closeBtn.setOnClickListener(view -> {
            Logger.d(CropImageFragment.class, "User hit close in the cropping screen");
            // Close pops straight back and sets no cropped URI on the router.
            requiredRouter().popBackStack(NavigationExtensionsKt.getNavigator(this));
        });

        Logger.d(CropImageFragment.class, "Setting up save button...");
        saveBtn.setOnClickListener(view -> {
            Logger.d(CropImageFragment.class, "User hit save in the cropping screen");
            // The overlay is shown before the request so that it covers the screen until a
            // listener callback hides it in goBackToCustomizeScreen.
            showLoading();
            cropLayout.requestCropResult();
        });
    }

    private void setupCropListener() {
        cropLayout.setOnCropListener(mOnCropListener);
        // The enum's toString gives its constant name, so the layout receives the text "JPEG".
        cropLayout.setOutputFormat(Bitmap.CompressFormat.JPEG.toString());

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Stays null when no arguments were set, and is then passed on to the crop layout
        // unchanged.
        Uri uri = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            uri = arguments.getParcelable("bundle_image_uri");
        }
        // The crop area gets the full screen width in pixels and a height of 166 dp converted to
        // pixels for this device.
        cropLayout.startCropImage(uri, displayMetrics.widthPixels,
            MathUtils.convertDpToPixels(requireContext(), 166.0F));
    }

    private void setupView() {
        // The overlay goes up before the crop starts and stays until onLoadingStateChanged reports
        // false.
        showLoading();
        setupButtons();
        setupCropListener();
    }

    private void showLoading() {
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Passing false leaves attaching the returned view to the fragment framework.
        View view = inflater.inflate(R.layout.fragment_customize_device_crop_image, container, false);

        cropLayout = view.findViewById(R.id.device_customize_crop_view);
        closeBtn = view.findViewById(R.id.device_customize_crop_close);
        saveBtn = view.findViewById(R.id.device_customize_crop_save);
        loadingOverlay = view.findViewById(R.id.loadingOverlay);

        // Must run after the four lookups above, because every setup step uses these fields.
        setupView();

        return view;
    }

}
