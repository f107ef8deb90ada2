/*
 * Groups the views of the internet speed-test screen as public final fields: the gauge and its
 * wave, the download and upload graphs with their frames, the text readouts, the buttons and the
 * history list. There is one field per constructor argument, in the same order. The constructor
 * only stores what it is given, with no lookups, checks or null handling, so the code that gathers
 * the views must pass each one in its right position.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jjoe64.graphview.GraphView;

import keum.daniel25.hiddencameradetector.internetSpeedTest.CircularWaveView;
import keum.daniel25.hiddencameradetector.internetSpeedTest.SpeedGaugeView;

/**
 * View binding for R.layout.activity_internet_speed_test: one public field per view, in the
 * constructor's order.
 */
public final class SpeedTestBinding {
    /**
     * This is the top-level ConstraintLayout. It is named root, and no getRoot accessor exists, so
     * callers read it directly.
     */
    public final ConstraintLayout root;
    public final ListView historyListView;
    public final FrameLayout adViewContainer;
    public final GraphView downloadGraph;
    public final FrameLayout downloadGraphLayout;
    public final TextView downloadTextView;
    public final TextView findingServerTextview;
    /**
     * Typed as a ConstraintLayout rather than a Button, so only View and ViewGroup methods are
     * available on it without a cast.
     */
    public final ConstraintLayout historyButton;
    public final ConstraintLayout mainLayout;
    public final TextView ipText;
    public final TextView ispText;
    public final ConstraintLayout pingInfoLayout;
    public final TextView pingTextView;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout historyLayout;
    public final ImageButton recordShowCloseButton;
    public final Button restartButton;
    public final SpeedGaugeView speedometer;
    public final FrameLayout speedometerFrame;
    public final CircularWaveView speedometerWave;
    public final Button startButton;
    public final TextView locationText;
    public final TextView testServerProvider;
    public final GraphView uploadGraph;
    public final FrameLayout uploadGraphLayout;
    public final TextView uploadTextView;

    /**
     * Twenty-six positional parameters, many of one type: seven TextViews, five ConstraintLayouts,
     * four FrameLayouts, two GraphViews and two Buttons. An argument swap between two views of the
     * same type compiles and silently binds the wrong view, for example downloadTextView and
     * uploadTextView trading places, so the call site has to follow this exact order.
     */
    public SpeedTestBinding(ConstraintLayout root, ListView historyListView, FrameLayout adViewContainer,
                            GraphView downloadGraph, FrameLayout downloadGraphLayout, TextView downloadTextView,
                            TextView findingServerTextview, ConstraintLayout historyButton, ConstraintLayout mainLayout,
                            TextView ipText, TextView ispText, ConstraintLayout pingInfoLayout, TextView pingTextView,
                            CircularProgressIndicator progressIndicator, ConstraintLayout historyLayout,
                            ImageButton recordShowCloseButton, Button restartButton, SpeedGaugeView speedometer,
                            FrameLayout speedometerFrame, CircularWaveView speedometerWave, Button startButton,
                            TextView locationText, TextView testServerProvider, GraphView uploadGraph,
                            FrameLayout uploadGraphLayout, TextView uploadTextView) {
        // Each argument goes unchanged into the field of the same name; nothing is copied or
        // wrapped, so the fields are the caller's own view objects.
        this.root = root;
        this.historyListView = historyListView;
        this.adViewContainer = adViewContainer;
        this.downloadGraph = downloadGraph;
        this.downloadGraphLayout = downloadGraphLayout;
        this.downloadTextView = downloadTextView;
        this.findingServerTextview = findingServerTextview;
        this.historyButton = historyButton;
        this.mainLayout = mainLayout;
        this.ipText = ipText;
        this.ispText = ispText;
        this.pingInfoLayout = pingInfoLayout;
        this.pingTextView = pingTextView;
        this.progressIndicator = progressIndicator;
        this.historyLayout = historyLayout;
        this.recordShowCloseButton = recordShowCloseButton;
        this.restartButton = restartButton;
        this.speedometer = speedometer;
        this.speedometerFrame = speedometerFrame;
        this.speedometerWave = speedometerWave;
        this.startButton = startButton;
        this.locationText = locationText;
        this.testServerProvider = testServerProvider;
        this.uploadGraph = uploadGraph;
        this.uploadGraphLayout = uploadGraphLayout;
        this.uploadTextView = uploadTextView;
    }
}
