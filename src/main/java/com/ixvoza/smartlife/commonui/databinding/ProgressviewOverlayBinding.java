/*
 * Wraps the progress overlay layout so callers reach its loading overlay as a typed field instead
 * of searching by id. The layout's views are inflated straight into a caller-supplied parent, and
 * that parent, not a new root, is what bind searches and what getRoot returns.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;

public final class ProgressviewOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout loadingOverlay;

  private ProgressviewOverlayBinding(@NonNull View rootView,
      @NonNull LinearLayout loadingOverlay) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here before
    // the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the binding is built
    // on parent next.
    inflater.inflate(R.layout.progressview_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressviewOverlayBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.loadingOverlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      return new ProgressviewOverlayBinding((View) rootView, loadingOverlay);
    }
    // Only a break reaches this point; getResourceName turns the failed id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
