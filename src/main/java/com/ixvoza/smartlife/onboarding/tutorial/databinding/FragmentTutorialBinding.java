/*
 * View binding for the fragment_tutorial layout, which holds four views: an info-or-error view, a
 * loader and a walkthrough view inside a root ConstraintLayout. The inflate methods inflate the
 * layout and then call bind. The bind method looks up each child by id in a fixed order and either
 * returns a binding or throws naming the first id that was not found.
 */
package com.ixvoza.smartlife.onboarding.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.commonui.customviews.WalkthroughView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.tutorial.R;

public final class FragmentTutorialBinding implements ViewBinding {

    @NonNull
    public final CommonInfoOrErrorView commonInfoOrErrorView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Loader progressBar;
    /**
     * Same object as constraintLayout, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WalkthroughView walkthroughView;

    private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull CommonInfoOrErrorView commonInfoOrErrorView, @NonNull ConstraintLayout constraintLayout, @NonNull Loader progressBar, @NonNull WalkthroughView walkthroughView) {
        this.rootView = rootView;
        this.commonInfoOrErrorView = commonInfoOrErrorView;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
        this.walkthroughView = walkthroughView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the exception below names whichever view was
        // missing first. For example, if the loader is absent, view is progressBar's id when the
        // throw runs.
        int view = R.id.commonInfoOrErrorView;
        CommonInfoOrErrorView commonInfoOrErrorView = (CommonInfoOrErrorView) ViewBindings.findChildViewById(rootView, R.id.commonInfoOrErrorView);
        if (commonInfoOrErrorView != null) {
            // The root itself is not looked up by id. It is cast directly, so a root that is not a
            // ConstraintLayout fails with a ClassCastException rather than the message below.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            view = R.id.progressBar;
            Loader progressBar = (Loader) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                view = R.id.walkthroughView;
                WalkthroughView walkthroughView = (WalkthroughView) ViewBindings.findChildViewById(rootView, R.id.walkthroughView);
                if (walkthroughView != null) {
                    return new FragmentTutorialBinding(constraintLayout, commonInfoOrErrorView, constraintLayout, progressBar, walkthroughView);
                }
            }
        }
        // Reached only when one of the three lookups returns null, and the message carries the
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(view)));
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards if asked. When attachToParent is
        // true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
