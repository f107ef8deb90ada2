/*
 * Runs one of several unrelated jobs, chosen by an integer kind, and reads its inputs from four
 * untyped slots whose meaning changes with that kind. Kinds 0 through 9 each cast the slots, make
 * one short pass and return, for example closing a menu, toggling constraint proxy receivers,
 * saving work progress in a transaction, starting an ad load, or filling and reporting a string
 * map. Every other kind runs the full speed test. It picks a server from the activity's untested
 * and tested lists, then drives three worker threads one after another, polling each one and
 * posting UI tasks through runOnUiThread. All state the speed test reads and writes lives on the
 * activity, so the chosen server, the thread handles and the result fields are shared with the UI
 * tasks it posts.
 */
package speedtest.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.b1_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.AdRequest;
import databinding.SpeedTestBinding;
import app.core.SwitchingDelegate;
import futures.SettableFuture;
import model.WorkProgress;
import model.WorkSpec;
import signals.ActionSource;
import signals.QueueRecorder;
import app.speedtest.DownloadSpeedThread;
import app.speedtest.DownloadTestThread;
import app.speedtest.GaugeUpdateTask;
import app.speedtest.PingThread;
import app.speedtest.ServerListFetcher;
import app.speedtest.SpeedGraphTask;
import app.speedtest.SpeedTestUiTask;
import app.speedtest.SpeedTextUpdateTask;
import app.speedtest.SpeedUpdateTask;
import utils.PackageManagerHelper;
import utils.WorkProgressUpdater;
import work.Data;
import work.Logger;
import work.WorkState;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.fb0;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.oc0;
import com.google.android.gms.internal.ads.yj;
import com.google.android.gms.internal.ads.zp;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;

/**
 * Any kind outside 0 to 9 falls through to the speed-test branch, including the 10 set by the
 * activity constructor.
 */
public final class SpeedTestRunnable implements Runnable {
    /**
     * Set once at construction and never changed, so each run of the same instance repeats the
     * same job.
     */
    public final int kind;

    /**
     * Read inside run() only by the speed test, as the activity, and by some short kinds, as a
     * callback, updater or deque; other kinds leave it alone.
     */
    public final Object activity;
    /**
     * The activity constructor fills these with the three result TextViews; the generic
     * constructors fill them with whatever inputs the chosen kind casts them to.
     */
    public final Object pingView, downloadView, uploadView;

    /**
     * The activity's binding must already be set. Each of the three reads of binding throws an
     * uninitialized-property exception when it is null, so no field is ever left empty.
     */
    public SpeedTestRunnable(InternetSpeedTestActivity internetSpeedTestActivity) {
        kind = 10;
        this.activity = internetSpeedTestActivity;

        SpeedTestBinding speedTestBinding = internetSpeedTestActivity.binding;
        if (speedTestBinding != null) {
            TextView textView = speedTestBinding.pingTextView;
            // checkNotNullExpressionValue throws if the binding returns a null view, so these
            // fields never hold null after this constructor.
            Intrinsics.checkNotNullExpressionValue(textView, "binding.pingTextView");
            this.pingView = textView;
            SpeedTestBinding speedTestBinding2 = internetSpeedTestActivity.binding;
            if (speedTestBinding2 != null) {
                TextView textView2 = speedTestBinding2.downloadTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.downloadTextView");
                this.downloadView = textView2;
                SpeedTestBinding speedTestBinding3 = internetSpeedTestActivity.binding;
                if (speedTestBinding3 != null) {
                    TextView textView3 = speedTestBinding3.uploadTextView;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.uploadTextView");
                    this.uploadView = textView3;
                    // Returning here is the only way this constructor completes; every other path
                    // ends in a throw.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws, so this throw null is
                // never reached; it only marks the branch as ending for the compiler.
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Takes slots in the order activity, ping, download, upload, then kind. Each input must sit in
     * the slot that the target kind casts, or run() fails with a ClassCastException.
     */
    public SpeedTestRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.activity = obj;
        this.pingView = obj2;
        this.downloadView = obj3;
        this.uploadView = obj4;
    }

    /**
     * Uses a different slot order from the five-argument form: the first three arguments fill
     * ping, download and upload, and the fourth fills activity.
     */
    public SpeedTestRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i;
        this.pingView = obj;
        this.downloadView = obj2;
        this.uploadView = obj3;
        this.activity = obj4;
    }

    /**
     * Any exception from any branch, including a ClassCastException from a slot holding the wrong
     * type, reaches the outer catch and is rethrown unchanged.
     */
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = this.kind;
            // The slots are copied to locals once; each case casts only the ones it needs.
            Object uploadArg = this.uploadView;
            Object downloadArg = this.downloadView;
            Object pingArg = this.pingView;
            Object activityArg = this.activity;
            switch (i) {
                case 0:
                    // The submenu close is skipped when the ping slot is null; the item check
                    // below still runs.
                    MenuInfo nextInfo = (MenuInfo) pingArg;
                    if (nextInfo != null) {
                        MenuPopup popup = (MenuPopup) ((SwitchingDelegate) activityArg).target;
                        // The popup reached through the SwitchingDelegate target is flagged before
                        // the close and cleared right after it, so only this one close call sees
                        // shouldCloseImmediately set.
                        popup.shouldCloseImmediately = true;
                        nextInfo.menu.close(false);
                        ((MenuPopup) ((SwitchingDelegate) activityArg).target).shouldCloseImmediately = false;
                    }
                    MenuItem menuItem = (MenuItem) downloadArg;
                    // Only an enabled item with a submenu reaches performItemAction; the flag 4 is
                    // passed as is. A disabled or plain item ends the job after the close.
                    if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                        ((MenuModel) uploadArg).performItemAction(menuItem, null, 4);
                    }
                    return;
                case 1:
                    View view = (View) downloadArg;
                    // Only the download slot, as a View, and the upload slot, as a Rect, are read
                    // for this kind; both go straight to b1_2.g.
                    b1_2.g(view, (Rect) uploadArg);
                    return;
                case 2:
                    // The finally block finishes the broadcast's PendingResult whether reading the
                    // extras or toggling components succeeds or throws.
                    try {
                        Context context = (Context) downloadArg;
                        // Each extra defaults to false, so a missing key disables that proxy
                        // component.
                        boolean booleanExtra = ((Intent) pingArg).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra2 = ((Intent) pingArg).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean booleanExtra3 = ((Intent) pingArg).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra4 = ((Intent) pingArg).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        Logger.get().debug(ConstraintProxyUpdateReceiver.a, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", Boolean.valueOf(booleanExtra), Boolean.valueOf(booleanExtra2), Boolean.valueOf(booleanExtra3), Boolean.valueOf(booleanExtra4)));
                        // Each flag goes to setComponentEnabled for its matching ConstraintProxy
                        // receiver class, in the same order the log line prints them.
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                        return;
                    } finally {
                        ((BroadcastReceiver.PendingResult) uploadArg).finish();
                    }
                case 3:
                    Data progressData = (Data) downloadArg;
                    final WorkProgressUpdater progressUpdater = (WorkProgressUpdater) activityArg;
                    UUID uuid = (UUID) pingArg;
                    // The id string is used both to look up the WorkSpec and as the key of the
                    // stored progress row.
                    String workId = uuid.toString();
                    Logger.get().debug(WorkProgressUpdater.TAG, String.format("Updating progress for %s (%s)", uuid, progressData));
                    // The lookup, the insert and the completion of the future all happen inside
                    // this one transaction, which the finally block ends.
                    progressUpdater.workDatabase.beginTransaction();
                    try {
                        WorkSpec workSpec = progressUpdater.workDatabase.workSpecDao().getWorkSpec(workId);
                        // A missing WorkSpec throws here, and the catch below turns that into an
                        // exceptional future. setTransactionSuccessful is then skipped, so
                        // endTransaction closes without marking the transaction successful.
                        if (workSpec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Progress is stored only while the work is RUNNING. Any other state logs
                        // a warning but still completes the future with null, so the caller sees
                        // success either way.
                        if (workSpec.state == WorkState.RUNNING) {
                            final WorkProgress workProgress = new WorkProgress(workId, progressData);
                            progressUpdater.workDatabase.workProgressDao().insert(workProgress);
                        } else {
                            Logger.get().warning(WorkProgressUpdater.TAG, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", workId));
                        }
                        ((SettableFuture) uploadArg).set(null);
                        // Reached only after the future is set; any throw before this point goes
                        // to the catch instead.
                        progressUpdater.workDatabase.setTransactionSuccessful();
                    } catch (Throwable error) {
                        Logger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", error);
                        ((SettableFuture) uploadArg).setException(error);
                    } finally {
                        // Runs on every path and pairs with the beginTransaction above.
                        progressUpdater.workDatabase.endTransaction();
                    }
                    return;
                case 4:
                    InterstitialAdLoadCallback interstitialCallback = (InterstitialAdLoadCallback) activityArg;
                    try {
                        // The context comes from the ping slot, the string from the download slot,
                        // and the request's internalRequest from the AdRequest in the upload slot.
                        // The callback comes from the activity slot.
                        new yj((Context) pingArg, (String) downloadArg).c(((AdRequest) uploadArg).internalRequest, interstitialCallback);
                        return;
                    } catch (IllegalStateException e) {
                        ao.a((Context) pingArg).g("InterstitialAd.load", e);
                        return;
                    }
                case 5:
                    QueueRecorder recorder = (QueueRecorder) pingArg;
                    ab0 queueParams = (ab0) downloadArg;
                    // The same parameters are recorded against two deques: the upload slot's deque
                    // with the label to first, then the activity slot's deque with the label of.
                    recorder.record(queueParams, (ArrayDeque) uploadArg, "to");
                    recorder.record(queueParams, (ArrayDeque) activityArg, "of");
                    return;
                case 6:
                    gb0 reporter = (fb0) pingArg;
                    ab0 params = (ab0) downloadArg;
                    String action = (String) uploadArg;
                    Pair[] pairs = (Pair[]) activityArg;
                    // With null params, a new ConcurrentHashMap copied from reporter.a is filled,
                    // so the reporter's own map stays untouched. Otherwise params.a itself is
                    // changed in place.
                    Map map = params == null ? new ConcurrentHashMap(reporter.a) : params.a;
                    // The action is stored under the key action only when the action string is
                    // non-empty.
                    if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                        map.put("action", action);
                    }
                    // Pairs are applied in array order, so a later pair with the same key
                    // overwrites an earlier one and can replace the action set above. For example,
                    // pairs (k,1), (k,2) and (empty,3) leave k mapped to 2 and drop the third.
                    // Null or empty keys and values are skipped, which also keeps nulls out of a
                    // ConcurrentHashMap, which rejects them.
                    for (Pair pair : pairs) {
                        String key = (String) pair.first;
                        String value = (String) pair.second;
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            map.put(key, value);
                        }
                    }
                    // The filled map, whether a copy or params.a, is passed with false.
                    reporter.a(map, false);
                    return;
                case 7:
                    ActionSource actionSource = (ActionSource) pingArg;
                    // Forwards the two strings and the parameters unchanged to the listener of the
                    // ActionSource in the ping slot.
                    actionSource.listener.onAction((String) downloadArg, (String) uploadArg, (ab0) activityArg);
                    return;
                case 8:
                    oc0 rewardedCallback = (oc0) activityArg;
                    try {
                        // Same shape as the interstitial case: zp receives the context, the string
                        // and the request's internalRequest; an IllegalStateException is handed to
                        // ao.a with the RewardedAd.load label.
                        new zp((Context) pingArg, (String) downloadArg).b(((AdRequest) uploadArg).internalRequest, rewardedCallback);
                        return;
                    } catch (IllegalStateException e) {
                        ao.a((Context) pingArg).g("RewardedAd.load", e);
                        return;
                    }
                case 9:
                    oc0 rewardedInterstitialCallback = (oc0) activityArg;
                    try {
                        // Same shape again, with eq and the RewardedInterstitialAd.load label.
                        new eq((Context) pingArg, (String) downloadArg).b(((AdRequest) uploadArg).internalRequest, rewardedInterstitialCallback);
                        return;
                    } catch (IllegalStateException e) {
                        ao.a((Context) pingArg).g("RewardedInterstitialAd.load", e);
                        return;
                    }
                default:
                    // Server selection below runs only while active is true. active is cleared
                    // before the threads start, so a later run on the same activity skips
                    // selection and keeps the serverInfo chosen earlier.
                    InternetSpeedTestActivity internetSpeedTestActivity = (InternetSpeedTestActivity) activityArg;
                    if (internetSpeedTestActivity.active) {
                        ServerListFetcher fetcher = internetSpeedTestActivity.serverListFetcher;
                        Intrinsics.checkNotNull(fetcher);

                        // The untested list is used first. When there is none, UI task 6 is posted
                        // and selection goes straight to the tested list.
                        if (fetcher.hasUntestedServers) {
                            ServerListFetcher untestedFetcher = internetSpeedTestActivity.serverListFetcher;
                            Intrinsics.checkNotNull(untestedFetcher);
                            TreeMap<Double, List<String>> untestedMap = untestedFetcher.untestedServerList;
                            // TreeMap values come back in ascending key order, so index 0 is the
                            // list with the smallest Double key.
                            internetSpeedTestActivity.sortedResults = untestedMap;
                            if (untestedMap != null) {
                                Collection<List<String>> untestedValues = untestedMap.values();
                                Intrinsics.checkNotNullExpressionValue(untestedValues, "untestedServerList.values");
                                int length = untestedValues.toArray(new List[0]).length;
                                // With two or three entries, the smallest-key list goes to
                                // downloadSamples and the next to pingSamples. With one entry only
                                // downloadSamples is set. An empty map goes to the else branch,
                                // where reading index 0 throws ArrayIndexOutOfBoundsException.
                                if (length == 2 || length == 3) {
                                    TreeMap<Double, List<String>> firstMap = internetSpeedTestActivity.sortedResults;
                                    if (firstMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("untestedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> firstValues = firstMap.values();
                                    Intrinsics.checkNotNullExpressionValue(firstValues, "untestedServerList.values");
                                    List<String> first = ((List[]) firstValues.toArray(new List[0]))[0];
                                    Intrinsics.checkNotNullExpressionValue(first, "untestedServerList.values.toTypedArray()[0]");
                                    internetSpeedTestActivity.downloadSamples = first;
                                    TreeMap<Double, List<String>> secondMap = internetSpeedTestActivity.sortedResults;
                                    if (secondMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("untestedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> secondValues = secondMap.values();
                                    Intrinsics.checkNotNullExpressionValue(secondValues, "untestedServerList.values");
                                    List<String> second = ((List[]) secondValues.toArray(new List[0]))[1];
                                    Intrinsics.checkNotNullExpressionValue(second, "untestedServerList.values.toTypedArray()[1]");
                                    internetSpeedTestActivity.pingSamples = second;
                                } else {
                                    TreeMap<Double, List<String>> firstMap = internetSpeedTestActivity.sortedResults;
                                    if (firstMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("untestedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> firstValues = firstMap.values();
                                    Intrinsics.checkNotNullExpressionValue(firstValues, "untestedServerList.values");
                                    List<String> first = ((List[]) firstValues.toArray(new List[0]))[0];
                                    Intrinsics.checkNotNullExpressionValue(first, "untestedServerList.values.toTypedArray()[0]");
                                    internetSpeedTestActivity.downloadSamples = first;
                                }
                                // uploadSamples is given the same list object as downloadSamples,
                                // and serverInfo becomes that list's first string, which every
                                // later step uses as the server URL.
                                List<String> chosen = internetSpeedTestActivity.downloadSamples;
                                if (chosen != null) {
                                    internetSpeedTestActivity.uploadSamples = chosen;
                                    internetSpeedTestActivity.serverInfo = chosen.get(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firstServer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("untestedServerList");
                                throw null;
                            }
                        } else {
                            internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 6));
                        }
                    }
                    // The tested list, when present, overrides the choice made above. Its fallback
                    // branch reads sortedResults, so that field must already be set or the branch
                    // throws an uninitialized-property exception.
                    if (internetSpeedTestActivity.active) {
                        ServerListFetcher fetcher = internetSpeedTestActivity.serverListFetcher;
                        Intrinsics.checkNotNull(fetcher);
                        if (fetcher.hasTestedServers) {
                            ServerListFetcher testedFetcher = internetSpeedTestActivity.serverListFetcher;
                            Intrinsics.checkNotNull(testedFetcher);
                            TreeMap<Double, List<String>> testedMap = testedFetcher.testedServerList;
                            internetSpeedTestActivity.sortedRecords = testedMap;
                            if (testedMap != null) {
                                Collection<List<String>> testedValues = testedMap.values();
                                Intrinsics.checkNotNullExpressionValue(testedValues, "testedServerList.values");
                                int testedLength = testedValues.toArray(new List[0]).length;
                                // Example: with keys 1.0 and 2.0, downloadSamples gets the 2.0
                                // list and pingSamples the 1.0 list. With three entries, the lists
                                // at indexes 2 and 1 are used instead.
                                if (testedLength == 2) {
                                    TreeMap<Double, List<String>> firstMap = internetSpeedTestActivity.sortedRecords;
                                    if (firstMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> firstValues = firstMap.values();
                                    Intrinsics.checkNotNullExpressionValue(firstValues, "testedServerList.values");
                                    List<String> first = ((List[]) firstValues.toArray(new List[0]))[1];
                                    Intrinsics.checkNotNullExpressionValue(first, "testedServerList.values.toTypedArray()[1]");
                                    internetSpeedTestActivity.downloadSamples = first;
                                    TreeMap<Double, List<String>> secondMap = internetSpeedTestActivity.sortedRecords;
                                    if (secondMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> secondValues = secondMap.values();
                                    Intrinsics.checkNotNullExpressionValue(secondValues, "testedServerList.values");
                                    List<String> second = ((List[]) secondValues.toArray(new List[0]))[0];
                                    Intrinsics.checkNotNullExpressionValue(second, "testedServerList.values.toTypedArray()[0]");
                                    internetSpeedTestActivity.pingSamples = second;
                                } else if (testedLength != 3) {
                                    TreeMap<Double, List<String>> untestedCheckMap = internetSpeedTestActivity.sortedResults;
                                    if (untestedCheckMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("untestedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> untestedCheckValues = untestedCheckMap.values();
                                    Intrinsics.checkNotNullExpressionValue(untestedCheckValues, "untestedServerList.values");
                                    if (untestedCheckValues.toArray(new List[0]).length > 1) {
                                        TreeMap<Double, List<String>> testedHeadMap = internetSpeedTestActivity.sortedRecords;
                                        if (testedHeadMap == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                            throw null;
                                        }
                                        Collection<List<String>> testedHeadValues = testedHeadMap.values();
                                        Intrinsics.checkNotNullExpressionValue(testedHeadValues, "testedServerList.values");
                                        Object headServer = ((List[]) testedHeadValues.toArray(new List[0]))[0].get(0);
                                        List<? extends String> secondList = internetSpeedTestActivity.pingSamples;
                                        if (secondList == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("secondServer");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(headServer, secondList.get(0))) {
                                            List<String> firstList = internetSpeedTestActivity.downloadSamples;
                                            if (firstList == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("firstServer");
                                                throw null;
                                            }
                                            internetSpeedTestActivity.pingSamples = firstList;
                                        }
                                    }
                                    TreeMap<Double, List<String>> firstMap = internetSpeedTestActivity.sortedRecords;
                                    if (firstMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> firstValues = firstMap.values();
                                    Intrinsics.checkNotNullExpressionValue(firstValues, "testedServerList.values");
                                    List<String> first = ((List[]) firstValues.toArray(new List[0]))[0];
                                    Intrinsics.checkNotNullExpressionValue(first, "testedServerList.values.toTypedArray()[0]");
                                    internetSpeedTestActivity.downloadSamples = first;
                                } else {
                                    TreeMap<Double, List<String>> firstMap = internetSpeedTestActivity.sortedRecords;
                                    if (firstMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> firstValues = firstMap.values();
                                    Intrinsics.checkNotNullExpressionValue(firstValues, "testedServerList.values");
                                    List<String> first = ((List[]) firstValues.toArray(new List[0]))[2];
                                    Intrinsics.checkNotNullExpressionValue(first, "testedServerList.values.toTypedArray()[2]");
                                    internetSpeedTestActivity.downloadSamples = first;
                                    TreeMap<Double, List<String>> secondMap = internetSpeedTestActivity.sortedRecords;
                                    if (secondMap == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                        throw null;
                                    }
                                    Collection<List<String>> secondValues = secondMap.values();
                                    Intrinsics.checkNotNullExpressionValue(secondValues, "testedServerList.values");
                                    List<String> second = ((List[]) secondValues.toArray(new List[0]))[1];
                                    Intrinsics.checkNotNullExpressionValue(second, "testedServerList.values.toTypedArray()[1]");
                                    internetSpeedTestActivity.pingSamples = second;
                                }
                                // As in the untested pass, the chosen list also becomes
                                // uploadSamples, and its head becomes serverInfo.
                                List<String> chosen = internetSpeedTestActivity.downloadSamples;
                                if (chosen != null) {
                                    internetSpeedTestActivity.uploadSamples = chosen;
                                    internetSpeedTestActivity.serverInfo = chosen.get(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firstServer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testedServerList");
                                throw null;
                            }
                        }
                    }
                    // Cleared before any thread starts. serverInfo must be non-null from here on,
                    // or checkNotNull throws.
                    internetSpeedTestActivity.active = false;
                    String serverUrl = internetSpeedTestActivity.serverInfo;
                    Intrinsics.checkNotNull(serverUrl);

                    String host = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(serverUrl, "/speedtest/upload.php", "", false), "http://", "", false), "https://", "", false), ":8080", "", false);
                    internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 12));
                    // All three thread objects are created here but started one at a time below.
                    // The PingThread gets the host, the DownloadTestThread gets the URL minus its
                    // last path segment, and the DownloadSpeedThread gets the full URL.
                    internetSpeedTestActivity.downloadTest = new PingThread(host);
                    String baseUrl = internetSpeedTestActivity.serverInfo;
                    Intrinsics.checkNotNull(baseUrl);
                    String splitUrl = internetSpeedTestActivity.serverInfo;
                    Intrinsics.checkNotNull(splitUrl);

                    // Split the URL on "/" and drop the trailing empty segments
                    List pathParts = new Regex("/").split(splitUrl, 0);
                    // Keeps the split only up to the last non-empty piece. After previous(),
                    // nextIndex() is that piece's index, so adding 1 gives the count to take.
                    // Example: a/b/ splits to [a, b, empty], the loop stops at b with index 1, and
                    // take(2) keeps [a, b]. A split with no non-empty piece leaves the empty list.
                    List trimmedParts = CollectionsKt.emptyList();
                    if (!pathParts.isEmpty()) {
                        ListIterator iterator = pathParts.listIterator(pathParts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmedParts = CollectionsKt.take(pathParts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] pathSegments = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                    String countUrl = internetSpeedTestActivity.serverInfo;
                    Intrinsics.checkNotNull(countUrl);
                    // The same split and trim runs on the same serverInfo to produce the count
                    // used as the index below, so that index points at the last element of
                    // pathSegments.
                    List countParts = new Regex("/").split(countUrl, 0);
                    List trimmedCountParts = CollectionsKt.emptyList();
                    if (!countParts.isEmpty()) {
                        ListIterator iterator = countParts.listIterator(countParts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmedCountParts = CollectionsKt.take(countParts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }

                    // Remove the last path segment from the server URL
                    String trimmedUrl = StringsKt.replace(baseUrl, pathSegments[((Collection) trimmedCountParts).toArray(new String[0]).length - 1], "", false);
                    internetSpeedTestActivity.uploadTest = new DownloadTestThread(trimmedUrl);
                    String fullUrl = internetSpeedTestActivity.serverInfo;
                    Intrinsics.checkNotNull(fullUrl);
                    internetSpeedTestActivity.pingTest = new DownloadSpeedThread(fullUrl);
                    Thread pingRunner = internetSpeedTestActivity.downloadTest;
                    Intrinsics.checkNotNull(pingRunner);
                    // Phase one: the ping thread starts first, then graph task 2 is posted.
                    pingRunner.start();
                    internetSpeedTestActivity.runOnUiThread(new SpeedGraphTask(this, internetSpeedTestActivity, 2));
                    // Polls every 100 ms while the thread is neither finished nor unreachable.
                    // While lastRtt is still 0.0 it posts waiting task 15; otherwise it posts the
                    // current RTT text.
                    while (true) {
                        PingThread pingState = internetSpeedTestActivity.downloadTest;
                        Intrinsics.checkNotNull(pingState);
                        if (!pingState.finished) {
                            PingThread pingReach = internetSpeedTestActivity.downloadTest;
                            Intrinsics.checkNotNull(pingReach);
                            if (!pingReach.unreachable) {
                                PingThread pingSample = internetSpeedTestActivity.downloadTest;
                                Intrinsics.checkNotNull(pingSample);
                                double rtt = pingSample.lastRtt;
                                if (rtt == 0.0d) {
                                    internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 15));
                                } else {
                                    internetSpeedTestActivity.runOnUiThread(new SpeedTextUpdateTask(this, rtt));
                                }
                                PingThread pingProgress = internetSpeedTestActivity.downloadTest;
                                Intrinsics.checkNotNull(pingProgress);
                                if (!pingProgress.finished) {
                                    try {
                                        Thread.sleep(100L);
                                    } catch (InterruptedException interrupted) {
                                        break;
                                    }
                                }
                                continue;
                            }
                        }
                        PingThread pingResult = internetSpeedTestActivity.downloadTest;
                        Intrinsics.checkNotNull(pingResult);
                        // Reached once the thread is finished or unreachable. An average of
                        // exactly 0.0 posts failure task 13, otherwise graph task 3; task 14
                        // follows in both cases.
                        if (pingResult.avgRtt == 0.0d) {
                            internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 13));
                        } else {
                            internetSpeedTestActivity.runOnUiThread(new SpeedGraphTask(this, internetSpeedTestActivity, 3));
                        }
                        internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 14));
                        break;
                    }
                    // The same two refs go to every SpeedUpdateTask posted in the loop below, so
                    // those tasks share them across updates instead of each getting fresh values.
                    Ref.DoubleRef downloadFirstRef = new Ref.DoubleRef();
                    Ref.DoubleRef downloadSecondRef = new Ref.DoubleRef();
                    Thread downloadRunner = internetSpeedTestActivity.uploadTest;
                    Intrinsics.checkNotNull(downloadRunner);
                    downloadRunner.start();
                    internetSpeedTestActivity.runOnUiThread(new SpeedGraphTask(this, internetSpeedTestActivity, 4));
                    // Phase two polls every 51 ms until the thread reports finished or cancelled.
                    // Unlike the ping loop, an interrupt during this sleep escapes to the outer
                    // catch and ends run().
                    while (true) {
                        DownloadTestThread downloadState = internetSpeedTestActivity.uploadTest;
                        Intrinsics.checkNotNull(downloadState);
                        if (downloadState.finished) {
                            break;
                        }
                        DownloadTestThread downloadCancelCheck = internetSpeedTestActivity.uploadTest;
                        Intrinsics.checkNotNull(downloadCancelCheck);
                        if (downloadCancelCheck.cancelled) {
                            break;
                        }
                        internetSpeedTestActivity.runOnUiThread(new SpeedUpdateTask(internetSpeedTestActivity, this, downloadSecondRef, downloadFirstRef, 0));
                        Thread.sleep(51L);
                    }
                    DownloadTestThread downloadResult = internetSpeedTestActivity.uploadTest;
                    Intrinsics.checkNotNull(downloadResult);
                    // Counts as a success only when the speed is non-zero and the thread was not
                    // cancelled. Success posts the two-argument SpeedGraphTask; anything else
                    // posts task 16.
                    boolean downloadSucceeded = false;
                    if (downloadResult.speedMbps != 0.0d) {
                        DownloadTestThread downloadCancelResult = internetSpeedTestActivity.uploadTest;
                        Intrinsics.checkNotNull(downloadCancelResult);
                        downloadSucceeded = !downloadCancelResult.cancelled;
                    }
                    internetSpeedTestActivity.runOnUiThread(downloadSucceeded ? new SpeedGraphTask(this, internetSpeedTestActivity) : new SpeedTestUiTask(internetSpeedTestActivity, 16));
                    // Task 7 is posted 200 ms after the phase-two result, and before the third
                    // thread starts.
                    Thread.sleep(200L);
                    internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 7));
                    Thread uploadRunner = internetSpeedTestActivity.pingTest;
                    Intrinsics.checkNotNull(uploadRunner);
                    // Phase three starts the third thread with its own fresh refs and posts
                    // SpeedUpdateTask mode 1 every 51 ms. Only the done flag ends this loop; no
                    // cancelled flag is checked.
                    uploadRunner.start();
                    Ref.DoubleRef uploadFirstRef = new Ref.DoubleRef();
                    Ref.DoubleRef uploadSecondRef = new Ref.DoubleRef();
                    internetSpeedTestActivity.runOnUiThread(new SpeedGraphTask(this, internetSpeedTestActivity, 1));
                    while (true) {
                        DownloadSpeedThread uploadState = internetSpeedTestActivity.pingTest;
                        Intrinsics.checkNotNull(uploadState);
                        if (uploadState.done) {
                            break;
                        }
                        internetSpeedTestActivity.runOnUiThread(new SpeedUpdateTask(internetSpeedTestActivity, this, uploadSecondRef, uploadFirstRef, 1));
                        Thread.sleep(51L);
                    }
                    DownloadSpeedThread uploadResult = internetSpeedTestActivity.pingTest;
                    Intrinsics.checkNotNull(uploadResult);
                    // A speed of exactly 0.0 posts task 8; any other value is passed to
                    // GaugeUpdateTask.
                    if (uploadResult.speedMbps == 0.0d) {
                        internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 8));
                    } else {
                        DownloadSpeedThread uploadSpeedSource = internetSpeedTestActivity.pingTest;
                        Intrinsics.checkNotNull(uploadSpeedSource);
                        double uploadSpeed = uploadSpeedSource.speedMbps;
                        internetSpeedTestActivity.runOnUiThread(new GaugeUpdateTask(uploadSpeed, this, internetSpeedTestActivity));
                    }
                    Thread.sleep(200L);
                    internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 9));
                    // sortedResults must be set here. When the untested map holds more than one
                    // entry, task 10 runs on a new background thread rather than through
                    // runOnUiThread. Task 11 is posted on the UI thread either way.
                    TreeMap<Double, List<String>> resultsMap = internetSpeedTestActivity.sortedResults;
                    if (resultsMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("untestedServerList");
                        throw null;
                    }
                    Collection<List<String>> resultsValues = resultsMap.values();
                    Intrinsics.checkNotNullExpressionValue(resultsValues, "untestedServerList.values");
                    if (resultsValues.toArray(new List[0]).length > 1) {
                        SpeedTestUiTask serverTask = new SpeedTestUiTask(internetSpeedTestActivity, 10);
                        Thread serverThread = new Thread(serverTask);
                        serverThread.start();
                    }
                    internetSpeedTestActivity.runOnUiThread(new SpeedTestUiTask(internetSpeedTestActivity, 11));
                    return;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler: sneakyThrow never returns, so checked
            // exceptions such as InterruptedException leave run() as themselves, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail, and the original
        // Throwable object is what gets thrown.
        throw (T) thrown;
    }
}
