/*
 * Robolectric tests of the negative-camera screen, run with native graphics so bitmaps carry real
 * pixels. The @Before method reaches the screen as a user would: it grants CAMERA, skips the
 * disclaimer, starts MainActivity from its launch intent, waits out loading, taps the tile and
 * builds the activity that was started, then polls with waitFor until the menu container is
 * visible and the image view's GPU image holds a non-null value. Tests then act on views in the
 * binding b and read the torch, zoom and exposure state through activeCamera's info. Frames and
 * flashing come from other threads, so helpers pair real sleeps with looper idling, and restoreSdk
 * puts back any SDK level a test changed.
 */
package keum.daniel25.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import camera.ZoomState;
import databinding.NegativeCameraBinding;

/** The negative camera, reached from the app's start through the menu tile with CAMERA granted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NegativeCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any test overwrites the static field, so
     * restoreSdk can put it back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private ActivityController<NegativeCameraActivity> controller;
    private NegativeCameraActivity a;
    private NegativeCameraBinding b;

    @Before
    public void open() throws Exception {
        // Granting before the tap lets the tile start the camera screen at once, without the
        // rationale dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Mode 0 is Context.MODE_PRIVATE; the flag skips the disclaimer dialog.
        app.getSharedPreferences("disclaimer", 0).edit().putBoolean("dont_show_again", true).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Same wait as passLoading in MainMenuTest: real time for the progress thread, then looper
        // time for the switch to the menu.
        Thread.sleep(1500);
        idle(2000);
        main.binding.startNegativeCameraLayout.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started intent is only recorded, so the camera activity is built and set up here
        // from that intent.
        controller = Robolectric.buildActivity(NegativeCameraActivity.class, next).setup();
        a = controller.get();
        b = a.binding;
        // The provider future, the 800 ms control set-up and the first frames.
        waitFor(() -> b.menuContainerLayout.getVisibility() == View.VISIBLE && a.gpuImageView.getGPUImage().a() != null);
    }

    @After
    public void restoreSdk() {
        // Puts back the SDK level saved at construction, so a value forced by one test does not
        // carry into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms real sleep plus 100 ms looper time, ending early once the
        // condition holds; at worst about 5 s of real time and 10 s of looper time pass before the
        // final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private int torch() {
        // The tests expect 1 after the torch is switched on and 0 after it is switched off.
        return (Integer) a.activeCamera.getInfo().getTorchState().getValue();
    }

    private ZoomState zoom() {
        return (ZoomState) a.activeCamera.getInfo().getZoomState().getValue();
    }

    /** The last frame as NegativeCameraTask kind 2 hands it to the view. */
    private Bitmap rotatedFrame() {
        Matrix matrix = new Matrix();
        // A 90 degree rotation swaps width and height, so a 640x480 frame becomes 480x640;
        // assertShows compares the view's bitmap against this shape.
        matrix.postRotate(90f);
        Bitmap frame = a.originalBitmap;
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }

    private void assertShows(boolean inverted) throws InterruptedException {
        // Frames keep coming; wait for one rendered with the current filter.
        Thread.sleep(300);
        idle(100);
        Bitmap shown = a.gpuImageView.getGPUImage().a();
        Bitmap frame = rotatedFrame();
        assertEquals(frame.getWidth(), shown.getWidth());
        // Samples one column, a third of the way across, every 80 rows from row 20; a 640-row
        // image gives rows 20, 100 … 580, so 8 pixels are checked.
        for (int y = 20; y < shown.getHeight(); y += 80) {
            int x = shown.getWidth() / 3;
            // Inversion is expected as XOR on the RGB bits only, leaving alpha as it is:
            // 0xFF102030 becomes 0xFFEFDFCF.
            int expected = inverted ? (frame.getPixel(x, y) ^ 0x00FFFFFF) : frame.getPixel(x, y);
            // Comparing hex strings makes a mismatch readable in the failure message.
            assertEquals(Integer.toHexString(expected), Integer.toHexString(shown.getPixel(x, y)));
        }
    }

    @Test
    public void framesShowThroughTheChosenFilter() throws Exception {
        // Position 0, "Negative", is selected by default; position 1 shows frames with no
        // inversion.
        assertEquals(0, b.cameraFilterSpinner.getSelectedItemPosition());
        assertEquals("Negative", b.cameraFilterSpinner.getSelectedItem());
        assertShows(true);
        b.cameraFilterSpinner.setSelection(1);
        idle(100);
        assertShows(false);
        b.cameraFilterSpinner.setSelection(0);
        idle(100);
        assertShows(true);
    }

    @Test
    public void zoomBarPinchAndExposureBarDriveTheCamera() throws Exception {
        SeekBar zoomBar = b.seekBarZoom;
        // The listener is called directly with fromUser true; progress 50 on the bar gives linear
        // zoom 0.5, so the bar maps as progress / 100.
        shadowOf(zoomBar).getOnSeekBarChangeListener().onProgressChanged(zoomBar, 50, true);
        assertEquals(0.5f, zoom().getLinearZoom(), 0.01f);
        float before = zoom().getZoomRatio();
        // Spreading two fingers from 200 to 300 px must raise the zoom ratio above its value
        // before the pinch.
        pinch(b.seekBarZoomFrame, 200, 300);
        assertTrue(zoom().getZoomRatio() > before);
        // The bar follows the pinch by truncation: a linear zoom of 0.634 sets progress 63.
        assertEquals((int) (zoom().getLinearZoom() * 100), zoomBar.getProgress());

        SeekBar exposure = b.seekBarExposureAdjustment;
        // The exposure bar runs 0 to 4, and progress 3 becomes compensation index 3 with no
        // offset.
        assertEquals(4, exposure.getMax());
        shadowOf(exposure).getOnSeekBarChangeListener().onProgressChanged(exposure, 3, true);
        assertEquals(3, a.activeCamera.getInfo().getExposureState().getExposureCompensationIndex());
    }

    /** Two fingers on one line, their distance going from span to toSpan. */
    private static void pinch(View view, int span, int toSpan) {
        // Every event is timed from t, moves 20 ms apart, so a gesture detector sees a steady
        // pinch.
        long t = SystemClock.uptimeMillis();
        float cx = view.getWidth() / 2f;
        float y = 60f;
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, 1, cx - span / 2f, cx + span / 2f, y));
        // Pointer index 1 shifted into the action bits marks the second finger going down; without
        // it the event would refer to the first pointer.
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2,
                cx - span / 2f, cx + span / 2f, y));
        for (int step = 1; step <= 5; step++) {
            // Interpolates the span in five steps: from 200 to 300 this gives 220, 240, 260, 280
            // and 300.
            float s = span + (toSpan - span) * step / 5f;
            view.dispatchTouchEvent(event(t + step * 20, MotionEvent.ACTION_MOVE, 2, cx - s / 2f, cx + s / 2f, y));
        }
        // The second finger lifts at t+120, after the last move at t+100, and the first lifts 20
        // ms later.
        view.dispatchTouchEvent(event(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2,
                cx - toSpan / 2f, cx + toSpan / 2f, y));
        view.dispatchTouchEvent(event(t + 140, MotionEvent.ACTION_UP, 1, cx - toSpan / 2f, cx + toSpan / 2f, y));
    }

    private static MotionEvent event(long time, int action, int pointers, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = y;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // Down time and event time are both set to time, so each event carries its own time as its
        // down time.
        return MotionEvent.obtain(time, time, action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void torchButtonTogglesTheTorch() {
        b.flashButton.performClick();
        // While the torch is on, the flasher button is disabled; switching the torch off enables
        // it again.
        assertEquals(1, torch());
        assertFalse(b.flasherButton.isEnabled());
        b.flashButton.performClick();
        assertEquals(0, torch());
        assertTrue(b.flasherButton.isEnabled());
    }

    @Test
    public void flasherBlinksUntilPressedAgainOrPaused() throws Exception {
        b.flasherButton.performClick();
        // Starting the flasher shows a disclaimer dialog and disables the torch button, while the
        // torch keeps blinking behind the dialog.
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(disclaimer.isShowing());
        assertFalse(b.flashButton.isEnabled());
        // Both states seen within half a second shows the worker thread is toggling the torch.
        assertEquals(Set.of(0, 1), blinks());
        b.flasherButton.performClick();
        // A second press ends the worker thread and leaves the torch off.
        assertStopped();
        assertEquals(0, torch());
        assertTrue(b.flashButton.isEnabled());
        assertEquals(Set.of(0), blinks());

        b.flasherButton.performClick();
        assertTrue(a.workerThread.isAlive());
        // Pausing alone stops a running flasher, switches the torch off and enables both buttons
        // again.
        controller.pause();
        assertStopped();
        assertEquals(0, torch());
        assertTrue(b.flashButton.isEnabled());
        assertTrue(b.flasherButton.isEnabled());
    }

    private void assertStopped() {
        // A null thread and a thread that has ended both count as stopped.
        assertTrue(a.workerThread == null || !a.workerThread.isAlive());
    }

    /** The torch states seen over half a second. */
    private Set<Integer> blinks() throws InterruptedException {
        Set<Integer> seen = new HashSet<>();
        // 25 samples 20 ms apart cover about 500 ms; the set keeps only the distinct states.
        for (int i = 0; i < 25; i++) {
            seen.add(torch());
            Thread.sleep(20);
        }
        return seen;
    }

    @Test
    public void takePhotoFreezesTheFilteredFrameAndCloseReturns() {
        // Read before the press; assertSame then shows the screen keeps this same bitmap object
        // rather than a copy.
        Bitmap filtered = a.gpuImageView.getGPUImage().a();
        b.takePhoto.performClick();
        assertSame(filtered, a.filteredBitmap);
        assertEquals(View.VISIBLE, b.captureImageMenuContainer.getVisibility());
        assertEquals(View.GONE, a.gpuImageView.getVisibility());
        assertEquals(View.GONE, b.takePhoto.getVisibility());
        assertSame(filtered, ((android.graphics.drawable.BitmapDrawable) b.captureImageView.getDrawable()).getBitmap());

        b.screenshotCloseButton.performClick();
        assertEquals(View.GONE, b.captureImageMenuContainer.getVisibility());
        assertEquals(View.VISIBLE, a.gpuImageView.getVisibility());
        assertEquals(View.VISIBLE, b.takePhoto.getVisibility());
        // The preview drawable and filteredBitmap are cleared only after a delay, so 900 ms of
        // looper time is run first.
        idle(900);
        assertNull(b.captureImageView.getDrawable());
        assertNull(a.filteredBitmap);
    }

    /** Registers where the next MediaStore insert's image bytes go. */
    private ByteArrayOutputStream nextSavedImage() {
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes written by the save to this image URI are collected in out so they can be decoded
        // afterwards.
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        return out;
    }

    private void assertSaved(ByteArrayOutputStream out, Bitmap photo) {
        assertEquals("Photo has been saved", ShadowToast.getTextOfLatestToast());
        // Decoding the written bytes checks that a whole image with the photo's size was stored,
        // not just that a row was inserted.
        Bitmap saved = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        assertEquals(photo.getWidth(), saved.getWidth());
        assertEquals(photo.getHeight(), saved.getHeight());
        // The first recorded insert must declare its MIME type as JPEG.
        assertEquals("image/jpeg", shadowOf(app.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void saveStoresThePhoto() {
        ByteArrayOutputStream out = nextSavedImage();
        b.takePhoto.performClick();
        b.imageSaveButton.performClick();
        assertSaved(out, a.filteredBitmap);
    }

    @Test
    public void saveAtSdk28AsksForStorageFirst() {
        // Forcing SDK 28 makes the save take the path that needs WRITE_EXTERNAL_STORAGE;
        // restoreSdk undoes this after the test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.takePhoto.performClick();

        b.imageSaveButton.performClick();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.permission_storage_rationale), shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the permission request posted by the dialog button be recorded before it is
        // read.
        idle(10);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // A denied result shows the not-granted toast and saves nothing.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.permissions_not_granted), ShadowToast.getTextOfLatestToast());

        ByteArrayOutputStream out = nextSavedImage();
        b.imageSaveButton.performClick();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // The permission is granted in the shadow and the result is passed in by hand with the
        // earlier request code, after which the photo is saved.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertSaved(out, a.filteredBitmap);
    }

    @Test
    public void shareOpensAChooserAndTheDrawerOpensAndCloses() {
        DrawerLayout drawer = b.drawerLayout;
        b.navigationDrawerButton.performClick();
        assertTrue(DrawerLayout.l(b.LeftDrawer));
        // The drawer's list holds a single item.
        assertEquals(1, b.ListView.getAdapter().getCount());
        b.shareButtonDrawer.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The class-typed getParcelableExtra requires API 33 or later.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text begins with the app name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(a.getString(R.string.app_name)));
        b.closeButtonDrawer.performClick();
        assertFalse(DrawerLayout.l(drawer.e(8388611)));
    }

    @Test
    public void backClosesPhotoThenDrawerThenLeaves() {
        // Both the photo view and the drawer are open when back is first pressed.
        b.takePhoto.performClick();
        b.navigationDrawerButton.performClick();
        // The first back press closes only the photo view and leaves the drawer open and the
        // activity running.
        a.onBackPressed();
        assertEquals(View.GONE, b.captureImageMenuContainer.getVisibility());
        assertEquals(View.VISIBLE, a.gpuImageView.getVisibility());
        assertTrue(DrawerLayout.l(b.LeftDrawer));
        assertFalse(a.isFinishing());
        // The second press closes the drawer, and only the third finishes the activity.
        a.onBackPressed();
        assertFalse(DrawerLayout.l(b.LeftDrawer));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
