/*
 * Binds the custom_dialog layout, a LinearLayout root whose children include a header with an
 * image, a background image, a title and a subtitle, plus a title, body text, two button
 * containers, and two positive and two negative SmartLifeButtons. Callers get a binding through
 * inflate, which can add the root to a parent, or through bind on an existing view. bind looks up
 * all thirteen child views in a fixed order. It either builds the binding with every field set or
 * throws naming the first missing ID, so no field is ever null after construction.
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
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class CustomDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it; the root is returned by
   * getRoot and is not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs; this binding only exposes both containers and sets no
   * visibility on either.
   */
  @NonNull
  public final LinearLayout customDialogButtonsNegativePositiveContainer;

  @NonNull
  public final LinearLayout customDialogButtonsPositiveNegativeContainer;

  /**
   * The header container, its image, its background image, its title and its subtitle are five
   * separate fields, and bind requires each one.
   */
  @NonNull
  public final LinearLayout customDialogHeader;

  @NonNull
  public final ImageView customDialogHeaderImage;

  @NonNull
  public final ImageView customDialogHeaderImageBackground;

  @NonNull
  public final LocalizableTextView customDialogHeaderSubtitle;

  @NonNull
  public final LocalizableTextView customDialogHeaderTitle;

  /**
   * The layout supplies two negative and two positive buttons, and each is bound separately, so
   * all four must exist in the layout or bind throws.
   */
  @NonNull
  public final SmartLifeButton customDialogNegativeButton;

  @NonNull
  public final SmartLifeButton customDialogNegativeButton2;

  @NonNull
  public final SmartLifeButton customDialogPositiveButton;

  @NonNull
  public final SmartLifeButton customDialogPositiveButton2;

  @NonNull
  public final LocalizableTextView customDialogText;

  @NonNull
  public final LocalizableTextView customDialogTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * view tree.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogButtonsNegativePositiveContainer,
      @NonNull LinearLayout customDialogButtonsPositiveNegativeContainer,
      @NonNull LinearLayout customDialogHeader, @NonNull ImageView customDialogHeaderImage,
      @NonNull ImageView customDialogHeaderImageBackground,
      @NonNull LocalizableTextView customDialogHeaderSubtitle,
      @NonNull LocalizableTextView customDialogHeaderTitle,
      @NonNull SmartLifeButton customDialogNegativeButton,
      @NonNull SmartLifeButton customDialogNegativeButton2,
      @NonNull SmartLifeButton customDialogPositiveButton,
      @NonNull SmartLifeButton customDialogPositiveButton2,
      @NonNull LocalizableTextView customDialogText,
      @NonNull LocalizableTextView customDialogTitle) {
    this.rootView = rootView;
    this.customDialogButtonsNegativePositiveContainer = customDialogButtonsNegativePositiveContainer;
    this.customDialogButtonsPositiveNegativeContainer = customDialogButtonsPositiveNegativeContainer;
    this.customDialogHeader = customDialogHeader;
    this.customDialogHeaderImage = customDialogHeaderImage;
    this.customDialogHeaderImageBackground = customDialogHeaderImageBackground;
    this.customDialogHeaderSubtitle = customDialogHeaderSubtitle;
    this.customDialogHeaderTitle = customDialogHeaderTitle;
    this.customDialogNegativeButton = customDialogNegativeButton;
    this.customDialogNegativeButton2 = customDialogNegativeButton2;
    this.customDialogPositiveButton = customDialogPositiveButton;
    this.customDialogPositiveButton2 = customDialogPositiveButton2;
    this.customDialogText = customDialogText;
    this.customDialogTitle = customDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the new root whether or not it was attached, so the returned fields are
    // the same either way.
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. A null result breaks out of this block with id
    // still naming that view, and the thirteen checks run in declaration order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.custom_dialog_buttons_negative_positive_container;
      LinearLayout customDialogButtonsNegativePositiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (customDialogButtonsNegativePositiveContainer == null) {
        break missingId;
      }

      id = R.id.custom_dialog_buttons_positive_negative_container;
      LinearLayout customDialogButtonsPositiveNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customDialogButtonsPositiveNegativeContainer == null) {
        break missingId;
      }

      id = R.id.custom_dialog_header;
      LinearLayout customDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (customDialogHeader == null) {
        break missingId;
      }

      id = R.id.custom_dialog_header_image;
      ImageView customDialogHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (customDialogHeaderImage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_header_image_background;
      ImageView customDialogHeaderImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (customDialogHeaderImageBackground == null) {
        break missingId;
      }

      id = R.id.custom_dialog_header_subtitle;
      LocalizableTextView customDialogHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_dialog_header_title;
      LocalizableTextView customDialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogHeaderTitle == null) {
        break missingId;
      }

      id = R.id.custom_dialog_negative_button;
      SmartLifeButton customDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_negative_button_2;
      SmartLifeButton customDialogNegativeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (customDialogNegativeButton2 == null) {
        break missingId;
      }

      id = R.id.custom_dialog_positive_button;
      SmartLifeButton customDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_positive_button_2;
      SmartLifeButton customDialogPositiveButton2 = ViewBindings.findChildViewById(rootView, id);
      if (customDialogPositiveButton2 == null) {
        break missingId;
      }

      id = R.id.custom_dialog_text;
      LocalizableTextView customDialogText = ViewBindings.findChildViewById(rootView, id);
      if (customDialogText == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      LocalizableTextView customDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws a ClassCastException rather than the missing-view error.
      return new CustomDialogBinding((LinearLayout) rootView,
          customDialogButtonsNegativePositiveContainer,
          customDialogButtonsPositiveNegativeContainer, customDialogHeader, customDialogHeaderImage,
          customDialogHeaderImageBackground, customDialogHeaderSubtitle, customDialogHeaderTitle,
          customDialogNegativeButton, customDialogNegativeButton2, customDialogPositiveButton,
          customDialogPositiveButton2, customDialogText, customDialogTitle);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message; for
    // example, a missing second positive button is reported by the name of
    // custom_dialog_positive_button_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
