package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;
import com.ixvoza.smartlife.help.R;

/**
 * A view binding class for the custom_chat_tab_image.xml layout file.
 */
public final class CustomChatTabImageBinding implements ViewBinding {

  /**
   * The inflated layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView chatTabBadge;

  @NonNull
  public final LocalizableTextView textContainer;

  private CustomChatTabImageBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView chatTabBadge, @NonNull LocalizableTextView textContainer) {
    this.rootView = rootView;
    this.chatTabBadge = chatTabBadge;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout (custom_chat_tab_image.xml) into a new CustomChatTabImageBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated CustomChatTabImageBinding instance.
   */
  @NonNull
  public static CustomChatTabImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is created without layout params from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout (inflater, custom_chat_tab_image.xml) into a new CustomChatTabImageBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup into which the new view will be attached.
   * @param attachToParent If true, the new view will be attached to the given parent ViewGroup.
   * @return The inflated CustomChatTabImageBinding instance.
   */
  @NonNull
  public static CustomChatTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, so bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_chat_tab_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view (rootView) to a new CustomChatTabImageBinding instance.
   *
   * @param rootView The root view to bind.
   * @return The bound CustomChatTabImageBinding instance.
   */
  @NonNull
  public static CustomChatTabImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up. The first view not found breaks out with id
    // still naming it, so the error message identifies exactly that view.
    missingId: {
      id = R.id.chatTabBadge;
      BadgeView chatTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatTabBadge == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LocalizableTextView textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new CustomChatTabImageBinding((LinearLayout) rootView, chatTabBadge, textContainer);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
