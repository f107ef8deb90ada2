/*
 * Robolectric tests that drive the app from its launcher intent through the main menu. Each test
 * begins with start or startPastDisclaimer, which builds MainActivity through a controller kept in
 * a field so later steps can pause, resume or destroy it. passLoading then sleeps the real thread
 * and advances the main looper so the loading screen gives way to the menu. Dialog buttons are
 * pressed through click, which idles the looper so work posted by the handlers runs before the
 * assertions. State carries from one launch to the next only through the SharedPreferences keys
 * these tests write or read.
 */
package keum.daniel25.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main menu from the app's start: loading, disclaimer, tiles, camera permission, rate prompt, back. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by start and kept so a test can drive lifecycle steps (pause, resume, destroy) after
     * start has returned.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the manifest's launcher activity as the launcher does. */
    private MainActivity start() throws Exception {
        // Resolving the intent through the package manager makes the next assertion fail if the
        // manifest stops naming MainActivity as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start, resume and makes the window visible, so on return the
        // disclaimer dialog and the loading screen already exist.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        return controller.get();
    }

    /** Lets the progress thread count and the main looper run past the 1.5 s loading screen. */
    private static void passLoading() throws InterruptedException {
        // Progress is counted by another thread in real time, so idling the looper alone would not
        // move it; the real sleep lets the count finish, and the 2000 ms of looper time then runs
        // whatever the activity posted to hide loading and show the menu.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs anything the button's handler posted, so the caller can
        // assert on its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startPastDisclaimer() throws Exception {
        // commit writes synchronously, unlike apply, so the flag is stored before onCreate reads
        // it and no disclaimer dialog is shown.
        context.getSharedPreferences("disclaimer", Context.MODE_PRIVATE).edit().putBoolean("dont_show_again", true).commit();
        MainActivity activity = start();
        passLoading();
        return activity;
    }

    @Test
    public void menuAppearsAndDisclaimerIsConfirmedOnce() throws Exception {
        MainActivity activity = start();
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(disclaimer.isShowing());
        assertEquals(context.getString(R.string.disclaimer_title), shadowOf(disclaimer).getTitle().toString());
        // While loading, the loading layout is shown and the menu is only INVISIBLE, so the menu
        // keeps its layout space.
        assertEquals(View.VISIBLE, activity.binding.loadingLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.menuLayout.getVisibility());
        passLoading();
        // After the wait the bar is full, the loading layout is GONE and the menu is fully opaque.
        assertEquals(100, activity.binding.progressBar.getProgress());
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.menuLayout.getVisibility());
        assertEquals(1f, activity.binding.menuLayout.getAlpha(), 0f);
        // Confirming the disclaimer stores dont_show_again as true in the "disclaimer"
        // preferences.
        click(disclaimer, DialogInterface.BUTTON_POSITIVE);
        assertFalse(disclaimer.isShowing());
        assertTrue(context.getSharedPreferences("disclaimer", Context.MODE_PRIVATE).getBoolean("dont_show_again", false));
        // Full teardown, then a fresh launch; assertSame shows the new launch opened no new
        // dialog, because the latest dialog is still the one from the first launch.
        controller.pause().stop().destroy();
        start();
        assertSame(disclaimer, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuRevealTransitionTakesViewsAddedOrRemoved() throws Exception {
        MainActivity activity = startPastDisclaimer();
        ViewGroup root = activity.binding.mainActivityRootView;
        // The same transition instance serves both begin calls, once for a view appearing and once
        // for a view going.
        CircularRevealTransition reveal = new CircularRevealTransition();
        View added = new View(context);
        // A view absent from the start scene appears, then one absent from the end scene goes.
        TransitionManager.beginDelayedTransition(root, reveal);
        root.addView(added, 100, 100);
        // 100 ms of looper time lets the transition run before the next scene change begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TransitionManager.beginDelayedTransition(root, reveal);
        root.removeView(added);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The menu is still visible after both transitions on the root view.
        assertEquals(View.VISIBLE, activity.binding.menuLayout.getVisibility());
    }

    @Test
    public void emfTileStartsItsScreen() throws Exception {
        MainActivity activity = startPastDisclaimer();
        activity.binding.startEmfDetectorLayout.performClick();
        // getNextStartedActivity takes the intent that Robolectric recorded; it does not launch
        // the activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmfDetectorActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void interstitialLoadOnEvenLaunchAnswersNoFill() throws Exception {
        // Stores 1 as launch_count under the my_preferences file before the activity starts,
        // setting up the launch case named by the test.
        context.getSharedPreferences(context.getString(R.string.my_preferences), Context.MODE_PRIVATE)
                .edit().putLong("launch_count", 1).commit();
        MainActivity activity = startPastDisclaimer();
        GlobalVal app = (GlobalVal) activity.getApplication();
        // Puts a fresh loader in the application's adLoader field, built from the app and its
        // interstitial unit id, so the test controls what the EMF screen finds there.
        app.adLoader = new com.google.android.gms.internal.ads.yj(app, app.interstitialAdUnitID);
        activity.binding.startEmfDetectorLayout.performClick();
        // The EMF screen is built by hand from the recorded intent, because started activities are
        // only recorded, not run.
        Robolectric.buildActivity(EmfDetectorActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the field has been cleared and the EMF screen has logged "No
        // fill." under its tag.
        assertNull(app.adLoader);
        assertTrue(ShadowLog.getLogsForTag("EmfDetectorActivity").stream().anyMatch(log -> log.msg.equals("No fill.")));
    }

    @Test
    public void cameraTileStartsItsScreenOncePermissionIsGranted() throws Exception {
        MainActivity activity = startPastDisclaimer();
        activity.binding.startNegativeCameraLayout.performClick();
        // With CAMERA not granted, tapping a camera tile first shows a rationale dialog; the
        // permission is requested only after its positive button.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        click(rationale, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The permission is granted in the shadow application and the result is passed to
        // onRequestPermissionsResult by hand, because Robolectric does not call it after a
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(NegativeCameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Once granted, the other camera tile starts its screen at once.
        activity.binding.startCompositeDetectorLayout.performClick();
        assertEquals(CompositeDetectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraTileShowsToastWhenPermissionIsDenied() throws Exception {
        MainActivity activity = startPastDisclaimer();
        activity.binding.startCompositeDetectorLayout.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Denying in the shadow keeps checkSelfPermission consistent with the PERMISSION_DENIED
        // result passed below.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent last = shadowOf(activity).getNextStartedActivity();
        assertNull(last.getComponent()); // the permission request itself, not a screen
        assertEquals(context.getString(R.string.permissions_not_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratePromptShowsOnSeventhResumeOnly() throws Exception {
        // The rate prompt keeps its own counter in the "apprater" file, apart from the launch
        // counter under my_preferences.
        SharedPreferences rater = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // With the stored count at 5, the launch's own resume shows no dialog; one more pause and
        // resume then shows the prompt.
        rater.edit().putLong("launch_count", 5).commit();
        startPastDisclaimer();
        // assertNull holds only because the disclaimer was skipped, so no dialog at all has been
        // shown in this test yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        controller.pause().resume();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.request_review_title), shadowOf(prompt).getTitle().toString());
        click(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        // Declining stores launch_count as -5; the later assertSame shows that the next resume
        // shows no new prompt.
        assertEquals(-5L, rater.getLong("launch_count", 0));
        controller.pause().resume();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backDuringLoadingClosesTheApp() throws Exception {
        MainActivity activity = start();
        // Back is sent through the dispatcher while the loading screen is still up; it finishes
        // the activity rather than being ignored.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
