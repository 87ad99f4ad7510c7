/*
 * Binds the shared info-or-error layout: a ConstraintLayout root with start and end guidelines, a
 * badge icon, a title, two subtitles, primary and secondary call-to-action buttons and a top
 * shadow view. Both inflate overloads build a detached root and pass it to bind, which resolves
 * each child by id in field order and stops at the first one missing, reporting its resource name.
 * The root itself fills the infoOrErrorContainer field, so that field and getRoot return the same
 * object.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;

public final class ViewCommonInfoOrErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Not a separate child: bind assigns the root to this field, so changes made through it apply to
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout infoOrErrorContainer;

  @NonNull
  public final BadgeView infoOrErrorIcon;

  @NonNull
  public final PrimaryLocalizableButton infoOrErrorPrimaryCTA;

  @NonNull
  public final PrimaryLocalizableButton infoOrErrorSecondaryCTA;

  @NonNull
  public final LocalizableTextView infoOrErrorSubtitle;

  @NonNull
  public final LocalizableTextView infoOrErrorSubtitleSecondary;

  @NonNull
  public final LocalizableTextView infoOrErrorTitle;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View topShadow;

  private ViewCommonInfoOrErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout infoOrErrorContainer, @NonNull BadgeView infoOrErrorIcon,
      @NonNull PrimaryLocalizableButton infoOrErrorPrimaryCTA,
      @NonNull PrimaryLocalizableButton infoOrErrorSecondaryCTA,
      @NonNull LocalizableTextView infoOrErrorSubtitle,
      @NonNull LocalizableTextView infoOrErrorSubtitleSecondary,
      @NonNull LocalizableTextView infoOrErrorTitle, @NonNull View topShadow) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoOrErrorContainer = infoOrErrorContainer;
    this.infoOrErrorIcon = infoOrErrorIcon;
    this.infoOrErrorPrimaryCTA = infoOrErrorPrimaryCTA;
    this.infoOrErrorSecondaryCTA = infoOrErrorSecondaryCTA;
    this.infoOrErrorSubtitle = infoOrErrorSubtitle;
    this.infoOrErrorSubtitleSecondary = infoOrErrorSubtitleSecondary;
    this.infoOrErrorTitle = infoOrErrorTitle;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInfoOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are not applied, so the caller sets them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonInfoOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent serves only for layout parameters and
    // adding happens below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_info_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonInfoOrErrorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // A labeled block lets each failed lookup jump straight past the constructor to the shared
    // error path below, without nested ifs.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here, after both guidelines were found.
      ConstraintLayout infoOrErrorContainer = (ConstraintLayout) rootView;

      id = R.id.infoOrErrorIcon;
      BadgeView infoOrErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoOrErrorIcon == null) {
        break missingId;
      }

      id = R.id.infoOrErrorPrimaryCTA;
      PrimaryLocalizableButton infoOrErrorPrimaryCTA = ViewBindings.findChildViewById(rootView, id);
      if (infoOrErrorPrimaryCTA == null) {
        break missingId;
      }

      id = R.id.infoOrErrorSecondaryCTA;
      PrimaryLocalizableButton infoOrErrorSecondaryCTA = ViewBindings.findChildViewById(rootView, id);
      if (infoOrErrorSecondaryCTA == null) {
        break missingId;
      }

      id = R.id.infoOrErrorSubtitle;
      LocalizableTextView infoOrErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoOrErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.infoOrErrorSubtitleSecondary;
      LocalizableTextView infoOrErrorSubtitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (infoOrErrorSubtitleSecondary == null) {
        break missingId;
      }

      id = R.id.infoOrErrorTitle;
      LocalizableTextView infoOrErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoOrErrorTitle == null) {
        break missingId;
      }

      id = R.id.topShadow;
      // The guidelines and this shadow are required just like the visible widgets, so removing any
      // of them from the layout makes bind throw.
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new ViewCommonInfoOrErrorBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, infoOrErrorContainer, infoOrErrorIcon, infoOrErrorPrimaryCTA,
          infoOrErrorSecondaryCTA, infoOrErrorSubtitle, infoOrErrorSubtitleSecondary,
          infoOrErrorTitle, topShadow);
    }
    // The exception message reads Missing required view with ID: followed by the qualified name of
    // the missing id, which points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
