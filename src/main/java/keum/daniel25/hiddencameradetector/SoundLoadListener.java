/*
 * Reports a finished SoundPool load to the owning activity. Kind 0 forwards all arguments to
 * CompositeDetectorActivity.onSoundLoadComplete, and any other kind sets
 * EmfDetectorActivity.soundLoaded to true.
 */
package keum.daniel25.hiddencameradetector;

import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseActivity;


public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int kind;

    public final BaseActivity owner;

    public SoundLoadListener(BaseActivity appCoreBaseActivity, int i) {
        this.kind=i;
        this.owner = appCoreBaseActivity;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        switch (this.kind) {
            case 0:
                CompositeDetectorActivity.onSoundLoadComplete((CompositeDetectorActivity) this.owner, soundPool, sampleId, status);
                break;
            default:
                // The owner is cast on every callback, so the kind must match the activity passed
                // in. This branch reads neither sampleId nor status.
                EmfDetectorActivity emfDetectorActivity = (EmfDetectorActivity) this.owner;
                int defaultMode=EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(emfDetectorActivity,"this$0");
                emfDetectorActivity.soundLoaded = true;
                break;
        }
    }
}
