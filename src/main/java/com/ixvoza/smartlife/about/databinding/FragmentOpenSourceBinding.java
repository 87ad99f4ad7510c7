/*
 * Binds a FrameLayout root that holds a CenteredToolbar and a RecyclerView. inflate builds the
 * tree from the layout resource and passes it to bind, which finds the two children by id, toolbar
 * first, and builds the binding only if both are present; otherwise it throws naming the first
 * missing view.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;

public final class FragmentOpenSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final RecyclerView openSourceListRv;

  private FragmentOpenSourceBinding(@NonNull FrameLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull RecyclerView openSourceListRv) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.openSourceListRv = openSourceListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; if attachToParent is true, the next step
    // adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSourceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The order of lookups fixes which id is reported: with the toolbar present but the list
    // absent, id holds the list's id when the break runs.
    missingId: {
      id = R.id.closeableToolbar;
      // A view with this id but another class throws ClassCastException here, because the generic
      // return type is cast to CenteredToolbar.
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
        break missingId;
      }

      id = R.id.open_source_list_rv;
      RecyclerView openSourceListRv = ViewBindings.findChildViewById(rootView, id);
      if (openSourceListRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class throws ClassCastException after both
      // children are found.
      return new FragmentOpenSourceBinding((FrameLayout) rootView, closeableToolbar,
          openSourceListRv);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
