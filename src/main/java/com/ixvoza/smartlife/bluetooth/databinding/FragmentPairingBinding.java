/*
 * Gives typed access to the eleven child views of the fragment_pairing layout, all under a
 * ConstraintLayout root. These include an error view, a pairing button, two images, title and
 * subtitle texts and a Group. inflate expands the layout and always routes through bind, which
 * resolves each required view by id in declaration order. It builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, so a binding reflects the view tree at bind time.
 */
package com.ixvoza.smartlife.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.bluetooth.R;
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentPairingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CommonInfoOrErrorView errorGroup;

  @NonNull
  public final SmartLifeButton pairingButton;

  @NonNull
  public final Group pairingGroup;

  @NonNull
  public final ImageView pairingImage;

  @NonNull
  public final ImageView pairingImageBackground;

  @NonNull
  public final SmartLifeTextView pairingSubTitle;

  @NonNull
  public final SmartLifeTextView pairingSubTitle2;

  @NonNull
  public final LinearLayoutCompat pairingTextLayout;

  @NonNull
  public final SmartLifeTextView pairingTitle;

  @NonNull
  public final Guideline startGuideline;

  private FragmentPairingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideline,
      @NonNull CommonInfoOrErrorView errorGroup, @NonNull SmartLifeButton pairingButton,
      @NonNull Group pairingGroup, @NonNull ImageView pairingImage,
      @NonNull ImageView pairingImageBackground, @NonNull SmartLifeTextView pairingSubTitle,
      @NonNull SmartLifeTextView pairingSubTitle2,
      @NonNull LinearLayoutCompat pairingTextLayout,
      @NonNull SmartLifeTextView pairingTitle, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.errorGroup = errorGroup;
    this.pairingButton = pairingButton;
    this.pairingGroup = pairingGroup;
    this.pairingImage = pairingImage;
    this.pairingImageBackground = pairingImageBackground;
    this.pairingSubTitle = pairingSubTitle;
    this.pairingSubTitle2 = pairingSubTitle2;
    this.pairingTextLayout = pairingTextLayout;
    this.pairingTitle = pairingTitle;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container; the root is returned detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent still lets the inflater
    // build layout params for the root, and the manual addView below attaches it only when asked.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingBinding bind(@NonNull View rootView) {
    // Each failed check breaks out of the labelled block before id changes again, so the error
    // path reports exactly the first missing view. For instance, if pairingImage is missing, the
    // four lookups before it pass, id holds R.id.pairingImage, and that name appears in the
    // message.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      CommonInfoOrErrorView errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.pairingButton;
      SmartLifeButton pairingButton = ViewBindings.findChildViewById(rootView, id);
      if (pairingButton == null) {
        break missingId;
      }

      id = R.id.pairingGroup;
      Group pairingGroup = ViewBindings.findChildViewById(rootView, id);
      if (pairingGroup == null) {
        break missingId;
      }

      id = R.id.pairingImage;
      ImageView pairingImage = ViewBindings.findChildViewById(rootView, id);
      if (pairingImage == null) {
        break missingId;
      }

      id = R.id.pairingImageBackground;
      ImageView pairingImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pairingImageBackground == null) {
        break missingId;
      }

      id = R.id.pairingSubTitle;
      SmartLifeTextView pairingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairingSubTitle == null) {
        break missingId;
      }

      id = R.id.pairingSubTitle2;
      SmartLifeTextView pairingSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (pairingSubTitle2 == null) {
        break missingId;
      }

      id = R.id.pairingTextLayout;
      LinearLayoutCompat pairingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairingTextLayout == null) {
        break missingId;
      }

      id = R.id.pairingTitle;
      SmartLifeTextView pairingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairingTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentPairingBinding((ConstraintLayout) rootView, endGuideline, errorGroup,
          pairingButton, pairingGroup, pairingImage, pairingImageBackground, pairingSubTitle,
          pairingSubTitle2, pairingTextLayout, pairingTitle, startGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
