/*
 * Holds the views of the main menu screen. They are looked up once from the tree that inflate
 * builds without a parent, and each is kept in a final field for the activity to use. getRoot
 * hands back that tree's FrameLayout root.
 */
package keum.daniel25.hiddencameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import keum.daniel25.hiddencameradetector.R;

/**
 * View binding for R.layout.activity_main. The root is mainActivityRootView, which holds the
 * loading layout and, over it, the menu layout with the four tiles and the native ad.
 */
public final class ActivityMainBinding {
    public final FrameLayout rootView;
    public final ViewGroup mainActivityRootView;
    public final View loadingLayout;
    public final LinearProgressIndicator progressBar;
    public final View menuLayout;
    public final View startEmfDetectorLayout;
    public final View startNegativeCameraLayout;
    public final View startCompositeDetectorLayout;
    public final View startInternetSpeedTestLayout;
    public final TemplateView nativeAdTemplate;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Both root fields refer to the same FrameLayout, so any work done through
        // mainActivityRootView acts on the whole inflated tree.
        this.mainActivityRootView = rootView;
        // Any id that findViewById cannot find leaves its field null.
        this.loadingLayout = rootView.findViewById(R.id.loading_layout);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.menuLayout = rootView.findViewById(R.id.menu_layout);
        this.startEmfDetectorLayout = rootView.findViewById(R.id.start_emf_detector_layout);
        this.startNegativeCameraLayout = rootView.findViewById(R.id.start_negative_camera_layout);
        this.startCompositeDetectorLayout = rootView.findViewById(R.id.start_composite_detector_layout);
        this.startInternetSpeedTestLayout = rootView.findViewById(R.id.start_internet_speed_test_layout);
        this.nativeAdTemplate = rootView.findViewById(R.id.native_ad_template);
    }

    /**
     * A null parent with attachToRoot false returns the layout's detached root. The cast throws
     * ClassCastException if that root is not a FrameLayout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the same object as mainActivityRootView.
     */
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
