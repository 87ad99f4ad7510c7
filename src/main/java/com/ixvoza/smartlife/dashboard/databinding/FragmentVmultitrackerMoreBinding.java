/*
 * Binds the fragment_vmultitracker_more layout to one object with a typed field per view: a scroll
 * view holding a primary button, two text views and five included checklist rows. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves every required child by
 * id and wraps each included row in a ChecklistItemBinding before it calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id, so it
 * never returns a partly bound object.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.dashboard.R;

/**
 * Holds references only, and every field is final and set once, so the binding does not follow
 * later changes to the view tree.
 */
public final class FragmentVmultitrackerMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryLocalizableButton btPrimaryAction;

  @NonNull
  public final ScrollView constraintLayout;

  /**
   * This is one of five included rows. Each is kept as its ChecklistItemBinding rather than as a
   * bare View, which gives typed access to the row's own children.
   */
  @NonNull
  public final ChecklistItemBinding locationHistory;

  @NonNull
  public final ChecklistItemBinding movement;

  @NonNull
  public final ChecklistItemBinding proximity;

  @NonNull
  public final ChecklistItemBinding sos;

  @NonNull
  public final ChecklistItemBinding speed;

  @NonNull
  public final LocalizableTextView tvMessage;

  @NonNull
  public final LocalizableTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private FragmentVmultitrackerMoreBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryLocalizableButton btPrimaryAction, @NonNull ScrollView constraintLayout,
      @NonNull ChecklistItemBinding locationHistory, @NonNull ChecklistItemBinding movement,
      @NonNull ChecklistItemBinding proximity, @NonNull ChecklistItemBinding sos,
      @NonNull ChecklistItemBinding speed, @NonNull LocalizableTextView tvMessage,
      @NonNull LocalizableTextView tvTitle) {
    this.rootView = rootView;
    this.btPrimaryAction = btPrimaryAction;
    this.constraintLayout = constraintLayout;
    this.locationHistory = locationHistory;
    this.movement = movement;
    this.proximity = proximity;
    this.sos = sos;
    this.speed = speed;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVmultitrackerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given. The parent still
   * supplies layout parameters for the root, and the returned view stays the layout root that bind
   * expects rather than the parent.
   */
  @NonNull
  public static FragmentVmultitrackerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vmultitracker_more, parent, false);
    // The root is added by hand only on request, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVmultitrackerMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and the first missing id wins. For example, if the sos row were
    // absent, id would hold R.id.sos at the break, and the locationHistory, movement and proximity
    // rows already bound would be dropped.
    missingId: {
      id = R.id.btPrimaryAction;
      PrimaryLocalizableButton btPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btPrimaryAction == null) {
        break missingId;
      }

      // The root itself serves as constraintLayout, so that field and getRoot return the same
      // ScrollView. The cast throws ClassCastException if the layout root is of another type.
      ScrollView constraintLayout = (ScrollView) rootView;

      id = R.id.locationHistory;
      View locationHistory = ViewBindings.findChildViewById(rootView, id);
      if (locationHistory == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so a failure inside ChecklistItemBinding.bind
      // stops bind before the later lookups run.
      ChecklistItemBinding binding_locationHistory = ChecklistItemBinding.bind(locationHistory);

      id = R.id.movement;
      View movement = ViewBindings.findChildViewById(rootView, id);
      if (movement == null) {
        break missingId;
      }
      ChecklistItemBinding binding_movement = ChecklistItemBinding.bind(movement);

      id = R.id.proximity;
      View proximity = ViewBindings.findChildViewById(rootView, id);
      if (proximity == null) {
        break missingId;
      }
      ChecklistItemBinding binding_proximity = ChecklistItemBinding.bind(proximity);

      id = R.id.sos;
      View sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }
      ChecklistItemBinding binding_sos = ChecklistItemBinding.bind(sos);

      id = R.id.speed;
      View speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }
      ChecklistItemBinding binding_speed = ChecklistItemBinding.bind(speed);

      id = R.id.tvMessage;
      LocalizableTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVmultitrackerMoreBinding((ScrollView) rootView, btPrimaryAction,
          constraintLayout, binding_locationHistory, binding_movement, binding_proximity, binding_sos,
          binding_speed, tvMessage, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so a missing title gives a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
