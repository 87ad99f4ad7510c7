package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.help.R;

/**
 * A view binding class for the fragment_add_device_scan_qr_faq_select_product.xml layout file.
 */
public final class FragmentAddDeviceScanQrFaqSelectProductBinding implements ViewBinding {

  /**
   * The inflated layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: binding fails if the layout has no loadingOverlay.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private FragmentAddDeviceScanQrFaqSelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout (fragment_add_device_scan_qr_faq_select_product.xml) into a new FragmentAddDeviceScanQrFaqSelectProductBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated FragmentAddDeviceScanQrFaqSelectProductBinding instance.
   */
  @NonNull
  public static FragmentAddDeviceScanQrFaqSelectProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root is created without layout params from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout (inflater, fragment_add_device_scan_qr_faq_select_product.xml) into a new FragmentAddDeviceScanQrFaqSelectProductBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup into which the new view will be attached.
   * @param attachToParent If true, the new view will be attached to the given parent ViewGroup.
   * @return The inflated FragmentAddDeviceScanQrFaqSelectProductBinding instance.
   */
  @NonNull
  public static FragmentAddDeviceScanQrFaqSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, so bind receives the layout's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_device_scan_qr_faq_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view (rootView) to a new FragmentAddDeviceScanQrFaqSelectProductBinding instance.
   *
   * @param rootView The root view to bind.
   * @return The bound FragmentAddDeviceScanQrFaqSelectProductBinding instance.
   */
  @NonNull
  public static FragmentAddDeviceScanQrFaqSelectProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before each lookup. The first missing view breaks out with id naming it,
    // so the thrown message identifies that view rather than a later one.
    missingId: {
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new FragmentAddDeviceScanQrFaqSelectProductBinding((ConstraintLayout) rootView,
          loadingOverlay, productsRecyclerView);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
