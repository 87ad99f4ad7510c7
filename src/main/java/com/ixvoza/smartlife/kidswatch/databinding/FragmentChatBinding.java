/*
 * Binds the chat layout, R.layout.fragment_chat, to nineteen typed child views plus its
 * ConstraintLayout root. inflate creates the tree and forwards its root to bind. bind resolves
 * each view by id in a fixed order and builds the holder only when all are present; the first
 * missing id aborts with a NullPointerException naming it. The layout holds two parallel sets of
 * avatar, text and indicator views, one with a group prefix and one without, and bind requires
 * both sets.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * callGroup and loadedGroup are ConstraintLayout Group helpers. A Group refers to other views by
   * id rather than containing them.
   */
  @NonNull
  public final Group callGroup;

  @NonNull
  public final ImageView chatButtonCall;

  @NonNull
  public final LinearLayout chatFeed;

  /**
   * chatGroupLayout and chatLayout are nested ConstraintLayouts, separate from the private root.
   * They are looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout chatGroupLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final SmartLifeTextView date;

  @NonNull
  public final SmartLifeTextView description;

  /**
   * The group-prefixed fields mirror avatar, date, description, readIndicator and recipient with
   * the same types. Each copy is bound separately, so both must exist in the layout.
   */
  @NonNull
  public final CircleImageView groupAvatar;

  @NonNull
  public final SmartLifeTextView groupDate;

  @NonNull
  public final SmartLifeTextView groupDescription;

  @NonNull
  public final CircleImageView groupReadIndicator;

  @NonNull
  public final SmartLifeTextView groupRecipient;

  @NonNull
  public final Group loadedGroup;

  @NonNull
  public final PrimaryLocalizableButton notificationWarningButton;

  @NonNull
  public final CircleImageView readIndicator;

  @NonNull
  public final SmartLifeTextView recipient;

  @NonNull
  public final SmartLifeSnackbarView snackbarView;

  @NonNull
  public final SmartLifeTextView title;

  /**
   * Parameters follow the same order as bind's lookups and are purely positional. Swapping two of
   * the same type, such as date and description, would still compile but would store the wrong
   * views.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull Group callGroup, @NonNull ImageView chatButtonCall, @NonNull LinearLayout chatFeed,
      @NonNull ConstraintLayout chatGroupLayout, @NonNull ConstraintLayout chatLayout,
      @NonNull SmartLifeTextView date, @NonNull SmartLifeTextView description,
      @NonNull CircleImageView groupAvatar, @NonNull SmartLifeTextView groupDate,
      @NonNull SmartLifeTextView groupDescription, @NonNull CircleImageView groupReadIndicator,
      @NonNull SmartLifeTextView groupRecipient, @NonNull Group loadedGroup,
      @NonNull PrimaryLocalizableButton notificationWarningButton,
      @NonNull CircleImageView readIndicator, @NonNull SmartLifeTextView recipient,
      @NonNull SmartLifeSnackbarView snackbarView, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callGroup = callGroup;
    this.chatButtonCall = chatButtonCall;
    this.chatFeed = chatFeed;
    this.chatGroupLayout = chatGroupLayout;
    this.chatLayout = chatLayout;
    this.date = date;
    this.description = description;
    this.groupAvatar = groupAvatar;
    this.groupDate = groupDate;
    this.groupDescription = groupDescription;
    this.groupReadIndicator = groupReadIndicator;
    this.groupRecipient = groupRecipient;
    this.loadedGroup = loadedGroup;
    this.notificationWarningButton = notificationWarningButton;
    this.readIndicator = readIndicator;
    this.recipient = recipient;
    this.snackbarView = snackbarView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching happens in the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it on the failed view. For example, if
    // readIndicator is absent, the fifteen earlier lookups succeed, id stays at
    // R.id.read_indicator, and recipient, snackbarView and title are never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callGroup;
      Group callGroup = ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
        break missingId;
      }

      // The ids here use snake_case while the fields use camelCase. The R.id constant must match
      // the layout's id, so renaming only one side breaks this lookup.
      id = R.id.chat_button_call;
      ImageView chatButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonCall == null) {
        break missingId;
      }

      id = R.id.chat_feed;
      LinearLayout chatFeed = ViewBindings.findChildViewById(rootView, id);
      if (chatFeed == null) {
        break missingId;
      }

      // A nested layout is found like any leaf view, because the lookup searches descendants of
      // the root at any depth.
      id = R.id.chat_group_layout;
      ConstraintLayout chatGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupLayout == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.date;
      SmartLifeTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      CircleImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_date;
      SmartLifeTextView groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.group_description;
      SmartLifeTextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_read_indicator;
      CircleImageView groupReadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupReadIndicator == null) {
        break missingId;
      }

      id = R.id.group_recipient;
      SmartLifeTextView groupRecipient = ViewBindings.findChildViewById(rootView, id);
      if (groupRecipient == null) {
        break missingId;
      }

      // Like callGroup, this Group is required even though it only references other views.
      id = R.id.loadedGroup;
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      id = R.id.notification_warning_button;
      PrimaryLocalizableButton notificationWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarningButton == null) {
        break missingId;
      }

      id = R.id.read_indicator;
      CircleImageView readIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readIndicator == null) {
        break missingId;
      }

      id = R.id.recipient;
      SmartLifeTextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // before any field is set.
      return new FragmentChatBinding((ConstraintLayout) rootView, avatar, callGroup, chatButtonCall,
          chatFeed, chatGroupLayout, chatLayout, date, description, groupAvatar, groupDate,
          groupDescription, groupReadIndicator, groupRecipient, loadedGroup,
          notificationWarningButton, readIndicator, recipient, snackbarView, title);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
