/*
 * Holds typed references to the views of the expandable device-details card so callers can reach
 * them without their own lookups. Instances come only from bind, either called directly on an
 * existing view or reached through the inflate overloads. Those overloads inflate
 * R.layout.item_device_details_expandable_card and then hand the root to bind. bind fetches eight
 * child views in a fixed order and stops at the first absent one, so a returned binding always has
 * every field set. All fields are final, so a binding keeps pointing at the views it was built
 * from.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.FontButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemDeviceDetailsExpandableCardBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView so getRoot can return the card itself rather than a plain
   * View; the cast in bind is what makes that type hold.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontButton expandableActionButton;

  @NonNull
  public final ImageView expandableCaretIcon;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final RelativeLayout expandableContentHeader;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final SmartLifeTextView expandableSubtitle;

  @NonNull
  public final ImageView expandableSubtitleIcon;

  @NonNull
  public final SmartLifeTextView expandableTitle;

  private ItemDeviceDetailsExpandableCardBinding(@NonNull CardView rootView,
      @NonNull FontButton expandableActionButton, @NonNull ImageView expandableCaretIcon,
      @NonNull LinearLayout expandableContent, @NonNull RelativeLayout expandableContentHeader,
      @NonNull ExpandableLayout expandableLayout, @NonNull SmartLifeTextView expandableSubtitle,
      @NonNull ImageView expandableSubtitleIcon, @NonNull SmartLifeTextView expandableTitle) {
    this.rootView = rootView;
    this.expandableActionButton = expandableActionButton;
    this.expandableCaretIcon = expandableCaretIcon;
    this.expandableContent = expandableContent;
    this.expandableContentHeader = expandableContentHeader;
    this.expandableLayout = expandableLayout;
    this.expandableSubtitle = expandableSubtitle;
    this.expandableSubtitleIcon = expandableSubtitleIcon;
    this.expandableTitle = expandableTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view gets no layout params from a container and is never
    // attached, because the attach branch below is not taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the card root rather than the parent;
    // a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_device_details_expandable_card, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsExpandableCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so when a view is absent the break leaves id naming that
    // exact view. For example, if the action button and caret icon are found but expandableContent
    // is not, id equals R.id.expandableContent after the break.
    missingId: {
      id = R.id.expandableActionButton;
      // findChildViewById searches the views below the root, not the root itself.
      FontButton expandableActionButton = ViewBindings.findChildViewById(rootView, id);
      if (expandableActionButton == null) {
        break missingId;
      }

      id = R.id.expandableCaretIcon;
      ImageView expandableCaretIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableCaretIcon == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandableContentHeader;
      RelativeLayout expandableContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandableContentHeader == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandableSubtitle;
      SmartLifeTextView expandableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableSubtitle == null) {
        break missingId;
      }

      id = R.id.expandableSubtitleIcon;
      ImageView expandableSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.expandableTitle;
      SmartLifeTextView expandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a CardView.
      return new ItemDeviceDetailsExpandableCardBinding((CardView) rootView, expandableActionButton,
          expandableCaretIcon, expandableContent, expandableContentHeader, expandableLayout,
          expandableSubtitle, expandableSubtitleIcon, expandableTitle);
    }
    // Turns the numeric id into its resource name, so the error names the view rather than giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
