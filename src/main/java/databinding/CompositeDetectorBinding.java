/*
 * Builds the bindings for the composite detector layout. inflate inflates the layout with a
 * DrawerLayout at its root, and the private constructor looks up each named view once and stores
 * it in a public final field. Every lookup goes through find, so a layout that lacks any of these
 * IDs fails while the binding is built, with the resource name in the message, instead of leaving
 * a null field to fail later. The root doubles as drawerLayout, so getRoot and drawerLayout hand
 * back the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import keum.daniel25.hiddencameradetector.R;

/**
 * View binding for R.layout.activity_composite_detector. The root is the DrawerLayout.
 */
public final class CompositeDetectorBinding {
    /**
     * Kept for getRoot; it is the same DrawerLayout object that drawerLayout holds.
     */
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final LinearLayout LeftDrawer;
    public final ListView ListView;
    public final FrameLayout adViewContainer;
    public final GPUImageView gpuImageView;
    /**
     * Typed only as View, so callers get View methods such as setVisibility and must cast for
     * anything more specific.
     */
    public final View menuContainerLayout;
    public final SeekBar seekBarZoom;
    public final SeekBar seekBarExposureAdjustment;
    public final ImageButton flashButton;
    public final ImageButton flasherButton;
    public final ImageButton takePhoto;
    public final View captureImageMenuContainer;
    public final ImageView screenShotImageView;
    public final ImageButton screenshotCloseButton;
    public final ImageButton imageSaveButton;
    public final ImageButton navigationDrawerButton;
    public final ImageButton shareButtonDrawer;
    public final ImageButton closeButtonDrawer;
    public final ProgressBar simpleProgressBar;
    public final ImageView metalDetectionSignalLamp;
    public final ImageButton speakerOnOffButton;
    public final Button settingsButton;

    /**
     * Fields are filled in declaration order from the inflated tree; the first missing ID throws
     * from find, and no binding is returned.
     */
    private CompositeDetectorBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The inflated root is itself the drawer, so no lookup is made for it.
        this.drawerLayout = rootView;
        this.LeftDrawer = find(rootView, R.id.LeftDrawer);
        this.ListView = find(rootView, R.id.ListView);
        this.adViewContainer = find(rootView, R.id.ad_view_container);
        this.gpuImageView = find(rootView, R.id.gpu_image_view);
        this.menuContainerLayout = find(rootView, R.id.menu_container_layout);
        this.seekBarZoom = find(rootView, R.id.seekBarZoom);
        this.seekBarExposureAdjustment = find(rootView, R.id.seekBarExposureAdjustment);
        this.flashButton = find(rootView, R.id.flashButton);
        this.flasherButton = find(rootView, R.id.flasher_button);
        this.takePhoto = find(rootView, R.id.take_photo);
        this.captureImageMenuContainer = find(rootView, R.id.capture_image_menu_container);
        this.screenShotImageView = find(rootView, R.id.capture_imageView);
        this.screenshotCloseButton = find(rootView, R.id.screenshot_close_button);
        this.imageSaveButton = find(rootView, R.id.image_save_button);
        this.navigationDrawerButton = find(rootView, R.id.navigationDrawerButton);
        this.shareButtonDrawer = find(rootView, R.id.share_button_drawer);
        this.closeButtonDrawer = find(rootView, R.id.close_button_drawer);
        this.simpleProgressBar = find(rootView, R.id.simpleProgressBar);
        this.metalDetectionSignalLamp = find(rootView, R.id.metal_detection_signal_lamp);
        this.speakerOnOffButton = find(rootView, R.id.speakerOnOffButton);
        this.settingsButton = find(rootView, R.id.settingsButton);
    }

    // Throws with the resource name when a required view is missing from the layout.
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric ID back into its package:type/name form for the
            // message, so the failing view can be told from the error alone.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because T is erased, so a view of another type under this ID fails
        // with ClassCastException at the field assignment in the constructor, not here.
        return (T) view;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static CompositeDetectorBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // still pass getRoot to setContentView; the cast requires the layout's top element to be a
        // DrawerLayout.
        return new CompositeDetectorBinding((DrawerLayout) inflater.inflate(R.layout.activity_composite_detector, null, false));
    }
}
