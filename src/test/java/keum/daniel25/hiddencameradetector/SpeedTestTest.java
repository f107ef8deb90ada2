/*
 * Drives the speed-test screen end to end under Robolectric, against a local SpeedTestServer. Each
 * test opens the main activity and clicks the speed-test tile. It then builds
 * InternetSpeedTestActivity from the intent that click started and polls the activity's binding
 * while the local server answers the transfers. setUp fakes a Wi-Fi network and starts the server
 * before every test, and tearDown stops it. runTest bundles the open, start and wait steps that
 * the measuring tests share.
 */
package keum.daniel25.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import databinding.SpeedTestBinding;
import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;
import speedtest.server.SpeedTestServer;

/** The speed-test screen from the main menu's tile, against the speed-test server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    private SpeedTestServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The SharedPreferences and string resources the tests check are read through this
        // application context.
        context = RuntimeEnvironment.getApplication();
        // Wi-Fi is the default network; noNetworkShowsNeedInternetDialog replaces it with an empty
        // transport list.
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        // 2 MB/s per connection keeps the transfers small
        server = new SpeedTestServer(2_000_000);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives the active network a fresh capabilities object holding only the given transports, so
     * calling it with no arguments leaves the network with none.
     */
    private void setNetwork(int... transports) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(caps).addTransportType(transport);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Each step advances the main looper's clock by 50 ms so posted UI work runs, checks the
     * condition, then sleeps 50 ms of real time so background transfer threads progress. For
     * example, maxMs 15000 allows 300 checks before returning false.
     */
    private static boolean waitUntil(BooleanSupplier condition, long maxMs) throws InterruptedException {
        for (long waited = 0; waited < maxMs; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Starts the app, clicks the speed-test tile and returns the intent it started (or null). */
    private Intent clickTile() {
        // setup() runs create, start and resume, and 2 s of looper time lets the main screen's
        // delayed work finish before the tile is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.start_internet_speed_test_layout).performClick();
        // This is null when the click started no activity, as in the no-network test.
        return shadowOf(main).getNextStartedActivity();
    }

    private InternetSpeedTestActivity openSpeedTest() {
        Intent intent = clickTile();
        assertNotNull(intent);
        // Confirms the tile targets the speed-test activity, then builds that activity with the
        // same intent so whatever the intent carries reaches it.
        assertEquals(InternetSpeedTestActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InternetSpeedTestActivity.class, intent).setup().get();
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static double number(CharSequence text) {
        return Double.parseDouble(text.toString());
    }

    /** Opens the screen, waits for the servers, presses Start and waits for the result screen. */
    private InternetSpeedTestActivity runTest() throws InterruptedException {
        InternetSpeedTestActivity activity = openSpeedTest();
        SpeedTestBinding binding = activity.binding;
        assertTrue(waitUntil(() -> visible(binding.startButton), 15000));
        binding.startButton.performClick();
        // A one-element array lets the lambda update it. It keeps the highest gauge value seen
        // during the run, since the needle's final value after the run is not what is asserted.
        double[] maxGauge = {0};
        assertTrue(waitUntil(() -> {
            maxGauge[0] = Math.max(maxGauge[0], binding.speedometer.speed);
            return visible(binding.restartButton);
        }, 40000));
        // Proves the speedometer moved during the measurement, beyond results merely appearing at
        // the end.
        assertTrue(maxGauge[0] > 0);
        return activity;
    }

    @Test
    public void findsServersAndShowsStart() throws Exception {
        InternetSpeedTestActivity activity = openSpeedTest();
        SpeedTestBinding binding = activity.binding;
        assertTrue(waitUntil(() -> visible(binding.startButton), 15000));
        assertFalse(visible(binding.findingServerTextview));
        assertFalse(visible(binding.progressIndicator));
        // Once Start is visible, the fetcher must hold two entries in its untested list and be
        // marked as having tested servers.
        assertEquals(2, activity.serverListFetcher.untestedServerList.size());
        assertTrue(activity.serverListFetcher.hasTestedServers);
        // A speed above 100 stops the needle at the end of the scale.
        binding.speedometer.animateSpeed(150.0, 200);
        assertEquals(binding.speedometer.maxSpeed, binding.speedometer.targetSpeed, 0);
    }

    @Test
    public void startMeasuresStoresAndHistoryListsIt() throws Exception {
        // Twenty old records under keys "0" to "19" let the test trace how saving a new record
        // shifts and trims the history.
        SharedPreferences records = context.getSharedPreferences("test_record", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = records.edit();
        for (int i = 0; i < 20; i++) {
            // Key i gets second 10+i, so "0" holds 00:00:10 and "19" holds 00:00:29. The six
            // comma-separated fields are time, download, upload, ping, ISP and city.
            editor.putString(String.valueOf(i), "2000-01-01 00:00:" + (10 + i) + ",1.0,1.0,1.0,Old ISP,Old City");
        }
        editor.commit();

        InternetSpeedTestActivity activity = runTest();
        SpeedTestBinding binding = activity.binding;
        // Both server byte counters must grow, showing the transfers really reached the local
        // server.
        assertTrue(server.downloadedBytes.get() > 0);
        assertTrue(server.uploadedBytes.get() > 0);
        assertTrue(number(binding.pingTextView.getText()) >= 0);
        assertTrue(number(binding.downloadTextView.getText()) > 0);
        assertTrue(number(binding.uploadTextView.getText()) > 0);
        assertTrue(activity.downloadSeries.points.size() > 0);
        assertTrue(activity.uploadSeries.points.size() > 0);
        assertEquals("Loopback ISP", binding.ispText.getText().toString());
        // Each sample's animation replaces the last one's listener.
        assertEquals(1, binding.speedometer.speedAnimator.getListeners().size());

        // newest first, at most 20
        String[] newest = records.getString("0", "").split(",");
        assertEquals(6, newest.length);
        assertEquals(binding.downloadTextView.getText().toString(), newest[1]);
        assertEquals(binding.uploadTextView.getText().toString(), newest[2]);
        assertEquals(binding.pingTextView.getText().toString(), newest[3]);
        assertEquals("Loopback ISP", newest[4]);
        // The new record takes key "0" and each old one moves up a key. Old "0" (second 10)
        // becomes "1", old "18" (second 28) becomes "19", and old "19" (second 29) is dropped, so
        // key "20" stays absent.
        assertTrue(records.getString("1", "").startsWith("2000-01-01 00:00:10,"));
        assertTrue(records.getString("19", "").startsWith("2000-01-01 00:00:28,"));
        assertNull(records.getString("20", null));

        binding.historyButton.performClick();
        assertTrue(visible(binding.historyLayout));
        assertFalse(visible(binding.mainLayout));
        ListAdapter adapter = binding.historyListView.getAdapter();
        // The list shows all 20 kept records, and item 0 is a list whose first element is the
        // newest record's timestamp.
        assertEquals(20, adapter.getCount());
        assertEquals(newest[0], ((List<?>) adapter.getItem(0)).get(0));
        binding.recordShowCloseButton.performClick();
        assertTrue(visible(binding.mainLayout));
        assertFalse(visible(binding.historyLayout));
    }

    @Test
    public void recordKeepsItsSixFieldsWhereTheDecimalMarkIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, so six fields after splitting shows the
        // saved numbers carry no extra comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            runTest();
        } finally {
            // Restoring the locale in finally keeps the changed default out of later tests even
            // when runTest fails.
            Locale.setDefault(before);
        }
        String[] newest = context.getSharedPreferences("test_record", Context.MODE_PRIVATE).getString("0", "").split(",");
        assertEquals(6, newest.length);
        assertEquals("Loopback ISP", newest[4]);
    }

    @Test
    public void restartResetsTheScreen() throws Exception {
        InternetSpeedTestActivity activity = runTest();
        SpeedTestBinding binding = activity.binding;
        binding.restartButton.performClick();
        assertFalse(visible(binding.restartButton));
        assertTrue(visible(binding.startButton));
        assertTrue(visible(binding.historyButton));
        // Each result field returns to the same placeholder text.
        assertEquals("\u23e4 \u23e4", binding.pingTextView.getText().toString());
        assertEquals("\u23e4 \u23e4", binding.downloadTextView.getText().toString());
        assertEquals("\u23e4 \u23e4", binding.uploadTextView.getText().toString());
        // Restart also empties the download series.
        assertEquals(0, activity.downloadSeries.points.size());
        // the server details come back 2 s later
        assertTrue(waitUntil(() -> binding.ispText.getText().length() > 0, 5000));
    }

    @Test
    public void serverStoppedSaysCannotConnectAndCloses() throws Exception {
        // Stopping the server before the screen opens makes the server-list fetch fail.
        server.stop();
        InternetSpeedTestActivity activity = openSpeedTest();
        assertTrue(waitUntil(activity::isFinishing, 10000));
        assertEquals("Unable to connect to server... Retry...", ShadowToast.getTextOfLatestToast());
        // The wait ends with the one message.
        waitUntil(() -> false, 500);
        // Exactly one toast is allowed across the whole failure path.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void noNetworkShowsNeedInternetDialog() {
        setNetwork();
        assertNull(clickTile());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.need_internet_connection), shadowOf(dialog).getMessage().toString());
    }

    /**
     * Counts every shown AlertDialog whose message is the mobile-data notice. The shown-dialog
     * list keeps dialogs from earlier openings in the same test, so the count is cumulative.
     */
    private int noticesShown() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && context.getString(R.string.mobile_data_notification)
                    .equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void mobileDataNoticeShowsUntilDontShowAgain() {
        // The three openings trace the notice. After the positive button it shows again on the
        // next opening, for a count of 2. After the negative button the next opening adds none, so
        // the count stays 2.
        openSpeedTest();
        assertEquals(1, noticesShown());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's dismissal before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        openSpeedTest();
        assertEquals(2, noticesShown());
        notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        openSpeedTest();
        assertEquals(2, noticesShown());
    }
}
