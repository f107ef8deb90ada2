// Stand-in for the phone's back camera device: while frame analysis use cases are attached, a
// sensor thread makes a 640x480 RGBA_8888 frame of a plain test card (eight solid colour bars over
// a strip of four blocks) about ten times a second and hands it to each of them. Zoom crops the
// card around its centre, the exposure index brightens or darkens it; the torch is a flag with its
// state. The state lives here; CameraInfo and CameraOperations read and change it.
package camera;

import android.graphics.Bitmap;
import android.util.Range;

import androidx.lifecycle.LiveData;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import cameracore.CameraChooser;
import cameracore.FrameAnalysis;

public final class TestCardCamera {
    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;
    public static final long FRAME_PERIOD_MS = 100L;
    public static final float MIN_ZOOM_RATIO = 1.0f;
    public static final float MAX_ZOOM_RATIO = 4.0f;

    /** Top of the card, left to right. */
    private static final int[] BARS = {
            0xFFFFFFFF, 0xFFFFFF00, 0xFF00FFFF, 0xFF00FF00, 0xFFFF00FF, 0xFFFF0000, 0xFF0000FF, 0xFF000000};
    /** Bottom quarter of the card, left to right. */
    private static final int[] BLOCKS = {0xFF0000FF, 0xFF000000, 0xFFFFFFFF, 0xFF000000};

    public final int lensFacing = CameraChooser.LENS_FACING_BACK;
    /** Integer 1 while the torch is on, 0 while off. */
    public final LiveData torchState = new LiveData(0);
    /** The current ZoomState. */
    public final LiveData zoomState = new LiveData(new ZoomState(MIN_ZOOM_RATIO, MIN_ZOOM_RATIO, MAX_ZOOM_RATIO));
    public final Range<Integer> exposureRange = new Range<>(-4, 4);
    private volatile int exposureIndex;

    private final List<FrameAnalysis> attached = new ArrayList<>();
    private Thread sensor;

    public boolean hasFlashUnit() {
        return true;
    }

    void setTorch(boolean on) {
        torchState.setValue(on ? 1 : 0);
    }

    void setZoomRatio(float ratio) {
        float clamped = Math.max(MIN_ZOOM_RATIO, Math.min(MAX_ZOOM_RATIO, ratio));
        zoomState.setValue(new ZoomState(clamped, MIN_ZOOM_RATIO, MAX_ZOOM_RATIO));
    }

    void setLinearZoom(float linearZoom) {
        float clamped = Math.max(0f, Math.min(1f, linearZoom));
        setZoomRatio(MIN_ZOOM_RATIO + clamped * (MAX_ZOOM_RATIO - MIN_ZOOM_RATIO));
    }

    /** An index outside exposureRange is refused and leaves the exposure as it was. */
    void setExposureIndex(int index) {
        if (exposureRange.contains(index)) {
            exposureIndex = index;
        }
    }

    public int getExposureIndex() {
        return exposureIndex;
    }

    /** Starts sending frames to analysis (the sensor thread starts with the first one attached). */
    public synchronized void attach(FrameAnalysis analysis) {
        if (!attached.contains(analysis)) {
            attached.add(analysis);
        }
        if (sensor == null) {
            sensor = new Thread(this::runSensor, "stand-in camera");
            sensor.setDaemon(true);
            sensor.start();
        }
    }

    /** Stops sending frames to analysis (the sensor thread ends when none is left). */
    public synchronized void detach(FrameAnalysis analysis) {
        attached.remove(analysis);
    }

    private void runSensor() {
        while (true) {
            List<FrameAnalysis> targets;
            synchronized (this) {
                if (attached.isEmpty()) {
                    sensor = null;
                    return;
                }
                targets = new ArrayList<>(attached);
            }
            for (FrameAnalysis analysis : targets) {
                analysis.deliver(makeFrame());
            }
            try {
                Thread.sleep(FRAME_PERIOD_MS);
            } catch (InterruptedException e) {
                // keep running until nothing is attached
            }
        }
    }

    /** One frame of the test card at the current zoom and exposure. */
    public CameraFrame makeFrame() {
        float zoom = ((ZoomState) zoomState.getValue()).getZoomRatio();
        // Each exposure step is half a stop.
        double gain = Math.pow(2.0, exposureIndex / 2.0);
        int[] at = channelOffsets();
        byte[] rgba = new byte[WIDTH * HEIGHT * 4];
        float cx = WIDTH / 2f;
        float cy = HEIGHT / 2f;
        int i = 0;
        for (int y = 0; y < HEIGHT; y++) {
            float sy = cy + (y - cy) / zoom;
            boolean bottom = sy >= HEIGHT * 3 / 4f;
            for (int x = 0; x < WIDTH; x++, i += 4) {
                float sx = cx + (x - cx) / zoom;
                int color = bottom
                        ? BLOCKS[Math.min(BLOCKS.length - 1, (int) (sx * BLOCKS.length / WIDTH))]
                        : BARS[Math.min(BARS.length - 1, (int) (sx * BARS.length / WIDTH))];
                rgba[i + at[0]] = channel((color >> 16) & 0xFF, gain);
                rgba[i + at[1]] = channel((color >> 8) & 0xFF, gain);
                rgba[i + at[2]] = channel(color & 0xFF, gain);
                rgba[i + at[3]] = (byte) 0xFF;
            }
        }
        return new CameraFrame(WIDTH, HEIGHT, ByteBuffer.wrap(rgba));
    }

    private static byte channel(int value, double gain) {
        return (byte) Math.min(255, (int) Math.round(value * gain));
    }

    // RGBA_8888 frames are laid out as the platform's ARGB_8888 Bitmap keeps its pixels, so that
    // copyPixelsFromBuffer gives back the card's colours: R, G, B, A on a phone; the host graphics
    // that tests draw with may keep B, G, R, A. The byte offsets of R, G, B and A are read once
    // from a one-pixel Bitmap.
    private static int[] offsets;

    private static synchronized int[] channelOffsets() {
        if (offsets == null) {
            Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            probe.setPixel(0, 0, 0xFF112233);
            ByteBuffer bytes = ByteBuffer.allocate(4);
            probe.copyPixelsToBuffer(bytes);
            int[] found = {0, 1, 2, 3};
            for (int i = 0; i < 4; i++) {
                switch (bytes.get(i)) {
                    case 0x11: found[0] = i; break;
                    case 0x22: found[1] = i; break;
                    case 0x33: found[2] = i; break;
                    default: found[3] = i; break;
                }
            }
            offsets = found;
        }
        return offsets;
    }
}
