/*
 * Binds the message bar layout, giving typed access to its icon, icon background, full and
 * truncated text views and side chevron. The root LinearLayout doubles as the container field, so
 * the binding holds one view under two names. Both inflate overloads hand the inflated root to
 * bind, which resolves the five other children by ID and throws naming the first one that is
 * absent.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class MessageBarViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same instance as messageBarViewContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID; bind stores the root itself here, so anything done to this view also affects
   * getRoot.
   */
  @NonNull
  public final LinearLayout messageBarViewContainer;

  @NonNull
  public final ImageView messageBarViewIcon;

  @NonNull
  public final ImageView messageBarViewIconBg;

  @NonNull
  public final SmartLifeTextView messageBarViewText;

  @NonNull
  public final SmartLifeTextView messageBarViewTruncatedText;

  @NonNull
  public final ImageView sideChevron;

  private MessageBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageBarViewContainer, @NonNull ImageView messageBarViewIcon,
      @NonNull ImageView messageBarViewIconBg, @NonNull SmartLifeTextView messageBarViewText,
      @NonNull SmartLifeTextView messageBarViewTruncatedText, @NonNull ImageView sideChevron) {
    this.rootView = rootView;
    this.messageBarViewContainer = messageBarViewContainer;
    this.messageBarViewIcon = messageBarViewIcon;
    this.messageBarViewIconBg = messageBarViewIconBg;
    this.messageBarViewText = messageBarViewText;
    this.messageBarViewTruncatedText = messageBarViewTruncatedText;
    this.sideChevron = sideChevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any id is assigned and outside the null checks, so a root that is
      // not a LinearLayout fails with ClassCastException rather than the missing-view exception.
      LinearLayout messageBarViewContainer = (LinearLayout) rootView;

      // From here each lookup records its ID first so a break reports exactly the view not found;
      // a missing messageBarViewText, for instance, is reported after icon and icon background
      // were found.
      id = R.id.messageBarViewIcon;
      ImageView messageBarViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewIcon == null) {
        break missingId;
      }

      id = R.id.messageBarViewIconBg;
      ImageView messageBarViewIconBg = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewIconBg == null) {
        break missingId;
      }

      id = R.id.messageBarViewText;
      SmartLifeTextView messageBarViewText = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewText == null) {
        break missingId;
      }

      id = R.id.messageBarViewTruncatedText;
      SmartLifeTextView messageBarViewTruncatedText = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewTruncatedText == null) {
        break missingId;
      }

      id = R.id.sideChevron;
      ImageView sideChevron = ViewBindings.findChildViewById(rootView, id);
      if (sideChevron == null) {
        break missingId;
      }

      // The root is passed in twice: once as rootView and once, already cast, as
      // messageBarViewContainer.
      return new MessageBarViewBinding((LinearLayout) rootView, messageBarViewContainer,
          messageBarViewIcon, messageBarViewIconBg, messageBarViewText, messageBarViewTruncatedText,
          sideChevron);
    }
    // Only reached by a break, by which point id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
