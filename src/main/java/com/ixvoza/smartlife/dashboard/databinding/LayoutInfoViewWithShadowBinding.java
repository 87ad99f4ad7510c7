/*
 * Binds a LinearLayout layout that carries an InfoView and a separate topShadow view. bind looks
 * up infoView, takes the root itself as infoViewLayout, then looks up topShadow, and builds the
 * binding only when both lookups succeed. A missing child ends in a NullPointerException naming
 * its ID.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;

public final class LayoutInfoViewWithShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final LinearLayout infoViewLayout;

  /**
   * topShadow is typed as a plain View, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View topShadow;

  private LayoutInfoViewWithShadowBinding(@NonNull LinearLayout rootView,
      @NonNull InfoView infoView, @NonNull LinearLayout infoViewLayout,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.infoViewLayout = infoViewLayout;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoViewWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoViewWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout itself, which bind needs for its casts;
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.layout_info_view_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoViewWithShadowBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // infoViewLayout is the root itself and is taken by cast, since findChildViewById only
      // searches below the view it is given.
      LinearLayout infoViewLayout = (LinearLayout) rootView;

      // If infoView was found but topShadow is missing, the error names topShadow, for example
      // package:id/topShadow.
      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new LayoutInfoViewWithShadowBinding((LinearLayout) rootView, infoView, infoViewLayout,
          topShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
