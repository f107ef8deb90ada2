/*
 * Handles clicks for several buttons of EmfDetectorActivity, with the action picked by the mode
 * fixed at construction. Modes 0 and 1 switch the screen between a history list and the meter by
 * setting the visibility of three views in the activity's binding. Mode 2 opens a share chooser,
 * modes 3 and 4 act on the drawer, mode 5 swaps the two gauges and flips isTesting, and every
 * other mode opens the rating dialog. Each branch reads the activity's fields at click time, so
 * they must be set before the first click or an UninitializedPropertyAccessException is thrown.
 */
package keum.daniel25.hiddencameradetector;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import keum.daniel25.hiddencameradetector.databinding.ActivityEmfDetectorBinding;
import dialog.AlertDialogBuilder;
import rating.AppRater;

public final class EmfClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5 reaches the default rating branch.
     */
    public final int mode;
    /**
     * Host whose binding, drawerLayout, leftRL, historyRecords and isTesting fields are read or
     * written on each click.
     */
    public final EmfDetectorActivity activity;

    public EmfClickListener(EmfDetectorActivity emfDetectorActivity, int mode) {
        this.mode = mode;
        this.activity = emfDetectorActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case checks the activity for null first, so a null host fails with an exception
        // before any view is touched.
        switch (this.mode) {
            case 0: {
                int i2 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                EmfDetectorActivity host = this.activity;
                // A null historyRecords means there is no record, so only a message dialog appears
                // and the views stay as they are. A list that is non-null but empty still takes
                // the history branch.
                if (host.historyRecords == null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(host);
                    builder.setMessage(R.string.no_test_record);
                    builder.setPositiveButton(android.R.string.ok, new DismissDialogListener(1));
                    // A new dialog is built and shown on every click while historyRecords stays
                    // null.
                    builder.create().show();
                } else {
                    // Building the adapter and attaching it are guarded together. If either step
                    // throws, the method returns before any visibility changes, so the meter stays
                    // on screen.
                    try {
                        // The field is copied to a local and checked again; a null here throws
                        // inside the try, so it is caught and the click ends silently.
                        ArrayList historyRecords = host.historyRecords;
                        Intrinsics.checkNotNull(historyRecords);
                        ResultsAdapter listAdapter = new ResultsAdapter(
                                host,
                                R.layout.history_listview_item,
                                historyRecords,
                                0);
                        ActivityEmfDetectorBinding emfDetectorBinding2 = host.binding;
                        if (emfDetectorBinding2 != null) {
                            // This replaces any adapter set by an earlier click, so each opening
                            // rebuilds the list from the current records.
                            emfDetectorBinding2.historyList.setAdapter(listAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e3) {
                        return;
                    }
                    // The views change only after the adapter is attached: the meter and empty
                    // views are hidden and the history view is shown, the reverse of mode 1.
                    ActivityEmfDetectorBinding emfDetectorBinding3 = host.binding;
                    if (emfDetectorBinding3 != null) {
                        emfDetectorBinding3.meterView.setVisibility(View.GONE);
                        ActivityEmfDetectorBinding emfDetectorBinding4 = host.binding;
                        if (emfDetectorBinding4 != null) {
                            emfDetectorBinding4.emptyView.setVisibility(View.GONE);
                            ActivityEmfDetectorBinding emfDetectorBinding5 = host.binding;
                            if (emfDetectorBinding5 != null) {
                                emfDetectorBinding5.historyView.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                int i3 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Mode 1 undoes mode 0 by making the meter and empty views visible and hiding the
                // history view. The history adapter stays attached.
                ActivityEmfDetectorBinding emfDetectorBinding6 = this.activity.binding;
                if (emfDetectorBinding6 != null) {
                    emfDetectorBinding6.meterView.setVisibility(View.VISIBLE);
                    ActivityEmfDetectorBinding emfDetectorBinding7 = this.activity.binding;
                    if (emfDetectorBinding7 != null) {
                        emfDetectorBinding7.emptyView.setVisibility(View.VISIBLE);
                        ActivityEmfDetectorBinding emfDetectorBinding8 = this.activity.binding;
                        if (emfDetectorBinding8 != null) {
                            emfDetectorBinding8.historyView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 2: {
                int i4 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The shared text is the app name, a colon, and the address of the app's store
                // page.
                String appName = this.activity.getString(R.string.app_name);
                String message = appName + ": https://play.google.com/store/apps/details?id=com.example.hiddencameradetector";
                Intent shareIntent = new Intent("android.intent.action.SEND");
                // A text/plain type with EXTRA_TEXT lets any app that accepts shared text receive
                // the message.
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", message);
                // Wrapping the intent in a chooser makes the user pick the target app each time,
                // under the share_message_for_app title.
                Intent chooserIntent = Intent.createChooser(shareIntent, this.activity.getString(R.string.share_message_for_app));
                Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(share, get…g.share_message_for_app))");
                this.activity.startActivity(chooserIntent);
                break;
            }
            case 3: {
                int i5 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout = this.activity.drawerLayout;
                if (drawerLayout != null) {
                    // This is the same call the usage and calibration drawer items make in
                    // DrawerItemClickListener.
                    drawerLayout.c();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                break;
            }
            case 4: {
                int i6 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout2 = this.activity.drawerLayout;
                if (drawerLayout2 != null) {
                    LinearLayout leftRL = this.activity.leftRL;
                    if (leftRL != null) {
                        // Both drawerLayout and leftRL must be initialized; leftRL is passed to n.
                        drawerLayout2.n(leftRL);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("leftRL");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                break;
            }
            case 5: {
                int i7 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                EmfDetectorActivity host2 = this.activity;
                // isTesting flips on every click and the two gauges swap. INVISIBLE,
                // unlike GONE, keeps each button's space in the layout.
                if (host2.isTesting) {
                    // Example: if isTesting is true on a click, it becomes false and the progress
                    // gauge shows; the next click shows the needle gauge again.
                    host2.isTesting = false;
                    ActivityEmfDetectorBinding emfDetectorBinding9 = host2.binding;
                    if (emfDetectorBinding9 != null) {
                        emfDetectorBinding9.progressGaugeLayout.setVisibility(View.VISIBLE);
                        ActivityEmfDetectorBinding emfDetectorBinding2 = host2.binding;
                        if (emfDetectorBinding2 != null) {
                            emfDetectorBinding2.needleGaugeLayout.setVisibility(View.INVISIBLE);
                            // This break leaves the whole switch, so mode 5 never falls through
                            // into the default branch.
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    host2.isTesting = true;
                    ActivityEmfDetectorBinding emfDetectorBinding10 = host2.binding;
                    if (emfDetectorBinding10 != null) {
                        emfDetectorBinding10.needleGaugeLayout.setVisibility(View.VISIBLE);
                        ActivityEmfDetectorBinding emfDetectorBinding11 = host2.binding;
                        if (emfDetectorBinding11 != null) {
                            emfDetectorBinding11.progressGaugeLayout.setVisibility(View.INVISIBLE);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            default: {
                int i8 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Every mode other than 0 to 5 comes here and opens the rating dialog with a true
                // flag.
                AppRater.showRateDialog(this.activity, true);
                break;
            }
        }
    }
}
