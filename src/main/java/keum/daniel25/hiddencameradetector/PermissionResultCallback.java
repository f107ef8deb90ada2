/*
 * Serves MainActivity as two callbacks: one receives a loaded native ad, the other the result of a
 * permission request. A loaded ad is styled and placed into the activity's nativeAdTemplate only
 * while the activity is still live. A granted permission starts the activity's stored
 * startActivityIntent, and a denial shows a toast.
 */
package keum.daniel25.hiddencameradetector;

import android.content.Intent;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import common.LogUtil;
import keum.daniel25.hiddencameradetector.databinding.ActivityMainBinding;

public final class PermissionResultCallback implements NativeAd.OnNativeAdLoadedListener, ActivityResultCallback {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int i2 = MainActivity.defaultFlag;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A destroyed, finishing or reconfiguring activity must not receive the ad, so in that
        // case the template is skipped and only nativeAd.a.u() runs.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            NativeTemplateStyle styles = new NativeTemplateStyle();
            ActivityMainBinding binding = activity.binding;
            if (binding != null) {
                binding.nativeAdTemplate.setStyles(styles);
                ActivityMainBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.nativeAdTemplate.setNativeAd(nativeAd);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        try {
            // A RemoteException from this call is logged with an empty message and is not
            // rethrown.
            nativeAd.a.u();
        } catch (RemoteException e3) {
            LogUtil.error("", e3);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object must be a Boolean; a null result fails the check two lines below.
        Boolean isGranted = (Boolean) obj;
        int i2 = MainActivity.defaultFlag;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted.booleanValue()) {
            // startActivityIntent must be assigned before the permission is requested, or a grant
            // ends in UninitializedPropertyAccessException.
            Intent intent = activity.startActivityIntent;
            if (intent != null) {
                activity.startActivity(intent);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("startActivityIntent");
                throw null;
            }
        }
        // Only a denial reaches this toast, since the grant branch always returns or throws.
        Toast.makeText(activity, activity.getString(R.string.permissions_not_granted), 0).show();
    }
}
