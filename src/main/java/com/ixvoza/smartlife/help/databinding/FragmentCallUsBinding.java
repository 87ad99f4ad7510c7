package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.help.R;

/**
 * A view binding class for the fragment_call_us.xml layout file.
 */
public final class FragmentCallUsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeButton btnCallUs;

  /**
   * This is the same object as rootView, because the container is the layout's root.
   */
  @NonNull
  public final RelativeLayout callUsLlContainer;

  @NonNull
  public final LocalizableTextView callUsTv;

  private FragmentCallUsBinding(@NonNull RelativeLayout rootView, @NonNull SmartLifeButton btnCallUs,
      @NonNull RelativeLayout callUsLlContainer, @NonNull LocalizableTextView callUsTv) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.callUsLlContainer = callUsLlContainer;
    this.callUsTv = callUsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout (fragment_call_us.xml) into a new FragmentCallUsBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated FragmentCallUsBinding instance.
   */
  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is created without layout params from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout (inflater, fragment_call_us.xml) into a new FragmentCallUsBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup into which the new view will be attached.
   * @param attachToParent If true, the new view will be attached to the given parent ViewGroup.
   * @return The inflated FragmentCallUsBinding instance.
   */
  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, so bind receives the layout's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view (rootView) to a new FragmentCallUsBinding instance.
   *
   * @param rootView The root view to bind.
   * @return The bound FragmentCallUsBinding instance.
   */
  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before each lookup. The first missing view breaks out with id naming it
    // for the error message.
    missingId: {
      id = R.id.btnCallUs;
      SmartLifeButton btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root itself, so it can never be missing and
      // id is left unchanged.
      RelativeLayout callUsLlContainer = (RelativeLayout) rootView;

      id = R.id.callUsTv;
      LocalizableTextView callUsTv = ViewBindings.findChildViewById(rootView, id);
      if (callUsTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as callUsLlContainer. Both casts
      // require a RelativeLayout root.
      return new FragmentCallUsBinding((RelativeLayout) rootView, btnCallUs, callUsLlContainer,
          callUsTv);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
