// Stand-in for CameraX's ImageAnalysisConfig: the settings of a frame analysis use case.
package cameraimpl;

public final class AnalysisConfig {
    /** 0 keeps only the latest frame (frames made while the analyzer is busy are dropped); 1 queues every frame. */
    public static final ConfigOption OPTION_BACKPRESSURE_STRATEGY = new ConfigOption("analysis.backpressureStrategy");
    /** 1 is YUV_420_888, 2 is RGBA_8888. */
    public static final ConfigOption OPTION_OUTPUT_FORMAT = new ConfigOption("analysis.outputImageFormat");

    public final ConfigBundle bundle;

    public AnalysisConfig(ConfigBundle bundle) {
        this.bundle = bundle;
    }

    public int getBackpressureStrategy() {
        return (Integer) bundle.retrieveOption(OPTION_BACKPRESSURE_STRATEGY, 0);
    }

    public int getOutputImageFormat() {
        return (Integer) bundle.retrieveOption(OPTION_OUTPUT_FORMAT, 1);
    }
}
