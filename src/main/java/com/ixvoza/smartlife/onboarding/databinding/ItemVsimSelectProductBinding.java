/*
 * Binds the item_vsim_select_product layout, whose LinearLayout root holds an icon image, a name
 * text view and a plain View behind the icon. inflate builds the view tree and hands it to bind.
 * bind resolves the three children by id in a fixed order and either returns a binding with all
 * fields set or throws, naming the first missing id. Callers keep the binding and reach the views
 * through its public final fields.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class ItemVsimSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView poweredByLiteCategoryIvIcon;

  @NonNull
  public final SmartLifeTextView poweredByLiteCategoryTvName;

  /**
   * Typed only as View, so the lookup accepts any view class found under that id.
   */
  @NonNull
  public final View poweredByLiteCategoryVIconBackground;

  private ItemVsimSelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView poweredByLiteCategoryIvIcon,
      @NonNull SmartLifeTextView poweredByLiteCategoryTvName,
      @NonNull View poweredByLiteCategoryVIconBackground) {
    this.rootView = rootView;
    this.poweredByLiteCategoryIvIcon = poweredByLiteCategoryIvIcon;
    this.poweredByLiteCategoryTvName = poweredByLiteCategoryTvName;
    this.poweredByLiteCategoryVIconBackground = poweredByLiteCategoryVIconBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVsimSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVsimSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vsim_select_product, parent, false);
    // attachToParent true needs a non-null parent, since addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVsimSelectProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if the name text view is missing, id holds powered_by_lite_category_tv_name
    // when the block is left, and the icon background is never searched.
    missingId: {
      id = R.id.powered_by_lite_category_iv_icon;
      AppCompatImageView poweredByLiteCategoryIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLiteCategoryIvIcon == null) {
        break missingId;
      }

      id = R.id.powered_by_lite_category_tv_name;
      SmartLifeTextView poweredByLiteCategoryTvName = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLiteCategoryTvName == null) {
        break missingId;
      }

      id = R.id.powered_by_lite_category_v_icon_background;
      View poweredByLiteCategoryVIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLiteCategoryVIconBackground == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new ItemVsimSelectProductBinding((LinearLayout) rootView, poweredByLiteCategoryIvIcon,
          poweredByLiteCategoryTvName, poweredByLiteCategoryVIconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
