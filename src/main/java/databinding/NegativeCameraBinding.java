/*
 * Groups the views of the negative camera screen as public final fields, one per constructor
 * argument, in the same order. Nothing is looked up or checked here: whatever the caller passes,
 * null included, is stored unchanged, so a missing view shows up only when its field is first
 * used. rootView and drawerLayout are separate parameters, so it is up to the caller to pass the
 * same object for both.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * View binding for R.layout.activity_negative_camera. NegativeCameraActivity looks the views up and
 * hands them to the constructor; the root is also the drawer layout.
 */
public final class NegativeCameraBinding {
    /**
     * There is no getRoot accessor here; callers read this field directly.
     */
    public final DrawerLayout rootView;
    public final LinearLayout LeftDrawer;
    public final ListView ListView;
    public final FrameLayout adViewContainer;
    public final Spinner cameraFilterSpinner;
    public final ConstraintLayout captureImageMenuContainer;
    public final ImageView captureImageView;
    public final ImageButton closeButtonDrawer;
    public final DrawerLayout drawerLayout;
    public final ImageButton flashButton;
    public final ImageButton flasherButton;
    public final GPUImageView gpuImageView;
    public final ImageButton imageSaveButton;
    public final ConstraintLayout menuContainerLayout;
    public final ImageButton navigationDrawerButton;
    public final ImageButton screenshotCloseButton;
    public final SeekBar seekBarExposureAdjustment;
    public final SeekBar seekBarZoom;
    public final FrameLayout seekBarZoomFrame;
    public final ImageButton shareButtonDrawer;
    public final ImageButton takePhoto;

    /**
     * The parameters are positional and many share a type: two DrawerLayouts, two FrameLayouts,
     * two ConstraintLayouts, two SeekBars and eight ImageButtons. Swapping two arguments of the
     * same type compiles without complaint and binds the wrong view to a field, so any change to
     * this list has to be matched at every call site.
     */
    public NegativeCameraBinding(DrawerLayout rootView, LinearLayout LeftDrawer, ListView ListView,
            FrameLayout adViewContainer, Spinner cameraFilterSpinner, ConstraintLayout captureImageMenuContainer,
            ImageView captureImageView, ImageButton closeButtonDrawer, DrawerLayout drawerLayout,
            ImageButton flashButton, ImageButton flasherButton, GPUImageView gpuImageView,
            ImageButton imageSaveButton, ConstraintLayout menuContainerLayout, ImageButton navigationDrawerButton,
            ImageButton screenshotCloseButton, SeekBar seekBarExposureAdjustment, SeekBar seekBarZoom,
            FrameLayout seekBarZoomFrame, ImageButton shareButtonDrawer, ImageButton takePhoto) {
        // Each assignment follows the parameter order one to one, and that order also matches the
        // field declarations above.
        this.rootView = rootView;
        this.LeftDrawer = LeftDrawer;
        this.ListView = ListView;
        this.adViewContainer = adViewContainer;
        this.cameraFilterSpinner = cameraFilterSpinner;
        this.captureImageMenuContainer = captureImageMenuContainer;
        this.captureImageView = captureImageView;
        this.closeButtonDrawer = closeButtonDrawer;
        this.drawerLayout = drawerLayout;
        this.flashButton = flashButton;
        this.flasherButton = flasherButton;
        this.gpuImageView = gpuImageView;
        this.imageSaveButton = imageSaveButton;
        this.menuContainerLayout = menuContainerLayout;
        this.navigationDrawerButton = navigationDrawerButton;
        this.screenshotCloseButton = screenshotCloseButton;
        this.seekBarExposureAdjustment = seekBarExposureAdjustment;
        this.seekBarZoom = seekBarZoom;
        this.seekBarZoomFrame = seekBarZoomFrame;
        this.shareButtonDrawer = shareButtonDrawer;
        this.takePhoto = takePhoto;
    }
}
