/*
 * Robolectric tests that reach the composite detector as a user does and then drive it through its
 * binding. open() grants CAMERA, sets the music volume to its maximum and registers a
 * magnetometer. It then walks MainActivity past its loading screen and disclaimer, taps the tile
 * and builds the detector from the intent that the click recorded, waiting in real and looper time
 * for the camera and the delayed controls. The tests feed magnetometer readings and check bands,
 * sound and vibration, drive zoom, exposure and torch, capture and save frames to MediaStore under
 * two API levels, and check the back order, settings and drawer. NATIVE graphics gives bitmaps
 * real pixels, which the saved-image decode reads.
 */
package keum.daniel25.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import databinding.CompositeDetectorBinding;

/** The composite detector, reached from the app's start through the menu tile with CAMERA granted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompositeDetectorTest {
    /**
     * Every shadow call in this class goes through this application, so the permissions, volume
     * and sensors set in open() are seen by both activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<CompositeDetectorActivity> controller;
    private CompositeDetectorActivity a;
    private CompositeDetectorBinding b;

    private SensorManager sensors() {
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    @Before
    public void open() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starting at full volume lets the 40% cap that the detector applies on opening show as a
        // lower value; flags 0 show no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // feed() delivers events to listeners of this sensor type, so the sensor is registered
        // before the detector starts listening.
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Three seconds of looper time clear the loading screen, after which the latest dialog is
        // the disclaimer, and its positive button accepts it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main.binding.startCompositeDetectorLayout.performClick();
        // The click only records the intent; it is popped here and the detector is built from it
        // by hand, with setup running create through resume.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompositeDetectorActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(CompositeDetectorActivity.class, next).setup();
        a = controller.get();
        b = a.binding;
        // The provider comes up on its own thread, frames on the camera's; the controls 800 ms after binding.
        waitFor(() -> a.camera != null && a.gpuImageView.getGPUImage().a() != null);
        // 900 ms passes that 800 ms delay with room to spare.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
    }

    /**
     * Polls for up to 10 s of real time. Each round runs 50 ms of main-looper time for posted
     * work, then sleeps 20 ms so the camera and provider threads can move on. It fails with "timed
     * out" only when the condition is still false after the deadline.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Equal readings, enough for the low-pass filter to settle on the magnitude. */
    private void feed(float magnitude) {
        // Only the y axis is non-zero, so the field vector's length equals magnitude.
        for (int i = 0; i < 40; i++) {
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
                    .setValues(new float[]{0f, magnitude, 0f}).build());
        }
    }

    /**
     * A band shows one color both on the lamp, as an SRC_IN filter, and as the progress tint;
     * PorterDuffColorFilter equality compares color and mode.
     */
    private void assertBand(int colorRes) {
        int color = a.getColor(colorRes);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN),
                b.metalDetectionSignalLamp.getColorFilter());
        assertEquals(color, b.simpleProgressBar.getProgressTintList().getDefaultColor());
    }

    @Test
    public void showsCameraFramesAndMeter() throws Exception {
        // Before any capture the menu shows and the capture panel is hidden.
        assertEquals(View.VISIBLE, b.menuContainerLayout.getVisibility());
        assertEquals(View.GONE, b.captureImageMenuContainer.getVisibility());
        Bitmap frame = a.gpuImageView.getGPUImage().a();
        // 640x480 frames, turned upright.
        assertEquals(480, frame.getWidth());
        assertEquals(640, frame.getHeight());
    }

    /**
     * With REFERENCE_VAL at its default 54, a reading of 30 is normal, 60 is yellow without
     * vibration, and 70 vibrates for 200 ms because 70 exceeds 54 + 15. Sound starts only after
     * the speaker button is pressed: then 60 plays at rate 1.0 and 120, in the red band, plays at
     * 1.4.
     */
    @Test
    public void readingsSetBandsSoundAndVibration() {
        ShadowSoundPool pool = shadowOf(a.soundPool);
        // Fires the pool's load-complete callback for the scan sound, as a real load would.
        pool.notifyResourceLoaded(R.raw.scan_sound_2, true);
        Vibrator vibrator = ((VibratorManager) a.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        assertEquals(54, a.REFERENCE_VAL);

        feed(30);
        assertEquals(30, b.simpleProgressBar.getProgress());
        assertBand(R.color.progressColorNormal);
        feed(60);
        assertBand(R.color.waveColorYellow);
        assertEquals(0L, shadowOf(vibrator).getMilliseconds());
        assertFalse("the speaker is off at first", pool.wasResourcePlayed(R.raw.scan_sound_2));
        feed(70);
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());

        b.speakerOnOffButton.performClick();
        assertTrue(a.isSpeakerOn);
        feed(60);
        List<ShadowSoundPool.Playback> plays = pool.getResourcePlaybacks(R.raw.scan_sound_2);
        // The last playback is checked because every reading in a sounding band may play again.
        assertEquals(1.0f, plays.get(plays.size() - 1).rate, 0f);
        feed(120);
        // Delta 1 because the bar truncates a filtered value that settles at or just under 120;
        // for example, 119.9 shows as 119.
        assertEquals(120, b.simpleProgressBar.getProgress(), 1);
        assertBand(R.color.waveColorRed);
        plays = pool.getResourcePlaybacks(R.raw.scan_sound_2);
        assertEquals(1.4f, plays.get(plays.size() - 1).rate, 0f);
        feed(30);
        assertBand(R.color.progressColorNormal);
        assertTrue(a.isDefaultSoundOn);
        // The music volume, capped at 40% of its maximum on opening, comes back and stays.
        int capped = (int) (a.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.4f);
        // A non-zero cap keeps the equality below from passing on a muted stream.
        assertTrue(capped > 0);
        assertEquals(capped, a.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void zoomAndExposureDriveTheCamera() {
        // Called with fromUser true, as a drag would be; progress 50 gives linear zoom 0.5.
        shadowOf(b.seekBarZoom).getOnSeekBarChangeListener().onProgressChanged(b.seekBarZoom, 50, true);
        camera.ZoomState zoom = (camera.ZoomState) a.camera.getInfo().getZoomState().getValue();
        assertEquals(0.5f, zoom.getLinearZoom(), 0.01f);
        assertEquals(4, b.seekBarExposureAdjustment.getMax());
        // Progress is passed on unshifted as the compensation index: 3 gives index 3, on a bar
        // whose maximum is 4.
        b.seekBarExposureAdjustment.setProgress(3);
        assertEquals(3, a.camera.getInfo().getExposureState().getExposureCompensationIndex());
    }

    /** Where the next MediaStore insert's image bytes go (the stand-in store numbers inserts 1, 2, ...). */
    private ByteArrayOutputStream nextSavedImage() {
        // Inserts get ids in order, so the count so far plus one is the id the next save will get.
        // Registering a stream for that URI captures the bytes the save writes, so this must be
        // called before the click that saves.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int next = shadowOf(a.getContentResolver()).getInsertStatements().size() + 1;
        shadowOf(a.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, next), out);
        return out;
    }

    private void assertSaved(ByteArrayOutputStream out) {
        assertEquals("Photo has been saved", ShadowToast.getTextOfLatestToast());
        // JPEG is lossy, so only the decoded size is compared with the screenshot.
        Bitmap saved = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        assertEquals(a.screenShotBitmap.getWidth(), saved.getWidth());
        assertEquals(a.screenShotBitmap.getHeight(), saved.getHeight());
    }

    @Test
    public void captureSaveAndBackOrder() throws Exception {
        // Capturing hides the live preview and shows the panel holding the same bitmap that is
        // kept in screenShotBitmap.
        b.takePhoto.performClick();
        assertEquals(View.VISIBLE, b.captureImageMenuContainer.getVisibility());
        assertEquals(View.GONE, a.gpuImageView.getVisibility());
        assertNotNull(a.screenShotBitmap);
        assertEquals(a.screenShotBitmap, ((android.graphics.drawable.BitmapDrawable) b.screenShotImageView.getDrawable()).getBitmap());

        // API 35: saved at once.
        ByteArrayOutputStream stored = nextSavedImage();
        b.imageSaveButton.performClick();
        assertSaved(stored);

        // API 28 without the storage permission: rationale, request, then save on the grant.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is replaced through reflection and restored in finally, so later tests see the
        // real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowToast.reset();
            b.imageSaveButton.performClick();
            // No toast yet: nothing is saved before the permission is decided.
            assertNull(ShadowToast.getTextOfLatestToast());
            Dialog rationale = ShadowDialog.getLatestDialog();
            assertTrue(rationale.isShowing());
            ((AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the request posted by the rationale's button run.
            ShadowLooper.idleMainLooper();
            ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
            // -1 is PERMISSION_DENIED, which gives a toast and no save; the next call with 0,
            // PERMISSION_GRANTED, saves.
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
            assertEquals(a.getString(R.string.permissions_not_granted), ShadowToast.getTextOfLatestToast());
            // A fresh stream is needed because the first save raised the insert count by one.
            stored = nextSavedImage();
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
            assertSaved(stored);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // Back: the panel, then the drawer, then the screen.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, b.captureImageMenuContainer.getVisibility());
        assertEquals(View.VISIBLE, a.gpuImageView.getVisibility());
        assertEquals(View.VISIBLE, b.takePhoto.getVisibility());
        // The bitmap and the image view's drawable are cleared after a delay, not by the back
        // press itself, so the looper runs 900 ms first.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(a.screenShotBitmap);
        assertNull(b.screenShotImageView.getDrawable());
        b.navigationDrawerButton.performClick();
        assertTrue(b.LeftDrawer.isShown());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(b.LeftDrawer.isShown());
        // The second back press only closed the drawer; the third finishes the screen.
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void closeButtonReturnsToPreview() {
        // The close button ends the panel the same way back does, with the same delayed clearing.
        b.takePhoto.performClick();
        b.screenshotCloseButton.performClick();
        assertEquals(View.GONE, b.captureImageMenuContainer.getVisibility());
        assertEquals(View.VISIBLE, b.takePhoto.getVisibility());
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(a.screenShotBitmap);
    }

    /**
     * Torch state 1 is on and 0 is off. Torch and flasher lock each other out: each one disables
     * the other's button until it is switched off. The flasher runs on workerThread behind a
     * dialog and leaves the torch off when stopped.
     */
    @Test
    public void torchAndFlasherButtons() throws Exception {
        b.flashButton.performClick();
        assertEquals(1, a.camera.getInfo().getTorchState().getValue());
        assertFalse(b.flasherButton.isEnabled());
        b.flashButton.performClick();
        assertEquals(0, a.camera.getInfo().getTorchState().getValue());
        assertTrue(b.flasherButton.isEnabled());

        b.flasherButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(b.flashButton.isEnabled());
        assertTrue(a.workerThread.isAlive());
        b.flasherButton.performClick();
        assertTrue(b.flashButton.isEnabled());
        assertEquals(0, a.camera.getInfo().getTorchState().getValue());
    }

    @Test
    public void settingsDialogUsesThisScreensKeys() {
        // A slider value of 2 gives 48 at once and is stored under "sensorVal" plus getTAG();
        // pause and resume reread the stored values without undoing either change.
        b.settingsButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((Slider) d.findViewById(R.id.discreteSlider)).setValue(2f);
        assertEquals(48, a.REFERENCE_VAL);
        assertEquals(2, a.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("sensorVal" + a.getTAG(), 0));
        d.findViewById(R.id.sound_switch).performClick();
        assertTrue(a.isSpeakerOn);
        controller.pause().resume();
        assertEquals(48, a.REFERENCE_VAL);
        assertTrue(a.isSpeakerOn);
    }

    @Test
    public void drawerOpensClosesAndShares() {
        // This screen's drawer has one item. Sharing opens a chooser around a send intent whose
        // text is the app name followed by an https link, and it closes the drawer.
        b.navigationDrawerButton.performClick();
        assertTrue(b.LeftDrawer.isShown());
        assertEquals(1, b.ListView.getAdapter().getCount());
        b.closeButtonDrawer.performClick();
        assertFalse(b.LeftDrawer.isShown());

        b.navigationDrawerButton.performClick();
        b.shareButtonDrawer.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(a.getString(R.string.app_name) + ": https://"));
        assertFalse(b.LeftDrawer.isShown());
    }
}
