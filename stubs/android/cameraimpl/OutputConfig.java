// Stand-in for CameraX's ImageOutputConfig checks: rejects analysis settings the stand-in camera
// cannot serve (it makes RGBA_8888 frames only).
package cameraimpl;

public final class OutputConfig {
    private OutputConfig() {
    }

    public static void validate(AnalysisConfig config) {
        int strategy = config.getBackpressureStrategy();
        if (strategy != 0 && strategy != 1) {
            throw new IllegalArgumentException("Unknown backpressure strategy: " + strategy);
        }
        if (config.getOutputImageFormat() != 2) {
            throw new IllegalArgumentException("The stand-in camera makes RGBA_8888 frames only, not format " + config.getOutputImageFormat());
        }
    }
}
