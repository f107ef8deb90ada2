/*
 * Wraps the inflated EMF detector layout so callers read its views from final fields instead of
 * searching the tree. inflate builds the view tree without a parent and passes its root to the
 * private constructor. The constructor looks up each child once by id and stores it. getRoot hands
 * back the drawer that the whole tree hangs from. The fields never change after construction, so
 * one binding serves the activity for as long as its views live.
 */
package keum.daniel25.hiddencameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jjoe64.graphview.GraphView;

import keum.daniel25.hiddencameradetector.NeedleGaugeView;
import keum.daniel25.hiddencameradetector.ProgressGaugeView;
import keum.daniel25.hiddencameradetector.R;

/**
 * View binding for R.layout.activity_emf_detector. The root is the drawer layout.
 * progressGaugeLayout holds the arc gauge and needleGaugeLayout the needle gauge with its value
 * text; the gauge button swaps them.
 */
public final class ActivityEmfDetectorBinding {
    /**
     * The same object that getRoot returns; every other field is a descendant found from it.
     */
    public final DrawerLayout rootView;
    public final ViewGroup adViewContainer;
    public final ProgressGaugeView emfGaugeView;
    public final NeedleGaugeView needleGauge;
    public final GraphView graph;
    public final View historyButton;
    public final View recordShowCloseButton;
    public final View gaugeChangeButton;
    public final View settingsButton;
    public final TextView valueText;
    public final ListView historyList;
    public final View meterView;
    public final View emptyView;
    public final View historyView;
    public final View progressGaugeLayout;
    public final View needleGaugeLayout;

    /**
     * Only inflate calls this. Each lookup runs once here. Because findViewById returns null for
     * an id it cannot find, an id missing from the layout leaves its field null rather than
     * failing at this point.
     */
    private ActivityEmfDetectorBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        this.adViewContainer = rootView.findViewById(R.id.ad_view_container);
        this.emfGaugeView = rootView.findViewById(R.id.emf_gauge_view);
        this.needleGauge = rootView.findViewById(R.id.needle_gauge);
        this.graph = rootView.findViewById(R.id.graph);
        this.historyButton = rootView.findViewById(R.id.history_button);
        this.recordShowCloseButton = rootView.findViewById(R.id.record_show_close_button);
        this.gaugeChangeButton = rootView.findViewById(R.id.gauge_change_button);
        this.settingsButton = rootView.findViewById(R.id.settings_button);
        this.valueText = rootView.findViewById(R.id.value_text);
        this.historyList = rootView.findViewById(R.id.history_list);
        this.meterView = rootView.findViewById(R.id.meter_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.historyView = rootView.findViewById(R.id.history_view);
        this.progressGaugeLayout = rootView.findViewById(R.id.start_button);
        this.needleGaugeLayout = rootView.findViewById(R.id.stop_button);
    }

    /**
     * With a null parent and attachToRoot false, inflate returns the layout's own root, not yet
     * attached anywhere. The cast throws ClassCastException if that root is not a DrawerLayout.
     */
    public static ActivityEmfDetectorBinding inflate(LayoutInflater inflater) {
        return new ActivityEmfDetectorBinding(
                (DrawerLayout) inflater.inflate(R.layout.activity_emf_detector, null, false));
    }

    /**
     * Still detached from any window until the caller attaches it.
     */
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
