/*
 * Static helpers that wrap Android fragment transactions, activity and intent launches, and a few
 * window and keyboard operations. The fragment helpers share one pattern: begin a transaction on
 * the given FragmentManager, replace whatever sits in containerViewId with the new fragment tagged
 * by its simple class name, optionally record a back-stack entry, then commit. Several overloads
 * treat a null fragment as a request to pop the back stack instead. The variants differ in
 * animation, exit transition, back-stack naming and commit style. commitAllowingStateLoss
 * tolerates an already saved state, while commit throws once state has been saved. startActivity
 * finishes the caller after launching, and startBrowser only logs when no app can open the link.
 */
package com.ixvoza.smartlife.appfoundation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvoza.smartlife.appfoundation.api.IOnBackPressed;
import com.ixvoza.smartlife.common.constants.Enums;
import com.ixvoza.smartlife.common.logging.Logger;

public class NavigationUtils {

    /**
     * Clearing all system UI visibility flags to 0 drops any light status bar appearance. Removing
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS then stops the window painting the bar backgrounds itself.
     * A null activity is ignored.
     */
    @Deprecated
    public static void clearLightStatusBar(Activity activity) {
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Pops inclusively up to the back-stack entry named fragmentTag, then replaces. With stack [A,
     * B, C] and tag "B", entries B and C are removed, leaving A, and the new fragment is pushed on
     * top. The synchronous pop finishes before the replace begins. Tags match only when they equal
     * the simple class names the other overload records.
     */
    public static void goToFragment(@NonNull FragmentManager fragmentManager, @Nullable Fragment fragment, @IdRes int containerViewId, @NonNull String fragmentTag, boolean addToBackStack) {
        if (fragment == null) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            goToFragment(fragmentManager, fragment, containerViewId, addToBackStack);
        }
    }

    /**
     * A null animation, or any enum value not listed in the switch, leaves the transaction with
     * default animations.
     */
    public static void goToFragmentWithAnim(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerViewId, boolean addToBackStack, Enums.ANIMATION animation) {
        Logger.d(NavigationUtils.class, "Going to fragment '%s' with anim (after onSavedInstanceState? %b)", fragment.getClass().getSimpleName(), fragmentManager.isStateSaved());

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (animation != null){
            switch (animation){
                case SLIDE_FROM_BOTTOM:
                    transaction.setCustomAnimations(com.ixvoza.smartlife.commonui.R.anim.slide_in_bottom, com.ixvoza.smartlife.commonui.R.anim.slide_out_top);
                    break;
                case SLIDE_LEFT_TO_RIGHT:
                    transaction.setCustomAnimations(com.ixvoza.smartlife.commonui.R.anim.slide_in_left, com.ixvoza.smartlife.commonui.R.anim.slide_out_left);
                    break;
                case SLIDE_LEFT_TO_RIGHT_PLUS_OUT:
                    // The four-argument form also sets the pop-enter and pop-exit animations, so
                    // leaving this entry via back slides to the right. The two-argument cases set
                    // no animation for popping.
                    transaction.setCustomAnimations(com.ixvoza.smartlife.commonui.R.anim.slide_in_left, com.ixvoza.smartlife.commonui.R.anim.slide_out_left, com.ixvoza.smartlife.commonui.R.anim.slide_in_right, com.ixvoza.smartlife.commonui.R.anim.slide_out_right);
                    break;
                case SLIDE_RIGHT_TO_LEFT:
                    transaction.setCustomAnimations(com.ixvoza.smartlife.commonui.R.anim.slide_in_right, com.ixvoza.smartlife.commonui.R.anim.slide_out_right);
                    break;
            }
        }

        transaction
                .replace(containerViewId, fragment, fragment.getClass().getSimpleName());

        if (addToBackStack) {
            Logger.d(NavigationUtils.class, "Adding fragment to the back stack");
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        } else {
            Logger.d(NavigationUtils.class, "Fragment will not be added to the back stack");

        }
        // Commits even after onSaveInstanceState instead of throwing. The change may be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A non-null stackId records the entry under that name so it can later be popped by name. A
     * null stackId replaces without creating any back-stack entry.
     */
    public static void goToFragmentWithStack(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerViewId, String stackId) {
        if (fragment == null) {
            fragmentManager.popBackStack();
        } else {
            Logger.d(NavigationUtils.class, "Going to fragment '%s' (after onSavedInstanceState? %b)", fragment.getClass().getSimpleName(), fragmentManager.isStateSaved());

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (stackId != null) {
                transaction.addToBackStack(stackId);
            }

            transaction.replace(containerViewId, fragment, fragment.getClass().getSimpleName());
            Logger.d(NavigationUtils.class, "Fragment will not be added to the back stack");

            // A plain commit throws if the manager's state has already been saved.
            transaction.commit();
        }
    }

    public static void goToFragmentWithTransition(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerViewId, boolean addToBackStack) {
        Logger.d(NavigationUtils.class, "Going to fragment '%s' (after onSavedInstanceState? %b)", fragment.getClass().getSimpleName(), fragmentManager.isStateSaved());
        // A 250 ms fade is attached as the exit transition of the fragment currently in the
        // container. goToFragment's four-argument overload resets it to null.
        Transition transition = new Fade();
        transition.setDuration(250);
        Fragment currentFragment = fragmentManager.findFragmentById(containerViewId);
        if (currentFragment != null) {
            currentFragment.setExitTransition(transition);
        }
        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .replace(containerViewId, fragment, fragment.getClass().getSimpleName());

        if (addToBackStack) {
            Logger.d(NavigationUtils.class, "Adding fragment to the back stack");
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        } else {
            Logger.d(NavigationUtils.class, "Fragment will not be added to the back stack");

        }

        transaction.commit();
    }

    /**
     * Home is whatever remains once the back stack is emptied, so this only clears the stack.
     */
    public static void goToHome(FragmentManager fragmentManager) {
        Logger.d(NavigationUtils.class, "Going to Home...");

        resetBackStack(fragmentManager);
    }

    @Deprecated
    public static void hideActionBar(ActionBar actionBar) {
        Logger.d(NavigationUtils.class, "Hiding the action bar");

        if (actionBar != null && actionBar.isShowing()) {
            actionBar.hide();
        }
    }

    public static void hideSoftKeyboard(Context context, View formView) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // Flag 0 requests an unconditional hide for the window that owns formView.
        inputMethodManager.hideSoftInputFromWindow(formView.getWindowToken(), 0);
    }

    /**
     * Notifies every visible fragment in this manager that implements IOnBackPressed, not only the
     * first one. Child fragments held by nested managers are not reached.
     */
    public static void notifyBackPressedToFragments(FragmentManager fragmentManager) {
        for (Fragment baseFragment : fragmentManager.getFragments()) {
            if (baseFragment instanceof IOnBackPressed && baseFragment.isVisible()) {
                ((IOnBackPressed) baseFragment).onBackWasPressed();
            }
        }
    }

    public static void resetBackStack(FragmentManager fragmentManager) {
        Logger.d(NavigationUtils.class, "Resetting the back stack");

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is asynchronous,
        // leaving the fragments that were committed without a back-stack entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Deprecated
    public static void showDeprecatedActionBar(Activity activity) {
        // The view is looked up by this module's appbar id. A layout without it is left unchanged,
        // but a null activity is not guarded.
        View toolbar = activity.findViewById(R.id.appbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public static void startActivity(Activity currentActivity, Class<? extends Activity> targetActivity, @Nullable @IntRange(from = 0) int[] activityFlags, Bundle bundleOptions) {
        Intent intent = new Intent(currentActivity, targetActivity);

        // Each flag is OR-ed into the intent's existing flags, so the order of the array does not
        // matter.
        if (activityFlags != null) {
            for (int flag : activityFlags) {
                intent.addFlags(flag);
            }
        }

        String currentActivityName = currentActivity.getClass().getSimpleName();
        String targetActivityName = targetActivity.getSimpleName();
        // Set before bundleOptions is merged, so a bundle key with the same name overwrites this
        // value.
        intent.putExtra("calling_activity_name", currentActivityName);

        if (bundleOptions != null) {
            Logger.d(NavigationUtils.class, "Activity will have the following extras: %s", bundleOptions);
            intent.putExtras(bundleOptions);
        }

        Logger.d(NavigationUtils.class, "Going from '%s' to '%s'...", currentActivityName, targetActivityName);
        // bundleOptions is used twice: as intent extras and as activity launch options. finish()
        // then removes the caller, so back does not return to it.
        currentActivity.startActivity(intent, bundleOptions);
        currentActivity.finish();
    }

    public static void startBrowser(Context context, String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException exception) {
            // Only a missing browser is caught and logged. Other failures propagate to the caller.
            Logger.w(exception, "Unable to open browser at %s", url);
        }
    }

    public static void startCall(Activity activity, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number prefilled rather than placing the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        // From API 23 down, the NEW_TASK flag is added before launching; later versions launch
        // without it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        activity.startActivity(intent);
    }

    /**
     * Same as the tag-based overload without the inclusive pop. A null fragment pops the top entry
     * asynchronously.
     */
    public static void goToFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerViewId, boolean addToBackStack) {
        if (fragment == null) {
            fragmentManager.popBackStack();
        } else {
            Logger.d(NavigationUtils.class, "Going to fragment '%s' (after onSavedInstanceState? %b)", fragment.getClass().getSimpleName(), fragmentManager.isStateSaved());

            Fragment currentFragment = fragmentManager.findFragmentById(containerViewId);

            if (currentFragment != null) {
                // Clears any fade that goToFragmentWithTransition left on the outgoing fragment,
                // so this navigation runs without it.
                currentFragment.setExitTransition(null);
            }

            FragmentTransaction transaction = fragmentManager
                    .beginTransaction()
                    .replace(containerViewId, fragment, fragment.getClass().getSimpleName());

            if (addToBackStack) {
                Logger.d(NavigationUtils.class, "Adding fragment to the back stack");
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            } else {
                Logger.d(NavigationUtils.class, "Fragment will not be added to the back stack");
            }

            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The fragment must be non-null. It is always added to the back stack under its simple class
     * name, and the plain commit throws once state has been saved.
     */
    public static void goToFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerViewId) {
        Logger.d(NavigationUtils.class, "Going to fragment '%s' (after onSavedInstanceState? %b)",
                fragment.getClass().getSimpleName(), fragmentManager.isStateSaved());

        fragmentManager
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(containerViewId, fragment, fragment.getClass().getSimpleName())
                .commit();
    }
}
