/*
 * Handles taps on drawer rows by fetching the DrawerItem at the tapped position and acting on its
 * key. The keys "usage" and "calibration" both call c() on the host activity's drawerLayout, and
 * any other key does nothing.
 */
package keum.daniel25.hiddencameradetector;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Raw list in which the element at each clicked position must be a DrawerItem, or the cast
     * below fails.
     */
    public final ArrayList items;
    public final EmfDetectorActivity activity;

    public DrawerItemClickListener(ArrayList arrayList, EmfDetectorActivity emfDetectorActivity) {
        this.items = arrayList;
        this.activity = emfDetectorActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int i2 = EmfDetectorActivity.INITIAL_STATE;
        ArrayList items = this.items;
        Intrinsics.checkNotNullParameter(items, "$itemArrayList");
        EmfDetectorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        // position must lie inside the list, or get throws IndexOutOfBoundsException. Example: a
        // tap on row 1, where the second item has key "calibration", takes the last branch.
        String key = ((DrawerItem) items.get(position)).key;
        if (Intrinsics.areEqual(key, "usage")) {
            DrawerLayout drawerLayout = activity.drawerLayout;
            // An uninitialized drawerLayout is reported as UninitializedPropertyAccessException
            // before c() is reached.
            if (drawerLayout != null) {
                drawerLayout.c();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
        } else if (!Intrinsics.areEqual(key, "calibration")) {
            return;
        } else {
            DrawerLayout drawerLayout2 = activity.drawerLayout;
            if (drawerLayout2 != null) {
                drawerLayout2.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
        }
    }
}
