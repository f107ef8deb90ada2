// Stand-in for CameraX's ImageAnalysis use case: while bound to a started owner, each frame the
// stand-in camera makes goes to the analyzer on the analyzer's executor. With the keep-only-latest
// strategy (0) frames made while the analyzer still holds an unclosed frame are dropped.
package cameracore;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import camera.CameraFrame;
import camera.FrameAnalyzer;
import cameraimpl.AnalysisConfig;

public final class FrameAnalysis {
    /** The use case's default settings (read by app.core.DispatchTask case 10). */
    public static final AnalysisDefaults DEFAULTS = new AnalysisDefaults();
    public final AnalysisConfig config;
    private Executor executor;
    private FrameAnalyzer analyzer;
    private CameraFrame inFlight;

    public FrameAnalysis(AnalysisConfig config) {
        this.config = config;
    }

    public synchronized void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by the camera device for each frame it makes for this use case. */
    public void deliver(CameraFrame frame) {
        Executor target;
        FrameAnalyzer receiver;
        synchronized (this) {
            if (analyzer == null) {
                return;
            }
            if (config.getBackpressureStrategy() == 0 && inFlight != null && !inFlight.isClosed()) {
                return;
            }
            inFlight = frame;
            target = executor;
            receiver = analyzer;
        }
        try {
            target.execute(() -> receiver.analyze(frame));
        } catch (RejectedExecutionException e) {
            // The executor was shut down: the frame is dropped.
            frame.close();
        }
    }
}
