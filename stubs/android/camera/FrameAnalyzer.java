// Stand-in for CameraX's ImageAnalysis.Analyzer: receives each camera frame; it must close it.
package camera;

public interface FrameAnalyzer {
    void analyze(CameraFrame frame);
}
