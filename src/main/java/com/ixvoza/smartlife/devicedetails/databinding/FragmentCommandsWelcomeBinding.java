/*
 * Wraps the commands-welcome layout, whose root is a ScrollView, in a holder that exposes its
 * start button. The inflate overloads inflate the layout and pass the root to bind. Callers that
 * already have a root can call bind directly.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentCommandsWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeButton commandsWelcomeBtStart;

  private FragmentCommandsWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton commandsWelcomeBtStart) {
    this.rootView = rootView;
    this.commandsWelcomeBtStart = commandsWelcomeBtStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_commands_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandsWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing view's id, so the
    // exception below names that view. Reaching the return skips the throw.
    missingId: {
      id = R.id.commands_welcome_bt_start;
      SmartLifeButton commandsWelcomeBtStart = ViewBindings.findChildViewById(rootView, id);
      if (commandsWelcomeBtStart == null) {
        break missingId;
      }

      // The layout root must be a ScrollView; any other root type throws a ClassCastException
      // here.
      return new FragmentCommandsWelcomeBinding((ScrollView) rootView, commandsWelcomeBtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
