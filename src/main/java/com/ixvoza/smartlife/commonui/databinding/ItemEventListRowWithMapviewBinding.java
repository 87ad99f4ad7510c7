/*
 * Binds the event row layout that carries a map, exposing its icons, its timestamp and title
 * texts, its vertical lines, the MapView with its CardView holder, and a nested binding for an
 * included distance and duration section. Both inflate overloads end in bind. bind casts the root,
 * looks up nine children in a fixed order, and passes the included section to that section's own
 * bind. The root appears twice: as rootView behind getRoot, and as the public
 * eventListItemRowWithMapView field.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemEventListRowWithMapviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eventListItemRowWithMapView;

  @NonNull
  public final ImageView eventListItemRowWithMapViewChevronIcon;

  @NonNull
  public final ImageView eventListItemRowWithMapViewCircleIcon;

  @NonNull
  public final MapView eventListItemRowWithMapViewMapView;

  @NonNull
  public final CardView eventListItemRowWithMapViewMapViewHolder;

  @NonNull
  public final SmartLifeTextView eventListItemRowWithMapViewTimeStamp;

  @NonNull
  public final SmartLifeTextView eventListItemRowWithMapViewTitle;

  @NonNull
  public final View eventListItemRowWithMapViewVerticalLine;

  @NonNull
  public final View eventListItemRowWithMapViewVerticalLineTop;

  /**
   * This is a child binding, not a raw view. It is built by that class's bind from the view found
   * under the includedDistanceDurationSection id.
   */
  @NonNull
  public final IncludeItemEventListRowDistanceDurationSectionBinding includedDistanceDurationSection;

  private ItemEventListRowWithMapviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventListItemRowWithMapView,
      @NonNull ImageView eventListItemRowWithMapViewChevronIcon,
      @NonNull ImageView eventListItemRowWithMapViewCircleIcon,
      @NonNull MapView eventListItemRowWithMapViewMapView,
      @NonNull CardView eventListItemRowWithMapViewMapViewHolder,
      @NonNull SmartLifeTextView eventListItemRowWithMapViewTimeStamp,
      @NonNull SmartLifeTextView eventListItemRowWithMapViewTitle,
      @NonNull View eventListItemRowWithMapViewVerticalLine,
      @NonNull View eventListItemRowWithMapViewVerticalLineTop,
      @NonNull IncludeItemEventListRowDistanceDurationSectionBinding includedDistanceDurationSection) {
    this.rootView = rootView;
    this.eventListItemRowWithMapView = eventListItemRowWithMapView;
    this.eventListItemRowWithMapViewChevronIcon = eventListItemRowWithMapViewChevronIcon;
    this.eventListItemRowWithMapViewCircleIcon = eventListItemRowWithMapViewCircleIcon;
    this.eventListItemRowWithMapViewMapView = eventListItemRowWithMapViewMapView;
    this.eventListItemRowWithMapViewMapViewHolder = eventListItemRowWithMapViewMapViewHolder;
    this.eventListItemRowWithMapViewTimeStamp = eventListItemRowWithMapViewTimeStamp;
    this.eventListItemRowWithMapViewTitle = eventListItemRowWithMapViewTitle;
    this.eventListItemRowWithMapViewVerticalLine = eventListItemRowWithMapViewVerticalLine;
    this.eventListItemRowWithMapViewVerticalLineTop = eventListItemRowWithMapViewVerticalLineTop;
    this.includedDistanceDurationSection = includedDistanceDurationSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListRowWithMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout attributes have no
    // parent to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListRowWithMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens in the next step, so a false
    // attachToParent leaves the root unattached, while true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_event_list_row_with_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListRowWithMapviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout eventListItemRowWithMapView = (ConstraintLayout) rootView;

      id = R.id.eventListItemRowWithMapViewChevronIcon;
      ImageView eventListItemRowWithMapViewChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewChevronIcon == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewCircleIcon;
      ImageView eventListItemRowWithMapViewCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewCircleIcon == null) {
        break missingId;
      }

      // The MapView and the CardView holder are separate required ids, each looked up on its own,
      // so either one missing ends the bind.
      id = R.id.eventListItemRowWithMapViewMapView;
      MapView eventListItemRowWithMapViewMapView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewMapView == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewMapViewHolder;
      CardView eventListItemRowWithMapViewMapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewMapViewHolder == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewTimeStamp;
      SmartLifeTextView eventListItemRowWithMapViewTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewTimeStamp == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewTitle;
      SmartLifeTextView eventListItemRowWithMapViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewTitle == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewVerticalLine;
      View eventListItemRowWithMapViewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewVerticalLine == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewVerticalLineTop;
      View eventListItemRowWithMapViewVerticalLineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewVerticalLineTop == null) {
        break missingId;
      }

      // The included section is found by the id given to the include in this layout, then wrapped
      // by its own binding class.
      id = R.id.includedDistanceDurationSection;
      View includedDistanceDurationSection = ViewBindings.findChildViewById(rootView, id);
      if (includedDistanceDurationSection == null) {
        break missingId;
      }
      // The nested bind is called only after the include view was found. Anything it throws
      // propagates out of this method directly, bypassing the missing-id message below.
      IncludeItemEventListRowDistanceDurationSectionBinding binding_includedDistanceDurationSection = IncludeItemEventListRowDistanceDurationSectionBinding.bind(includedDistanceDurationSection);

      // Reached only when all nine lookups succeeded. The root is passed once as rootView and
      // again as the eventListItemRowWithMapView field.
      return new ItemEventListRowWithMapviewBinding((ConstraintLayout) rootView,
          eventListItemRowWithMapView, eventListItemRowWithMapViewChevronIcon,
          eventListItemRowWithMapViewCircleIcon, eventListItemRowWithMapViewMapView,
          eventListItemRowWithMapViewMapViewHolder, eventListItemRowWithMapViewTimeStamp,
          eventListItemRowWithMapViewTitle, eventListItemRowWithMapViewVerticalLine,
          eventListItemRowWithMapViewVerticalLineTop, binding_includedDistanceDurationSection);
    }
    // id still holds the lookup that failed, for example the MapView id when only the map is
    // absent. getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
