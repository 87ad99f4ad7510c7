/*
 * Binds the checklist_item layout to typed fields. inflate() builds the view tree and passes its
 * root to bind(), which looks up each required child by id. bind() can also be called directly on
 * a view that was inflated elsewhere. It throws rather than return a partly filled binding.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class ChecklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final LocalizableTextView tvText;

  private ChecklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull ImageView tick,
      @NonNull LocalizableTextView tvText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tick = tick;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as constraintLayout, so this cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tvText;
      LocalizableTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ChecklistItemBinding((LinearLayout) rootView, constraintLayout, tick, tvText);
    }
    // id still holds the last lookup tried, which is the one that failed; for example, a missing
    // tvText is reported by the tvText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
