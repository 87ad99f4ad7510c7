package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.databinding.FragmentBaseWebViewBinding;
import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.help.R;

/**
 * A view binding class for the fragment_add_device_scan_qr_faq_content.xml layout file.
 */
public final class FragmentAddDeviceScanQrFaqContentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton btnScan;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  /**
   * A nested binding for the included web-view layout, not a plain view. Its own children are
   * reached through it.
   */
  @NonNull
  public final FragmentBaseWebViewBinding include;

  private FragmentAddDeviceScanQrFaqContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLocalizableButton btnScan, @NonNull CenteredToolbar closeableToolbar,
      @NonNull FragmentBaseWebViewBinding include) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.closeableToolbar = closeableToolbar;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout (fragment_add_device_scan_qr_faq_content.xml) into a new FragmentAddDeviceScanQrFaqContentBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated FragmentAddDeviceScanQrFaqContentBinding instance.
   */
  @NonNull
  public static FragmentAddDeviceScanQrFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is created without layout params from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout (inflater, fragment_add_device_scan_qr_faq_content.xml) into a new FragmentAddDeviceScanQrFaqContentBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup into which the new view will be attached.
   * @param attachToParent If true, the new view will be attached to the given parent ViewGroup.
   * @return The inflated FragmentAddDeviceScanQrFaqContentBinding instance.
   */
  @NonNull
  public static FragmentAddDeviceScanQrFaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, so bind receives the layout's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_device_scan_qr_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view (rootView) to a new FragmentAddDeviceScanQrFaqContentBinding instance.
   *
   * @param rootView The root view to bind.
   * @return The bound FragmentAddDeviceScanQrFaqContentBinding instance.
   */
  @NonNull
  public static FragmentAddDeviceScanQrFaqContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before each lookup. The first missing view breaks out with id naming it,
    // which the error message then reports.
    missingId: {
      id = R.id.btnScan;
      PrimaryLocalizableButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.closeableToolbar;
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, because its type comes from the included layout.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include runs that layout's own required-view checks. A child missing from the
      // included layout throws from inside this call, not through the break above.
      FragmentBaseWebViewBinding binding_include = FragmentBaseWebViewBinding.bind(include);

      // The cast requires this layout's root to be a ConstraintLayout.
      return new FragmentAddDeviceScanQrFaqContentBinding((ConstraintLayout) rootView, btnScan,
          closeableToolbar, binding_include);
    }
    // getResourceName gives the package:type/entry form of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
