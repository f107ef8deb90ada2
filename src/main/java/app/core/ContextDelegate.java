/*
 * One class plays many callback and accessor roles. Each instance carries a role code fixed at
 * construction and one target object, and most methods cast that target to the type their role
 * expects, so a method called on a mismatched role fails with a ClassCastException. The
 * constructors either build the target from the role code or take it as given, and the typed
 * constructors fix the role themselves. Two static helpers also live here: one picks dynamic-range
 * support from camera characteristics, and one sends a banner request down one of two paths.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.widget.b4_2;
import androidx.appcompat.widget.e1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.gv0;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.wn;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import adclient.QueryCallback;
import adcore.AdSession;
import adformat.AdFormatType;
import adformat.AdRequestData;
import apicalls.RemoteCall;
import camera.DeviceQuirk;
import characteristics.CharacteristicsWrapper;
import completion.Completer;
import completion.CompleterResolver;
import connection.ApiClient;
import connection.BaseClient;
import connection.RequestParcel;
import flags.FlagRegistry;
import futures.CombinedFuture;
import futures.ResultCallback;
import impl.OverlayEventSink;
import instant.ViewFinder;
import layout.ChildLayoutParams;
import objects.ObjectChecks;
import parcelutil.ParcelSupport;
import quirks.CaptureDeviceQuirk;
import quirks.QuirkRegistry;
import ranges.DefaultRanges;
import ranges.ProfilesAdapter;
import ranking.RankedEntry;
import remote.RemoteClient;
import remote.RemoteProxy;
import store.SharedStore;
import styles.StyleResolver;
import tasks.CompletionSource;
import util.CompatUtils;
import viewsupport.BannerQueryTask;
import viewsupport.ContentInfoAccess;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.InsetsWrapper;
import viewsupport.ViewFitCheck;
import viewsupport.ViewTagStore;

/**
 * Callback adapter whose role is chosen by {@link #type}; {@link #target} is the object it works on.
 */
public class ContextDelegate implements 
        b4_2,
        e1_2,
        ResultCallback,
        CompleterResolver,
        InsetsListener,
        StyleResolver,
        ContentInfoAccess,
        eu0,
        RemoteCall
{

    /**
     * Role code. It decides which target the one-argument constructor builds, and role 13 also
     * changes what toString returns.
     */
    public final int type;
    /**
     * The object the role works on. Its runtime type must match whatever the called method casts
     * it to.
     */
    public final Object target;


    /**
     * Builds the target from the role code alone. Role 20 gets a handler on the main looper, 21
     * gets a new store, and any other code gets the capture-device quirk from the registry.
     */
    public ContextDelegate(int type){
        this.type = type;

        switch(type) {
            case 20:
                target = CompatUtils.asyncHandler(Looper.getMainLooper());
                break;

            case 21:
                target = new SharedStore();
                break;
            
            default:
                target = (CaptureDeviceQuirk) QuirkRegistry.get(CaptureDeviceQuirk.class);
        }
    }

    /**
     * Generic form: the caller supplies the role code and a target that is already of the type
     * that role's methods cast to.
     */
    public ContextDelegate(int type, Object o) {
        this.type = type;
        target = o;
    }

    /**
     * Role 13 wraps a content info. The getClass call makes a null argument fail here with a
     * NullPointerException instead of later inside an accessor.
     */
    public ContextDelegate(ContentInfo o) {
        this.type = 13;
        o.getClass();
        target = (ContentInfo) o;
    }
    
    /**
     * Role 9 keeps its own copy of the list, so later changes to the caller's list do not reach
     * this object.
     */
    public ContextDelegate(ArrayList list) {
        this.type = 9;
        target = new ArrayList<>(list);
    }

    /**
     * Role 17 reads from the buffer. Setting big-endian order makes readUnsignedInt treat the
     * first byte as the most significant one. The order is changed on the caller's buffer itself,
     * so the caller sees it too.
     */
    public ContextDelegate(ByteBuffer buffer) {
        this.type = 17;
        target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Returns role-6 ranges when the API level is 33 or above and the characteristic is present.
     * Otherwise it falls back to the shared default, for example on API 31 or when the key yields
     * null.
     */
    public static ContextDelegate fromCharacteristics(CharacteristicsWrapper characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        ContextDelegate ranges = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                boolean supported = sdkInt >= 33;
                CompatUtils.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", supported);
                ranges = new ContextDelegate(6, new ProfilesAdapter(profiles));
            }
        }
        if (ranges != null) {
            return ranges;
        }
        return DefaultRanges.DEFAULT;
    }

    /**
     * ne.a is called with the context before either flag is read. When both flag reads are true,
     * the request goes as a task to the sr.b executor. Otherwise a banner-format query object is
     * built from the request payload and run with the callback directly.
     */
    public static void loadBanner(Context context, AdRequestData request, QueryCallback callback) {
        AdFormatType adFormat = AdFormatType.BANNER;
        ne.a(context);
        if (((Boolean) mf.j.l()).booleanValue() && ((Boolean) FlagRegistry.INSTANCE.store.read(ne.h9)).booleanValue()) {
            sr.b.execute(new BannerQueryTask(context, request, callback));
        } else {
            new wn(context, adFormat, request.payload, null, 0).O(callback);
        }
    }

    /**
     * No-op callbacks: neither b nor g does anything, whatever the role.
     */
    @Override
    public void b(int i) {}

    @Override
    public void g(int i) {}

    /**
     * Content accessors for role 13. Each one casts the target and forwards to the platform
     * ContentInfo getter of the same meaning.
     */
    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final String toString() {
        // Only role 13 gets custom text, built from the content info's own string. Every other
        // role falls back to the default identity text.
        switch (type) {
            default:
                return super.toString();
            
            case 13:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
        }
    }

    /**
     * Records the time elapsed since start as a duration for the event on the session's timings.
     * Start must be a currentTimeMillis value, because the difference is taken against the wall
     * clock; a start 250 ms ago records 250.
     */
    @Override
    public final void c(int event, long start) {
        AdSession session = ((AdSession) target);
        long now = System.currentTimeMillis();
        session.timings.recordDuration(event, now - start);

    }

    /**
     * Like c, but records a coded event with the elapsed time and extra text, passing null for the
     * two middle fields.
     */
    @Override
    public final void k(int code, long start, String extra) {
        AdSession session = ((AdSession) target);
        long now = System.currentTimeMillis();
        session.timings.recordEvent(code, now - start, null, null, extra);

    }

    /**
     * Hands the completer to the combined future, which accepts one. A second call finds it
     * already set and fails the state check. The returned label embeds this delegate's own
     * toString.
     */
    @Override
    public final Object setResult(Completer completer) {
        CombinedFuture future = ((CombinedFuture) target);
        boolean unset = future.completer == null;
        CompatUtils.checkState("The result can only set once!", unset);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Package queries through the context target's package manager. A package that is not
     * installed raises NameNotFoundException to the caller.
     */
    public final ApplicationInfo getApplicationInfo2(String name, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getApplicationInfo(name, flags);
    }

    public final PackageInfo getPackageInfo2(String name, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getPackageInfo(name, flags);
    }

    /**
     * Reads four bytes as a signed int and masks with 0xffffffffL to get the unsigned value. For
     * example, bytes FF FF FF FE read as -2 and become 4294967294. The position advances by four,
     * and BufferUnderflowException is thrown if fewer than four bytes remain.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) target).getInt() & 0xffffffffL;
    }

    /**
     * Moves the position by i bytes without reading, and a negative i moves it back. A resulting
     * position below zero or past the limit throws IllegalArgumentException.
     */
    public final void skipBytes(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

    /**
     * Insets for a coordinator layout target. Work happens only when the new insets differ from
     * the stored ones, so a repeated identical dispatch returns the insets untouched and requests
     * no layout.
     */
    @Override
    public final InsetsWrapper applyWindowInsets(View view, InsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = ((CoordinatorLayout) target);
        if (!ObjectChecks.equal(coordinatorLayout.e0, insets)) {
            coordinatorLayout.e0 = insets;
            boolean z = true;
            // The layout records whether a top system inset exists. It skips drawing only when
            // that inset is zero and it has no background.
            boolean hasTopInset = insets.getSystemTop() > 0;
            coordinatorLayout.f0 = hasTopInset;

            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);

            InsetsImpl impl = insets.impl;
            // Unconsumed insets are offered, in child order, to each child that fits system
            // windows and has a behavior. Each behavior may return new insets, and the loop stops
            // at the first result that is consumed, so later children never see it.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap registry = ViewTagStore.registry;
                    if (ViewFitCheck.fitsSystemWindows(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null) {
                        insets = ((ChildLayoutParams) childAt.getLayoutParams()).behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                        if (insets.impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // A layout pass is requested whenever the insets changed, even if a child consumed
            // them.
            coordinatorLayout.requestLayout();
        }
        // Returns the last behavior's result, or the incoming insets when no child handled them.
        return insets;
    }

    /**
     * Linear scan of the quirk list. It returns true when any element's class is the given type or
     * a subtype of it, and false for an empty list.
     */
    public final boolean hasPluginOfType(Class type) {
        Iterator iterator = ((List<DeviceQuirk>) target).iterator();
        while (iterator.hasNext()) {
            if (type.isAssignableFrom(
                ((DeviceQuirk) iterator.next()).getClass()
            )) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a binder caller from another uid, its package name is looked up and checked for being an
     * instant app; a uid with no name gives false. For a call from this process's own uid, the
     * check runs against the context itself.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            String nameForUid = ((Context) target).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return ((Context) target).getPackageManager().isInstantApp(nameForUid);
            }
        } else {
            return ViewFinder.checkInstantApp((Context) target);
        }
        return false;
    }

    /**
     * Unlike hasPluginOfType, this matches the exact class, so a subclass instance is not
     * returned. It returns null when no element matches.
     */
    public final DeviceQuirk getPluginOfType(Class type) {
        Iterator iterator = ((List<DeviceQuirk>) target).iterator();

        while (iterator.hasNext()) {
            DeviceQuirk quirk = (DeviceQuirk) iterator.next();
            if (quirk.getClass() == type) {
                return quirk;
            }
        }
        return null;
    }

    /**
     * Ranking accessors read fields of the entry passed in and ignore the target.
     */
    @Override
    public final int getPriority(Object obj) {
        return ((RankedEntry) obj).priority;
    }

    @Override
    public final boolean isChecked(Object obj) {
        return ((RankedEntry) obj).checked;
    }

    /**
     * Writes the interface token, then either 1 followed by the request's contents or just 0 when
     * the request is null. It sends this as transaction code 1 with the one-way flag and no reply
     * parcel. The parcel is recycled whether or not the transaction throws.
     */
    @Override
    public final void sendParcelable(ApiClient client, Object o) {
        try {
            Parcelable request = (RequestParcel) target;
            BaseClient baseClient = ((RemoteClient) client);
            CompletionSource source = ((CompletionSource) o);
            ba proxy = (RemoteProxy) baseClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.Q);
            int marker = ParcelSupport.marker;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                proxy.P.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The completion source is completed with null only after transact returns; a throw
            // skips this line.
            source.task.complete(null);
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves the method unchanged instead of being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * A non-empty string from the event becomes the sink's session token unless the flag reads
     * true. The code then picks the action. Three codes send a named event. 8157 clears the token,
     * pending request and active state and sends nothing. Codes 8160 to 8162 send a failed-to-open
     * event. Any other code is ignored.
     */
    public final void handleOverlayEvent(gv0 event) {
        OverlayEventSink sink = (OverlayEventSink) target;
        String token = event.b;
        if (!TextUtils.isEmpty(token)) {
            if (!((Boolean) FlagRegistry.INSTANCE.store.read(ne.o9))) {
                sink.sessionToken = token;
            }
        }
        int code = event.a;
        String eventName;
        switch (code) {
            case 8152:
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                sink.sessionToken = null;
                sink.pendingRequest = null;
                sink.active = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                {
                    // For example, code 8161 sends the failed event with the map {error=8161}.
                    HashMap map = new HashMap<>();
                    map.put("error", String.valueOf(code));
                    sink.sendEventWithParams("onLMDOverlayFailedToOpen", map);
                    return;
                }
            default:
                return;
        }
        sink.sendEvent(eventName);
    }

    @Override
    public final void onSessionError(Throwable th) {
        // Logged under the capture-session tag together with the throwable's stack trace.
        Log.e("ProcessingCaptureSession", "open session failed ", th);
        androidx.activity.d_2.A(target);
        throw null;
    }

    /**
     * The cast only checks that the completion value is a Void or null; nothing else happens.
     */
    @Override
    public final void onComplete(Object o) {
        Void aVoid = (Void) o;
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, leaves the method as it
     * is. Callers can write throw rethrow(th) without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    
}
