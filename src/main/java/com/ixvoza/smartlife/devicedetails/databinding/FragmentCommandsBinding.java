/*
 * Gives typed access to the views of the fragment_commands layout, whose root is a ScrollView. The
 * views are a CardView, an edit field, an AvatarView, a submit FrameLayout, two image views, a
 * RelativeLayout, a RecyclerView for messages, and device name and id texts. inflate creates the
 * layout and hands the root to bind, which looks up ten required children by id in a fixed order
 * and builds the binding, or throws naming the first missing id.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomFontEditText;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentCommandsBinding implements ViewBinding {
  /**
   * Root view of the screen, returned by getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView commandsCvFakeToolbar;

  @NonNull
  public final CustomFontEditText commandsEtCommand;

  /**
   * Held as an AvatarView from the design system, so callers work with it through AvatarView's
   * type.
   */
  @NonNull
  public final AvatarView commandsFlDeviceIconBackground;

  @NonNull
  public final FrameLayout commandsFlSubmitCommand;

  @NonNull
  public final ImageView commandsIvBackArrow;

  @NonNull
  public final AppCompatImageView commandsIvDeviceIcon;

  @NonNull
  public final RelativeLayout commandsRlTextInput;

  /**
   * The RecyclerView is bound as is; no adapter or layout manager is set here, so a caller must
   * supply them before it shows any rows.
   */
  @NonNull
  public final RecyclerView commandsRvMessages;

  @NonNull
  public final LocalizableTextView commandsTvDeviceId;

  @NonNull
  public final LocalizableTextView commandsTvDeviceName;

  /**
   * Private, so bind is the only way in; it passes the root cast to ScrollView plus ten non-null
   * children in declaration order.
   */
  private FragmentCommandsBinding(@NonNull ScrollView rootView,
      @NonNull CardView commandsCvFakeToolbar, @NonNull CustomFontEditText commandsEtCommand,
      @NonNull AvatarView commandsFlDeviceIconBackground,
      @NonNull FrameLayout commandsFlSubmitCommand, @NonNull ImageView commandsIvBackArrow,
      @NonNull AppCompatImageView commandsIvDeviceIcon, @NonNull RelativeLayout commandsRlTextInput,
      @NonNull RecyclerView commandsRvMessages,
      @NonNull LocalizableTextView commandsTvDeviceId,
      @NonNull LocalizableTextView commandsTvDeviceName) {
    this.rootView = rootView;
    this.commandsCvFakeToolbar = commandsCvFakeToolbar;
    this.commandsEtCommand = commandsEtCommand;
    this.commandsFlDeviceIconBackground = commandsFlDeviceIconBackground;
    this.commandsFlSubmitCommand = commandsFlSubmitCommand;
    this.commandsIvBackArrow = commandsIvBackArrow;
    this.commandsIvDeviceIcon = commandsIvDeviceIcon;
    this.commandsRlTextInput = commandsRlTextInput;
    this.commandsRvMessages = commandsRvMessages;
    this.commandsTvDeviceId = commandsTvDeviceId;
    this.commandsTvDeviceName = commandsTvDeviceName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout params from the XML are dropped and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the addView call below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id on that view; for
    // example, with commands_rv_messages absent, the error reports it and the two text views after
    // it are never searched.
    missingId: {
      id = R.id.commands_cv_fake_toolbar;
      CardView commandsCvFakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandsCvFakeToolbar == null) {
        break missingId;
      }

      id = R.id.commands_et_command;
      CustomFontEditText commandsEtCommand = ViewBindings.findChildViewById(rootView, id);
      if (commandsEtCommand == null) {
        break missingId;
      }

      id = R.id.commands_fl_device_icon_background;
      AvatarView commandsFlDeviceIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (commandsFlDeviceIconBackground == null) {
        break missingId;
      }

      id = R.id.commands_fl_submit_command;
      FrameLayout commandsFlSubmitCommand = ViewBindings.findChildViewById(rootView, id);
      if (commandsFlSubmitCommand == null) {
        break missingId;
      }

      id = R.id.commands_iv_back_arrow;
      ImageView commandsIvBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (commandsIvBackArrow == null) {
        break missingId;
      }

      id = R.id.commands_iv_device_icon;
      AppCompatImageView commandsIvDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (commandsIvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.commands_rl_text_input;
      RelativeLayout commandsRlTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commandsRlTextInput == null) {
        break missingId;
      }

      id = R.id.commands_rv_messages;
      RecyclerView commandsRvMessages = ViewBindings.findChildViewById(rootView, id);
      if (commandsRvMessages == null) {
        break missingId;
      }

      id = R.id.commands_tv_device_id;
      LocalizableTextView commandsTvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (commandsTvDeviceId == null) {
        break missingId;
      }

      id = R.id.commands_tv_device_name;
      LocalizableTextView commandsTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (commandsTvDeviceName == null) {
        break missingId;
      }

      // A root other than a ScrollView fails this cast with ClassCastException, even after all the
      // lookups have succeeded.
      return new FragmentCommandsBinding((ScrollView) rootView, commandsCvFakeToolbar,
          commandsEtCommand, commandsFlDeviceIconBackground, commandsFlSubmitCommand,
          commandsIvBackArrow, commandsIvDeviceIcon, commandsRlTextInput, commandsRvMessages,
          commandsTvDeviceId, commandsTvDeviceName);
    }
    // Reached only through a break; converts the int id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
