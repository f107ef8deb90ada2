/*
 * Robolectric tests for the EMF detector screen, each starting from the launcher through open(),
 * which can leave out the magnetometer. feed() sends forty equal readings and then idles past the
 * gauge animation, after which the tests read the value text, progress bar, both gauges, the lamp,
 * the graph series, the sound pool and the vibrator. Settings and sound are kept in the "settings"
 * preferences under the key plus "EmfDetectorActivity". History records are added when the screen
 * is left and listed newest first. Rebuilding from emfIntent after destroying the first instance
 * shows what survives through preferences, since both instances share the test application.
 */
package keum.daniel25.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.Locale;

import keum.daniel25.hiddencameradetector.databinding.ActivityEmfDetectorBinding;

/** The EMF detector screen, reached from the app's start through the menu tile. */
@RunWith(RobolectricTestRunner.class)
public class EmfDetectorTest {
    /**
     * Sensors registered on this application stay for the whole test, for every activity built.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open(); rebuilding from it after destroy checks what a second visit reads back.
     */
    private Intent emfIntent;

    private SensorManager sensors() {
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Starts the launcher activity, waits out the loading screen, confirms the disclaimer and taps the EMF tile. */
    private ActivityController<EmfDetectorActivity> open(boolean magnetometer) {
        // With false no sensor is added, which drives the toast-and-finish path.
        if (magnetometer) {
            shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the walk starts at MainActivity, the app's launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Three seconds clear the loading screen; the disclaimer is then the latest dialog.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main.binding.startEmfDetectorLayout.performClick();
        // Robolectric does not start the recorded activity, so it is popped here and built below.
        emfIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(EmfDetectorActivity.class.getName(), emfIntent.getComponent().getClassName());
        // setup runs create through resume; the controller is returned so tests can pause, resume
        // or destroy.
        return Robolectric.buildActivity(EmfDetectorActivity.class, emfIntent).setup();
    }

    /** Feeds enough equal magnetometer events for the low-pass filter to settle on the magnitude. */
    private void feed(float magnitude) {
        // Only x is non-zero, so the field vector's length equals magnitude.
        for (int i = 0; i < 40; i++) {
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
                    .setValues(new float[]{magnitude, 0f, 0f}).build());
        }
        // Lets the gauge animation (300 ms) finish.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /**
     * Resolves a color resource for this activity's theme, for comparing with filters and text
     * colors.
     */
    private static int color(EmfDetectorActivity a, int id) {
        return a.getColor(id);
    }

    /** The value text and progress bar truncate the filtered reading, which settles just below or at it. */
    private static void assertShows(int expected, EmfDetectorActivity a) {
        // Delta 1: a filtered 69.98 shows as 69 against an expected 70.
        assertEquals(expected, Integer.parseInt(a.binding.valueText.getText().toString()), 1);
        assertEquals(expected, a.progressBar.getProgress(), 1);
    }

    /**
     * Reads the text of a history row's cell by view id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsDriveTextBarGaugesLampAndGraph() {
        // With the default limit of 54, readings of 30, 70 and 120 fall in the normal, yellow and
        // red bands.
        EmfDetectorActivity a = open(true).get();
        ActivityEmfDetectorBinding b = a.binding;
        View lamp = a.findViewById(R.id.metal_detection_signal_layout);
        ImageView lampImage = a.findViewById(R.id.metal_detection_signal_lamp);
        TextView lampText = a.findViewById(R.id.metal_detection_signal_text);

        // The arc gauge shows first; the gauge button swaps in the needle gauge with its value text.
        assertTrue(b.emfGaugeView.isShown());
        assertFalse(b.needleGauge.isShown());
        b.gaugeChangeButton.performClick();
        assertTrue(b.needleGauge.isShown());
        assertFalse(b.emfGaugeView.isShown());

        // Both gauges follow every reading, whichever one is shown: the hidden arc's currentSpeed
        // still reaches 30. At 30 the lamp stays invisible.
        feed(30);
        assertShows(30, a);
        assertEquals(30.0, b.needleGauge.getGaugeVal(), 0.01);
        assertEquals(30.0, b.emfGaugeView.currentSpeed, 0.01);
        assertEquals(View.INVISIBLE, lamp.getVisibility());

        // 70 shows the lamp and turns the lamp image, lamp text and arc fill yellow.
        feed(70);
        assertShows(70, a);
        assertEquals(70.0, b.needleGauge.getGaugeVal(), 0.01);
        assertEquals(70.0, b.emfGaugeView.currentSpeed, 0.01);
        assertEquals(View.VISIBLE, lamp.getVisibility());
        int yellow = color(a, R.color.waveColorYellow);
        assertEquals(new PorterDuffColorFilter(yellow, PorterDuff.Mode.SRC_IN), lampImage.getColorFilter());
        assertEquals(yellow, lampText.getCurrentTextColor());
        assertEquals(yellow, b.emfGaugeView.getFillColor());

        // 120 turns the lamp text, arc fill and value text red.
        feed(120);
        assertShows(120, a);
        assertEquals(120.0, b.needleGauge.getGaugeVal(), 0.01);
        int red = color(a, R.color.waveColorRed);
        assertEquals(red, lampText.getCurrentTextColor());
        assertEquals(red, b.emfGaugeView.getFillColor());
        assertEquals(red, b.valueText.getCurrentTextColor());

        // The graph timer plots the reading once a second.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        List<com.jjoe64.graphview.series.DataPoint> points = a.mSeries.points;
        // Three seconds give at least three points; the newest is last in the list and holds 120.
        assertTrue(points.size() >= 3);
        assertEquals(120.0, points.get(points.size() - 1).getY(), 0.01);

        // Each reading's animation replaces the last one's listener.
        assertEquals(1, b.emfGaugeView.speedAnimator.getListeners().size());

        // The gauge button swaps back.
        b.gaugeChangeButton.performClick();
        assertTrue(b.emfGaugeView.isShown());
        assertFalse(b.needleGauge.isShown());
    }

    @Test
    public void soundPlaysPerBandAndVibrationAboveLimitPlus15() {
        // Full volume before opening lets the 40% cap show; for example, a maximum of 15 would be
        // capped to (int) 6.0 = 6.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        EmfDetectorActivity a = open(true).get();
        // The music volume is capped at 40% of its maximum while the screen is open.
        int capped = (int) (max * 0.4f);
        assertTrue(capped > 0);
        assertEquals(capped, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        ShadowSoundPool pool = shadowOf(a.soundPool);
        // Fires the pool's load-complete callback for the scan sound, as a real load would.
        pool.notifyResourceLoaded(R.raw.scan_sound_2, true);
        Vibrator vibrator = ((VibratorManager) a.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();

        // The limit is 54: 60 does not vibrate, 70 (above 54 + 15) vibrates for 200 ms.
        feed(60);
        assertEquals(0L, shadowOf(vibrator).getMilliseconds());
        feed(70);
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());
        assertFalse("sound is off by default", pool.wasResourcePlayed(R.raw.scan_sound_2));

        // With sound on, 60 in the yellow band plays at rate 1.0 and 120 in the red band plays at
        // 1.4; the newest playback is checked because each reading may play.
        a.findViewById(R.id.speakerOnOffButton).performClick();
        feed(60);
        List<ShadowSoundPool.Playback> plays = pool.getResourcePlaybacks(R.raw.scan_sound_2);
        assertEquals(1.0f, plays.get(plays.size() - 1).rate, 0f);
        feed(120);
        plays = pool.getResourcePlaybacks(R.raw.scan_sound_2);
        assertEquals(1.4f, plays.get(plays.size() - 1).rate, 0f);
        // Back in the normal band the capped volume comes back and stays.
        feed(30);
        assertEquals(capped, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void speakerButtonTogglesAndIsRemembered() {
        ActivityController<EmfDetectorActivity> c = open(true);
        EmfDetectorActivity a = c.get();
        ImageView speaker = a.findViewById(R.id.speakerOnOffButton);
        SharedPreferences settings = a.getSharedPreferences("settings", Context.MODE_PRIVATE);

        // The click stores "soundEmfDetectorActivity" true and swaps in the speaker-on icon, which
        // getCreatedFromResId ties to its resource.
        speaker.performClick();
        assertTrue(a.soundEnabled);
        assertTrue(settings.getBoolean("soundEmfDetectorActivity", false));
        assertEquals(R.drawable.speaker_on_button, shadowOf(speaker.getDrawable()).getCreatedFromResId());

        // pause, stop and destroy end the first instance fully, so the second one reads only what
        // preferences kept; its click stores false.
        c.pause().stop().destroy();
        EmfDetectorActivity again = Robolectric.buildActivity(EmfDetectorActivity.class, emfIntent).setup().get();
        assertTrue(again.soundEnabled);
        again.findViewById(R.id.speakerOnOffButton).performClick();
        assertFalse(again.soundEnabled);
        assertFalse(settings.getBoolean("soundEmfDetectorActivity", true));
    }

    @Test
    public void settingsDialogAppliesStoresAndResets() {
        ActivityController<EmfDetectorActivity> c = open(true);
        EmfDetectorActivity a = c.get();
        SharedPreferences settings = a.getSharedPreferences("settings", Context.MODE_PRIVATE);
        a.binding.settingsButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());

        ((Slider) d.findViewById(R.id.discreteSlider)).setValue(2f);
        // A slider value of 2 gives 48 at once and stores 2.
        assertEquals(48, a.gaugeLimit);
        assertEquals(2, settings.getInt("sensorValEmfDetectorActivity", 0));

        // Radio 03 stores "image_03" and sets the drawer background to the same Drawable as the
        // dialog's preview, as assertSame shows.
        d.findViewById(R.id.radio_button_03).performClick();
        assertEquals("image_03", settings.getString("backgroundEmfDetectorActivity", null));
        assertSame(d.findViewById(R.id.background_image_03).getBackground(), a.drawerLayout.getBackground());

        d.findViewById(R.id.sound_switch).performClick();
        assertTrue(a.soundEnabled);
        assertTrue(settings.getBoolean("soundEmfDetectorActivity", false));
        // Vibration is on by default, so one click stores false; true as getBoolean's default
        // makes a missing key fail.
        d.findViewById(R.id.vibration_switch).performClick();
        assertFalse(settings.getBoolean("vibrationEmfDetectorActivity", true));

        // Settings survive leaving and returning.
        c.pause().resume();
        // Pause and resume reread the stored 48 rather than falling back to 54.
        assertEquals(48, a.gaugeLimit);

        // Resetting restores 54, slider 0, image_00, sound off and vibration on, and unchecks the
        // sound switch. Each getter's default is the opposite of the expected value, for example 9
        // for sensorVal, so only a stored key passes.
        d.findViewById(R.id.initialization_button).performClick();
        assertEquals(54, a.gaugeLimit);
        assertEquals(0, settings.getInt("sensorValEmfDetectorActivity", 9));
        assertEquals("image_00", settings.getString("backgroundEmfDetectorActivity", null));
        assertFalse(a.soundEnabled);
        assertFalse(settings.getBoolean("soundEmfDetectorActivity", true));
        assertTrue(settings.getBoolean("vibrationEmfDetectorActivity", false));
        assertFalse(((MaterialSwitch) d.findViewById(R.id.sound_switch)).isChecked());

        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the dismiss has run before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
    }

    @Test
    public void leavingAddsHistoryRecordListedWithMinAvgMax() throws InterruptedException {
        ActivityController<EmfDetectorActivity> c = open(true);
        EmfDetectorActivity a = c.get();
        a.binding.historyButton.performClick();
        assertNotNull("no records yet: a message instead of the list", ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, a.binding.historyView.getVisibility());

        feed(30);
        // The lowest reading is tracked from one second (wall clock) after the screen starts.
        Thread.sleep(1100);
        feed(30);
        feed(70);
        feed(120);
        // Formatted before the pause that records them, so the row is compared with the values at
        // the moment of leaving.
        String min = String.format("%.1f", a.getMinimumReading());
        String avg = String.format("%.1f", a.getMeanReading());
        String max = String.format("%.1f", a.getPeakReading());
        // Bounds, not exact values: the minimum is at most 30 and the mean lies between the lowest
        // and highest readings.
        assertTrue(a.getMinimumReading() <= 30 && a.getMeanReading() > 30 && a.getMeanReading() < 119);
        assertEquals(120, a.getPeakReading(), 0.5);
        // The pause adds the first record; resume keeps the screen open so it can be listed.
        c.pause().resume();

        a.binding.historyButton.performClick();
        // Listing swaps meterView out for historyView; the close button swaps them back.
        assertEquals(View.VISIBLE, a.binding.historyView.getVisibility());
        assertEquals(View.GONE, a.binding.meterView.getVisibility());
        ListAdapter rows = a.binding.historyList.getAdapter();
        assertEquals(1, rows.getCount());
        View row = rows.getView(0, null, a.binding.historyList);
        assertEquals(min, text(row, R.id.min));
        assertEquals(avg, text(row, R.id.avg));
        assertEquals(max, text(row, R.id.max));

        a.binding.recordShowCloseButton.performClick();
        assertEquals(View.GONE, a.binding.historyView.getVisibility());
        assertEquals(View.VISIBLE, a.binding.meterView.getVisibility());

        // Records are read back unchanged when the screen is opened again, newest first.
        c.pause().stop().destroy();
        EmfDetectorActivity again = Robolectric.buildActivity(EmfDetectorActivity.class, emfIntent).setup().get();
        again.binding.historyButton.performClick();
        rows = again.binding.historyList.getAdapter();
        // Two rows: the first visit's pause and its later destroy each added a record with the
        // same statistics, since no reading came between them.
        assertEquals(2, rows.getCount());
        for (int i = 0; i < 2; i++) {
            row = rows.getView(i, null, again.binding.historyList);
            assertEquals(min, text(row, R.id.min));
            assertEquals(avg, text(row, R.id.avg));
            assertEquals(max, text(row, R.id.max));
        }
    }

    @Test
    public void historyKeepsItsColumnsWhereTheDecimalMarkIsAComma() {
        Locale before = Locale.getDefault();
        // German formatting uses a comma as the decimal mark, yet the row must still match
        // Locale.ROOT's dot format, so stored columns do not depend on the locale. The default
        // locale is restored in finally for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            ActivityController<EmfDetectorActivity> c = open(true);
            // A single reading of 70 before leaving gives one record.
            feed(70);
            c.pause().stop().destroy();
            // The record is read back with the values it was listed with.
            EmfDetectorActivity again = Robolectric.buildActivity(EmfDetectorActivity.class, emfIntent).setup().get();
            again.binding.historyButton.performClick();
            View row = again.binding.historyList.getAdapter().getView(0, null, again.binding.historyList);
            assertEquals(String.format(Locale.ROOT, "%.1f", c.get().getPeakReading()), text(row, R.id.max));
            assertEquals(String.format(Locale.ROOT, "%.1f", c.get().getMeanReading()), text(row, R.id.avg));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void drawerOpensClosesListsItemsAndShares() {
        EmfDetectorActivity a = open(true).get();
        // The drawer is closed at the start and the info button opens it.
        assertFalse(a.leftRL.isShown());
        a.findViewById(R.id.infoButton).performClick();
        assertTrue(a.leftRL.isShown());

        ListView items = a.findViewById(R.id.ListView);
        // Two items, information then calibration; tapping position 1 closes the drawer.
        assertEquals(2, items.getAdapter().getCount());
        assertEquals(a.getString(R.string.app_information), items.getAdapter().getItem(0));
        assertEquals(a.getString(R.string.calibration_message), items.getAdapter().getItem(1));
        // performItemClick passes no view; position and id 1 select the calibration item.
        items.performItemClick(null, 1, 1);
        assertFalse(a.leftRL.isShown());

        a.findViewById(R.id.infoButton).performClick();
        a.findViewById(R.id.close_button_drawer).performClick();
        assertFalse(a.leftRL.isShown());

        // Share works with the drawer closed; the chooser wraps an ACTION_SEND intent whose text
        // is the app name followed by an https link.
        a.findViewById(R.id.share_button_drawer).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(a.getString(R.string.app_name) + ": https://"));
    }

    @Test
    public void withoutMagnetometerShowsToastAndCloses() {
        // Without a magnetometer the screen shows the no-sensor toast and is already finishing
        // once setup returns.
        EmfDetectorActivity a = open(false).get();
        assertEquals(a.getString(R.string.no_magnetic_field_sensor_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
