/*
 * Wraps an integer selector and two untyped objects in a Runnable so that many small callbacks can
 * share one class. run() casts payload and extra to the types that the selector implies and then
 * performs that one action. The actions include running a SerialExecutor's queued runnable,
 * delivering capture callbacks, creating and releasing preview and processor surfaces, wiring
 * frame-processor outputs, and setting up camera analysis for an activity. Each selector must be
 * paired with objects of the matching types, or the cast fails with a ClassCastException when the
 * task runs.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.d_2;
import androidx.camera.lifecycle.c_2;

import asyncsupport.AsyncFutures;

import cameracore.AnalysisBuilder;
import cameracore.AnalysisDefaults;
import cameracore.CameraChooser;
import cameracore.CoreUpdate;
import cameracore.FrameAnalysis;
import cameracore.PreviewDefaults;
import cameracore.PreviewUseCase;
import cameracore.ProcessorOutput;
import cameracore.ReleasableResource;
import cameracore.SurfaceOutputEvent;
import cameracore.SurfaceRequestInfo;

import cameraimpl.AnalysisConfig;
import cameraimpl.CaptureCallback;
import cameraimpl.CaptureFailureInfo;
import cameraimpl.CaptureResultInfo;
import cameraimpl.ConfigBundle;
import cameraimpl.ConfigOption;
import cameraimpl.DeferredAction;
import cameraimpl.OutputConfig;
import cameraimpl.SurfaceHandle;
import cameraimpl.UpdateReceiver;

import camerasession.CameraControlCore;
import camerasession.CameraSessionImpl;
import camerasession.CaptureResultListener;
import camerasession.CaptureResultMatcher;
import camerasession.RepeatingSession;
import camerasession.SessionUpdate;
import camerasession.SessionUpdateTask;

import common.ResourceHelper;
import common.ThreadExecutor;

import concurrent.PendingResult;

import executors.CameraExecutors;

import functional.ValueConsumer;

import futureadapter.ResultCompleter;

import futures.FutureChains;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import keum.daniel25.hiddencameradetector.CompositeDetectorActivity;
import keum.daniel25.hiddencameradetector.NegativeCameraCallbacks;
import keum.daniel25.hiddencameradetector.NegativeCameraActivity;
import keum.daniel25.hiddencameradetector.NegativeCameraTask;

import permissions.PermissionCompat;

import preview.PreviewSurfaceProvider;

import processing.FrameProcessor;
import processing.GlRenderer;
import processing.PendingCapture;
import processing.ProcessorOutputImpl;
import processing.SurfaceReleaseCallback;

import tasks.DispatchCallback;
import tasks.ListenerRegistry;

/**
 * Runs one of several small tasks, selected by taskType, on the two objects it was built with.
 */
public final class DispatchTask implements Runnable {

    /**
     * Chooses the branch in run(); 13, 14, 15 and any value with no case of its own all take the
     * default branch, which clears an image view.
     */
    public final int taskType;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order (payload, taskType, extra) differs from the field order; SerialExecutor,
     * for example, builds new DispatchTask(this, 0, runnable).
     */
    public DispatchTask(Object payload, int taskType, Object extra) {
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object extra = this.extra;
        switch (this.taskType) {
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) payload;
                Runnable runnable = (Runnable) extra;
                serialExecutor.getClass();
                // The finally block calls scheduleNext even when the runnable throws, so the
                // serial queue keeps draining; the exception still propagates to the delegate's
                // thread.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                CameraControlCore control = (CameraControlCore) payload;
                ResultCompleter completer = (ResultCompleter) extra;
                // Starts a session update, submits a SessionUpdateTask built from it, and forwards
                // that future's outcome into the caller's completer on the direct executor.
                FutureChains.propagate(true, AsyncFutures.submit(new SessionUpdateTask(control, control.updateSession())), completer, CameraExecutors.directExecutor());
                return;
            case 2:
                CaptureFailureInfo failure = (CaptureFailureInfo) extra;
                ((CaptureCallback) payload).onCaptureFailed(failure);
                return;
            case 3:
                ((CaptureCallback) payload).onCaptureCompleted((CaptureResultInfo) extra);
                return;
            case 4:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) extra;
                CaptureResultListener resultListener = (CaptureResultListener) payload;
                int listenerMarker = CaptureResultListener.instanceMarker;
                resultListener.getClass();
                // Matching matchers are collected first and removed after the loop, because
                // removing from the set while iterating it would break the iterator of the
                // standard collections.
                HashSet hashSet = new HashSet();
                Set set = (Set) resultListener.matchers;
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    CaptureResultMatcher matcher = (CaptureResultMatcher) it.next();
                    if (matcher.matches(totalCaptureResult)) {
                        hashSet.add(matcher);
                    }
                }
                // Each matched matcher is dropped, so it is checked against at most one matching
                // result; unmatched ones wait for later results.
                if (!hashSet.isEmpty()) {
                    set.removeAll(hashSet);
                    return;
                }
                return;
            case 5:
                ResultCompleter attachedCompleter = (ResultCompleter) extra;
                CameraSessionImpl session = (CameraSessionImpl) payload;
                RepeatingSession repeatingSession = session.repeatingSession;
                // Completes with false when there is no repeating session; otherwise it completes
                // with whether that session's use-case id is currently attached.
                attachedCompleter.set(repeatingSession == null ? Boolean.FALSE : session.attachState.isUseCaseAttached(CameraSessionImpl.idFor(repeatingSession)));
                return;
            case 6:
                String useCaseId = (String) extra;
                CameraSessionImpl inactiveSession = (CameraSessionImpl) payload;
                inactiveSession.getClass();
                inactiveSession.log("Use case " + useCaseId + " INACTIVE", null);
                // The use case is marked inactive before the session is updated, so the rebuilt
                // capture session already sees the new state.
                inactiveSession.attachState.setUseCaseInactive(useCaseId);
                inactiveSession.updateCaptureSession();
                return;
            case 7:
                ((DeferredAction) payload).perform();
                return;
            case 8:
                ((Surface) payload).release();
                ((SurfaceTexture) extra).release();
                return;
            case 9:
                ((UpdateReceiver) extra).receive((SessionUpdate) payload);
                return;
            case 10:
                AnalysisDefaults analysisDefaults = FrameAnalysis.DEFAULTS;
                ((ReleasableResource) payload).release();
                ReleasableResource secondResource = (ReleasableResource) extra;
                // Only the second resource may be null; the first is released without a check.
                if (secondResource != null) {
                    secondResource.release();
                    return;
                }
                return;
            case 11:
                ((UpdateReceiver) extra).receive((CoreUpdate) payload);
                return;
            case 12:
                SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) extra;
                PreviewDefaults previewDefaults = PreviewUseCase.DEFAULT_SETTINGS;
                ((PreviewSurfaceProvider) payload).getClass();
                // The texture is created with name 0 and then detached from the GL context, so it
                // is not bound to any context on this thread; its buffer takes the requested
                // resolution.
                SurfaceTexture surfaceTexture = new SurfaceTexture(0);
                surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                surfaceTexture.detachFromGLContext();
                Surface surface = new Surface(surfaceTexture);
                // The new callback receives both the surface and its texture, so the pair can be
                // released together when the request is done with them.
                surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), new DispatchCallback(surface, 1, surfaceTexture));
                return;
            case 13:
            case 14:
            case 15:
            default:
                ImageView imageView = (ImageView) payload;
                NegativeCameraActivity negativeCameraActivity = (NegativeCameraActivity) extra;
                int clearMarker = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imageView, "$captureImageView");
                Intrinsics.checkNotNullParameter(negativeCameraActivity, "this$0");
                // Clears the displayed image and drops the activity's filtered bitmap together, so
                // the bitmap is not kept after the view is emptied.
                imageView.setImageResource(0);
                negativeCameraActivity.filteredBitmap = null;
                return;
            case 16:
                d_2.A(payload);
                throw null;
            case 17:
                ListenerRegistry registry = (ListenerRegistry) payload;
                d_2.A(extra);
                registry.listeners.remove(null);
                return;
            case 18:
                String stackTrace = (String) extra;
                SurfaceHandle surfaceHandle = (SurfaceHandle) payload;
                Size size = SurfaceHandle.DEFAULT_SIZE;
                surfaceHandle.getClass();
                try {
                    // Blocks until the surface's termination future completes; on success, the
                    // shared used count is decremented and logged together with the total count.
                    surfaceHandle.terminationFuture.get();
                    surfaceHandle.logCounts(SurfaceHandle.usedCount.decrementAndGet(), SurfaceHandle.totalCount.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    Log.e("DeferrableSurface", "Unexpected surface termination for " + surfaceHandle + "\nStack Trace:\n" + stackTrace);
                    // The stack trace passed in as extra is logged, and then the exception is
                    // thrown while holding the surface lock, so the reported closed flag and use
                    // count are read together.
                    synchronized (surfaceHandle.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surfaceHandle, Boolean.valueOf(surfaceHandle.closed), Integer.valueOf(surfaceHandle.useCount)), e);
                    }
                }
            case 19:
                ProcessorOutput output = (ProcessorOutput) extra;
                FrameProcessor processor = (FrameProcessor) payload;
                ThreadExecutor glExecutor = processor.glExecutor;
                DispatchCallback callback = new DispatchCallback(processor, 2, output);
                ProcessorOutputImpl outputImpl = (ProcessorOutputImpl) output;
                boolean closeRequested;
                // The executor and close callback are stored, and the close flag is read, under
                // one lock; a close that was requested before registration is therefore acted on
                // right after, not missed.
                synchronized (outputImpl.lock) {
                    outputImpl.callbackExecutor = glExecutor;
                    outputImpl.closeCallback = callback;
                    closeRequested = outputImpl.closeRequested;
                }
                if (closeRequested) {
                    outputImpl.onCloseRequested();
                }
                Surface outputSurface = outputImpl.surface;
                GlRenderer renderer = processor.renderer;
                // The renderer must already be initialized, and this must run on its GL thread.
                renderer.checkInitialized(true);
                renderer.checkGlThread();
                HashMap surfaceMap = renderer.outputSurfaceMap;
                // A placeholder is stored only when the surface has no entry, so an existing
                // mapping is kept.
                if (!surfaceMap.containsKey(outputSurface)) {
                    surfaceMap.put(outputSurface, GlRenderer.NO_OUTPUT_SURFACE);
                }
                processor.outputSurfaces.put(output, outputSurface);
                return;
            case 20:
                FrameProcessor inputProcessor = (FrameProcessor) payload;
                SurfaceRequestInfo inputRequest = (SurfaceRequestInfo) extra;
                // Counts one more input surface for the processor.
                inputProcessor.inputSurfaceCount++;
                GlRenderer inputRenderer = inputProcessor.renderer;
                inputRenderer.checkInitialized(true);
                inputRenderer.checkGlThread();
                // The texture is bound to the renderer's external texture id, so frames written to
                // the surface reach that GL texture.
                SurfaceTexture inputTexture = new SurfaceTexture(inputRenderer.externalTextureId);
                inputTexture.setDefaultBufferSize(inputRequest.resolution.getWidth(), inputRequest.resolution.getHeight());
                Surface inputSurface = new Surface(inputTexture);
                // The surface is handed to the request with the GL executor and a release callback
                // that holds the processor, texture and surface.
                inputRequest.provideSurface(inputSurface, inputProcessor.glExecutor, new SurfaceReleaseCallback(inputProcessor, inputTexture, inputSurface));
                // Frame-available events are delivered to the processor on its GL handler, keeping
                // frame handling on the GL thread.
                inputTexture.setOnFrameAvailableListener(inputProcessor, inputProcessor.glHandler);
                return;
            case 21:
                ((FrameProcessor) payload).pendingCaptures.add((PendingCapture) extra);
                return;
            case 22:
                ProcessorOutputImpl eventOutput = (ProcessorOutputImpl) payload;
                AtomicReference consumerReference = (AtomicReference) extra;
                eventOutput.getClass();
                ((ValueConsumer) consumerReference.get()).accept(new SurfaceOutputEvent(eventOutput));
                return;
            case 23:
                ((ResourceHelper) payload).applyTypeface((Typeface) extra);
                return;
            case 24:
                CompositeDetectorActivity.onCameraProviderReady((CompositeDetectorActivity) payload, (PendingResult) extra);
                return;
            case 25:
                CompositeDetectorActivity.clearCapturedImage((ImageView) payload, (CompositeDetectorActivity) extra);
                return;
            case 26:
                NegativeCameraActivity activity = (NegativeCameraActivity) payload;
                Future cameraProviderFuture = (PendingResult) extra;
                int cameraMarker = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                try {
                    // Blocks until the provider future completes; its checked exceptions are
                    // rethrown unchecked through sneakyThrow.
                    activity.cameraProvider = (c_2) cameraProviderFuture.get();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                boolean cameraGranted = PermissionCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0;
                // Without the permission, or without a provider, the task returns with no camera
                // setup and no message.
                if (cameraGranted && activity.cameraProvider != null) {
                    int zero = 0;
                    try {
                        AnalysisBuilder builder = new AnalysisBuilder(zero);
                        ConfigOption strategyOption = AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;
                        Integer num = 0;
                        // Two options are set in the builder's config before it is bundled,
                        // validated and used to build the analysis use case.
                        builder.config.insertOption(strategyOption, num);
                        builder.config.insertOption(AnalysisConfig.OPTION_OUTPUT_FORMAT, 2);
                        ConfigBundle bundle = ConfigBundle.from(builder.config);
                        AnalysisConfig analysisConfig = new AnalysisConfig(bundle);
                        OutputConfig.validate(analysisConfig);
                        FrameAnalysis frameAnalysis = new FrameAnalysis(analysisConfig);
                        // Frames are analyzed on the activity's executor through callbacks that
                        // hold the activity.
                        frameAnalysis.setAnalyzer(activity.executor, new NegativeCameraCallbacks(activity));
                        c_2 provider = activity.cameraProvider;
                        Intrinsics.checkNotNull(provider);
                        provider.d();
                        c_2 boundProvider = activity.cameraProvider;
                        Intrinsics.checkNotNull(boundProvider);
                        activity.activeCamera = boundProvider.a(activity, CameraChooser.DEFAULT_CAMERA, frameAnalysis);
                    } catch (Exception cameraError) {
                        Toast.makeText(activity.getApplicationContext(), "Camera view is not available.", 1).show();
                        activity.finish();
                    }
                    // Posted to the main looper even when setup failed, so the follow-up task runs
                    // 800 ms later either way.
                    new Handler(Looper.getMainLooper()).postDelayed(new NegativeCameraTask(activity, zero), 800L);
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
