/*
 * Gives typed access to the views of the fragment_vmultitracker_account layout: an account card
 * with its inner ConstraintLayout and center guideline, two icons, three text views, an unlink
 * button and a message bar. inflate builds the layout, optionally attaches it to a parent and
 * hands the root to bind. bind finds each of the ten required views by ID and builds the binding
 * only if all are present; otherwise it throws, naming the first one missing. The root must be a
 * LinearLayout, and no public field refers to it, so callers reach it only through getRoot.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentVmultitrackerAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView accountTabCard;

  @NonNull
  public final SmartLifeButton btUnlink;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final SmartLifeTextView tvLabel;

  @NonNull
  public final SmartLifeTextView tvPartnerName;

  @NonNull
  public final SmartLifeTextView tvState;

  private FragmentVmultitrackerAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CardView accountTabCard, @NonNull SmartLifeButton btUnlink,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull Guideline centerGuideline,
      @NonNull ImageView ivIcon, @NonNull ImageView ivStateIcon,
      @NonNull MessageBarView messageBarView, @NonNull SmartLifeTextView tvLabel,
      @NonNull SmartLifeTextView tvPartnerName, @NonNull SmartLifeTextView tvState) {
    this.rootView = rootView;
    this.accountTabCard = accountTabCard;
    this.btUnlink = btUnlink;
    this.cardConstraintLayout = cardConstraintLayout;
    this.centerGuideline = centerGuideline;
    this.ivIcon = ivIcon;
    this.ivStateIcon = ivStateIcon;
    this.messageBarView = messageBarView;
    this.tvLabel = tvLabel;
    this.tvPartnerName = tvPartnerName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVmultitrackerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVmultitrackerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment stays false so that the returned
    // view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_vmultitracker_account, parent, false);
    // Needs a non-null parent when true. The root is added to the parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVmultitrackerAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // Lookups go in a fixed order and stop at the first null. Because id is set just before each
    // lookup, after a break it holds the failing ID. For example, if the first six views exist but
    // messageBarView does not, id is R.id.messageBarView.
    missingId: {
      id = R.id.accountTabCard;
      CardView accountTabCard = ViewBindings.findChildViewById(rootView, id);
      if (accountTabCard == null) {
        break missingId;
      }

      id = R.id.btUnlink;
      SmartLifeButton btUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btUnlink == null) {
        break missingId;
      }

      id = R.id.cardConstraintLayout;
      ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStateIcon;
      ImageView ivStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      SmartLifeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      SmartLifeTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvState;
      SmartLifeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentVmultitrackerAccountBinding((LinearLayout) rootView, accountTabCard,
          btUnlink, cardConstraintLayout, centerGuideline, ivIcon, ivStateIcon, messageBarView,
          tvLabel, tvPartnerName, tvState);
    }
    // Runs only after a break. The failing int ID is turned into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
