// Stand-in for CameraX's ProcessCameraProvider (obfuscated c_2; ProcessCameraProvider.kt points the
// readable name here): the process's one camera, the stand-in back camera device. Use cases bound
// to an owner get frames while the owner is started; they are unbound by d() or when the owner
// (an activity) is destroyed.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import camera.CameraHandle;
import camera.TestCardCamera;
import cameracore.CameraChooser;
import cameracore.FrameAnalysis;
import concurrent.PendingResult;

public final class c_2 {
    private static c_2 instance;

    private final Context appContext;
    private final TestCardCamera device = new TestCardCamera();
    private final CameraHandle handle = new CameraHandle(device);
    private final List<OwnerBinding> bindings = new ArrayList<>();

    private c_2(Context appContext) {
        this.appContext = appContext;
    }

    /** The future completes with the provider on a background thread. */
    public static PendingResult<c_2> getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        PendingResult<c_2> result = new PendingResult<>();
        new Thread(() -> result.set(forApplication(appContext)), "camera provider").start();
        return result;
    }

    // One provider per application; a new application (a new process) gets a fresh camera.
    private static synchronized c_2 forApplication(Context appContext) {
        if (instance == null || instance.appContext != appContext) {
            if (instance != null) {
                instance.d();
            }
            instance = new c_2(appContext);
        }
        return instance;
    }

    /** unbindAll */
    public synchronized void d() {
        for (OwnerBinding binding : new ArrayList<>(bindings)) {
            unbind(binding);
        }
    }

    /** bindToLifecycle: binds the use cases to owner and returns the camera they use. */
    public synchronized CameraHandle a(LifecycleOwner owner, CameraChooser selector, FrameAnalysis... useCases) {
        if (selector.lensFacing != device.lensFacing) {
            throw new IllegalArgumentException("No camera faces " + selector.lensFacing);
        }
        OwnerBinding binding = null;
        for (OwnerBinding existing : bindings) {
            if (existing.owner == owner) {
                binding = existing;
            }
        }
        if (binding == null) {
            binding = new OwnerBinding(owner);
            bindings.add(binding);
            if (owner instanceof Activity) {
                ((Activity) owner).registerActivityLifecycleCallbacks(binding);
            }
        }
        for (FrameAnalysis useCase : useCases) {
            if (!binding.useCases.contains(useCase)) {
                binding.useCases.add(useCase);
                if (binding.started) {
                    device.attach(useCase);
                }
            }
        }
        return handle;
    }

    private synchronized void unbind(OwnerBinding binding) {
        bindings.remove(binding);
        if (binding.owner instanceof Activity) {
            ((Activity) binding.owner).unregisterActivityLifecycleCallbacks(binding);
        }
        for (FrameAnalysis useCase : binding.useCases) {
            device.detach(useCase);
        }
    }

    private synchronized void setStarted(OwnerBinding binding, boolean started) {
        if (!bindings.contains(binding) || binding.started == started) {
            return;
        }
        binding.started = started;
        for (FrameAnalysis useCase : binding.useCases) {
            if (started) {
                device.attach(useCase);
            } else {
                device.detach(useCase);
            }
        }
    }

    // The use cases of one owner; frames flow while the owner is started (it is taken to be started
    // when it binds).
    private final class OwnerBinding implements Application.ActivityLifecycleCallbacks {
        final Object owner;
        final List<FrameAnalysis> useCases = new ArrayList<>();
        boolean started = true;

        OwnerBinding(Object owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setStarted(this, true);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            setStarted(this, false);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (c_2.this) {
                if (bindings.contains(this)) {
                    unbind(this);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
