/*
 * Holds typed references to the views of the fragment_welcome layout, whose root is a FrameLayout.
 * inflate inflates the layout without attaching it, attaches it only on request, and then
 * delegates to bind. bind resolves six children by ID in declaration order, aborting on the first
 * missing one with a NullPointerException that names it. The loading child is wrapped in a
 * ViewLoadingBinding, and the root is exposed twice: through getRoot and as welcomeRoot.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.commonui.customviews.links.SmartLifeMultiLinkTextLayout;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final CommonInfoOrErrorView errorView;

  @NonNull
  public final SmartLifeMultiLinkTextLayout linksLayout;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final PrimaryLocalizableButton loginButton;

  @NonNull
  public final ImageView vodafoneLogo;

  /**
   * This refers to the same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final FrameLayout welcomeRoot;

  /**
   * Private, so instances only come from bind; the argument order must match the order bind passes
   * them.
   */
  private FragmentWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull CommonInfoOrErrorView errorView,
      @NonNull SmartLifeMultiLinkTextLayout linksLayout, @NonNull ViewLoadingBinding loadingView,
      @NonNull PrimaryLocalizableButton loginButton, @NonNull ImageView vodafoneLogo,
      @NonNull FrameLayout welcomeRoot) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.linksLayout = linksLayout;
    this.loadingView = loadingView;
    this.loginButton = loginButton;
    this.vodafoneLogo = vodafoneLogo;
    this.welcomeRoot = welcomeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so after a break it names the child that was missing, and
    // the code after the block turns it into the error message.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      CommonInfoOrErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.linksLayout;
      SmartLifeMultiLinkTextLayout linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The loading child is first found as a plain View because it is handed to
      // ViewLoadingBinding.bind, which casts it to FrameLayout.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.loginButton;
      PrimaryLocalizableButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.vodafoneLogo;
      ImageView vodafoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (vodafoneLogo == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported by
      // its ID before any cast of the root can fail.
      FrameLayout welcomeRoot = (FrameLayout) rootView;

      return new FragmentWelcomeBinding((FrameLayout) rootView, contentView, errorView, linksLayout,
          binding_loadingView, loginButton, vodafoneLogo, welcomeRoot);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
