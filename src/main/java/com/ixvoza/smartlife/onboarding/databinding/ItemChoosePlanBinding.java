/*
 * Binds the item_choose_plan layout, a ConstraintLayout row for one plan. It holds text views for
 * title, description, price and period, a radio button, a WebView, an ExpandableLayout, a
 * Guideline and a Barrier. bind checks ten child ids in a fixed nested order and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * id it was looking up when the first null came back. Views come either from inflate, which always
 * goes through bind, or from bind called on a row that is already inflated.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemChoosePlanBinding implements ViewBinding {

    /**
     * This field holds the Guideline found under R.id.barrier; the Barrier object is
     * contentSummaryBarrier.
     */
    @NonNull
    public final Guideline barrier;

    @NonNull
    public final Barrier contentSummaryBarrier;

    @NonNull
    public final SmartLifeTextView description;

    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * This is a WebView, so this row's extra information is shown as web content rather than as a
     * plain text view.
     */
    @NonNull
    public final WebView extraInfo;

    @NonNull
    public final SmartLifeTextView period;

    @NonNull
    public final SmartLifeTextView planPrice;

    @NonNull
    public final RadioButton planRadioBtn;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartLifeTextView title;

    @NonNull
    public final SmartLifeTextView viewFullDetails;

    /**
     * Takes the root plus all ten child views, with the children in alphabetical field order to
     * match the call in bind. Adding a view means updating both places.
     */
    private ItemChoosePlanBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline barrier,
            @NonNull Barrier contentSummaryBarrier,
            @NonNull SmartLifeTextView description,
            @NonNull ExpandableLayout expandableLayout,
            @NonNull WebView extraInfo,
            @NonNull SmartLifeTextView period,
            @NonNull SmartLifeTextView planPrice,
            @NonNull RadioButton planRadioBtn,
            @NonNull SmartLifeTextView title,
            @NonNull SmartLifeTextView viewFullDetails) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.contentSummaryBarrier = contentSummaryBarrier;
        this.description = description;
        this.expandableLayout = expandableLayout;
        this.extraInfo = extraInfo;
        this.period = period;
        this.planPrice = planPrice;
        this.planRadioBtn = planRadioBtn;
        this.title = title;
        this.viewFullDetails = viewFullDetails;
    }

    @NonNull
    public static ItemChoosePlanBinding bind(@NonNull View view) {

        // Each level sets id before its lookup and goes deeper only when the view was found, so
        // the first missing view stops the chain. For instance, a layout with everything up to
        // period but no planPrice throws with the name of R.id.planPrice, and the later ids are
        // never checked.
        int id = R.id.barrier;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.contentSummaryBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = R.id.description;
                SmartLifeTextView descriptionView = (SmartLifeTextView) ViewBindings.findChildViewById(view, id);
                if (descriptionView != null) {
                    id = R.id.expandableLayout;
                    ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(view, id);
                    if (expandableLayout != null) {
                        id = R.id.extraInfo;
                        // extraInfo must be a WebView in the layout; otherwise this cast throws
                        // ClassCastException rather than the missing-view error.
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                        if (webView != null) {
                            id = R.id.period;
                            SmartLifeTextView periodView = (SmartLifeTextView) ViewBindings.findChildViewById(view, id);
                            if (periodView != null) {
                                id = R.id.planPrice;
                                SmartLifeTextView planPriceView = (SmartLifeTextView) ViewBindings.findChildViewById(view, id);
                                if (planPriceView != null) {
                                    id = R.id.planRadioBtn;
                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                                    if (radioButton != null) {
                                        id = R.id.title;
                                        SmartLifeTextView titleView = (SmartLifeTextView) ViewBindings.findChildViewById(view, id);
                                        if (titleView != null) {
                                            id = R.id.viewFullDetails;
                                            SmartLifeTextView viewFullDetailsView = (SmartLifeTextView) ViewBindings.findChildViewById(view, id);
                                            if (viewFullDetailsView != null) {
                                                // Argument order here must line up with the
                                                // constructor parameters. Several arguments are
                                                // SmartLifeTextView, so a swap would still compile
                                                // but would bind the wrong text view to a field.
                                                return new ItemChoosePlanBinding((ConstraintLayout) view, guideline, barrier, descriptionView, expandableLayout, webView, periodView, planPriceView, radioButton, titleView, viewFullDetailsView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemChoosePlanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChoosePlanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. When attachToParent is true the row is
        // added to viewGroup afterwards, which needs viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.item_choose_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
