/*
 * Binds a layout with cancel and OK buttons and a title and subtitle to typed fields on a
 * RelativeLayout root. inflate builds the tree from R.layout.fragment_are_you_sure and passes its
 * root to bind. bind finds cancelButton, okButton, subtitle and title in that order, keeping each
 * result in a local. It calls the private constructor only once all four are non-null; a missing
 * view stops it and raises a NullPointerException naming that id.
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

public final class FragmentAreYouSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeButton cancelButton;

  @NonNull
  public final SmartLifeButton okButton;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentAreYouSureBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartLifeButton cancelButton, @NonNull SmartLifeButton okButton,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreYouSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreYouSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_are_you_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreYouSureBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Order decides which id is reported: if both okButton and title are missing, the message
    // names okButton, since the block is left at the first miss.
    missingId: {
      id = R.id.cancelButton;
      SmartLifeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      SmartLifeButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAreYouSureBinding((RelativeLayout) rootView, cancelButton, okButton,
          subtitle, title);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
