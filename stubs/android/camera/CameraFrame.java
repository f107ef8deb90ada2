// Stand-in for CameraX's ImageProxy: one RGBA_8888 frame from the stand-in camera, width x height
// pixels, 4 bytes each (R, G, B, A) in plane 0. Closing it tells the camera the analyzer is done.
package camera;

import java.nio.ByteBuffer;

public final class CameraFrame implements AutoCloseable {
    public final int width;
    public final int height;
    private final Plane[] planes;
    private boolean closed;

    public CameraFrame(int width, int height, ByteBuffer rgba) {
        this.width = width;
        this.height = height;
        this.planes = new Plane[]{new Plane(rgba)};
    }

    public Plane[] getPlanes() {
        return planes;
    }

    /** Closing twice is harmless. */
    @Override
    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public static final class Plane {
        private final ByteBuffer buffer;

        Plane(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
