package keum.daniel25.hiddencameradetector;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import databinding.NegativeCameraBinding;
import databinding.SpeedTestBinding;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;

/**
 * Back callback whose behaviour is chosen by kind, constructed enabled. Kind 3 is
 * NegativeCameraActivity's: an open photo is closed first, then an open drawer, and only after that
 * does back finish the activity. Kind 4 is InternetSpeedTestActivity's.
 */
public final class ScreenBackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public ScreenBackPressedCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 3: {
                NegativeCameraActivity activity = (NegativeCameraActivity) this.owner;
                NegativeCameraBinding binding = activity.binding;
                if (binding.captureImageMenuContainer.getVisibility() == View.VISIBLE) {
                    // Same steps as the close-photo button; the image is cleared 880 ms later.
                    binding.captureImageView.startAnimation(AnimationUtils.loadAnimation(activity.getApplication(), R.anim.fade_out));
                    binding.captureImageMenuContainer.setVisibility(View.GONE);
                    activity.gpuImageView.setVisibility(View.VISIBLE);
                    binding.takePhoto.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new NegativeCameraTask(activity, 3), 880L);
                } else {
                    View drawer = binding.drawerLayout.e(Gravity.START);
                    if (drawer != null && DrawerLayout.l(drawer)) {
                        binding.drawerLayout.c();
                    } else {
                        activity.finish();
                    }
                }
                break;
            }
            case 4: {
                // InternetSpeedTestActivity's: an open history list is closed first, then back
                // finishes the activity.
                InternetSpeedTestActivity activity = (InternetSpeedTestActivity) this.owner;
                SpeedTestBinding binding = activity.binding;
                if (binding.historyLayout.getVisibility() == View.VISIBLE) {
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    binding.historyLayout.setVisibility(View.GONE);
                } else {
                    activity.finish();
                }
                break;
            }
        }
    }
}
