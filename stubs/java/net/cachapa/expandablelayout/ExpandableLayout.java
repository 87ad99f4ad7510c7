// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (cachapa ExpandableLayout): a
// FrameLayout that measures itself to a fraction of its content's size and animates that
// fraction. XML attributes el_duration, el_expanded, el_parallax and android:orientation are read
// by name (the app's resources must declare them in a <declare-styleable name="ExpandableLayout">).
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final String KEY_SUPER_STATE = "super_state";
    public static final String KEY_EXPANSION = "expansion";
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private static final int DEFAULT_DURATION = 300;

    private int duration = DEFAULT_DURATION;
    private float parallax;
    private float expansion;
    private int orientation = VERTICAL;
    private int state;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Unlike the library, which reads these through obtainStyledAttributes with a default
            // parallax of 1, this stub reads only the attributes written directly on the tag. It
            // therefore misses values supplied through a style or theme, and it leaves parallax at
            // 0 when el_parallax is absent. For example, a layout that sets only el_expanded gets
            // no child translation while it animates, whereas the library would shift the children
            // by the full collapsed amount. The orientation attribute is also matched by its bare
            // name in any namespace, not only android:orientation.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("el_duration".equals(name)) duration = attrs.getAttributeIntValue(i, DEFAULT_DURATION);
                else if ("el_expanded".equals(name)) expansion = attrs.getAttributeBooleanValue(i, false) ? 1 : 0;
                else if ("el_parallax".equals(name)) parallax = attrs.getAttributeFloatValue(i, 1);
                else if ("orientation".equals(name)) orientation = attrs.getAttributeIntValue(i, VERTICAL);
            }
        }
        parallax = Math.min(1, Math.max(0, parallax));
        state = expansion == 0 ? State.COLLAPSED : State.EXPANDED;
        setParallax(parallax);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        expansion = isExpanded() ? 1 : 0;
        bundle.putFloat(KEY_EXPANSION, expansion);
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        Bundle bundle = (Bundle) parcelable;
        expansion = bundle.getFloat(KEY_EXPANSION);
        state = expansion == 1 ? State.EXPANDED : State.COLLAPSED;
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;
        setVisibility(expansion == 0 && size == 0 ? GONE : VISIBLE);
        int expansionDelta = size - Math.round(size * expansion);
        if (parallax > 0) {
            float parallaxDelta = expansionDelta * parallax;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (orientation == HORIZONTAL) child.setTranslationX(-parallaxDelta);
                else child.setTranslationY(-parallaxDelta);
            }
        }
        if (orientation == HORIZONTAL) setMeasuredDimension(width - expansionDelta, height);
        else setMeasuredDimension(width, height - expansionDelta);
    }

    @Override
    protected void onConfigurationChanged(android.content.res.Configuration newConfig) {
        if (animator != null) animator.cancel();
        super.onConfigurationChanged(newConfig);
    }

    public int getState() { return state; }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() { toggle(true); }

    public void toggle(boolean animate) {
        if (isExpanded()) collapse(animate); else expand(animate);
    }

    public void expand() { expand(true); }
    public void expand(boolean animate) { setExpanded(true, animate); }
    public void collapse() { collapse(true); }
    public void collapse(boolean animate) { setExpanded(false, animate); }

    public void setExpanded(boolean expand) { setExpanded(expand, true); }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        int target = expand ? 1 : 0;
        if (animate) animateSize(target); else setExpansion(target);
    }

    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public float getExpansion() { return expansion; }

    public void setExpansion(float expansion) {
        if (this.expansion == expansion) return;
        float delta = expansion - this.expansion;
        if (expansion == 0) state = State.COLLAPSED;
        else if (expansion == 1) state = State.EXPANDED;
        else if (delta < 0) state = State.COLLAPSING;
        else if (delta > 0) state = State.EXPANDING;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }

    public float getParallax() { return parallax; }

    public void setParallax(float parallax) {
        this.parallax = Math.min(1, Math.max(0, parallax));
    }

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Orientation must be either 0 (horizontal) or 1 (vertical)");
        }
        this.orientation = orientation;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateSize(final int targetExpansion) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(expansion, targetExpansion);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                state = targetExpansion == 0 ? State.COLLAPSING : State.EXPANDING;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    state = targetExpansion == 0 ? State.COLLAPSED : State.EXPANDED;
                    setExpansion(targetExpansion);
                }
            }
        });
        animator.start();
    }
}
