/*
 * Binds the fragment_local_market_callback_request layout, whose root is a RelativeLayout. The
 * layout holds five text views, a start button and a subtitle container. inflate creates the tree
 * and bind resolves each of the seven children by id in a fixed order. Only a complete set
 * produces a binding; the first absent id aborts with a NullPointerException carrying its resource
 * name. References are final and fixed at construction.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.help.R;

/**
 * This class is responsible for binding fragment_local_market_callback_request.xml layout
 */

public final class FragmentLocalMarketCallbackRequestBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeTextView callbackAgentHours;

  @NonNull
  public final SmartLifeTextView callbackDelay;

  @NonNull
  public final SmartLifeTextView callbackHint;

  @NonNull
  public final SmartLifeTextView callbackMainTitle;

  @NonNull
  public final SmartLifeTextView callbackTitle;

  @NonNull
  public final SmartLifeButton startCallback;

  /**
   * Despite its name this is a LinearLayout container, not a text view, so text must be set on its
   * children rather than on it directly.
   */
  @NonNull
  public final LinearLayout subtitle;

  private FragmentLocalMarketCallbackRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartLifeTextView callbackAgentHours, @NonNull SmartLifeTextView callbackDelay,
      @NonNull SmartLifeTextView callbackHint, @NonNull SmartLifeTextView callbackMainTitle,
      @NonNull SmartLifeTextView callbackTitle, @NonNull SmartLifeButton startCallback,
      @NonNull LinearLayout subtitle) {
    this.rootView = rootView;
    this.callbackAgentHours = callbackAgentHours;
    this.callbackDelay = callbackDelay;
    this.callbackHint = callbackHint;
    this.callbackMainTitle = callbackMainTitle;
    this.callbackTitle = callbackTitle;
    this.startCallback = startCallback;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMarketCallbackRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalMarketCallbackRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToRoot stays false so the
    // returned view is this layout's root; attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_market_callback_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMarketCallbackRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit; id is assigned just before each
    // search, so it always identifies the view that was not found.
    missingId: {
      id = R.id.callbackAgentHours;
      SmartLifeTextView callbackAgentHours = ViewBindings.findChildViewById(rootView, id);
      if (callbackAgentHours == null) {
        break missingId;
      }

      id = R.id.callbackDelay;
      SmartLifeTextView callbackDelay = ViewBindings.findChildViewById(rootView, id);
      if (callbackDelay == null) {
        break missingId;
      }

      id = R.id.callbackHint;
      SmartLifeTextView callbackHint = ViewBindings.findChildViewById(rootView, id);
      if (callbackHint == null) {
        break missingId;
      }

      id = R.id.callbackMainTitle;
      SmartLifeTextView callbackMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (callbackMainTitle == null) {
        break missingId;
      }

      id = R.id.callbackTitle;
      SmartLifeTextView callbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (callbackTitle == null) {
        break missingId;
      }

      // Example: if all five text views are found but this button is absent, the block exits with
      // id equal to R.id.startCallback and subtitle is never looked up.
      id = R.id.startCallback;
      SmartLifeButton startCallback = ViewBindings.findChildViewById(rootView, id);
      if (startCallback == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LinearLayout subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new FragmentLocalMarketCallbackRequestBinding((RelativeLayout) rootView,
          callbackAgentHours, callbackDelay, callbackHint, callbackMainTitle, callbackTitle,
          startCallback, subtitle);
    }
    // getResourceName renders the failing id as package:type/entry, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
