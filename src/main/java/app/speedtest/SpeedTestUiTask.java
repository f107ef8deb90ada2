/*
 * Carries out one step of the speed test screen, chosen by the taskId given at construction,
 * working through fields of the InternetSpeedTestActivity. Most branches change views: the gauge,
 * toasts, buttons, progress, server texts and layout elevations. Case 2 alone waits: it polls the
 * activity's ServerListFetcher before starting case 4 or 5 through runOnUiThread. Case 10 chooses
 * which candidate list becomes uploadSamples, which cases 3, 11 and 12 then read. Case 11 ends a
 * run: it builds a history record, interrupts and clears the three test threads, saves up to 20
 * records to SharedPreferences and switches the layout to its results form.
 */
package app.speedtest;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import views.ViewPropertyHelper;
import views.ViewTagStore;

import lists.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import databinding.SpeedTestBinding;

import latency.ServerLatency;

import keum.daniel25.hiddencameradetector.R;
import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;
import keum.daniel25.hiddencameradetector.internetSpeedTest.SpeedGaugeView;

public final class SpeedTestUiTask implements Runnable {
    /**
     * 0 to 15 have their own cases; any other value runs the default branch, which shows the same
     * toast as case 8.
     */
    public final int taskId;
    /**
     * Every branch reads or writes its state through this activity's fields.
     */
    public final InternetSpeedTestActivity activity;

    public SpeedTestUiTask(InternetSpeedTestActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Counts polling passes in case 2.
        int pos;
        // Index of the last, oldest history record, removed in case 11.
        int index3;

        switch (taskId) {
            case 0:
                /** reset the speedometer to zero */

                int i = InternetSpeedTestActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                SpeedGaugeView speedometer = activity.speedometer;
                if (speedometer == null) {
                    // Throws UninitializedPropertyAccessException when the field was never set;
                    // every similar check below works the same way, and the throw after it is not
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("speedometer");
                    throw null;
                } else {
                    // Animates the gauge to 0 with 1000 as the duration argument; case 11 uses
                    // 800.
                    SpeedGaugeView.animateSpeed(speedometer, 0.0, 1000);
                    return;
                }
            case 1:
                int arg = InternetSpeedTestActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The only toast here with LENGTH_LONG; the rest use LENGTH_SHORT.
                Toast.makeText(activity.getApplicationContext(), R.string.need_internet_connection, Toast.LENGTH_LONG).show();

                return;

            case 2:
                // polls the server list state every 100 ms, at most 100 times
                arg = InternetSpeedTestActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // pos is increased before the checks, so the loop ends on the 100th pass without
                // sleeping. At most 99 sleeps of 100 ms, about 9.9 seconds, pass before case 5 is
                // posted, even when no server was tested.
                pos = 0;

                while (true) {
                    pos++;
                    // The fetcher is read from the activity on each check; checkNotNull throws
                    // NullPointerException if the field is null.
                    ServerListFetcher serverListFetcher = activity.serverListFetcher;

                    Intrinsics.checkNotNull(serverListFetcher);

                    // Failure is checked first, so a fetcher that failed leads to case 4 (toast
                    // and finish) even if hasTestedServers is also true.
                    if (serverListFetcher.failed) {
                        activity.runOnUiThread(new SpeedTestUiTask(activity, 4));// Toast message
                        return;
                    }

                    serverListFetcher = activity.serverListFetcher;
                    Intrinsics.checkNotNull(serverListFetcher);

                    // Running out of passes is handled like success; either way, case 5 only shows
                    // the start button and hides the search indicators.
                    if (serverListFetcher.hasTestedServers || pos >= 100) {
                        // Because this loop sleeps, view changes are handed to the UI thread
                        // through runOnUiThread instead of being made here.
                        activity.runOnUiThread(new SpeedTestUiTask(activity, 5));
                        return;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep is rethrown unchecked and ends the run
                        // without posting case 4 or 5.
                        throw sneakyThrow(e);
                    }
                }

            case 3:
                arg = InternetSpeedTestActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                SpeedTestBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 3 shows the start button and hides the search text and progress, as case 5
                // does, before filling the server texts.
                binding.startButton.setVisibility(View.VISIBLE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.findingServerTextview.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressIndicator.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // uploadSamples needs at least five entries: entries 3, 4, 1 and 2 go to the ISP,
                // location, IP and provider texts, and a shorter list makes get throw
                // IndexOutOfBoundsException.
                List<String> list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.ispText.setText((CharSequence) list.get(3));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.locationText.setText((CharSequence) list.get(4));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.ipText.setText((CharSequence) list.get(1));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.testServerProvider.setText((CharSequence) list.get(2));

                return;

            case 4:
                arg = InternetSpeedTestActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Toast.makeText(activity.getApplicationContext(), "Unable to connect to server... Retry...", Toast.LENGTH_SHORT).show();
                // finish closes the activity after the toast is queued; case 2 posts this branch
                // when the server list fetch failed.
                activity.finish();

                return;

            case 5:
                arg = InternetSpeedTestActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 5 repeats the first three steps of case 3 but leaves the server texts as
                // they are.
                binding.startButton.setVisibility(View.VISIBLE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.findingServerTextview.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressIndicator.setVisibility(View.GONE);

                return;

            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Toast.makeText(activity.getApplicationContext(), "Unable to connect to server... Retry...", Toast.LENGTH_SHORT).show();
                // Same toast and finish as case 4.
                activity.finish();

                return;

            case 7:
                /** pull download graph to ground */

                Intrinsics.checkNotNullParameter(activity, "this$0");

                FrameLayout frameLayout = activity.downloadGraphLayout;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadGraphLayout");
                    throw null;
                }
                WeakHashMap weakHashMap = ViewTagStore.tags;
                // Counterpart of SpeedGraphTask's default branch, which raises this layout to 60;
                // case 11 raises it again.
                ViewPropertyHelper.setElevation(frameLayout, 0.0f);

                return;

            case 8:
                // Toast message

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Same message as the default branch.
                Toast.makeText(activity.getApplicationContext(), R.string.server_connection_error, Toast.LENGTH_SHORT).show();

                return;

            case 9:
                /** pull upload graph to ground */

                Intrinsics.checkNotNullParameter(activity, "this$0");

                FrameLayout frameLayout2 = activity.uploadGraphLayout;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadGraphLayout");
                    throw null;
                }

                WeakHashMap weakHashMap2 = ViewTagStore.tags;
                // Counterpart of SpeedGraphTask case 1, which raises the upload graph to 60.
                ViewPropertyHelper.setElevation(frameLayout2, 0.0f);

                return;

            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Case 10 changes no views: it picks one of two candidate lists and stores it as
                // uploadSamples, which cases 3, 11 and 12 read later.
                List<String> list2 = activity.downloadSamples;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstServer");
                    throw null;
                }

                // Only element 0 (the upload URL) of each list is scored, with a 300 ms limit.
                double firstScore = ServerLatency.latencyScore(list2.get(0), 300);

                list2 = activity.pingSamples;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondServer");
                    throw null;
                }

                // The higher score wins, and with >= a tie keeps downloadSamples: scores 5.0 and
                // 5.0 pick it, while 3.0 against 7.0 picks pingSamples.
                if (firstScore >= ServerLatency.latencyScore(list2.get(0), 300)) {
                    List<String> list3 = activity.downloadSamples;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstServer");
                        throw null;
                    }
                    // serverInfo takes element 0 of the chosen list and uploadSamples takes the
                    // whole list, so both always come from the same candidate.
                    activity.serverInfo = list3.get(0);

                    list3 = activity.downloadSamples;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstServer");
                        throw null;
                    }
                    list2 = list3;
                } else {
                    list2 = activity.pingSamples;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondServer");
                        throw null;
                    }
                    activity.serverInfo = list2.get(0);

                    list2 = activity.pingSamples;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondServer");
                        throw null;
                    }
                }
                // uploadSamples becomes the same list object as the chosen field, not a copy.
                activity.uploadSamples = list2;

                return;

            case 11:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                arg = InternetSpeedTestActivity.DEFAULT_FLAG;

                // The record's first field is the current local time in the pattern shown, using
                // the default locale.
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date())");

                // Six fields in this order: time, uploadTest.speed, pingTest.speedMbps,
                // downloadTest.minRtt, then uploadSamples entries 3 and 4, the same ISP and
                // location values case 3 shows.
                String[] elements = new String[6];
                elements[0] = format;

                Object[] array = new Object[1];
                DownloadTestThread downloadTestThread = activity.uploadTest;
                Intrinsics.checkNotNull(downloadTestThread);

                // Values are formatted with one decimal, for example 12.345 becomes "12.3". The
                // decimal mark is always ".", since the record's fields are joined with ",".
                array[0] = downloadTestThread.speed;

                String format2 = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(array, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                elements[1] = format2;

                Object[] array2 = new Object[1];
                DownloadSpeedThread downloadSpeedThread = activity.pingTest;
                Intrinsics.checkNotNull(downloadSpeedThread);

                array2[0] = downloadSpeedThread.speedMbps;
                String sgit = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(array2, 1));
                Intrinsics.checkNotNullExpressionValue(sgit, "format(format, *args)");
                elements[2] = sgit;

                Object[] array3 = new Object[1];
                PingThread pingThread = activity.downloadTest;
                Intrinsics.checkNotNull(pingThread);

                array3[0] = pingThread.minRtt;
                String sgit2 = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(array3, 1));
                Intrinsics.checkNotNullExpressionValue(sgit2, "format(format, *args)");
                elements[3] = sgit2;

                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                elements[4] = list.get(3);

                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                elements[5] = list.get(4);

                List record = ViewFinder.toList(elements);
                // The threads are interrupted only after their values were read above, and the
                // fields are then set to null. After that, any later checkNotNull on them, as in
                // SpeedGraphTask cases 0 and 3, throws NullPointerException.
                Thread thread = activity.downloadTest;
                Intrinsics.checkNotNull(thread);
                thread.interrupt();

                thread = activity.uploadTest;
                Intrinsics.checkNotNull(thread);
                thread.interrupt();

                thread = activity.pingTest;
                Intrinsics.checkNotNull(thread);
                thread.interrupt();

                activity.downloadTest = null;
                activity.uploadTest = null;
                activity.pingTest = null;

                // keep at most 20 records, newest first
                List<List<String>> list3 = activity.recordList;
                // An existing list gets the record at index 0 and is trimmed from the end: with 20
                // stored records the insert gives 21, so index 20 (the oldest) is removed and 20
                // remain.
                if (list3 != null) {
                    list3.add(0, record);

                    while (true) {
                        list3 = activity.recordList;
                        Intrinsics.checkNotNull(list3);

                        // Size is checked before each removal, so a list of 20 or fewer is left as
                        // it is.
                        if (list3.size() <= 20) {
                            break;
                        }

                        list3 = activity.recordList;
                        Intrinsics.checkNotNull(list3);

                        index3 = list3.size() - 1;

                        list3 = activity.recordList;
                        Intrinsics.checkNotNull(list3);
                        list3.remove(index3);
                    }
                } else {
                    // With no list yet, a new one holding only this record is started.
                    activity.recordList = ViewFinder.toNestedList(new List[]{record});
                }

                SharedPreferences sharedPreferences = activity.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                // Every record is written again under its current index, so after an insert each
                // older record moves one key up; the one stored under "0" before is now under "1".
                SharedPreferences.Editor edit = sharedPreferences.edit();
                list3 = activity.recordList;
                Intrinsics.checkNotNull(list3);
                int i11 = 0;

                // A limit of -1 passed to joinToString means no truncation, so the "..." marker is
                // never used.
                for (List<String> entry : list3) {
                    // Keys are "0", "1", and so on, with "0" always the newest record. Each record
                    // is stored as the result of joinToString.
                    edit.putString(String.valueOf(i11), CollectionsKt.joinToString(entry, ",", "", "", -1, "...", null));
                    i11++;
                }

                // apply updates the in-memory preferences at once and writes to storage in the
                // background, with no result to check.
                edit.apply();

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sets 1000 ms for the layout transition's animations, so the visibility changes
                // below animate with that duration.
                binding.mainLayout.getLayoutTransition().setDuration(1000);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The speedometer frame and start button leave the layout (GONE), and the history
                // and restart buttons appear.
                binding.speedometerFrame.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.startButton.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.historyButton.setVisibility(View.VISIBLE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.restartButton.setVisibility(View.VISIBLE);

                ConstraintSet constraintSet = new ConstraintSet();

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The constraint set starts as a copy of mainLayout's current constraints, so only
                // what is changed below differs.
                constraintSet.copyFrom(binding.mainLayout);

                FrameLayout container = activity.downloadGraphLayout;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadGraphLayout");
                    throw null;
                }
                WeakHashMap weakHashMap3 = ViewTagStore.tags;
                // Both graph layouts are raised to 60, undoing cases 7 and 9.
                ViewPropertyHelper.setElevation(container, 60.0f);

                FrameLayout view2 = activity.uploadGraphLayout;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadGraphLayout");
                    throw null;
                }
                ViewPropertyHelper.setElevation(view2, 60.0f);

                // With guideBegin and guideEnd set to -1, guidePercent alone places this
                // guideline, at 84% of the layout.
                constraintSet.getConstraint(R.id.horizontal_guide_line_second).layout.guidePercent = 0.84f;
                constraintSet.getConstraint(R.id.horizontal_guide_line_second).layout.guideBegin = -1;
                constraintSet.getConstraint(R.id.horizontal_guide_line_second).layout.guideEnd = -1;

                // In ConstraintSet, 3 is TOP and 4 is BOTTOM, so the download graph's top now
                // attaches to the main container's top with a margin of 0.
                constraintSet.clear(R.id.download_graph_layout, 3);
                constraintSet.connect(R.id.download_graph_layout, 3, R.id.main_container_layout, 3,0);

                constraintSet.clear(R.id.upload_graph_layout, 4);
                // The upload graph's bottom now rests on the restart button's top.
                constraintSet.connect(R.id.upload_graph_layout, 4, R.id.restart_button, 3, 0);

                constraintSet.clear(R.id.phone_info_layout, 4);
                constraintSet.connect(R.id.phone_info_layout, 4, R.id.history_button, 3, 0);
                // Phone info, history button and restart button are linked bottom to top, so the
                // history button sits between the other two.
                constraintSet.connect(R.id.history_button, 4, R.id.restart_button, 3, 0);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ConstraintLayout rootLayout = binding.mainLayout;
                // applyTo writes the new constraints to mainLayout's children, and requestLayout
                // then asks for a fresh layout pass.
                constraintSet.applyTo(rootLayout);
                rootLayout.setConstraintSet(null);
                rootLayout.requestLayout();

                SpeedGaugeView speedometer2 = activity.speedometer;
                if (speedometer2 != null) {
                    // Returns the gauge to 0 with 800 as the duration argument, even though its
                    // frame is already hidden.
                    SpeedGaugeView.animateSpeed(speedometer2, 0.0, 800);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("speedometer");
                    throw null;
                }
            case 12:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Unlike case 3, case 12 hides only the progress indicator, then fills the same
                // four server texts under the same five-entry rule on uploadSamples.
                binding.progressIndicator.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.ispText.setText((CharSequence) list.get(3));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.locationText.setText((CharSequence) list.get(4));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.ipText.setText((CharSequence) list.get(1));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                list = activity.uploadSamples;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testServerInfo");
                    throw null;
                }
                binding.testServerProvider.setText((CharSequence) list.get(2));

                return;

            case 13:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 13 and 15 set the same dash placeholder and differ only in text size: 14
                // here and 22 in case 15, the size SpeedGraphTask cases 2 and 3 give the ping
                // view.
                binding.pingTextView.setText("⏤ ⏤");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pingTextView.setTextSize(14.0f);

                return;

            case 14:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WeakHashMap weakHashMap4 = ViewTagStore.tags;
                // Removes the ping info's elevation. SpeedGraphTask case 2 sets it back to 60.
                ViewPropertyHelper.setElevation(binding.pingInfoLayout, 0.0f);

                return;

            case 15:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pingTextView.setText("⏤ ⏤");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pingTextView.setTextSize(22.0f);

                return;

            // Any taskId outside 0 to 15 lands here.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Toast.makeText(activity.getApplicationContext(), R.string.server_connection_error, Toast.LENGTH_SHORT).show();

                return;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is not checked at run
        // time and the original InterruptedException leaves run. The method never returns, which
        // is why the caller writes throw sneakyThrow(e).
        throw (T) thrown;
    }
}
