/*
 * Binds the add-on transaction activation layout to typed fields: a continue button plus title and
 * subtitle text views inside a RelativeLayout root. inflate creates the tree from
 * R.layout.fragment_addons_transaction_activation, optionally adds it to a parent, and passes the
 * root to bind. bind resolves continueButton, subtitleTextView and titleTextView in that order and
 * returns a new instance holding them and the root. The first id that resolves to nothing stops
 * the sequence and is reported through a NullPointerException.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentAddonsTransactionActivationBinding implements ViewBinding {
  /**
   * bind stores the view it was given here after casting it to RelativeLayout, and getRoot returns
   * that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeButton continueButton;

  @NonNull
  public final SmartLifeTextView subtitleTextView;

  @NonNull
  public final SmartLifeTextView titleTextView;

  private FragmentAddonsTransactionActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartLifeButton continueButton, @NonNull SmartLifeTextView subtitleTextView,
      @NonNull SmartLifeTextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonsTransactionActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the inflated layout, not parent, whatever attachToParent is.
   */
  @NonNull
  public static FragmentAddonsTransactionActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addons_transaction_activation, parent, false);
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonsTransactionActivationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With three lookups there are three exits: the reported id is R.id.continueButton,
    // R.id.subtitleTextView or R.id.titleTextView, whichever fails first.
    missingId: {
      id = R.id.continueButton;
      SmartLifeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      SmartLifeTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SmartLifeTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All three lookups returned non-null, so the constructor receives no null view.
      return new FragmentAddonsTransactionActivationBinding((RelativeLayout) rootView, continueButton,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
