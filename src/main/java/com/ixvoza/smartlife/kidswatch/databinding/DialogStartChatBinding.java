/*
 * Holds typed references to the views of the start-chat dialog layout. These are three text-choice
 * radio buttons, three preset emoji radio buttons, their radio group, a title, a message text and
 * a send button. inflate creates the layout and hands its root to bind. bind looks up each child
 * by ID and either returns a filled binding or throws, naming the first ID it could not find.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.OnboardingDialogRadioGroup;

public final class DialogStartChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buttonHello;

  @NonNull
  public final RadioButton buttonHey;

  @NonNull
  public final RadioButton buttonHowAreYou;

  @NonNull
  public final SmartLifeButton buttonSend;

  @NonNull
  public final RadioButton firstPresetEmoji;

  @NonNull
  public final OnboardingDialogRadioGroup radioGroup;

  @NonNull
  public final RadioButton secondPresetEmoji;

  @NonNull
  public final LocalizableTextView textMessage;

  @NonNull
  public final RadioButton thirdPresetEmoji;

  @NonNull
  public final LocalizableTextView title;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private DialogStartChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buttonHello, @NonNull RadioButton buttonHey,
      @NonNull RadioButton buttonHowAreYou, @NonNull SmartLifeButton buttonSend,
      @NonNull RadioButton firstPresetEmoji, @NonNull OnboardingDialogRadioGroup radioGroup,
      @NonNull RadioButton secondPresetEmoji, @NonNull LocalizableTextView textMessage,
      @NonNull RadioButton thirdPresetEmoji, @NonNull LocalizableTextView title) {
    this.rootView = rootView;
    this.buttonHello = buttonHello;
    this.buttonHey = buttonHey;
    this.buttonHowAreYou = buttonHowAreYou;
    this.buttonSend = buttonSend;
    this.firstPresetEmoji = firstPresetEmoji;
    this.radioGroup = radioGroup;
    this.secondPresetEmoji = secondPresetEmoji;
    this.textMessage = textMessage;
    this.thirdPresetEmoji = thirdPresetEmoji;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the inflated root as the returned view. With
    // true, inflate would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_start_chat, parent, false);
    // A true flag with a null parent throws NullPointerException here. A non-null parent still
    // supplies layout parameters even when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartChatBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that failed.
    int id;
    // Each lookup breaks out of this labelled block at the first null, which skips construction.
    // The lookup order therefore decides which ID is reported. For example, with both buttonHey
    // and title absent, buttonHey is the one named.
    missingId: {
      id = R.id.buttonHello;
      RadioButton buttonHello = ViewBindings.findChildViewById(rootView, id);
      if (buttonHello == null) {
        break missingId;
      }

      id = R.id.buttonHey;
      RadioButton buttonHey = ViewBindings.findChildViewById(rootView, id);
      if (buttonHey == null) {
        break missingId;
      }

      id = R.id.buttonHowAreYou;
      RadioButton buttonHowAreYou = ViewBindings.findChildViewById(rootView, id);
      if (buttonHowAreYou == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      SmartLifeButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.firstPresetEmoji;
      RadioButton firstPresetEmoji = ViewBindings.findChildViewById(rootView, id);
      if (firstPresetEmoji == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      OnboardingDialogRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.secondPresetEmoji;
      RadioButton secondPresetEmoji = ViewBindings.findChildViewById(rootView, id);
      if (secondPresetEmoji == null) {
        break missingId;
      }

      id = R.id.textMessage;
      LocalizableTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.thirdPresetEmoji;
      RadioButton thirdPresetEmoji = ViewBindings.findChildViewById(rootView, id);
      if (thirdPresetEmoji == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new DialogStartChatBinding((ConstraintLayout) rootView, buttonHello, buttonHey,
          buttonHowAreYou, buttonSend, firstPresetEmoji, radioGroup, secondPresetEmoji,
          textMessage, thirdPresetEmoji, title);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
