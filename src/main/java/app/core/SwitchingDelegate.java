/*
 * Another multi-role adapter, built from an integer role and a target object that, unlike in the
 * other delegate, are both mutable fields. Methods switch on the role or cast the target to the
 * type the role expects. The roles cover camera session errors and completion, menu callbacks for
 * toolbars, action menu views and cascading popups, app set ID error mapping, input content
 * access, future completion, and use-case option setup. Role 14 applies option defaults during
 * construction, so the target class and name are already set when getConfig or toWrapper read
 * them. Role 23 starts with no target and receives one later through the callback b.
 */
package app.core;

import android.content.ClipDescription;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b4_2;
import androidx.appcompat.widget.l2_2;

import com.google.android.gms.internal.ads.v01;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adclient.AdLogger;
import adcore.AdServices;
import apicalls.FailureRelay;
import apierrors.ApiFailure;
import appset.AppSetClient;
import camera.ManagedSurface;
import camera.MutableOptions;
import camera.OptionsSet;
import camera.SessionErrorListener;
import camera.SessionSetup;
import camera.SurfaceClosedError;
import camera.UseCaseSettings;
import camera.UseCaseSettingsBuilder;
import completion.Completer;
import completion.CompleterResolver;
import connection.ConnectionFailureListener;
import entries.PriorityEntry;
import extensions.ExtensionsConfig;
import extensions.ExtensionsUseCase;
import futures.ChainedFuture;
import futures.ResultCallback;
import idproviders.ProviderCallback;
import impl.CameraController;
import impl.CaptureSessionImpl;
import impl.DeferredTask;
import impl.SessionOpener;
import impl.StateNames;
import inputcontent.InputContentAccess;
import quirks.LegacyDeviceQuirk;
import quirks.QuirkRegistry;
import signalcallbacks.ResultListener;
import signals.SignalGenerator;
import signals.WebViewResult;
import speedtest.tasks.CascadePopup;
import speedtest.tasks.MenuCallback;
import speedtest.tasks.MenuEntry;
import speedtest.tasks.MenuModel;
import speedtest.tasks.SpeedTestRunnable;
import speedtest.tasks.VisibleMenu;
import state.StateError;
import status.ConnectionOutcome;
import styles.StyleResolver;
import support.Helpers;
import target.TargetOptions;
import tasks.TaskContinuation;
import tasks.TaskState;
import taskutil.TaskFactories;
import util.CompatUtils;
import util.UiExecutor;

/**
 * Callback adapter whose role is chosen by {@link #type}; {@link #target} is the object it works on.
 */
public final class SwitchingDelegate implements 
        l2_2,
        MenuCallback,
        ResultCallback,
        CompleterResolver,
        UseCaseSettingsBuilder,
        StyleResolver,
        InputContentAccess,
        androidx.emoji2.text.k_2,
        ResultListener,
        v01,
        ConnectionFailureListener,
        TaskContinuation,
        ProviderCallback
{

    /**
     * Role code. Role 23 relies on target being assigned after construction.
     */
    public int type;
    public Object target;

    /**
     * Builds a target from the role. Role 8 looks up the legacy-device quirk, 14 creates options
     * and applies defaults, 21 a hash map, 10 an insertion-ordered set, 23 leaves the target null,
     * and any other code an empty deque.
     */
    public SwitchingDelegate(int type) {
        this.type = type;

        switch (type) {
            case 8:
                LegacyDeviceQuirk quirk = (LegacyDeviceQuirk) QuirkRegistry.get(LegacyDeviceQuirk.class);
                target = quirk;
                break;

            case 14:
                MutableOptions configReference = MutableOptions.create();
                target = configReference;
                applyTargetDefaults();
                break;

            case 21:
                HashMap entrySet = new HashMap<>();
                target = entrySet;
                break;
            
            case 10:
                LinkedHashSet uriSet = new LinkedHashSet<>();
                target = uriSet;
                break;

            case 23:
                break;
            
            default:
                target = new ArrayDeque<>();
        }
    }

    /**
     * Role 18 holds an input content info. The cast makes a non-null object of another type fail
     * here rather than inside an accessor.
     */
    public SwitchingDelegate(Object o) {
        type = 18;
        target = (InputContentInfo) o;
    }

    /**
     * Role 20 keeps the application context of c rather than c itself.
     */
    public SwitchingDelegate(Context c) {
        type = 20;
        target = c.getApplicationContext();
    }

    public SwitchingDelegate(int type, Object c) {
        this.type = type;
        target = c;
    }

    public SwitchingDelegate(MaterialButtonToggleGroup toggleGroup) {
        type = 28;
        target = toggleGroup;
    }

    /**
     * Wraps existing options as role 14 and applies the same defaults. This throws if the options
     * already name a different target class.
     */
    public SwitchingDelegate(MutableOptions options) {
        type = 14;
        target = options;
        applyTargetDefaults();
    }

    // Makes the options name this use case as their target class and gives them a target name.
    private void applyTargetDefaults() {
        // Retrieve throws IllegalArgumentException for an unset option, and that exception is
        // caught and treated as null. A preset target class is accepted only if it is the
        // extensions use case; any other class throws before any option is changed.
        MutableOptions options = (MutableOptions) target;
        Object configuredTarget = null;
        try {
            configuredTarget = options.retrieve(TargetOptions.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class targetClass = (Class) configuredTarget;
        if (targetClass != null && !targetClass.equals(ExtensionsUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((MutableOptions) target).insert(TargetOptions.TARGET_CLASS, ExtensionsUseCase.class);
        OptionsSet optionsSet = (MutableOptions) target;
        Object targetName = null;
        try {
            targetName = optionsSet.retrieve(TargetOptions.TARGET_NAME);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        // An existing target name is kept. Otherwise one is built from the canonical class name, a
        // hyphen and a random UUID, so two delegates set up this way get different names.
        if (targetName == null) {
            String name = ExtensionsUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableOptions) target).insert(TargetOptions.TARGET_NAME, name);
        }
    }

    @Override
    public final void onSessionError(Throwable th) {
        // Role 5 handles camera configuration failures on a controller. Every other role treats
        // the target as a capture session.
        switch (type) {
            case 5:
                // A closed-surface error is routed to the first session setup whose surfaces
                // contain that surface, and that setup's first error listener is notified on the
                // main executor. If no setup owns the surface, or the owner has no listeners, the
                // error is dropped and none of the logging below runs.
                boolean surfaceClosed = th instanceof SurfaceClosedError;
                SessionSetup setup = null;

                if (surfaceClosed) {
                    CameraController controller = (CameraController) target;
                    ManagedSurface surface = ((SurfaceClosedError) th).surface;
                    for (SessionSetup candidate : (Collection<SessionSetup>) controller.attachState.getSessionSetups()) {
                        if (candidate.getSurfaces().contains(surface)) {
                            setup = candidate;
                            break;
                        }
                    }
                    if (setup != null) {
                        CameraController owner = (CameraController) target;
                        UiExecutor executor = Helpers.mainExecutor();
                        List listeners = setup.errorListeners;
                        if (!listeners.isEmpty()) {
                            SessionErrorListener listener = (SessionErrorListener) listeners.get(0);
                            owner.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new DispatchTask(listener, 7, setup));
                            return;
                        }
                    }
                    return;
                }

                // A cancellation is only logged. Other errors first set the controller to state 4
                // with a StateError when its internal state is 4. Access errors then go to the
                // controller's debug log, and timeouts to the system log with the camera ID.
                if (th instanceof CancellationException) {
                    ((CameraController) target).debugLog("Unable to configure camera cancelled", null);
                } else {
                    if (((CameraController) target).internalState == 4) {
                        ((CameraController) target).setStateWithError(4, new StateError(4, th), true);
                    }
                    if (th instanceof CameraAccessException) {
                        ((CameraController) target).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                    } else if (th instanceof TimeoutException) {
                        Log.e("Camera2CameraImpl", "Unable to configure camera " + ((CameraController) target).cameraInfo.cameraId + ", timeout!");
                    }
                }
                return;

            default:
                // Under the session lock the opener is always stopped first. Only when the state
                // ordinal is 3, 5 or 6 and the error is not a cancellation is a warning with the
                // state name logged and the session closed.
                synchronized (((CaptureSessionImpl) target).lock) {
                    ((SessionOpener) ((CaptureSessionImpl) target).openerRef.value).stop();
                    int ordinal = StateNames.ordinalOf(((CaptureSessionImpl) target).state);
                    if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && !(th instanceof CancellationException)) {
                        Log.w("CaptureSession", "Opening session with fail ".concat(StateNames.nameOf(((CaptureSessionImpl) target).state)), th);
                        ((CaptureSessionImpl) target).finishClose();
                    }
                }
                return;
        }
    }

    /**
     * Runs the task on a new pool with no core threads and at most one thread, whose idle thread
     * ends after 15 seconds. Because the deque is unbounded, extra tasks wait in the queue instead
     * of being rejected.
     */
    @Override
    public final void h(androidx.camera.extensions.internal.sessionprocessor.d_2 d) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory
        );

        executor.allowCoreThreadTimeOut(true);

        DeferredTask task = new DeferredTask(this, d, executor, 6);
        executor.execute(task);
    }

    /**
     * A successful Void completion goes on to resetSession, which acts only for role 5.
     */
    @Override
    public final void onComplete(Object o) {
        Void aVoid = (Void) o;
        resetSession();
    }

    @Override
    public final Object getContentInfo() {
        // Role 18 accessors forward to the platform InputContentInfo. requestContentPermission
        // asks the system for temporary read access to the content URI.
        return (InputContentInfo) target;
    }

    @Override
    public final Uri getContentUri2() {
        return ((InputContentInfo) target).getContentUri();
    }

    @Override
    public final ClipDescription getDescription2() {
        return ((InputContentInfo) target).getDescription();
    }

    @Override
    public final Uri getLinkUri2() {
        return ((InputContentInfo) target).getLinkUri();
    }

    @Override
    public final void requestContentPermission() {
        ((InputContentInfo) target).requestPermission();
    }

    /**
     * Moves the camera controller to state 5 only when its capture phase is 2 and its internal
     * state is 4. Other roles and states are left unchanged.
     */
    public final void resetSession() {
        switch (type) {
            default:
                return;
            
            case 5:
                CameraController controller = (CameraController) target;
                if (controller.captureState.phase == 2 && controller.internalState == 4) {
                    ((CameraController) target).moveToState(5);
                }
                return;
        }
    }

    /**
     * Reports a web view setup failure three ways: to the shared error reporter under a fixed site
     * name, as an sgf event whose reason is the exception message, and to the ad log.
     */
    @Override
    public final void F(Throwable error) {
        AdServices.INSTANCE.errorReporter.report(
            "SignalGeneratorImpl.initializeWebViewForSignalCollection", error
        );

        SignalGenerator generator = (SignalGenerator) target;
        Helpers.reportEvent(
            generator.reporter,
            generator.requestInfo,
            "sgf",
            new Pair<>("sgf_reason", error.getMessage())
        );

        AdLogger.error("Failed to initialize webview for loading SDKCore. ", error);
    }

    @Override
    public final void b(Object result) {
        // Role 23 stores the result as its target, filling the slot its constructor left empty.
        // Other roles expect a web view result and only log success, so a value of another type
        // fails the cast.
        switch (type) {
            case 23:
                target = result;
                return;

            default:
                WebViewResult webViewResult = (WebViewResult) result;
                AdLogger.debug("Initialized webview successfully for SDKCore.");
                return;
        }
    }

    @Override
    public final void onMenuChanged(MenuModel menu) {
        switch (type) {
            // Role 3 forwards to the action menu view's own callback when one is set. Other roles
            // end by forwarding to the toolbar's menu callback when that is set.
            case 3:
                MenuCallback callback = ((ActionMenuView) target).m0;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                }
                return;

            default:
                boolean overflowShowing;
                Iterator iterator;
                androidx.appcompat.widget.m_2 presenter = ((Toolbar) target).O.k0;
                overflowShowing = presenter != null && presenter.k();

                if (!overflowShowing) {
                    iterator = ((Toolbar) target).x0.b.iterator();
                    if (iterator.hasNext()) {
                        androidx.activity.d_2.A(iterator.next());
                        throw null;
                    }
                }
                MenuCallback toolbarCallback = ((Toolbar) target).F0;
                if (toolbarCallback != null) {
                    toolbarCallback.onMenuChanged(menu);
                }
                return;
        }
    }

    /**
     * Cancels every pending post on the popup handler, then finds the menu among the visible menus
     * by identity, and returns if it is absent. Otherwise it schedules a runnable 200 ms from now
     * with the next visible menu, or null when this menu is last. The runnable is posted with the
     * menu as its token, so g can cancel it.
     */
    @Override
    public final void c(MenuModel menu, MenuEntry item) {
        ((CascadePopup) target).handler.removeCallbacksAndMessages(null);
        int size = ((CascadePopup) target).visibleMenus.size();
        int index = -1;

        for (int i = 0; i < size; i++) {
            if (menu == ((VisibleMenu) ((CascadePopup) target).visibleMenus.get(i)).menu) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return;
        }

        VisibleMenu nextMenu = null;
        if (index + 1 < ((CascadePopup) target).visibleMenus.size()) {
            nextMenu = (VisibleMenu) ((CascadePopup) target).visibleMenus.get(index + 1);
        }
        SpeedTestRunnable runnable = new SpeedTestRunnable(this, nextMenu, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200;
        ((CascadePopup) target).handler.postAtTime(runnable, menu, uptime);
    }

    /**
     * Successful tasks, canceled tasks and failures that are not ApiFailure pass through
     * unchanged. For an ApiFailure, codes 43001 to 43003 and 17 retry through the client's
     * fallback, while 43000 and 15 become new failed tasks with a readable message. Any other code
     * returns the original task; for example, code 15 yields a task whose exception says the call
     * timed out.
     */
    @Override
    public final Object mapAppSetIdError(TaskState task) {
        Exception exception;
        AppSetClient client = ((AppSetClient) target);
        boolean finished = task.isSuccessful() || task.canceled;

        if (finished) {
            return task;
        }

        // The failure is read under the task's lock, the same lock the task's own state is guarded
        // by.
        synchronized (task.lock) {
            exception = task.failure;
        }

        if (!(exception instanceof ApiFailure)) {
            return task;
        }

        int code;
        Exception error;
        code = (((ApiFailure) exception).status).code;

        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
            task = client.fallback.fetchInfo();
            return task;
        } else if (code == 43000) {
            error = new Exception(
                                "Failed to get app set ID due to an internal error."
                    + " Please try again later.");
            task = TaskFactories.failed(error);
            return task;
        } else if (code == 15) {
            error = new Exception(
                                "The operation to get app set ID timed out."
                    + " Please try again later.");
            task = TaskFactories.failed(error);
            return task;
        }
        return task;
    }

    /**
     * Entry accessors read fields of the entry passed in and ignore the target.
     */
    @Override
    public final boolean isChecked(Object obj) {
        return ((PriorityEntry) obj).checked;
    }

    @Override
    public final int getPriority(Object obj) {
        return ((PriorityEntry) obj).priority;
    }

    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        MenuCallback callback;
        boolean selected = false;
        // The default role forwards to the toolbar's menu callback and returns false when none is
        // set. Role 3 goes from the action menu view's item listener, which must be a
        // ToolbarDelegate, to its toolbar. From there it uses the toolbar's item listener, which
        // must be a ContextDelegate holding an action bar bridge, and asks its window callback
        // with feature id 0. A missing listener gives false.
        switch (type) {
            default:
                callback = ((Toolbar) target).F0;
                if (callback != null) {
                    selected = callback.onItemSelected(menu, menuItem);
                }
                return selected;
        
            case 3:
                androidx.appcompat.widget.p_2 itemClickListener = ((ActionMenuView) target).r0;
                if (itemClickListener != null) {
                    Toolbar toolbar = (Toolbar) ((ToolbarDelegate) itemClickListener).target;
                    Iterator it = toolbar.x0.b.iterator();

                    if (it.hasNext()) {
                        androidx.activity.d_2.A(it.next());
                        throw null;
                    }

                    b4_2 menuItemListener = toolbar.z0;
                    selected = menuItemListener != null && ((ActionBarBridge) ((ContextDelegate) menuItemListener).target).windowCallback.onMenuItemSelected(0, menuItem);
                }
                return selected;
        }
    }

    /**
     * Passes the connection outcome to the relay target unchanged.
     */
    @Override
    public final void dispatchEvent(ConnectionOutcome outcome) {
        ((FailureRelay) target).relayFailure(outcome);
    }

    /**
     * Removes only the posts made with this menu as token, such as the delayed runnable scheduled
     * by c.
     */
    @Override
    public final void g(MenuModel menu, MenuItem menuItem) {
        ((CascadePopup) target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Accepts one completer per chain, and a second call fails the state check. The label embeds
     * the chain's own toString, whereas the ListFuture label uses the delegate's.
     */
    @Override
    public final Object setResult(Completer completer) {
        ChainedFuture future = ((ChainedFuture) target);
        boolean unset = future.completer == null;
        CompatUtils.checkState("The result can only set once!", unset);
        future.completer = completer;
        return "FutureChain[" + ((ChainedFuture) target) + "]";
    }

    /**
     * Returns the target options themselves, so changes made through this reference affect later
     * toWrapper calls.
     */
    @Override
    public final MutableOptions getConfig() {
        return (MutableOptions) target;
    }

    /**
     * Builds an extensions config from OptionsSet.from applied to the current options.
     */
    @Override
    public final UseCaseSettings toWrapper() {
        return new ExtensionsConfig(OptionsSet.from((MutableOptions) target));
    }

}
