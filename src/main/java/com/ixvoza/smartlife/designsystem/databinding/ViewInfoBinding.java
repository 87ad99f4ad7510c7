/*
 * Ties the view_info layout to typed references: a content info view plus danger, primary and
 * secondary call-to-action buttons. A caller either inflates the layout into a parent and binds
 * from that parent, or passes an existing root straight to bind. Each child is looked up once and
 * held in a final field. Lookup stops with a NullPointerException naming the first ID that is
 * absent, so a binding is returned only when all four are found.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView;

public final class ViewInfoBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent, not a view created from
   * the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ContentInfoView contentInfoView;

  @NonNull
  public final SmartLifeButton infoViewDangerCta;

  @NonNull
  public final SmartLifeButton infoViewPrimaryCta;

  @NonNull
  public final SmartLifeButton infoViewSecondaryCta;

  private ViewInfoBinding(@NonNull View rootView, @NonNull ContentInfoView contentInfoView,
      @NonNull SmartLifeButton infoViewDangerCta, @NonNull SmartLifeButton infoViewPrimaryCta,
      @NonNull SmartLifeButton infoViewSecondaryCta) {
    this.rootView = rootView;
    this.contentInfoView = contentInfoView;
    this.infoViewDangerCta = infoViewDangerCta;
    this.infoViewPrimaryCta = infoViewPrimaryCta;
    this.infoViewSecondaryCta = infoViewSecondaryCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it and then searched through it.
    // This check reports a null parent by name before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent. The returned view is
    // ignored because bind searches from parent itself, and calling this twice on one parent adds
    // the layout twice.
    inflater.inflate(R.layout.view_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves the block, id
    // still holds the ID that was not found. For example, if contentInfoView and the danger button
    // are found but the primary button is not, the message names info_view_primary_cta and the
    // secondary button is never searched.
    missingId: {
      id = R.id.contentInfoView;
      ContentInfoView contentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoView == null) {
        break missingId;
      }

      id = R.id.info_view_danger_cta;
      SmartLifeButton infoViewDangerCta = ViewBindings.findChildViewById(rootView, id);
      if (infoViewDangerCta == null) {
        break missingId;
      }

      id = R.id.info_view_primary_cta;
      SmartLifeButton infoViewPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (infoViewPrimaryCta == null) {
        break missingId;
      }

      id = R.id.info_view_secondary_cta;
      SmartLifeButton infoViewSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (infoViewSecondaryCta == null) {
        break missingId;
      }

      return new ViewInfoBinding(rootView, contentInfoView, infoViewDangerCta, infoViewPrimaryCta,
          infoViewSecondaryCta);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
