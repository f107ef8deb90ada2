/*
 * Handles the system back action for CompositeDetectorActivity with three possible outcomes. If
 * the capture menu is showing, it hides it and returns to the live view. Otherwise it either calls
 * c() on the drawer layout or finishes the activity. Each read of the activity's binding and
 * gpuImageView is checked, and Kotlin's uninitialized-property exception is thrown if one is still
 * null, so the callback must not fire before the activity sets them up.
 */
package keum.daniel25.hiddencameradetector;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import databinding.CompositeDetectorBinding;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CompositeDetectorActivity activity;

    public BackPressCallback(CompositeDetectorActivity appCompositeDetectorActivity) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.activity = appCompositeDetectorActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        CompositeDetectorActivity activity = this.activity;
        CompositeDetectorBinding compositeDetectorBinding = activity.binding;
        if (compositeDetectorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 0 is View.VISIBLE, so this branch runs only while the capture menu is on
        // screen.
        if (compositeDetectorBinding.captureImageMenuContainer.getVisibility() == 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.fade_out);
            CompositeDetectorBinding overlayBinding = activity.binding;
            if (overlayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Starts the fade_out animation, loaded through the application context, on the
            // screenshot view before the menu is hidden.
            overlayBinding.screenShotImageView.startAnimation(loadAnimation);
            CompositeDetectorBinding panelBinding = activity.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE. The menu leaves the layout, and then the GPU image view and the
            // take-photo control are made visible again.
            panelBinding.captureImageMenuContainer.setVisibility(8);
            View view = activity.gpuImageView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gpuImageView");
                throw null;
            }
            view.setVisibility(0);
            CompositeDetectorBinding hintBinding = activity.binding;
            if (hintBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hintBinding.takePhoto.setVisibility(0);
            // Schedules an ActivityRunnable of kind 3 on the main looper 880 ms later, so it runs
            // on the UI thread after this handler has returned.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(activity, 3), 880L);
        } else {
            CompositeDetectorBinding drawerBinding = activity.binding;
            if (drawerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Looks up a child through e(8388611). A null result makes the condition false and
            // leads to finishing the activity.
            View drawer = drawerBinding.drawerLayout.e(8388611);
            if (drawer != null ? DrawerLayout.l(drawer) : false) {
                CompositeDetectorBinding closeBinding = activity.binding;
                if (closeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                closeBinding.drawerLayout.c();
            } else {
                // Reached only when neither the capture menu nor the drawer check applies, so back
                // ends the activity.
                activity.finish();
            }
        }
    }
}
