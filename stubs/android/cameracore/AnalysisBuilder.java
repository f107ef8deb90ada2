// Stand-in for CameraX's ImageAnalysis.Builder: collects the analysis settings in config.
package cameracore;

import cameraimpl.ConfigBundle;

public final class AnalysisBuilder {
    public final ConfigBundle config = new ConfigBundle();

    /** The code passes 0; the value is not used. */
    public AnalysisBuilder(int unused) {
    }
}
